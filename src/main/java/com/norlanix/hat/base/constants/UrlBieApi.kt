/*
 * Holds the server addresses and relative endpoint paths for the chat API as string constants,
 * grouped into nested objects by feature. Every endpoint path is built from the APP_TYPE prefix,
 * so a single edit there moves all of them. The full web links are built at runtime from BASE_URL.
 */
package com.norlanix.hat.base.constants

object UrlBieApi {

    /**
     * Both hosts end in '/', and none of the endpoint paths start with one, so joining a host and
     * a path needs no extra separator.
     */
    const val API_OFFLINE = "https://test.chat-api.example/"
    const val API_ONLINE = "https://a.chat-api.example/"
    /**
     * Must keep its trailing slash: POST_LOGIN expands to "gris/kabo/login", and without the slash
     * it would become "gris/kabologin".
     */
    const val APP_TYPE = "gris/kabo/"                                     //--------->区别app类型
    /**
     * This is a plain val, so the two links below are fixed when the object is initialised.
     * The system property "bie.base.url" (e.g. a local server replacement) overrides API_ONLINE.
     */
    val BASE_URL: String = System.getProperty("bie.base.url") ?: API_ONLINE

    val URL_PRIVACY_POLICY = BASE_URL + "chat/privacy-policy"
    val URL_TERM_SERVICE = BASE_URL + "chat/terms-conditions"

    /**
     * This can be const because APP_TYPE is itself const, so the template is resolved at compile
     * time. Kotlin inlines const values at their use sites, so code that uses them must be
     * recompiled when a path changes.
     */
    const val POST_LOGIN = "${APP_TYPE}login"
    const val GET_LOGOUT = "${APP_TYPE}logout"

    /**
     * The nested objects only group names, so callers must qualify them. For example,
     * USER.SHOW.GET_DETAIL and Live.GET_DETAIL share a simple name but point to different paths.
     */
    object USER {
        const val GET_SAVE = "${APP_TYPE}pref/save"

        object INFO {    //个人信息
            /**
             * Unlike its siblings, this value has no APP_TYPE prefix, so it is a bare segment and
             * not a complete endpoint path.
             */
            const val INFO = "user-info"
            const val GET_BASIC = "${APP_TYPE}strong/user-basic"
            const val GET_EXTRA = "${APP_TYPE}strong/user-extra"
            const val POST_EDIT = "${APP_TYPE}user-info/edit"
            const val GET_DIAMOND_FLOW = "${APP_TYPE}strong/user-flow"
            const val GET_CHECK_FOLLOW = "${APP_TYPE}user-info/check-follow"
        }
        object SHOW {   //个人首页展示相关
            /**
             * A bare segment with no APP_TYPE prefix, like INFO.INFO.
             */
            const val SHOW = "user-show"
            const val GET_DETAIL = "${APP_TYPE}strong/detail/main"
            const val GET_DETAIL_GIFT_LIST_TOP = "${APP_TYPE}strong/detail/gift-list-top"
            const val GET_DETAIL_PRIVATE_VIDEO = "${APP_TYPE}strong/detail/video-list"
            const val GET_DETAIL_RATING = "${APP_TYPE}strong/detail/rating"
            const val GET_DETAIL_VIDEO = "${APP_TYPE}strong/detail/video"
            const val GET_DETAIL_FOLLOW = "${APP_TYPE}user-show/detail/follow"
            const val GET_MOCK_CALL_ANCHOR = "${APP_TYPE}strong/mock-call/anchor"
        }
    }

    object Live {
        const val GET_BASIC_DATA = "${APP_TYPE}room-live/basic-data"
        const val GET_LIVE_ROOMS = "${APP_TYPE}room-user/live-rooms"
        const val GET_DETAIL = "${APP_TYPE}room-user/room-detail"
        const val GET_JOIN = "${APP_TYPE}room-user/join"
        const val GET_LEAVE = "${APP_TYPE}room/leave"
        const val GET_RECOMMEND_ROOMS = "${APP_TYPE}room-user/recommend-rooms"

        const val GET_PK_BASIC_DATA = "${APP_TYPE}room-user/live-pk/basic-data"
        const val GET_SEND_GIFT = "${APP_TYPE}gift/send-multi"
        const val GET_CHECK_USER_INCHANNEL = "${APP_TYPE}room-user/check-user-inchannel"
        const val GET_CHANGE_DONTDISTURB = "${APP_TYPE}room-user/change-dontdisturb"
        /**
         * Shares its name with CALL.GET_RENEW_TOKEN, but resolves to "gris/kabo/room/renew-token"
         * instead of ".../call/renew-token".
         */
        const val GET_RENEW_TOKEN = "${APP_TYPE}room/renew-token"
    }

    object ROBOT {
        /**
         * A bare segment with no prefix; the paths below spell out "robot/" again themselves.
         */
        const val ROBOT = "robot"
        const val GET_CHAT_MESSAGE_ANSWERED = "${APP_TYPE}robot/chat-msg/answered"
        const val GET_CHAT_MSG_PAUSE = "${APP_TYPE}robot/chat-msg/pause"
    }

    object CALL {
        /**
         * A bare segment with no prefix, like ROBOT.ROBOT.
         */
        const val CALL = "call"
        const val POST_CREATE = "${APP_TYPE}call/create"
        /**
         * Has the same name as Live.GET_CHANGE_DONTDISTURB, but under "call/" instead of
         * "room-user/".
         */
        const val GET_CHANGE_DONTDISTURB = "${APP_TYPE}call/change-dontdisturb"
        const val GET_RECORDS = "${APP_TYPE}strong/call-records"

        const val GET_COMPLETE = "${APP_TYPE}call/complete"
        const val GET_ACCEPT = "${APP_TYPE}call/accept"

        const val GET_REJECT = "${APP_TYPE}call/reject"
        const val GET_CANCEL = "${APP_TYPE}call/cancel"
        const val GET_RENEW_TOKEN = "${APP_TYPE}call/renew-token"
    }

    object COMMON {
        const val POST_HEARTBEAT = "${APP_TYPE}report/heartbeat"
        const val GET_BASIC = "${APP_TYPE}strong/basic-data"
        const val GET_DISCOVER_ANCHORS = "${APP_TYPE}strong/discover-anchors"
        const val GET_SEARCH_ANCHOR = "${APP_TYPE}strong/search-anchor"
        const val GET_USER_ANCHOR = "${APP_TYPE}strong/user-anchor"
        const val GET_RANKING = "${APP_TYPE}strong/ranking"
        const val GET_RECOMMEND_ANCHORS = "${APP_TYPE}strong/recommend-anchors"
        const val GET_ANCHOR_MULTI_MEDIA = "${APP_TYPE}strong/anchor-multi-media"
        const val GET_PAYMENT_CHANNEL_LOAD = "${APP_TYPE}strong/payment-channel"
        const val POST_CREATE_ORDER = "${APP_TYPE}create/order"

        const val POST_SUBMIT_GOOGLE_RECEIPT = "${APP_TYPE}submit/google-receipt"
        const val GET_FIRST_RECHARGE = "${APP_TYPE}strong/multi-first-buying"

        const val POST_REPORT_GOOGLE_ORDER = "${APP_TYPE}report/google-order"

        const val POST_GIFT_SEND = "${APP_TYPE}gift/send"
        const val GET_DO_SMASH_EGG = "${APP_TYPE}common/do-lucky-box"

        const val GET_CONTINUOUS_CHECK_IN = "${APP_TYPE}common/continuous-check-in"
        const val GET_SMASH_EGG_WINNINGS_ALL = "${APP_TYPE}strong/box-winnings/all"
        const val GET_SMASH_EGG_WINNINGS_PERSONAL = "${APP_TYPE}strong/box-winnings/personal"

        const val GET_REPORT_TRADE = "${APP_TYPE}report/trade"

        const val GET_APP_LOAD_BLACK_LIST = "${APP_TYPE}app/load-black-list"
        const val GET_APP_UPDATE_BLACK_LIST = "${APP_TYPE}app/update-black-list"

        const val GET_USER_FOLLOW = "${APP_TYPE}strong/user-follow"

    }

}
