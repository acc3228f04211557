/*
 * Static wrappers that build form parameters for each server operation and post them through one
 * shared async HTTP client, handing each response to an operation-specific handler that reports
 * back through a callback. Most calls go through postWithSession, which appends the session
 * cookie, SSO cookie and client id stored in the "login" shared preferences; getMovieList, login
 * and checkUpdate post without them. The XML save and the file uploads instead put those three
 * values in the URL query string and send the file as a multipart part. Downloads build a fresh
 * client per call, either asynchronous or blocking.
 */
package com.solmedex.video.yoyamovie.handler;

import android.app.Activity;
import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;
import com.solmedex.video.yoyamovie.jsonbean.CustomFileUploadStatus;
import com.solmedex.video.yoyamovie.jsonbean.DelMovieApiRespBean;
import com.solmedex.video.yoyamovie.jsonbean.DownloadApiRespBean;
import com.solmedex.video.yoyamovie.jsonbean.MyMovieListApiRespBean;
import com.solmedex.video.yoyamovie.jsonbean.PersonApiRespBean;
import com.solmedex.video.yoyamovie.jsonbean.UpdateInfoApiResp;
import com.solmedex.video.yoyamovie.models.AssetActorModel;
import com.solmedex.video.yoyamovie.models.api.AssetQueryModel;
import com.solmedex.video.yoyamovie.models.api.RoleDetailQueryModel;
import com.solmedex.video.yoyamovie.models.design.YyFilmDesignMetadataModel;
import com.solmedex.video.yoyamovie.util.AppLogger;

import java.io.File;
import java.util.List;

public class ApiClient {

    /**
     * Shared by every call except the downloads; being static, the timeout set below applies to
     * all of them.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // In milliseconds, so a request that hangs past 30 seconds ends in the handler's failure
        // path.
        client.setTimeout(30000);
    }

    public static void getMovieList(Context context,
                                    String type,
                                    String userId,
                                    String lastRecDatetime,
                                    String pageRows,
                                    ResultCallback<MyMovieListApiRespBean.MyMovieList> l) {
        // Paged by the last record's timestamp plus a row count rather than a page number; no
        // stored session values are added here.
        RequestParams params = new RequestParams();
        params.put("action", "wap/public_all");
        params.put("start", "api");
        params.put("op", "movie_list");
        params.put("type", type);
        params.put("user_id", userId);
        params.put("last_rec_datetime", lastRecDatetime);
        params.put("page_rows", pageRows);
        AppLogger.logWarn(" url :   http://api.service.example/zyk/do?"+params);
        // Passing the context lets the library group this request with others from the same
        // context for cancellation.
        client.post(context, "http://api.service.example/zyk/do", params, new MovieListHandler(l));
    }

    public static void getUserInfoById(Context context, String userId, ResultCallback<PersonApiRespBean.PersonInfo> l) {
        RequestParams params = new RequestParams();
        params.put("action", "api/user");
        params.put("start", "getbyid");
        params.put("user_id", userId);
        postWithSession(context, "http://api.service.example/main/do", params, new UserInfoHandler(l));
    }

    public static void logout(Context context, ResultCallback<String> l) {
        RequestParams params = new RequestParams();
        params.put("action", "api/public_all");
        params.put("start", "logout");
        postWithSession(context, "http://api.service.example/main/do", params, new LogoutHandler(l));
    }

    public static void login(Context context, String userName, String password, String loginType, String ckClientId, AsyncHttpResponseHandler l) {
        // Posts straight to the client with the caller's raw response handler, so no stored
        // session values are appended and no ResultCallback wrapper is involved.
        RequestParams params = new RequestParams();
        params.put("action", "api/public_all");
        params.put("start", "login");
        params.put("user_name", userName);
        params.put("password", password);
        params.put("login_type", loginType);
        params.put("ck_ClientId", ckClientId);
        AppLogger.logWarn("   URL ： http://api.service.example/main/do");
        client.post(context, "http://api.service.example/main/do", params, l);
    }

    public static void getMyMovieList(Context context, String lastRecDatetime, int pageRows, ResultCallback<MyMovieListApiRespBean.MyMovieList> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_my_list");
        params.put("last_rec_datetime", lastRecDatetime);
        // pageRows is an int here, whereas getMovieList takes it as a String; both end up in the
        // same form field.
        params.put("page_rows", pageRows);
        postWithSession(context, "http://api.service.example/zyk/do", params, new MyMoviesHandler(l));
    }

    public static void deleteMovie(Context context, String id, ResultCallback<DelMovieApiRespBean> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_delete");
        params.put("movie_id", id);
        postWithSession(context, "http://api.service.example/zyk/do", params, new DeleteMovieHandler(l));
    }

    public static void getMovieEditInfo(Context context, String movieId, ResultCallback<YyFilmDesignMetadataModel> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_editinfo");
        params.put("movie_id", movieId);
        postWithSession(context, "http://api.service.example/zyk/do", params, new MovieEditInfoResponseHandler(l));
    }

    public static void createMovie(Context context, String name, String directoryId, ResultCallback<String> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_create");
        params.put("name", name);
        params.put("dir_id", "");
        postWithSession(context, "http://api.service.example/zyk/do", params, new MovieCreateHandler(l));
    }

    public static void renameMovie(Context context, String movieId, String name, ResultCallback<String> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_nameedit");
        params.put("movie_id", movieId);
        params.put("name", name);
        postWithSession(context, "http://api.service.example/zyk/do", params, new MovieRenameHandler(l));
    }

    public static void getUserInfo(Context context, String userId, ResultCallback<PersonApiRespBean.PersonInfo> l) {
        RequestParams params = new RequestParams();
        params.put("action", "api/user");
        params.put("start", "get");
        params.put("user_id", userId);
        postWithSession(context, "http://api.service.example/main/do", params, new PersonInfoHandler(l));
    }

    public static void getRoleDetail(Context context, String id, ResultCallback<RoleDetailQueryModel> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_roleinfo");
        // The id is sent under the field name actor_id.
        params.put("actor_id", id);
        postWithSession(context, "http://api.service.example/zyk/do", params, new RoleDetailResponseHandler(l));
    }

    public static void saveMovieXml(Context context, File xml, String movieId, ResultCallback<String> l) {
        // Each session value is read from the "login" preferences, a missing key giving an empty
        // string; movie_id is appended raw and didian_id is left empty.
        String url = "http://api.service.example/zyk/do?action=wap/movie&start=api&op=movie_saveasxml&SSO_COOKIE="
                + context.getSharedPreferences("login", 0).getString("SSO_COOKIE", "")
                + "&_SESSIONID_COOKIE_NAME=" + context.getSharedPreferences("login", 0).getString("_SESSIONID_COOKIE_NAME","")
                + "&ck_ClientId=" + context.getSharedPreferences("login", 0).getString("ck_ClientId","")
                + "&movie_id=" + movieId
                + "&didian_id=";
        RequestParams params = new RequestParams();
        // If the file cannot be added, for example because it does not exist, the trace is printed
        // and the post below still goes out with no file part.
        try {
            params.put("file", xml);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The operation and session values all sit in the URL, so params carries only the file.
        client.post(context, url, params, new MovieSaveResponseHandler(l));
    }

    public static void uploadCustomBackground(Context context, File image, ResultCallback<CustomFileUploadStatus.CustomFileUploadInfo> l) {
        // Same URL shape as the other uploads; only the type and type_id query values and the
        // response handler differ between them.
        String url = "http://api.service.example/zyk/do?action=wap/movie&start=api&op=file_upload&SSO_COOKIE="
                + context.getSharedPreferences("login", 0).getString("SSO_COOKIE", "")
                + "&_SESSIONID_COOKIE_NAME=" + context.getSharedPreferences("login", 0).getString("_SESSIONID_COOKIE_NAME", "")
                + "&ck_ClientId=" + context.getSharedPreferences("login", 0).getString("ck_ClientId", "")
                + "&type=sc&type_id=SFL001";
        RequestParams params = new RequestParams();
        try {
            params.put("file", image);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.post(context, url, params, new CustomBackgroundUploadHandler(l));
    }

    public static void uploadRecording(Context context, File recording, ResultCallback<CustomFileUploadStatus.CustomFileUploadInfo> l) {
        // Identical to uploadCustomBackground except for the type_id value and the handler that
        // reads the reply.
        String url = "http://api.service.example/zyk/do?action=wap/movie&start=api&op=file_upload&SSO_COOKIE="
                + context.getSharedPreferences("login", 0).getString("SSO_COOKIE", "")
                + "&_SESSIONID_COOKIE_NAME=" + context.getSharedPreferences("login", 0).getString("_SESSIONID_COOKIE_NAME", "")
                + "&ck_ClientId=" + context.getSharedPreferences("login", 0).getString("ck_ClientId", "")
                + "&type=sc&type_id=SFL009";
        RequestParams params = new RequestParams();
        try {
            params.put("file", recording);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.post(context, url, params, new RecordingUploadHandler(l));
    }

    /**
     * Unlike getActorList, this query also sends show_type "2"; both otherwise use the same op and
     * paging fields.
     */
    public static void getAssetQueryList(Context context, String assetTypeId, int pageNo, int pageRows, ResultCallback<List<AssetQueryModel>> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "sc_query");
        params.put("show_type", "2");
        params.put("type_id", assetTypeId);
        // Page numbers below 1 are raised to 1: pageNo 0 or -2 sends 1, while pageNo 3 sends 3.
        params.put("page_no", pageNo < 1 ? 1 : pageNo);
        params.put("page_rows", pageRows);
        postWithSession(context, "http://api.service.example/zyk/do", params, new BackgroundAssetHandler(l));
    }

    public static void getActorList(Context context, String assetTypeId, int pageNo, int pageRows, ResultCallback<List<AssetActorModel>> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "sc_query");
        params.put("type_id", assetTypeId);
        params.put("page_no", pageNo < 1 ? 1 : pageNo);
        params.put("page_rows", pageRows);
        postWithSession(context, "http://api.service.example/zyk/do", params, new ActorAssetHandler(l));
    }

    public static void uploadCover(Context context, File cover, String coverDir, ResultCallback<CustomFileUploadStatus.CustomFileUploadInfo> l) {
        // coverDir is appended raw as type_id, under type cover instead of the sc type the other
        // uploads use.
        String url = "http://api.service.example/zyk/do?action=wap/movie&start=api&op=file_upload&SSO_COOKIE="
                + context.getSharedPreferences("login", 0).getString("SSO_COOKIE", "")
                + "&_SESSIONID_COOKIE_NAME=" + context.getSharedPreferences("login", 0).getString("_SESSIONID_COOKIE_NAME", "")
                + "&ck_ClientId=" + context.getSharedPreferences("login", 0).getString("ck_ClientId","")
                + "&type=cover&type_id="+coverDir;
        RequestParams params = new RequestParams();
        try {
            params.put("file", cover);
        } catch (Exception e) {
            e.printStackTrace();
        }
        client.post(context, url, params, new CoverImageUploadHandler(l));
    }

    public static void publishMovie(Context context, String movieId, String publishType, ResultCallback<String> l) {
        RequestParams params = new RequestParams();
        params.put("action", "wap/movie");
        params.put("start", "api");
        params.put("op", "movie_publish");
        params.put("movie_id", movieId);
        params.put("bs_code", publishType);
        // is_replace is always "1"; only bs_code varies, carrying the caller's publish type.
        params.put("is_replace", "1");
        postWithSession(context, "http://api.service.example/zyk/do", params, new ReleaseMovieHandler(l));
    }

    public static void checkUpdate(Context context, String appName, int buildNo, ResultCallback<UpdateInfoApiResp.UpdateInfo> l) {
        RequestParams params = new RequestParams();
        params.put("action", "api/public_all");
        params.put("start", "app_update_info");
        params.put("app_os", "Android");
        params.put("app_name", appName);
        // The field name is spelled cur_bulid_no; renaming it changes what the server receives.
        params.put("cur_bulid_no", buildNo);
        AppLogger.logWarn("   URL ： http://api.service.example/main/do?" +params);
        client.post(context, "http://api.service.example/main/do", params, new AppUpdateHandler(l));
    }

    public static void downloadFile(Activity activity, String path, ProgressCallback<DownloadApiRespBean> l) {
        // A new client per download, so the shared 30-second timeout does not apply and the
        // request is not tied to a context.
        AsyncHttpClient client= new AsyncHttpClient();
        // A single match-all pattern, handed to the download handler.
        String accept[] = {".*"};
        client.get(path, new BinaryDownloadHandler(accept, l));
    }

    public static void downloadFileSync(Activity activity, String path, ProgressCallback<DownloadApiRespBean> l) {
        // SyncHttpClient runs the request on the calling thread, so this returns only after the
        // handler has seen the whole response; on the main thread it blocks the UI for the
        // duration.
        SyncHttpClient client= new SyncHttpClient();
        String accept[] = {".*"};
        client.get(path, new BinaryProgressHandler(accept, l));
    }

    /**
     * Adds the three session values into the caller's params object itself, missing preferences
     * sending empty strings, then posts without a context. The URL is logged only after the
     * request has been queued.
     */
    public static void postWithSession(Context context, String path, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        params.put("_SESSIONID_COOKIE_NAME", context.getSharedPreferences("login", 0).getString("_SESSIONID_COOKIE_NAME",""));
        params.put("SSO_COOKIE", context.getSharedPreferences("login", 0).getString("SSO_COOKIE",""));
        params.put("ck_ClientId", context.getSharedPreferences("login", 0).getString("ck_ClientId",""));
        client.post(path, params, responseHandler);
        AppLogger.logWarn("   URL ： " + path);
    }

}
