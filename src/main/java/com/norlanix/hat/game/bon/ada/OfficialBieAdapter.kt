/*
 * Shows official notices as rows. A `TextMessage` body is parsed as JSON into `OfficialBieMessage`
 * and its `str` goes in the content view. The send time is formatted as a short clock time for
 * today and a full date-time otherwise. Content of any other type leaves `tvContent` as it was.
 */
package com.norlanix.hat.game.bon.ada

import android.view.View
import com.norlanix.hat.base.adapter.BaseRvDBAdapter
import com.norlanix.hat.base.adapter.BaseRvDBViewHolder
import com.norlanix.hat.base.adapter.BaseRvViewHolder
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orEmptyBie
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.isTodayBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieItemOfficialBinding
import com.norlanix.hat.game.entity.OfficialBieMessage
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import kotlinx.serialization.decodeFromString

class OfficialBieAdapter :
    BaseRvDBAdapter<OfficialBieAdapter.ViewHolder, BieItemOfficialBinding, BaseBieClickListenerVM, Message>() {
    override fun getLayoutResID(): Int = R.layout.bie_item_official

    class ViewHolder(binding: BieItemOfficialBinding) :
        BaseRvDBViewHolder<BieItemOfficialBinding, Message>(binding)

    override fun convert(holder: BaseRvViewHolder<Message>, entity: Message) {
        super.convert(holder, entity)
        @Suppress("UNCHECKED_CAST")
        val mBinding = (holder as BaseRvDBViewHolder<BieItemOfficialBinding, Message>).mBinding
        entity.content.let {
            if (it is TextMessage) {
                val text = it.content
                val json = jsonDefault
                // Null or blank text skips decoding and shows an empty string. Non-blank text that
                // does not decode as OfficialBieMessage also shows an empty string.
                val officialBieMessage = if (!text.isNullOrBlank()) {
                    try {
                        // kotlinx `SerializationException` extends `IllegalArgumentException`, so
                        // malformed or mismatched JSON lands in this catch and gives null.
                        json.decodeFromString<OfficialBieMessage?>(text)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
                mBinding.tvContent.text = officialBieMessage?.str.orEmptyBie()
                // The content view becomes visible for every text message, even when the decoded
                // text is empty.
                mBinding.tvContent.visibility = View.VISIBLE
            }
        }
        /**
         * A message sent today shows only something like "14:05". Older ones show day, month, year
         * and seconds.
         */
        if (entity.sentTime.isTodayBie()) {
            mBinding.tv.text = entity.sentTime.dateFormatBie("HH:mm")
        } else {
            mBinding.tv.text = entity.sentTime.dateFormatBie("dd/MM/yyyy HH:mm:ss")
        }
    }
}
