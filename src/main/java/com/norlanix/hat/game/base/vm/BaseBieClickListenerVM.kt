/*
 * A base view model that offers LiveData channels for closing the screen, progress, dialogs and a
 * gift flag, and runs RxJava work through one CompositeDisposable. Each addSubscriberBie overload
 * subscribes on the io scheduler, delivers on the main thread and adds the subscription to
 * normalDisposable. finish() clears that container, which cancels every pending request.
 */
package com.norlanix.hat.game.base.vm

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.norlanix.hat.base.BaseLibVM
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewBieClickListener
import com.norlanix.hat.game.entity.JumpParam
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

open class BaseBieClickListenerVM : BaseLibVM(), ViewBieClickListener {
    val uiCloseLive = MutableLiveData<UiCloseBieModel>()

    /**
     * Sets value directly, so this must run on the main thread. It is open so that subclasses can
     * replace what a close click does.
     */
    open val onCloseClick: () -> Unit = {
        uiCloseLive.value = UiCloseBieModel()
    }

    val showProgressLive = MutableLiveData<ProgressBieModel>()
    val showDialogLive = MutableLiveData<DialogBieModel<JumpParam>>()
    val showGift = MutableLiveData<Boolean>(false)


   /**
    * clear() leaves the container usable, so subscriptions added after finish() are still tracked.
    */
   var normalDisposable = CompositeDisposable()

    /**
     * retry(times) resubscribes upstream on io up to times after an error before the subscriber
     * sees it; the default 1 means at most two attempts, and times = 2 means three.
     */
    open fun <T> addSubscriberBie(
            observable: Observable<T>,
            subscriber: DisposableObserver<T>,
            times: Long = 1
    ) {
        normalDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(times)
                .subscribeWith(subscriber)
        )
    }

    /**
     * Fire-and-forget: items are ignored, and errors are consumed without retry, so they reach
     * neither the caller nor RxJava's global error handler.
     */
    open fun <T> addSubscriberBie(
            observable: Observable<T>,
    ) {
        normalDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0)
                .subscribeWith(object : DisposableObserver<T>() {
                    override fun onNext(t: T & Any) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {

                    }

                })
        )
    }

    /**
     * Shorthand with empty error and complete handlers, so a failure is dropped silently.
     */
    open fun <T> addSubscriberBie(observable: Observable<T>, next: (t: T) -> Unit) =
        addSubscriberBie(observable, next, {}, {})

    open fun <T> addSubscriberBie(
            observable: Observable<T>,
            next: (t: T) -> Unit,
            error: (e: Throwable) -> Unit = {},
            complete: () -> Unit = {}
    ) {
        normalDisposable.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retry(0)
                .subscribeWith(object : DisposableObserver<T>() {
                    override fun onNext(t: T & Any) {
                        // Skips the callback when this observer has already been disposed, for
                        // example by finish().
                        if (isDisposed) return
                        next(t)
                    }

                    override fun onError(e: Throwable) {
                        error(e)
                    }

                    override fun onComplete() {
                        complete()
                    }
                })
        )
    }

    open fun finish() {
        normalDisposable.clear()
    }

    /**
     * Empty by default; subclasses override it to handle view clicks.
     */
    override fun onClickBie(v: View) {
    }

}
