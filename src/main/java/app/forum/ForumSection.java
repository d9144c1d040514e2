package app.forum;

import com.chad.library.adapter.base.entity.SectionEntity;

import forum.ForumInfo;

/**
 * A row of the block list: a category head or a block. info is the block (the same object as t).
 */
public class ForumSection extends SectionEntity<ForumInfo> {

    public ForumInfo info;

    public ForumSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ForumSection(ForumInfo info) {
        super(info);
        this.info = info;
    }
}
