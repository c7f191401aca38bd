/*
 * Handles the first room item attached to the room list. It finds the snapped item, stores that
 * item's binding as the screen's current room binding, and asks the view model for more anchors
 * when the item is near the end of the list.
 */
package com.norlanix.hat.game.bon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.LiveRoomEntityBie

class RoomChildAttachListener(
    private val layoutManager: RoomLayoutManager,
    private val living: ActBieLiving,
) :
    RecyclerView.OnChildAttachStateChangeListener {

    override fun onChildViewAttachedToWindow(view: View) {
        // Work is done only when the attached child is the sole child, not for the later children
        // that attach during scrolling.
        if (layoutManager.childCount == 1) { // 添加第一个子view时进行处理
            val snapView = living.snapHelper.findSnapView(layoutManager)
                ?: return


            val scrollPosition = layoutManager.getPosition(snapView)
            val holder = (living.mBinding.rv.getChildViewHolder(snapView) as SimpleRvBieAdapter.ViewHolder<LiveRoomEntityBie>)
            living.itemRoomBinding = holder.mBinding as BieItemRoomBinding
            // With 20 rooms loaded, positions 15 and above trigger a request.
            if (scrollPosition >= living.adapterRoom.mData.size - 5) {
                // 请求更多主播
                living.vm.getBieAnchorList()
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

}
