/*
 * Declares the Retrofit contract for the find endpoints; ApiManager.getFindService turns it into a
 * proxy. Each method returns a cold Observable: nothing is sent until something subscribes, and
 * each subscription sends the POST again. The map from ParamsFactory becomes URL-encoded form
 * fields. Gson parses the reply into the declared response type, and a non-2xx status or a parse
 * failure arrives as onError instead of onNext.
 */
package com.cyrano.zgdlb.api.service;

import com.cyrano.zgdlb.bean.find.CreditsGoodsListResponse;
import com.cyrano.zgdlb.bean.find.ExchangeDetailsResponse;
import com.cyrano.zgdlb.bean.find.ExchangeOrderResponse;
import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.bean.find.RankingResponse;
import com.cyrano.zgdlb.bean.find.ReadCreditsGetResponse;
import com.cyrano.zgdlb.bean.find.ReadCreditsTaskResponse;
import com.cyrano.zgdlb.bean.find.ShopExchangeResponse;
import com.cyrano.zgdlb.bean.find.TaskDetailsResponse;
import com.cyrano.zgdlb.bean.find.UserCreditsInfoResponse;
import com.cyrano.zgdlb.bean.find.UserIntegralTaskResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The find service: every call posts the ParamsFactory form fields to find/&lt;method&gt;. */
public interface FindService {

    /**
     * Each subscription posts a new exchange, so resubscribing to or retrying this Observable
     * repeats the request.
     */
    @FormUrlEncoded
    @POST("find/doShopGoodsExchange")
    Observable<ShopExchangeResponse> doShopGoodsExchange(@FieldMap Map<String, String> params);

    /**
     * As with the exchange, every subscription repeats this claim request.
     */
    @FormUrlEncoded
    @POST("find/doShopUserReadCreditsGet")
    Observable<ReadCreditsGetResponse> doShopUserReadCreditsGet(@FieldMap Map<String, String> params);

    /**
     * Retrofit rejects a field map that holds a null key or value, which is why ParamsFactory
     * drops null values before the map reaches any of these calls.
     */
    @FormUrlEncoded
    @POST("find/getCreditsDetailsList")
    Observable<TaskDetailsResponse> getCreditsDetailsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getCreditsGoodsList")
    Observable<CreditsGoodsListResponse> getCreditsGoodsList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getMagazinePushList")
    Observable<MagazinePushResponse> getMagazinePushList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getReadCreditsTaskList")
    Observable<ReadCreditsTaskResponse> getReadCreditsTaskList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getUserAccountInfo")
    Observable<UserCreditsInfoResponse> getUserAccountInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getUserGoodsOrderDetails")
    Observable<ExchangeDetailsResponse> getUserGoodsOrderDetails(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getUserGoodsOrderList")
    Observable<ExchangeOrderResponse> getUserGoodsOrderList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getUserIntegralRanking")
    Observable<RankingResponse> getUserIntegralRanking(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("find/getUserIntegralTask")
    Observable<UserIntegralTaskResponse> getUserIntegralTask(@FieldMap Map<String, String> params);
}
