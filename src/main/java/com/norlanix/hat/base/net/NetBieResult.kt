/*
 * Holds a serializable server reply of code, message and optional payload, and classifies it by
 * comparing the code with the success and token-invalid constants.
 */
package com.norlanix.hat.base.net

import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_TOKEN_INVALID_BIE
import com.norlanix.hat.base.constants.NET_RESPONSE_CODE_SUCCESS_BIE
import kotlinx.serialization.Serializable

/**
 *
 *  Description: 网络请求返回结果
 */
@Serializable
data class NetBieResult<T>(
    val code: Int = -1,// 响应码
    val msg: String = "",// 异常信息
    val data: T? = null// 成功返回
) {
    fun tokenInvalid(): Boolean {
        return code == NET_RESPONSE_CODE_TOKEN_INVALID_BIE
    }

    /**
     * Property form of isSucceed(); JvmName keeps its getter from clashing with the function on
     * the JVM.
     */
    val isSucceed: Boolean
        @JvmName("isSucceedValue") get() = isSucceed()

    fun isSucceed(): Boolean {
        return code == NET_RESPONSE_CODE_SUCCESS_BIE
    }
}
