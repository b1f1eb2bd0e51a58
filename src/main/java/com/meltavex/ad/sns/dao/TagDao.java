/*
 * Tag storage: saveTag returns a long id, tags are read by id or name, searched by name, listed
 * whole, paged by offset and limit, or counted.
 */
package com.meltavex.ad.sns.dao;

import com.meltavex.ad.sns.data.Tag;

import java.util.List;

public interface TagDao {
    public long saveTag(Tag tag);

    public Tag getTag(long tagId);

    public Tag getTag(String tagName);

    public boolean addGoodsToTag(long goodsId, long tagId);

    public boolean delGoodsToTag(long goodsId, long tagId);

    public List<Tag> searchTag(String tagName);

    public List<Tag> getAllTag();

    public void addTagCount(long tid);

    public List<Tag> getTagLimit(int offset, int limit);

    public long getAllTagsCount();
}
