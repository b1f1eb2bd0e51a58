/*
 * Lists the same seven reader operations as the servant interface, but without the Ice.Current
 * parameter.
 */
package idcache;

public interface _IdCacheReaderOperationsNC
{
    IdRelationInfo getIdRelationInfo(int id);

    int getRelatedUserId(int virtualId);

    int getRelatedTransId(int virtualId);

    void createIdRelation(int id, int transId, int virtualId);

    void deleteIdRelation(int id, int virtualId);

    boolean isVirtualId(int id);

    void setData(MyUtil.ObjectResult data);
}
