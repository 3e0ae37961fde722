/*
 * Lists payment method categories, each row showing an icon, a name, an optional arrow and a
 * nested list of banks. Two adapter-wide indexes drive every row's look: selectedPosition marks
 * the chosen row and expandedPosition, when not -1, opens that row's bank list and hides its check
 * mark. Row taps and bank picks are handed to MerchantItemClickListener and
 * MerchantPaymentSelectFunction together with the row position.
 */
package app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bank.BankCategory
import app.payment.BankInfo
import com.solvarex.solvarex.R

class PaymentMethodAdapter(
    @JvmField val context: Context,
    @JvmField val listPaymentMethod: ArrayList<BankCategory>,
    @JvmField val listener: (String, String) -> Unit
) : RecyclerView.Adapter<PaymentMethodAdapter.PaymentMethodViewHolder>() {
    /**
     * Index of the chosen row, or -1 for none; its check mark shows only while expandedPosition is
     * -1.
     */
    @JvmField var selectedPosition: Int = -1
    /**
     * Passed to every row's bank adapter; when it is not -1, the selected row also opens its bank
     * list.
     */
    @JvmField var expandedPosition: Int = -1

    class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textViewNamePaymentMethod: TextView = itemView.findViewById<TextView>(R.id.textViewNamePaymentMethod)!!
        val imageVieIconSelectPaymentMethod: ImageView = itemView.findViewById<ImageView>(R.id.imageVieIconSelectPaymentMethod)!!
        val imageVieSelectPaymentMethod: ImageView = itemView.findViewById<ImageView>(R.id.imageVieSelectPaymentMethod)!!
        val imageArrowSelectPaymentMethod: ImageView = itemView.findViewById<ImageView>(R.id.imageArrowSelectPaymentMethod)!!
        val recyclearViewListBank: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclearViewListBank)!!
        val viwClick: View = itemView.findViewById<View>(R.id.clickPaymentMethod)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.list_payment_methods, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return listPaymentMethod.size
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {

        if (selectedPosition == position) {
            holder.imageVieSelectPaymentMethod.visibility = View.VISIBLE
        } else {
            holder.imageVieSelectPaymentMethod.visibility = View.GONE
        }

        // Names are compared with string resources, so the arrow is hidden for the super points
        // and credit or debit rows in whatever language those resources resolve to.
        if ((listPaymentMethod[position].name != context.resources.getString(R.string.text_super_points))
            && (listPaymentMethod[position].name != context.resources.getString(R.string.text_cc_debit))
        ) {
            holder.imageArrowSelectPaymentMethod.visibility = View.VISIBLE
        } else {
            holder.imageArrowSelectPaymentMethod.visibility = View.GONE
        }

        // Only the selected row whose bank was picked (expandedPosition set) rotates its arrow,
        // shows its bank list and hides its check; every other row is reset to the collapsed state.
        if (selectedPosition == position && expandedPosition != -1) {
            holder.imageArrowSelectPaymentMethod.rotation = 90f
            holder.recyclearViewListBank.visibility = View.VISIBLE
            holder.imageVieSelectPaymentMethod.visibility = View.GONE
        } else {
            holder.imageArrowSelectPaymentMethod.rotation = 0f
            holder.recyclearViewListBank.visibility = View.GONE
        }


        // The icon is stored as a drawable resource id in text form.
        holder.imageVieIconSelectPaymentMethod.setImageResource(listPaymentMethod[position].icon!!.toInt())
        holder.textViewNamePaymentMethod.text = listPaymentMethod[position].name

        val bankAdapter: PaymentBankAdapter
        // If bank is null or not an ArrayList, this cast throws.
        val listBank = listPaymentMethod[position].bank as ArrayList<BankInfo>
        // A new bank adapter is built on every bind, given this row's banks, the shared
        // expandedPosition and a select callback tied to this adapter and row position.
        bankAdapter = PaymentBankAdapter(context, listBank, expandedPosition,
            MerchantPaymentSelectFunction(this@PaymentMethodAdapter, position)
        )

        // Lets the outer list handle scrolling instead of the nested bank list.
        holder.recyclearViewListBank.isNestedScrollingEnabled = false
        holder.recyclearViewListBank.layoutManager = LinearLayoutManager(context)
        holder.recyclearViewListBank.adapter = bankAdapter
        bankAdapter.notifyDataSetChanged()

        // The click handler receives the holder as well as the position, and is set afresh on each
        // bind.
        holder.viwClick.setOnClickListener(
            MerchantItemClickListener(this@PaymentMethodAdapter,
                position, holder)
        )

    }
}
