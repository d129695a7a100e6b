/*
 * Declares the app's HTTP API as a Retrofit interface. Each method binds one server path under v1
 * to an rx Observable, which sends the request once subscribed and emits the reply wrapped in
 * BaseRespose. Most calls are POSTs that pass a request object as @Body. The GET calls pass at
 * most one code as a URL query parameter, and the two upload methods send multipart forms. Methods
 * whose type is raw BaseRespose declare no data payload, so their callers can only use the reply's
 * code and message. Several request and bean types are shared across endpoints, and two method
 * names are overloaded, so the argument type alone picks the path.
 */
package com.fendato.sanshiapp.http;

import com.fendato.sanshiapp.bean.ActClockCommentListBean;
import com.fendato.sanshiapp.bean.ActListBean;
import com.fendato.sanshiapp.bean.ActivitydetailBean;
import com.fendato.sanshiapp.bean.AddressBean;
import com.fendato.sanshiapp.bean.AreaListBean;
import com.fendato.sanshiapp.bean.ArticleBean;
import com.fendato.sanshiapp.bean.ArticleListBean;
import com.fendato.sanshiapp.bean.ChangePhoneBean;
import com.fendato.sanshiapp.bean.ClockDetailsBean;
import com.fendato.sanshiapp.bean.ClockRepalyListBean;
import com.fendato.sanshiapp.bean.ClockedListBean;
import com.fendato.sanshiapp.bean.CoinRecordListBean;
import com.fendato.sanshiapp.bean.CommentListBean;
import com.fendato.sanshiapp.bean.CommunityBean;
import com.fendato.sanshiapp.bean.ConfirmOrderBean;
import com.fendato.sanshiapp.bean.CouseDetailsBean;
import com.fendato.sanshiapp.bean.CouseListBean;
import com.fendato.sanshiapp.bean.CouseOrderBean;
import com.fendato.sanshiapp.bean.CouseSendBean;
import com.fendato.sanshiapp.bean.GiveOrderBean;
import com.fendato.sanshiapp.bean.ImageBean;
import com.fendato.sanshiapp.bean.InviteBannerBean;
import com.fendato.sanshiapp.bean.InviteBean;
import com.fendato.sanshiapp.bean.JoinerListBean;
import com.fendato.sanshiapp.bean.LearnHistroyListBean;
import com.fendato.sanshiapp.bean.MallGoodsBanner;
import com.fendato.sanshiapp.bean.MallGoodsBean;
import com.fendato.sanshiapp.bean.MallListBean;
import com.fendato.sanshiapp.bean.MallOrderDetails;
import com.fendato.sanshiapp.bean.MallOrderListBean;
import com.fendato.sanshiapp.bean.MealListBean;
import com.fendato.sanshiapp.bean.MineDataBean;
import com.fendato.sanshiapp.bean.MyCollectCouseListBean;
import com.fendato.sanshiapp.bean.MyCollectListBean;
import com.fendato.sanshiapp.bean.MyCouseListBean;
import com.fendato.sanshiapp.bean.NotifyListBean;
import com.fendato.sanshiapp.bean.ProfileBean;
import com.fendato.sanshiapp.bean.RecommendBean;
import com.fendato.sanshiapp.bean.SceenBean;
import com.fendato.sanshiapp.bean.SearchResultBean;
import com.fendato.sanshiapp.bean.SearchWordBean;
import com.fendato.sanshiapp.bean.Setbean;
import com.fendato.sanshiapp.bean.ShoppingCarBean;
import com.fendato.sanshiapp.bean.SmsBean;
import com.fendato.sanshiapp.bean.UnreadCountBean;
import com.fendato.sanshiapp.bean.UserBean;
import com.fendato.sanshiapp.bean.VideoOrderListBean;
import com.fendato.sanshiapp.bean.VipOrderBean;
import com.fendato.sanshiapp.request.ActClockChangeRequest;
import com.fendato.sanshiapp.request.ActClockCommentRequest;
import com.fendato.sanshiapp.request.ActClockIdRequest;
import com.fendato.sanshiapp.request.ActClockLikeRequest;
import com.fendato.sanshiapp.request.ActClockRequest;
import com.fendato.sanshiapp.request.ActCommentLikeRequest;
import com.fendato.sanshiapp.request.ActIdPageRequest;
import com.fendato.sanshiapp.request.ActIdRequest;
import com.fendato.sanshiapp.request.ActListPageRequest;
import com.fendato.sanshiapp.request.AddressAddRequest;
import com.fendato.sanshiapp.request.AddressAidRequest;
import com.fendato.sanshiapp.request.ArticleDetailsRequest;
import com.fendato.sanshiapp.request.ArticleListRequest;
import com.fendato.sanshiapp.request.ChangePhoneRequest;
import com.fendato.sanshiapp.request.ClockComentRequest;
import com.fendato.sanshiapp.request.ClockReplyRequest;
import com.fendato.sanshiapp.request.CmobilesteptwoRequest;
import com.fendato.sanshiapp.request.CommentLikeRequest;
import com.fendato.sanshiapp.request.CommentListRequest;
import com.fendato.sanshiapp.request.CommentRequest;
import com.fendato.sanshiapp.request.ConfirmorderRequest;
import com.fendato.sanshiapp.request.CouponRequest;
import com.fendato.sanshiapp.request.CourseCollectRequest;
import com.fendato.sanshiapp.request.CourseplaylogRequest;
import com.fendato.sanshiapp.request.CouseOrderRequest;
import com.fendato.sanshiapp.request.CouseSendRequest;
import com.fendato.sanshiapp.request.CoustDetailsRequest;
import com.fendato.sanshiapp.request.CoustListRequest;
import com.fendato.sanshiapp.request.FlashRequest;
import com.fendato.sanshiapp.request.IndexCoustListRequest;
import com.fendato.sanshiapp.request.LikeReplyRequest;
import com.fendato.sanshiapp.request.MallAddShopRequest;
import com.fendato.sanshiapp.request.MallDeleteShopCarRequest;
import com.fendato.sanshiapp.request.MallGoodCollectRequest;
import com.fendato.sanshiapp.request.MallGoodRequest;
import com.fendato.sanshiapp.request.MallListRequest;
import com.fendato.sanshiapp.request.MallOrderDetailsRequest;
import com.fendato.sanshiapp.request.MallOrderRequest;
import com.fendato.sanshiapp.request.MobileRequest;
import com.fendato.sanshiapp.request.MyCouseListRequest;
import com.fendato.sanshiapp.request.MyInfoSetRequest;
import com.fendato.sanshiapp.request.MyOrderRequest;
import com.fendato.sanshiapp.request.NotifyIdRequest;
import com.fendato.sanshiapp.request.OrderCancelRequest;
import com.fendato.sanshiapp.request.OrderRequest;
import com.fendato.sanshiapp.request.PageRequest;
import com.fendato.sanshiapp.request.RepayOrderRequest;
import com.fendato.sanshiapp.request.ReplyRequest;
import com.fendato.sanshiapp.request.SearchRequest;
import com.fendato.sanshiapp.request.SendRequest;
import com.fendato.sanshiapp.request.SmsRequest;
import com.fendato.sanshiapp.request.VipOrderRequest;
import com.jaydenxiao.common.basebean.BaseRespose;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Description:  Retrofit 接口定义
 */
public interface ApiService {

    /**
     * Sends no body; the MineDataBean payload depends only on whatever identifies the caller
     * outside these parameters.
     */
    @POST("v1/usercenter/centerindex")
    Observable<BaseRespose<MineDataBean>> centerindex();

    /**
     * flashlogin and bindmobile below post the same FlashRequest type. Only flashlogin declares
     * UserBean data; bindmobile's raw reply carries only code and message.
     */
    @POST("v1/user/flashlogin")
    Observable<BaseRespose<UserBean>> flashlogin(@Body FlashRequest request);

    @POST("v1/userbind/bindmobile")
    Observable<BaseRespose> bindmobile(@Body FlashRequest request);

    /**
     * One of the GET endpoints, sending no parameters. RecommendBean also supplies the nested
     * CourseClassBean type that getcourseclass returns as a list.
     */
    @GET("v1/index/recommend")
    Observable<BaseRespose<RecommendBean>> recommend();

    @POST("v1/usercenter/profileget")
    Observable<BaseRespose<ProfileBean>> profileget();

    /**
     * profileset posts a MyInfoSetRequest, not the ProfileBean that profileget returns. The read
     * and write sides use separate types.
     */
    @POST("v1/usercenter/profileset")
    Observable<BaseRespose> profileset(@Body MyInfoSetRequest request);

    /**
     * getsmscode and mobilecodelogin use different request types, SmsRequest and MobileRequest.
     * Only the login call yields a UserBean.
     */
    @POST("v1/user/getsmscode")
    Observable<BaseRespose<SmsBean>> getsmscode(@Body SmsRequest request);

    @POST("v1/user/mobilecodelogin")
    Observable<BaseRespose<UserBean>> mobilecodelogin(@Body MobileRequest request);

    @POST("v1/usercenteraccount/accountindex")
    Observable<BaseRespose<Setbean>> accountindex();

    /**
     * cmobilegetcode posts with no body and declares no data. cmobilestepone returns
     * ChangePhoneBean, and cmobilesteptwo posts its own CmobilesteptwoRequest type.
     */
    @POST("v1/userbind/cmobilegetcode")
    Observable<BaseRespose> cmobilegetcode();

    @POST("v1/userbind/cmobilestepone")
    Observable<BaseRespose<ChangePhoneBean>> cmobilestepone(@Body ChangePhoneRequest request);

    @POST("v1/userbind/cmobilesteptwo")
    Observable<BaseRespose> cmobilesteptwo(@Body CmobilesteptwoRequest request);

    /**
     * wechatbind and wechatlogin send the code as a "code" query parameter, which Retrofit
     * URL-encodes. A null code drops the parameter from the URL entirely.
     */
    @GET("v1/userbind/wechatbind")
    Observable<BaseRespose> wechatbind(@Query("code") String code);

    /**
     * A POST with no body. A -1 reply whose message mentions unbinding is excluded from the
     * converter's login redirect and surfaces as a ServerException.
     */
    @POST("v1/userbind/wechatunbind")
    Observable<BaseRespose> wechatunbind();

    @GET("v1/user/wechatlogin")
    Observable<BaseRespose<UserBean>> wechatlogin(@Query("code") String code);

    /**
     * The List element type inside BaseRespose is read from this declared return type at runtime
     * and handed to the converter. Changing it changes how the data field is parsed.
     */
    @POST("v1/common/getarealist")
    Observable<BaseRespose<List<AreaListBean>>> getarealist();

    @POST("v1/malladdress/addresslist")
    Observable<BaseRespose<List<AddressBean>>> addresslist();

    /**
     * addressadd and addressupdate share AddressAddRequest, so one object type serves both
     * creating and editing. addressdel and addressdetail likewise share AddressAidRequest.
     */
    @POST("v1/malladdress/addressadd")
    Observable<BaseRespose> addressadd(@Body AddressAddRequest request);

    @POST("v1/malladdress/addressupdate")
    Observable<BaseRespose> addressupdate(@Body AddressAddRequest request);

    @POST("v1/malladdress/addressdel")
    Observable<BaseRespose> addressdel(@Body AddressAidRequest request);

    @POST("v1/malladdress/addressdetail")
    Observable<BaseRespose<AddressBean>> addressdetail(@Body AddressAidRequest request);

    @POST("v1/search/searchbefore")
    Observable<BaseRespose<SearchWordBean>> searchbefore();

    /**
     * The only call taking SearchRequest; searchbefore and searchclear send no body at all.
     */
    @POST("v1/search/searchpost")
    Observable<BaseRespose<SearchResultBean>> searchpost(@Body SearchRequest request);

    @POST("v1/search/searchclear")
    Observable<BaseRespose> searchclear();

    /**
     * getcourselist and modulecourselist both return CouseListBean, but they take different
     * requests (CoustListRequest and IndexCoustListRequest) on different paths.
     */
    @POST("v1/course/getcourselist")
    Observable<BaseRespose<CouseListBean>> getcourselist(@Body CoustListRequest request);

    @POST("v1/course/courcedetail")
    Observable<BaseRespose<CouseDetailsBean>> getcourcedetail(@Body CoustDetailsRequest request);

    @POST("v1/course/coursecommentlist")
    Observable<BaseRespose<CommentListBean>> coursecommentlist(@Body CommentListRequest request);

    @POST("v1/course/coursecommentadd")
    Observable<BaseRespose> coursecommentadd(@Body CommentRequest request);

    /**
     * This overload posts a CommentLikeRequest to the same add path as the version above.
     * coursecommentlike posts the same type to its own like path, and Java picks between these by
     * the argument's static type.
     */
    @POST("v1/course/coursecommentadd")
    Observable<BaseRespose> coursecommentadd(@Body CommentLikeRequest request);

    @POST("v1/course/coursecommentlike")
    Observable<BaseRespose> coursecommentlike(@Body CommentLikeRequest request);

    @POST("v1/article/index")
    Observable<BaseRespose<ArticleListBean>> articleList(@Body ArticleListRequest request);

    @POST("v1/article/detail")
    Observable<BaseRespose<ArticleBean>> articleDetail(@Body ArticleDetailsRequest request);


    /**
     * addsetmealorder and ordergetpaydata both return VipOrderBean. The reply to creating an order
     * and the reply to a RepayOrderRequest therefore share one shape.
     */
    @POST("v1/setmallorder/addsetmealorder")
    Observable<BaseRespose<VipOrderBean>> addsetmealorder(@Body VipOrderRequest request);

    @POST("v1/setmallorder/addcourseorder")
    Observable<BaseRespose<CouseOrderBean>> addcourseorder(@Body CouseOrderRequest request);

    @POST("v1/setmallorder/ordergetpaydata")
    Observable<BaseRespose<VipOrderBean>> ordergetpaydata(@Body RepayOrderRequest request);

    @POST("v1/common/setmeallist")
    Observable<BaseRespose<List<MealListBean>>> meallist();

    /**
     * Overloaded with the next method: a CourseplaylogRequest argument calls
     * v1/course/courseplaylog and gets only a status back. A PageRequest argument calls
     * v1/usercenter/courseplaylog instead.
     */
    @POST("v1/course/courseplaylog")
    Observable<BaseRespose> courseplaylog(@Body CourseplaylogRequest request);

    /**
     * Same name as the method above but a different path and payload, LearnHistroyListBean. The
     * choice is made at compile time from the argument's declared type.
     */
    @POST("v1/usercenter/courseplaylog")
    Observable<BaseRespose<LearnHistroyListBean>> courseplaylog(@Body PageRequest request);

    @POST("v1/usercenter/courseplaylogclear")
    Observable<BaseRespose> courseplaylogclear();

    /**
     * collectCourselist, memberscourselist, mallgoodscollectlist, activityclockedlist and
     * myactivityclockedlist all post MyCouseListRequest, although each returns a different bean
     * type.
     */
    @POST("v1/coursecollect/coursecollectlist")
    Observable<BaseRespose<MyCollectCouseListBean>> collectCourselist(@Body MyCouseListRequest request);

    @POST("v1/coursecollect/coursecollect")
    Observable<BaseRespose> coursecollect(@Body CourseCollectRequest request);

    @POST("v1/usercenter/memberscourselist")
    Observable<BaseRespose<MyCouseListBean>> memberscourselist(@Body MyCouseListRequest request);

    /**
     * getgivetoken and getgivetokenorder take different bodies (CouseSendRequest and SendRequest)
     * and return CouseSendBean and GiveOrderBean respectively.
     */
    @POST("v1/coursegive/getgivetokenurl")
    Observable<BaseRespose<CouseSendBean>> getgivetoken(@Body CouseSendRequest request);

    @POST("v1/coursegive/getgivetokenorder")
    Observable<BaseRespose<GiveOrderBean>> getgivetokenorder(@Body SendRequest request);


    /**
     * notificationlist, pointslist and mallgoodslist all post the same MallListRequest type.
     */
    @POST("v1/notification/notificationlist")
    Observable<BaseRespose<NotifyListBean>> notificationlist(@Body MallListRequest request);

    @POST("v1/notification/notificationdel")
    Observable<BaseRespose> notificationdel(@Body NotifyIdRequest request);


    @POST("v1/mallgoods/index")
    Observable<BaseRespose<MallGoodsBanner>> mallgoodsIndex();

    @POST("v1/points/pointslist")
    Observable<BaseRespose<CoinRecordListBean>> pointslist(@Body MallListRequest request);

    /**
     * Returns a list of RecommendBean's nested CourseClassBean, the same element type used inside
     * the recommend payload.
     */
    @POST("v1/index/courseclass")
    Observable<BaseRespose<List<RecommendBean.CourseClassBean>>> getcourseclass();

    @POST("v1/index/modulecourselist")
    Observable<BaseRespose<CouseListBean>> modulecourselist(@Body IndexCoustListRequest request);

    /**
     * Sends no body. shoppingcartdel declares the same List<ShoppingCarBean> data, while
     * shoppingcartadd returns only a status.
     */
    @POST("v1/mallgoods/shoppingcartlist")
    Observable<BaseRespose<List<ShoppingCarBean>>> shoppingcartlist();

    @POST("v1/mallgoods/shoppingcartadd")
    Observable<BaseRespose> shoppingcartadd(@Body MallAddShopRequest request);

    @POST("v1/invite/getinvitedata")
    Observable<BaseRespose<InviteBean>> getinvitedata();

    @POST("v1/invite/getinviteposterpics")
    Observable<BaseRespose<List<InviteBannerBean>>> getinviteposterpics();

    @POST("v1/mallgoodscollect/mallgoodscollectlist")
    Observable<BaseRespose<MyCollectListBean>> mallgoodscollectlist(@Body MyCouseListRequest request);

    @POST("v1/mallgoodscollect/mallgoodscollect")
    Observable<BaseRespose> mallgoodscollect(@Body MallGoodCollectRequest request);

    /**
     * Returns the same CouseSendBean as getgivetoken but takes the course-detail body. courseshare
     * below reuses the same body.
     */
    @POST("v1/coursegive/getgivetokenbefore")
    Observable<BaseRespose<CouseSendBean>> getgivetokenbefore(@Body CoustDetailsRequest request);

    @POST("v1/course/courseshare")
    Observable<BaseRespose> courseshare(@Body CoustDetailsRequest request);

    @POST("v1/activity/activityindex")
    Observable<BaseRespose<CommunityBean>> activityindex();

    @POST("v1/activity/activityclockedadd")
    Observable<BaseRespose> activityclockedadd(@Body ActClockRequest ActClockRequest);

    @POST("v1/activity/activitylist")
    Observable<BaseRespose<ActListBean>> activitylist(@Body ActListPageRequest actListPageRequest);

    /**
     * activitydetail and activityjoineradd post the same ActIdRequest type. Only the detail call
     * returns data.
     */
    @POST("v1/activity/activitydetail")
    Observable<BaseRespose<ActivitydetailBean>> activitydetail(@Body ActIdRequest actIdRequest);

    @POST("v1/activity/activityjoineradd")
    Observable<BaseRespose> activityjoineradd(@Body ActIdRequest actIdRequest);

    /**
     * activitydetailcheckedlist and activitydetailjoinerlist both take ActIdPageRequest. The
     * checked list shares ClockedListBean with activityclockedlist and myactivityclockedlist.
     */
    @POST("v1/activity/activitydetailcheckedlist")
    Observable<BaseRespose<ClockedListBean>> activitydetailcheckedlist(@Body ActIdPageRequest actIdPageRequest);

    @POST("v1/activity/activitydetailjoinerlist")
    Observable<BaseRespose<JoinerListBean>> activitydetailjoinerlist(@Body ActIdPageRequest actIdPageRequest);

    @POST("v1/activity/activityclockedlist")
    Observable<BaseRespose<ClockedListBean>> activityclockedlist(@Body MyCouseListRequest myCouseListRequest);

    /**
     * Posts with no body yet returns a UserBean, like flashlogin, mobilecodelogin and wechatlogin.
     */
    @POST("v1/user/login")
    Observable<BaseRespose<UserBean>> Autologin();

    @POST("v1/mallgoods/mallgoodsdetail")
    Observable<BaseRespose<MallGoodsBean>> mallgoodsdetail(@Body MallGoodRequest request);

    @POST("v1/mallgoods/recommendgoods")
    Observable<BaseRespose<MallListBean>> recommendgoods();

    @POST("v1/mallgoods/mallgoodslist")
    Observable<BaseRespose<MallListBean>> mallgoodslist(@Body MallListRequest request);

    @POST("v1/mallgoods/shoppingcartdel")
    Observable<BaseRespose<List<ShoppingCarBean>>> shoppingcartdel(@Body MallDeleteShopCarRequest request);

    /**
     * The clock-in comment calls each use their own request type: ActClockCommentRequest to list
     * comments, ClockComentRequest to save one, ClockReplyRequest and ReplyRequest to list and
     * save replies, and LikeReplyRequest to like a reply.
     */
    @POST("v1/activityclocked/activityclockedcommentslist")
    Observable<BaseRespose<ActClockCommentListBean>> activityclockedcommentslist(@Body ActClockCommentRequest request);

    @POST("v1/activityclocked/activityclockedcommentssave")
    Observable<BaseRespose> activityclockedcommentssave(@Body ClockComentRequest request);

    @POST("v1/activityclocked/activityclockedcommentsreplylist")
    Observable<BaseRespose<ClockRepalyListBean>> activityclockedcommentsreplylist(@Body ClockReplyRequest request);

    @POST("v1/activityclocked/activityclockedcommentsreplysave")
    Observable<BaseRespose> activityclockedcommentsreplysave(@Body ReplyRequest request);

    @POST("v1/activityclocked/activityclockedcommentsreplylikessave")
    Observable<BaseRespose> activityclockedcommentsreplylikessave(@Body LikeReplyRequest request);

    @POST("v1/usercenter/myactivityclockedlist")
    Observable<BaseRespose<ClockedListBean>> myactivityclockedlist(@Body MyCouseListRequest myCouseListRequest);

    /**
     * myactivityclockeddetail and myactivityclockeddel share ActClockIdRequest. Editing goes
     * through myactivityclockedupdate with a separate ActClockChangeRequest.
     */
    @POST("v1/usercenter/myactivityclockeddetail")
    Observable<BaseRespose<ClockDetailsBean>> myactivityclockeddetail(@Body ActClockIdRequest actClockIdRequest);

    @POST("v1/activityclocked/activityclockedlikesave")
    Observable<BaseRespose> activityclockedlikesave(@Body ActClockLikeRequest actClocklikeRequest);

    @POST("v1/activityclocked/activityclockedcommentslikesave")
    Observable<BaseRespose> activityclockedcommentslikesave(@Body ActCommentLikeRequest actCommentLikeRequest);

    @POST("v1/usercenter/myactivityclockedupdate")
    Observable<BaseRespose> myactivityclockedupdate(@Body ActClockChangeRequest actClockChangeRequest);

    @POST("v1/usercenter/myactivityclockeddel")
    Observable<BaseRespose> myactivityclockeddel(@Body ActClockIdRequest actClockIdRequest);

    /**
     * Sends no body and returns the unread counts as UnreadCountBean.
     */
    @POST("v1/common/reddotcount")
    Observable<BaseRespose<UnreadCountBean>> reddotcount();

    @POST("v1/mallorder/mallorderlist")
    Observable<BaseRespose<MallOrderListBean>> mallorderlist(@Body MallOrderRequest MallOrderRequest);

    @POST("v1/mallorder/confirmorderindex")
    Observable<BaseRespose<ConfirmOrderBean>> confirmorderindex(@Body ConfirmorderRequest ConfirmorderRequest);

    /**
     * mallorderdetail and mallorderconfirm post the same MallOrderDetailsRequest type. Only the
     * detail call returns data.
     */
    @POST("v1/mallorder/mallorderdetail")
    Observable<BaseRespose<MallOrderDetails>> mallorderdetail(@Body MallOrderDetailsRequest mallOrderDetailsRequest);

    @POST("v1/mallorder/mallorderconfirm")
    Observable<BaseRespose> mallorderconfirm(@Body MallOrderDetailsRequest mallOrderDetailsRequest);

    /**
     * Returns only a status, whereas confirmorderindex returns ConfirmOrderBean data.
     */
    @POST("v1/mallorder/confirmorderplace")
    Observable<BaseRespose> confirmorderplace(@Body OrderRequest orderRequest);

    /**
     * setmealorderdel and setmealordercancel take the same OrderCancelRequest type and differ only
     * in path.
     */
    @POST("v1/usercenter/setmealorderdel")
    Observable<BaseRespose> setmealorderdel(@Body OrderCancelRequest orderCancelRequest);

    @POST("v1/usercenter/setmealordercancel")
    Observable<BaseRespose> setmealordercancel(@Body OrderCancelRequest orderCancelRequest);

    @POST("v1/usercenter/setmealorderlist")
    Observable<BaseRespose<VideoOrderListBean>> setmealorderlist(@Body MyOrderRequest myOrderRequest);

    @POST("v1/coupon/couponget")
    Observable<BaseRespose> couponget(@Body CouponRequest couponRequest);
    /**
     * 图片上传
     ***/

    @Multipart
    @POST("v1/user/uploadimg")
    Observable<BaseRespose<List<ImageBean>>> uploadimg(@Part List<MultipartBody.Part> file, @Part("input_name") RequestBody name, @Part("pic_type") RequestBody picType);

    /**
     * Hits the same upload path, but the files come as a map. Each key becomes the part's form
     * name and each value its body.
     */
    @Multipart
    @POST("v1/user/uploadimg")
    Observable<BaseRespose<List<ImageBean>>> uploadimgMu(@PartMap() Map<String, RequestBody> params, @Part("input_name") RequestBody name, @Part("pic_type") RequestBody picType);

    /**
     * The leading slash makes Retrofit resolve this path from the host root. Any path segment in
     * the base URL is dropped, unlike with the relative paths above.
     */
    @POST("/v1/common/screen")
    Observable<BaseRespose<SceenBean>> screen();

}
