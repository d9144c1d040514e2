/*
 * Holds one page of followed users together with an overall total. Until they are set, total stays
 * 0 and follows stays null.
 */
package model.notice;

import java.util.List;

/**
 * 关注分页数据
 */
public class FollowPage{

    private List<FollowUser> follows;


    private int total;

    public List<FollowUser> getFollows() {
        return follows;
    }

    public void setFollows(List<FollowUser> follows) {
        this.follows = follows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
