/*
 * Abstract ViewModel base that gives every subclass one observable LiveData for tip text.
 */
package com.norlanix.hat.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseLibVM : ViewModel() {

    /**
     * 提示文字
     */
    val tipLive = MutableLiveData<String>()
}
