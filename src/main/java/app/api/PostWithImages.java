/*
 * Wraps two forum requests for a view model: loading the smiley list, and posting a reply that may
 * carry image attachments. Each public method hands an anonymous NetRequest and the caller's
 * callback to the inherited runDbQuery. In that request, getParams builds the form fields and
 * callApi turns them into an RxJava Observable from the ForumApi service obtained through
 * ForumApiClient. The reply path uses a multipart call when images are given and a plain call when
 * they are not.
 */
package app.api;

import android.text.TextUtils;

import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.utils.LogUtils;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ThreadLink;
import app.task.NetViewModel;

import api.model.HttpResponse;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

import io.reactivex.functions.Consumer;

public class PostWithImages extends NetViewModel {

    public void fetchProfile(Consumer<HttpResponse<SmileyList>> callback) {
        runDbQuery(new NetRequest<HttpResponse<SmileyList>>() {

            @Override
            public Map<String, String> getParams() {
                // The smiley request sends no fields, so the map is returned empty.
                Map<String, String> map = new HashMap<>(15);
                return map;
            }

            @Override
            public Observable<HttpResponse<SmileyList>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getSmilies(params);
            }
        }, callback);
    }

    /**
     * tid, pid, message and authorId become the form fields tid, pid, message and author_id; list
     * holds the picked images and may be null or empty for a text-only reply.
     */
    public void submitPostWithImages(String tid, String pid, String message, String authorId, List<LocalMedia> list, Consumer<HttpResponse<ThreadLink>> callback) {
        runDbQuery(new NetRequest<HttpResponse<ThreadLink>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("pid", pid);
                map.put("message", message);
                map.put("author_id", authorId);
                return map;
            }

            @Override
            public Observable<HttpResponse<ThreadLink>> callApi(Map<String, String> params) {

                // With at least one image, the request goes out as text parts plus one file part
                // per image; with a null or empty list, the plain endpoint receives the same
                // params map.
                if (list != null && list.size() > 0) {
                    // The array has one slot per list entry, at the same index as its LocalMedia.
                    MultipartBody.Part[] mParts = new MultipartBody.Part[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        String path;
                        LocalMedia media = list.get(i);
                        // Prefer the compressed file, then the cropped one, then the original
                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                            path = media.getCompressPath();
                        } else if (!TextUtils.isEmpty(media.getCutPath())) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }

                        if (!TextUtils.isEmpty(path)) {
                            // The MIME subtype is the text after the last dot: for
                            // "/sdcard/DCIM/photo.png" the split ends in "png" and the type
                            // becomes "image/png".
                            String formatName = path.split("\\.")[path.split("\\.").length - 1];
                            LogUtils.log("formatName=: " + formatName);
                            File file = new File(path);

                            RequestBody fileRQ = RequestBody.create(MediaType.parse("image/" + formatName), file);
                            // Every file goes under the same form name "img[]", with the file's
                            // own name as its filename.
                            MultipartBody.Part formData = MultipartBody.Part.createFormData("img[]", file.getName(), fileRQ);
                            mParts[i] = formData;
                        }
                    }
                    return ((ForumApi) ForumApiClient.initRetrofit().fetch()).postReply(ForumApiClient.textParts(params), mParts);
                } else {
                    return ((ForumApi) ForumApiClient.initRetrofit().fetch()).postReplyPlain(params);
                }

            }
        }, callback);
    }

}
