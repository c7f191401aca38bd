/*
 * A FrameLayout that the user can drag around inside its parent, optionally snapping to the left
 * or right edge when released. Two flags read from XML attributes turn dragging and snapping on or
 * off. ACTION_DOWN records the raw pointer position and the parent's size and window top.
 * ACTION_MOVE uses these values to move and clamp the view, and ACTION_UP uses them to pick the
 * snap edge, so every move or release relies on what the last down stored.
 */
package com.norlanix.hat.base.custom

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.AnticipateInterpolator
import android.widget.FrameLayout
import com.norlanix.hat.base.R

class DragBieSmallLay@JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    /**
     * Whether a release snaps the view to the nearer horizontal edge.
     */
    @JvmField
    var isAttach = true
    /**
     * Whether touches move the view; when false, touch handling falls back to FrameLayout.
     */
    @JvmField
    var isDrag = true
    /**
     * Last raw pointer position; each move applies only the change since this point.
     */
    @JvmField
    var mRootLastRawX = 0f
    @JvmField
    var mRootLastRawY = 0f
    /**
     * Parent's measured size and window Y, captured on each ACTION_DOWN; all stay 0 if the parent
     * is not a ViewGroup.
     */
    @JvmField
    var mRootWidth = 0
    @JvmField
    var mRootHeight = 0
    @JvmField
    var mRootTopY = 0

    init {
        initBieAttrs(context, attributeSet)
    }

    @SuppressLint("CustomViewStyleable")
    fun initBieAttrs(context: Context, attrs: AttributeSet?) {
        // With no attributes, both flags keep their default of true.
        if (attrs == null) return
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.DragSmallFrameLayout)
        isAttach = typedArray.getBoolean(R.styleable.DragSmallFrameLayout_isAttach, true)
        isDrag = typedArray.getBoolean(R.styleable.DragSmallFrameLayout_isDrag, true)
        typedArray.recycle()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) return if (isDrag) isDrag else super.onTouchEvent(event)
        if (!isDrag) return super.onTouchEvent(event)

        val rawX = event.rawX
        val rawY = event.rawY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mRootLastRawX = rawX
                mRootLastRawY = rawY
                val parentView = parent
                if (parentView is ViewGroup) {
                    val locationOnScreenXArray = IntArray(2)
                    parentView.getLocationInWindow(locationOnScreenXArray)
                    mRootWidth = parentView.measuredWidth
                    mRootHeight = parentView.measuredHeight
                    mRootTopY = locationOnScreenXArray[1]
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The view moves only while the raw pointer lies within the parent's width and
                // between its window top and bottom. Outside that range the last position is not
                // updated, so the next in-range move jumps by the whole distance covered.
                if (rawX >= 0 && rawX <= (mRootWidth - 0) && rawY >= (mRootTopY - 0) && rawY <= (mRootTopY + mRootHeight- 0)) {
                    val diffRawX = rawX - mRootLastRawX
                    val diffRawY = rawY - mRootLastRawY
                    var newX = x + diffRawX
                    var newY = y + diffRawY

                    val maxX = mRootWidth - width.toFloat()
                    val maxY = mRootHeight - height.toFloat()

                    // Keeps the view inside the parent: with a parent width of 1080 and a view
                    // width of 200, maxX is 880, so an x of 850 plus a 60 px move is clamped to
                    // 880.
                    newX = if (newX < 0) 0f else if (newX > maxX) maxX else newX
                    newY = if (newY < 0) 0f else if (newY > maxY) maxY else newY

                    y = newY
                    x = newX

                    mRootLastRawX = rawX
                    mRootLastRawY = rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (isAttach) {
                    // Integer division splits the parent in half: a width of 1080 gives 540, so
                    // for a 200-wide view a last raw X of 500 snaps to x 0 and 600 snaps to x 880.
                    if (mRootLastRawX <= mRootWidth / 2) {
                        animate().setInterpolator(AnticipateInterpolator()).setDuration(500).x(0f).start()
                    } else {
                        animate().setInterpolator(AnticipateInterpolator()).setDuration(500).x(mRootWidth - width.toFloat()).start()
                    }
                }
            }
        }

        // Returning true while dragging consumes ACTION_DOWN, which is what lets the later MOVE
        // and UP events reach this method.
        return isDrag
    }

    /**
     * Intercepting every event routes all touches to onTouchEvent, so children never receive touch
     * events.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

}
