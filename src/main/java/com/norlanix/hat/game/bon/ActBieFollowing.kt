/*
 * Shows a paged list of followed anchors with swipe-to-refresh and scroll-to-load-more. Each page
 * comes from `CommonBieService` as a Base64 AES payload, which is decrypted, parsed and filtered
 * against the blacklist before it reaches the adapter. A cursor of 0 means a refresh that replaces
 * the list, and any other cursor appends to it. The flags `isLoading` and `canLoad` stop requests
 * from overlapping and stop paging once a short page arrives. Follow-change events received while
 * the screen is away trigger a refresh on return, and blacklist events re-filter the rows already
 * loaded.
 */
package com.norlanix.hat.game.bon

import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.LoadMoreBieListener
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.condition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.databinding.BieActFollowingBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.UserShowsBieEntity
import com.norlanix.hat.game.entity.http.CommonBieService
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ActBieFollowing(override val layoutResId: Int = R.layout.bie_act_following) :
    BaseSecureActBie<BaseBieClickListenerVM, BieActFollowingBinding>() {

    /**
     * Set from the follow-change event and read in `onResume`, so only events seen since the last
     * pause cause a reload.
     */
    private var needRefresh = false

    override val vm: BaseBieClickListenerVM by viewModel()

    /**
     * Set before every request and cleared only in `loadFinish`, so refresh and load-more never
     * run at the same time.
     */
    private var isLoading = false
    private val adapter = SimpleRvBieAdapter<AnchorBieEntity>(R.layout.bie_item_following)
    private var canLoad = true

    private val commonService: CommonBieService by inject()


    private fun refreshing() {
        isLoading = true
        mBinding.srl.isRefreshing = true
        getBieFollowList(0)
    }

    /**
     * A cursor of 0 resets `canLoad` and replaces the adapter data, while any other cursor appends
     * the new page.
     */
    private fun getBieFollowList(cursor: Long) {
        val refresh = cursor == 0L
        if (refresh) {
            canLoad = true
        }
        vm.addSubscriberBie(commonService.getBieFollowList(cursor), {
            if (it.isSucceed()) {
                val data = it.data
                // The payload is AES-encrypted with a key derived from the app name
                val entity = if (!data.isNullOrEmpty()) {
                    val name = com.norlanix.hat.base.R.string.app_name.getString()
                        .lowercase(Locale.US).replace(" ", "") + "1216"
                    // Left-pads the name with zero characters up to 16, giving the 16-byte key
                    // that AES-128 needs. For example, a 12-character name takes 4 pad characters.
                    val key = "0000000000000000".take(16 - name.length) + name
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
                    val content = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
                    Logger.t("result").e(content)
                    // A blank plaintext gives a null entity, which the steps below treat as an
                    // empty page.
                    if (content.isNotBlank()) jsonDefault.decodeFromString<UserShowsBieEntity?>(content) else null
                } else {
                    null
                }

                val list = entity?.userShows.filterBieBlackList()
                if (refresh) {
                    adapter.setData(list)
                } else {
                    adapter.loadMore(list)
                }
                // The empty view is set whenever a response yields no rows after filtering, on
                // load-more as well as on refresh.
                if (list.isEmpty()) {
                    adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
                }

                // The end-of-list check uses the unfiltered count, so blacklist filtering cannot
                // end paging early. For example, 20 rows with 3 blacklisted shows 17 and still
                // allows another page, while 19 rows stops paging.
                loadFinish(refresh, entity?.userShows.orEmpty().size < 20)
            } else if (it.tokenInvalid()) {
                vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
            } else {
                loadFinish(refresh, true)
            }
        }, { _ ->
            loadFinish(refresh, true)
        })
    }

    /**
     * This is the single place that clears `isLoading` after a response, and it also decides
     * whether paging may continue.
     */
    private fun loadFinish(refresh: Boolean, isNoMore: Boolean) {
        canLoad = !isNoMore
        isLoading = false
        if (refresh) {
            mBinding.srl.isRefreshing = false
        }
        adapter.clearFooterView()
        // When more pages remain, the loading footer is added. Otherwise the variant built from
        // `mContext` takes its place.
        if (!isNoMore) {
            adapter.addFooterView(
                layoutInflater.inflate(R.layout.bie_more_loading, null),
                adapter.itemCount - 1, 1
            )
        } else {
            adapter.addFooterView(mContext)
        }
    }

    override fun initBieView() {
        super.initBieView()
        mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        mBinding.rv.adapter = adapter.apply {
            setViewA(this@ActBieFollowing)
        }
        mBinding.srl.setOnRefreshListener {
            // A swipe during a pending request only cancels the spinner, so no second request
            // starts.
            if (!isLoading) {
                refreshing()
            } else {
                mBinding.srl.isRefreshing = false
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }

        mBinding.rv.addOnScrollListener(object : LoadMoreBieListener() {
            override fun onLoadMore() {
                if (!isLoading && canLoad) {
                    isLoading = true
                    // The next page starts from the smallest page id loaded so far
                    var pageId = adapter.mData.first().pageId.orElseBie(0L)
                    for (entity in adapter.mData) {
                        if (entity.pageId < pageId) {
                            pageId = entity.pageId
                        }
                    }
                    getBieFollowList(pageId)
                }
            }
        })
        refreshing()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when a qualifying follow-change event arrived while the screen was away.
        if (needRefresh) {
            refreshing()
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here means events handled while visible don't cause a reload on the
        // next resume.
        needRefresh = false
    }

    override fun initBieObserve() {
        super.initBieObserve()
        LiveEventBus.get("event_follow_change_bie", String::class.java).observe(this) {
            // Only payloads starting with "0#" request a reload.
            this.needRefresh = it?.startsWith("0#").condition
        }
        LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java).observe(this) {
            // Re-filters the rows already loaded without a network call, so newly blacklisted
            // entries disappear at once.
            adapter.setData(adapter.mData.filterBieBlackList())
        }
    }

    /**
     * Every branch checks that the activity is still alive before navigating, and passes the
     * tapped entity under the same extra key.
     */
    val onItemClick: ViewItemBieClickListener<AnchorBieEntity> = object : ViewItemBieClickListener<AnchorBieEntity> {

        override fun onItemClickBie(view: View, data: AnchorBieEntity) {
            when (view.id) {
                R.id.cl -> {
                    val context: AppCompatActivity = mContext
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieAnchorDetails::class.java)
                        intent.putExtra("action_event_bie_param", data)
                        context.startActivity(intent)
                    }
                }

                R.id.iv_to_chat -> {
                    val context: AppCompatActivity = mContext
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieChat::class.java)
                        intent.putExtra("action_event_bie_param", data)
                        context.startActivity(intent)
                    }
                }

                R.id.lav_to_video_chat -> {
                    val context: AppCompatActivity = mContext
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieCall::class.java)
                        intent.putExtra("action_event_bie_param", data)
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
