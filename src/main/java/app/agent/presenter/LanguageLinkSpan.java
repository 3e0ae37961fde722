/*
 * Clickable span that opens a web page through an ACTION_VIEW intent, with a lang query value
 * chosen from the activity's stored language code. The link text is drawn without an underline.
 */
package app.agent.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.solvarex.solvarex.ui.activity.topup.TopUpActivity;

public final class LanguageLinkSpan extends ClickableSpan {

    public final TopUpActivity activity;

    public LanguageLinkSpan(TopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View textView) {
        Intent intent;
        String url;

        intent = new Intent(Intent.ACTION_VIEW);

        url = "https://www.landing.example/?lang=";


        // An empty code goes straight to en. Otherwise, for example, a stored "in" gives lang=id,
        // "ms" gives lang=ms, and any other code such as "fr" falls back to en.
        if (TopUpActivity.getLanguage(activity).length() > 0) {
            switch (TopUpActivity.getLanguage(activity)) {
                case "en":
                    url += "en";
                    break;

                case "ms":
                    url += "ms";
                    break;

                case "in":
                    url += "id";
                    break;

                default:
                    url += "en";
            }

        } else {
            url += "en";
        }

        intent.setData(Uri.parse(url));
        // If no installed app handles the view intent, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // super sets the link colour and turns the underline on, so the underline is switched off
        // only after that call.
        ds.setUnderlineText(false);
    }
}
