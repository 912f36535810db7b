/*
 * Hands out Retrofit service proxies over one shared, lazily built Retrofit instance, and reads
 * the server and relay-socket settings. Each get*Service call goes through retrofit(), which reads
 * the current base URL and rebuilds the instance only when that URL differs from the one it was
 * built with, so a changed system property takes effect on the next service request. Every setting
 * passes through setting(), which prefers a system property over a string resource.
 */
package com.cyrano.zgdlb.api;

import com.blankj.utilcode.util.Utils;
import com.cyrano.zgdlb.R;
import com.cyrano.zgdlb.api.service.FindService;
import com.cyrano.zgdlb.api.service.HomeService;
import com.cyrano.zgdlb.api.service.PersonService;
import com.cyrano.zgdlb.api.service.PrefectureService;
import com.cyrano.zgdlb.api.service.ReadService;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The services the presenters call. The server's address is a setting: the string resource api_base_url,
 * which the system property api.base.url overrides; the relay socket's host and port likewise.
 */
public class ApiManager {

    private static Retrofit retrofit;
    private static String retrofitBaseUrl;

    public static HomeService getHomeService() {
        return retrofit().create(HomeService.class);
    }

    public static ReadService getReadService() {
        return retrofit().create(ReadService.class);
    }

    public static PersonService getPersonService() {
        return retrofit().create(PersonService.class);
    }

    public static PrefectureService getPrefectureService() {
        return retrofit().create(PrefectureService.class);
    }

    public static FindService getFindService() {
        return retrofit().create(FindService.class);
    }

    public static String getBaseUrl() {
        return setting("api.base.url", R.string.api_base_url);
    }

    public static String getSocketHost() {
        return setting("socket.host", R.string.socket_host);
    }

    public static int getSocketPort() {
        // Integer.parseInt throws NumberFormatException if the setting is not a decimal int; a
        // value of "8080" yields 8080.
        return Integer.parseInt(setting("socket.port", R.string.socket_port));
    }

    private static String setting(String property, int resId) {
        String value = System.getProperty(property);
        return value != null ? value : Utils.getApp().getString(resId);
    }

    /**
     * Synchronized so two threads cannot both see a stale instance and build it twice; the
     * instance and its cached base URL always change together.
     */
    private static synchronized Retrofit retrofit() {
        String baseUrl = getBaseUrl();
        if (retrofit == null || !baseUrl.equals(retrofitBaseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    // raw String bodies first (two person calls read them), everything else is Gson
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitBaseUrl = baseUrl;
        }
        return retrofit;
    }
}
