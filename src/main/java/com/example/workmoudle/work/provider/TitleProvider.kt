/*
 * Draws a title row, shrinking the tail of any name that contains 我的应用.
 */
package com.example.workmoudle.work.provider

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.workmoudle.R
import com.example.workmoudle.work.bean.MultiWorkItem

class TitleProvider : BaseItemProvider<MultiWorkItem>() {
    override val itemViewType: Int = MultiWorkItem.TEXT
    override val layoutId: Int = R.layout.adapter_work_title

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: MultiWorkItem) {
        val name = item.workItem.name
        val textView = helper.getView<TextView>(R.id.adapter_work_title_name)
        // For such names, characters from index 4 to the end are drawn at 0.6 of normal size. For
        // example, a 9-character name keeps characters 0 to 3 at full size and shrinks 4 to 8. A
        // matching name has at least 4 characters, so the span start is always in range.
        if (name.contains("我的应用")) {
            val builder = SpannableStringBuilder()
            builder.append(item.workItem.name)
            //设置不同字体大小
            builder.setSpan(
                RelativeSizeSpan(0.6f),
                4,
                item.workItem.name.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // The styled text is kept on the item as well as shown in the view.
            item.stringBuilder = builder
            textView.text = builder
        } else {
            textView.text = name
        }
    }
}
