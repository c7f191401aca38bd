/*
 * Shows a bottom dialog that ranks a PK's audience gift contributors. initBie puts the list and a
 * title string into the arguments. initViewBie reads them back, sets the title, attaches the
 * adapter and pushes the list, after filterBieBlackList, into audiencesLive. The observer on
 * audiencesLive sorts by giftDiamonds, marks the top three and passes the result to the adapter.
 * Event-bus messages either close the dialog or filter the held list again, and tapping another
 * user's row asks the vm to show the "dialog_more_bie" dialog.
 */
package com.norlanix.hat.game.log

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLivingPkAudienceListBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.GiftRankingBieEntity
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class LogBieLivingPkAudienceList(
    override val layoutResId: Int = R.layout.bie_log_living_pk_audience_list,
    override val dialogTheme: Int = R.style.bie_bottom_dialog_translucent
) :
    BaseDiaBie<BaseDiaBieVm, BieLogLivingPkAudienceListBinding>() {

    override val vm: BaseDiaBieVm by viewModel()
    val adapter = SimpleRvBieAdapter<GiftRankingBieEntity>(R.layout.bie_item_pk_audience_log)

    /**
     * Holds the filtered list in its received order, because sorting happens on a copy inside the
     * observer.
     */
    private val audiencesLive = MutableLiveData<List<GiftRankingBieEntity>>()

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        (arguments?.getString("dialog_action_event_bie_param"))?.let {
            mBinding.tv.text =
                String.format(Locale.US, R.string.bie_s_contribution_ranking.getString(), it)
        }
        // If the list argument is missing, the adapter is never attached and audiencesLive never
        // gets a value, so its observer never runs.
        arguments?.getParcelableArrayList<GiftRankingBieEntity>("dialog_action_event_bie_params")
            ?.let {
                mBinding.rv.layoutManager = WrapCLinearLayBieManager()
                mBinding.rv.adapter = adapter.apply {
                    viewD = this@LogBieLivingPkAudienceList
                }
                adapter.addFooterView(mContext)
                // LiveData hands its current value to an observer once that observer becomes
                // active, so this initial list still reaches the observer registered in
                // initObserveBie.
                audiencesLive.value = it.filterBieBlackList()
            }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        LiveEventBus
            .get("event_live_close_dia_bie", String::class.java)
            .observe(this) {
                // The close event and the edit event handle their payload the same way: each one
                // posts a new UiCloseBieModel to uiCloseLive.
                vm.uiCloseLive.value = UiCloseBieModel()
            }
        LiveEventBus.get("event_live_edit_bie", String::class.java).observe(this) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }

        LiveEventBus.get<String>("event_add_blacklist_refresh_bie").observe(this) {
            Logger.e(it)
            // Reassigning the value runs the observer again, so the list is sorted and ranked
            // again after the filter.
            audiencesLive.value = audiencesLive.value.filterBieBlackList()
        }

        audiencesLive.observe(this) { audiences ->
            var list = audiences
            // When the list is empty, the empty view is shown, nothing is sorted or ranked, and an
            // empty list is still passed to setData.
            if (list.isEmpty()) {
                adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
            } else {
                // The sort works on a mutable copy and is stable, so entries with equal diamonds
                // keep their relative order. For diamonds 5, 20 and 12 the order becomes 20, 12,
                // 5, and the 20 entry gets the first badge.
                list = list.toMutableList().apply { sortByDescending { game -> game.giftDiamonds } }
            }
            // The first three ranks get their own badge and text colour
            list.forEachIndexed { index, giftRankingBieEntity ->
                when (index) {
                    // Only indices 0 to 2 are assigned here, and later entries keep whatever
                    // iconRes and textColorRes they already hold.
                    0 -> {
                        giftRankingBieEntity.apply {
                            iconRes = R.mipmap.bie_top_fans_gift01
                            textColorRes = Color.parseColor("#572100")
                        }
                    }

                    1 -> {
                        giftRankingBieEntity.apply {
                            iconRes = R.mipmap.bie_top_fans_gift02
                            textColorRes = Color.parseColor("#002A55")
                        }
                    }

                    2 -> {
                        giftRankingBieEntity.apply {
                            iconRes = R.mipmap.bie_top_fans_gift03
                            textColorRes = Color.parseColor("#772D00")
                        }
                    }
                }
            }
            adapter.setData(list)
        }

    }

    val onItemClick = object : ViewItemBieClickListener<GiftRankingBieEntity> {
        override fun onItemClickBie(v: View, item: GiftRankingBieEntity) {
            // The uid is compared as a string with the logged-in user's uid, so tapping your own
            // row does nothing.
            if (item.uid.toString() != UserInfoBieLive.value?.uid) {
                vm.showDialogLive.value =
                    DialogBieModel(
                        "dialog_more_bie", AnchorBieEntity(
                            item.uid.toString(),
                            item.nickName,
                            item.avatar,
                            userLevel = item.userLevel
                        )
                    )
            }
        }
    }

    companion object {
        /**
         * The bundle keys here must match the ones read in initViewBie, or that method skips the
         * title and the list.
         */
        fun initBie(
            params: List<GiftRankingBieEntity>,
            param: String
        ): LogBieLivingPkAudienceList {
            val dia = LogBieLivingPkAudienceList()
            dia.arguments = bundleOf(
                "dialog_action_event_bie_params" to params,
                "dialog_action_event_bie_param" to param
            )
            return dia
        }
    }
}
