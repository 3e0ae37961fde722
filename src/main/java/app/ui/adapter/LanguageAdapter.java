/*
 * Binds languages to RecyclerView rows: each row's text takes taps, and a check image marks the
 * saved choice. Taps go through LanguageClickListener, which reads onClickListener and languages
 * back from this adapter, so setOnclick must be called before any row is tapped. The saved
 * language is only read here, never written.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.language.Language;
import com.solvarex.solvarex.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Lists languages as "name (code)" rows and marks the one saved under "Language" in the "Solvarex"
 * preferences. The list reference is kept as passed.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {
    public final Context context;
    public final List<Language> languages;
    /**
     * Null until setOnclick is called. LanguageClickListener invokes it without a null check.
     */
    public Function1<? super Language, Unit> onClickListener;

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_language, viewGroup, false);
        return new LanguageViewHolder(inflate);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(LanguageViewHolder languageViewHolder, int i) {
        // For example, a language named "English" with abbreviation "EN" renders as "English
        // (EN)".
        StringBuilder sb = new StringBuilder();
        sb.append(this.languages.get(i).getNameCountry());
        sb.append(" (");
        sb.append(this.languages.get(i).getAbbreviationCode());
        sb.append(')');
        languageViewHolder.getTextViewLanguage().setText(sb.toString());
        // The listener captures position i at bind time and resolves the language only when the
        // row is tapped.
        languageViewHolder.getTextViewLanguage().setOnClickListener(new LanguageClickListener(this, i));
        // The preferences are read on every bind, so a newly saved
        // language only shows once the rows are rebound. The saved value is matched against the
        // country code as a string, not the abbreviation shown.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("Solvarex", Context.MODE_PRIVATE);
        // Show the check mark only on the language saved in the preferences
        if (TextUtils.equals(sharedPreferences.getString("Language", ""), String.valueOf(this.languages.get(i).getCodeCountry()))) {
            languageViewHolder.getImageVieSelectLanguage().setVisibility(View.VISIBLE);
        } else {
            // Set to GONE explicitly rather than left alone, because a recycled holder may still
            // show the mark from an earlier row.
            languageViewHolder.getImageVieSelectLanguage().setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return this.languages.size();
    }

    /**
     * Replaces any earlier listener. Rows that are already bound use the new one, because the
     * click listener reads this field at tap time.
     */
    public final void setOnclick(Function1<? super Language, Unit> listener) {
        this.onClickListener = listener;
    }

    public LanguageAdapter(Context context, List<Language> languages) {
        this.context = context;
        this.languages = languages;
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageVieSelectLanguage;
        public TextView textViewLanguage;

        public LanguageViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.textViewLanguage);
            // Both lookups throw NullPointerException if list_language lacks either view id.
            if (findViewById == null) {
                throw new NullPointerException();
            }
            this.textViewLanguage = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.imageVieSelectLanguage);
            if (findViewById2 == null) {
                throw new NullPointerException();
            }
            this.imageVieSelectLanguage = (ImageView) findViewById2;
        }

        public final ImageView getImageVieSelectLanguage() {
            return this.imageVieSelectLanguage;
        }

        public final TextView getTextViewLanguage() {
            return this.textViewLanguage;
        }

        public final void setImageVieSelectLanguage(ImageView imageView) {
            this.imageVieSelectLanguage = imageView;
        }

        public final void setTextViewLanguage(TextView textView) {
            this.textViewLanguage = textView;
        }
    }
}
