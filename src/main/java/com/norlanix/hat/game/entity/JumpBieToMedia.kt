/*
 * Bundles a video, its anchor and an ownership flag into one jump parameter that can be both
 * serialized and parcelled.
 */
package com.norlanix.hat.game.entity

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The video and anchor are marked contextual, so the serializers module in use must supply
 * serializers for their types.
 */
@Serializable
@Parcelize
data class JumpBieToMedia(
    /**
     * 视频
     */
    @Contextual
    val video: MediaEntityBie,
    /**
     * 主播
     */
    @Contextual
    val anchor: AnchorDetailsBieEntity,
    /**
     * 是否是自己的
     */
    val isMine: Boolean = false,
) : JumpParam()
