/*
 * Turns caller arguments into the string maps that the service interfaces send as form fields or
 * parts. Every public method lists alternating field names and values and hands them to params.
 * params turns each value into a string and keeps insertion order, so fields reach the form in the
 * order written here. The class holds no state, and each call returns a new map. Besides plain
 * arguments, the address and profile builders read fields from a bean, and getApplyCommun looks up
 * the current user itself.
 */
package com.cyrano.zgdlb.api.common;

import com.cyrano.zgdlb.bean.person.info.MemberInfo;
import com.cyrano.zgdlb.bean.person.other.UserAddress;
import com.cyrano.zgdlb.utils.PersonUtil;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the form fields each service call posts. Parameters are named by what the callers pass;
 * a null value (e.g. the user id while logged out) is left out of the form.
 */
public class ParamsFactory {

    /**
     * Walks the varargs two at a time as name and value pairs; names must be Strings or the cast
     * throws ClassCastException. The LinkedHashMap keeps pairs in call order, and a repeated name
     * keeps its first position but takes the later value.
     */
    private static Map<String, String> params(Object... keysAndValues) {
        Map<String, String> map = new LinkedHashMap<>();
        // The bound i + 1 < length stops before an unpaired trailing name, so an odd count
        // silently drops the last name; with no arguments the loop never runs and the map is
        // empty.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            // Dropping nulls here matters because Retrofit rejects a field map that holds a null
            // value; for example, params("user_id", null, "item_id", "7") yields just {item_id=7}.
            if (keysAndValues[i + 1] != null) {
                // String.valueOf also turns numbers and other objects into strings, so an int page
                // 3 becomes "3".
                map.put((String) keysAndValues[i], String.valueOf(keysAndValues[i + 1]));
            }
        }
        return map;
    }

    // ---------- home ----------

    public static Map<String, String> getHomeResult(String type) {
        // A null type yields an empty map, so the request is posted with no fields at all.
        return params("type", type);
    }

    /**
     * When logged out, userId is null and only item_id is sent; with userId "5" and itemId "9" the
     * body is user_id=5&item_id=9.
     */
    public static Map<String, String> getNewsPaperParam(String userId, String itemId) {
        return params("user_id", userId, "item_id", itemId);
    }

    public static Map<String, String> getNewsPaperNewParam(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getZgbxbLayoutListInfo(String userId, String itemId, String pageId) {
        return params("user_id", userId, "item_id", itemId, "page_id", pageId);
    }

    /**
     * The four String arguments map one to one onto fields, and any of them passed as null is left
     * out of the form.
     */
    public static Map<String, String> getAllNewspaperArticleParam(String itemId, String fatherItemId, String pageNum, String pageLimit) {
        return params("item_id", itemId, "father_item_id", fatherItemId, "page_num", pageNum, "page_limit", pageLimit);
    }

    /**
     * Builds exactly the same fields as getAllNewspaperArticleParam; the two are separate methods,
     * so a change to one is not picked up by the other.
     */
    public static Map<String, String> downloadAllNewspaperArticleParam(String itemId, String fatherItemId, String pageNum, String pageLimit) {
        return params("item_id", itemId, "father_item_id", fatherItemId, "page_num", pageNum, "page_limit", pageLimit);
    }

    /**
     * Here pageLimit comes before pageNum in the signature, the reverse of
     * getAllNewspaperArticleParam; both are Strings, so swapped arguments still compile and go out
     * under the wrong names.
     */
    public static Map<String, String> getNewsHistoryParam(String userId, String pageLimit, String pageNum) {
        return params("user_id", userId, "page_limit", pageLimit, "page_num", pageNum);
    }

    public static Map<String, String> getMagazineList(String columnId, String pageNum) {
        return params("column_id", columnId, "page_num", pageNum);
    }

    public static Map<String, String> getNewsDetailsParamApi(String articleId) {
        return params("article_id", articleId);
    }

    public static Map<String, String> getArticleReadSupport(String userId, String articleId, String articleClassType) {
        return params("user_id", userId, "article_id", articleId, "article_class_type", articleClassType);
    }

    public static Map<String, String> getNewspaperArticleCollect(String userId, String articleId, String actionType) {
        return params("user_id", userId, "article_id", articleId, "action_type", actionType);
    }

    /**
     * pageNum is an int, so page_num is always present, unlike the String page numbers elsewhere,
     * which drop out when null.
     */
    public static Map<String, String> getNewspaperArticleCommentList(String articleId, int pageNum) {
        return params("article_id", articleId, "page_num", pageNum);
    }

    /**
     * If content or commentId is passed as null, that field is left out rather than sent empty.
     */
    public static Map<String, String> doNewspaperArticleUserComment(String userId, String articleId, String actionType, String content, String commentId) {
        return params("user_id", userId, "article_id", articleId, "action_type", actionType, "content", content, "comment_id", commentId);
    }

    // ---------- read ----------

    public static Map<String, String> getMagazineAllData(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getMagazineClass() {
        // With no arguments the result is an empty map, and the request body carries no fields.
        return params();
    }

    public static Map<String, String> getListenClassList() {
        return params();
    }

    /**
     * magazineClassIds is sent as one string; nothing here joins or splits a list, so the caller
     * must format the ids.
     */
    public static Map<String, String> getMagazineChooseClass(String userId, String magazineClassIds) {
        return params("user_id", userId, "magazine_class_ids", magazineClassIds);
    }

    public static Map<String, String> getMagazineAndAudioChooseClass(String userId, String magazineClassIds, String audioClassIds) {
        return params("user_id", userId, "magazine_class_ids", magazineClassIds, "audio_class_ids", audioClassIds);
    }

    /**
     * With classId "3", pageNum 1 and pageLimit 20 the form is
     * class_id=3&page_num=1&page_limit=20; only class_id can drop out.
     */
    public static Map<String, String> getMagazineClassResource(String classId, int pageNum, int pageLimit) {
        return params("class_id", classId, "page_num", pageNum, "page_limit", pageLimit);
    }

    /**
     * Unlike getMagazineClassResource, pageLimit is a String here, so a null pageLimit removes
     * page_limit while page_num, an int, stays.
     */
    public static Map<String, String> getTopMagazineParams(String classId, int pageNum, String pageLimit) {
        return params("class_id", classId, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getListenClassItemList(String classId, int pageNum, int pageLimit) {
        return params("class_id", classId, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getAudioChapterListNoPageLimit(String itemId) {
        return params("item_id", itemId);
    }

    public static Map<String, String> getMagazineInfo(String itemId) {
        return params("item_id", itemId);
    }

    public static Map<String, String> getMagazineArticlesListParamInfo(String itemId) {
        return params("item_id", itemId);
    }

    public static Map<String, String> getMagazineSubscribeCheck(String userId, String resourceId) {
        return params("user_id", userId, "resource_id", resourceId);
    }

    public static Map<String, String> getMagazineSubscribe(String userId, String action, String resourceType, String resourceId, String clientType) {
        // Five fields in this order; each String argument may be null and is then left out.
        return params("user_id", userId, "action", action, "resource_type", resourceType, "resource_id", resourceId, "client_type", clientType);
    }

    public static Map<String, String> getMagazineHistory(String magazineId) {
        return params("magazine_id", magazineId);
    }

    public static Map<String, String> getMagazineSpecialList(String userId, String specialId) {
        return params("user_id", userId, "special_id", specialId);
    }

    public static Map<String, String> getMagazineArticlesReadParamInfoApi(String magazineArticleId) {
        return params("magazine_article_id", magazineArticleId);
    }

    public static Map<String, String> getMagazineArticleCommentList(String articleId, int pageNum) {
        return params("article_id", articleId, "page_num", pageNum);
    }

    public static Map<String, String> doMagazineArticleUserComment(String userId, String articleId, String actionType, String content, String commentId) {
        return params("user_id", userId, "article_id", articleId, "action_type", actionType, "content", content, "comment_id", commentId);
    }

    public static Map<String, String> getMagazineArticleCollect(String userId, String articleId, String actionType) {
        return params("user_id", userId, "article_id", articleId, "action_type", actionType);
    }

    public static Map<String, String> getArticleCollect(String userId, String articleId, String actionType, String articleClassType) {
        // Same fields as getMagazineArticleCollect, with article_class_type appended last.
        return params("user_id", userId, "article_id", articleId, "action_type", actionType, "article_class_type", articleClassType);
    }

    public static Map<String, String> getIndexAdParam() {
        return params();
    }

    public static Map<String, String> getAdvertListParam() {
        return params();
    }

    // ---------- person / search ----------

    public static Map<String, String> getCheckPhoneNumParams(String mobile) {
        return params("mobile", mobile);
    }

    public static Map<String, String> getSmsCodeParams(String mobile) {
        // getCheckPhoneNumParams and getSmsCodeParams build identical maps that hold only mobile.
        return params("mobile", mobile);
    }

    /**
     * If the code is null, sms_code is omitted and only mobile goes into the form.
     */
    public static Map<String, String> checkSMSCode(String mobile, String smsCode) {
        return params("mobile", mobile, "sms_code", smsCode);
    }

    public static Map<String, String> getCDKeyActiveParams(String userId, String cdKey, String activationType) {
        return params("user_id", userId, "cd_key", cdKey, "activation_type", activationType);
    }

    public static Map<String, String> doUserAuthenticate(String userId, String realName, String mobile, String address) {
        return params("user_id", userId, "real_name", realName, "mobile", mobile, "address", address);
    }

    public static Map<String, String> getPersonCollectListParam(String userId, String pageNum) {
        return params("user_id", userId, "page_num", pageNum);
    }

    public static Map<String, String> getPersonCommentListParam(String userId, String pageNum) {
        return params("user_id", userId, "page_num", pageNum);
    }

    public static Map<String, String> getPersonAppOpinion(String userId, String pageNum) {
        return params("user_id", userId, "page_num", pageNum);
    }

    public static Map<String, String> getUserAddressListParam(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getUserAddressSetParam(String userId, UserAddress userAddress, String actionType) {
        // userAddress must not be null, since a getter is called on it for each field. The default
        // flag is written as "1" or "0", so is_default is always sent, while a null id or any
        // other null field drops just that field.
        return params("user_id", userId, "action_type", actionType, "address_id", userAddress.getId(),
                "receipt_name", userAddress.getName(), "receipt_phone", userAddress.getPhoneNumber(),
                "area", userAddress.getArea(), "address", userAddress.getAddress(), "is_default", userAddress.getIsDefault() ? "1" : "0");
    }

    public static Map<String, String> getUserLoginParams(String mobile, String password) {
        return params("mobile", mobile, "password", password);
    }

    public static Map<String, String> getCodeRegisterParams(String mobile, String smsCode, String password) {
        return params("mobile", mobile, "sms_code", smsCode, "password", password);
    }

    public static Map<String, String> getResetPasswordParams(String mobile, String smsCode, String password) {
        // getCodeRegisterParams and getResetPasswordParams produce identical maps from identical
        // arguments.
        return params("mobile", mobile, "sms_code", smsCode, "password", password);
    }

    public static Map<String, String> getUpdateUserInfoParams(String userId, MemberInfo memberInfo) {
        // memberInfo must not be null; its getters supply five fields after user_id, each turned
        // into a string by params and dropped when null, so profile fields that are not set are
        // not sent.
        return params("user_id", userId, "nick_name", memberInfo.getNickName(), "sex", memberInfo.getSex(),
                "mobile", memberInfo.getMobile(), "birthdate", memberInfo.getBirthdate(), "job", memberInfo.getJob());
    }

    public static Map<String, String> getUploadAvatarParams(String userId) {
        // Only user_id is in this map; the image itself is not, because doUploadAvatar in
        // PersonService takes it as a separate file part.
        return params("user_id", userId);
    }

    public static Map<String, String> getUserSubscribeListParams(String userId, String pageNum) {
        return params("user_id", userId, "page_num", pageNum);
    }

    public static Map<String, String> getPostSuggestionParams(String userId, String content, String contact) {
        return params("user_id", userId, "content", content, "contact", contact);
    }

    public static Map<String, String> getAppConfigParams() {
        return params();
    }

    public static Map<String, String> getHotKeyword() {
        return params();
    }

    public static Map<String, String> getSearchArticleList(String userId, String keyword, String pageNum, String pageLimit) {
        // The three search builders share the same four fields in the same order and differ only
        // in name.
        return params("user_id", userId, "keyword", keyword, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getSearchMagazineList(String userId, String keyword, String pageNum, String pageLimit) {
        return params("user_id", userId, "keyword", keyword, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getSearchAudioList(String userId, String keyword, String pageNum, String pageLimit) {
        return params("user_id", userId, "keyword", keyword, "page_num", pageNum, "page_limit", pageLimit);
    }

    // ---------- prefecture ----------

    public static Map<String, String> getPrefectureGridParam(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getDynamicClass(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getArticleArrodi(int categoryId, int pageNum, int pageLimit) {
        // All three arguments are ints, so the map always has three entries; for example, (2, 1,
        // 10) gives category_id=2, page_num=1, page_limit=10.
        return params("category_id", categoryId, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getDynamicAd(String adPosition) {
        return params("ad_position", adPosition);
    }

    public static Map<String, String> getCompanyArrondiListParams(int pageNum, int pageLimit, int sortType) {
        // All three arguments are ints, so none of these fields can be omitted.
        return params("page_num", pageNum, "page_limit", pageLimit, "sort_type", sortType);
    }

    public static Map<String, String> getCompanyArrondiArticleListParams(String zoneId, int pageNum, int pageLimit, int sortType) {
        return params("zone_id", zoneId, "page_num", pageNum, "page_limit", pageLimit, "sort_type", sortType);
    }

    public static Map<String, String> getCompanyArrondiArticleDetailParams(String zoneId, String zoneArticleId) {
        return params("zone_id", zoneId, "zone_article_id", zoneArticleId);
    }

    public static Map<String, String> getArticleListParam(String userId, String zoneId, String pageLimit, String pageNum) {
        return params("user_id", userId, "zone_id", zoneId, "page_limit", pageLimit, "page_num", pageNum);
    }

    public static Map<String, String> getDiscussListParams(int pageNum, int sortType, int pageLimit) {
        // The argument order here is pageNum, sortType, pageLimit, unlike
        // getCompanyArrondiListParams; all three are ints, so the compiler will not catch a swap.
        return params("page_num", pageNum, "sort_type", sortType, "page_limit", pageLimit);
    }

    public static Map<String, String> getMeetingMessageList(String pageNum, String pageLimit, String userId) {
        // user_id comes last here, and all the arguments are Strings, so any of them can be null
        // and omitted.
        return params("page_num", pageNum, "page_limit", pageLimit, "user_id", userId);
    }

    public static Map<String, String> getMeetingAfficheInfo(String meetingId, String pageNum, String pageLimit) {
        return params("meeting_id", meetingId, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getLiveStatus(String meetingId, String pageNum, String pageLimit) {
        // getMeetingAfficheInfo and getLiveStatus build identical maps.
        return params("meeting_id", meetingId, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getMeetingMessage(String groupId, int pageNum) {
        return params("group_id", groupId, "page_num", pageNum);
    }

    public static Map<String, String> getMeetingAgenda(int meetingId, int pageNum, int pageLimit) {
        // meetingId is an int here but a String in getMeetingAfficheInfo; params turns both into
        // the same text form.
        return params("meeting_id", meetingId, "page_num", pageNum, "page_limit", pageLimit);
    }

    public static Map<String, String> getApplyCommun(int groupId) {
        // This is the only builder that fetches the user id itself from PersonUtil instead of
        // taking it as an argument; if that value is null, user_id is left out, as with any null.
        return params("group_id", groupId, "user_id", PersonUtil.getCurrentUserId());
    }

    public static Map<String, String> getArticleCommentList(String articleId, int pageNum, String articleClassType) {
        // article_class_type comes after the page number; it may be null and is then omitted.
        return params("article_id", articleId, "page_num", pageNum, "article_class_type", articleClassType);
    }

    public static Map<String, String> doPrefectureArticleUserComment(String userId, String articleId, String actionType, String content, String commentId, String articleClassType) {
        // Six fields; content and comment_id follow the same null-drop rule as the home and
        // magazine comment builders.
        return params("user_id", userId, "article_id", articleId, "action_type", actionType, "content", content,
                "comment_id", commentId, "article_class_type", articleClassType);
    }

    public static Map<String, String> getPrefectureArticleCollect(String userId, String articleId, String actionType, String articleClassType) {
        return params("user_id", userId, "article_id", articleId, "action_type", actionType, "article_class_type", articleClassType);
    }

    // ---------- find ----------

    public static Map<String, String> getShopList(String pageLimit, String pageNum) {
        // page_limit comes before page_num, following the argument order.
        return params("page_limit", pageLimit, "page_num", pageNum);
    }

    public static Map<String, String> getUserAccountInfo(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> doShopGoodsExchangeParam(String userId, String goodsId, String receiptName, String receiptAddress, String receiptPhone, int goodsNum) {
        // goodsNum is an int and always sent, while the five String fields drop out when null.
        return params("user_id", userId, "goods_id", goodsId, "receipt_name", receiptName, "receipt_address", receiptAddress,
                "receipt_phone", receiptPhone, "goods_num", goodsNum);
    }

    public static Map<String, String> getUserCreditsTask(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getUserIntegralDetailList(String userId, int pageNum) {
        return params("user_id", userId, "page_num", pageNum);
    }

    public static Map<String, String> getUserCreditsRanking(String userId, int rankingType) {
        // rankingType is an int, so ranking_type is always present.
        return params("user_id", userId, "ranking_type", rankingType);
    }

    public static Map<String, String> getReadCreditsTaskListParam(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> doShopUserReadCreditsGetParam(String userId, String taskId) {
        return params("user_id", userId, "task_id", taskId);
    }

    public static Map<String, String> getUserGoodsOrderList(String userId) {
        return params("user_id", userId);
    }

    public static Map<String, String> getUserGoodsDetail(String userId, String orderId) {
        // Only order_id sets this map apart from getUserGoodsOrderList, which sends user_id alone.
        return params("user_id", userId, "order_id", orderId);
    }
}
