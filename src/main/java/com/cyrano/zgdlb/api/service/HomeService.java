/*
 * Declares the Retrofit contract for the home endpoints; ApiManager.getHomeService builds a proxy
 * from it over the shared Retrofit instance. Each method returns a cold Observable, so the POST is
 * sent when something subscribes, once for each subscriber, and the field map is URL-encoded into
 * the body. Gson parses replies into the declared types, several of which come from the read
 * package. An HTTP error status or a body that cannot be parsed ends in onError.
 */
package com.cyrano.zgdlb.api.service;

import com.cyrano.zgdlb.bean.home.AllNewsResponse;
import com.cyrano.zgdlb.bean.home.ColumnsReadColumnsResponse;
import com.cyrano.zgdlb.bean.home.ColumnsReadNewsResponse;
import com.cyrano.zgdlb.bean.home.HistoryNewsResponse;
import com.cyrano.zgdlb.bean.home.HomeResponse;
import com.cyrano.zgdlb.bean.home.MoreMagazineResponse;
import com.cyrano.zgdlb.bean.home.NewsPaperArticleResponse;
import com.cyrano.zgdlb.bean.read.CollectionResponse;
import com.cyrano.zgdlb.bean.read.MagazineCommentResponse;
import com.cyrano.zgdlb.bean.read.MagazineDoCommentResponse;
import com.cyrano.zgdlb.bean.read.SupportResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The home service: every call posts the ParamsFactory form fields to home/&lt;method&gt;. */
public interface HomeService {

    /**
     * Collecting parses into CollectionResponse, the bean from the read package, so its fields
     * must fit the replies of every endpoint that uses it.
     */
    @FormUrlEncoded
    @POST("home/doNewspaperArticleCollect")
    Observable<CollectionResponse> doNewspaperArticleCollect(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/doNewspaperArticleSupport")
    Observable<SupportResponse> doNewspaperArticleSupport(@FieldMap Map<String, String> params);

    /**
     * Posting a comment parses into MagazineDoCommentResponse, which is shared with the read
     * package.
     */
    @FormUrlEncoded
    @POST("home/doUserComment")
    Observable<MagazineDoCommentResponse> doUserComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getColumnsNewsResult")
    Observable<ColumnsReadNewsResponse> getColumnsNewsResult(@FieldMap Map<String, String> params);

    /**
     * getColumnsReadNewResult and getColumnsReadResult call different paths but parse into the
     * same ColumnsReadColumnsResponse, so a change to that bean affects both.
     */
    @FormUrlEncoded
    @POST("home/getColumnsReadNewResult")
    Observable<ColumnsReadColumnsResponse> getColumnsReadNewResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getColumnsReadResult")
    Observable<ColumnsReadColumnsResponse> getColumnsReadResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getHistoryNewsResult")
    Observable<HistoryNewsResponse> getHistoryNewsResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getHomeResult")
    Observable<HomeResponse> getHomeResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getMoreMagazine")
    Observable<MoreMagazineResponse> getMoreMagazine(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getNewsReadAllResult")
    Observable<AllNewsResponse> getNewsReadAllResult(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getNewspaperArticleCommentList")
    Observable<MagazineCommentResponse> getNewspaperArticleCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("home/getNewspaperItemArticleInfo")
    Observable<NewsPaperArticleResponse> getNewspaperItemArticleInfo(@FieldMap Map<String, String> params);
}
