/*
 * Sends user feedback made of a title, text and optional images. The files become multipart image
 * parts before the request is queued. runDbQuery then gets a NetRequest whose getParams supplies
 * tit and cont, and whose callApi posts those fields with the prepared parts to submitFeedback.
 */
package app.repository2;

import api.model.HttpResponse;

import app.api3.ApiService;
import app.api3.ApiServiceHolder;
import app.task.NetViewModel;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public class FeedbackRepository extends NetViewModel {


    public void uploadFeedback(
            String title,
            String content,
            List<File> files,
            Consumer<HttpResponse<Object>> callback) {

        // A null list gives a zero-length array, so callApi always has a non-null array to send.
        MultipartBody.Part[] parts = new MultipartBody.Part[files == null ? 0 : files.size()];

        if (files != null && files.size() > 0) {
            // Uses the last dot-separated piece of the name. For "shot.png" the split gives
            // ["shot","png"], so the type is "image/png". A name with no dot gives the whole name
            // after "image/".
            for (int i = 0; i < files.size(); i++) {
                // media type is "image/" plus the file name's extension
                RequestBody body = RequestBody.create(
                        MediaType.parse("image/" + files.get(i).getName().split("\\.")[files.get(i).getName().split("\\.").length - 1]
                        ), files.get(i));

                // Every image uses the same field name "img[]", and the part keeps the file's own
                // name.
                parts[i] = MultipartBody.Part.createFormData("img[]", files.get(i).getName(), body);
            }
        }
        // parts is built once here and captured by callApi. The files are prepared before
        // runDbQuery runs.
        runDbQuery(new NetRequest<HttpResponse<Object>>() {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>(15);
                params.put("tit", title);
                params.put("cont", content);
                return params;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> requestParams) {
                return
                        ((ApiService) ApiServiceHolder.initRetrofit().fetch())
                                .submitFeedback(requestParams, parts);
            }
        }, callback);
    }

}
