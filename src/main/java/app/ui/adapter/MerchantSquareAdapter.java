/*
 * Shows merchants as cards with a banner logo, the name and a quantity line, and loads logos from
 * the network with caching off. A tap anywhere on a card goes to a VaultNavigationClickListener
 * built with this adapter and the row position. The merchant list is kept as passed and never
 * changed here, so updates, and the matching notify call, are up to the caller.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.voucher.model.MerchantCategory.Merchant;
import com.solvarex.solvarex.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;

import java.util.List;

public final class MerchantSquareAdapter extends RecyclerView.Adapter<MerchantSquareAdapter.MerchantSquareViewHolder> {
    public final Context context;
    public final List<Merchant> merchants;

    @Override
    public MerchantSquareViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.list_merchant_square, viewGroup, false);
        return new MerchantSquareViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MerchantSquareViewHolder merchantSquareViewHolder, int i) {
        // A null logo reaches the NullPointerException at the end of the method. An empty logo
        // loads the bundled default icon instead.
        CharSequence merchantLogo = this.merchants.get(i).getMerchantLogo();
        if (merchantLogo != null) {
            boolean hasLogo = true;
            if (merchantLogo.length() <= 0) {
                hasLogo = false;
            }
            // Unlike MerchantAdapter, this load keeps the image's own size, with no resize or
            // crop. The default icon covers both loading and errors.
            if (hasLogo) {
                Picasso.get().invalidate("");
                // The random query string keeps the logo from being served from a cache
                Picasso.get().load(this.merchants.get(i).getMerchantLogo() + "?" + Math.random())
                        .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0]).networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0])
                        .placeholder(R.drawable.ic_default_icon_merchant_new).error(R.drawable.ic_default_icon_merchant_new)
                        .into(merchantSquareViewHolder.getBannerMerchant());
            } else {
                // The default icon is loaded through Picasso rather than set directly. This also
                // replaces any request the view still had pending for an earlier row.
                Picasso.get().load(R.drawable.ic_default_icon_merchant_new).placeholder(R.drawable.ic_default_icon_merchant_new).into(merchantSquareViewHolder.getBannerMerchant());
            }
            merchantSquareViewHolder.getMerchantName().setText(this.merchants.get(i).getMerchantName());
            StringBuilder sb = new StringBuilder();
            // The count is appended directly after the text_qty_space string. With a count of 3
            // the line is that string followed by 3, so any separating space must come from the
            // string resource.
            sb.append(this.context.getResources().getString(R.string.text_qty_space));
            sb.append(this.merchants.get(i).getCount());
            merchantSquareViewHolder.getQty().setText(sb.toString());
            // The whole card takes the tap, and the listener keeps position i from this bind.
            merchantSquareViewHolder.getCardView().setOnClickListener(new VaultNavigationClickListener(this, i));
            return;
        }
        throw new NullPointerException();
    }

    @Override
    public int getItemCount() {
        return this.merchants.size();
    }

    public MerchantSquareAdapter(Context context, List<Merchant> merchants) {
        this.context = context;
        this.merchants = merchants;
    }

    public static final class MerchantSquareViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerMerchant;
        public CardView cardView;
        public TextView merchantName;
        public TextView qty;

        public MerchantSquareViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.imageViewBannerMerchant);
            // Each of the four lookups throws NullPointerException when list_merchant_square lacks
            // that id, so the layout must contain all four views.
            if (findViewById == null) {
                throw new NullPointerException();
            }
            this.bannerMerchant = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.textViewNameMerchant);
            if (findViewById2 == null) {
                throw new NullPointerException();
            }
            this.merchantName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.textViewNameQty);
            if (findViewById3 == null) {
                throw new NullPointerException();
            }
            this.qty = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.cardViewMerchant);
            if (findViewById4 == null) {
                throw new NullPointerException();
            }
            this.cardView = (CardView) findViewById4;
        }

        public final ImageView getBannerMerchant() {
            return this.bannerMerchant;
        }

        public final CardView getCardView() {
            return this.cardView;
        }

        public final TextView getMerchantName() {
            return this.merchantName;
        }

        public final TextView getQty() {
            return this.qty;
        }

        public final void setBannerMerchant(ImageView imageView) {
            this.bannerMerchant = imageView;
        }

        public final void setCardView(CardView cardView) {
            this.cardView = cardView;
        }

        public final void setMerchantName(TextView textView) {
            this.merchantName = textView;
        }

        public final void setQty(TextView textView) {
            this.qty = textView;
        }
    }
}
