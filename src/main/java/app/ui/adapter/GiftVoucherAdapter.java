/*
 * Binds a list of received gift vouchers to RecyclerView rows that all share one row layout. The
 * adapter keeps the caller's own list, and onBindViewHolder reads each item from it by position,
 * so appendVouchers and outside changes work on the same storage. Each GiftViewHolder finds its
 * row's views once, when it is created. Binding then sets the texts, visibility, arrow rotation
 * and click listeners from the item's sender, message, reply, name, amount, send date, expanded
 * and sent fields. Send dates go through up to three parse attempts and are shown in a layout
 * chosen by a stored language code, and clicks go to GiftVaultClickListener objects that carry an
 * action code, the row position and this adapter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.vault.model.GiftList;
import app.helper.DateNameFormatter;

import com.solvarex.solvarex.R;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import unnamed.GiftVaultClickListener;

public final class GiftVoucherAdapter extends RecyclerView.Adapter<GiftVoucherAdapter.GiftViewHolder> {
    /**
     * Public and not assigned anywhere in this class, so it holds zero until other code sets it.
     */
    public long lastClickTime;
    public final Context context;
    /**
     * Public, so code holding this adapter can reach it; that includes the GiftVaultClickListener
     * instances, which are given the adapter itself.
     */
    public final Function1<GiftList.ReceiverGift, Unit> clickListener;
    /**
     * This is the caller's list object, not a copy. Rows index into it by adapter position, so any
     * change to it must be followed by the matching notify call, or row contents and the positions
     * captured by click listeners go stale.
     */
    public final ArrayList<GiftList.ReceiverGift> vouchers;

    @Override
    public int getItemCount() {
        return this.vouchers.size();
    }


    /**
     * Checks the arguments in the order context, list, listener, and throws through the Kotlin
     * parameter check on the first null one before any field is assigned.
     */
    public GiftVoucherAdapter(Context context, ArrayList<GiftList.ReceiverGift> listGiftVault, Function1<? super GiftList.ReceiverGift, Unit> listener) {
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (listGiftVault == null) {
            Intrinsics.checkParameterIsNotNull(null, "listGiftVault");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(null, "listener");
            throw null;
        }
        this.context = context;
        // Stored by reference, so items the caller adds or removes later are seen here too, and
        // appendVouchers also grows the caller's list.
        this.vouchers = listGiftVault;
        // The cast narrows the wildcard type. Calls stay sound because a function that accepts any
        // supertype of ReceiverGift also accepts a ReceiverGift.
        this.clickListener = (Function1<GiftList.ReceiverGift, Unit>) listener;
    }

    /**
     * Sets every view state on every pass because holders are reused across positions. A view set
     * in only one branch would keep the previous item's state. Content is filled in order: header,
     * sender, message, reply, name, amount and date, and the sent check runs last, so it decides
     * the badge, the activate view and the click wiring.
     */
    @Override
    public void onBindViewHolder(GiftViewHolder giftHolder, int position) {
        if (giftHolder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // The third phone and message views are hidden on every bind and are not shown anywhere in
        // this adapter.
        giftHolder.getTextViewPhoneGift3().setVisibility(View.GONE);
        giftHolder.getTextViewMessageGift3().setVisibility(View.GONE);
        // The expanded flag lives on the item, so a row comes back in the same state after
        // recycling. Expanded shows the chat section and turns the arrow to 90 degrees; collapsed
        // hides the section and turns it to 270.
        if (this.vouchers.get(position).getExpanded()) {
            giftHolder.getConstraintChat().setVisibility(View.VISIBLE);
            giftHolder.getImageArrow().setRotation(90.0f);
        } else {
            giftHolder.getConstraintChat().setVisibility(View.GONE);
            giftHolder.getImageArrow().setRotation(270.0f);
        }
        // Codes 0 and 1 go with the position as it is at bind time, so the arrow and the from-to
        // text share that position. A row must be rebound after the list shifts or its listeners
        // keep the old index.
        giftHolder.getImageArrow().setOnClickListener(new GiftVaultClickListener(0, position, this));
        giftHolder.getTextViewFromTo().setOnClickListener(new GiftVaultClickListener(1, position, this));
        // Only the row at the final index hides viewGift. For example, with 4 items only position
        // 3 hides it, which is why appendVouchers rebinds the old last row once new rows follow
        // it.
        if (position == this.vouchers.size() - 1) {
            giftHolder.getViewGift().setVisibility(View.GONE);
        } else {
            giftHolder.getViewGift().setVisibility(View.VISIBLE);
        }
        giftHolder.getTextViewPhoneGift2().setVisibility(View.GONE);
        giftHolder.getTextViewMessageGift2().setVisibility(View.GONE);
        // An empty link, or any value other than exactly "OPENED", shows the activate view, and
        // "OPENED" hides it. All three branches write the same sender line: a first name A and
        // last name B give the text_from string, then " : A B". The sent check at the end sets the
        // activate view's visibility again.
        if (!Intrinsics.areEqual(this.vouchers.get(position).getLink(), "")) {
            if (!Intrinsics.areEqual(this.vouchers.get(position).getLink(), "OPENED")) {
                StringBuilder sb = new StringBuilder();
                sb.append(this.context.getResources().getText(R.string.text_from));
                sb.append(" : ");
                sb.append(this.vouchers.get(position).getSenderFirstName());
                sb.append(' ');
                sb.append(this.vouchers.get(position).getSenderLastName());
                giftHolder.getTextViewPhoneGift().setText(sb.toString());
                giftHolder.getTextViewActivateGiveVoucher().setVisibility(View.VISIBLE);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(this.context.getResources().getText(R.string.text_from));
                sb.append(" : ");
                sb.append(this.vouchers.get(position).getSenderFirstName());
                sb.append(' ');
                sb.append(this.vouchers.get(position).getSenderLastName());
                giftHolder.getTextViewPhoneGift().setText(sb.toString());
                giftHolder.getTextViewActivateGiveVoucher().setVisibility(View.GONE);
            }
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(this.context.getResources().getText(R.string.text_from));
            sb.append(" : ");
            sb.append(this.vouchers.get(position).getSenderFirstName());
            sb.append(' ');
            sb.append(this.vouchers.get(position).getSenderLastName());
            giftHolder.getTextViewPhoneGift().setText(sb.toString());
            giftHolder.getTextViewActivateGiveVoucher().setVisibility(View.VISIBLE);
        }
        // Only a message exactly equal to the empty string hides the view. A null message is not
        // equal to "" and takes the visible branch.
        if (!Intrinsics.areEqual(this.vouchers.get(position).getMessage(), "")) {
            giftHolder.getTextViewMessageGift().setVisibility(View.VISIBLE);
            giftHolder.getTextViewMessageGift().setText(this.vouchers.get(position).getMessage());
        } else {
            giftHolder.getTextViewMessageGift().setVisibility(View.GONE);
        }
        // The reply title and reply body are shown or hidden together. The title comes from a
        // string resource, and the body is the item's reply text.
        if (!Intrinsics.areEqual(this.vouchers.get(position).getReplyMessage(), "")) {
            giftHolder.getTextViewPhoneGift2().setVisibility(View.VISIBLE);
            giftHolder.getTextViewMessageGift2().setVisibility(View.VISIBLE);
            giftHolder.getTextViewPhoneGift2().setText(this.context.getResources().getText(R.string.text_reply_message_title));
            giftHolder.getTextViewMessageGift2().setText(this.vouchers.get(position).getReplyMessage());
        } else {
            giftHolder.getTextViewPhoneGift2().setVisibility(View.GONE);
            giftHolder.getTextViewMessageGift2().setVisibility(View.GONE);
        }
        // The name line reads category, then " - ", then merchant.
        StringBuilder nameBuilder = new StringBuilder();
        nameBuilder.append(this.vouchers.get(position).getCategoryName());
        nameBuilder.append(" - ");
        nameBuilder.append(this.vouchers.get(position).getMerchantName());
        giftHolder.getTextViewNameVoucherGift().setText(nameBuilder.toString());
        StringBuilder amountBuilder = new StringBuilder();
        // The pattern groups digits by three and keeps at most three fraction digits with no
        // trailing zeros. A denomination of 1500000.5 becomes "1,500,000.5" before the space and
        // unit are added, and the grouping and decimal symbols follow the default locale.
        amountBuilder.append(new DecimalFormat("###,###,###,###.###").format(this.vouchers.get(position).getDenomination()));
        amountBuilder.append(' ');
        amountBuilder.append(this.vouchers.get(position).getUnit());
        giftHolder.getTextViewAmountVoucherGift().setText(amountBuilder.toString());
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        // The stored language code is matched against "en" and "in" below. Any other value, null
        // included, gets the numeric date layout.
        String language = AppUtils.getPreferenceString(context, "Solvarex", 0, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)", "Language", "");
        // Tries three parses in turn: the full text with the zoned pattern, then a trimmed text
        // with the same pattern, then a zone-less pattern in the outer catch. Any exception thrown
        // in the first two stages, including a string too short for substring, ends up in the
        // outer catch.
        try {
            Date sendDate;
            try {
                Locale locale = Locale.getDefault();
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);
                String sendDateText = this.vouchers.get(position).getSendDate();
                // A null send date throws here, the retry throws again on the same check, and the
                // outer catch throws once more outside any try, so a null date ends binding with
                // an exception.
                if (sendDateText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                sendDate = isoFormat.parse(sendDateText);
            } catch (Exception parseError) {
                // Retry with the first 19 characters and the last 6 (the zone offset), dropping whatever lies between
                Locale locale = Locale.getDefault();
                SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", locale);
                String sendDateText = this.vouchers.get(position).getSendDate();
                if (sendDateText == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // The first 19 characters cover the date, the 'T' and the time down to seconds,
                // and the last 6 are taken as the offset. A 29-character text with a ".SSS"
                // fraction before a "+hh:mm" offset keeps characters 0 to 18 and 23 to 28,
                // dropping the fraction.
                String dateTime = sendDateText.substring(0, 19);
                Intrinsics.checkExpressionValueIsNotNull(dateTime, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                String zoneOffset = sendDateText.substring(sendDateText.length() - 6, sendDateText.length());
                Intrinsics.checkExpressionValueIsNotNull(zoneOffset, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                sendDate = isoFormat.parse(dateTime + zoneOffset);
            }
            DateNameFormatter dateNameFormatter = new DateNameFormatter();
            Locale monthLocale = Locale.getDefault();
            // The month as two digits, "01" to "12", goes to DateNameFormatter.getMonthName with
            // the context. Its result comes before the day in the "en" layout and after it in the
            // "in" layout.
            SimpleDateFormat monthFormat = new SimpleDateFormat("MM", monthLocale);
            if (sendDate != null) {
                String month = monthFormat.format(sendDate);
                Intrinsics.checkExpressionValueIsNotNull(month, "SimpleDateFormat(\"MM\", L…Default()).format(date!!)");
                String monthName = dateNameFormatter.getMonthName(month, this.context);
                TextView textViewDateVoucherGift = giftHolder.getTextViewDateVoucherGift();
                if (language != null) {
                    // 3241 is the hash code of "en", 3365 that of "in"
                    int hashCode = language.hashCode();
                    // A hash match is confirmed with equals because different strings can share a
                    // hash code. A matching hash with unequal text falls through to the numeric
                    // layout.
                    if (hashCode != 3241) {
                        if (hashCode != 3365) {
                            Locale locale = Locale.getDefault();
                            textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                        } else if (language.equals("in")) {
                            // The "in" layout is day, month name, then "yyyy, HH:mm:ss", all
                            // separated by single spaces.
                            StringBuilder sb = new StringBuilder();
                            Locale dayLocale = Locale.getDefault();
                            SimpleDateFormat dayFormat = new SimpleDateFormat("dd", dayLocale);
                            sb.append(dayFormat.format(sendDate));
                            sb.append(' ');
                            sb.append(monthName);
                            sb.append(' ');
                            Locale timeLocale = Locale.getDefault();
                            SimpleDateFormat yearTimeFormat = new SimpleDateFormat("yyyy, HH:mm:ss", timeLocale);
                            sb.append(yearTimeFormat.format(sendDate));
                            textViewDateVoucherGift.setText(sb.toString());
                        } else {
                            Locale locale = Locale.getDefault();
                            textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                        }
                    } else if (language.equals("en")) {
                        // The "en" layout is month name, a space, then "dd, yyyy HH:mm:ss".
                        StringBuilder sb = new StringBuilder();
                        sb.append(monthName);
                        sb.append(' ');
                        Locale locale = Locale.getDefault();
                        SimpleDateFormat dayYearTimeFormat = new SimpleDateFormat("dd, yyyy HH:mm:ss", locale);
                        sb.append(dayYearTimeFormat.format(sendDate));
                        textViewDateVoucherGift.setText(sb.toString());
                    } else {
                        Locale locale = Locale.getDefault();
                        textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                    }
                } else {
                    Locale locale = Locale.getDefault();
                    textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } catch (Exception e) {
            // The stack trace is printed and binding goes on. The pattern handed to
            // AppUtils.parseDate here has no zone field, and it comes with the bounds 0 and 19.
            e.printStackTrace();
            Locale fallbackLocale = Locale.getDefault();
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", fallbackLocale);
            String sendDateText = this.vouchers.get(position).getSendDate();
            // Nothing below is caught. A null text, a null parsed date or an exception from
            // AppUtils.parseDate leaves onBindViewHolder before the sent check runs.
            if (sendDateText != null) {
                Date sendDate = AppUtils.parseDate(sendDateText, 0, 19, "(this as java.lang.Strin…ing(startIndex, endIndex)", localFormat);
                DateNameFormatter dateNameFormatter = new DateNameFormatter();
                Locale monthLocale = Locale.getDefault();
                SimpleDateFormat monthFormat = new SimpleDateFormat("MM", monthLocale);
                if (sendDate != null) {
                    String month = monthFormat.format(sendDate);
                    Intrinsics.checkExpressionValueIsNotNull(month, "SimpleDateFormat(\"MM\", L…Default()).format(date!!)");
                    String monthName = dateNameFormatter.getMonthName(month, this.context);
                    TextView textViewDateVoucherGift = giftHolder.getTextViewDateVoucherGift();
                    // The same three layouts as the try block, with the "en" and "in" text
                    // completed by AppUtils.appendFormatted from the formatter, the date and the
                    // prefix built so far.
                    if (language != null) {
                        int hashCode = language.hashCode();
                        if (hashCode != 3241) {
                            if (hashCode != 3365) {
                                Locale locale = Locale.getDefault();
                                textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                            } else if (language.equals("in")) {
                                StringBuilder sb = new StringBuilder();
                                Locale dayLocale = Locale.getDefault();
                                sb.append(new SimpleDateFormat("dd", dayLocale).format(sendDate));
                                sb.append(' ');
                                sb.append(monthName);
                                sb.append(' ');
                                Locale timeLocale = Locale.getDefault();
                                SimpleDateFormat yearTimeFormat = new SimpleDateFormat("yyyy, HH:mm:ss", timeLocale);
                                textViewDateVoucherGift.setText(AppUtils.appendFormatted(yearTimeFormat, sendDate, sb));
                            } else {
                                Locale locale = Locale.getDefault();
                                textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                            }
                        } else if (language.equals("en")) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(monthName);
                            sb.append(' ');
                            Locale locale = Locale.getDefault();
                            SimpleDateFormat dayYearTimeFormat = new SimpleDateFormat("dd, yyyy HH:mm:ss", locale);
                            textViewDateVoucherGift.setText(AppUtils.appendFormatted(dayYearTimeFormat, sendDate, sb));
                        } else {
                            Locale locale = Locale.getDefault();
                            textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                        }
                    } else {
                        Locale locale = Locale.getDefault();
                        textViewDateVoucherGift.setText(new SimpleDateFormat("yyyy/MM/dd, HH:mm:ss", locale).format(sendDate));
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        // A sent voucher hides the badge and makes the whole row clickable. Any other voucher
        // shows the badge, and only its activate view gets a listener; a recycled row drops the
        // whole-row listener it may hold from a sent voucher.
        if (Intrinsics.areEqual(this.vouchers.get(position).getSended(), (Object) true)) {
            giftHolder.getImageViewBadgeGift().setVisibility(View.GONE);
            giftHolder.getTextViewActivateGiveVoucher().setVisibility(View.GONE);
            // The early return skips the lines below. A sent row therefore keeps any listener its
            // activate view got in an earlier bind, while that view stays hidden.
            giftHolder.getConstraintClick().setOnClickListener(new GiftVaultClickListener(2, position, this));
            return;
        }
        // Also reached when the sent flag is false or null, because areEqual matches only true.
        giftHolder.getConstraintClick().setOnClickListener(null);
        giftHolder.getImageViewBadgeGift().setVisibility(View.VISIBLE);
        giftHolder.getTextViewActivateGiveVoucher().setVisibility(View.VISIBLE);
        // Code 3 goes with the bound position, as the codes on the other views do.
        giftHolder.getTextViewActivateGiveVoucher().setOnClickListener(new GiftVaultClickListener(3, position, this));
    }

    /**
     * Adds the given items to the end of the shared list in place, then asks the old last row to
     * rebind and tells of the new rows as inserted. A null list throws before the list is touched.
     */
    public final void appendVouchers(ArrayList<GiftList.ReceiverGift> listData) {
        if (listData == null) {
            Intrinsics.checkParameterIsNotNull(null, "listData");
            throw null;
        }
        int size = this.vouchers.size();
        this.vouchers.addAll(listData);
        int size2 = this.vouchers.size();
        // The old last row is rebound so that its viewGift reappears now that rows follow it.
        // Starting with 3 items and adding 2 gives size 3 and size2 5, so item 2 is changed and 2
        // rows are inserted from position 3.
        notifyItemChanged(size - 1);
        notifyItemRangeInserted(size, size2 - size);
    }

    /**
     * viewType is not read, so every row uses the list_gift2 layout. The parent and false are
     * passed along with it to AppUtils.inflate.
     */
    @Override
    public GiftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        View view = AppUtils.inflate(this.context, R.layout.list_gift2, parent, false, "LayoutInflater.from(cont…ist_gift2, parent, false)");
        return new GiftViewHolder(view);
    }

    /**
     * Holds the row's views, found once when the holder is created, so binding never looks them up
     * again.
     */
    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout constraintChat;
        public ConstraintLayout constraintClick;
        public ImageView imageArrow;
        public ImageView imageViewBadgeGift;
        public TextView textViewActivateGiveVoucher;
        public TextView textViewAmountVoucherGift;
        public TextView textViewDateVoucherGift;
        public TextView textViewFromTo;
        public TextView textViewMessageGift;
        public TextView textViewMessageGift2;
        public TextView textViewMessageGift3;
        public TextView textViewNameVoucherGift;
        public TextView textViewPhoneGift;
        public TextView textViewPhoneGift2;
        public TextView textViewPhoneGift3;
        public View viewGift;

        /**
         * Plain getters over the public fields; onBindViewHolder goes through these instead of the
         * fields.
         */
        public final ConstraintLayout getConstraintChat() {
            return this.constraintChat;
        }

        public final ConstraintLayout getConstraintClick() {
            return this.constraintClick;
        }

        public final ImageView getImageArrow() {
            return this.imageArrow;
        }

        public final ImageView getImageViewBadgeGift() {
            return this.imageViewBadgeGift;
        }

        public final TextView getTextViewActivateGiveVoucher() {
            return this.textViewActivateGiveVoucher;
        }

        public final TextView getTextViewAmountVoucherGift() {
            return this.textViewAmountVoucherGift;
        }

        public final TextView getTextViewDateVoucherGift() {
            return this.textViewDateVoucherGift;
        }

        public final TextView getTextViewFromTo() {
            return this.textViewFromTo;
        }

        public final TextView getTextViewMessageGift() {
            return this.textViewMessageGift;
        }

        public final TextView getTextViewMessageGift2() {
            return this.textViewMessageGift2;
        }

        public final TextView getTextViewMessageGift3() {
            return this.textViewMessageGift3;
        }

        public final TextView getTextViewNameVoucherGift() {
            return this.textViewNameVoucherGift;
        }

        public final TextView getTextViewPhoneGift() {
            return this.textViewPhoneGift;
        }

        public final TextView getTextViewPhoneGift2() {
            return this.textViewPhoneGift2;
        }

        public final TextView getTextViewPhoneGift3() {
            return this.textViewPhoneGift3;
        }

        public final View getViewGift() {
            return this.viewGift;
        }

        /**
         * Each setter throws through the Kotlin check on null instead of storing it, so a field
         * changed through a setter stays non-null.
         */
        public final void setConstraintChat(ConstraintLayout constraintLayout) {
            if (constraintLayout == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.constraintChat = constraintLayout;
        }

        public final void setConstraintClick(ConstraintLayout constraintLayout) {
            if (constraintLayout == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.constraintClick = constraintLayout;
        }

        public final void setImageArrow(ImageView imageView) {
            if (imageView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.imageArrow = imageView;
        }

        public final void setImageViewBadgeGift(ImageView imageView) {
            if (imageView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.imageViewBadgeGift = imageView;
        }

        public final void setTextViewActivateGiveVoucher(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewActivateGiveVoucher = textView;
        }

        public final void setTextViewAmountVoucherGift(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewAmountVoucherGift = textView;
        }

        public final void setTextViewDateVoucherGift(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewDateVoucherGift = textView;
        }

        public final void setTextViewFromTo(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewFromTo = textView;
        }

        public final void setTextViewMessageGift(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewMessageGift = textView;
        }

        public final void setTextViewMessageGift2(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewMessageGift2 = textView;
        }

        public final void setTextViewMessageGift3(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewMessageGift3 = textView;
        }

        public final void setTextViewNameVoucherGift(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewNameVoucherGift = textView;
        }

        public final void setTextViewPhoneGift(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewPhoneGift = textView;
        }

        public final void setTextViewPhoneGift2(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewPhoneGift2 = textView;
        }

        public final void setTextViewPhoneGift3(TextView textView) {
            if (textView == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.textViewPhoneGift3 = textView;
        }

        public final void setViewGift(View view) {
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }
            this.viewGift = view;
        }

        public GiftViewHolder(View itemView) {
            // Java requires super to run first, and RecyclerView.ViewHolder throws on a null view
            // itself, before the Kotlin check.
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
            // A missing id throws through throwNpe, and a view of another type throws
            // ClassCastException, both while the holder is being created. All 16 fields are
            // therefore set before any bind.
            View nameVoucherView = itemView.findViewById(R.id.textViewNameVoucherGift);
            if (nameVoucherView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewNameVoucherGift = (TextView) nameVoucherView;
            View amountVoucherView = itemView.findViewById(R.id.textViewAmountVoucherGift);
            if (amountVoucherView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewAmountVoucherGift = (TextView) amountVoucherView;
            View activateGiveVoucherView = itemView.findViewById(R.id.textViewActivateGiveVoucher);
            if (activateGiveVoucherView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewActivateGiveVoucher = (TextView) activateGiveVoucherView;
            View phoneGiftView = itemView.findViewById(R.id.textViewPhoneGift);
            if (phoneGiftView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewPhoneGift = (TextView) phoneGiftView;
            View phoneGift2View = itemView.findViewById(R.id.textViewPhoneGift2);
            if (phoneGift2View == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewPhoneGift2 = (TextView) phoneGift2View;
            View phoneGift3View = itemView.findViewById(R.id.textViewPhoneGift3);
            if (phoneGift3View == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewPhoneGift3 = (TextView) phoneGift3View;
            View dateVoucherView = itemView.findViewById(R.id.textViewDateVoucherGift);
            if (dateVoucherView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewDateVoucherGift = (TextView) dateVoucherView;
            View messageGiftView = itemView.findViewById(R.id.textViewMessageGift);
            if (messageGiftView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewMessageGift = (TextView) messageGiftView;
            View messageGift2View = itemView.findViewById(R.id.textViewMessageGift2);
            if (messageGift2View == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewMessageGift2 = (TextView) messageGift2View;
            View messageGift3View = itemView.findViewById(R.id.textViewMessageGift3);
            if (messageGift3View == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewMessageGift3 = (TextView) messageGift3View;
            View chatView = itemView.findViewById(R.id.constraintLayoutChat);
            if (chatView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.constraintChat = (ConstraintLayout) chatView;
            View fromToView = itemView.findViewById(R.id.textViewFromTo);
            if (fromToView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewFromTo = (TextView) fromToView;
            View arrowView = itemView.findViewById(R.id.imageArrow);
            if (arrowView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.imageArrow = (ImageView) arrowView;
            View badgeView = itemView.findViewById(R.id.imageViewBadgetGift);
            if (badgeView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.imageViewBadgeGift = (ImageView) badgeView;
            View giftView = itemView.findViewById(R.id.viewGift);
            if (giftView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Kept as a plain View with no cast, so any view type works for this id.
            this.viewGift = giftView;
            View clickView = itemView.findViewById(R.id.constraintClick);
            if (clickView == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.constraintClick = (ConstraintLayout) clickView;
        }
    }
}
