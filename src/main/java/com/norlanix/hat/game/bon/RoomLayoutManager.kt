/*
 * Switches the live screen to a new room when a swipe in the room list settles. After scrolling
 * stops, it finds the snapped item. An out-of-range position closes the screen, and the current
 * room only reshows the root layout. Any other position clears the previous room's timers, PK
 * views, messages and remote video, then points itemRoomBinding, liveRoomEntity and
 * currentRoomIndex at the new room.
 */
package com.norlanix.hat.game.bon

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.LiveRoomEntityBie

class RoomLayoutManager(
    private val living: ActBieLiving,
) :
    WrapCLinearLayBieManager() {

    override fun onScrollStateChanged(state: Int) { // 监听滑动停止事件
        if (state == RecyclerView.SCROLL_STATE_IDLE) {

            // Without a snapped view there is nothing to switch to, so the event is ignored.
            val snapView = living.snapHelper.findSnapView(this)
                ?: return

            val scrollPosition = getPosition(snapView)
            if (scrollPosition >= living.adapterRoom.mData.size || scrollPosition < 0) {
                living.closeBieLiving()
                return
            }


            val holder = living.mBinding.rv.getChildViewHolder(snapView)
            // A swipe that settles back on the same room keeps that room's state and only shows
            // the root again.
            if (scrollPosition == living.vm.currentRoomIndex.get()) {
                living.mBinding.clRoot.setVisibleWithAnimBie(true)

                return
            }

            living.apply {
                jobEntranceVehicle?.cancel()
                living.mBinding.clEntranceVehicle.visibility = View.GONE
                vm.showProgressLiveLive.value = null
                // Stops the previous room's work held in normalDisposable.
                vm.normalDisposable.clear()
                pkTimeTicker?.cancel()
                pkTimeTicker = null
                pkResultTicker?.cancel()
                pkResultTicker = null
                itemRoomBinding?.clPk?.ivPkTime?.visibility = View.GONE
                itemRoomBinding?.clPk?.ivPkTimeBg?.visibility = View.GONE
                itemRoomBinding?.clPk?.tvPkTip?.visibility = View.GONE
                itemRoomBinding?.clPk?.tvPkInvalid?.visibility = View.GONE
                itemRoomBinding?.clPk?.clPkResult?.visibility = View.GONE
                vm.msgLive.value = emptyList()

                itemRoomBinding?.clLiving?.flRemoteVideo?.removeAllViews()
                itemRoomBinding?.clLiving?.flRemoteVideo?.visibility = View.GONE
                itemRoomBinding?.clLiving?.clBusy?.visibility = View.GONE
                if (isPk) {
                    itemRoomBinding?.clPk?.root?.visibility = View.GONE
                }
                // The binding is swapped only after the old views are reset, because those resets
                // go through itemRoomBinding.
                itemRoomBinding = (holder as SimpleRvBieAdapter.ViewHolder<LiveRoomEntityBie>).mBinding as BieItemRoomBinding
                vm.liveRoomEntity.value = adapterRoom.mData[scrollPosition]
                vm.currentRoomIndex.set(scrollPosition)
                // This uses the same prefetch rule as the attach listener: within five items of
                // the end, more anchors are requested.
                if (scrollPosition >= adapterRoom.mData.size - 5) {
                    vm.getBieAnchorList()
                }
            }
        }
    }

}
