/*
 * Morphia routines on topic data, sharing one Datastore taken from the Spring context when the
 * class loads. main sets status to 0 on every Topic. addUserTopic creates a user's UserTopic on
 * first use; otherwise it bumps count and uptime and moves the topic to the end of the user's
 * topics list, trimming the oldest entry once the stored list is longer than five.
 */
package com.meltavex.ad.guangjie.service;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.mongodb.MongoException;
import com.meltavex.ad.sns.data.Topic;
import com.meltavex.ad.sns.data.UserTopic;
import com.meltavex.ad.sns.data.UserTopicInfo;

import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TopicDemo {
    
    static Datastore ds;
    static ApplicationContext context = new ClassPathXmlApplicationContext(
    "applicationContext-service-rp.xml");
    
    static {
        ds = (Datastore) context.getBean("datastore");
    }
    
    
    
    public static void main(String[] args) {
        
        // An unfiltered query matches every Topic, so the update writes status 0 to all of them.
        Query<Topic> query = ds.createQuery(Topic.class);
        UpdateOperations<Topic> ops = ds.createUpdateOperations(Topic.class).set("status", 0);
        ds.update(query, ops);
        

    }
    
    /**
     * 用户关注话题
     * @param userId
     * @param topicId
     */
    public static void addUserTopic(long userId, long topicId){
        try{
            long uptime = System.currentTimeMillis();
            // 用户关注详情
            UserTopicInfo topicInfo = new UserTopicInfo();
            topicInfo.setTopicId(topicId);
            topicInfo.setUptime(uptime);
            
            // 查看用户id是否已经存在
            UserTopic userTopic = ds.find(UserTopic.class, "userId",
                    userId).get();
            // find(...).get() yields the first UserTopic with this userId, or null when the user
            // has none yet.
            if(null == userTopic){
                // 创建新条目
                UserTopic entity = new UserTopic();
                entity.setUserId(userId);
                entity.setUptime(uptime);
                entity.setCount(1);
                entity.getTopics().add(topicId);
                ds.save(entity);
            }else{
                // This one query drives all the updates below. count grows on every call, even
                // when topicId is already listed.
                Query<UserTopic> query = ds.createQuery(UserTopic.class).field("userId").equal(userId);
                UpdateOperations<UserTopic> ops = ds.createUpdateOperations(UserTopic.class).inc("count").set("uptime",
                        System.currentTimeMillis());
                ds.update(query, ops);
                
                // topics is the list as read before these updates. With six stored, [a,b,c,d,e,f]
                // plus g, a is removed, giving [b,c,d,e,f,g]; with five stored and a new topic,
                // nothing is trimmed and the list reaches six.
                List<Long> topics = userTopic.getTopics();
                // 超过五个时删除最早的一个
                if(topics.size() > 5){
                    UpdateOperations<UserTopic> tops = ds.createUpdateOperations(UserTopic.class);
                    tops.removeAll("topics", topics.get(0));
                    ds.update(query, tops);
                }
                
                // 把topicId从原来的位置上删除，然后再加入用户的队列最后面
                UpdateOperations<UserTopic> tops = ds.createUpdateOperations(UserTopic.class).removeAll("topics", topicId);
                ds.update(query, tops);
                tops = ds.createUpdateOperations(UserTopic.class).add("topics", topicId);
                ds.update(query, tops);
            }
            
            
            
        }catch(MongoException e){
            // Mongo errors are printed and rethrown, so callers still see them; other exceptions
            // pass through unprinted.
            e.printStackTrace();
            throw e;
        }
        
    }

}
