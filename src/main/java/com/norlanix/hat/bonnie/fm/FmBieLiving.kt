/*
 * Shows a two-column grid of live rooms for a chosen region, with a wrapping region picker
 * overlay, pull-to-refresh and buttons to a ranking screen and a check-in screen. initViewBie
 * wires both lists and loads the regions first, so that region holds a selection before the first
 * room fetch reads it. refreshing and loadFinish bracket later fetches through isLoading and the
 * spinner. Fetched content is a Base64 string that is AES-decrypted with a key built from the app
 * name, parsed into rooms and filtered against the blacklist. Tapping a room opens the living
 * screen with the whole current list.
 */
package com.norlanix.hat.bonnie.fm

import android.content.Intent
import android.graphics.Color
import android.util.Base64
import android.view.View
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orEmptyBie
import com.norlanix.hat.base.ext.scrollToTopBie
import com.norlanix.hat.bonnie.R
import com.norlanix.hat.bonnie.bon.ActBieRanking
import com.norlanix.hat.bonnie.databinding.BieFmLivingBinding
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.filterBieBlackList
import com.norlanix.hat.game.base.BaseFragBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.entity.JumpBieToLiving
import com.norlanix.hat.game.entity.LiveRoomEntityBie
import com.norlanix.hat.game.entity.LiveRoomsBieEntity
import com.norlanix.hat.game.entity.RegionBieEntity
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.match.ActBieCheckIn
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class FmBieLiving(override val layoutResId: Int = R.layout.bie_fm_living) :
	BaseFragBie<BaseBieClickListenerVM, BieFmLivingBinding>() {
	override val vm: BaseBieClickListenerVM by viewModel()

	/**
	 * True from refreshing until loadFinish; the swipe listener ignores pulls while it is set, so
	 * swiping cannot start overlapping fetches.
	 */
	private var isLoading = false
	private val liveService: LiveBieService by inject()
	private val adapter = SimpleRvBieAdapter<LiveRoomEntityBie>(R.layout.bie_fm_item_living)
	private var adapterRegion = SimpleRvBieAdapter<RegionBieEntity>(R.layout.bie_fm_item_living_region)
	/**
	 * Currently chosen region; its id is the query for every room fetch and is passed on when a
	 * room is opened, with an empty id used if it is unset.
	 */
	private val region = ObservableField<RegionBieEntity>()

	/**
	 * 直播item点击事件
	 */
	val onLivingItemClick = object : ViewItemBieClickListener<LiveRoomEntityBie> {
		override fun onItemClickBie(v: View, item: LiveRoomEntityBie) {
			toBieLiving(item)
		}
	}

	/**
	 * 地区item点击事件
	 */
	val onRegionItemClick = object : ViewItemBieClickListener<RegionBieEntity> {
		override fun onItemClickBie(v: View, item: RegionBieEntity) {
			showRegion(false)
			region.set(item)
			mBinding.tvRegion.text = item.name
			// Clears every flag and sets only entries whose id and name both match, so with
			// regions A, B and C and B tapped, only B ends selected.
			for (data: RegionBieEntity in adapterRegion.mData) {
				data.selected.set(false)
				if (data.id == item.id && data.name == item.name) {
					data.selected.set(true)
				}
			}
			// Scrolls back to the top and reloads rooms for the new region; refreshing marks
			// loading, so a pull during this fetch is ignored.
			mBinding.rv.scrollToTopBie()
			refreshing()
		}
	}

	override fun initViewBie() {
		super.initViewBie()
		mBinding.srl.marginBieNavigationBar()
		mBinding.srl.setColorSchemeColors(Color.parseColor("#6800A1"))
		// Region chips flow left to right and wrap onto new rows, while rooms use a fixed
		// two-column grid.
		val manager = FlexboxLayoutManager(mContext)
		manager.apply {
			flexDirection = FlexDirection.ROW
			flexWrap = FlexWrap.WRAP
			justifyContent = JustifyContent.FLEX_START
		}
		mBinding.rvRegion.layoutManager = manager
		mBinding.rvRegion.adapter = adapterRegion.apply { viewF = this@FmBieLiving }
		mBinding.rv.layoutManager = GridLayoutManager(mContext, 2)
		mBinding.rv.adapter = adapter.apply { viewF = this@FmBieLiving }
		mBinding.srl.setOnRefreshListener {
			if (isLoading.not()) {
				refreshing()
			}
		}
		// Regions must be set before the first fetch because getBieAnchorList reads region for its
		// query; this initial fetch does not set isLoading.
		initBieRegion()
		getBieAnchorList()
		bindClickListeners()
		adapter.addFooterView(mContext)
	}

	fun bindClickListeners() {
		mBinding.cl1.setOnClickListener {
			val context = mContext
			// Starts the ranking screen only while the host activity is neither finishing nor
			// destroyed.
			if (!context.isFinishing && !context.isDestroyed) {
				context.startActivity(Intent(context, ActBieRanking::class.java))
			}
		}
		mBinding.v.setOnClickListener {
			showRegion(false)
		}
		mBinding.tvRegion.setOnClickListener {
			showRegion(true)
		}
		mBinding.cl2.setOnClickListener {
			val context = mContext
			if (!context.isFinishing && !context.isDestroyed) {
				context.startActivity(Intent(context, ActBieCheckIn::class.java))
			}
		}
	}

	private fun showRegion(show: Boolean) {
		// The view v, the panel ll and iv are shown or hidden together, and tapping v closes the
		// picker.
		mBinding.v.visibility = if (show) View.VISIBLE else View.GONE
		mBinding.ll.visibility = if (show) View.VISIBLE else View.GONE
		mBinding.iv.visibility = if (show) View.VISIBLE else View.GONE
	}

	/**
	 * 获取直播页面地区列表
	 */
	fun initBieRegion() {
		// Names and ids are parallel array resources matched by index, so the id array must be at
		// least as long as the names array, and names must be non-empty because first is called.
		val regionNames = R.array.bie_live_tab_region_name.getStringArr()
		val regionIDs = R.array.bie_live_tab_region_id.getStringArr()
		val regions = arrayListOf<RegionBieEntity>()
		for (i in regionNames.indices) {
			regions.add(RegionBieEntity(regionNames[i], regionIDs[i]))
		}
		regions.first().selected.set(true)
		region.set(regions.first())
		mBinding.tvRegion.text = regions.first().name
		adapterRegion.setData(regions)
	}

	private fun refreshing() {
		isLoading = true
		mBinding.srl.isRefreshing = true
		getBieAnchorList()
	}

	private fun loadFinish() {
		isLoading = false
		mBinding.srl.isRefreshing = false
	}

	fun toBieLiving(item: LiveRoomEntityBie, showGift: Boolean = false) {
		val context = mContext
		// The living screen gets the full current room list and the tapped room's position in it;
		// indexOf gives -1 if the item is not in mData.
		val livingEntity = JumpBieToLiving(
			adapter.mData,
			adapter.mData.indexOf(item),
			region.get()?.id ?: "",
			0,
			showGift
		)
		if (!context.isFinishing && !context.isDestroyed) {
			val intent = Intent(context, ActBieLiving::class.java)
			intent.putExtra("action_event_bie_param", livingEntity)
			context.startActivity(intent)
		}
	}

	override fun initObserveBie() {
		super.initObserveBie()
		// When a blacklist event arrives, the rooms already shown are filtered again locally
		// without a network call, and the empty layout appears if none remain.
		LiveEventBus.get("event_add_blacklist_refresh_bie", String::class.java).observe(this) {
			val dataFilteredBlackList = adapter.mData.filterBieBlackList()
			adapter.setData(dataFilteredBlackList)
			if (dataFilteredBlackList.isEmpty()) adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
		}
	}

	/**
	 * 获取女神列表
	 */
	fun getBieAnchorList() {
		vm.addSubscriberBie(
			liveService.liveBieRooms(region.get()?.id.orEmptyBie("")),
			{ result ->
				if (result.isSucceed()) {
					val content = result.data
					// Null or empty content gives null data; the blacklist filter is called on the
					// nullable room list, and its result drives the empty view.
					val data =
						if (content.isNullOrEmpty()) null
						else {
							// 返回数据为AES加密后的Base64字符串，密钥由应用名派生并补零到16位
							val name = com.norlanix.hat.base.R.string.app_name.getString()
								.lowercase(Locale.US).replace(" ", "") + "1216"
							// The zero prefix is cut to 16 minus the name length, so a
							// 10-character name gets six zeros in front, giving a 16-byte key when
							// every character is one byte in UTF-8.
							val key = "0000000000000000".take(16 - name.length) + name
							val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
							cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
							// Base64 is decoded first, then decrypted with PKCS5 padding removed,
							// then read as UTF-8 JSON.
							val json = String(cipher.doFinal(Base64.decode(content, Base64.DEFAULT)), Charsets.UTF_8)
							Logger.t("result").e(json)
							// Blank decrypted text yields null data rather than a parse attempt.
							if (json.isBlank()) null
							else jsonDefault.decodeFromString<LiveRoomsBieEntity?>(json)
						}
					val dataFilteredBlackList = data?.liveRooms.filterBieBlackList()
					if (dataFilteredBlackList.isEmpty()) {
						adapter.setEmptyView(R.layout.bie_layout_empty, mBinding.rv)
					}
					adapter.setData(dataFilteredBlackList)
				} else {
					// A failed result only acts when the token is invalid, posting the token
					// dialog through the view model; other failures leave the list unchanged.
					if (result.tokenInvalid()) {
						vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
					}
				}
			},
			{
				// Both trailing callbacks call loadFinish, so loading and the spinner end on
				// either path the subscriber takes.
				loadFinish()
			},
			{
				loadFinish()
			}
		)
	}
}
