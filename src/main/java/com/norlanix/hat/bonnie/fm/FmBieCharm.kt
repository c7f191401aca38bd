/*
 * Shows a charm ranking in a pull-to-refresh list. getRangingBie requests
 * commonService.getRangingBie(0), decrypts and parses the reply, puts the first three entries into
 * item1 to item3 for a header and passes the rest to the adapter. refreshing sets isLoading and
 * the srl spinner, and loadFinish clears them when the request ends. The header is inflated once
 * and kept across refreshes through headerAdded. Three click listeners turn a tapped
 * RankingBieEntity into an AnchorBieEntity and open the details, chat or call screen.
 */
package com.norlanix.hat.bonnie.fm

import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmCharmBinding
import com.norlanix.hat.bonnie.databinding.BieFmRankingCharmListHeaderBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.RankingBieEntity
import com.norlanix.hat.game.entity.RankingsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString

class FmBieCharm(override val layoutResId: Int = R.layout.bie_fm_charm) : BaseFragBie<BaseBieClickListenerVM, BieFmCharmBinding>() {

    /**
     * True while a pull-started refresh is running. The first load from initViewBie does not set
     * it, so a pull during that load still starts a second request.
     */
    var isLoading = false
    private var headerAdded = false
    override val vm: BaseBieClickListenerVM by viewModel()

    val adapter = SimpleRvBieAdapter<RankingBieEntity>(R.layout.bie_fm_item_charm)
    private val commonService: CommonBieService by inject()

    override fun initViewBie() {
        super.initViewBie()
        mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter.also { it.setViewF(this) }
        adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
        mBinding.srl.setOnRefreshListener {
            // Pulls are ignored while a refresh is running, so pulls start at most one request at
            // a time.
            if (!isLoading) refreshing()
        }

        getRangingBie()
        adapter.addFooterView(mContext)
    }

    private fun refreshing() {
        // Set before the request so that pulls arriving before loadFinish are dropped.
        this.isLoading = true
        mBinding.srl.isRefreshing = true
        getRangingBie()
    }

    fun getRangingBie() {
        vm.addSubscriberBie(
            commonService.getRangingBie(0),
            { it ->
                if (it.isSucceed()) {
                    val data = it.data
                    // Null or empty data leaves result null, which skips the ranking update below.
                    val result: RankingsBieEntity? = if (!data.isNullOrEmpty()) {
                        // The response is AES encrypted; the key is the lower-cased app name without spaces
                        // plus a fixed suffix, left-padded with '0' to 16 characters.
                        val keySource = getString(com.norlanix.hat.base.R.string.app_name)
                            .lowercase(Locale.US)
                            .replace(" ", "") + "1216"
                        // Pads on the left with as many zeros as keySource is short of 16. For an
                        // app name "My App", keySource is "myapp1216" (9 characters), so seven
                        // zeros give "0000000myapp1216".
                        val key = "0000000000000000".take(16 - keySource.length) + keySource
                        // A 16-character ASCII key gives 16 bytes, which is an AES-128 key.
                        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        // The Base64 text is decoded to bytes, decrypted with PKCS5 padding
                        // removed, and read back as UTF-8 JSON. A wrong key or damaged data makes
                        // doFinal throw.
                        val decrypted = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                        Logger.t("result").e(decrypted)
                        val json = jsonDefault
                        // Blank plaintext yields null and is not parsed.
                        if (decrypted.isNotBlank()) json.decodeFromString<RankingsBieEntity?>(decrypted) else null
                    } else {
                        null
                    }
                    // The header and list change only when there are more than three entries. With
                    // three or fewer, or a null result, the previous contents stay as they were.
                    if ((result?.userShows?.size).orElseBie(0) > 3) {
                        if (!headerAdded) adapter.addHeaderView(
                            DataBindingUtil.inflate<BieFmRankingCharmListHeaderBinding>(
                                layoutInflater, R.layout.bie_fm_ranking_charm_list_header, null, false
                            ).apply {
                                // Binds this fragment to the header layout's view variable, so
                                // that layout's expressions can read item1 to item3 and the click
                                // listeners.
                                this.view = this@FmBieCharm
                            }.root, 0, 1)
                        // Later refreshes do not add a second header; only the three item fields
                        // change.
                        headerAdded = true
                        item1.set(result?.userShows?.get(0))
                        item2.set(result?.userShows?.get(1))
                        item3.set(result?.userShows?.get(2))

                        // Ranks are zero-based positions in the reply. With five entries, ranks 0
                        // to 4 are set, the first three go to item1 to item3, and takeLast(5 - 3)
                        // passes the entries ranked 3 and 4 to the adapter.
                        var i = 0
                        result?.userShows?.forEach { it.rank = i++ }
                        adapter.setData(result?.userShows?.takeLast(result.userShows.size - 3))
                    }
                } else if (it.tokenInvalid()) {
                    // A token-invalid reply shows the dialog keyed "dialog_token_invalid_bie" and
                    // leaves the list unchanged.
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                }
            },
            { loadFinish() },
            { loadFinish() })
    }

    /**
     * Both trailing callbacks given to addSubscriberBie call this, so the spinner and isLoading
     * are reset whichever one runs. The empty view is set again for when the adapter has no rows.
     */
    fun loadFinish() {
        this.isLoading = false
        mBinding.srl.isRefreshing = false
        adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
    }

    /**
     * Top three entries of the last ranking with more than three entries; set only by
     * getRangingBie.
     */
    val item1 = ObservableField<RankingBieEntity?>()
    val item2 = ObservableField<RankingBieEntity?>()
    val item3 = ObservableField<RankingBieEntity?>()

    /**
     * Copies the tapped entry's uid, name, avatar, age and chargePerMin into an AnchorBieEntity
     * and opens ActBieAnchorDetails with it under "action_event_bie_param". Nothing starts if the
     * host activity is finishing or destroyed.
     */
    val onItemClickToDetails = object : ViewItemBieClickListener<RankingBieEntity> {
        override fun onItemClickBie(v: View, item: RankingBieEntity) {
            val context = mContext
            val entity = AnchorBieEntity(
                uid = item.uid,
                nickName = item.nickName,
                avatar = item.avatar,
                age = item.age,
                chargePerMin = item.chargePerMin
            )
            if (!context.isFinishing && !context.isDestroyed) {
                val intent = Intent(context, ActBieAnchorDetails::class.java)
                intent.putExtra("action_event_bie_param", entity)
                context.startActivity(intent)
            }
        }
    }
    /**
     * Works like onItemClickToDetails but also carries userLevel and opens ActBieChat.
     */
    val onItemClickToChat = object : ViewItemBieClickListener<RankingBieEntity> {
        override fun onItemClickBie(v: View, item: RankingBieEntity) {
            val context = mContext
            val entity = AnchorBieEntity(
                uid = item.uid,
                nickName = item.nickName,
                avatar = item.avatar,
                age = item.age,
                userLevel = item.userLevel,
                chargePerMin = item.chargePerMin
            )
            if (!context.isFinishing && !context.isDestroyed) {
                val intent = Intent(context, ActBieChat::class.java)
                intent.putExtra("action_event_bie_param", entity)
                context.startActivity(intent)
            }
        }
    }
    /**
     * Works like onItemClickToChat, including userLevel, but opens ActBieCall.
     */
    val onItemClickToVideoChat = object : ViewItemBieClickListener<RankingBieEntity> {
        override fun onItemClickBie(v: View, item: RankingBieEntity) {
            val context = mContext
            val entity = AnchorBieEntity(
                uid = item.uid,
                nickName = item.nickName,
                avatar = item.avatar,
                age = item.age,
                userLevel = item.userLevel,
                chargePerMin = item.chargePerMin
            )
            if (!context.isFinishing && !context.isDestroyed) {
                val intent = Intent(context, ActBieCall::class.java)
                intent.putExtra("action_event_bie_param", entity)
                context.startActivity(intent)
            }
        }
    }

}
