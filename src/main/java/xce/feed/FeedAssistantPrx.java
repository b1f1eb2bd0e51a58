/*
 * Client-side view of the same feed operations the servant side dispatches, called through an Ice
 * proxy. Each operation appears twice: once plain and once with an extra map of request context
 * entries sent with the call. Parameter order and types match what the dispatch helpers read back,
 * and only getFeedId and createFeedId return a value (a long).
 */
package xce.feed;

import Ice.ObjectPrx;

import java.util.Map;

/**
 * Extends ObjectPrx, so the built-in ping, id and type checks are available on the same reference.
 */
public interface FeedAssistantPrx extends ObjectPrx
{
    public void removeFeedById(long feedId);
    /**
     * __ctx is request context passed to the server alongside the arguments, separate from the
     * operation's own parameters.
     */
    public void removeFeedById(long feedId, Map<String, String> __ctx);
    
    public void removeFeedBySource(long source, int stype);
    public void removeFeedBySource(long source, int stype, Map<String, String> __ctx);
    
    public void removeFeedBySourceHS(long source, int stype);
    public void removeFeedBySourceHS(long source, int stype, Map<String, String> __ctx);
    
    public void removeFeedByParent(long parent, int ptype);
    public void removeFeedByParent(long parent, int ptype, Map<String, String> __ctx);
    
    public void removeFeed(long source, int stype, int actor);
    public void removeFeed(long source, int stype, int actor, Map<String, String> __ctx);
    
    public void removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply);
    public void removeFeedReply(long source, int stype, int actor, long removeReplyId, FeedReply reply, Map<String, String> __ctx);
    
    public void removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply);
    public void removeFeedReplyById(int stype, long feedid, long removeReplyId, FeedReply reply, Map<String, String> __ctx);
    
    public void readNews(int user, long feed);
    public void readNews(int user, long feed, Map<String, String> __ctx);
    
    public void readAllNews(int user);
    public void readAllNews(int user, Map<String, String> __ctx);
    
    public void readMini(int user, long feed);
    public void readMini(int user, long feed, Map<String, String> __ctx);
    
    public void readAllMini(int user);
    public void readAllMini(int user, Map<String, String> __ctx);
    
    /**
     * The seed object is sent as a class instance, so it is marshaled after the in-line arguments.
     */
    public void dispatch(FeedSeed seed);
    public void dispatch(FeedSeed seed, Map<String, String> __ctx);
    
    public void dispatchEDM(FeedSeed seed);
    public void dispatchEDM(FeedSeed seed, Map<String, String> __ctx);
    
    public void addFeedReplyById(int stype, long feedid, FeedReply reply);
    public void addFeedReplyById(int stype, long feedid, FeedReply reply, Map<String, String> __ctx);
    
    public void dispatchWithReply(FeedSeed seed, FeedReply reply);
    public void dispatchWithReply(FeedSeed seed, FeedReply reply, Map<String, String> __ctx);
    
    public void addFeedReply(long source, int stype, int actor, FeedReply reply);
    public void addFeedReply(long source, int stype, int actor, FeedReply reply, Map<String, String> __ctx);
    
    /**
     * replyConfig is an operation argument delivered to the servant, whereas the __ctx map of the
     * second overload is request context.
     */
    public void addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, Map<String, String> replyConfig);
    public void addFeedReplyWithConfig(long source, int stype, int actor, FeedReply reply, Map<String, String> replyConfig, Map<String, String> __ctx);
    
    public long getFeedId(long source, int stype, int actor);
    public long getFeedId(long source, int stype, int actor, Map<String, String> __ctx);
    
    public void cacheSync(long source, int stype, int actor);
    public void cacheSync(long source, int stype, int actor, Map<String, String> __ctx);
    
    /**
     * Takes no arguments and returns the new id as a long.
     */
    public long createFeedId();
    public long createFeedId(Map<String, String> __ctx);
    
    public void dispatchAgain(long source, int stype, int actor, int toid);
    public void dispatchAgain(long source, int stype, int actor, int toid, Map<String, String> __ctx);
    
    public void ReplaceXML(long source, int stype, int actor, String xml);
    public void ReplaceXML(long source, int stype, int actor, String xml, Map<String, String> __ctx);
    
    /**
     * targets travels as a sequence of ints.
     */
    public void DirectedSend(long source, int stype, int actor, int[] targets);
    public void DirectedSend(long source, int stype, int actor, int[] targets, Map<String, String> __ctx);
    
    /**
     * Argument order here is uid, fid, source, stype, actor, mark, which must match what the
     * server reads.
     */
    public void MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark);
    public void MarkFeed(int uid, long fid, long source, int stype, int actor, boolean mark, Map<String, String> __ctx);
}
