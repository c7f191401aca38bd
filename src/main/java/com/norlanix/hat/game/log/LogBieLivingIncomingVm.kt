/*
 * Dialog view model carrying a CallBieService received through its constructor.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.entity.http.CallBieService

class LogBieLivingIncomingVm(
    val callService: CallBieService
) : BaseDiaBieVm()
