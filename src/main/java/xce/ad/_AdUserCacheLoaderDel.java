/*
 * Declares the delegate calls for the ad user cache loader. Load and reload come as a pair, one
 * for a single int id and one for an int array of ids, and there is also a read of one user's
 * entry as a String.
 */
package xce.ad;

public interface _AdUserCacheLoaderDel extends Ice._ObjectDel
{
    void LoadByIdSeq(int[] userIds, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void LoadById(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void ReloadUserInfoByIdSeq(int[] userIds, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void ReloadUserInfoById(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * GetById is the only call here that returns a value.
     */
    String GetById(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
