/*
 * Binds up to the first three articles of a list into cards showing an image and a title, and
 * forwards a card tap to one optional callback. The adapter reads the list but never changes it,
 * so getItemCount and the margin choice in onBindViewHolder both follow whatever size the caller's
 * list has. Margins are set on every bind, so the outer cards get a wider edge.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.article.Article
import com.solvarex.solvarex.R
import com.squareup.picasso.Picasso

class MostFavPostAdapter(private val context: Context, private val listBlog: ArrayList<Article>)
    : RecyclerView.Adapter<MostFavPostAdapter.MostFavPostViewHolder>() {
    /**
     * Set through setOnclick; while it is null, card taps do nothing.
     */
    private var listener: ((Article) -> Unit)? = null

    /**
     * Looks up the three views once per inflated row; the !! throws if the layout lacks any of
     * these ids.
     */
    class MostFavPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageViewPostFav: ImageView = itemView.findViewById<ImageView>(R.id.imageViewPostFav)!!
        var textViewTitlePostFav: TextView = itemView.findViewById<TextView>(R.id.textViewTitlePostFav)!!
        var cardViewPostFav: CardView = itemView.findViewById<CardView>(R.id.cardViewPostFav)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostFavPostViewHolder {
        return MostFavPostViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.list_most_fav_post, parent, false)
        )
    }

    override fun getItemCount(): Int {
        // Caps the rows at three: five articles give 3 rows, two give 2, and an empty list gives
        // none.
        return if (listBlog.size > 3) 3 else listBlog.size
    }

    override fun onBindViewHolder(holder: MostFavPostViewHolder, position: Int) {
        Picasso.get().load(listBlog[position].image).into(holder.imageViewPostFav)
        holder.textViewTitlePostFav.text = listBlog[position].title
        // getDimension returns pixels as a float, here read from size_8dp; each margin below
        // truncates it with toInt.
        val spaceFive = context.resources.getDimension(R.dimen.size_8dp)
        val spaceTwenty = context.resources.getDimension(R.dimen.size_20dp)
        // The first card gets a wide start margin, the last shown card a wide end margin.
        if (listBlog.size > 3) {
            // With more than three articles only indexes 0 to 2 are bound, so index 2 is the last
            // card shown.
            when (position) {
                0 -> {
                    val params = holder.cardViewPostFav.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(spaceTwenty.toInt(), spaceFive.toInt(), spaceFive.toInt(), spaceFive.toInt())
                    holder.cardViewPostFav.layoutParams = params
                }
                2 -> {
                    val params = holder.cardViewPostFav.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(spaceFive.toInt(), spaceFive.toInt(), spaceTwenty.toInt(), spaceFive.toInt())
                    holder.cardViewPostFav.layoutParams = params
                }
                else -> {
                    // Every branch sets all four margins, because a recycled holder may still
                    // carry the wide margin from an earlier first or last position.
                    val params = holder.cardViewPostFav.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(spaceFive.toInt(), spaceFive.toInt(), spaceFive.toInt(), spaceFive.toInt())
                    holder.cardViewPostFav.layoutParams = params
                }
            }
        } else {
            when (position) {
                0 -> {
                    val params = holder.cardViewPostFav.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(spaceTwenty.toInt(), spaceFive.toInt(), spaceFive.toInt(), spaceFive.toInt())
                    holder.cardViewPostFav.layoutParams = params
                }
                // Checked after 0, so a single article gets only the wide start margin; with
                // exactly three articles this matches index 2, as in the branch above.
                listBlog.size - 1 -> {
                    val params = holder.cardViewPostFav.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(spaceFive.toInt(), spaceFive.toInt(), spaceTwenty.toInt(), spaceFive.toInt())
                    holder.cardViewPostFav.layoutParams = params
                }
                else -> {
                    val params = holder.cardViewPostFav.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(spaceFive.toInt(), spaceFive.toInt(), spaceFive.toInt(), spaceFive.toInt())
                    holder.cardViewPostFav.layoutParams = params
                }
            }
        }

        // The listener is read at tap time, so setOnclick may come after binding; the article is
        // the one at the position captured during this bind.
        holder.cardViewPostFav.setOnClickListener {
            listener?.invoke(listBlog[position])
        }
    }


    /**
     * Replaces any earlier callback; only one is held.
     */
    fun setOnclick(c: (Article) -> Unit) {
        listener = c
    }
}
