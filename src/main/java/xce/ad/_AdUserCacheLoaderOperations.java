/*
 * Server side of the user cache loader, each operation handed the Ice.Current of the call; only
 * GetById returns a result.
 */
package xce.ad;

public interface _AdUserCacheLoaderOperations
{
    void LoadByIdSeq(int[] userIds, Ice.Current __current);

    void LoadById(int id, Ice.Current __current);

    void ReloadUserInfoByIdSeq(int[] userIds, Ice.Current __current);

    void ReloadUserInfoById(int id, Ice.Current __current);

    String GetById(int id, Ice.Current __current);
}
