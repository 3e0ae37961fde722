package listener;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solvarex.solvarex.ui.activity.vault.ticket.selectseat.SelectSeatActivity;
import com.solvarex.solvarex.ui.activity.vault.ticket.tiketbuy.TicketBuyActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * Clicks on the ticket purchase screen. Mode 0 (buy) goes on to seat selection; mode 1 (date)
 * opens a date picker, from today, and writes the picked day into the clicked text view.
 */
public final class TicketClickListener implements View.OnClickListener {
    public final int mode;
    public final TicketBuyActivity activity;

    public TicketClickListener(int mode, TicketBuyActivity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 0) {
            activity.startActivity(new Intent(activity, SelectSeatActivity.class));
            return;
        }
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, (picker, year, month, day) -> ((TextView) view).setText(
                String.format(Locale.getDefault(), "%02d/%02d/%d", day, month + 1, year)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
