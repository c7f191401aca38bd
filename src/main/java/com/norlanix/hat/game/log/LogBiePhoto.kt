/*
 * Shows a dialog that pages through a list of photos given in its arguments. It has a position
 * counter and a report button that only appears for photos that are not the viewer's own. initBie
 * stores the parameter under the key that initViewBie later reads. initViewBie fills the adapter,
 * updates the counter on page changes and jumps to the starting index on a later main-loop pass.
 * The uid saved there is shared with initObserveBie, and both close paths in this class set
 * vm.uiCloseLive.
 */
package com.norlanix.hat.game.log

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.UiCloseBieModel
import com.norlanix.hat.game.aadw.ViewBieClickListener
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogPhotoBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.JumpBieToPhoto
import com.norlanix.hat.game.entity.JumpParam
import com.norlanix.hat.game.entity.StringEntityBie
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.norlanix.hat.base.R as BaseR

class LogBiePhoto(
    @LayoutRes override val layoutResId: Int = R.layout.bie_log_photo,
    override val dialogTheme: Int = R.style.bie_dialog_theme
) :
    BaseDiaBie<BaseDiaBieVm, BieLogPhotoBinding>() {

    override val vm: BaseDiaBieVm by viewModel()
    /**
     * Created once per dialog instance; initViewBie attaches it to vp and then hands it the photo
     * list.
     */
    private val adapterVp = SimpleRvBieAdapter<StringEntityBie>(R.layout.bie_item_vp_photo)

    /**
     * Set from the arguments in initViewBie and compared with blacklist events in initObserveBie;
     * it keeps its initial value when no argument is present.
     */
    private var uid: String = ""

    /**
     * Closes by setting vm.uiCloseLive, the same signal the blacklist observer sends.
     */
    val onClick: ViewBieClickListener = object : ViewBieClickListener {
        override fun onClickBie(v: View) {
            vm.uiCloseLive.value = UiCloseBieModel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewBie() {
        super.initViewBie()
        arguments?.getParcelable<JumpBieToPhoto>("dialog_action_event_bie_param")?.let { it1 ->
            uid = it1.uid
            // Hiding the button for the viewer's own photos means the throttled handler below can
            // only run for other users.
            mBinding.ivReport.isVisible = !it1.isMine
            val ivReport = mBinding.ivReport
            ivReport.setOnClickListener {
                // Ignore clicks that come within 1000 ms of the last handled one
                val lastClickTime = ivReport.getTag(BaseR.id.bie_view_click_tag) as? Long ?: 0L
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                    vm.showDialogLive.value =
                        DialogBieModel(
                            "dialog_more_bie",
                            AnchorBieEntity(
                                uid = it1.uid,
                                nickName = it1.nickName,
                                avatar = it1.avatar,
                                userLevel = it1.userLevel
                            )
                        )
                    // Only handled clicks write the timestamp, so clicks that are ignored do not
                    // push the window forward.
                    ivReport.setTag(BaseR.id.bie_view_click_tag, currentTime)
                }
            }
            mBinding.vp.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so for a five-image list the first page reads 1/5
                    // and the last reads 5/5.
                    mBinding.tvNum.text =
                        "${position + 1}/${it1.imgList.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
            mBinding.vp.adapter = adapterVp.apply { setViewD(this@LogBiePhoto) }
            adapterVp.setData(it1.imgList)
            // Sets the counter before any page-selected callback has arrived.
            mBinding.tvNum.text = "${it1.index}/${it1.imgList.size}"
            // post defers the jump until after the adapter and data set above; false makes it jump
            // without the scroll animation.
            mBinding.vp.post {
                mBinding.vp.setCurrentItem(it1.index.orElseBie(-1), false)
            }
        }
    }

    override fun initObserveBie() {
        super.initObserveBie()
        // The observer is tied to this dialog's lifecycle, and events naming any other uid are
        // ignored.
        LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java)
            .observe(this) {
                if (it == uid) {
                    // Closes 300 ms after a matching event, using the same uiCloseLive signal as
                    // onClick.
                    delayBieToDoOnMain(300L) {
                        vm.uiCloseLive.value = UiCloseBieModel()
                    }
                }
            }
    }

    companion object {
        /**
         * Puts param under the key initViewBie reads; if param is null, initViewBie finds nothing
         * and sets up no views.
         */
        fun initBie(param: JumpParam?): LogBiePhoto {
            return LogBiePhoto()
                .apply {
                    arguments = bundleOf(
                        "dialog_action_event_bie_param" to param
                    )
                }
        }
    }
}
