package com.norlanix.hat.game.entity

import kotlinx.serialization.Serializable

/**
 * The login body. Every field is nullable and null by default, so each login form sends only the
 * fields it sets: Google (loginType 1) device, account and token; uid (loginType 4) uid; e-mail
 * (loginType 5) mail and password, accountType 0 registering and 1 logging in.
 */
@Serializable
data class LoginBieReq(
    val device: String? = null,
    val account: String? = null,
    val loginType: Int? = null,
    val token: String? = null,
    val appLanguage: String? = null,
    val mail: String? = null,
    val password: String? = null,
    val app: String? = null,
    val accountType: Int? = null,
    val uid: Long? = null
) {
    /**
     * The register screen's form: account is the mail, signType the login type, type the account
     * type.
     */
    constructor(account: String, signType: Int, appName: String, lang: String, password: String, type: Int) :
            this(mail = account, loginType = signType, app = appName, appLanguage = lang, password = password, accountType = type)
}
