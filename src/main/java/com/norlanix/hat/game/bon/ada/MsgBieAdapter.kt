/*
 * Binds conversation entries into chat rows. For each entity, `convert` asks the provider manager
 * for a content binding and puts its root into the row. It then anchors the message bubble left or
 * right by message direction and fills the avatars, the timestamp and the send-status icons, in
 * that order. The entity's position in `mData` and its next neighbour decide whether the timestamp
 * shows, so the time label depends on list order as well as on the entity itself.
 */
package com.norlanix.hat.game.bon.ada

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.base.adapter.ProviderBieManager
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.getWeekDayBie
import com.norlanix.hat.game.aadw.isInWeekBie
import com.norlanix.hat.game.aadw.isInYearBie
import com.norlanix.hat.game.aadw.isTodayBie
import com.norlanix.hat.game.aadw.isYesterdayBie
import com.norlanix.hat.game.base.vm.SendGiftBieVm
import com.norlanix.hat.game.databinding.BieMsgItemBinding
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.msg.OtherBieMsg
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.rong.imlib.model.Message
import kotlin.math.abs

class MsgBieAdapter(
    private val providerManager: ProviderBieManager<ConversationBieEntity>,
    private val layoutResID: Int = R.layout.bie_msg_item
) :
    BaseRvDBAdapter<MsgBieAdapter.ViewHolder, BieMsgItemBinding, SendGiftBieVm, ConversationBieEntity>() {

    override fun getLayoutResID(): Int = layoutResID

    class ViewHolder(binding: BieMsgItemBinding) :
        BaseRvDBViewHolder<BieMsgItemBinding, ConversationBieEntity>(binding)

    override fun getItemViewType(position: Int): Int {
        /**
         * The row type comes from the provider manager for each entity, so RecyclerView keeps
         * separate recycling pools per provider type.
         */
        return providerManager.getItemViewBieType(mData[position])
    }

    override fun convert(
        holder: BaseRvViewHolder<ConversationBieEntity>,
        entity: ConversationBieEntity
    ) {
        super.convert(holder, entity)
        @Suppress("UNCHECKED_CAST")
        val mBinding = (holder as BaseRvDBViewHolder<BieMsgItemBinding, ConversationBieEntity>).mBinding
        // 绑定视图
        viewA?.let {
            // If no provider matches or `viewA` is null, no content view is added and the row
            // keeps whatever it held before.
            val viewDataBinding = providerManager.getProviderBie(entity)
                ?.onCreateViewDataBindingBie(holder.itemView.context, it, entity)
            viewDataBinding?.run {
                // `OtherBieMsg` content replaces everything in `clItem`; every other kind goes
                // inside the `llContent` bubble. Clearing first stops a recycled holder from
                // stacking old content beside the new view.
                if (entity.content is OtherBieMsg) {
                    mBinding.clItem.removeAllViews()
                    // The root gets ConstraintLayout params, full width and wrap height, because
                    // it becomes a direct child of `clItem`.
                    root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    mBinding.clItem.addView(root)
                } else {
                    mBinding.llContent.removeAllViews()
                    mBinding.llContent.addView(root)
                }
            }

        }
        // 判断是由谁发送的
        val isSenderBie =
            entity.message.messageDirection == Message.MessageDirection.SEND
        (mBinding.llContent.layoutParams as ConstraintLayout.LayoutParams).run {
            // Only one horizontal anchor is set at a time and the opposite one is cleared. A
            // recycled row could otherwise keep both and sit between them. Sent messages align to
            // the end of `R.id.ll`; received ones align to its start.
            if (isSenderBie) {
                startToStart = ConstraintSet.UNSET
                endToEnd = R.id.ll
            } else {
                endToEnd = ConstraintSet.UNSET
                startToStart = R.id.ll
            }
        }

        mBinding.initUserInfoBie(entity, isSenderBie)
        // `indexOf` returns the first equal entity in `mData`, so an equal entity earlier in the
        // list decides which neighbour is compared.
        mBinding.initTimeBie(mData.indexOf(entity), mData, entity.message)
        mBinding.initStatusBie(entity, isSenderBie)
    }

    /**
     * status:1 消息发送失败 2发送中 3发送成功
     */
    private fun BieMsgItemBinding.initStatusBie(
        e: ConversationBieEntity,
        isSenderBie: Boolean
    ) {
        // Status icons apply only to sent messages. Received rows always hide both the progress
        // bar and the warning.
        if (isSenderBie) {
            // State 1 shows the warning, 2 shows the progress bar, and any other value, including
            // 3, hides both.
            return when (e.state) {
                // 失败
                1 -> {
                    pb.visibility = View.GONE
                    ivWarning.visibility = View.VISIBLE
                    Unit
                }
                // 发送中
                2 -> {
                    pb.visibility = View.VISIBLE
                    ivWarning.visibility = View.GONE
                    Unit
                }
                // 成功
                else -> {
                    pb.visibility = View.GONE
                    ivWarning.visibility = View.GONE
                    Unit
                }
            }
        } else {
            pb.visibility = View.GONE
            ivWarning.visibility = View.GONE
        }
    }

    /**
     * 初始化时间视图
     */
    private fun BieMsgItemBinding.initTimeBie(
        index: Int,
        list: List<ConversationBieEntity>,
        message: Message
    ) {
        // A `sentTime` of zero or less gives an empty label. The checks run from narrowest to
        // widest range, so a message from today also counts as within the week but is still shown
        // as plain "HH:mm".
        tv.text = if (message.sentTime > 0) {
            when {
                message.sentTime.isTodayBie() -> {
                    // 是否是今天
                    message.sentTime.dateFormatBie("HH:mm")
                }
                message.sentTime.isYesterdayBie() -> {
                    // 是否是昨天
                    getString(R.string.bie_time_yesterday) + " " +
                            message.sentTime.dateFormatBie("HH:mm")
                }
                message.sentTime.isInWeekBie() -> {
                    // 是否是最近一周
                    message.sentTime.getWeekDayBie().getWeekDayBie() +
                            " " + message.sentTime.dateFormatBie("HH:mm")
                }
                message.sentTime.isInYearBie() -> {
                    // 是否是最近一年
                    message.sentTime.dateFormatBie("dd/MM") +
                            " " + message.sentTime.dateFormatBie("HH:mm")
                }
                else -> {
                    // 是否是更早的时间
                    message.sentTime.dateFormatBie()
                }
            }
        } else {
            ""
        }

        // The last item always shows its time. Any other item shows it only when it is more than
        // 120000 ms from the next item, in either direction. For example, a 90 s gap hides the
        // label and a 121 s gap shows it.
        if (index == list.size - 1) {
            tv.visibility = View.VISIBLE
        } else {
            // 需要判断时间达到2分钟的情况下，才显示时间
            val nextItem = list[index + 1]
            val tag = abs(message.sentTime - nextItem.message.sentTime) > 2 * 60 * 1000
            tv.visibility = if (tag) View.VISIBLE else View.GONE
        }
    }

    /**
     * Both avatars are loaded on every bind and only visibility picks one. The right avatar is the
     * current user's from `UserInfoBieLive`, which may pass a null avatar; the left one is
     * `e.anchor`'s.
     */
    private fun BieMsgItemBinding.initUserInfoBie(
        e: ConversationBieEntity,
        isSenderBie: Boolean
    ) {
        ivRight.visibility = if (isSenderBie) View.VISIBLE else View.GONE
        ivLeft.visibility = if (isSenderBie) View.GONE else View.VISIBLE
        ivRight.loadImgBie(UserInfoBieLive.value?.avatar)
        ivLeft.loadImgBie(e.anchor.avatar)
    }
}
