/*
 * Fetches a store details page from SERVER_URL with jsoup and collects the own text of each
 * matching div in document order. It then posts the list to the UI thread as a VersionCheckTask. A
 * failed fetch is only logged, so the task may receive an empty or partial list.
 */
package app.splash;

import com.solvarex.solvarex.ui.activity.splashscreen.SplashScreenActivity;

import java.util.ArrayList;
import java.util.Iterator;

import org.jsoup.Connection;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Element;

public final class PlayStoreVersionFetcher implements Runnable {

    public final SplashScreenActivity activity;

    @Override
    public final void run() {
        ArrayList it = new ArrayList();
        try {
            Connection connection = new HttpConnection();
            connection.url(com.solvarex.solvarex.BuildConfig.SERVER_URL + "store/apps/details?id=com.solvarex.solvarex");
            Iterator<Element> iterator = connection.get().select("div.IQ1z0d").iterator();
            while (iterator.hasNext()) {
                it.add(iterator.next().ownText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        activity.runOnUiThread(new VersionCheckTask(activity,it));
    }

    public PlayStoreVersionFetcher(SplashScreenActivity splashScreenActivity) {
        this.activity = splashScreenActivity;
    }
}
