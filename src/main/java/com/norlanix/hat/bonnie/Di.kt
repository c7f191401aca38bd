/*
 * Koin modules that build the app's networking stack, list adapters and view models. netModule
 * creates one OkHttpClient with headers, a disk cache, persistent cookies and timeouts, then one
 * Retrofit on top of it, and four service interfaces from that Retrofit. Each single is built
 * lazily the first time something asks for it. adapterModule hands out a new adapter on every
 * injection, except for one shared ProviderBieManager. viewModelModule fills each view model's
 * constructor by type from whatever definitions are loaded, so the modules that supply those types
 * must be loaded alongside it.
 */
package com.norlanix.hat.bonnie

import com.norlanix.hat.base.constants.REQUEST_TIMEOUT_BIE
import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.norlanix.hat.base.adapter.ProviderBieManager
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.orEmptyBie
import com.norlanix.hat.base.getBieDir
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.net.NetBieInterceptor
import com.norlanix.hat.base.net.buildCacheBieInterceptor
import com.norlanix.hat.bonnie.fm.ada.DiscoverBieAdapter
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.base.vm.BaseDiaBieVm
import com.norlanix.hat.game.base.vm.SendGiftBieVm
import com.norlanix.hat.game.bon.ActBieLivingVm
import com.norlanix.hat.game.bon.ada.GiftPagerBieAdapter
import com.norlanix.hat.game.bon.ada.ImpressionBieAdapter
import com.norlanix.hat.game.bon.ada.LivingGiftPagerBieAdapter
import com.norlanix.hat.game.bon.ada.LivingMsgBieAdapter
import com.norlanix.hat.game.bon.ada.MsgBieAdapter
import com.norlanix.hat.game.bon.ada.OfficialBieAdapter
import com.norlanix.hat.game.bon.ada.pro.DetailsMsgBieProvider
import com.norlanix.hat.game.bon.ada.pro.GiftMsgBieProvider
import com.norlanix.hat.game.bon.ada.pro.ImageMsgBieProvider
import com.norlanix.hat.game.bon.ada.pro.LevelPrivilegeBieAdapter
import com.norlanix.hat.game.bon.ada.pro.SystemVoiceMsgBieProvider
import com.norlanix.hat.game.bon.ada.pro.TextMsgBieProvider
import com.norlanix.hat.game.bon.ada.pro.VideoCallStatusMsgBieProvider
import com.norlanix.hat.game.bon.ada.pro.VoiceMsgBieProvider
import com.norlanix.hat.game.bon.video.ActBieEndBaseVm
import com.norlanix.hat.game.bon.video.ActBieVideoChatBaseVm
import com.norlanix.hat.game.bon.video.ActBieVideoChatVm
import com.norlanix.hat.game.entity.ConversationBieEntity
import com.norlanix.hat.game.entity.http.CallBieService
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.http.LiveBieService
import com.norlanix.hat.game.entity.http.UserBieService
import com.norlanix.hat.game.log.LogBieLivingCallVm
import com.norlanix.hat.game.log.LogBieLivingIncomingVm
import com.norlanix.hat.game.log.LogBieLivingPkSendGiftVm
import com.norlanix.hat.game.manger.live.CountryBieLive
import com.norlanix.hat.game.manger.live.TokenBieLive
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.kotlinx.serialization.asConverterFactory

@SuppressLint("ConstantLocale")
val netModule = module {
    single {
        // Static headers are fixed values, while dynamic headers are given as lambdas, so they are
        // not evaluated when this builder runs. The device id is the exception: it is read once
        // when this single is created and then stays the same for the client's lifetime.
        val interceptor = NetBieInterceptor.newBuilder()
            .addStaticHeader("Content-Type", "application/json;charset=UTF-8")
            .addStaticHeader("Accept", "application/json").addStaticHeader("X-Role", "1")
            .addDynamicHeader("X-Brand") { Build.BRAND.orEmptyBie("unknown") }
            .addStaticHeader(
                "X-DeviceId",
                Settings.System.getString(
                    AppBieManger.instance.bieApplication.contentResolver, Settings.Secure.ANDROID_ID
                ).orEmptyBie("unknown")
            ).addDynamicHeader("X-Source") {
                BaseAppBie.network
            }.addDynamicHeader("X-Access-Token") {
                // Before any token exists, this sends an empty string rather than leaving the
                // header out.
                TokenBieLive.value?.accessToken ?: ""
            }.addDynamicHeader("X-Region") {
                // The region and country headers also fall back to an empty string while no
                // country value has been set.
                CountryBieLive.value?.region ?: ""
            }.addStaticHeader("X-Platform", "1216")
            .addDynamicHeader("X-Version") {
                "1.0.2"
            }.addDynamicHeader("X-Country") {
                CountryBieLive.value?.country ?: ""
            }.addDynamicHeader("X-Lang") {
                // This is read inside the lambda rather than captured once, so a change to the
                // default locale shows up in later headers.
                Locale.getDefault().language
            }.build()
        // The cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes, in an HttpCache folder under
        // getBieDir(). OkHttp runs application interceptors in the order they are added. So the
        // cache interceptor sees each request before the header interceptor adds its headers. One
        // timeout value is used for connect, read, write and the whole call; the call timeout also
        // covers any retries.
        OkHttpClient.Builder()
            .cache(Cache(File(getBieDir(), "HttpCache"), 50 * 1024 * 1024))
            .addInterceptor(buildCacheBieInterceptor())
            .retryOnConnectionFailure(true)
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(), SharedPrefsCookiePersistor(AppBieManger.instance.bieApplication)
                )
            )
            .connectTimeout(REQUEST_TIMEOUT_BIE, TimeUnit.MILLISECONDS)
            .callTimeout(REQUEST_TIMEOUT_BIE, TimeUnit.MILLISECONDS)
            .readTimeout(REQUEST_TIMEOUT_BIE, TimeUnit.MILLISECONDS)
            .writeTimeout(REQUEST_TIMEOUT_BIE, TimeUnit.MILLISECONDS)
            .addInterceptor(interceptor)
            .build()
    }
    single {
        // get() resolves the OkHttpClient single above, so all services share its cache, cookies
        // and headers. The RxJava2 adapter lets service methods return Rx types. Responses are
        // parsed with the jsonDefault kotlinx serializer.
        Retrofit.Builder().baseUrl(UrlBieApi.BASE_URL)
            .addConverterFactory(
                jsonDefault.asConverterFactory("application/json; charset=UTF-8".toMediaType())
            ).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(get()).build()
    }
    single {
        // Each service is a single, so Retrofit builds its proxy once and every injection reuses
        // it.
        get<Retrofit>().create(CommonBieService::class.java)
    }
    single {
        get<Retrofit>().create(CallBieService::class.java)
    }
    single {
        get<Retrofit>().create(UserBieService::class.java)
    }
    single {
        get<Retrofit>().create(LiveBieService::class.java)
    }
}

val adapterModule = module {
    // Adapters are declared with factory, so every injection gets a new instance; this matters
    // because an adapter holds its own list and view state.
    factory {
        MsgBieAdapter(get())
    }
    factory {
        OfficialBieAdapter()
    }
    factory {
        GiftPagerBieAdapter()
    }
    single {
        // This manager is a single, so every consumer that receives it shares the same seven
        // providers, which are registered once when it is created.
        ProviderBieManager<ConversationBieEntity>().apply {
            addBieProvider(VoiceMsgBieProvider())
            addBieProvider(DetailsMsgBieProvider())
            addBieProvider(TextMsgBieProvider())
            addBieProvider(ImageMsgBieProvider())
            addBieProvider(VideoCallStatusMsgBieProvider())
            addBieProvider(SystemVoiceMsgBieProvider())
            addBieProvider(GiftMsgBieProvider())
        }
    }
    factory {
        LivingMsgBieAdapter()
    }
    factory {
        DiscoverBieAdapter()
    }
    factory {
        LivingGiftPagerBieAdapter()
    }
    factory {
        LevelPrivilegeBieAdapter()
    }
    factory {
        ImpressionBieAdapter()
    }
}

val viewModelModule = module {
    // With viewModel, Koin creates each instance through the Android ViewModel machinery, so it is
    // kept for the lifetime of its ViewModelStoreOwner rather than rebuilt on every injection.
    viewModel {
        BaseBieClickListenerVM()
    }
    viewModel {
        BaseDiaBieVm()
    }
    viewModel {
        // Each get() is resolved by the constructor parameter's type, so adding or reordering
        // parameters needs a matching definition for every type.
        ActBieLivingVm(get(), get())
    }
    viewModel {
        ActBieVideoChatBaseVm(get(), get())
    }
    viewModel {
        LogBieLivingCallVm(get())
    }
    viewModel {
        LogBieLivingIncomingVm(get())
    }
    viewModel {
        SendGiftBieVm(get())
    }
    viewModel {
        LogBieLivingPkSendGiftVm()
    }
    viewModel {
        ActBieVideoChatVm(get(), get(), get())
    }
    viewModel {
        ActBieEndBaseVm(get())
    }
}
