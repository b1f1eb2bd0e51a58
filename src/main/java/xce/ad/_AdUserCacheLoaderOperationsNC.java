/*
 * User cache loader operations without request data; each single-id method has an array
 * counterpart, except GetById.
 */
package xce.ad;

public interface _AdUserCacheLoaderOperationsNC
{
    void LoadByIdSeq(int[] userIds);

    void LoadById(int id);

    void ReloadUserInfoByIdSeq(int[] userIds);

    void ReloadUserInfoById(int id);

    String GetById(int id);
}
