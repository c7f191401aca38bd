/*
 * Holds the dialog's gift list and selected gift, and moves the selection when a grid item is
 * clicked.
 */
package com.norlanix.hat.game.log

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.GiftBieEntity

class LogBieLivingPkSendGiftVm : BaseDiaBieVm() {

    val giftList = MutableLiveData<List<GiftBieEntity>>()

    val giftSelectedData = ObservableField<GiftBieEntity>()

    val onItemClick = object : ViewItemBieClickListener<GiftBieEntity> {
        override fun onItemClickBie(v: View, item: GiftBieEntity) {
            // The click is ignored when getCondition yields true for the item's show value.
            if (getCondition(item.show.get())) return

            // Clears every gift's flag and reselects the clicked one by id; with no list or no
            // matching id, nothing stays selected, yet giftSelectedData keeps its old gift.
            giftList.value?.apply {
                for (gift in this) {
                    gift.selected.set(false)
                    if (item.giftId == gift.giftId) {
                        item.selected.set(true)
                        giftSelectedData.set(item)
                    }
                }
            }
        }
    }


}
