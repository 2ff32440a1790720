// Stand-in for the card-checkout SDK's list adapter (the SDK is not served): the customer's saved
// payment methods, one row each, showing the method's text.
package app.payment

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class VaultedPaymentMethodRecyclerAdapter : RecyclerView.Adapter<VaultedPaymentMethodRecyclerAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    var items: List<*> = emptyList<Any>()
        private set

    fun setItems(items: List<*>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(parent.context)
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        text.setPadding(padding, padding, padding, padding)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = items[position]?.toString()
    }

    override fun getItemCount(): Int = items.size
}
