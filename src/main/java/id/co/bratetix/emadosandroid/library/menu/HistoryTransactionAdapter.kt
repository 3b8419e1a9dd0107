/*
 * Shows past transactions from one HistoryTransactionModel and reports a tapped row to a listener.
 * onSelectedTransaction stores the SelectedTransaction callback. onCreateViewHolder inflates a
 * view-binding row. onBindViewHolder fills that row from data[position] and maps the status code
 * to a label and colour. On click it rebuilds that entry as a StatusPaymentModel carrying the
 * model's message, rc and response, so the listener must be set before any row is tapped.
 */
package id.co.bratetix.emadosandroid.library.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import id.co.bratetix.emadosandroid.R
import id.co.bratetix.emadosandroid.databinding.MainItemHistoryTransactionBinding
import id.co.bratetix.emadosandroid.model.HistoryTransactionModel
import id.co.bratetix.emadosandroid.model.StatusPaymentModel

class HistoryTransactionAdapter(private val historyTransactionModel: HistoryTransactionModel) :
    RecyclerView.Adapter<HistoryTransactionAdapter.ViewHolder>() {

    /**
     * Set only through onSelectedTransaction; because it is lateinit, a row tap before it is set
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedTransaction: SelectedTransaction
    fun onSelectedTransaction(selectedTransaction: SelectedTransaction){
        this.selectedTransaction=selectedTransaction
    }
    class ViewHolder(val binding: MainItemHistoryTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val transactionBinding =
            MainItemHistoryTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(transactionBinding)
    }

    /**
     * One row per entry in historyTransactionModel.data, read each time RecyclerView asks.
     */
    override fun getItemCount(): Int {
        return historyTransactionModel.data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            historyTransactionCountItems.text = historyTransactionModel.data[position].streamMenu
            historyTransactionTitle.text = historyTransactionModel.data[position].otKode
            historyTransactionTime.text = historyTransactionModel.data[position].tgltrx
            // The colour is reset to orange on every bind before the status branch because rows
            // are recycled; a row that last showed a status "9" entry in red would otherwise stay
            // red for its next entry.
            historyTransactionStatusItems.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.orange_700
                )
            )
            // Each status string maps to a fixed label, e.g. "2" gives R.string.order_cooking.
            // Status "3" also checks jenis: "0" picks order_serving_pickup and any other value
            // picks order_serving. A status not listed here gives an empty label.
            historyTransactionStatusItems.text= when(historyTransactionModel.data[position].status){
                "0"->holder.itemView.context.resources.getString(R.string.menunggu_pembayaran)
                "1"->holder.itemView.context.resources.getString(R.string.order_confirm)
                "2"->holder.itemView.context.resources.getString(R.string.order_cooking)
                "3"->
                    if(historyTransactionModel.data[position].jenis=="0"){
                        holder.itemView.context.resources.getString(R.string.order_serving_pickup)
                    }else{
                        holder.itemView.context.resources.getString(R.string.order_serving)
                    }

                "4"->holder.itemView.context.resources.getString(R.string.order_complete)
                "9"->{
                    // Only status "9" switches the text to red; this branch still yields its
                    // string as the label.
                    historyTransactionStatusItems.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.red
                        )
                    )
                    holder.itemView.context.resources.getString(R.string.order_cancelled)
                }
                else->""
            }
            // The listener captures position at bind time. It passes every field of that entry
            // positionally into StatusPaymentModel.Data, then adds the list-level message, rc and
            // response, so the receiver gets one entry wrapped in a status model.
            holder.itemView.setOnClickListener {
                selectedTransaction.selectedTransaction(
                    StatusPaymentModel(StatusPaymentModel.Data(
                        historyTransactionModel.data[position].created,
                        historyTransactionModel.data[position].fee,
                        historyTransactionModel.data[position].id,
                        historyTransactionModel.data[position].jamtrx,
                        historyTransactionModel.data[position].jenis,
                        historyTransactionModel.data[position].kode,
                        historyTransactionModel.data[position].modified,
                        historyTransactionModel.data[position].otKode,
                        historyTransactionModel.data[position].payment_code,
                        historyTransactionModel.data[position].signature,
                        historyTransactionModel.data[position].status,
                        historyTransactionModel.data[position].streamGambar,
                        historyTransactionModel.data[position].streamHarga,
                        historyTransactionModel.data[position].streamMenu,
                        historyTransactionModel.data[position].tgltrx,
                        historyTransactionModel.data[position].total,
                        historyTransactionModel.data[position].usHp,
                    ),
                        historyTransactionModel.message,
                        historyTransactionModel.rc,
                        historyTransactionModel.response,)
                )
            }
        }

    }
    /**
     * Callback registered through onSelectedTransaction; selectedTransaction is called once per
     * row tap with that row rebuilt as a StatusPaymentModel.
     */
    interface SelectedTransaction{
        fun selectedTransaction(statusPaymentModel: StatusPaymentModel)
    }

}
