package com.cyrano.zgdlb.api.service;

import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.bean.person.PersonActivationResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckPhoneResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckSmsCodeResponse;
import com.cyrano.zgdlb.bean.person.PersonCollectResponse;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;
import com.cyrano.zgdlb.bean.person.PersonSmsCodeResponse;
import com.cyrano.zgdlb.bean.receiver.DynamicArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchAudioResponse;
import com.cyrano.zgdlb.bean.search.SearchHotResponse;
import com.cyrano.zgdlb.bean.search.SearchMagazineResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/** The person service: every call posts the ParamsFactory form fields to person/&lt;method&gt;. */
public interface PersonService {

    @FormUrlEncoded
    @POST("person/checkPhoneNumRegister")
    Observable<PersonCheckPhoneResponse> checkPhoneNumRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/checkSMSCode")
    Observable<PersonCheckSmsCodeResponse> checkSMSCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/doActiveByCDKey")
    Observable<PersonActivationResponse> doActiveByCDKey(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/doUserAddressSet")
    Observable<String> doUserAddressSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/doUserAuthenticate")
    Observable<SingleResponse> doUserAuthenticate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getDynamicArticleInfo")
    Observable<DynamicArticleResponse> getDynamicArticleInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getHotKeywords")
    Observable<SearchHotResponse> getHotKeywords(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getPersonAppOpinion")
    Observable<PersonFeedbackResponse> getPersonAppOpinion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getPersonCollectList")
    Observable<PersonCollectResponse> getPersonCollectList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getPersonCommentList")
    Observable<PersonCommentListResponse> getPersonCommentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getSMSCode")
    Observable<PersonSmsCodeResponse> getSMSCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getSearchArticleList")
    Observable<SearchArticleResponse> getSearchArticleList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getSearchAudioList")
    Observable<SearchAudioResponse> getSearchAudioList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getSearchMagazineList")
    Observable<SearchMagazineResponse> getSearchMagazineList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/getUserAddressList")
    Observable<String> getUserAddressList(@FieldMap Map<String, String> params);
}
