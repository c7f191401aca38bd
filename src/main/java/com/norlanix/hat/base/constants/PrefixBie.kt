/*
 * Builds prefix strings from the lowercase app name, computed once when the file's properties
 * first load.
 */
package com.norlanix.hat.base.constants

import com.norlanix.hat.base.R
import com.norlanix.hat.base.ext.getString
import java.util.Locale

const val AGORA_PREFIX_BIE: String = "gl"

// 应用名（小写）以 [name] 形式夹在前缀中，随后再被去掉
private val ron: String =
    "glo[" + getString(R.string.app_name).lowercase(Locale.US) + "]bal-ya[" +
            getString(R.string.app_name).lowercase(Locale.US) + "]me"

var RON_ID_PREFIX_BIE: String =
    ron.replace("[" + getString(R.string.app_name).lowercase(Locale.US) + "]", "")

private val sign: String = "*ya[" + getString(R.string.app_name).lowercase(Locale.US) + "]me*"

/**
 * The bracketed name is removed, so the result is *yame* whatever the app name is.
 */
val SIGN_MD5_OBFUSCATE_BIE: String =
    sign.replace("[" + getString(R.string.app_name).lowercase(Locale.US) + "]", "")

/**
 * An app name of My App gives myapp_.
 */
val PRODUCT_NAME_PREFIX_BIE: String =
    getString(R.string.app_name).lowercase(Locale.US).replace(" ", "") + "_"
