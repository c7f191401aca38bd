package com.norlanix.hat.game.entity

import android.os.Parcelable

/**
 * Base of the parameters that intents, bundles and dialog models carry. Each subclass is a
 * @Parcelize data class, which writes its own Parcelable members.
 */
abstract class JumpParam : Parcelable
