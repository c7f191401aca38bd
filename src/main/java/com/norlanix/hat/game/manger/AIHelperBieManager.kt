/*
 * Wraps the AIHelp support SDK in a lazily built singleton: initBie parses a '#'-separated config
 * string and starts the SDK, and the SDK's initialized callback sets initSuc and pushes the
 * current user's profile. isBieInit therefore stays false until that callback fires, not merely
 * after initBie returns. openBieAssist and resetBieUserInfo call the SDK directly without checking
 * initSuc.
 */
package com.norlanix.hat.game.manger

import android.content.Context
import android.os.Build
import com.norlanix.hat.base.bieVersionName
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.manger.Singleton
import com.norlanix.hat.game.R
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import net.aihelp.config.ConversationConfig
import net.aihelp.config.UserConfig
import net.aihelp.init.AIHelpSupport
import org.json.JSONObject

//AIHelperBie 管理器
class AIHelperBieManager private constructor() {

    // 帮助中心sdk 初始化是否成功
    private var initSuc: Boolean = false

    // 判断帮助中心是否初始化
    fun isBieInit(): Boolean {
        // Becomes true only inside the SDK callback; nothing in this class sets it back to false.
        return initSuc
    }

    // 帮助中心初始化
    fun initBie(aiHelpContent: String, context: Context) {
        if (aiHelpContent.isEmpty()) {
            return
        }
        // For example "a#b#c#d" gives four parts and only the first three reach the SDK, while
        // "a#b" gives two and initialization is skipped.
        val argus = aiHelpContent.split(Regex("#")).toTypedArray()
        if (argus.size < 3) {
            return
        }
        initBieHelpSdk(context, argus)
    }

    private fun initBieHelpSdk(context: Context, argus: Array<String>) {
        AIHelpSupport.init(context, argus[0], argus[1], argus[2])
        AIHelpSupport.setOnAIHelpInitializedCallback {
            initSuc = true
            // Runs only after the SDK reports it is ready, which is the one point where user data
            // is pushed.
            updateBieUserInfo()
        }
    }

    // 更新用户信息
    private fun updateBieUserInfo() {
        val userInfo = UserInfoBieLive.value
        val userCustomData = JSONObject()
        // A failing put is swallowed, so the fields added before it are still sent.
        try {
            userCustomData.put("Version", bieVersionName)
            userCustomData.put("VIP", (userInfo?.vipMember).getCondition())
            userCustomData.put("Level", userInfo?.userLevel)
            userCustomData.put("Brand", Build.BRAND)
            userCustomData.put("SystemModel", Build.MODEL)
            userCustomData.put("SystemVersion", Build.VERSION.RELEASE)
        } catch (ignored: Exception) {
        }
        // With no user loaded the id is null and the name falls back to an empty string.
        AIHelpSupport.updateUserInfo(UserConfig.Builder()
            .setUserId(userInfo?.uid)
            .setUserName(userInfo?.nickName ?: "")
            .setUserTags(R.string.app_name.getString())
            .setCustomData(userCustomData.toString())
            .build()
        )
    }

    // 重置用户信息
    fun resetBieUserInfo() {
        AIHelpSupport.resetUserInfo()
    }

    // 打开帮助中心
    fun openBieAssist() {
        val cc = ConversationConfig.Builder()
        cc.setAlwaysShowHumanSupportButtonInBotPage(true)
        AIHelpSupport.showConversation(cc.build())
    }

    // 帮助中心管理器单例
    companion object : Singleton<AIHelperBieManager>({
        AIHelperBieManager()
    })
}
