package net.selnedor;

import api.model.HttpResponse;
import bean.message.MessageInfo;
import bean.message.Notice;
import bean.message.PagedResult;
import bean.message.PushMessage;
import bean.message.ToolItem;
import reactive.ApiCall;
import request.ApiPath;
import request.BodyParams;
import request.Post;

import java.util.List;
import java.util.Map;

/**
 * Notice endpoints, all sent as POST with the parameters in the body.
 */
public interface NoticeApi {
    @Post
    @ApiPath("UCenter/notice")
    ApiCall<HttpResponse<List<ToolItem>>> fetchNotice(@BodyParams Map<String,String> map);

    /**
     * Three methods share this path and differ only in the result type. The "type" value in the
     * map must match the method being called.
     */
    @Post
    @ApiPath("UCenter/notice_list")
    ApiCall<HttpResponse<PagedResult<PushMessage>>> fetchActivityList(@BodyParams Map<String,String> map);

    @Post
    @ApiPath("UCenter/notice_list")
    ApiCall<HttpResponse<PagedResult<MessageInfo>>> fetchPromptList(@BodyParams Map<String,String> map);

    @Post
    @ApiPath("UCenter/notice_list")
    ApiCall<HttpResponse<PagedResult<Notice>>> fetchAnnounceList(@BodyParams Map<String,String> map);
}
