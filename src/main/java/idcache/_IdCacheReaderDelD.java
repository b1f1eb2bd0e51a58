/*
 * Each method builds an Ice.Current from the operation name, Normal mode and the caller's context,
 * asks __servant for the local servant as an IdCacheReader, and forwards the arguments with that
 * Current. Results and exceptions from the servant come straight back to the caller.
 */
package idcache;

/**
 * Collocated delegate: calls the servant in this process directly, with no marshalling.
 */
public final class _IdCacheReaderDelD extends Ice._ObjectDelD implements _IdCacheReaderDel
{
    public IdRelationInfo
    getIdRelationInfo(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        // The string is the operation name placed in the Current that the servant receives.
        Ice.Current __current = __initCurrent("getIdRelationInfo", Ice.OperationMode.Normal, __ctx);
        // IdCacheReader.class tells __servant which servant type to return.
        return __servant(IdCacheReader.class, __current).getIdRelationInfo(id, __current);
    }

    public int
    getRelatedUserId(int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("getRelatedUserId", Ice.OperationMode.Normal, __ctx);
        return __servant(IdCacheReader.class, __current).getRelatedUserId(virtualId, __current);
    }

    public int
    getRelatedTransId(int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("getRelatedTransId", Ice.OperationMode.Normal, __ctx);
        return __servant(IdCacheReader.class, __current).getRelatedTransId(virtualId, __current);
    }

    /**
     * The servant gets id, transId and virtualId in the caller's order; passing them in the wrong
     * order compiles and is not detected.
     */
    public void
    createIdRelation(int id, int transId, int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("createIdRelation", Ice.OperationMode.Normal, __ctx);
        __servant(IdCacheReader.class, __current).createIdRelation(id, transId, virtualId, __current);
    }

    public void
    deleteIdRelation(int id, int virtualId, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("deleteIdRelation", Ice.OperationMode.Normal, __ctx);
        __servant(IdCacheReader.class, __current).deleteIdRelation(id, virtualId, __current);
    }

    public boolean
    isVirtualId(int id, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("isVirtualId", Ice.OperationMode.Normal, __ctx);
        return __servant(IdCacheReader.class, __current).isVirtualId(id, __current);
    }

    /**
     * The servant receives the caller's own ObjectResult reference, so changes it makes to that
     * object are seen by the caller.
     */
    public void
    setData(MyUtil.ObjectResult data, java.util.Map<String, String> __ctx)
        throws IceInternal.LocalExceptionWrapper
    {
        Ice.Current __current = __initCurrent("setData", Ice.OperationMode.Normal, __ctx);
        __servant(IdCacheReader.class, __current).setData(data, __current);
    }
}
