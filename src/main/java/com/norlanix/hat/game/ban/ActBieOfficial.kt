/*
 * Shows the message history of one fixed IM conversation in a reversed list, loading it in pages
 * of 20 through ImBieManager. Older pages load when the user scrolls to the end of the loaded
 * history, and messages arriving live are put at the front of the list. The receive listener is
 * registered when the view is set up and removed in finish(), so the two calls stay paired.
 */
package com.norlanix.hat.game.ban

import androidx.recyclerview.widget.RecyclerView
import com.norlanix.hat.base.constants.RON_ID_PREFIX_BIE
import com.norlanix.hat.base.custom.WrapCLinearLayBieManager
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.scrollToTopBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ada.OfficialBieAdapter
import com.norlanix.hat.game.databinding.BieActOfficialBinding
import com.norlanix.hat.game.log2.LogBieHelp
import com.norlanix.hat.game.manger.ImBieManager
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieOfficial(override val layoutResId: Int = R.layout.bie_act_official) :
    BaseActBie<BaseBieClickListenerVM, BieActOfficialBinding>() {

    private val adapter: OfficialBieAdapter by inject()

    override val vm: BaseBieClickListenerVM by viewModel()


    override fun initBieView() {
        super.initBieView()
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.rv.marginBieNavigationBar()
        // Opening the screen clears the unread state of this conversation before any history is
        // fetched.
        ImBieManager.getInstance().clearBieMessagesUnreadStatus(RON_ID_PREFIX_BIE.plus("100001"))
        ImBieManager.getInstance().addOnReceiveBieMessageListener(onReceiveMessageListener)
        mBinding.rv.layoutManager = WrapCLinearLayBieManager().apply {
            // Combined with prepending new messages at index 0 and paging with the last item's id,
            // this keeps index 0 as the newest message.
            reverseLayout = true
            stackFromEnd = true
        }
        mBinding.rv.adapter = this.adapter
        mBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Reached the oldest loaded message: page in older history
                if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                    // Fewer than 20 loaded items means the first page came back short, so no older
                    // page is requested.
                    if (adapter.mData.size >= 20)
                        loadBieData(adapter.mData.last().messageId)
                }
            }
        })
        loadBieData(0)
    }

    override fun onResume() {
        super.onResume()

        // firstLoad comes from the base class; when it is set, a dialog is shown, and cancelling
        // it re-applies the immersion bar.
        if (firstLoad) {
            LogBieHelp().apply { setOnDialogBieCancelListener { initBieImmersionBar() } }.showBie(mContext)
        }
    }

    /**
     * An id of 0 marks a fresh load that replaces the list and scrolls; any other id asks for
     * history before that message and appends it, e.g. loadBieData(57) after 20 items whose last
     * id is 57.
     */
    private fun loadBieData(messageId: Int) {
        ImBieManager.getInstance().getHistoryBieMessages(
            RON_ID_PREFIX_BIE.plus("100001"), messageId, 20,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(messages: List<Message>) {
                    if (messageId == 0) {
                        this@ActBieOfficial.adapter.setData(messages.distinct())
                        mBinding.rv.scrollToTopBie()
                    } else {
                        this@ActBieOfficial.adapter.loadMore(messages.distinct())
                    }
                }

                // On error nothing changes, so the list keeps whatever it already showed.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
    }


    private val onReceiveMessageListener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            // The callback can arrive off the main thread, and the adapter and RecyclerView must
            // be touched on it.
            runOnUiThread {
                // Only messages whose targetId equals this conversation's id are handled; all
                // others are ignored.
                when (RON_ID_PREFIX_BIE.plus("100001")) {
                    message.targetId -> {
                        // The message is marked read only while the app is in the foreground and
                        // the message has a positive id.
                        if (message.messageId > 0 && AppBieManger.getInstance().isForegroundBie()) {
                            message.receivedStatus.setRead()
                            ImBieManager.getInstance().clearBieMessagesUnreadStatus(message.targetId)
                        }
                        val list = mutableListOf<Message>()
                        list.add(message)
                        list.addAll(adapter.mData)
                        // distinct() drops an entry equal to one already in the list, so a message
                        // is not shown twice.
                        adapter.setData(list.distinct())
                        mBinding.rv.scrollToTopBie()
                    }
                }
            }

            return false
        }
    }

    override fun finish() {
        super.finish()
        // Without this, the manager would keep calling into the finished activity.
        ImBieManager.getInstance().removeOnReceiveBieMessageListener(onReceiveMessageListener)
    }
}
