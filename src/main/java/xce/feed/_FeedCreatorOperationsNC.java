package xce.feed;

import MyUtil.MceException;

/**
 * Creator operations without the Ice.Current parameter. They inherit the context-free assistant
 * calls, which mirrors the way the delegate inherits the assistant delegate.
 */
public interface _FeedCreatorOperationsNC extends _FeedAssistantOperationsNC {
	public boolean Create(int owner, int stype, java.util.Map<String, String> feed) throws MceException;
	public boolean CreateWithConfig(int owner, int stype, java.util.Map<String, String> feed, java.util.Map<String, String> cfg) throws MceException;
	public boolean CreateWithReply(int owner, int stype, java.util.Map<String, String> feed, xce.feed.FeedReply reply) throws MceException;
	public boolean CreateWithReplyAndConfig(int owner, int stype, java.util.Map<String, String> feed, xce.feed.FeedReply reply, java.util.Map<String, String> cfg) throws MceException;
	public boolean CreateEDM(int owner, int stype, java.util.Map<String, String> feed) throws MceException;
	public void ReloadAllConfig();
	public void ReloadConfig(int stype);
}
