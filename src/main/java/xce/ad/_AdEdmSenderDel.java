/*
 * Lists the delegate calls a proxy uses to reach the EDM sender; each one forwards a context map
 * with the request and returns nothing.
 */
package xce.ad;

public interface _AdEdmSenderDel extends Ice._ObjectDel
{
    /**
     * LocalExceptionWrapper tells the Ice runtime whether a failed call may be retried without
     * sending it twice.
     */
    void SendEdm(int id, java.util.Map<String, String> params, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void SendEdmTest(int id, java.util.Map<String, String> params, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void ClearLoginCacheByUser(int userId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
