/*
 * onCreate gets the presenter from the Dagger module, attaches and starts it, wires the controls
 * to helper listeners, takes an early location fix and loads the device list. The scan goes
 * through scanQrCode and checkPermissions; permission requests 100 and 101 and settings result 99
 * lead back into the same step, which checks everything again. The helper classes in app.login
 * read and write this screen's state through the static accessors at the end; latLng has to be set
 * before checkPermissions reads it. A successful logout, of one session or all, reloads the list.
 */
package com.solvarex.solvarex.ui.activity.setting.loginweb;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.shashank.sony.fancytoastlib.FancyToast;
import com.solvarex.solvarex.R;
import com.solvarex.solvarex.ui.activity.setting.loginweb.scanqrweb.ScanQRWebActivity;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerAppComponent;
import app.di.module.AppModule;
import app.helper.LanguageManager;
import app.helper.NetworkChecker;
import app.login.CloseButtonListener;
import app.login.LocationFallbackListener;
import app.login.LocationFixListener;
import app.login.LocationSettingsDialogLambda;
import app.login.LoginWebPresenter;
import app.login.LoginWebPresenterImpl;
import app.login.LoginWebView;
import app.login.LogoutAllDialogLambda;
import app.login.LogoutRequestLambda;
import app.login.RecyclerTouchListener;
import app.login.RetryButtonListener;
import app.login.ShowWebViewRunnable;
import app.login.SwipeRefreshListener;
import app.model.PinVerification;
import app.model.session.DeviceSession;
import app.ui.adapter.LoginWebAdapter;
import app.ui.ids.ViewIds;
import app.voucher.dialog.ConfirmationDialog;

/**
 * The web sessions signed in with this account: lists them, logs out one (tap a row) or all, and
 * starts the QR web login. The scan needs the device location first, then the camera; the
 * location goes to ScanQRWebActivity as the "latitude" and "longitude" extras.
 */
public final class LoginWebActivity extends AppCompatActivity implements LoginWebView {
    /**
     * Built from AppModule in onCreate and detached in onDestroy.
     */
    public LoginWebPresenter presenter;
    /**
     * Null until a location listener stores a fix through setLatLng; checkPermissions reads it
     * without a null check.
     */
    public LatLng latLng;
    // True while a confirmation dialog is open; the list ignores touches meanwhile.
    public boolean scanPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_web);
        SharedPreferences preferences = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        LanguageManager.create().setAppLocale(this, preferences.getString("Language", ""));
        // The module is set directly on the builder; the presenter is then taken from the built
        // component's module.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.appModule = new AppModule(this);
        this.presenter = builder.build().appModule.provideLoginWebPresenter();
        this.presenter.attachView(this);
        this.presenter.start();

        ((Toolbar) findCachedView(ViewIds.toolbarWeb)).setNavigationOnClickListener(new CloseButtonListener(this));
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutWeb)).setOnRefreshListener(new SwipeRefreshListener(this));
        // The retry button sits inside includeWeb, the view that loadDevices hides when online.
        findCachedView(ViewIds.includeWeb).findViewById(ViewIds.buttonRefreshConnection).setOnClickListener(new RetryButtonListener(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerViewDeviceConnected);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this));
        ((Button) findCachedView(R.id.buttonScanQrWeb)).setOnClickListener(view -> scanQrCode());
        ((Button) findCachedView(R.id.buttonLogoutAllWeb)).setOnClickListener(view ->
                new ConfirmationDialog(this, "", getString(R.string.text_are_you_sure_you_want_to_logout_from_all_devices), "YES", new LogoutAllDialogLambda(this)));

        // A first fix is taken early, so the scan usually needs no wait.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Only when the permission is already granted; no request is made here, the scan asks
            // for it.
            LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new LocationFixListener(this));
        }
        loadDevices();
    }

    public final void loadDevices() {
        // Online: hides the offline view and loads with the progress bar shown.
        if (NetworkChecker.create().isConnected(this)) {
            findCachedView(ViewIds.includeWeb).setVisibility(View.GONE);
            showProgress(true);
            ((LoginWebPresenterImpl) this.presenter).loadDeviceList(this);
        } else {
            // Offline: ShowWebViewRunnable is posted with no delay to this thread's looper, so it
            // runs after the current work, e.g. once onCreate returns.
            new Handler().postDelayed(new ShowWebViewRunnable(this), 0);
        }
    }

    // Location first: permission, then the location setting, then a fix.
    public final void scanQrCode() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 brings onRequestPermissionsResult back here once the permission is
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Only the GPS provider is checked; with it off, the dialog offers the location settings
        // and nothing else happens.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new ConfirmationDialog(this, "", getString(R.string.text_turn_on_location_to_login_web), "YES", new LocationSettingsDialogLambda(this));
            return;
        }
        showProgress(true);
        // The progress bar stays until checkPermissions hides it or a permission is denied.
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(new LocationFallbackListener(this));
    }

    // With the location known, the camera permission, then the scanner.
    public final void checkPermissions() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Request code 101 brings onRequestPermissionsResult back here once the camera is
            // granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 101);
            return;
        }
        showProgress(false);
        Intent intent = new Intent(this, ScanQRWebActivity.class);
        // Coordinates go as text, e.g. -6.2 becomes "-6.2".
        intent.putExtra("latitude", String.valueOf(this.latLng.latitude));
        intent.putExtra("longitude", String.valueOf(this.latLng.longitude));
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result is checked; an empty
        // result or a denial ends the flow with a warning, whatever the code.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            showProgress(false);
            FancyToast.makeText(this, getString(R.string.text_oops_you_just_denied_the_permission), FancyToast.LENGTH_LONG, FancyToast.WARNING, false).show();
        } else if (requestCode == 100) {
            scanQrCode();
        } else if (requestCode == 101) {
            checkPermissions();
        }
    }

    // 99: back from the location settings opened by LocationSettingsDialogLambda.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked: scanQrCode tests the GPS setting again and, if it is
        // still off, shows the dialog again.
        if (requestCode == 99) {
            scanQrCode();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter.
        this.presenter.detachView();
    }

    @Override
    public void showDeviceList(List<DeviceSession> data) {
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutWeb)).setRefreshing(false);
        // An empty list shows the empty text; the adapter gets its own copy of the data.
        findCachedView(ViewIds.textViewLoginEmpty).setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) findCachedView(R.id.recyclerViewDeviceConnected)).setAdapter(new LoginWebAdapter(this, new ArrayList<>(data), new LogoutRequestLambda(this)));
    }

    @Override
    public void showLogoutOneResult(PinVerification result) {
        showLogoutResult(result);
    }

    @Override
    public void showLogoutAllResult(PinVerification result) {
        showLogoutResult(result);
    }

    // A successful logout reloads the list; the server's message is shown either way.
    public final void showLogoutResult(PinVerification result) {
        // A null success counts as a failure.
        boolean success = Boolean.TRUE.equals(result.getSuccess());
        // The server's message is used when it has one; otherwise a local text that matches the
        // outcome.
        String message = result.getMessage() != null ? result.getMessage() : getString(success ? R.string.text_success : R.string.text_failed_logout);
        // The duration 1 is the long one, as with Toast.LENGTH_LONG.
        FancyToast.makeText(this, message, 1, success ? FancyToast.SUCCESS : FancyToast.ERROR, false).show();
        if (success) {
            loadDevices();
        }
    }

    @Override
    public void showError(String message) {
        // Hides both the progress bar and the pull-to-refresh spinner before the toast.
        showProgress(false);
        ((SwipeRefreshLayout) findCachedView(ViewIds.swipeRefreshLayoutWeb)).setRefreshing(false);
        FancyToast.makeText(this, message, FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
    }

    @Override
    public void showProgress(boolean show) {
        findCachedView(ViewIds.progressBarWeb).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final LoginWebPresenter getPresenter() {
        return this.presenter;
    }

    public View findCachedView(int id) {
        // Looks the view up with findViewById on each call.
        return findViewById(id);
    }

    // Static accessors for the helper classes in app.login.
    public static final void setLatLng(LoginWebActivity activity, LatLng latLng) {
        // The fix that checkPermissions sends to the scanner.
        activity.latLng = latLng;
    }

    public static final boolean isScanPending(LoginWebActivity activity) {
        // Read by the list's touch listener to tell whether a dialog is open.
        return activity.scanPending;
    }

    public static final void setScanPending(LoginWebActivity activity, boolean pending) {
        activity.scanPending = pending;
    }

    public static final void invokeCheckPermissions(LoginWebActivity activity) {
        // The camera step of the scan, for helpers that have just set latLng.
        activity.checkPermissions();
    }
}
