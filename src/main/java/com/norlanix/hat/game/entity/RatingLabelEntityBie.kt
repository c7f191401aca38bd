/*
 * Holds a label id and its count for serialization, and builds display text by finding labelId in
 * an id array and reading the string at the same index of a parallel text array.
 */
package com.norlanix.hat.game.entity

import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.game.R
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RatingLabelEntityBie(
    val count: Int = 0,
    val labelId: String = ""
) {
    @Contextual
    var bg: Int = R.drawable.bie_shape_r4_ff8376

    fun getLabel(): String {
        val strings = getStringArr(R.array.bie_evaluation_good_list)
        val index = getStringArr(R.array.bie_evaluation_good_list_id).indexOf(labelId)
        if (index < 0){
            return ""
        }
        // A count of 3 gives "text·3"; a count of 0 or 1 gives the text alone.
        return if (count > 1) {
            "${strings[index]}·${count}"
        } else {
            strings[index]
        }
    }
}
