/*
 * Offers the creator calls with neither a context map nor an Ice.Current, extending the
 * assistant's context-free interface, so callers pass only stype, version, props and the optional
 * reply or configs.
 */
package xce.feed;

import MyUtil.MceException;

public interface _FeedCreatorOperationsNC extends _FeedAssistantOperationsNC {
	/**
	 * Create calls still declare MceException, imported from MyUtil.
	 */
	public boolean Create(int stype, int version, java.util.Map<String, String> props) throws MceException;
	public boolean CreateWithConfig(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> configs) throws MceException;
	public boolean CreateWithReply(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply) throws MceException;
	public boolean CreateWithReplyAndConfig(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> configs) throws MceException;
	public boolean CreateEDM(int stype, int version, java.util.Map<String, String> props) throws MceException;
	public void ReloadAllConfig();
	public void ReloadConfig(int stype);
}
