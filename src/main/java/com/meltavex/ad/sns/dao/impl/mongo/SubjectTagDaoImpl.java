/*
 * Reads SubjectTag documents from MongoDB by their tabId through the injected Datastore, either
 * the whole document or only its list of tag ids.
 */
package com.meltavex.ad.sns.dao.impl.mongo;

import com.google.code.morphia.Datastore;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.dao.SubjectTagDao;
import com.meltavex.ad.sns.data.SubjectTag;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class SubjectTagDaoImpl implements SubjectTagDao{
    private static final Log LOG = LogFactory.getLog(SubjectTagDaoImpl.class);
    @Autowired
    private Datastore ds;
	@Override
	public SubjectTag getSubjectTag(long tabId) {
		SubjectTag entity=null;
        try {
        	// Returns null when no document has this tabId or the query throws.
        	entity = ds.find(SubjectTag.class, "tabId", tabId).get();
        	return entity;
        }catch (MongoException e) {
            // The exception is logged with its stack trace and entity is returned, which is still
            // null because the assignment from get() never finished.
            LOG.error("get SubjectTag by tabId "+tabId+"error!!",e);
        }
        return entity;
	}
	@Override
	public List<Long> getSubjectTags(long tabId) {
		SubjectTag subjectTag = null;
        try {
        	// A tabId with no document and any exception, not only a MongoException, both give a
        	// new empty list, so callers cannot tell the two apart.
        	subjectTag = ds.find(SubjectTag.class, "tabId", tabId).get();
        	if(subjectTag==null){
        		return new ArrayList<Long>();
        	}
        	return subjectTag.getTags();
        }catch (Exception e) {
        	LOG.error("get SubjectTags by tabId "+tabId+"error!!",e);
        }
        return new ArrayList<Long>();
	}

	
}
