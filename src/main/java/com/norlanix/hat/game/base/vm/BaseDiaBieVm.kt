/*
 * Base view model for dialogs that inherits BaseBieClickListenerVM unchanged.
 */
package com.norlanix.hat.game.base.vm

open class BaseDiaBieVm : BaseBieClickListenerVM()
