/*
 * Client-side calls of the dispatcher service, each sent with a __ctx context map and declaring
 * only the wrapped local exception. dispatch and dispatchReply pass a FeedConfig along with the
 * seed or reply data. Reload and ReloadBatch choose what to reload through a LoadType, and the
 * remaining calls each send a pair of int ids.
 */
package xce.feed;

public interface _FeedDispatcherDel extends Ice._ObjectDel {
	public void dispatch(xce.feed.FeedSeed data, FeedConfig cfg, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void dispatchReply(ReplyData newReply, FeedConfig cfg, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void Reload(LoadType loadType, int stype, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	/**
	 * ReloadBatch applies one LoadType to a whole array of stype values, where Reload takes a
	 * single stype.
	 */
	public void ReloadBatch(LoadType loadType, int stype[], java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void addBuddyNotify(int from, int to, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void buddyApplyNotify(int from, int to, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void joinPageNotify(int userId, int pageId, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void guideBuddyReplyNotify(int userId, int buddyId, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
	public void addMiniSiteFeed(int fromId, int toId, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
}
