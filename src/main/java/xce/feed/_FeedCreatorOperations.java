package xce.feed;

/**
 * Servant-side creator operations. Every method receives the Ice.Current for the request being
 * dispatched.
 */
public interface _FeedCreatorOperations extends _FeedAssistantOperations
{
    /**
     * The boolean result is passed back to the caller unchanged. A failure is reported through
     * MceException rather than through the return value.
     */
    boolean Create(int owner, int stype, java.util.Map<String, String> feed, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateWithConfig(int owner, int stype, java.util.Map<String, String> feed, java.util.Map<String, String> cfg, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateWithReply(int owner, int stype, java.util.Map<String, String> feed, xce.feed.FeedReply reply, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateWithReplyAndConfig(int owner, int stype, java.util.Map<String, String> feed, xce.feed.FeedReply reply, java.util.Map<String, String> cfg, Ice.Current __current)
        throws MyUtil.MceException;

    boolean CreateEDM(int owner, int stype, java.util.Map<String, String> feed, Ice.Current __current)
        throws MyUtil.MceException;

    void ReloadAllConfig(Ice.Current __current);

    void ReloadConfig(int stype, Ice.Current __current);
}
