/*
 * Lists languages as rows labelled with the country name and its code in brackets, drawing a
 * divider under every row except the last. Each bind attaches a click listener built from this
 * adapter and the row's position, and the list and callback given to the constructor are kept in
 * fields for those listeners to read. The list is held by reference, so changes the caller makes
 * to it show once the adapter is notified.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;

import java.util.ArrayList;

import app.model.language.Language;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class WelcomeLanguageAdapter
        extends RecyclerView.Adapter<WelcomeLanguageAdapter.LanguageViewHolder> {

    public final Context context;
    public final ArrayList<Language> languages;
    /**
     * Stored with the wildcard removed, since a callback that accepts any supertype of Language
     * accepts a Language.
     */
    public final kotlin.jvm.functions.Function1<Language, kotlin.Unit> listener;

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    @Override
    public void onBindViewHolder(final WelcomeLanguageAdapter.LanguageViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        // The last row hides its divider; with a single language, that one row shows none.
        holder
                .getViewLineLanguage()
                .setVisibility(position == languages.size() - 1 ? View.GONE : View.VISIBLE);

        String nameCountry = languages.get(position)
                .getNameCountry();
        // With name Indonesia and code ID the label reads Indonesia (ID); a null part prints as
        // null.
        String country = nameCountry + " " + "(" + languages.get(position)
                .getAbbreviationCode() + ")";
        holder
                .getTextViewLanguage()
                .setText(country);
        // A new listener is made on every bind, carrying the position this row has at that moment.
        holder
                .getTextViewLanguage()
                .setOnClickListener(new LanguageItemClickListener(this, position));
    }

    @Override
    public WelcomeLanguageAdapter.LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attach is false because RecyclerView adds the row to the parent itself.
        View view = AppUtils
                .inflate(this.context, R.layout.list_language_two, parent, false, "LayoutInflater.from(cont…guage_two, parent, false)");
        return new WelcomeLanguageAdapter.LanguageViewHolder(view);
    }

    public WelcomeLanguageAdapter(Context context, ArrayList<Language> listLanguage,
                            kotlin.jvm.functions.Function1<? super Language, kotlin.Unit> listener) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(listLanguage, "listLanguage");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.context = context;
        this.languages = listLanguage;
        this.listener = (kotlin.jvm.functions.Function1<Language, kotlin.Unit>) listener;
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {

        public final TextView textViewLanguage;
        public final View viewLineLanguage;

        public final TextView getTextViewLanguage() {
            return this.textViewLanguage;
        }

        public final View getViewLineLanguage() {
            return this.viewLineLanguage;
        }

        public LanguageViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            // A layout missing either id throws NullPointerException when the holder is made.
            View textViewLanguage = view.findViewById(R.id.textViewLanguageTwo);
            if (textViewLanguage == null) {
                Intrinsics.throwNpe();
            }

            this.textViewLanguage = (TextView) textViewLanguage;
            // The same local is reused to hold the divider view.
            textViewLanguage = view.findViewById(R.id.viewLineLanguageTwo);
            if (textViewLanguage == null) {
                Intrinsics.throwNpe();
            }

            this.viewLineLanguage = textViewLanguage;
        }
    }
}
