/*
 * Server-side counterpart of the creator delegate, built on _FeedAssistantOperations: the same
 * create and reload calls, each receiving an Ice.Current that describes the incoming request in
 * place of a context map.
 */
package xce.feed;

public interface _FeedCreatorOperations extends _FeedAssistantOperations
{
    /**
     * The boolean goes back to the caller as the result, and MceException is the only user
     * exception these calls declare.
     */
    boolean Create(int stype, int version, java.util.Map<String, String> props, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateWithConfig(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> configs, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateWithReply(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateWithReplyAndConfig(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> configs, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateEDM(int stype, int version, java.util.Map<String, String> props, Ice.Current __current)
        throws MyUtil.MceException;

    void ReloadAllConfig(Ice.Current __current);

    void ReloadConfig(int stype, Ice.Current __current);
}
