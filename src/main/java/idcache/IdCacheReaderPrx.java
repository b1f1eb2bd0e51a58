/*
 * Declares the client-side proxy contract for the idcache reader service. Each of the seven
 * operations appears twice: once with its plain arguments, and once with an extra map of string
 * pairs that is passed down to the delegate with the request. The implementing class turns these
 * calls into remote invocations.
 */
package idcache;

/**
 * Extends Ice.ObjectPrx, so any instance also supports the generic proxy calls used by the casts
 * in the helper, such as ice_isA and ice_facet.
 */
public interface IdCacheReaderPrx extends Ice.ObjectPrx
{
    public IdRelationInfo getIdRelationInfo(int id);
    public IdRelationInfo getIdRelationInfo(int id, java.util.Map<String, String> __ctx);

    public int getRelatedUserId(int virtualId);
    public int getRelatedUserId(int virtualId, java.util.Map<String, String> __ctx);

    public int getRelatedTransId(int virtualId);
    public int getRelatedTransId(int virtualId, java.util.Map<String, String> __ctx);

    public void createIdRelation(int id, int transId, int virtualId);
    public void createIdRelation(int id, int transId, int virtualId, java.util.Map<String, String> __ctx);

    public void deleteIdRelation(int id, int virtualId);
    public void deleteIdRelation(int id, int virtualId, java.util.Map<String, String> __ctx);

    public boolean isVirtualId(int id);
    public boolean isVirtualId(int id, java.util.Map<String, String> __ctx);

    /**
     * setData carries a MyUtil.ObjectResult and returns nothing, so it needs no reply value,
     * unlike the four lookup operations.
     */
    public void setData(MyUtil.ObjectResult data);
    public void setData(MyUtil.ObjectResult data, java.util.Map<String, String> __ctx);
}
