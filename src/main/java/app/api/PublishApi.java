/*
 * Requests used while writing a new thread: the thread-type categories, the smiley list and the
 * thread submission itself. Each method passes an anonymous NetRequest to runDbQuery; getParams
 * builds string fields and callApi chooses a ForumApi endpoint. publishThread is the only one
 * whose request changes shape with its input. With attached files it sends a multipart request of
 * text parts plus image parts, and without them it sends a text-only form.
 */
package app.api;

import android.text.TextUtils;

import api.model.HttpResponse;
import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ForumItem;
import app.forumlist.PostLocation;
import app.task.NetViewModel;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class PublishApi extends NetViewModel {
    public void getCategories(Consumer<HttpResponse<List<ForumItem>>> resultCallback) {
        runDbQuery(new NetRequest<HttpResponse<List<ForumItem>>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(10);
                return params;
            }

            @Override
            public Observable<HttpResponse<List<ForumItem>>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getThreadTypes(params);
            }
        }, resultCallback);
    }

    /**
     * Loads the smiley list from getSmilies, sending no parameters.
     */
    public void getHomeInfo( Consumer<HttpResponse<SmileyList>> httpResponseResultCallback) {
        runDbQuery(new NetRequest<HttpResponse<SmileyList>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(12);
                return params;
            }

            @Override
            public Observable<HttpResponse<SmileyList>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getSmilies(params);
            }
        }, httpResponseResultCallback);
    }

    public void publishThread(String fid, String typeId, String mapx, String mapy, String location, String title, String cont, List<File> files, Consumer<HttpResponse<PostLocation>> resultCallback){
        runDbQuery(new NetRequest<HttpResponse<PostLocation>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(20);

                params.put("fid",fid);
                params.put("type_id",typeId);
                // TextUtils.isEmpty treats null and "" alike, so a missing coordinate is always
                // sent as an empty string rather than null.
                params.put("mapx",TextUtils.isEmpty(mapx)?"":mapx);
                params.put("mapy",TextUtils.isEmpty(mapy)?"":mapy);
                // An empty or null location is replaced by a fixed placeholder text, so this field
                // is never blank.
                params.put("location",TextUtils.isEmpty(location)?"未获取":location);
                params.put("title", title);
                params.put("cont",cont);

                return params;
            }

            @Override
            public Observable<HttpResponse<PostLocation>> callApi(Map<String, String> params) {
                // A null or empty list falls through to newThreadForm, so callers need not pass an
                // empty list to skip uploads.
                if(files!=null&&files.size()>0) {
                    // Each image becomes a multipart part whose media type follows the file extension.
                    MultipartBody.Part[] postParams = new MultipartBody.Part[files.size()];
                    for (int i = 0; i < files.size(); i++) {
                        // The subtype is the text after the last dot, so "a.photo.png" gives
                        // "image/png". A name without a dot, such as "photo", gives "image/photo".
                        RequestBody imgBody = RequestBody.create(MediaType.parse("image/" + files.get(i).getName().split("\\.")[files.get(i).getName().split("\\.").length - 1]), files.get(i));
                        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("img[]",
                                files.get(i).getName(), imgBody);
                        postParams[i] = imgPart;
                    }

                    // The same text fields go through ForumApiClient.textParts in both branches;
                    // only this branch appends the image parts.
                    return ((ForumApi) ForumApiClient.initRetrofit().fetch()).newThread(ForumApiClient.textParts(params),postParams);
                }else{
                    return ((ForumApi) ForumApiClient.initRetrofit().fetch()).newThreadForm(ForumApiClient.textParts(params));
                }
            }
        }, resultCallback);
    }
}
