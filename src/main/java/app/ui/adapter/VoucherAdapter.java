/*
 * Binds a list of vouchers to card rows whose layout and amount text depend on the status given at
 * construction. For "voucher", each row shows a price or an out-of-stock lock. For "vault", each
 * row shows the time left until expiry, worked out from an ISO-style timestamp with up to three
 * parsing attempts. Row taps pass the bound voucher to the injected listener. Any exception raised
 * while binding, checked ones included, is passed on unchanged through rethrow.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarex.solvarex.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.voucher.model.Voucher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * The adapter holds the caller's list, not a copy, so changes made through addVouchers are visible
 * to whoever passed it in, and outside changes are visible here.
 */
public final class VoucherAdapter extends RecyclerView.Adapter<VoucherAdapter.VoucherViewHolder> {

	public ArrayList<Voucher> vouchers;
	public final Context context;
	public final String status;
	/**
	 * Called with the voucher of the tapped row; it is only attached in the "voucher" and "vault"
	 * branches.
	 */
	public final Function1<Voucher, Unit> listener;

	/**
	 * The insert range starts at the old size. For example, 10 existing items plus 5 new ones
	 * notify an insertion of 5 items at position 10, so only the new rows are bound.
	 */
	public final void addVouchers(ArrayList<Voucher> listData) {
		int oldSize = this.vouchers.size();
		this.vouchers.addAll(listData);
		this.notifyItemRangeInserted(oldSize, listData.size());
	}

	/**
	 * Saturation 0 turns the banner grayscale, and alpha 128 makes it about half transparent, to
	 * mark an unavailable voucher.
	 */
	private final void setLocked(ImageView imageView) {
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0.0F);
		imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		imageView.setImageAlpha(128);
	}

	/**
	 * Clears both effects of setLocked. Holders are reused, so without this a row that was once
	 * out of stock would stay gray after it is rebound to an in-stock voucher.
	 */
	private final void setUnlocked(ImageView imageView) {
		imageView.setColorFilter(null);
		imageView.setImageAlpha(255);
	}

	@Override
	public VoucherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.list_voucher, parent, false);
		return new VoucherViewHolder(view);
	}

	@Override
	public void onBindViewHolder(VoucherViewHolder holder, int position) {
		try {
			RequestCreator requestCreator;
			// An empty image URL loads the local error banner instead of making a network request.
			if (!"".equals(this.vouchers.get(position).getImageVoucher())) {
				Picasso.get().invalidate("");
				// Random query parameter bypasses any cached copy of the banner
				requestCreator = Picasso.get().load(this.vouchers.get(position)
					.getImageVoucher() + "?" + Math.random())
					.memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
					.networkPolicy(NetworkPolicy.NO_CACHE, new NetworkPolicy[0])
					.placeholder(com.solvarex.solvarex.R.drawable.ic_default_image_banner_voucher)
					.error(com.solvarex.solvarex.R.drawable.banner_voucher_default_error);
			} else {
				requestCreator = Picasso.get().load(com.solvarex.solvarex.R.drawable.banner_voucher_default_error)
					.placeholder(com.solvarex.solvarex.R.drawable.ic_default_image_banner_voucher);
			}

			requestCreator.into(holder.getImageViewBanner());
			// Groups thousands with the default locale's symbols and keeps up to three decimals.
			// For example, a price string "25000" shows as "25,000", and "1234.5" shows as
			// "1,234.5".
			DecimalFormat decimalFormat = new DecimalFormat("###,###,###,###.###");
			// Any status other than "voucher" or "vault" only gets the banner and the amount text
			// set further down.
			if ("voucher".equals(this.status)) {
				holder.getTextViewTypeVoucher().setText(this.vouchers.get(position).getRedeemTitle());
				Integer redeemMethod = this.vouchers.get(position).getRedeemMethod();
				String priceText;

				// Redeem method 99 shows only the money price, such as "25,000 <currency>". Every
				// other method, and a null method, adds a second line with the points price
				// followed by " SP".
				if (redeemMethod != null && redeemMethod == 99) {
					String currency;
					StringBuilder stringBuilder = new StringBuilder();
					String price = this.vouchers.get(position).getPrice();
					if (price != null) {
						StringBuilder priceBuilder = stringBuilder.append(decimalFormat.format(Double.parseDouble(price))).append(' ');
						currency = this.vouchers.get(position).getCurrency();
						priceText = priceBuilder.append(currency).toString();
					} else {
						throw new NullPointerException();
					}
				} else {
					StringBuilder stringBuilder1 = new StringBuilder();
					String price = this.vouchers.get(position).getPrice();
					if (price != null) {
						StringBuilder priceBuilder = stringBuilder1.append(decimalFormat.format(Double.parseDouble(price))).append(' ').append(this.vouchers.get(position).getCurrency()).append('\n').append(this.vouchers.get(position).getPointsPrice()).append(" SP");
						priceText = priceBuilder.toString();
					} else {
						throw new NullPointerException();
					}
				}

				// A null stock throws, so that voucher's bind fails. Zero or negative stock locks
				// the row and removes its click handler.
				Integer stock = this.vouchers.get(position).getStock();
				if (stock != null) {
					if (stock.intValue() <= 0) {
						holder.getTextViewPriceLabel().setVisibility(View.GONE);
						holder.getTextViewPrice().setText(this.context.getResources().getText(R.string.text_out_of_stock));
						holder.getTextViewPrice().setTextColor(ContextCompat.getColor(this.context, R.color.red));
						ImageView imageViewBanner = holder.getImageViewBanner();
						this.setLocked(imageViewBanner);
						holder.getCardViewVoucher().setOnClickListener(null);
					} else {
						holder.getTextViewPriceLabel().setVisibility(View.VISIBLE);
						holder.getTextViewPrice().setText(priceText);
						holder.getTextViewPrice().setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
						ImageView imageViewBanner = holder.getImageViewBanner();
						this.setUnlocked(imageViewBanner);
						holder.getCardViewVoucher().setOnClickListener(new View.OnClickListener() {
							@Override
							public final void onClick(View it) {
								// Reads the list at the position captured when this row was bound,
								// not at the holder's current adapter position.
								VoucherAdapter.this.listener.invoke(VoucherAdapter.this.vouchers.get(position));
							}
						});
					}
				} else {
					throw new NullPointerException();
				}
			} else if ("vault".equals(this.status)) {
				holder.getTextViewTypeVoucher().setText(this.vouchers.get(position).getRedeemTitle());
				// In the vault layout the price label is reused as the expiry label, and the price
				// text shows the remaining time.
				holder.getTextViewPriceLabel().setText(this.context.getResources().getText(R.string.text_expiry));
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.getDefault());

				// Days.daysBetween counts whole days only. An expiry 36 hours away gives 1, while
				// one 20 hours away gives 0 and goes to the hour and minute display below.
				int days;
				try {
					// "Now" is formatted and then read back into a DateTime, so it goes through
					// the same string form as the expiry.
					DateTime today = new DateTime(sdf.format(new Date()));
					Date expiryDate = sdf.parse(this.vouchers.get(position).getVoucherExpiryDate());
					days = Days.daysBetween(today, new DateTime(expiryDate)).getDays();
				} catch (Exception parseError) {
					// Retry with the date-time part followed by the trailing zone offset
					try {
						DateTime today = new DateTime(sdf.format(new Date()));
						StringBuilder dateBuilder = new StringBuilder();
						String expiry = this.vouchers.get(position).getVoucherExpiryDate();
						if (expiry != null) {
							// This attempt keeps the first 19 characters (date and time to the
							// second) and the last 6 characters (an offset like "+07:00"),
							// dropping whatever lies between them, such as fractional seconds.
							String dateTimePart = expiry.substring(0, 19);
							StringBuilder withDateTime = dateBuilder.append(dateTimePart);
							String expiryDate = this.vouchers.get(position).getVoucherExpiryDate();
							if (expiryDate != null) {
								String expiryForLength = this.vouchers.get(position).getVoucherExpiryDate();
								int zoneStart;
								if (expiryForLength != null) {
									zoneStart = expiryForLength.length() - 6;
								} else {
									throw new NullPointerException();
								}

								expiry = this.vouchers.get(position).getVoucherExpiryDate();
								if (expiry != null) {
									String zonePart = expiryDate.substring(zoneStart, expiry.length());
									Date parsedDate = sdf.parse(withDateTime.append(zonePart).toString());
									days = Days.daysBetween(today, new DateTime(parsedDate)).getDays();
								} else {
									throw new NullPointerException();
								}
							} else {
								throw new NullPointerException();
							}
						} else {
							throw new NullPointerException();
						}
					} catch (Exception zoneError) {
						// Last resort: ignore the zone and compare local date-times
						SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
						// If this parse also throws, its ParseException leaves the method through
						// the outer catch, and the row is not bound.
						DateTime today = new DateTime(newSdf.format(new Date()));
						String expiry = this.vouchers.get(position).getVoucherExpiryDate();
						if (expiry != null) {
							Date expiryDate = newSdf.parse(expiry.substring(0, 19));
							DateTime endDate = new DateTime(expiryDate);
							days = Days.daysBetween(today, endDate).getDays();
						} else {
							throw new NullPointerException();
						}
					}
				}

				// Same three-step parsing as for the day count, but it yields the signed gap in
				// milliseconds.
				if (days == 0) {
					long millis;
					try {
						DateTime now = new DateTime(sdf.format(new Date()));
						Date expiryDate = sdf.parse(this.vouchers.get(position).getVoucherExpiryDate());
						millis = new Period(now, new DateTime(expiryDate), PeriodType.millis()).getValue(0);
					} catch (Exception e) {
						try {
							DateTime now = new DateTime(sdf.format(new Date()));
							StringBuilder dateBuilder = new StringBuilder();
							String expiry = this.vouchers.get(position).getVoucherExpiryDate();
							if (expiry != null) {
								String dateTimePart = expiry.substring(0, 19);
								StringBuilder withDateTime = dateBuilder.append(dateTimePart);
								expiry = this.vouchers.get(position).getVoucherExpiryDate();
								if (expiry != null) {
									// Here the second attempt appends only the last character of
									// the expiry string to the 19-character date-time, rather than
									// the 6-character offset used for the day count.
									String lastChar = expiry.substring(expiry.length() - 1, this.vouchers.get(position).getVoucherExpiryDate().length());
									Date expiryDate = sdf.parse(withDateTime.append(lastChar).toString());
									millis = new Period(now, new DateTime(expiryDate), PeriodType.millis()).getValue(0);
								} else {
									throw new NullPointerException();
								}
							} else {
								throw new NullPointerException();
							}
						} catch (Exception zoneError) {
							// Last resort, as for the day count: ignore the zone and compare local date-times
							SimpleDateFormat newSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
							DateTime now = new DateTime(newSdf.format(new Date()));
							Date expiryDate = newSdf.parse(this.vouchers.get(position).getVoucherExpiryDate().substring(0, 19));
							millis = new Period(now, new DateTime(expiryDate), PeriodType.millis()).getValue(0);
						}
					}

					// Hours within the day are derived from the millisecond gap. For example,
					// 5,400,000 ms gives "1", shown as "1 <hour>". A gap of 1,800,000 ms gives "0"
					// and falls through to minutes, shown as "30 <minutes>".
					String hours = String.valueOf(millis / 3600000 % 24);
					// Java division rounds toward zero, so a gap just under an hour in the past
					// also gives "0". The minute count is then negative, for example -1,800,000 ms
					// gives -30.
					if ("0".equals(hours)) {
						long minute = millis / 60000 % 60;
						StringBuilder minuteBuilder = new StringBuilder();
						hours = minuteBuilder.append(minute).append(" ").append(this.context.getResources().getString(R.string.text_minutes)).toString();
						holder.getTextViewPrice().setText(hours);
					} else if (Integer.parseInt(hours) >= 0) {
						StringBuilder hourBuilder = (new StringBuilder()).append(hours).append(' ');
						Resources resources = this.context.getResources();
						hours = hourBuilder.append(resources.getString(R.string.text_hour)).toString();
						holder.getTextViewPrice().setText(hours);
					} else {
						holder.getTextViewPrice().setText("-");
					}
				} else if (days >= 0) {
					StringBuilder dayBuilder = new StringBuilder();
					StringBuilder daysPart = dayBuilder.append(days).append(' ');
					Resources resources = this.context.getResources();
					String dayText = daysPart.append(resources.getString(R.string.text_day)).toString();
					holder.getTextViewPrice().setText(dayText);
				} else {
					holder.getTextViewPrice().setText("-");
				}

				// The color is set every time because the same holder may earlier have shown red
				// out-of-stock text in "voucher" mode.
				holder.getTextViewPrice().setTextColor(ContextCompat.getColor(this.context, R.color.colorBlack));
				holder.getCardViewVoucher().setOnClickListener(new View.OnClickListener() {
					@Override
					public final void onClick(View it) {
						VoucherAdapter.this.listener.invoke(VoucherAdapter.this.vouchers.get(position));
					}
				});
			}

			// Runs for every status. A null amount throws, and a non-numeric one makes parseDouble
			// throw NumberFormatException.
			StringBuilder valueBuilder = new StringBuilder();
			String amount = this.vouchers.get(position).getAmount();
			if (amount != null) {
				String valueText = valueBuilder.append(decimalFormat.format(Double.parseDouble(amount))).append(' ').append(this.vouchers.get(position).getUnit()).toString();
				holder.getTextViewValue().setText(valueText);
			} else {
				throw new NullPointerException();
			}
		} catch (Throwable thrown) {
			// The catch covers the whole bind, so a failure in any one field stops the rest of
			// that row's setup.
			throw rethrow(thrown);
		}
	}

	@Override
	public int getItemCount() {
		return this.vouchers.size();
	}

	@SuppressWarnings("unchecked")
	public VoucherAdapter(Context context, ArrayList<Voucher> listVoucherGroup, String status, Function1<? super Voucher, Unit> listener) {
		this.context = context;
		this.vouchers = listVoucherGroup;
		this.status = status;
		// The cast only narrows the generic type. A listener that accepts any supertype of Voucher
		// can always take a Voucher.
		this.listener = (Function1<Voucher, Unit>) listener;
	}

	// Rethrows checked exceptions such as ParseException without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at the call site, so checked exceptions pass without
		// a throws clause. The RuntimeException return type is never produced and only lets
		// callers write "throw rethrow(...)".
		throw (T) thrown;
	}

	/**
	 * Caches the six views of one row so binding does not look them up again.
	 */
	public static final class VoucherViewHolder extends RecyclerView.ViewHolder {

		public final CardView cardViewVoucher;
		public final ImageView imageViewBanner;
		public final TextView textViewPrice;
		public final TextView textViewPriceLabel;
		public final TextView textViewTypeVoucher;
		public final TextView textViewValue;

		public final CardView getCardViewVoucher() {
			return this.cardViewVoucher;
		}

		public final ImageView getImageViewBanner() {
			return this.imageViewBanner;
		}

		public final TextView getTextViewPrice() {
			return this.textViewPrice;
		}

		public final TextView getTextViewPriceLabel() {
			return this.textViewPriceLabel;
		}

		public final TextView getTextViewTypeVoucher() {
			return this.textViewTypeVoucher;
		}

		public final TextView getTextViewValue() {
			return this.textViewValue;
		}

		public VoucherViewHolder(View itemView) {
			super(itemView);
			// Each view is looked up in a fixed order, and the first missing id stops construction
			// with a NullPointerException. The price label comes from textViewPriceVoucher2, and
			// the banner from imageViewBannerVault.
			View view = itemView.findViewById(R.id.cardViewVoucher);
			if (view != null) {
				this.cardViewVoucher = (CardView) view;
				view = itemView.findViewById(R.id.textViewPriceVoucher);
				if (view != null) {
					this.textViewPrice = (TextView) view;
					view = itemView.findViewById(R.id.imageViewBannerVault);
					if (view != null) {
						this.imageViewBanner = (ImageView) view;
						view = itemView.findViewById(R.id.textViewValueVoucher);
						if (view != null) {
							this.textViewValue = (TextView) view;
							view = itemView.findViewById(R.id.textViewPriceVoucher2);
							if (view != null) {
								this.textViewPriceLabel = (TextView) view;
								view = itemView.findViewById(R.id.textViewTypeVoucher);
								if (view != null) {
									this.textViewTypeVoucher = (TextView) view;
								} else {
									throw new NullPointerException();
								}
							} else {
								throw new NullPointerException();
							}
						} else {
							throw new NullPointerException();
						}
					} else {
						throw new NullPointerException();
					}
				} else {
					throw new NullPointerException();
				}
			} else {
				throw new NullPointerException();
			}
		}
	}
}
