/*
 * Proxy interface for FeedCreator, adding the Create and Reload operations to those of
 * FeedAssistantPrx; each operation comes in two overloads, the second taking a request context map
 * (__ctx) sent along with the call.
 */
package xce.feed;

public interface FeedCreatorPrx extends FeedAssistantPrx
{
    /**
     * The Create family returns the servant's boolean result and surfaces a MceException raised by
     * the servant.
     */
    public boolean Create(int stype, int version, java.util.Map<String, String> props)
        throws MyUtil.MceException;

    public boolean Create(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> __ctx)
        throws MyUtil.MceException;

    public boolean CreateWithConfig(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> configs)
        throws MyUtil.MceException;

    public boolean CreateWithConfig(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> configs, java.util.Map<String, String> __ctx)
        throws MyUtil.MceException;

    public boolean CreateWithReply(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply)
        throws MyUtil.MceException;

    public boolean CreateWithReply(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> __ctx)
        throws MyUtil.MceException;

    /**
     * reply is a class instance, so it travels by reference and the server receives it through a
     * patcher before the servant is invoked.
     */
    public boolean CreateWithReplyAndConfig(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> configs)
        throws MyUtil.MceException;

    public boolean CreateWithReplyAndConfig(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> configs, java.util.Map<String, String> __ctx)
        throws MyUtil.MceException;

    public boolean CreateEDM(int stype, int version, java.util.Map<String, String> props)
        throws MyUtil.MceException;

    public boolean CreateEDM(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> __ctx)
        throws MyUtil.MceException;

    /**
     * The Reload operations return nothing and declare no user exception, matching the server
     * dispatch, which writes no reply data for them.
     */
    public void ReloadAllConfig();

    public void ReloadAllConfig(java.util.Map<String, String> __ctx);

    public void ReloadConfig(int stype);

    public void ReloadConfig(int stype, java.util.Map<String, String> __ctx);
}
