/*
 * Defines the delegate contract that the proxy helper casts to and invokes on each attempt. Every
 * method takes the same arguments as its proxy operation plus the context map.
 */
package idcache;

public interface _IdCacheReaderDel extends Ice._ObjectDel
{
    /**
     * Every delegate method may throw IceInternal.LocalExceptionWrapper, which the helper catches
     * before plain LocalException and routes to its own handler.
     */
    IdRelationInfo getIdRelationInfo(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    int getRelatedUserId(int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    int getRelatedTransId(int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void createIdRelation(int id, int transId, int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    void deleteIdRelation(int id, int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    boolean isVirtualId(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;

    /**
     * setData takes a MyUtil.ObjectResult here as well; the helper's one-argument overloads pass a
     * null context.
     */
    void setData(MyUtil.ObjectResult data, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper;
}
