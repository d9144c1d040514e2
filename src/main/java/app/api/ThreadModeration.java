/*
 * Issues forum moderation requests: loading reason choices and forum types, and sending thread,
 * post and user actions to separate ForumApi endpoints. Every method follows one pattern:
 * getParams on an anonymous NetRequest builds a form map from the arguments, and callApi sends
 * that map to one endpoint. The request is handed with the caller's callback to the inherited
 * runDbQuery. The action methods share the reason_type, colon-joined reason and is_notice fields
 * and return HttpResponse<Object>, so only the wrapper is typed. All arguments are strings placed
 * in the map without checks, so flag and date formats are up to the caller.
 */
package app.api;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.forum.api.ForumApi;
import app.forum.api.ForumApiClient;
import app.forumlist.ForumItem;
import app.forumlist.TitleListResponse;
import app.task.NetViewModel;

import api.model.HttpResponse;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

public class ThreadModeration extends NetViewModel {

    /**
     * The caller's key is the only field, and the result is a list of TitleItem entries from
     * getModReasonTypes.
     */
    public void fetchThreadItems(String key, Consumer<HttpResponse<List<TitleListResponse.TitleItem>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<TitleListResponse.TitleItem>>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("key", key);
                return map;
            }

            @Override
            public Observable<HttpResponse<List<TitleListResponse.TitleItem>>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getModReasonTypes(params);
            }
        }, callback);
    }

    /**
     * Sends tid with stick_level and expiration to modStick, plus the shared reason and notice
     * fields; every value passes through unchanged.
     */
    public void stickThread(String tid, String stickLevel, String expiration, String reasonType, String reason, String reasonText, String isNotice, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("stick_level", stickLevel);
                map.put("expiration", expiration);
                map.put("reason_type", reasonType);
                // Reason and free text travel as one field joined by a colon. For example, reason
                // "2" and text "spam" give "2:spam"; a null or empty text gives "2:".
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modStick(params);
            }
        }, callback);
    }

    /**
     * Takes no arguments and sends an empty map; the ForumItem list comes from getForumTypes.
     */
    public void fetchReasonTypes(Consumer<HttpResponse<List<ForumItem>>> callback) {
        runDbQuery(new NetRequest<HttpResponse<List<ForumItem>>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(10);
                return map;
            }

            @Override
            public Observable<HttpResponse<List<ForumItem>>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).getForumTypes(params);
            }
        }, callback);
    }

    /**
     * Sends tid, fid, type_id and type, plus the shared reason and notice fields, to
     * ForumApi.modMove.
     */
    public void deleteThread(String tid, String fid, String typeId, String type, String reasonType, String reason, String reasonText, String isNotice, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("fid", fid);
                map.put("type_id", typeId);
                map.put("type", type);
                map.put("reason_type", reasonType);
                // Only reasonText is guarded against null; a null reason is turned into the text
                // "null" by string concatenation, so a null reason with text "x" gives "null:x".
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modMove(params);
            }
        }, callback);
    }


    /**
     * isDel, isCrime and isNotice are flags passed as strings under is_del, is_crime and is_notice
     * to modDelete, together with the post's tid and pid.
     */
    public void deletePost(String tid, String pid, String isDel, String reasonType, String reason, String reasonText, String isCrime, String isNotice, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("pid", pid);
                map.put("is_del", isDel);
                map.put("reason_type", reasonType);
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_crime", isCrime);
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modDelete(params);
            }
        }, callback);
    }

    /**
     * Sends tid with level and expire to modDigest; the level is forwarded as given, with no range
     * check here.
     */
    public void setUserLevel(String tid, String level, String expire, String reasonType, String reason, String reasonText, String isNotice, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("level", level);
                map.put("expire", expire);
                map.put("reason_type", reasonType);
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modDigest(params);
            }
        }, callback);
    }

    /**
     * Targets a user by uid rather than a thread: ban and banExpiry go out as ban_new and
     * ban_expiry_new to modBanUser. The ban flag is the last string argument, after isNotice.
     */
    public void banUser(String uid, String banExpiry, String reasonType, String reason, String reasonText, String isNotice, String ban, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("uid", uid);
                map.put("ban_new", ban);
                map.put("ban_expiry_new", banExpiry);
                map.put("reason_type", reasonType);
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modBanUser(params);
            }
        }, callback);
    }

    /**
     * Takes isNotice before reason and reasonText, so callers must keep that argument order.
     */
    public void stickReply(String tid, String pid, String fid, String stickReply, String reasonTypeId, String isNotice, String reason, String reasonText, Consumer<HttpResponse<Object>> callback) {
        // Sends tid, pid, fid and stick_reply to modPostStick; reasonTypeId fills the same
        // reason_type field that the other actions use.
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("tid", tid);
                map.put("pid", pid);
                map.put("fid", fid);
                map.put("reason_type", reasonTypeId);
                map.put("stick_reply", stickReply);
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modPostStick(params);
            }
        }, callback);
    }

    /**
     * Takes typeId and fid before tid and pid, and, like stickReply, takes isNotice ahead of
     * reason and reasonText; the map goes to modBanPost.
     */
    public void removePost(String typeId, String fid, String tid, String pid, String reasonType, String isNotice, String reason, String reasonText, Consumer<HttpResponse<Object>> callback) {
        runDbQuery(new NetRequest<HttpResponse<Object>>() {

            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>(15);
                map.put("type_id", typeId);
                map.put("fid", fid);
                map.put("tid", tid);
                map.put("pid", pid);
                map.put("reason_type", reasonType);
                map.put("reason", reason + ":" + (reasonText == null ? "" : reasonText));
                map.put("is_notice", isNotice);
                return map;
            }

            @Override
            public Observable<HttpResponse<Object>> callApi(Map<String, String> params) {
                return ((ForumApi) ForumApiClient.initRetrofit().fetch()).modBanPost(params);
            }
        }, callback);
    }
}
