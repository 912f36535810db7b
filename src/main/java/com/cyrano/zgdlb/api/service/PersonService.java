/*
 * Declares the Retrofit contract for the person endpoints: login, registration and SMS checks,
 * profile and avatar updates, addresses, collections, comments, search and app configuration.
 * ApiManager.getPersonService builds the proxy, and each method returns a cold Observable that
 * posts once for each subscription. Most methods send a URL-encoded form; doUploadAvatar is
 * multipart, and each entry of its map becomes its own part beside the image part. Two methods
 * declare Observable<String>, and the rest parse JSON through Gson into their response beans;
 * failures arrive in onError.
 */
package com.cyrano.zgdlb.api.service;

import com.cyrano.zgdlb.bean.common.SingleResponse;
import com.cyrano.zgdlb.bean.person.AppConfigResponse;
import com.cyrano.zgdlb.bean.person.PersonActivationResponse;
import com.cyrano.zgdlb.bean.person.PersonAvatarResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckPhoneResponse;
import com.cyrano.zgdlb.bean.person.PersonCheckSmsCodeResponse;
import com.cyrano.zgdlb.bean.person.PersonCollectResponse;
import com.cyrano.zgdlb.bean.person.PersonCommentListResponse;
import com.cyrano.zgdlb.bean.person.PersonFeedbackResponse;
import com.cyrano.zgdlb.bean.person.PersonLoginResponse;
import com.cyrano.zgdlb.bean.person.PersonSmsCodeResponse;
import com.cyrano.zgdlb.bean.person.PersonSubscribeResponse;
import com.cyrano.zgdlb.bean.receiver.DynamicArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchArticleResponse;
import com.cyrano.zgdlb.bean.search.SearchAudioResponse;
import com.cyrano.zgdlb.bean.search.SearchHotResponse;
import com.cyrano.zgdlb.bean.search.SearchMagazineResponse;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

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

    /**
     * The String type lets ApiManager's scalars converter, which is registered ahead of Gson, hand
     * over the raw body unparsed, so the caller must parse the address reply itself.
     */
    @FormUrlEncoded
    @POST("person/doUserAddressSet")
    Observable<String> doUserAddressSet(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/doUserAuthenticate")
    Observable<SingleResponse> doUserAuthenticate(@FieldMap Map<String, String> params);

    /**
     * This call sits under the person path but parses into a bean from the receiver package.
     */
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

    /**
     * Like doUserAddressSet, the address list arrives as raw text, not as a bean.
     */
    @FormUrlEncoded
    @POST("person/getUserAddressList")
    Observable<String> getUserAddressList(@FieldMap Map<String, String> params);

    // ---------- login, register, password, profile, subscriptions, suggestion, app config ----------

    @FormUrlEncoded
    @POST("person/doLogin")
    Observable<PersonLoginResponse> doUserLogin(@FieldMap Map<String, String> params);

    /**
     * Method names here differ from their paths: doCodeRegister posts to person/doRegister, and
     * doUserLogin above posts to person/doLogin, so search by path when tracing a request.
     */
    @FormUrlEncoded
    @POST("person/doRegister")
    Observable<SingleResponse> doCodeRegister(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/doResetPassword")
    Observable<SingleResponse> doResetPassword(@FieldMap Map<String, String> params);

    /**
     * doUpdateUserInfo posts to person/updateUserInfo, and five calls in this interface share
     * SingleResponse as their reply type.
     */
    @FormUrlEncoded
    @POST("person/updateUserInfo")
    Observable<SingleResponse> doUpdateUserInfo(@FieldMap Map<String, String> params);

    /** user_id as a form part, the image as a file part */
    @Multipart
    @POST("person/uploadAvatar")
    Observable<PersonAvatarResponse> doUploadAvatar(@PartMap Map<String, String> params, @Part MultipartBody.Part avatar);

    /**
     * A form-encoded call again after the multipart upload above; its field map is URL-encoded
     * into the body.
     */
    @FormUrlEncoded
    @POST("person/getUserSubscribeList")
    Observable<PersonSubscribeResponse> getUserSubscribeList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("person/doPostSuggestion")
    Observable<SingleResponse> doPostSuggestion(@FieldMap Map<String, String> params);

    /**
     * When given the empty map from getAppConfigParams, this posts a form with no fields.
     */
    @FormUrlEncoded
    @POST("person/getAppConfig")
    Observable<AppConfigResponse> getAppConfig(@FieldMap Map<String, String> params);
}
