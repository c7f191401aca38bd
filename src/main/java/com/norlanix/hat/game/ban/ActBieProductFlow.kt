/*
 * Shows a paged, pull-to-refresh list of product flow records from UserBieService, where each
 * successful response carries Base64 text that is AES-decrypted and parsed into FlowsBieEntity.
 * Both the refresh gesture and scroll-triggered paging go through getProductFlow. A page id of 0
 * means a fresh first page; any other id is the pageId of the last shown item. The shared
 * isLoading and canLoad flags stop overlapping requests and stop paging after a short page, and
 * loadFinish resets them and swaps the list footer after every outcome.
 */
package com.norlanix.hat.game.ban

import android.graphics.Color
import android.util.Base64
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.LoadMoreBieListener
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActProductFlowBinding
import com.norlanix.hat.game.entity.FlowsBieEntity
import com.norlanix.hat.game.entity.ProductFlowEntityBie
import com.norlanix.hat.game.entity.http.UserBieService
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieProductFlow(
    override val layoutResId: Int = R.layout.bie_act_product_flow
) : BaseActBie<BaseBieClickListenerVM, BieActProductFlowBinding>() {
    override val vm: BaseBieClickListenerVM by viewModel()
    val adapter = SimpleRvBieAdapter<ProductFlowEntityBie>(R.layout.bie_item_product_flow)
    /**
     * Set before each request and cleared only in loadFinish, so refresh gestures and scroll
     * events during a request are ignored.
     */
    private var isLoading: Boolean = false
    /**
     * Becomes false after a page with fewer than 20 items or a failure, and is reset to true
     * whenever page 0 is requested.
     */
    private var canLoad: Boolean = true
    private val userService: UserBieService by inject()

    override fun initBieView() {
        super.initBieView()
        mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter
        mBinding.srl.setOnRefreshListener {
            if (!isLoading) {
                refreshing()
            } else {
                // Without this, a refresh gesture during a load would leave the spinner showing
                // with nothing to stop it.
                mBinding.srl.isRefreshing = false
            }
        }
        mBinding.rv.addOnScrollListener(object : LoadMoreBieListener() {
            override fun onLoadMore() {
                if (!isLoading && canLoad) {
                    isLoading = true
                    // With an empty list the id falls back to 0, which getProductFlow treats as a
                    // refresh rather than an append.
                    getProductFlow(adapter.mData.lastOrNull()?.pageId.orElseBie(0L))
                }
            }
        })
        refreshing()
    }

    private fun refreshing() {
        isLoading = true
        mBinding.srl.isRefreshing = true
        getProductFlow(0L)
    }

    /**
     * isNoMore picks the footer: the plain footer when paging is over, otherwise the loading row
     * inserted after the existing items.
     */
    private fun loadFinish(refresh: Boolean, isNoMore: Boolean) {
        isLoading = false
        canLoad = !isNoMore
        if (refresh) {
            mBinding.srl.isRefreshing = false
        }
        adapter.clearFooterView()
        if (isNoMore) {
            adapter.addFooterView(mContext)
        } else {
            adapter.addFooterView(
                this.layoutInflater.inflate(R.layout.bie_more_loading, null),
                adapter.itemCount - 1, 1
            )
        }
    }

    private fun getProductFlow(pageId: Long) {
        // Page 0 replaces the adapter data, and any other id appends to it.
        val refresh = pageId == 0L
        if (refresh) {
            canLoad = true
        }
        vm.addSubscriberBie(userService.getBieDiamondFlow(pageId), {
            if (it.isSucceed) {
                // The payload is AES-encrypted with a key derived from the app name
                val flow = if (!it.data.isNullOrEmpty()) {
                    // The key text is the app name lowercased with Locale.US and stripped of
                    // spaces, plus a fixed suffix, then left-filled with characters from bytesTemp
                    // up to 16. For example, a 9-character name gives 13 characters, so 3 filler
                    // characters are prepended, yielding a 16-byte AES-128 key.
                    val key = com.norlanix.hat.base.ext.getString(com.norlanix.hat.base.R.string.app_name).lowercase(Locale.US)
                        .replace(" ", "") + "1216"
                    val bytesTemp = "0000000000000000"
                    val paddedBytes = bytesTemp.take(16 - key.length) + key
                    val key1 = paddedBytes.toByteArray()
                    val secretKey = SecretKeySpec(key1, "AES")
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKey)
                    val decryptedBytes = cipher.doFinal(Base64.decode(it.data, Base64.DEFAULT))
                    // Decoding the bytes and building the key both use the platform default
                    // charset.
                    val result = String(decryptedBytes)
                    Logger.t("result").e(result)
                    if (result.isNotBlank()) {
                        jsonDefault.decodeFromString<FlowsBieEntity?>(result)
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (refresh) {
                    adapter.data = flow?.flows
                } else {
                    adapter.loadMore(flow?.flows)
                }
                // The empty view is set for any empty page, whether it came from a refresh or from
                // an append.
                if (flow?.flows.isNullOrEmpty()) {
                    adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
                }
                // A page under 20 items counts as the last one. For example, 12 items sets canLoad
                // to false and shows the end footer.
                loadFinish(refresh, (flow?.flows ?: emptyList()).size < 20)
            } else {
                if (it.tokenInvalid()) {
                    // An invalid token raises the token dialog through showDialogLive instead of
                    // calling loadFinish.
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    loadFinish(refresh, true)
                }
            }
        }, { loadFinish(refresh, true) })
    }
}
