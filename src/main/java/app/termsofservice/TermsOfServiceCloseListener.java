/*
 * Click handler that closes the terms-of-service screen by finishing its activity; the clicked
 * view is ignored.
 */
package app.termsofservice;

import android.view.View;

import com.solvarex.solvarex.ui.activity.setting.termsofservice.TermsOfServiceActivity;

public final class TermsOfServiceCloseListener implements View.OnClickListener {

  /**
   * Activity fixed at construction and finished on each click.
   */
  public final TermsOfServiceActivity activity;

    @Override
    public final void onClick(View it) {
        activity.finish();
    }

  public TermsOfServiceCloseListener( TermsOfServiceActivity termsOfServiceActivity) {
    this.activity = termsOfServiceActivity;
  }
}
