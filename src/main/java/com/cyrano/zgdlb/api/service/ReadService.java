/*
 * Declares the Retrofit endpoints under the read path: magazine subscription, collection, support
 * and comment actions, audio and magazine class listings, history, article and ad queries. Each
 * method takes the caller's string map and sends it as url-encoded form fields in a POST body. It
 * returns a cold RxJava 2 Observable that performs the request once per subscription and emits a
 * single Gson-parsed bean. A network failure or a non-2xx status reaches subscribers through
 * onError rather than as an emitted bean, and a null key or value in the map makes Retrofit fail
 * the call before sending.
 */
package com.cyrano.zgdlb.api.service;

import com.cyrano.zgdlb.bean.find.MagazinePushResponse;
import com.cyrano.zgdlb.bean.read.AdIndexListResponse;
import com.cyrano.zgdlb.bean.read.AdListReadResponse;
import com.cyrano.zgdlb.bean.read.AudioChapterListResponse;
import com.cyrano.zgdlb.bean.read.AudioClassResponse;
import com.cyrano.zgdlb.bean.read.AudioResourceResponse;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineArticleListResponse;
import com.cyrano.zgdlb.bean.read.MagazineArticleResponse;
import com.cyrano.zgdlb.bean.read.MagazineCheckSubscribeResponse;
import com.cyrano.zgdlb.bean.read.MagazineClassResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineHistoryResponse;
import com.cyrano.zgdlb.bean.read.MagazineItemInfoResponse;
import com.cyrano.zgdlb.bean.read.MagazineResourceResponse;
import com.cyrano.zgdlb.bean.read.MagazineSpecialResponse;
import com.cyrano.zgdlb.bean.read.MagazineSubscribeResponse;
import com.cyrano.zgdlb.bean.read.PostResponse;
import com.cyrano.zgdlb.bean.read.ReadResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The read service: every call posts the ParamsFactory form fields to read/&lt;method&gt;. */
public interface ReadService {

    /**
     * Subscribe and cancel both parse into MagazineSubscribeResponse, so a caller tells their
     * results apart only by which method it invoked; the check call uses its own
     * MagazineCheckSubscribeResponse.
     */
    @FormUrlEncoded
    @POST("read/addMagazineSubscribe")
    Observable<MagazineSubscribeResponse> addMagazineSubscribe(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/cancelMagazineSubscribe")
    Observable<MagazineSubscribeResponse> cancelMagazineSubscribe(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/checkMagazineSubscribe")
    Observable<MagazineCheckSubscribeResponse> checkMagazineSubscribe(@FieldMap Map<String, String> params);

    /**
     * Collect and support post to separate paths and parse into CollectionResponse and
     * SupportResponse.
     */
    @FormUrlEncoded
    @POST("read/doMagazineArticleCollect")
    Observable<CollectionResponse> doMagazineArticleCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/doMagazineArticleSupport")
    Observable<SupportResponse> doMagazineArticleSupport(@FieldMap Map<String, String> params);

    /**
     * Same path suffix and response type as PrefectureService.doUserComment; only the read prefix
     * differs.
     */
    @FormUrlEncoded
    @POST("read/doUserComment")
    Observable<MagazineDoCommentResponse> doUserComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getAudioChapter")
    Observable<AudioChapterListResponse> getAudioChapter(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getAudioClass")
    Observable<AudioClassResponse> getAudioClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getAudioClassResource")
    Observable<AudioResourceResponse> getAudioClassResource(@FieldMap Map<String, String> params);

    /**
     * getIndexAd and getReadAd return different ad beans, AdIndexListResponse and
     * AdListReadResponse, so their results are not interchangeable.
     */
    @FormUrlEncoded
    @POST("read/getIndexAd")
    Observable<AdIndexListResponse> getIndexAd(@FieldMap Map<String, String> params);

    /**
     * Parsed into ReadResponse, whose name does not follow the endpoint name.
     */
    @FormUrlEncoded
    @POST("read/getMagazineAllData")
    Observable<ReadResponse> getMagazineAllData(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineArticleCommentList")
    Observable<MagazineCommentResponse> getMagazineArticleCommentList(@FieldMap Map<String, String> params);

    /**
     * Parsed into PostResponse, not into a class-list bean like the one getMagazineClass returns.
     */
    @FormUrlEncoded
    @POST("read/getMagazineChooseClass")
    Observable<PostResponse> getMagazineChooseClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineClass")
    Observable<MagazineClassResponse> getMagazineClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineClassResource")
    Observable<MagazineResourceResponse> getMagazineClassResource(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineHistory")
    Observable<MagazineHistoryResponse> getMagazineHistory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineItemArticleInfo")
    Observable<MagazineArticleResponse> getMagazineItemArticleInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineItemArticleList")
    Observable<MagazineArticleListResponse> getMagazineItemArticleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineItemInfo")
    Observable<MagazineItemInfoResponse> getMagazineItemInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getMagazineSpecialList")
    Observable<MagazineSpecialResponse> getMagazineSpecialList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("read/getReadAd")
    Observable<AdListReadResponse> getReadAd(@FieldMap Map<String, String> params);

    /**
     * Parses into MagazinePushResponse from the find package; its result carries status_info, a
     * column_info holding the columndetail entries, and page_info, and any of these may be null.
     */
    @FormUrlEncoded
    @POST("read/getTopMagazineList")
    Observable<MagazinePushResponse> getTopMagazineList(@FieldMap Map<String, String> params);
}
