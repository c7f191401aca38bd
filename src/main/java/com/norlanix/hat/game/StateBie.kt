/*
 * Holds five consecutive state codes, 0 through 4, plus the source-only @Value annotation, so that
 * lint can flag any Int outside that set. Callers get the check only where they mark a parameter
 * or field with @StateBie.Value.
 */
package com.norlanix.hat.game

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 一些枚举等变量存放类
 */


object StateBie {

    //规定枚举可选值
    const val NORMAL = 0
    const val ERROR = 1
    const val PROGRESS = 2
    const val CANCEL = 3
    const val PAUSE = 4

    /**
     * @IntDef 注解可以保证传入可选的某几个值，减少枚举使用造成的内存浪费
     * @Retention 表明注解的存活时间
     * SOURCE：不会加入到编译完成后的class文件中
     * CLASS：此注解会被加入到class文件中，但运行时不会保留此注解，此也为Retention 默认的存活时间
     * RUNTIME：运行时被保留，可以通过反射机制读取到此注解
     */
    @IntDef(
        NORMAL,
        ERROR,
        PROGRESS,
        CANCEL,
        PAUSE
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Value

}
