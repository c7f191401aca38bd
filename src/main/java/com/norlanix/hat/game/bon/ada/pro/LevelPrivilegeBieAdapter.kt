/*
 * Shows a list of privilege groups, each row holding a nested six-column grid of its privileges.
 * For each bound row, convert picks one of two cell layouts by the group's selected flag. It then
 * attaches a fresh SimpleRvBieAdapter to the row's inner RecyclerView and fills it with the
 * group's list.
 */
package com.norlanix.hat.game.bon.ada.pro

import androidx.recyclerview.widget.GridLayoutManager

import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.vm.SendGiftBieVm
import com.norlanix.hat.game.databinding.BieItemLevelPrivilegesBinding
import com.norlanix.hat.game.entity.LevelPrivilegesEntityBie
import com.norlanix.hat.game.entity.LevelPrivilegeEntityBie

class LevelPrivilegeBieAdapter :
    BaseRvDBAdapter<LevelPrivilegeBieAdapter.ViewHolder, BieItemLevelPrivilegesBinding, SendGiftBieVm, LevelPrivilegesEntityBie>() {
    private val layoutResID = R.layout.bie_item_level_privileges
    override fun getLayoutResID(): Int {
        return layoutResID
    }

    override fun convert(
        holder: BaseRvViewHolder<LevelPrivilegesEntityBie>,
        entity: LevelPrivilegesEntityBie
    ) {
        super.convert(holder, entity)
        val adapter = SimpleRvBieAdapter<LevelPrivilegeEntityBie>(R.layout.bie_item_level_privilege_selected)
        val adapter1 = SimpleRvBieAdapter<LevelPrivilegeEntityBie>(R.layout.bie_item_level_privilege)

        // The holder is cast to the data-binding holder to reach the row's binding, so rows must
        // come from this adapter's data-binding path.
        val mBinding = (holder as BaseRvDBViewHolder<*, *>).mBinding as BieItemLevelPrivilegesBinding
        mBinding.rv.layoutManager = GridLayoutManager(holder.itemView.context, 6)
        // Selected groups draw each cell with bie_item_level_privilege_selected; all others use
        // bie_item_level_privilege.
        if (entity.selected) {
            mBinding.rv.adapter = adapter
            adapter.setData(entity.list)
        } else {
            mBinding.rv.adapter = adapter1
            adapter1.setData(entity.list)
        }
    }


    class ViewHolder(binding: BieItemLevelPrivilegesBinding) :
        BaseRvDBViewHolder<BieItemLevelPrivilegesBinding, LevelPrivilegesEntityBie>(binding)
}
