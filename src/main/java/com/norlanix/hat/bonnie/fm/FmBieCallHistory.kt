/*
 * Shows the user's call records as a paged list with pull-to-refresh, and opens a details,
 * video-call or chat screen when a record is tapped. initViewBie sets up the swipe layout, the
 * list and the scroll listener, then requests the first page. A swipe, refreshing() and the
 * "refresh_call_history" bus event all restart from page 0. getBieCallList requests one page,
 * decrypts and parses it, and then replaces or extends the adapter data. loadFinish then clears
 * isLoading, sets canLoad and rebuilds the list footer.
 */
package com.norlanix.hat.bonnie.fm

import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.custom.LoadMoreBieListener
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.dp2px
import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.databinding.BieFmCallHistoryBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.bon.video.ActBieCall
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.CallRecordBieEntity
import com.norlanix.hat.game.entity.CallRecordsBieEntity
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FmBieCallHistory(
    override val layoutResId: Int = R.layout.bie_fm_call_history
) : BaseFragBie<BaseBieClickListenerVM, BieFmCallHistoryBinding>() {

    private val callService by inject<CallBieService>()
    override val vm: BaseBieClickListenerVM by viewModel()

    /**
     * Set true before a request starts and cleared in loadFinish, so a swipe and a load-more
     * cannot start overlapping requests.
     */
    private var isLoading = false
    /**
     * Turns false once a short page arrives or a request fails; a page-0 request sets it back to
     * true.
     */
    private var canLoad = true
    private val adapter =
        SimpleRvBieAdapter<CallRecordBieEntity>(R.layout.bie_fm_item_call_histroy)

    override fun initViewBie() {
        super.initViewBie()
        mBinding.srl.marginBieNavigationBar()
        mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))
        mBinding.rv.layoutManager = WrapCLinearLayBieManager()
        adapter.setViewF(this)
        mBinding.rv.adapter = adapter
        adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
        mBinding.srl.setOnRefreshListener {
            // If a load is already running, the swipe's spinner is dismissed at once rather than
            // starting a second request.
            if (!isLoading)
                refreshing()
            else
                mBinding.srl.isRefreshing = false
        }

        mBinding.rv.addOnScrollListener(object : LoadMoreBieListener() {
            override fun onLoadMore() {
                if (!isLoading && canLoad) {
                    isLoading = true
                    // The next page is keyed by the last record's pageId; with no records this
                    // falls back to 0, which getBieCallList treats as a refresh.
                    getBieCallList(adapter.mData.lastOrNull()?.pageId.orElseBie(0L))
                }
            }
        })

        getBieCallList(0L)
    }


    override fun initObserveBie() {
        super.initObserveBie()
        LiveEventBus.get<Int>("refresh_call_history")
            .observe(this) {
                refreshing()
            }
    }

    /**
     * The flag and spinner are set before the request so that swipe and load-more handlers see a
     * load in progress.
     */
    fun refreshing() {
        isLoading = true
        mBinding.srl.isRefreshing = true
        getBieCallList(0L)
    }


    fun getBieCallList(pageId: Long) {
        // pageId 0 means the first page: the adapter data is replaced and paging is re-enabled.
        val refresh = pageId == 0L
        if (refresh)
            canLoad = true
        vm.addSubscriberBie(
            callService.getCallBieList(pageId),
            {
                if (it.isSucceed()) {
                    var data: CallRecordsBieEntity? = null
                    val content = it.data
                    if (!content.isNullOrEmpty()) {
                        // The payload is Base64-encoded AES ciphertext keyed from the app name
                        val appKey = com.norlanix.hat.base.ext.getString(com.norlanix.hat.base.R.string.app_name)
                            .lowercase(Locale.US).replace(" ", "") + "1216"
                        // Left-pads the key with '0' characters to the 16 bytes that AES-128
                        // needs; for example, a 12-character appKey gets four of them prepended.
                        val key = "0000000000000000".take(16 - appKey.length) + appKey
                        val keySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        // The response text is Base64-decoded first, and the resulting bytes are
                        // then AES-decrypted with the cipher set up above.
                        val decrypted = cipher.doFinal(Base64.decode(content, Base64.DEFAULT))
                        val result = String(decrypted, Charsets.UTF_8)
                        Logger.t("result").e(result)
                        val json = jsonDefault
                        if (result.isNotBlank())
                            // A blank plaintext leaves data null, so the list below comes out
                            // empty.
                            data = json.decodeFromString<CallRecordsBieEntity?>(result)
                    }
                    // A null data object and a null callRecords field both give an empty list.
                    val list = data?.callRecords.orEmpty()
                    if (refresh)
                        // On refresh the list is replaced even when it is empty, so the empty view
                        // can appear; on load-more, an empty page appends nothing.
                        adapter.setData(list)
                    else if (list.isNotNullAndEmptyBie())
                        adapter.loadMore(list)
                    // A page with fewer than 20 records is taken to be the last one: 20 records
                    // keep paging open, while 19 close it.
                    loadFinish(refresh, list.size < 20)
                } else if (it.tokenInvalid())
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                else
                    loadFinish(refresh, true)
            },
            {
                // A request error ends loading and blocks further paging until the next page-0
                // request.
                loadFinish(refresh, true)
            }
        )
    }

    /**
     * 数据加载完毕
     * @param refresh Boolean true：首次加载或者下拉刷新加载
     * @param isNoMore Boolean true：无更多数据
     */
    fun loadFinish(refresh: Boolean, isNoMore: Boolean) {
        isLoading = false
        canLoad = !isNoMore
        if (refresh) {
            mBinding.srl.isRefreshing = false
        }
        // Clearing first keeps at most one footer in place. It is a loading row when more pages
        // are expected, and otherwise a blank 12dp spacer.
        adapter.clearFooterView()
        if (!isNoMore) {
            val footer = layoutInflater.inflate(R.layout.bie_more_loading, null)
            adapter.addFooterView(footer, adapter.itemCount - 1, 1)
        } else {
            val footer = View(mContext)
            footer.layoutParams = ViewGroup.LayoutParams(-1, 12.dp2px())
            adapter.addFooterView(footer, adapter.itemCount - 1, 1)
        }
    }

    val onItemClick = object : ViewItemBieClickListener<CallRecordBieEntity> {
        override fun onItemClickBie(v: View, item: CallRecordBieEntity) {
            // Picks the other party of the call. If the current user is the callee, the caller is
            // opened, otherwise the callee. A missing uid becomes 0 through toLongOrZero, which
            // selects the callee unless the calleeId is 0.
            val id = if (item.calleeId == UserInfoBieLive.value?.uid.toLongOrZero()) {
                item.callerId
            } else {
                item.calleeId
            }.toString()
            val entity = AnchorBieEntity(
                id,
                item.nickName,
                item.avatar,
                item.age,
                chargePerMin = item.chargePerMin,
                online = item.online,
                countryCode = item.countryCode,
                region = item.region
            )
            // The tapped view picks the target screen: the row opens the details screen, the video
            // icon opens the call screen and the chat icon opens the chat screen. Each target
            // receives the same entity under "action_event_bie_param".
            when (v.id) {
                R.id.cl -> {
                    val context = mContext
                    // An activity is started only while the host activity is neither finishing nor
                    // destroyed.
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieAnchorDetails::class.java)
                        intent.putExtra("action_event_bie_param", entity)
                        context.startActivity(intent)
                    }
                }
                R.id.lav_to_video_chat -> {
                    val context = mContext
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieCall::class.java)
                        intent.putExtra("action_event_bie_param", entity)
                        context.startActivity(intent)
                    }
                }
                R.id.iv_to_chat -> {
                    val context = mContext
                    if (!context.isFinishing && !context.isDestroyed) {
                        val intent = Intent(context, ActBieChat::class.java)
                        intent.putExtra("action_event_bie_param", entity)
                        context.startActivity(intent)
                    }
                }
            }
        }

    }
}
