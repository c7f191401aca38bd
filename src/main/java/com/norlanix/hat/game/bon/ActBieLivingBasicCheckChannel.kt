/*
 * Runs the view model's checkUserInChannelBie whenever this no-argument callback is invoked.
 */
package com.norlanix.hat.game.bon

class ActBieLivingBasicCheckChannel(private val living: ActBieLiving) : () -> Unit {
    override fun invoke() {
        // 检测用户用户是否加入channel
        living.vm.checkUserInChannelBie()
    }
}
