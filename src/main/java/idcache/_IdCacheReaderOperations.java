/*
 * Lists the seven reader operations a servant implements, each taking an extra Ice.Current
 * describing the incoming request.
 */
package idcache;

/**
 * Parameters match the client proxy except that the context map is replaced by the Ice.Current
 * argument.
 */
public interface _IdCacheReaderOperations
{
    IdRelationInfo getIdRelationInfo(int id, Ice.Current __current);

    int getRelatedUserId(int virtualId, Ice.Current __current);

    int getRelatedTransId(int virtualId, Ice.Current __current);

    void createIdRelation(int id, int transId, int virtualId, Ice.Current __current);

    void deleteIdRelation(int id, int virtualId, Ice.Current __current);

    boolean isVirtualId(int id, Ice.Current __current);

    void setData(MyUtil.ObjectResult data, Ice.Current __current);
}
