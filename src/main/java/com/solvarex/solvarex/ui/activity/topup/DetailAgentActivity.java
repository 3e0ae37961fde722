/*
 * Shows one agent's details from a JSON UserProfile passed in the "dataAgent" intent extra.
 * onCreate injects dependencies, sets the back button and the saved language, then parses the
 * extra. Next it asks Firebase Storage for the download URL of "images/" plus the agent id,
 * handing the result to ProfileImageLoadListener on success and ErrorLogListener on failure. It
 * fills the name, phone, email and address views and registers this activity as the click listener
 * for two of them. onClick then either opens a chat link for the agent's phone number or starts an
 * email chooser for the agent's email. Without the extra, agent stays null and no click listener
 * is set, so onClick cannot run against a null agent.
 */
package com.solvarex.solvarex.ui.activity.topup;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.solvarex.solvarex.R;
import com.google.gson.Gson;

import app.ui.ids.ViewIds;
import app.topup.model.UserProfile;
import app.di.component.AppComponent;
import app.di.module.AppModule;
import app.agent.presenter.DetailBackClickListener;
import app.agent.presenter.ErrorLogListener;
import app.agent.presenter.ProfileImageLoadListener;
import app.helper.LanguageManager;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.HashMap;
import com.shashank.sony.fancytoastlib.FancyToast;

public final class DetailAgentActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set only when the intent carries "dataAgent"; every read below throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public UserProfile agent;
    /**
     * Cache from view id to view, created on first use by findCachedView.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_detail_agent);
        AppComponent.Builder builder = AppComponent.create();
        builder.appModule = new AppModule(this);
        ((AppComponent) builder.build()).inject(this);

        ((Toolbar) findCachedView(ViewIds.toolbarDetailAgent)).setNavigationOnClickListener(new DetailBackClickListener(this));

        // The locale is taken from the same "Language" preference as the list screen, with an
        // empty default.
        SharedPreferences pref = getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        String language = pref.getString("Language", "");
        LanguageManager languageManager = LanguageManager.create();
        if (language == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        languageManager.setAppLocale(this, language);

        // Without this extra the method ends here, leaving the detail views unfilled and the two
        // click listeners unset.
        if (getIntent().hasExtra("dataAgent")) {
            // Gson returns null for a null or empty string, and the check after the call turns
            // that into an exception instead of a null agent.
            Object fromJson = new Gson().fromJson(getIntent().getStringExtra("dataAgent"), UserProfile.class);
            Intrinsics.checkExpressionValueIsNotNull(fromJson, "Gson().fromJson(intent.g\u2026gentResponse::class.java)");
            agent = (UserProfile) fromJson;

            // Only exceptions thrown while building or starting the request are caught and printed
            // here. The download itself runs asynchronously, and its outcome goes to the two
            // listeners.
            try {
                FirebaseStorage storage = FirebaseStorage.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(storage, "FirebaseStorage.getInstance()");
                StorageReference storageRef = storage.getReference();
                // The storage path is "images/" followed by the agent id; for example, an id of 42
                // gives "images/42".
                StringBuilder sb = new StringBuilder();
                sb.append("images/");
                UserProfile userProfile = agent;
                if (userProfile != null) {
                    sb.append(userProfile.getId());
                    StorageReference stRef = storageRef.child(sb.toString());
                    Intrinsics.checkExpressionValueIsNotNull(stRef, "FirebaseStorage.getInsta\u2026ild(\"images/\" + agent.id)");
                    stRef.getDownloadUrl().addOnSuccessListener(new ProfileImageLoadListener(this))
                            .addOnFailureListener(ErrorLogListener.INSTANCE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("agent");
                    throw null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The full name is the first name, one space and the last name. A missing part would
            // still leave the single space in place.
            StringBuilder sb2 = new StringBuilder();
            UserProfile userProfile2 = agent;
            if (userProfile2 != null) {
                sb2.append(userProfile2.getFirstName());
                sb2.append(' ');
                UserProfile userProfile3 = agent;
                if (userProfile3 != null) {
                    sb2.append(userProfile3.getLastName());
                    String name = sb2.toString();
                    TextView textViewNameCuster = (TextView) findCachedView(ViewIds.textViewNameCuster);
                    Intrinsics.checkExpressionValueIsNotNull(textViewNameCuster, "textViewNameCuster");
                    textViewNameCuster.setText(name);
                    TextView textViewPhoneNumberMobileDetailAgent = (TextView) findCachedView(ViewIds.textViewPhoneNumberMobileDetailAgent);
                    Intrinsics.checkExpressionValueIsNotNull(textViewPhoneNumberMobileDetailAgent, "textViewPhoneNumberMobileDetailAgent");
                    UserProfile userProfile4 = agent;
                    if (userProfile4 != null) {
                        textViewPhoneNumberMobileDetailAgent.setText(userProfile4.getPhoneNumber());
                        TextView textViewPhoneNumberHomeDetailAgent = (TextView) findCachedView(ViewIds.textViewPhoneNumberHomeDetailAgent);
                        Intrinsics.checkExpressionValueIsNotNull(textViewPhoneNumberHomeDetailAgent, "textViewPhoneNumberHomeDetailAgent");
                        UserProfile userProfile5 = agent;
                        if (userProfile5 != null) {
                            // The view named for a home phone number is filled with the agent's
                            // email.
                            textViewPhoneNumberHomeDetailAgent.setText(userProfile5.getEmail());
                            TextView textViewAddressDetailAgent = (TextView) findCachedView(ViewIds.textViewAddressDetailAgent);
                            Intrinsics.checkExpressionValueIsNotNull(textViewAddressDetailAgent, "textViewAddressDetailAgent");
                            UserProfile userProfile6 = agent;
                            if (userProfile6 != null) {
                                textViewAddressDetailAgent.setText(userProfile6.getAddress());
                                ((TextView) findCachedView(ViewIds.textViewCopyPhoneNumber)).setOnClickListener(this);
                                ((TextView) findCachedView(ViewIds.textViewSendEmail)).setOnClickListener(this);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("agent");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("agent");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("agent");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("agent");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("agent");
            throw null;
        }
    }

    /**
     * Same caching rule as elsewhere: a view that is not found is stored as null and is looked up
     * again on the next call.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is identified by comparing it with the cached views.
        if (Intrinsics.areEqual(view, (TextView) findCachedView(ViewIds.textViewCopyPhoneNumber))) {
            StringBuilder sb = new StringBuilder();
            // The URL template takes two values: the agent's phone number and the localized chat
            // text. These fill the two %s slots in that order before the string is parsed into a
            // Uri.
            sb.append("https://api.whatsapp.com/send?phone=%s&text=%s");
            Object[] objArr = new Object[2];
            UserProfile userProfile = agent;
            if (userProfile != null) {
                objArr[0] = userProfile.getPhoneNumber();
                objArr[1] = getResources().getText(R.string.text_chat_agent);
                String sb2 = sb.toString();
                String format = String.format(sb2, Arrays.copyOf(objArr, objArr.length));
                Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");

                Uri uri = Uri.parse(format);
                // Opened with a plain VIEW intent, so any app that accepts the URL can handle it.
                Intent action = new Intent("android.intent.action.VIEW", uri);
                startActivity(action);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("agent");
            throw null;
        } else if (Intrinsics.areEqual(view, (TextView) findCachedView(ViewIds.textViewSendEmail))) {
            // The message/rfc822 type limits the chooser to email apps, and the agent's email is
            // passed as a one-item recipient array.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("message/rfc822");
            String[] strArr = new String[1];
            UserProfile userProfile2 = agent;
            if (userProfile2 != null) {
                strArr[0] = userProfile2.getEmail();
                intent.putExtra("android.intent.extra.EMAIL", strArr);
                try {
                    // If the chooser cannot be started, the user sees a generic error toast and
                    // the screen stays open.
                    startActivity(Intent.createChooser(intent, getResources().getString(R.string.text_select_email_application)));
                    return;
                } catch (Exception e) {
                    FancyToast.makeText(this, getResources().getString(R.string.text_oops_something_went_wrong_please_try_again_later), FancyToast.LENGTH_LONG, FancyToast.ERROR, false).show();
                    return;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("agent");
                throw null;
            }
        }
    }
}
