/*
 * Binds result-screen rows by their item type. Ad rows go to YSky.showNative with the row's
 * position id, and card rows take a name and an icon from two parallel arrays indexed by itemId.
 */
package com.cytaria.allpeople.wifi.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cytaria.allpeople.wifi.R
import com.cytaria.allpeople.wifi.bean.FinishBean
import com.talrevo.base.YSky

/** The result screen's rows: the ad slot (type 1) and the feature cards 1..4 (type 2). */
class FinishAdapter(data: MutableList<FinishBean>) : BaseMultiItemQuickAdapter<FinishBean, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_finish_ad)
        addItemType(2, R.layout.item_finish)
        addChildClickViewIds(R.id.fl_list_item)
    }

    override fun convert(holder: BaseViewHolder, item: FinishBean) {
        if (item.itemType == 1) {
            YSky.showNative(holder.getView(R.id.fl_ad), item.pos)
            // Returning here keeps ad rows, whose itemId stays 0, from indexing the arrays at -1.
            return
        }
        // itemId must be 1..4: itemId 3 reads NAMES[2] and ICONS[2], while 0 or 5 throws
        // ArrayIndexOutOfBoundsException.
        holder.setText(R.id.tv_item_name, NAMES[item.itemId - 1])
        holder.setImageResource(R.id.iv_item_icon, ICONS[item.itemId - 1])
    }

    companion object {
        private val NAMES = arrayOf("深度清理", "手机降温", "立即加速", "一键省电")
        private val ICONS = intArrayOf(
            R.drawable.ic_feature_1, R.drawable.ic_feature_2, R.drawable.ic_feature_3, R.drawable.ic_feature_4
        )
    }
}
