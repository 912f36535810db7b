// Plain stand-in for the Umeng share SDK's SHARE_MEDIA (com.umeng.umsdk:share-core, not served by a registry; the
// share service is not rebuilt): the share targets the app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE
}
