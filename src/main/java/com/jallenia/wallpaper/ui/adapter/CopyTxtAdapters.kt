/*
 * Two adapters show copy-text rows in item_copy_txt_layout. CopyTextListDataAdapter keeps its own
 * list, a member flag and a selected index: setRecords swaps the data without notifying, a tap
 * marks the row and passes the item and index to the listener, and clearSelection resets the mark.
 * CopyTxtListAdapter only shows the content, with the flag hidden.
 */
package com.jallenia.wallpaper.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.szfr.zxbzdd.R
import unnamed.Item

/** Copy texts; non-members see the lock mark on each row; the tapped row stays marked until cleared. */
class CopyTextListDataAdapter(private val activity: FragmentActivity) : RecyclerView.Adapter<BaseViewHolder>() {
    private var records: List<Item> = emptyList()
    private var isVip = false
    /**
     * -1 means no row is selected.
     */
    private var selected = -1
    private var listener: ((Item, Int) -> Unit)? = null

    fun setOnRecordClickListener(l: (bean: Item, Int) -> Unit) {
        listener = l
    }

    /**
     * This does not notify, so the caller must refresh the adapter after setting records.
     */
    fun setRecords(list: List<Item>, isVip: Boolean) {
        records = list
        this.isVip = isVip
    }

    fun clearSelection() {
        selected = -1
        notifyDataSetChanged()
    }

    override fun getItemCount() = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_copy_txt_layout, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // setGone hides iv_flag for members and shows it for everyone else.
        holder.setText(R.id.tv_content, records[position].content).setGone(R.id.iv_flag, isVip)
        holder.itemView.isSelected = position == selected
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it stays right even after items are inserted
            // above.
            selected = holder.bindingAdapterPosition
            notifyItemChanged(selected)
            listener?.invoke(records[selected], selected)
        }
    }
}

class CopyTxtListAdapter : BaseQuickAdapter<Item, BaseViewHolder>(R.layout.item_copy_txt_layout) {
    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.setText(R.id.tv_content, item.content).setGone(R.id.iv_flag, true)
    }
}
