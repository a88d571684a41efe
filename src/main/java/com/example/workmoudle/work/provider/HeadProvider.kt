/*
 * Draws the TOP_HEAD row as a nested grid that shows the item's own list through the shared
 * WorkHeadAdapter, and lets the user reorder that list by dragging. onViewHolderCreated builds the
 * drag helper. convert hands the list to the adapter, then attaches or detaches that helper. The
 * helper's onMove edits the same list and notifies the adapter. The fields list, itemToucher and
 * funAdapter are shared across these steps, so convert has to run before any drag can start.
 */
package com.example.workmoudle.work.provider

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.chad.library.adapter.base.listener.GridSpanSizeLookup
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.workmoudle.R
import com.example.workmoudle.databinding.AdapterWorkHeadBinding
import com.example.workmoudle.work.adapter.WorkHeadAdapter
import com.example.workmoudle.work.bean.MultiWorkItem
import java.util.Collections

class HeadProvider(funAdapter: WorkHeadAdapter) : BaseItemProvider<MultiWorkItem>() {
    /**
     * Replaced on every onViewHolderCreated call, so it holds the helper built for the most
     * recently created holder.
     */
    var itemToucher: ItemTouchHelper? = null
    /**
     * Set in convert to the bound item's list; onMove and the span lookup both read it.
     */
    var list: MutableList<MultiWorkItem>? = null
    override val itemViewType: Int = MultiWorkItem.TOP_HEAD
    override val layoutId: Int = R.layout.adapter_work_head
    var funAdapter: WorkHeadAdapter? = null

    init {
        this.funAdapter = funAdapter
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binds the layout here so that getBinding in convert can return the
        // AdapterWorkHeadBinding.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
        LogUtils.e("HeadProvider:onViewHolderCreated")
        itemToucher = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Swipe flags are 0 in both branches, so rows can only be dragged, never swiped away.
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                //如果想左右滑动就Grid，上下就用Linear
                if (recyclerView.layoutManager is GridLayoutManager) {
                    //如果是Grid布局
                    val dragFlags = ItemTouchHelper.LEFT or
                            ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    // 设置拖动方向
                    return makeMovementFlags(dragFlags, 0)
                } else {
                    // 如果是linear 布局
                    // 设置拖动方向
                    val dragFlags = ItemTouchHelper.UP or ItemTouchHelper.DOWN
                    return makeMovementFlags(dragFlags, 0)
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val fromPosition = viewHolder.adapterPosition
                val toPosition = target.adapterPosition
                // Moves the dragged entry one slot at a time so the others keep their order. For
                // example, a move from 1 to 3 swaps (1,2) then (2,3), which puts the old entry 1
                // at index 3 and shifts the old 2 and 3 down by one.
                if (fromPosition < toPosition) {
                    //前后调换位置
                    for (i in fromPosition until toPosition) {
                        Collections.swap(list!!, i, i + 1)
                    }
                } else {
                    for (i in fromPosition downTo toPosition + 1) {
                        Collections.swap(list!!, i, i - 1)
                    }
                }
                // Returning true tells ItemTouchHelper that the move happened, so it keeps
                // tracking the drag from the new position.
                funAdapter!!.notifyItemMoved(fromPosition, toPosition)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                // Tints the row light gray while it is being dragged; clearView resets it to
                // transparent when the drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder!!.itemView.setBackgroundColor(Color.LTGRAY)
                }
                super.onSelectedChanged(viewHolder, actionState)
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                viewHolder.itemView.setBackgroundColor(Color.TRANSPARENT)
            }
        })
    }

    override fun convert(helper: BaseViewHolder, item: MultiWorkItem) {
        val binding = helper.getBinding<AdapterWorkHeadBinding>()
        val recyclerView: RecyclerView = binding!!.recyclerViewHead
        recyclerView.layoutManager =
            LayoutManager.getGridLayoutManager(context)
        list = item.list
        recyclerView.adapter = funAdapter
        // Each cell's width in grid columns is the spanSize of the list entry at that position.
        funAdapter!!.setGridSpanSizeLookup(object : GridSpanSizeLookup {
            override fun getSpanSize(
                gridLayoutManager: GridLayoutManager,
                viewType: Int,
                position: Int
            ): Int {
                return list!![position].spanSize
            }
        })
        funAdapter!!.setNewData(list)
        funAdapter!!.notifyDataSetChanged()
        // Dragging is turned on only when the list has entries and the first entry's imgVisible
        // flag is set. Attaching null detaches the helper from whatever list it was on.
        if (list!!.size != 0 &&list!![0].workItem.imgVisible) {
            itemToucher!!.attachToRecyclerView(recyclerView)
        } else {
            itemToucher!!.attachToRecyclerView(null)
        }
    }
}
