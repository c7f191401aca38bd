package com.norlanix.hat.game.bon

/**
 * The blue side's audience dialog closes as the red side's does.
 */
typealias BiePkBlueAudienceCancelCallback = BiePkAudienceCancelCallback
