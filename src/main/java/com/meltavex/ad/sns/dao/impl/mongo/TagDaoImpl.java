/*
 * Manages Tag documents in MongoDB through the injected Datastore: creating tags with sequential
 * ids, looking them up by id or name, substring search, paging, counting, and changing their goods
 * list and count in place. saveTag derives each new tagId from the current highest one, and the
 * other methods address a tag by that tagId. Failures are logged and turned into a neutral result,
 * which is 0, false, null or an empty list depending on the method.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.TagDao;
import com.meltavex.ad.sns.data.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class TagDaoImpl implements TagDao{
    private static final Log LOG = LogFactory.getLog(TagDaoImpl.class);
    @Autowired
    private Datastore ds;
    
    @Override
    public synchronized long saveTag(Tag tag) {
        long tagId = 1;
        try {
            // 查询tagId: the greatest one plus 1, or 1 for the first tag; saves through this DAO run
            // one at a time, so two of them never take the same id. 0 means the tag was not saved.
            List<Tag> tags = ds.find(Tag.class).retrievedFields(true, "tagId").order("-tagId").asList();
            // Only the tagId field is fetched, sorted descending, so the first element holds the
            // highest id; for stored ids 3, 7 and 5 the list starts with 7 and the new tag gets 8.
            if(tags!=null&&!tags.isEmpty()) {
                Tag t = tags.get(0);
                if(t!=null)
                    tagId = t.getTagId()+1;
            }
            tag.setTagId(tagId);
            
            // 保存
            ds.save(tag);
            tagId = tag.getTagId();
        } catch (MongoException e) {
            LOG.error("save tag "+tag+" error!!"+e.getMessage());
            e.printStackTrace();
            tagId = 0;
        }
        return tagId;
    }

    @Override
    public Tag getTag(long tagId) {
        try {
            Tag tag = ds.find(Tag.class, "tagId", tagId).get();
            return tag;
        } catch (MongoException e) {
            LOG.error("get tag by tagId "+tagId+"error!!"+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }
    
    @Override
    public Tag getTag(String tagName) {
        try {
            // Matches tagName exactly; get() returns one matching tag if several share the name,
            // or null if none does.
            Tag tag = ds.find(Tag.class, "tagName", tagName).get();
            return tag;
        } catch (MongoException e) {
            LOG.error("get tag by tagName "+tagName+"error!!"+e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean addGoodsToTag(long goodsId, long tagId) {
        boolean flag =false;
        try {
            final Query<Tag> query = ds.createQuery(Tag.class)
                    .field("tagId").equal(tagId);
            // add without a duplicate flag puts goodsId into goodsList only if it is not already
            // there.
            final UpdateOperations<Tag> up = ds.createUpdateOperations(Tag.class).add("goodsList",goodsId);
            ds.update(query, up);
            // true means only that no MongoException was thrown; a tagId that matches no tag still
            // gives true.
            flag = true;
        } catch (MongoException e) {
            LOG.error("add goodsId "+goodsId+" to tag by tagId "+tagId+"error!!"+e.getMessage());
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    public boolean delGoodsToTag(long goodsId, long tagId) {
        boolean flag =false;
        try {
            final Query<Tag> query = ds.createQuery(Tag.class)
                    .field("tagId").equal(tagId);
            // removeAll takes every occurrence of goodsId out of goodsList; the returned flag
            // means the same as in addGoodsToTag.
            final UpdateOperations<Tag> up = ds.createUpdateOperations(Tag.class).removeAll("goodsList",goodsId);
            ds.update(query, up);
            flag = true;
        } catch (MongoException e) {
            LOG.error("del goodsId "+goodsId+" to tag by tagId "+tagId+"error!!"+e.getMessage());
            e.printStackTrace();
        }
        return flag;
    }
    
    @Override
    public List<Tag> searchTag(String keyWords) {
        List<Tag> tagList = new ArrayList<Tag>();
        try {
            // keyWords is matched literally, anywhere in tagName: it is quoted, so characters such
            // as + ( . * are plain text, not regular expression syntax.
            Pattern key = Pattern.compile(Pattern.quote(keyWords));
            // Equality against a Pattern is sent to MongoDB as a regex match.
            tagList = ds.find(Tag.class).field("tagName").equal(key).asList();
        }catch (MongoException e) {
            LOG.error("search tagList " + tagList + " by keyWords "+keyWords+"error!!"+e.getMessage());
            e.printStackTrace();
        }catch (Exception e) {
            LOG.error("search tagList " + tagList + " by keyWords "+keyWords+"error!!"+e.getMessage());
        }
        return tagList;
    }

    @Override
    public List<Tag> getAllTag() {
        List<Tag> tagList = new ArrayList<Tag>();
        try {
             tagList = ds.find(Tag.class).asList();
        } catch (MongoException e) {
            LOG.error("get tagList "+ tagList +"error!!"+e.getMessage());
            e.printStackTrace();
        }
        return tagList;
    }

    @Override
    public void addTagCount(long tagId) {
        try {
            final Query<Tag> query = ds.createQuery(Tag.class)
                    .field("tagId").equal(tagId);
            // inc without an amount adds 1 to count on the server, with no read of the current
            // value first.
            final UpdateOperations<Tag> up = ds.createUpdateOperations(Tag.class).inc("count");
            ds.update(query, up);
        } catch (MongoException e) {
            LOG.error("add tag count by tagId "+tagId+"error!!"+e.getMessage());
            e.printStackTrace();
        }
    }

	@Override
	public List<Tag> getTagLimit(int offset, int limit) {
		try {
            // Pages from the highest tagId down: offset 20 with limit 10 skips the 20 highest ids
            // and returns the next 10. Failure gives null here, unlike the empty list from
            // getAllTag.
            List<Tag> tagList = ds.find(Tag.class).order("-tagId").offset(offset).limit(limit).asList();
            return tagList;
        } catch (MongoException e) {
            LOG.error("get tags offset "+offset+" and limit "+limit+" error!!"+e.getMessage());
            e.printStackTrace();
            return null;
        }
	}
	
	@Override
	public long getAllTagsCount() {
		// Stays 0 on failure, so an empty collection and a failed count look the same.
		long count=0;
		try {
			count = ds.getCount(Tag.class);
        } catch (MongoException e) {
            LOG.error("get the number of the tags error!!"+e.getMessage());
        }
		return count;
	}


    
}
