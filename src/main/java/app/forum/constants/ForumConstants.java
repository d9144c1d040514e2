/*
 * Shared forum constants: two small integers, string codes such as "sticks", "move" and "del", the
 * sort orders "asc" and "desc", id keys, "1"/"0" switch flags, a page size of 20, a signing key
 * string and a map API base address.
 */
package app.forum.constants;

public interface ForumConstants {

    int VALUE_ONE = 1;
    int VALUE_TWO = 2;

    String STICKS = "sticks";
    String MOVE = "move";
    String DELETE = "del";
    String DIGEST = "digest";
    String BAN_USER = "ban_user";
    String POST_STICK = "post_stick";
    String BAN_POST = "ban_post";
    String ASC = "asc";
    String DESC = "desc";
    String THREAD_ID = "tid";
    String FORUM_ID = "fid";
    String ADD = "add";
    String SUB = "sub";
    String ENABLED = "1";
    String DISABLED = "0";

    int PAGE_SIZE = 20;
    String EXCHANGE = "exchange";
    String FOLLOW = "follow";
    String ALL = "all";

    String SIGN_SECRET = "YOUR_MAP_API_KEY";

    /**
     * 地图api base host
     */
    String MAP_API_BASE_URL = "http://api.map.baidu.com/";
}
