/*
 * Extension helpers for activities and fragments that run callbacks on the main thread after a
 * delay or at a fixed period, and that start another activity with parcelable extras. Each timer
 * launches in the receiver's lifecycleScope and returns its Job, so the work stops with that
 * lifecycle or when the caller cancels it. The top-level overloads forward to the extensions, and
 * the activity starters do nothing once the caller is finishing or destroyed.
 */
package com.norlanix.hat.game.ext

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.norlanix.hat.game.entity.JumpParam
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ticker

fun AppCompatActivity.delayBieToDoOnMain(
    timeMillis: Long,
    todo: () -> Unit
): Job {
    return lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            delay(timeMillis)
            if (!isFinishing && !isDestroyed) {
                todo()
            }
        }
    }
}

fun Fragment.delayBieToDoOnMain(
    timeMillis: Long,
    todo: () -> Unit
): Job {
    return lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            delay(timeMillis)
            todo()
        }
    }
}

fun DialogFragment.delayBieToDoOnMain(
    timeMillis: Long,
    todo: () -> Unit
): Job {
    return lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            delay(timeMillis)
            todo()
        }
    }
}

/**
 * Compiled to bytecode, this plain form has the same signature as the extension above, a static
 * method with the receiver first, so JvmName renames it to avoid a clash.
 */
@JvmName("delayBieToDoOnMainOf") fun delayBieToDoOnMain(activity: AppCompatActivity, timeMillis: Long, todo: () -> Unit) = activity.delayBieToDoOnMain(timeMillis, todo)
@JvmName("delayBieToDoOnMainOf") fun delayBieToDoOnMain(fragment: Fragment, timeMillis: Long, todo: () -> Unit) = fragment.delayBieToDoOnMain(timeMillis, todo)
@JvmName("delayBieToDoOnMainOf") fun delayBieToDoOnMain(dialog: DialogFragment, timeMillis: Long, todo: () -> Unit) = dialog.delayBieToDoOnMain(timeMillis, todo)

fun Fragment.intervalBieToDoOnMain(
    timeMillis: Long,
    todoBefore: (Int) -> Unit = {},
    todoAfter: (Int) -> Unit = {},
): Job {
    return lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            // Each iteration waits for the next tick between the before and after callbacks
            val ticker = ticker(timeMillis)
            repeat(Int.MAX_VALUE) {
                todoBefore(it)
                ticker.receive()
                todoAfter(it)
            }
        }
    }
}

fun AppCompatActivity.intervalBieToDoOnMain(
    timeMillis: Long,
    todo: (Int) -> Unit,
): Job {
    return lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            val ticker = ticker(timeMillis)
            repeat(Int.MAX_VALUE) {
                todo(it)
                ticker.receive()
            }
        }
    }
}

@JvmName("intervalBieToDoOnMainOf") fun intervalBieToDoOnMain(activity: AppCompatActivity, timeMillis: Long, todo: (Int) -> Unit) = activity.intervalBieToDoOnMain(timeMillis, todo)

fun FragmentActivity.toActivityBie(clazz: Class<*>? = null,
                                   param: JumpParam? = null,
                                   params: ArrayList<out JumpParam>? = null) {
    // A null class or a closing activity makes the call a silent no-op.
    if (clazz != null && !isFinishing && !isDestroyed) {
        val intent = Intent(this, clazz)
        if (param != null) {
            // A started screen must read these exact keys to get the extras.
            intent.putExtra("action_event_bie_param", param)
        }
        if (params != null) {
            intent.putParcelableArrayListExtra("action_event_bie_params", params)
        }
        startActivity(intent)
    }
}

inline fun <reified A : FragmentActivity> FragmentActivity.toActivityBie(
    param: JumpParam? = null,
    params: ArrayList<out JumpParam>? = null
) {
    if (!isFinishing && !isDestroyed) {
        // The reified type supplies the class, so no null check is needed here.
        val intent = Intent(this, A::class.java)
        if (param != null) {
            intent.putExtra("action_event_bie_param", param)
        }
        if (params != null) {
            intent.putParcelableArrayListExtra("action_event_bie_params", params)
        }
        startActivity(intent)
    }
}
