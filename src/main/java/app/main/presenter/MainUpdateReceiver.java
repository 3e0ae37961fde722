package app.main.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solvarex.solvarex.ui.activity.main.MainActivity;

import app.search.SearchFilter;
import app.search.SearchRequest;

/**
 * Receives the local "com.solvarex.solvarex.action.update" broadcast that every push sends, and
 * reloads the unread-message and unread-gift badges, as MainActivity does when it resumes.
 */
public final class MainUpdateReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public MainUpdateReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SearchRequest request = new SearchRequest();
        SearchFilter filter = new SearchFilter();
        filter.setOffset(0);
        request.setFilter(filter);
        MainPresenterImpl presenter = (MainPresenterImpl) this.activity.getPresenter();
        presenter.getCountMessageNotRead(this.activity, request);
        presenter.getCountGiftNotRead2(this.activity, request);
    }
}
