/*
 * Serializable wrapper around a mutable call-record list that starts empty when omitted.
 */
package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

@Serializable
data class CallRecordsBieEntity(
    val callRecords: MutableList<CallRecordBieEntity> = mutableListOf()
)
