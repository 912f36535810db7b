/*
 * Declares the Retrofit endpoints under the prefecture path, each returning an RxJava 2 Observable
 * of a Gson-mapped response bean. The caller builds the whole string map of form fields and passes
 * it in one piece, and Retrofit encodes each entry as an application/x-www-form-urlencoded field
 * in the POST body. Nothing is sent until the Observable is subscribed, and each subscription
 * issues its own request. The relative paths resolve against the base URL of the Retrofit instance
 * that creates this interface, and the Observable return type needs an RxJava 2 call adapter
 * registered on that instance.
 */
package com.cyrano.zgdlb.api.service;

import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.prefecture.ArrondiDetailResponse;
import com.cyrano.zgdlb.bean.prefecture.ArrondiResponse;
import com.cyrano.zgdlb.bean.prefecture.CompanyReadResponse;
import com.cyrano.zgdlb.bean.prefecture.DiscussResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicAdResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicChildResponse;
import com.cyrano.zgdlb.bean.prefecture.DynamicClassResponse;
import com.cyrano.zgdlb.bean.prefecture.EssenceArticleResponse;
import com.cyrano.zgdlb.bean.prefecture.GroupMessageListResponse;
import com.cyrano.zgdlb.bean.prefecture.ImageTextStatusResponse;
import com.cyrano.zgdlb.bean.prefecture.MeetingAgendaResponse;
import com.cyrano.zgdlb.bean.prefecture.MeetingsAfficheResponse;
import com.cyrano.zgdlb.bean.prefecture.MeetingsMessageResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureGridResponse;
import com.cyrano.zgdlb.bean.prefecture.PrefectureReadResponse;
import com.cyrano.zgdlb.bean.prefecture.WaitingApplyResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The prefecture service: every call posts the ParamsFactory form fields to prefecture/&lt;method&gt;. */
public interface PrefectureService {

    /**
     * Returns the same MagazineDoCommentResponse type as ReadService.doUserComment but posts to
     * the prefecture path. Retrofit rejects a field map holding a null key or a null value before
     * anything is sent.
     */
    @FormUrlEncoded
    @POST("prefecture/doUserComment")
    Observable<MagazineDoCommentResponse> doUserComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getArrondiDetailList")
    Observable<ArrondiDetailResponse> getArrondiDetailList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getArrondiList")
    Observable<ArrondiResponse> getArrondiList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getDiscussList")
    Observable<DiscussResponse> getDiscussList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getDynamicAd")
    Observable<DynamicAdResponse> getDynamicAd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getDynamicChildList")
    Observable<DynamicChildResponse> getDynamicChildList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getDynamicClass")
    Observable<DynamicClassResponse> getDynamicClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getEssenceList")
    Observable<EssenceArticleResponse> getEssenceList(@FieldMap Map<String, String> params);

    /**
     * The three getFinalRead calls differ only in path and response type: company info, a
     * newspaper article bean taken from the home package, and prefecture info.
     */
    @FormUrlEncoded
    @POST("prefecture/getFinalReadCompanyInfo")
    Observable<CompanyReadResponse> getFinalReadCompanyInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getFinalReadNewspaperInfo")
    Observable<NewsPaperArticleResponse> getFinalReadNewspaperInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getFinalReadPrefectureInfo")
    Observable<PrefectureReadResponse> getFinalReadPrefectureInfo(@FieldMap Map<String, String> params);


    /**
     * Errors such as a network failure or a non-2xx status reach subscribers through onError, so
     * no response bean is emitted in those cases.
     */
    @FormUrlEncoded
    @POST("prefecture/getGroupMessageList")
    Observable<GroupMessageListResponse> getGroupMessageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getLiveStatus")
    Observable<ImageTextStatusResponse> getLiveStatus(@FieldMap Map<String, String> params);

    /**
     * Uses the same MagazineCommentResponse type as ReadService.getMagazineArticleCommentList, so
     * one parser handles both, but the request goes to the prefecture path.
     */
    @FormUrlEncoded
    @POST("prefecture/getMagazineArticleCommentList")
    Observable<MagazineCommentResponse> getMagazineArticleCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getMeetingAfficheList")
    Observable<MeetingsAfficheResponse> getMeetingAfficheList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getMeetingAgenda")
    Observable<MeetingAgendaResponse> getMeetingAgenda(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getMeetingMessageList")
    Observable<MeetingsMessageResponse> getMeetingMessageList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("prefecture/getPrefectureGrid")
    Observable<PrefectureGridResponse> getPrefectureGrid(@FieldMap Map<String, String> params);

    /**
     * The only set-prefixed call here; like the rest it is a POST, and its reply arrives as a
     * parsed WaitingApplyResponse.
     */
    @FormUrlEncoded
    @POST("prefecture/setWaitingApplyRequest")
    Observable<WaitingApplyResponse> setWaitingApplyRequest(@FieldMap Map<String, String> params);
}
