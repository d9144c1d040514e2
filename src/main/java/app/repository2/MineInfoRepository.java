/*
 * Reads and edits the signed-in user's own details. Each method hands runDbQuery a NetRequest and
 * the caller's Consumer. getMineInfo reads user_info. Gender and birthday each go through
 * profile_modify as a single field. uploadAvatar first checks the image path and builds a
 * multipart image part, and only then queues the request.
 */
package app.repository2;

import android.text.TextUtils;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;
import app.user.UserDetail;

import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineInfoRepository extends NetViewModel {

    /**
     * Tag for the LogUtils lines in uploadAvatar.
     */
    private static final String TAG = "MineInfoRepository";

    /**
     * No fields of its own; the reply is parsed as UserDetail.
     */
    public void getMineInfo(Consumer<HttpResponse<UserDetail>> callback) {
        runDbQuery(new NetRequest<HttpResponse<UserDetail>>() {
            @Override
            public Map<String, String> getParams() {
                return new HashMap<>(16);
            }

            @Override
            public Observable<HttpResponse<UserDetail>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).getUserInfo(requestParams);
            }
        }, callback);

    }

    /**
     * Sends only the gender field, so one call changes one profile attribute.
     */
    public void updateGender(String gender, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>(16);
                // Appending "" turns a null gender into the text "null".
                params.put("gender", gender + "");
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).modifyProfile(requestParams);
            }
        }, callback);
    }

    /**
     * Shares modifyProfile with updateGender but sends only birthday.
     */
    public void updateBirthday(String birthday, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(16);
                params.put("birthday", birthday);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return ((ApiService) ApiServiceHolder.initRetrofit().fetch()).modifyProfile(requestParams);
            }
        }, callback);
    }

    /**
     * The callback fires only if a request is queued. The early return and the extension check
     * both leave it uncalled.
     */
    public void uploadAvatar(String imgPath, Consumer<HttpResponse<Object>> callback) {
        LogUtils.log(TAG, "file path:-->" + imgPath);

        // TextUtils.isEmpty is true for both null and "", so neither reaches the file code.
        if (TextUtils.isEmpty(imgPath)) return;

        // The last dot anywhere in the path counts, including one in a directory name. With no
        // dot, lastIndexOf gives -1 and index becomes 0.
        int index = imgPath.lastIndexOf(".") + 1;

        LogUtils.log(TAG, "index:-->" + index);

        // This needs a dot and at least one character after it. For "/sdcard/pic.png" index is 12
        // and the length is 15, so it passes. "/sdcard/pic." fails because index equals the
        // length.
        if (index > 0 && imgPath.length() > index) {

            // For "/sdcard/pic.png" this is "png", which gives the media type "image/png".
            String fileType = imgPath.substring(index);
            RequestBody body = RequestBody.create(
                    MediaType.parse("image/" + fileType), new File(imgPath));

            LogUtils.log(TAG, "fileType:-->" + fileType);

            // The uploaded name is the current time in milliseconds plus the extension, for
            // example "<millis>.png". The file's own name is not sent.
            MultipartBody.Part part = MultipartBody.Part.createFormData("img", (System.currentTimeMillis() + "." + fileType), body);

            runDbQuery(new NetRequest<HttpResponse<Object>>() {
                @Override
                public Map<String, String> getParams() {
                    // The part map is empty, so only the img part carries data.
                    return new HashMap<>(15);
                }

                @Override
                public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                    return ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                            .uploadAvatar(requestParams, part);
                }
            }, callback);
        }
    }
}
