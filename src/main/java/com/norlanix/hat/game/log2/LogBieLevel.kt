/*
 * A dialog that shows one level's privileges, read back from its arguments. It fills a title, one
 * indicator row per privilege and an auto-scrolling banner over the same list. When the banner
 * page changes, the heading, description and highlighted indicator follow it. initBie stores the
 * entity under the key that initViewBie reads, so a dialog built without it shows nothing.
 */
package com.norlanix.hat.game.log2

import android.view.View
import androidx.core.os.bundleOf
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseDiaBie
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.databinding.BieLogLevelBinding
import com.norlanix.hat.game.entity.LevelPrivilegesEntityBie
import com.norlanix.hat.game.log.ada.LevelLogBieAdapter
import com.youth.banner.listener.OnPageChangeListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogBieLevel(
    override val layoutResId: Int = R.layout.bie_log_level) : BaseDiaBie<BaseDiaBieVm, BieLogLevelBinding>() {

    override val vm: BaseDiaBieVm by viewModel()

    override fun initViewBie() {
        super.initViewBie()
        // This is null when the dialog is created without initBie, and then the whole let block is
        // skipped.
        val intoData = arguments?.getParcelable<LevelPrivilegesEntityBie>("dialog_action_event_bie_param")
        intoData?.let {entity->
            mBinding.tvTitle.text = entity.level
            // Item 0 starts out selected: its indicator shows v_s and its title and content fill
            // the text fields, matching the banner's first page.
            entity.list.forEachIndexed { index, bie ->
                val view = layoutInflater.inflate(R.layout.bie_point_gift,null)
                if (index==0) {
                    mBinding.tv.text = bie.title
                    mBinding.tvDesc.text = bie.content
                    view.findViewById<View>(R.id.v).visibility = View.GONE
                    view.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                }else{
                    view.findViewById<View>(R.id.v).visibility = View.VISIBLE
                    view.findViewById<View>(R.id.v_s).visibility = View.GONE
                }
                mBinding.ll.addView(view)
            }
            // The banner is bound to this dialog's lifecycle and advances every 3000 ms, using the
            // same list that built the indicator rows.
            mBinding.b.addBannerLifecycleObserver(this).setAdapter(LevelLogBieAdapter(entity.list))
                .setLoopTime(3000).addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) { }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float, positionOffsetPixels: Int) { }

                    override fun onPageSelected(position: Int) {
                        // position indexes entity.list directly, so the banner pages and
                        // entity.list must stay the same length and order.
                        mBinding.tv.text = entity.list[position].title
                        mBinding.tvDesc.text = entity.list[position].content
                        // A privilege with empty content hides the description line instead of
                        // leaving a blank gap.
                        mBinding.tvDesc.visibility =
                            if (entity.list[position].content.isNotEmpty()) View.VISIBLE else View.GONE
                        // Each indicator row is reset on every page change; for example, with
                        // three items and position 2, rows 0 and 1 show v and row 2 shows v_s.
                        for (index in 0 until mBinding.ll.childCount) {
                            val childAt = mBinding.ll.getChildAt(index)
                            if (index==position) {
                                childAt.findViewById<View>(R.id.v).visibility = View.GONE
                                childAt.findViewById<View>(R.id.v_s).visibility = View.VISIBLE
                            }else{
                                childAt.findViewById<View>(R.id.v).visibility = View.VISIBLE
                                childAt.findViewById<View>(R.id.v_s).visibility = View.GONE
                            }
                        }
                    }

                })
        }
    }

    companion object{
        /**
         * Wraps the entity in the arguments bundle so that it is available when the view is
         * initialised.
         */
        fun initBie(param: LevelPrivilegesEntityBie): LogBieLevel {
            return LogBieLevel().apply {
                arguments = bundleOf("dialog_action_event_bie_param" to param)}
        }
    }

}
