/*
 * Shows a wealth ranking list in a pull-to-refresh list: the top three entries go into observable
 * fields for a header view, and the rest go into a simple adapter. A response's data field is a
 * Base64 AES payload that is decrypted and parsed into a rankings entity before any view is
 * touched. Loads start once from view setup and again on each swipe, with the isLoading flag and
 * the loadFinish reset sharing the refresh state between the listener and the request callbacks.
 */
package com.norlanix.hat.bonnie.fm

import android.graphics.Color
import android.util.Base64
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmRankingWealthListHeaderBinding
import com.norlanix.hat.bonnie.databinding.BieFmWealthBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.RankingBieEntity
import com.norlanix.hat.game.entity.RankingsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FmBieWealth(override val layoutResId: Int = R.layout.bie_fm_wealth) :
    BaseFragBie<BaseBieClickListenerVM, BieFmWealthBinding>() {
    /**
     * True only between refreshing and loadFinish, so a swipe made while a refresh is running is
     * ignored.
     */
    private var isLoading = false
    /**
     * Keeps later refreshes from inserting a second header, since the header view is built once
     * and reused.
     */
    private var headerAdded = false
    override val vm: BaseBieClickListenerVM by viewModel()
    /**
     * Holds only the entries after the top three, because those three are shown by the header.
     */
    private val adapter = SimpleRvBieAdapter<RankingBieEntity>(R.layout.bie_fm_item_wealth)

    private val commonService: CommonBieService by inject()

    override fun initViewBie() {
        super.initViewBie()

        mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter.apply {
            setViewF(this@FmBieWealth)
        }
        adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
        mBinding.srl.setOnRefreshListener {
            if (isLoading.not()) refreshing()
        }
        // The first load runs without turning on the spinner or setting isLoading.
        getRangingBie()
        adapter.addFooterView(mContext)
    }

    private fun refreshing() {
        isLoading = true
        mBinding.srl.isRefreshing = true
        getRangingBie()
    }

    private fun getRangingBie() {
        // Both the error and complete callbacks call loadFinish, so the spinner and the flag are
        // reset whichever way the request ends.
        vm.addSubscriberBie(commonService.getRangingBie(1), next = {
            if (it.isSucceed()) {
                val data = it.data
                // Stays null when the payload is null or empty, or when the decrypted text is
                // blank, and then the views are left as they were.
                val rankings = if (!data.isNullOrEmpty()) {
                    // AES key: app name without spaces plus suffix, left-padded with '0' to 16 chars
                    val key =
                        com.norlanix.hat.base.ext.getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US)
                            .replace(" ", "") + "1216"
                    val keyStr = "0000000000000000".take(16 - key.length) + key
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(keyStr.toByteArray(Charsets.UTF_8), "AES")
                    )
                    // The payload is Base64-decoded first, and only then AES-decrypted and read as
                    // UTF-8 text.
                    val origin = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
                    val decrypted = String(origin, Charsets.UTF_8)
                    Logger.t("result").e(decrypted)
                    val json = jsonDefault
                    if (decrypted.isNotBlank()) json.decodeFromString<RankingsBieEntity?>(decrypted) else null
                } else null

                // Nothing updates when there are three or fewer entries, because the header needs
                // three and the list starts at the fourth.
                if ((rankings?.userShows?.size).orElseBie(0) > 3) {
                    if (!headerAdded) adapter.addHeaderView(
                        DataBindingUtil.inflate<BieFmRankingWealthListHeaderBinding>(
                            layoutInflater,
                            R.layout.bie_fm_ranking_wealth_list_header, null, false
                        ).apply {
                            setView(this@FmBieWealth)
                        }.root, 0, 1
                    )
                    headerAdded = true

                    // With more than three entries checked above, indexes 0 to 2 always exist.
                    item1.set(rankings?.userShows?.get(0))
                    item2.set(rankings?.userShows?.get(1))
                    item3.set(rankings?.userShows?.get(2))
                    // Ranks are zero-based list positions, so the top entry gets rank 0.
                    rankings?.userShows?.forEachIndexed { index, rankingBieEntity ->
                        rankingBieEntity.rank = index
                    }
                    // Drops the first three entries: with 10 entries the list gets 7, ranked 3 to
                    // 9.
                    adapter.setData(rankings?.userShows?.let { shows -> shows.takeLast(shows.size - 3) })
                }
            } else {
                if (it.tokenInvalid()) {
                    // Only an invalid token raises a dialog, and other failures are dropped
                    // without notice.
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                }
            }
        }, error = {
            loadFinish()
        }, complete = {
            loadFinish()
        })
    }

    /**
     * Public so the header binding, which gets this fragment through setView, can read the top
     * three entries.
     */
    val item1 = ObservableField<RankingBieEntity>()
    val item2 = ObservableField<RankingBieEntity>()
    val item3 = ObservableField<RankingBieEntity>()

    /**
     * Sets the empty view again after each load so an empty result still shows the placeholder
     * layout.
     */
    private fun loadFinish() {
        isLoading = false
        mBinding.srl.isRefreshing = false
        adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
    }
}
