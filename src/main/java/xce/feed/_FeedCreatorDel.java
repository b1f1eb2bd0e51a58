/*
 * Declares the client-side calls of the creator service. It inherits every call of
 * _FeedAssistantDel and adds five create variants that return a boolean, plus two config reloads.
 * Each method takes a __ctx map that travels with the request as its context. The create variants
 * differ only in whether a FeedReply, a configs map, or both are passed along with stype, version
 * and props.
 */
package xce.feed;

public interface _FeedCreatorDel extends xce.feed._FeedAssistantDel
{

    public boolean Create(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper,
               MyUtil.MceException;

    public boolean CreateWithConfig(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> configs, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper,
               MyUtil.MceException;

    public boolean CreateWithReply(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper,
               MyUtil.MceException;

    public boolean CreateWithReplyAndConfig(int stype, int version, java.util.Map<String, String> props, xce.feed.FeedReply reply, java.util.Map<String, String> configs, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper,
               MyUtil.MceException;

    public boolean CreateEDM(int stype, int version, java.util.Map<String, String> props, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper,
               MyUtil.MceException;

    /**
     * Only the create calls can raise MceException; the two reloads declare just the wrapped local
     * exception and return nothing.
     */
    public void ReloadAllConfig(java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    public void ReloadConfig(int stype, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
