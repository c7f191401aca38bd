/*
 * Runs a profile-editing screen whose nickname, avatar, intro and birthday labels are all mapped
 * from the shared UserInfoBieLive, so any value posted there updates the screen. On start it
 * fetches the extra profile fields, which arrive as Base64 AES ciphertext, and decrypts and parses
 * them before merging intro and birthday into that live user. A new avatar is picked either with
 * the system photo picker (API 33+) through installLauncher, or with the EasyPhotos album after
 * storage permissions, whose result arrives in onActivityResult. Both paths upload the file to OSS
 * on a background executor, then editBieAvatar stores the returned URL on the server. The birthday
 * comes from a date picker and is sent only when the chosen day differs from the one shown; the
 * progress shown before an upload or edit is cleared by the failure or completion callbacks.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.constants.DEFAULT_CLICK_THROTTLE_MS_BIE
import com.norlanix.hat.base.constants.REQUEST_CODE_PICTURE_BIE
import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.map
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.orhanobut.logger.Logger
import com.permissionx.guolindev.PermissionX
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.orEmptyBie
import com.norlanix.hat.base.ext.dateFormatBie
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.oss.AliYunOssBie
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.ProgressBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.getRealBiePathFromUri
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActEditBinding
import com.norlanix.hat.game.entity.EditUserInfoBieReq
import com.norlanix.hat.game.entity.UserExtraBieEntity
import com.norlanix.hat.game.entity.UserInfoBieEntity
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.manger.ExecutorBieManager
import com.norlanix.hat.game.manger.ImageBieEngine
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Profile editor built on the secure base activity, with its layout resource supplied as a default
 * constructor value.
 */
class ActBieEdit (
    override val layoutResId: Int = R.layout.bie_act_edit
) : BaseSecureActBie<BaseBieClickListenerVM, BieActEditBinding>() {

    /**
     * Its tipLive, showDialogLive and showProgressLive fields drive the toasts, dialogs and
     * progress indicator for every request on this screen.
     */
    override val vm: BaseBieClickListenerVM by viewModel()
    private val userService by inject<UserBieService>()

    /**
     * Photos from the last EasyPhotos result; cleared and refilled on each result, so only the
     * latest selection is uploaded.
     */
    private val image: ArrayList<Photo> = arrayListOf()

    /**
     * Assigned in initBieView; openBieAlbum on API 33+ throws UninitializedPropertyAccessException
     * if it runs before that.
     */
    private lateinit var installLauncher: ActivityResultLauncher<Intent>

    /**
     * A null user maps to an empty string in each of these labels rather than null.
     */
    val userName = UserInfoBieLive.map { it?.nickName ?: "" }
    val avatar = UserInfoBieLive.map { it?.avatar ?: "" }
    val intro = UserInfoBieLive.map { it?.intro ?: "" }
    /**
     * A null user or birthday falls back to the current time, so a missing birthday shows today's
     * date; editBieBirthDate compares its choice against this formatted string.
     */
    val birthday = UserInfoBieLive.map {
        Date((it?.birthday).orElseBie(System.currentTimeMillis())).dateFormatBie("dd/MM/yyyy")
    }

    private fun getBieExtra() {
        vm.addSubscriberBie(userService.getBieExtra(),
            { result ->
                if (result.isSucceed()) {
                    val data = result.data
                    val entity = if (!data.isNullOrEmpty()) {
                        // Lowercasing with Locale.US keeps the key independent of the device
                        // locale; under a Turkish locale, for example, "I" would otherwise become
                        // a dotless i.
                        val appName = com.norlanix.hat.base.R.string.app_name.getString().lowercase(Locale.US).replace(" ", "")
                        val keyStr = "$appName${"1216"}"
                        // Left-pad the key with '0' up to 16 bytes
                        val key = "0000000000000000".take(16 - keyStr.length) + keyStr
                        // take(16 - length) adds only as many zeros as needed: a 10-character
                        // keyStr gets six, giving the 16 bytes of an AES-128 key for ASCII text. A
                        // keyStr longer than 16 gives take a negative count, which throws
                        // IllegalArgumentException.
                        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                        cipher.init(Cipher.DECRYPT_MODE, keySpec)
                        // doFinal removes the PKCS5 padding and throws BadPaddingException when
                        // the key or ciphertext does not match.
                        val decryptedData = cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
                        // This decrypted text shadows the response named result for the rest of
                        // the block.
                        val result = decryptedData.toString(Charsets.UTF_8)
                        Logger.t("result").e(result)
                        // Blank plaintext leaves entity null, so nothing is merged into the live
                        // user.
                        if (result.isNotBlank()) {
                            // Decoding into a nullable type lets a JSON null also yield a null
                            // entity.
                            jsonDefault.decodeFromString<UserExtraBieEntity?>(result)
                        } else null
                    } else null
                    // copy runs on the current live value; when no user is loaded, the safe call
                    // posts null. A missing birthday is stored as 0L.
                    if (entity != null) {
                        UserInfoBieLive.postValue(
                            UserInfoBieLive.value?.copy(
                                intro = entity.intro,
                                birthday = entity.birthday.orElseBie(0L)
                            )
                        )
                    }
                } else if (result.tokenInvalid()) {
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    vm.tipLive.value = result.msg
                }
            },
            {
                // Transport or parsing failure: shows a generic retry tip instead of the server
                // message.
                vm.tipLive.value = R.string.bie_data_exception_pls_try_again_later.getString()
            }
        )
    }

    /**
     * Fetches the extra fields first, then wires the clicks. registerForActivityResult must run
     * before the activity reaches STARTED, as AndroidX requires.
     */
    override fun initBieView() {
        super.initBieView()

        getBieExtra()

        // Ignore clicks within 1000 ms of the last handled one
        val ivView = mBinding.iv
        ivView.setOnClickListener {
            // The last-handled time is kept as a view tag; with no tag it reads 0, so the first
            // click always passes. The tag changes only when a click is handled, so the window
            // counts from the last accepted click.
            val lastClick = ivView.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                openBieAlbum()
                ivView.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }

        val birthdayView = mBinding.tvBirthday
        // Same tag-based throttle as the avatar click, guarding against opening several date
        // pickers.
        birthdayView.setOnClickListener {
            val lastClick = birthdayView.getTag(com.norlanix.hat.base.R.id.bie_view_click_tag) as? Long ?: 0L
            val now = System.currentTimeMillis()
            if (now - lastClick > DEFAULT_CLICK_THROTTLE_MS_BIE) {
                setBieBirthDate()
                birthdayView.setTag(com.norlanix.hat.base.R.id.bie_view_click_tag, now)
            }
        }

        mBinding.ivBack.setOnClickListener { finish() }

        installLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A cancelled picker returns without any tip; only an OK result with no data shows an
            // error.
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            val data = it.data
            if (data == null) {
                vm.tipLive.value = R.string.bie_error_data.getString()
                return@registerForActivityResult
            }
            // orEmptyBie turns a null path into a non-null String, so the list always holds
            // exactly one entry.
            val path = getRealBiePathFromUri(mContext, data.data).orEmptyBie()
            val paths = arrayListOf<String>()
            paths.add(path)
            // Progress is shown here on the main thread; the branches below clear it with
            // postValue because they run on the executor.
            vm.showProgressLive.value = ProgressBieModel()
            // The OSS upload runs on the executor so network I/O stays off the main thread.
            ExecutorBieManager.getInstance().submitBie {
                try {
                    AliYunOssBie.getInstance().uploadBieMultiImages(mContext,
                        paths,
                        "user_avatar",
                        object : AliYunOssBie.UploadListener {
                            override fun progress(
                                index: Int,
                                currentSize: Long,
                                totalSize: Long
                            ) {

                            }

                            // A successful upload leaves the progress open for editBieAvatar to
                            // close; an empty URL ends it without a server call.
                            override fun success(imageUrl: String?) {
                                if (!imageUrl.isNullOrEmpty()) {
                                   editBieAvatar(imageUrl)
                                } else {
                                    vm.showProgressLive.postValue(null)
                                }
                            }

                            override fun failure(imageUrl: String?) {
                                vm.showProgressLive.postValue(null)
                            }
                        })
                } catch (e: Exception) {
                    // Exceptions thrown synchronously by the upload call also hide the progress.
                    vm.showProgressLive.postValue(null)
                }
            }
        }

        initBieEditClicks()
    }

    private fun initBieEditClicks() {
        mBinding.clIntro.setOnClickListener {
           // The guard avoids starting a new screen from an activity that is finishing or
           // destroyed.
           if(!isFinishing&&!isDestroyed) startActivity(Intent(this,ActBieEditIntro::class.java))
        }
        mBinding.tvName.setOnClickListener {
            if(!isFinishing&&!isDestroyed) startActivity(Intent(this,ActBieEditName::class.java))
        }
    }

    /**
     * Sends only the avatar field. On success it merges req.avatar into the live user, which
     * refreshes the avatar binding. The error callback and the final callback both clear the
     * progress that the upload path opened.
     */
    fun editBieAvatar(imageUrl: String){
        val req = EditUserInfoBieReq(avatar = imageUrl)
        vm.addSubscriberBie(userService.editBie(req),{
            if (it.isSucceed()) {
                UserInfoBieLive.postValue(UserInfoBieLive.value?.copy(avatar = req.avatar.toString()))
                vm.tipLive.value = R.string.bie_setting_success.getString()
            } else if (it.tokenInvalid()) {
                vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
            } else {
                vm.tipLive.value = it.msg
            }
        },{
            vm.showProgressLive.value = null
            vm.tipLive.value = R.string.bie_data_exception_pls_try_again_later.getString()
        },{
            vm.showProgressLive.value = null
        })
    }

    /**
     * Pre-33 path: a denial shows the explain dialog, and a permanent denial offers the settings
     * screen. The album opens only when every permission is granted, and its result returns to
     * onActivityResult under REQUEST_CODE_PICTURE_BIE.
     */
    override fun requestBiePermission() {
        PermissionX.init(mContext)
            .permissions(
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ).onExplainRequestReason { scope, deniedList ->
                val message = getString(R.string.permissions_again_easy_photos)
                val positiveText = getString(R.string.bie_confirm)
                val negativeText = getString(R.string.bie_cancel)
                scope.showRequestReasonDialog(deniedList, message, positiveText, negativeText)
            }.onForwardToSettings { scope, deniedList ->
                val message = getString(R.string.bie_need_permissions)
                val positiveText = getString(R.string.bie_confirm)
                val negativeText = getString(R.string.bie_cancel)
                scope.showForwardToSettingsDialog(
                    deniedList,
                    message,
                    positiveText,
                    negativeText
                )
            }.request { allGranted, _, _ ->
                if (allGranted) {
                    EasyPhotos.createAlbum(
                        mContext,
                        false,
                        false,
                        ImageBieEngine.getInstance()
                    ) //参数说明：上下文，是否显示相机按钮，是否使用宽高数据
                        .setPuzzleMenu(false).setCleanMenu(false)
                        .start(REQUEST_CODE_PICTURE_BIE)
                }
            }
    }

    fun openBieAlbum() {
        // On API 33+, ACTION_PICK_IMAGES opens the system photo picker, which needs no storage
        // permission; its result goes to installLauncher.
        if (Build.VERSION.SDK_INT >= 33) {
            val intent = Intent(
                MediaStore.ACTION_PICK_IMAGES
            )
            intent.type = "image/*"
            installLauncher.launch(intent)
        } else {
            requestBiePermission()
        }
    }

    fun setBieBirthDate() {
        // The picker starts at the stored birthday, or at today. The callback changes only the
        // date fields of this same calendar, so the time of day is kept: with no birthday, a
        // picker opened at 15:30 submits the chosen date at 15:30.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = UserInfoBieLive.value?.birthday.orElseBie(System.currentTimeMillis())

        val iYear = calendar.get(Calendar.YEAR)
        val iMonth = calendar.get(Calendar.MONTH)
        val iDay = calendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(mContext, R.style.bie_dialog_date, { _, year, month, dayOfMonth ->
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            editBieBirthDate(calendar.time.time)
        }, iYear, iMonth,iDay).apply {
            // The latest selectable day is the current time minus this fixed offset, so recent
            // dates are unavailable.
            datePicker.maxDate = System.currentTimeMillis() - 569203200000L
        }.show()
    }

    private fun editBieBirthDate(time: Long) {
        // Comparing the formatted day strings skips picks that change nothing. If 05/03/2000 is
        // shown and 5 March 2000 is chosen, no progress appears and no request is sent.
        if (Date(time).dateFormatBie("dd/MM/yyyy") != birthday.value) {
            vm.showProgressLive.value = ProgressBieModel()
            val req = EditUserInfoBieReq(birthday = time)
            vm.addSubscriberBie(userService.editBie(req),{
                if (it.isSucceed()) {
                    // The posted birthday refreshes the birthday label through its mapping.
                    UserInfoBieLive.postValue(UserInfoBieLive.value?.copy(birthday = req.birthday))
                    vm.tipLive.value = R.string.bie_setting_success.getString()
                } else if (it.tokenInvalid()) {
                    vm.showDialogLive.value = DialogBieModel("dialog_token_invalid_bie")
                } else {
                    vm.tipLive.value = it.msg
                }
            },{
                vm.showProgressLive.value = null
                vm.tipLive.value = R.string.bie_data_exception_pls_try_again_later.getString()
            },{
                vm.showProgressLive.value = null
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, and any request code other than the album's, is ignored before the
        // photo list is read.
        if (resultCode != RESULT_OK) return
        if (requestCode == REQUEST_CODE_PICTURE_BIE) {
            data ?: return
            // 返回选择的照片
            val returnList = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult") ?: return
            // An empty selection does nothing, and the progress stays hidden.
            if (returnList.isNotEmpty()) {
                image.clear()
                image.addAll(returnList)
                vm.showProgressLive.value = ProgressBieModel()
                // The paths are read from image inside the executor task, after the main thread
                // has refilled it.
                ExecutorBieManager.getInstance().submitBie {
                    val paths = arrayListOf<String>()
                    image.forEach {
                        paths.add(it.path)
                    }
                    try {
                        AliYunOssBie.getInstance().uploadBieMultiImages(mContext,
                            paths,
                            "user_avatar",
                            object : AliYunOssBie.UploadListener {

                                override fun progress(
                                    index: Int,
                                    currentSize: Long,
                                    totalSize: Long
                                ) {

                                }

                                override fun success(imageUrl: String?) {
                                    if (!imageUrl.isNullOrEmpty()) {
                                        // Same hand-off as the photo-picker path: a non-empty URL
                                        // goes to editBieAvatar, which later clears the progress.
                                        editBieAvatar(imageUrl)
                                    } else {
                                        vm.showProgressLive.postValue(null)
                                    }
                                }

                                override fun failure(imageUrl: String?) {
                                    vm.showProgressLive.postValue(null)
                                }
                            })
                    } catch (e: Exception) {
                        vm.showProgressLive.postValue(null)
                    }
                }
            }
        }
    }
}
