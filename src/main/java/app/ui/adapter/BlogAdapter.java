/*
 * Shows Article records as RecyclerView cards with an image, title, localized date and author, and
 * lets a caller register a tap callback through setOnclick. onCreateViewHolder wraps each new card
 * view in a BlogViewHolder, which looks up its five child views once. onBindViewHolder loads the
 * image with Picasso, rebuilds the date text from the article's creation timestamp and the stored
 * language preference, and attaches a BlogClickListener for the position. The adapter keeps the
 * caller's ArrayList, so appendBlogs grows that same list and reports only the new range.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.Picasso;

import app.helper.DateNameFormatter;
import app.model.article.Article;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.BlogViewHolder> {
    /**
     * This is the list object the caller passed in, not a copy; appendBlogs adds to it and each
     * card is bound by its index in it.
     */
    public final ArrayList<Article> listBlog;
    public final Context context;
    /**
     * Stays null until setOnclick is called, because the constructor does not set it; it is public
     * and not final, so it can be replaced later.
     */
    public Function1<? super Article, Unit> listener;

    public BlogAdapter(Context context, ArrayList<Article> listBlog) {
        super();
        if (context == null) {
            Intrinsics.checkParameterIsNotNull(null, "context");
            throw null;
        }
        if (listBlog == null) {
            Intrinsics.checkParameterIsNotNull(null, "listBlog");
            throw null;
        }
        this.context = context;
        this.listBlog = listBlog;
    }

    @Override
    public void onBindViewHolder(BlogViewHolder holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(null, "holder");
            throw null;
        }
        // Reads "Language" from the "Solvarex" preferences and falls back to an empty string. Like
        // any code other than "in", that gives the month-first date layout.
        String currentLanguage = AppUtils.getPreferenceString(this.context, "Solvarex", 0, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)", "Language", "");

        // Picasso loads the image asynchronously into this holder's ImageView; the request is made
        // on every bind, so a recycled holder gets this article's image.
        Picasso.get().load(listBlog.get(position).getImage()).into(holder.getImageViewPost());

        // The pattern covers only the date part, so it matches the ten characters cut from
        // createdAt below.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String createdAt = listBlog.get(position).getCreatedAt();
        // A null createdAt ends the bind with a NullPointerException before any parsing.
        if (createdAt == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Parses the first 10 characters (the date part) of the creation timestamp
        Date date = AppUtils.parseDate(createdAt, 0, 10, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)", simpleDateFormat);
        DateNameFormatter monthFormatter = DateNameFormatter.create();
        // If parsing gives no Date, the bind ends here with a NullPointerException.
        if (date == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Formats only the two-digit month number, such as "03", and passes it with the context to
        // getMonthName, whose result is the month text used below.
        String monthNumber = new SimpleDateFormat("MM", Locale.getDefault()).format(date);
        String monthName = monthFormatter.getMonthName(monthNumber, this.context);

        holder.getTextViewTitlePost().setText(listBlog.get(position).getTitle());
        // Indonesian puts the day before the month name, other languages the month first
        holder.getTextViewDatePost().setText(currentLanguage == null ?
                monthName + " " + new SimpleDateFormat("dd, yyyy", Locale.getDefault()).format(date) + " " :
                (!currentLanguage.equals("in")) ?
                        (!currentLanguage.equals("en")) ?
                                monthName + " " + new SimpleDateFormat("dd, yyyy", Locale.getDefault()).format(date) + " " :
                                monthName + " " + new SimpleDateFormat("dd, yyyy", Locale.getDefault()).format(date) + " " :
                        new SimpleDateFormat("dd", Locale.getDefault()).format(date) + " " + monthName + " " + new SimpleDateFormat("yyyy", Locale.getDefault()).format(date) + " "
        );
        holder.getTextViewAuthorPost().setText(listBlog.get(position).getAuthor());

        // Each bind creates a BlogClickListener for this adapter and the current position;
        // appendBlogs only adds after the end, so cards already bound keep valid positions.
        holder.getCardViewBlog().setOnClickListener(new BlogClickListener(this, position));
    }

    @Override
    public BlogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(null, "parent");
            throw null;
        }
        // Wraps the view that AppUtils.inflate builds from the list_blog layout for this parent in
        // a new holder, which finds its child views once for later binds.
        return new BlogViewHolder(AppUtils.inflate(context, R.layout.list_blog, parent, false, "LayoutInflater.from(cont\u2026list_blog, parent, false)"));
    }

    /**
     * Rejects a null callback by throwing from Intrinsics, so once this runs the field holds a
     * callback; nothing in this class calls it directly.
     */
    public final void setOnclick(Function1<? super Article, Unit> c) {
        if (c == null) {
            Intrinsics.checkParameterIsNotNull(null, "c");
            throw null;
        }
        this.listener = c;
    }

    public final void appendBlogs(ArrayList<Article> listData) {
        if (listData == null) {
            Intrinsics.checkParameterIsNotNull(null, "listData");
            throw null;
        }
        // The old size is the index of the first appended article: with 8 cards and 4 more,
        // positions 8 to 11 are reported; read after addAll, it would point past the new rows.
        int position = listBlog.size();
        listBlog.addAll(listData);
        notifyItemRangeInserted(position, listData.size());
    }

    @Override
    public int getItemCount() {
        return listBlog.size();
    }

    public static final class BlogViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageViewPost;
        public TextView textViewTitlePost;
        public TextView textViewDatePost;
        public TextView textViewAuthorPost;
        public CardView cardViewBlog;

        public BlogViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(null, "itemView");
                throw null;
            }
            // Each of the five ids must be found in the card view or Intrinsics.throwNpe throws,
            // and each view must match its cast type or a ClassCastException follows.
            View findViewById = itemView.findViewById(R.id.imageViewPost);
            if (findViewById == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.imageViewPost = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.textViewTitlePost);
            if (findViewById2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewTitlePost = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.textViewDatePost);
            if (findViewById3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewDatePost = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.textViewAuthorPost);
            if (findViewById4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.textViewAuthorPost = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.cardViewBlog);
            if (findViewById5 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.cardViewBlog = (CardView) findViewById5;
        }

        public final CardView getCardViewBlog() {
            return this.cardViewBlog;
        }

        public final ImageView getImageViewPost() {
            return this.imageViewPost;
        }

        public final TextView getTextViewAuthorPost() {
            return this.textViewAuthorPost;
        }

        public final TextView getTextViewDatePost() {
            return this.textViewDatePost;
        }

        public final TextView getTextViewTitlePost() {
            return this.textViewTitlePost;
        }

        /**
         * These setters refuse null the same way, so they cannot store a missing view for
         * onBindViewHolder to use.
         */
        public final void setCardViewBlog(CardView cardViewBlog) {
            if (cardViewBlog == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            this.cardViewBlog = cardViewBlog;
        }

        public final void setImageViewPost(ImageView imageViewPost) {
            if (imageViewPost == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            this.imageViewPost = imageViewPost;
        }

        public final void setTextViewAuthorPost(TextView textViewAuthorPost) {
            if (textViewAuthorPost == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            this.textViewAuthorPost = textViewAuthorPost;
        }

        public final void setTextViewDatePost(TextView textViewDatePost) {
            if (textViewDatePost == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            this.textViewDatePost = textViewDatePost;
        }

        public final void setTextViewTitlePost(TextView textViewTitlePost) {
            if (textViewTitlePost == null) {
                Intrinsics.checkParameterIsNotNull(null, "<set-?>");
                throw null;
            }

            this.textViewTitlePost = textViewTitlePost;
        }
    }
}
