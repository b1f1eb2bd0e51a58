/*
 * Delegate contract the feed proxy calls on each attempt. Every operation takes the context map,
 * which may be null, and signals failure by throwing LocalExceptionWrapper, which the proxy routes
 * to its wrapper handler.
 */
package xce.TimeLine;

public interface _TimeLineFeedDel extends Ice._ObjectDel
{
    java.util.Map<Integer, int[]> query(int uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void insert(int uid, String str, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    long[] QueryFeedId(int uid, int year, int month, int bg, int limit, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    int QueryFeedSize(int uid, int year, int month, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void Count(int uid, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
