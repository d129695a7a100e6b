/*
 * Turns app-level calls into requests on the service object returned by Api.getDefault(1), and
 * hands back RxJava Observables for callers to subscribe to. Most methods first pack their plain
 * arguments into a request object, while others accept a request the caller has already built.
 * toRequestBody is the only helper: it turns strings into text/plain bodies for the upload calls.
 * Each method that returns a specific bean composes with RxSchedulers.handleResult(), and each
 * method that returns BaseRespose composes with RxSchedulers.io_main(), so those callers get the
 * whole response. The class has no fields, and every request method fetches the service afresh, so
 * calls share no state within this class.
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
import com.jaydenxiao.common.baserx.RxSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * 包名 com.fendato.sanshiapp.http
 * 描述 :网络请求处理类
 */
public class NetBiz {
    /**
     * 发送验证码
     */
    public Observable<SmsBean> getsmscode(String mobile, String type) {
        // The mobile number and the type string go into SmsRequest in that order. Both are String,
        // so swapped arguments still compile. handleResult makes the subscriber receive an
        // SmsBean.
        return Api.getDefault(1).getsmscode(new SmsRequest(mobile, type)).compose(RxSchedulers.handleResult());
    }

    /**
     * 验证码登录
     */
    public Observable<UserBean> mobilecodelogin(String mobile, String code) {
        // Same pattern as getsmscode: MobileRequest takes mobile first and code second. Success is
        // delivered as a UserBean through handleResult.
        return Api.getDefault(1).mobilecodelogin(new MobileRequest(mobile, code)).compose(RxSchedulers.handleResult());
    }

    /**
     * 一键登录
     */
    public Observable<UserBean> flashlogin(String mobileflag) {
        // Wraps the single flag in FlashRequest, the same request type that bindmobile sends. Here
        // the result comes back as a UserBean rather than a bare response.
        return Api.getDefault(1).flashlogin(new FlashRequest(mobileflag)).compose(RxSchedulers.handleResult());
    }

    //绑定手机
    public Observable<BaseRespose> bindmobile(String mobileflag) {
        // Sends the same FlashRequest shape as flashlogin, but through io_main. The subscriber
        // therefore receives the BaseRespose itself and must read the outcome from it.
        return Api.getDefault(1).bindmobile(new FlashRequest(mobileflag)).compose(RxSchedulers.io_main());
    }

    /**
     * 微信登录
     */
    public Observable<UserBean> wechatlogin(String code) {
        // The code is passed to the service as a raw string, not wrapped in a request object.
        // wechatbind below does the same but returns only a BaseRespose.
        return Api.getDefault(1).wechatlogin(code).compose(RxSchedulers.handleResult());
    }

    /**
     * 自动登录
     */
    public Observable<UserBean> Autologin() {
        // Takes no arguments, so nothing supplied by the caller identifies the account for this
        // request.
        return Api.getDefault(1).Autologin().compose(RxSchedulers.handleResult());
    }

    //首页推荐数据
    public Observable<RecommendBean> recommend() {
        // Has no parameters; the whole RecommendBean arrives through handleResult in one emission.
        return Api.getDefault(1).recommend().compose(RxSchedulers.handleResult());
    }

    //所有（推荐）课程分页列表
    public Observable<CouseListBean> getcourselist(int page, String classId) {
        // CoustListRequest takes the int page first and the String classId second, matching this
        // method's parameter order.
        return Api.getDefault(1).getcourselist(new CoustListRequest(page, classId)).compose(RxSchedulers.handleResult());
    }

    //课程分页
    public Observable<CouseListBean> modulecourselist(int page, int pageSize, String mid) {
        // page comes before pageSize and both are int, so swapping them compiles and sends the
        // values under the wrong fields.
        return Api.getDefault(1).modulecourselist(new IndexCoustListRequest(page, pageSize, mid)).compose(RxSchedulers.handleResult());
    }

    //获取课程分类
    public Observable<List<RecommendBean.CourseClassBean>> getcourseclass() {
        // The element type is the nested RecommendBean.CourseClassBean, so changes to that nested
        // class also change what this call yields.
        return Api.getDefault(1).getcourseclass().compose(RxSchedulers.handleResult());
    }

    //课程明细
    public Observable<CouseDetailsBean> getcourcedetail(String courseId) {
        // Wraps only the courseId in CoustDetailsRequest. courseshare and getgivetokenbefore reuse
        // that same request type.
        return Api.getDefault(1).getcourcedetail(new CoustDetailsRequest(courseId)).compose(RxSchedulers.handleResult());
    }

    //课程评论点赞
    public Observable<BaseRespose> coursecommentlike(String commentId, int type) {
        // commentId and the int type go into CommentLikeRequest in that order. The result stays a
        // BaseRespose via io_main.
        return Api.getDefault(1).coursecommentlike(new CommentLikeRequest(commentId, type)).compose(RxSchedulers.io_main());
    }

    //筛选
    public Observable<SceenBean> screen() {
        return Api.getDefault(1).screen().compose(RxSchedulers.handleResult());
    }

    //邀请页面
    public Observable<InviteBean> getinvitedata() {
        return Api.getDefault(1).getinvitedata().compose(RxSchedulers.handleResult());
    }

    //播放记录
    public Observable<BaseRespose> courseplaylog(String videoId, int duration) {
        // This overload takes (String, int) and reports playback, returning a BaseRespose. The
        // PageRequest overload of the same name reads history instead. Java picks between the two
        // by argument types, so passing a PageRequest reaches the other method.
        return Api.getDefault(1).courseplaylog(new CourseplaylogRequest(videoId, duration)).compose(RxSchedulers.io_main());
    }

    //课程评论分页列表
    public Observable<CommentListBean> coursecommentlist(String courseId, int page) {
        // CommentListRequest is built as (courseId, page), the reverse of getcourselist's (page,
        // classId) order.
        return Api.getDefault(1).coursecommentlist(new CommentListRequest(courseId, page)).compose(RxSchedulers.handleResult());
    }

    //添加评论
    public Observable<BaseRespose> coursecommentadd(String courseId, int stars, String content) {
        // stars is an int and content a String, so the compiler catches a swap between those two,
        // but not a swap involving courseId.
        return Api.getDefault(1).coursecommentadd(new CommentRequest(courseId, stars, content)).compose(RxSchedulers.io_main());
    }

    //获取我的首页数据
    public Observable<MineDataBean> centerindex() {
        return Api.getDefault(1).centerindex().compose(RxSchedulers.handleResult());
    }

    //个人中心learningcoursepage
    public Observable<MyCouseListBean> memberscourselist(int page,int status) {
        // MyCouseListRequest(page, status) is shared by this and the next four list calls. Only
        // the service method chosen here decides which list the server returns.
        return Api.getDefault(1).memberscourselist(new MyCouseListRequest(page,status)).compose(RxSchedulers.handleResult());
    }

    //我收藏的课程
    public Observable<MyCollectCouseListBean> collectCourselist(int page,int status) {
        // Same request as memberscourselist; the different service method and result type
        // MyCollectCouseListBean are what separate the two.
        return Api.getDefault(1).collectCourselist(new MyCouseListRequest(page,status)).compose(RxSchedulers.handleResult());
    }

    //打卡活动记录
    public Observable<ClockedListBean> activityclockedlist(int page,int status) {
        // Yields ClockedListBean, the same type as myactivityclockedlist and
        // activitydetailcheckedlist, so one list adapter can take results from all three.
        return Api.getDefault(1).activityclockedlist(new MyCouseListRequest(page,status)).compose(RxSchedulers.handleResult());
    }

    //我的打卡记录
    public Observable<ClockedListBean> myactivityclockedlist(int page,int status) {
        // Identical request shape to activityclockedlist; only the service endpoint differs.
        return Api.getDefault(1).myactivityclockedlist(new MyCouseListRequest(page,status)).compose(RxSchedulers.handleResult());
    }

    //商城我的收藏
    public Observable<MyCollectListBean> mallgoodscollectlist(int page,int status) {
        // Reuses MyCouseListRequest once more, with page then status, for the mall collection
        // list.
        return Api.getDefault(1).mallgoodscollectlist(new MyCouseListRequest(page,status)).compose(RxSchedulers.handleResult());
    }

    //地区列表
    public Observable<List<AreaListBean>> getarealist() {
        // Emits the whole area list as a single List after handleResult.
        return Api.getDefault(1).getarealist().compose(RxSchedulers.handleResult());
    }

    /**
     * 多图片提交
     */
    public Observable<List<ImageBean>> uploadimg(List<MultipartBody.Part> partlist, String inputName, String picType) {
        // inputName and picType travel as separate text/plain bodies alongside the image parts.
        // Both must be non-null (see toRequestBody).
        return Api.getDefault(1).uploadimg(partlist, toRequestBody(inputName), toRequestBody(picType)).compose(RxSchedulers.handleResult());
    }

    //多图片提交（Map形式）
    public Observable<List<ImageBean>> uploadimgMu(Map<String, RequestBody> map, String inputName, String picType) {
        // The files arrive here as a map of ready-made bodies instead of a list of parts. inputName
        // and picType are converted the same way as in uploadimg, so the same non-null rule applies.
        return Api.getDefault(1).uploadimgMu(map, toRequestBody(inputName), toRequestBody(picType)).compose(RxSchedulers.handleResult());
    }

    /**
     * 构建文本请求体
     */
    public static RequestBody toRequestBody(String value) {
        // In OkHttp 3, a media type without a charset makes the string be encoded as UTF-8, and
        // ";charset=utf-8" is added to the content type. A null value fails with a
        // NullPointerException when the bytes are taken. Being public and static, it can also
        // build entries for the map given to uploadimgMu.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * 我的信息修改
     */
    public Observable<BaseRespose> profileset(String photoImg,
                                              String nickname,
                                              String fullname,
                                              String districtDetail,
                                              String job,
                                              String hobby,
                                              String sex,
                                              String birth,
                                              String height,
                                              String district) {
        // All ten values are Strings passed positionally to MyInfoSetRequest in the parameter
        // order. A misplaced argument, for example districtDetail (fourth) and district (last),
        // compiles silently and is sent under the wrong field.
        return Api.getDefault(1)
                .profileset(new MyInfoSetRequest(photoImg, nickname, fullname, districtDetail, job, hobby, sex, birth, height, district)).compose(RxSchedulers.io_main());

    }

    /**
     * 我的信息
     */
    public Observable<ProfileBean> profileget() {
        // Reads the profile with no arguments; the ProfileBean arrives through handleResult.
        return Api.getDefault(1).profileget().compose(RxSchedulers.handleResult());
    }

    /**
     * 收获地址列表
     */
    public Observable<List<AddressBean>> addresslist() {
        // Returns every address in one List emission; there is no paging parameter.
        return Api.getDefault(1).addresslist().compose(RxSchedulers.handleResult());
    }

    /**
     * 删除收获地址
     */
    public Observable<BaseRespose> addressdel(AddressAidRequest addressAidRequest) {
        // Unlike the earlier methods, the caller builds the AddressAidRequest. The same object
        // type also drives addressdetail.
        return Api.getDefault(1).addressdel(addressAidRequest).compose(RxSchedulers.io_main());
    }

    /**
     * 收获地址详情
     */
    public Observable<AddressBean> addressdetail(AddressAidRequest addressAidRequest) {
        // Takes the same AddressAidRequest as addressdel, but yields the parsed AddressBean
        // instead of a bare response.
        return Api.getDefault(1).addressdetail(addressAidRequest).compose(RxSchedulers.handleResult());
    }

    /**
     * 添加收货地址
     */
    public Observable<BaseRespose> addressadd(AddressAddRequest addressAddRequest) {
        // addressadd and addressupdate send the same AddressAddRequest type. Only the service
        // method called separates creating an address from editing one.
        return Api.getDefault(1).addressadd(addressAddRequest).compose(RxSchedulers.io_main());
    }

    /**
     * 编辑收获地址
     */
    public Observable<BaseRespose> addressupdate(AddressAddRequest addressAddRequest) {
        // Same request type as addressadd. Whatever identifies the address being edited has to be
        // carried inside the request the caller builds.
        return Api.getDefault(1).addressupdate(addressAddRequest).compose(RxSchedulers.io_main());
    }

    /**
     * 获取验证码
     */
    public Observable<BaseRespose> cmobilegetcode() {
        // Takes no arguments, so the number the code targets is not chosen here.
        return Api.getDefault(1).cmobilegetcode().compose(RxSchedulers.io_main());
    }

    /**
     * 获取验证码和验证原手机号
     */
    public Observable<ChangePhoneBean> cmobilestepone(ChangePhoneRequest changePhoneRequest) {
        // Returns a ChangePhoneBean. Nothing in this class links it to cmobilesteptwo, so any
        // value the second step needs must be copied into CmobilesteptwoRequest by the caller.
        return Api.getDefault(1).cmobilestepone(changePhoneRequest).compose(RxSchedulers.handleResult());
    }

    /**
     * 更换手机号第二步
     */
    public Observable<BaseRespose> cmobilesteptwo(CmobilesteptwoRequest cmobilesteptwoRequest) {
        // Passes the caller's request through unchanged and reports only a BaseRespose.
        return Api.getDefault(1).cmobilesteptwo(cmobilesteptwoRequest).compose(RxSchedulers.io_main());
    }

    /**
     * 添加课程订单
     */
    public Observable<CouseOrderBean> addcourseorder(CouseOrderRequest addressAddRequest) {
        // The caller builds the order request; the created order comes back as a CouseOrderBean.
        return Api.getDefault(1).addcourseorder(addressAddRequest).compose(RxSchedulers.handleResult());
    }

    /**
     * 添加套餐订单
     */
    public Observable<VipOrderBean> addsetmealorder(VipOrderRequest addressAddRequest) {
        // Yields VipOrderBean, the same type ordergetpaydata returns, so one handler can process
        // both results.
        return Api.getDefault(1).addsetmealorder(addressAddRequest).compose(RxSchedulers.handleResult());
    }

    /**
     * 重新支付
     */
    public Observable<VipOrderBean> ordergetpaydata(RepayOrderRequest request) {
        // Shares VipOrderBean with addsetmealorder even though it takes a RepayOrderRequest.
        return Api.getDefault(1).ordergetpaydata(request).compose(RxSchedulers.handleResult());
    }

    //获取社群活动首页
    public Observable<CommunityBean> activityindex() {
        // No parameters; the CommunityBean comes back through handleResult.
        return Api.getDefault(1).activityindex().compose(RxSchedulers.handleResult());
    }

    //获取活动明细
    public Observable<ActivitydetailBean> activitydetail(ActIdRequest request) {
        // ActIdRequest is shared with activityjoineradd; here the detail bean is extracted.
        return Api.getDefault(1).activitydetail(request).compose(RxSchedulers.handleResult());
    }

    //参加活动
    public Observable<BaseRespose> activityjoineradd(ActIdRequest request) {
        // Same ActIdRequest as activitydetail, but through io_main, so only the BaseRespose is
        // delivered.
        return Api.getDefault(1).activityjoineradd(request).compose(RxSchedulers.io_main());
    }

    //活动打卡记录
    public Observable<ClockedListBean> activitydetailcheckedlist(ActIdPageRequest page) {
        // ActIdPageRequest is also used by activitydetailjoinerlist; the endpoint alone picks
        // clock records or joiners.
        return Api.getDefault(1).activitydetailcheckedlist(page).compose(RxSchedulers.handleResult());
    }

    //活动列表
    public Observable<ActListBean> activitylist(ActListPageRequest page) {
        // Paging details travel inside ActListPageRequest, built by the caller.
        return Api.getDefault(1).activitylist(page).compose(RxSchedulers.handleResult());
    }

    //加入者列表
    public Observable<JoinerListBean> activitydetailjoinerlist(ActIdPageRequest page) {
        // Same ActIdPageRequest shape as activitydetailcheckedlist, yielding JoinerListBean.
        return Api.getDefault(1).activitydetailjoinerlist(page).compose(RxSchedulers.handleResult());
    }

    //点赞打卡评论
    public Observable<BaseRespose> activityclockedcommentslikesave(ActCommentLikeRequest request) {
        // Likes a comment with ActCommentLikeRequest; the result stays a bare BaseRespose.
        return Api.getDefault(1).activityclockedcommentslikesave(request).compose(RxSchedulers.io_main());
    }

    //点赞打卡动态
    public Observable<BaseRespose> activityclockedlikesave(ActClockLikeRequest request) {
        // Separate from the comment-like call: it takes ActClockLikeRequest and targets the clock
        // post itself.
        return Api.getDefault(1).activityclockedlikesave(request).compose(RxSchedulers.io_main());
    }

    //创建打卡动态
    public Observable<BaseRespose> activityclockedadd(ActClockRequest request) {
        // Creation sends ActClockRequest, while editing below sends ActClockChangeRequest, so the
        // two payloads can differ.
        return Api.getDefault(1).activityclockedadd(request).compose(RxSchedulers.io_main());
    }

    //修改打卡动态
    public Observable<BaseRespose> myactivityclockedupdate(ActClockChangeRequest request) {
        // Returns only a BaseRespose, so updated post data has to be fetched again, for example
        // through myactivityclockeddetail.
        return Api.getDefault(1).myactivityclockedupdate(request).compose(RxSchedulers.io_main());
    }

    //打卡评论分页列表
    public Observable<ActClockCommentListBean> activityclockedcommentslist(ActClockCommentRequest page) {
        // ActClockCommentRequest carries the paging for clock comments; the list arrives as
        // ActClockCommentListBean.
        return Api.getDefault(1).activityclockedcommentslist(page).compose(RxSchedulers.handleResult());
    }

    //对打卡活动添加评论
    public Observable<BaseRespose> activityclockedcommentssave(ClockComentRequest request) {
        // Saves a comment from ClockComentRequest and returns just the BaseRespose.
        return Api.getDefault(1).activityclockedcommentssave(request).compose(RxSchedulers.io_main());
    }

    //评论回复的分页列表
    public Observable<ClockRepalyListBean> activityclockedcommentsreplylist(ClockReplyRequest page) {
        // Replies are paged with ClockReplyRequest, a different type from the comment-list request
        // above.
        return Api.getDefault(1).activityclockedcommentsreplylist(page).compose(RxSchedulers.handleResult());
    }

    //点赞回复的评论
    public Observable<BaseRespose> activityclockedcommentsreplylikessave(LikeReplyRequest request) {
        // Likes a reply through LikeReplyRequest; result via io_main.
        return Api.getDefault(1).activityclockedcommentsreplylikessave(request).compose(RxSchedulers.io_main());
    }

    //对打卡活动回复评论添加新评论
    public Observable<BaseRespose> activityclockedcommentsreplysave(ReplyRequest request) {
        // ReplyRequest carries the reply content; only the BaseRespose comes back.
        return Api.getDefault(1).activityclockedcommentsreplysave(request).compose(RxSchedulers.io_main());
    }

    //商城首页
    public Observable<MallGoodsBanner> mallgoodsIndex() {
        // Mall landing data in one MallGoodsBanner emission.
        return Api.getDefault(1).mallgoodsIndex().compose(RxSchedulers.handleResult());
    }

    //商城所有商品列表
    public Observable<MallListBean> mallgoodslist(MallListRequest mallListRequest) {
        // MallListRequest is reused by pointslist and notificationlist, each reaching a different
        // service method.
        return Api.getDefault(1).mallgoodslist(mallListRequest).compose(RxSchedulers.handleResult());
    }

    //首页推荐商品
    public Observable<MallListBean> recommendgoods() {
        // No request object; yields MallListBean, the same type as mallgoodslist.
        return Api.getDefault(1).recommendgoods().compose(RxSchedulers.handleResult());
    }

    //我的积分明细列表
    public Observable<CoinRecordListBean> pointslist(MallListRequest mallListRequest) {
        // Sends the same MallListRequest type as mallgoodslist but yields CoinRecordListBean.
        return Api.getDefault(1).pointslist(mallListRequest).compose(RxSchedulers.handleResult());
    }

    //商品明细
    public Observable<MallGoodsBean> mallgoodsdetail(MallGoodRequest request) {
        // MallGoodRequest is used for detail only; collecting takes its own
        // MallGoodCollectRequest.
        return Api.getDefault(1).mallgoodsdetail(request).compose(RxSchedulers.handleResult());
    }

    //商品收藏
    public Observable<BaseRespose> mallgoodscollect(MallGoodCollectRequest request) {
        // Result stays a BaseRespose, so any collected state shown on screen must be updated by
        // the caller.
        return Api.getDefault(1).mallgoodscollect(request).compose(RxSchedulers.io_main());
    }

    //购物车商品添加
    public Observable<BaseRespose> shoppingcartadd(MallAddShopRequest request) {
        // Adds to the cart and returns only a BaseRespose; the cart contents need a separate
        // shoppingcartlist call.
        return Api.getDefault(1).shoppingcartadd(request).compose(RxSchedulers.io_main());
    }

    //获取购物车
    public Observable<List<ShoppingCarBean>> shoppingcartlist() {
        // Emits the whole cart as one List, with no paging.
        return Api.getDefault(1).shoppingcartlist().compose(RxSchedulers.handleResult());
    }

    //移除购物车商品
    public Observable<BaseRespose> shoppingcartdel(MallDeleteShopCarRequest request) {
        // Removal is driven by MallDeleteShopCarRequest, built by the caller.
        return Api.getDefault(1).shoppingcartdel(request).compose(RxSchedulers.io_main());
    }

    //确认订单页数据
    public Observable<ConfirmOrderBean> confirmorderindex(ConfirmorderRequest mallListRequest) {
        // Loads confirm-page data as a ConfirmOrderBean from a ConfirmorderRequest.
        return Api.getDefault(1).confirmorderindex(mallListRequest).compose(RxSchedulers.handleResult());
    }

    //提交订单
    public Observable<BaseRespose> confirmorderplace(OrderRequest mallListRequest) {
        // Places the order with an OrderRequest, and unlike confirmorderindex returns only the
        // BaseRespose.
        return Api.getDefault(1).confirmorderplace(mallListRequest).compose(RxSchedulers.io_main());
    }

    /*
    * 我的订单列表*/
    public Observable<MallOrderListBean> mallorderlist(MallOrderRequest mallListRequest) {
        // Paging and filters live in MallOrderRequest; the list arrives as MallOrderListBean.
        return Api.getDefault(1).mallorderlist(mallListRequest).compose(RxSchedulers.handleResult());
    }


    /*
     *获取订单明细
     * */
    public Observable<MallOrderDetails> mallorderdetail(MallOrderDetailsRequest request) {
        // MallOrderDetailsRequest is shared with mallorderconfirm; here the detail bean is
        // extracted.
        return Api.getDefault(1).mallorderdetail(request).compose(RxSchedulers.handleResult());
    }

    /*
    *确认收货
    * */
    public Observable<BaseRespose> mallorderconfirm(MallOrderDetailsRequest request) {
        // Same request type as mallorderdetail, but through io_main, so only the BaseRespose is
        // delivered.
        return Api.getDefault(1).mallorderconfirm(request).compose(RxSchedulers.io_main());
    }

    //获取邀请海报图片
    public Observable<List<InviteBannerBean>> getinviteposterpics() {
        // Emits all poster entries at once as a List.
        return Api.getDefault(1).getinviteposterpics().compose(RxSchedulers.handleResult());
    }

    /*
    *套餐列表
    * */
    public Observable<List<MealListBean>> meallist() {
        // No parameters; one List of MealListBean.
        return Api.getDefault(1).meallist().compose(RxSchedulers.handleResult());
    }

    //赠送token
    public Observable<GiveOrderBean> getgivetokenorder(SendRequest request) {
        // Takes a SendRequest and yields GiveOrderBean, unlike getgivetoken, which takes
        // CouseSendRequest and yields CouseSendBean.
        return Api.getDefault(1).getgivetokenorder(request).compose(RxSchedulers.handleResult());
    }


    //课程学习历史记录
    public Observable<LearnHistroyListBean> courseplaylog(PageRequest page) {
        // Overload chosen when a PageRequest is passed; it returns LearnHistroyListBean through
        // handleResult, unlike the (String, int) form.
        return Api.getDefault(1).courseplaylog(page).compose(RxSchedulers.handleResult());
    }

    //微信绑定
    public Observable<BaseRespose> wechatbind(String code) {
        // Like wechatlogin, passes the code as a raw string, but reports only a BaseRespose.
        return Api.getDefault(1).wechatbind(code).compose(RxSchedulers.io_main());
    }

    //微信解绑
    public Observable<BaseRespose> wechatunbind() {
        // No arguments; io_main leaves the BaseRespose to the caller.
        return Api.getDefault(1).wechatunbind().compose(RxSchedulers.io_main());
    }

    //清空历史记录
    public Observable<BaseRespose> courseplaylogclear() {
        // Clears with no arguments; the caller must refresh any shown history itself.
        return Api.getDefault(1).courseplaylogclear().compose(RxSchedulers.io_main());
    }

    //清空搜索历史记录
    public Observable<BaseRespose> searchclear() {
        // Also argument-free; searchbefore can be called afterwards to reload the words.
        return Api.getDefault(1).searchclear().compose(RxSchedulers.io_main());
    }

    //搜索前
    public Observable<SearchWordBean> searchbefore() {
        // No parameters; yields a SearchWordBean.
        return Api.getDefault(1).searchbefore().compose(RxSchedulers.handleResult());
    }

    //搜索提交
    public Observable<SearchResultBean> searchpost(SearchRequest request) {
        // Query details travel in SearchRequest; the result is a SearchResultBean.
        return Api.getDefault(1).searchpost(request).compose(RxSchedulers.handleResult());
    }

    //设置
    public Observable<Setbean> accountindex() {
        // No parameters; settings data comes back as Setbean.
        return Api.getDefault(1).accountindex().compose(RxSchedulers.handleResult());
    }

    //课程收藏
    public Observable<BaseRespose> coursecollect(CourseCollectRequest request) {
        // CourseCollectRequest is a different type from the one used for course details and
        // sharing.
        return Api.getDefault(1).coursecollect(request).compose(RxSchedulers.io_main());
    }
    //课程分享

    public Observable<BaseRespose> courseshare(CoustDetailsRequest request) {
        // Reuses CoustDetailsRequest, so sharing identifies the course the same way
        // getcourcedetail does.
        return Api.getDefault(1).courseshare(request).compose(RxSchedulers.io_main());
    }

    //取消套餐订单
    public Observable<BaseRespose> setmealordercancel(OrderCancelRequest request) {
        // OrderCancelRequest is shared with setmealorderdel; only the endpoint decides cancel
        // versus delete.
        return Api.getDefault(1).setmealordercancel(request).compose(RxSchedulers.io_main());
    }

    //套餐订单列表
    public Observable<VideoOrderListBean> setmealorderlist(MyOrderRequest request) {
        // MyOrderRequest drives this list, which comes back as VideoOrderListBean.
        return Api.getDefault(1).setmealorderlist(request).compose(RxSchedulers.handleResult());
    }

    //赠送token
    public Observable<CouseSendBean> getgivetoken(CouseSendRequest request) {
        // Built from CouseSendRequest; yields the same CouseSendBean as getgivetokenbefore.
        return Api.getDefault(1).getgivetoken(request).compose(RxSchedulers.handleResult());
    }

    //赠送before
    public Observable<CouseSendBean> getgivetokenbefore(CoustDetailsRequest request) {
        // Sends CoustDetailsRequest, the course-id request, and gets a CouseSendBean back.
        return Api.getDefault(1).getgivetokenbefore(request).compose(RxSchedulers.handleResult());
    }

    //删除订单
    public Observable<BaseRespose> setmealorderdel(OrderCancelRequest request) {
        // Same OrderCancelRequest as setmealordercancel, via io_main.
        return Api.getDefault(1).setmealorderdel(request).compose(RxSchedulers.io_main());
    }

    //系统通知
    public Observable<NotifyListBean> notificationlist(MallListRequest request) {
        // Pages notifications with MallListRequest, the same type used for mall goods and points.
        return Api.getDefault(1).notificationlist(request).compose(RxSchedulers.handleResult());
    }

    //系统通知删除
    public Observable<BaseRespose> notificationdel(NotifyIdRequest request) {
        // Deletes by NotifyIdRequest; only a BaseRespose returns.
        return Api.getDefault(1).notificationdel(request).compose(RxSchedulers.io_main());
    }

    //删除我的打卡动态
    public Observable<BaseRespose> myactivityclockeddel(ActClockIdRequest request) {
        // ActClockIdRequest is shared with myactivityclockeddetail; this one keeps the raw
        // BaseRespose.
        return Api.getDefault(1).myactivityclockeddel(request).compose(RxSchedulers.io_main());
    }

    //动态打卡明细
    public Observable<ClockDetailsBean> myactivityclockeddetail(ActClockIdRequest request) {
        // Same ActClockIdRequest as the delete call, but yields ClockDetailsBean.
        return Api.getDefault(1).myactivityclockeddetail(request).compose(RxSchedulers.handleResult());
    }

    /***
     优惠劵领取
     */
    public Observable<BaseRespose> couponget(CouponRequest request) {
        // Claims a coupon via CouponRequest; the result is just the BaseRespose.
        return Api.getDefault(1).couponget(request).compose(RxSchedulers.io_main());
    }

    /***
     公告列表
     */
    public Observable<ArticleListBean> articleList(ArticleListRequest request) {
        // ArticleListRequest carries the list parameters; the result is an ArticleListBean.
        return Api.getDefault(1).articleList(request).compose(RxSchedulers.handleResult());
    }

    /***
     公告详情
     */
    public Observable<ArticleBean> articleDetail(ArticleDetailsRequest request) {
        // Detail uses ArticleDetailsRequest, a separate type from the list request.
        return Api.getDefault(1).articleDetail(request).compose(RxSchedulers.handleResult());
    }

    /***
     获取所有未读红点
     */
    public Observable<UnreadCountBean> reddotcount() {
        // No parameters; all unread counts arrive together in one UnreadCountBean.
        return Api.getDefault(1).reddotcount().compose(RxSchedulers.handleResult());
    }
}
