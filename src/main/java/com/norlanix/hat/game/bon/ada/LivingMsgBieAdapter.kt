/*
 * Turns live-room chat messages into styled single-line rows for a RecyclerView. The convert
 * method branches on the message code: 200 for text, 1101 for gifts and 1201 for follows. For
 * each, it decodes the JSON payload into the matching entity and fills a localized format string.
 * It then colors the nicknames and covers a placeholder marker with a level image span, either
 * through the two helper methods or inline. Finally it caps the text view's width from maxWidth,
 * which defaults to 0 and so gives a meaningful cap only after the owner assigns it.
 */
package com.norlanix.hat.game.bon.ada

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.base.custom.CustomBieSpan
import com.norlanix.hat.base.custom.ImageBieSpan
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.bon.ActBieLivingVm
import com.norlanix.hat.game.databinding.BieItemLivingMsgBinding
import com.norlanix.hat.game.entity.FollowedMessageEntityBie
import com.norlanix.hat.game.entity.GiftMessageEntityBie
import com.norlanix.hat.game.entity.RoomMessageEntityBie
import com.norlanix.hat.game.entity.TextMessageEntityBie
import com.norlanix.hat.game.manger.live.GiftsBieLive
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.serialization.decodeFromString
import java.util.Locale

class LivingMsgBieAdapter(private val layoutResID: Int = R.layout.bie_item_living_msg) :
    BaseRvDBAdapter<LivingMsgBieAdapter.ViewHolder, BieItemLivingMsgBinding, ActBieLivingVm, RoomMessageEntityBie>() {

    /**
     * Full row width in pixels. convert subtracts the text margins, and the report icon when it is
     * visible, from this value to get the text's maximum width.
     */
    var maxWidth = 0

    /**
     * Marker appended to every formatted message. Its first occurrence, found with indexOf, is
     * covered by the sender's level image, so a nickname or message containing this sequence
     * earlier would take the image instead.
     */
    private val icon = "_*#_#*_"

    override fun getLayoutResID(): Int {
        return layoutResID
    }

    override fun convert(holder: BaseRvViewHolder<RoomMessageEntityBie>, entity: RoomMessageEntityBie) {
        super.convert(holder, entity)
        val mBinding = (holder as BaseRvDBViewHolder<BieItemLivingMsgBinding, RoomMessageEntityBie>).mBinding
        // Returning true marks the long click as handled, so nothing further reacts to a long
        // press on the text.
        mBinding.tv.setOnLongClickListener { true }
        when (entity.code) {
            200 -> {
                // The report icon appears only for other users' messages. The sender uid is
                // compared through toString, so a null sender uid is compared as the text "null".
                mBinding.ivReport.visibility = if (UserInfoBieLive.value?.uid != entity.sender?.uid.toString()) View.VISIBLE else View.GONE
                // Null or blank data leaves msg null, so its fields reach the format as null.
                val msg = entity.data?.takeIf { it.isNotBlank() }?.let {
                    jsonDefault.decodeFromString<TextMessageEntityBie?>(it)
                }
                // Argument order must match the placeholders in bie_live_msg: sender, content,
                // then the marker with a trailing space.
                val content = String.format(
                    Locale.US,
                    getString(R.string.bie_live_msg),
                    entity.sender?.nickName,
                    msg?.content,
                    icon + " "
                )
                val spannableString = SpannableString(content)
                applySenderSpans(content, entity, spannableString, holder)
                mBinding.tv.text = spannableString
            }

            1101 -> {
                mBinding.ivReport.visibility = View.GONE
                val msg = entity.data?.takeIf { it.isNotBlank() }?.let {
                    jsonDefault.decodeFromString<GiftMessageEntityBie?>(it)
                }
                // Looks up the gift by id in the loaded gift list. If there is no match, gift is
                // null and the gift name argument is null.
                val gift = GiftsBieLive.value.firstOrNull { it.giftId == msg?.giftId }
                // A positive win amount selects the longer gift2 format, which also carries the
                // diamonds. For example, 50 selects gift2, while null falls back to 0 and selects
                // the plain gift format.
                val content = if (msg?.winningDiamonds.orElseBie(0) > 0) {
                    String.format(
                        Locale.US,
                        getString(R.string.bie_live_msg_gift2),
                        entity.sender?.nickName,
                        msg?.count.toString(),
                        gift?.localName,
                        msg?.receivers?.firstOrNull()?.nickName,
                        msg?.winningDiamonds.toString(),
                        icon + " "
                    )
                } else {
                    String.format(
                        Locale.US,
                        getString(R.string.bie_live_msg_gift),
                        entity.sender?.nickName,
                        msg?.count.toString(),
                        gift?.localName,
                        msg?.receivers?.firstOrNull()?.nickName,
                        icon + " "
                    )
                }
                val spannableString = SpannableString(content)
                // indexOf finds the first occurrence of the nickname. For example, if content
                // starts with "Ann sent" and the nickname is "Ann", the span covers 0 to 3. A null
                // nickname is searched as "null".
                val senderStart = content.indexOf(entity.sender?.nickName.toString())
                val senderEnd = senderStart + entity.sender?.nickName?.length.orElseBie(0)
                spannableString.setSpan(
                    CustomBieSpan(Color.parseColor("#40E3FF")),
                    senderStart,
                    senderEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // Only the first receiver is highlighted. If its name also appears earlier in the
                // text, for instance inside the sender's name, the span lands on that earlier
                // match.
                val receiverStart = content.indexOf(msg?.receivers?.firstOrNull()?.nickName.orEmpty())
                val receiverEnd = receiverStart + msg?.receivers?.firstOrNull()?.nickName?.length.orElseBie(0)
                spannableString.setSpan(
                    CustomBieSpan(Color.parseColor("#40E3FF")),
                    receiverStart,
                    receiverEnd,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // The sender's level is passed to ImageBieSpan as the image, falling back to
                // bie_level_s00 when the level is null. The image covers exactly the marker's
                // characters.
                spannableString.setSpan(
                    ImageBieSpan(
                        holder.itemView.context,
                        entity.sender?.level.orElseBie(R.mipmap.bie_level_s00)
                    ),
                    content.indexOf(icon),
                    content.indexOf(icon) + icon.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                mBinding.tv.text = spannableString
            }

            // Follow message: the sender's name and the followed user's name are both highlighted.
            1201 -> {
                mBinding.ivReport.visibility = View.GONE
                val msg = entity.data?.takeIf { it.isNotBlank() }?.let {
                    jsonDefault.decodeFromString<FollowedMessageEntityBie?>(it)
                }
                val content = String.format(
                    Locale.US,
                    getString(R.string.bie_live_msg_followed),
                    entity.sender?.nickName,
                    msg?.followed?.nickName,
                    icon + " "
                )
                val spannableString = SpannableString(content)
                applyFollowSpans(content, entity, spannableString, msg, holder)
                mBinding.tv.text = spannableString
            }
        }

        // Example with report visible: maxWidth 1000, text end margin 10 and start margin 20, icon
        // width 40 and its end margin 10 give 920. With the report gone, goneEndMargin replaces
        // the end margin and the icon terms, so goneEndMargin 20 and start margin 20 give 960.
        if (mBinding.ivReport.isVisible) {
            mBinding.tv.maxWidth =
                maxWidth - (mBinding.tv.layoutParams as ConstraintLayout.LayoutParams).marginEnd - (mBinding.tv.layoutParams as ConstraintLayout.LayoutParams).marginStart - mBinding.ivReport.layoutParams.width - (mBinding.ivReport.layoutParams as ConstraintLayout.LayoutParams).marginEnd
        } else mBinding.tv.maxWidth =
            maxWidth - (mBinding.tv.layoutParams as ConstraintLayout.LayoutParams).goneEndMargin - (mBinding.tv.layoutParams as ConstraintLayout.LayoutParams).marginStart

    }

    /**
     * Highlights the sender's nickname and swaps the marker for the level image. The text-message
     * branch uses it, and the gift branch repeats the same steps inline.
     */
    private fun applySenderSpans(
        content: String,
        entity: RoomMessageEntityBie,
        spannableString: SpannableString,
        holder: BaseRvDBViewHolder<BieItemLivingMsgBinding, RoomMessageEntityBie>
    ) {
        val senderStart = content.indexOf(entity.sender?.nickName.toString())
        val senderEnd = senderStart + entity.sender?.nickName?.length.orElseBie(0)
        spannableString.setSpan(
            CustomBieSpan(Color.parseColor("#40E3FF")),
            senderStart,
            senderEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // SPAN_INCLUSIVE_EXCLUSIVE lets text inserted at the marker's start join the image span,
        // while text inserted at its end does not.
        spannableString.setSpan(
            ImageBieSpan(holder.itemView.context, entity.sender?.level.orElseBie(R.mipmap.bie_level_s00)),
            content.indexOf(icon),
            content.indexOf(icon) + icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Same as applySenderSpans plus a highlight on the followed user's name. data may be null, and
     * then the followed name is searched as an empty string.
     */
    private fun applyFollowSpans(
        content: String,
        entity: RoomMessageEntityBie,
        spannableString: SpannableString,
        data: FollowedMessageEntityBie?,
        holder: BaseRvDBViewHolder<BieItemLivingMsgBinding, RoomMessageEntityBie>
    ) {
        val senderStart = content.indexOf(entity.sender?.nickName.toString())
        val senderEnd = senderStart + entity.sender?.nickName?.length.orElseBie(0)
        spannableString.setSpan(
            CustomBieSpan(Color.parseColor("#40E3FF")),
            senderStart,
            senderEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        // An empty or missing followed name makes indexOf return 0 with length 0, giving an empty
        // span at the start.
        val followedStart = content.indexOf(data?.followed?.nickName.orEmpty())
        val followedEnd = followedStart + data?.followed?.nickName?.length.orElseBie(0)
        spannableString.setSpan(
            CustomBieSpan(Color.parseColor("#40E3FF")),
            followedStart,
            followedEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ImageBieSpan(holder.itemView.context, entity.sender?.level.orElseBie(R.mipmap.bie_level_s00)),
            content.indexOf(icon),
            content.indexOf(icon) + icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Holds the data-binding row so convert can reach the text view and the report icon through
     * mBinding.
     */
    class ViewHolder(view: BieItemLivingMsgBinding) :
        BaseRvDBViewHolder<BieItemLivingMsgBinding, RoomMessageEntityBie>(view)
}
