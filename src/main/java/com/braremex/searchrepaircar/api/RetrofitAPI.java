/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns each method into a Call resolved
 * against whichever base URL the APIUtil getter used. The endpoints cover user accounts, posts and
 * their comments, courses and series, news, video rooms and home page content. Typed return values
 * are parsed by the Gson converter, while ResponseBody returns give the caller the raw body to
 * read and close. No request is sent until the caller executes or enqueues the Call, and each Call
 * can run only once.
 */
package com.braremex.searchrepaircar.api;

import com.braremex.searchrepaircar.entity.CommentEntity;
import com.braremex.searchrepaircar.entity.CourseDirectorEntity;
import com.braremex.searchrepaircar.entity.CourseEntity;
import com.braremex.searchrepaircar.entity.CourseFirstEntity;
import com.braremex.searchrepaircar.entity.CurrEavlEntity;
import com.braremex.searchrepaircar.entity.MyCollCurrEntity;
import com.braremex.searchrepaircar.entity.MyCurrEntity;
import com.braremex.searchrepaircar.entity.NewsCommentEntity;
import com.braremex.searchrepaircar.entity.NewsSelectEntity;
import com.braremex.searchrepaircar.entity.PostEntity;
import com.braremex.searchrepaircar.entity.SearchCurrEntity;
import com.braremex.searchrepaircar.entity.UserInfoEntity;
import com.braremex.searchrepaircar.modle.AllSourceBean;
import com.braremex.searchrepaircar.modle.CurrDetailsModel;
import com.braremex.searchrepaircar.modle.FindBean;
import com.braremex.searchrepaircar.modle.GetAppVersion;
import com.braremex.searchrepaircar.modle.LookRoomModel;
import com.braremex.searchrepaircar.modle.PlayModel;
import com.braremex.searchrepaircar.modle.PostLikeModel;
import com.braremex.searchrepaircar.modle.SendPwdModel;
import com.braremex.searchrepaircar.modle.StudentModel;
import com.braremex.searchrepaircar.modle.TeacherTModel;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitAPI {
    @POST("BFUserController/bfUserRegistered.do")
    Call<UserInfoEntity> UserRegistered(@QueryMap Map<String, Object> map);

    @POST("BFUserController/bfUserLogin.do")
    Call<UserInfoEntity> UserLogin(@QueryMap Map<String, Object> tokenRefresh);

    @POST("BFUserController/bfUserRetrievePwd.do")
    Call<ResponseBody> UserRetrievePwd(@QueryMap Map<String, Object> verify);
    
    /**
     * Same path and map form as UserRetrievePwd; both return the raw body.
     */
    @POST("BFUserController/bfUserRetrievePwd.do")
    Call<ResponseBody> bfUserRetrievePwd(@QueryMap Map<String, Object> verify);

    /**
     * Sends a POST with no parameters, so the call is identified only by the headers the client
     * adds.
     */
    @POST("BFUserController/bfUserLogOut.do")
    Call<ResponseBody> UserLogOut();

    @GET("BfBbsController/bfBbsPostSelect.do")
    Call<PostEntity> getPostSelect(@QueryMap Map<String, Object> postSelect);

    /**
     * startPage is a String here but an int in getCourseList and getNewsSelect. Retrofit turns
     * either into query text, and a null String is left out of the query.
     */
    @GET("BfBbsController/bfBbsPostSelectCollectByUId.do")
    Call<PostEntity> BbsPostSelectCollectByUId(@Query("uId") int uId, @Query("startPage") String startPage);

    @GET("BfBbsController/bfBbsPostCommentSelectByPId.do")
    Call<CommentEntity> getCommentSelectByPId(@QueryMap Map<String, Object> postSelect);

    @FormUrlEncoded
    @POST("BfBbsController/bfBbsPostContCommentOrReply.do")
    Call<CommentEntity> PostContCommentOrReply(@QueryMap Map<String, Object> commentOrReply, @Field("pCComment") String comment);

    @GET("BfBbsController/bfBbsPostPNumInsert.do")
    Call<ResponseBody> PostPNumInsert(@QueryMap Map<String, Object> postPNumInsert);

    @GET("BfBbsController/bfBbsPostLikeUpdate.do")
    Call<PostLikeModel> PostLikeUpdate(@QueryMap Map<String, Object> postLikeUpdate);

    @GET("BfBbsController/bfBbsPostCommentLike.do")
    Call<PostLikeModel> PostCommentLike(@QueryMap Map<String, Object> postCommentLike);

    @GET("BfBbsController/bfBbsPostCollectUpdate.do")
    Call<PostLikeModel> PostCollectUpdate(@QueryMap Map<String, Object> collectUpdate);

    /**
     * Each array element is sent as its own repeated form field under the bracketed name, in array
     * order. Null elements are skipped.
     */
    @FormUrlEncoded
    @POST("BfBbsController/bfBbsPostReleaseInsertAndroid.do")
    Call<PostLikeModel> bfBbsPostReleaseInsertAndroid(@QueryMap Map<String, Object> bfBbsPostReleaseInsertAndroid,
                                                      @Field("pTitle") String pTitle,
                                                      @Field("pCcont") String pCcont,
                                                      @Field("photoFiles[]") String[] photoFiles,
                                                      @Field("pPCont[]") String[] pPcont);

    @GET("BfBbsController/bfUserPostSelectByUId.do")
    Call<PostEntity> UserPostSelectByUId(@Query("uId") int uId, @Query("startPage") String startPage);

    @GET("BFUserController/bfCourseCollectSelectByUId.do")
    Call<MyCollCurrEntity> bfCourseCollectSelectByUId(@Query("uId") int uId, @Query("startPage") String startPage);

    @GET("bfLogCoursecollectController/coursecollect.do")
    Call<ResponseBody> courseCollection(@QueryMap Map<String, Object> collectionMap);

    @GET("bfCourse/courseFirst.do")
    Call<CourseFirstEntity> getCourseFirstList();

    /**
     * All three values are primitive ints, so each is always present in the query.
     */
    @GET("bfCourse/course.do")
    Call<CourseEntity> getCourseList(@Query("coid") int coid, @Query("cKey") int cKey, @Query("startPage") int startPage);

    @GET("bfSeries/seriesData.do")
    Call<CurrDetailsModel> getSeriesData(@QueryMap Map<String,Object> seriesData);

    @GET("bfSeries/bfCourseCollectSelectList.do")
    Call<ResponseBody> bfCourseCollectSelectList(@Query("ciid") int ciid, @Query("cistate") int cistate);

    @GET("BFUserController/bfCourseDirectorySelect.do")
    Call<CourseDirectorEntity> bfCourseDirectorySelect(@Query("cSId") int cSId);

    /**
     * uid, ciid and cistate go in the query string, and only ceeval is form-encoded in the body.
     */
    @FormUrlEncoded
    @POST("bfSeries/isCommentOrReply.do")
    Call<CurrEavlEntity> CommentOrReply(@Query("uid") int uid, @Query("ciid") int ciid, @Field("ceeval") String ceeval, @Query("cistate") int cistate);

    @GET("BFUserController/bfCourseRecgSelectByUId.do")
    Call<MyCurrEntity> CourseRecgSelectByUId(@Query("uId") int uid);

    @GET("BfNewsController/bfNewsSelect.do")
    Call<NewsSelectEntity> getNewsSelect(@Query("uId") int uId, @Query("startPage") int startpage);

    @GET("BfNewsController/bfNewsCollectSelectByUId.do")
    Call<NewsSelectEntity> bfNewsCollectSelectByUId(@Query("uId") int uId, @Query("startPage") String startPage);

    @GET("BfNewsController/bfNewsCommentSelect.do")
    Call<NewsCommentEntity> NewsCommentSelect(@Query("uId") int uId, @Query("nId") int nId, @Query("startPage") String startPage);

    @FormUrlEncoded
    @POST("BfNewsController/bfNewsCommentOrReply.do")
    Call<NewsCommentEntity> NewsCommentOrReply(@QueryMap Map<String, Object> commentOrReply, @Field("nCComment") String nCComment);

    /**
     * The three ints go in the query; the Gson converter parses the reply into PostLikeModel, the
     * same type used by the post like and collect calls.
     */
    @GET("BfNewsController/bfNewsLikedState.do")
    Call<PostLikeModel> bfNewsLikedState(@Query("uId") int uId, @Query("nId") int nId, @Query("liked") int liked);

    @GET("BfNewsController/bfNewsCollectState.do")
    Call<PostLikeModel> bfNewsCollectState(@Query("uId") int uId, @Query("nId") int nId, @Query("colled") int colled);

    @GET("BfNewsController/bfNewsCommentLikedState.do")
    Call<PostLikeModel> NewsCommentLikedState(@QueryMap Map<String, Object> map);

    @GET("BfNewsController/bfNewsViewsInsert.do")
    Call<ResponseBody> bfNewsViewsInsert(@Query("nId") int nId);

    @FormUrlEncoded
    @POST("BFUserController/bfUserPersonalCenterUpdate.do")
    Call<ResponseBody> bfUserPersonalCenterUpdate(@Query("uId") int uId, @Field("iNickName") String iNickName, @Field("iIntr") String iIntr);

    @FormUrlEncoded
    @POST("BFUserController/bfUserPhotoUpdate.do")
    Call<ResponseBody> updateUserPhoto(@QueryMap Map<String, Object> updatePhoto, @Field("photoFile") String photoFile);

    /**
     * The int is sent under the query name key, whatever the Java parameter is called.
     */
    @GET("getAppVersion.do")
    Call<GetAppVersion> getAppVersion(@Query("key") int UserType);

    @GET("userBuy/courseName.do")
    Call<ResponseBody> courseName(@QueryMap Map<String, Object> courseName);

    @GET("class/addSchoolVip.do")
    Call<ResponseBody> addSchoolVip(@Query("uid") int uid, @Query("vipcode") String vipcode);

    @POST("BFUserController/sendPwd.do")
    Call<SendPwdModel> sendPwd(@QueryMap Map<String, Object> sendpwd);

    @GET("searchAll.do")
    Call<AllSourceBean> getSearchAll(@QueryMap Map<String, Object> map);

    /**
     * This method has a single form field and no query parameters.
     */
    @FormUrlEncoded
    @POST("class/like.do")
    Call<SearchCurrEntity> searchCurr(@Field("ctitle") String ctitle);

    /**
     * Retrofit passes the full generic return type to Gson, so a JSON array is parsed straight
     * into List<FindBean>.
     */
    @GET("searchNews.do")
    Call<List<FindBean>> getFind();

    /**
     * These ccvideo paths have no suffix, and Retrofit appends them exactly as written to the base
     * URL's path.
     */
    @GET("ccvideo/teacLogin")
    Call<TeacherTModel> teacherLogin(@QueryMap Map<String, Object> token);

    @GET("ccvideo/playBack")
    Call<PlayModel> playBack(@QueryMap Map<String, Object> token);

    @GET("ccvideo/findRoom")
    Call<ResponseBody> getFindRoomList(@QueryMap Map<String, Object> int1Id);

    @GET("ccvideo/findRoomLook")
    Call<ResponseBody> getFindRoomLookList();

    @GET("ccvideo/findRoomLookStu")
    Call<ResponseBody> getFindRoomLookListStu(@QueryMap Map<String, Object> int1IdAndUid);

    /**
     * Same path as getFindRoomLookListStu: this method parses the reply into StudentModel, while
     * that one returns the raw body.
     */
    @GET("ccvideo/findRoomLookStu")
    Call<StudentModel> findRoomLookStu(@QueryMap Map<String, Object> int1IdAndUid);

    @GET("ccvideo/stuLogin")
    Call<StudentModel> studentLogin(@QueryMap Map<String, Object> token);

    @GET("ccvideo/playRoom")
    Call<ResponseBody> getRoom(@QueryMap Map<String, Object> token);

    @GET("ccvideo/findBack")
    Call<ResponseBody> findBack(@QueryMap Map<String, Object> int1Id);

    @GET("ccvideo/lookRoom")
    Call<LookRoomModel> lookRoom(@QueryMap Map<String, Object> int1Idandvideoid);

    /**
     * There is no space after the annotation, which makes no difference to Java; cSId is sent as a
     * single int query value.
     */
    @GET("bfCourse/bfCourseSelectRoomIdByCSId.do")
    Call<ResponseBody> bfCourseSelectRoomIdByCSId(@Query("cSId")int cSId);

    @GET("ccvideo/endLive")
    Call<ResponseBody> endLive(@QueryMap Map<String, Object> int1Id);

    @GET("ccvideo/addVideo")
    Call<ResponseBody> addVideo(@QueryMap Map<String, Object> int1Id);

    @GET("ccvideo/findVideo")
    Call<ResponseBody> findVideo();

    /**
     * The home page calls take no parameters and return raw bodies, so each caller parses the JSON
     * itself.
     */
    @GET("BfHomePage/findHomeBanner.do")
    Call<ResponseBody> findHomeBanner();

    @GET("BfHomePage/getBoutiqueCourse.do")
    Call<ResponseBody> getBoutiqueCourse();//精品课程

    @GET("BfHomePage/findHomeMiddle.do")
    Call<ResponseBody> findHomeMiddle();

    @GET("BfHomePage/findHomeBottom.do")
    Call<ResponseBody> findHomeBottom();

    /**
     * Like every path here it has no leading '/', so Retrofit resolves it under the base URL's
     * path instead of from the host root.
     */
    @GET("getMainIndex.do")
    Call<ResponseBody> getSearchHot();


}
