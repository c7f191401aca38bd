package com.norlanix.hat.base.oss

//图片缓存目录
const val OSS_IMAGE_CACHE_BIE: String = "image_cache"
// 消息图片
const val OSS_MESSAGE_IMAGE_BIE: String = "message_image"
// 用户头像
const val OSS_USER_AVATAR_BIE: String = "user_avatar"
// token  url
const val OSS_TOKEN_URL_BIE: String = "common/aliyun-oss/token"
