/*
 * The same three EDM sender operations, with no request data passed.
 */
package xce.ad;

public interface _AdEdmSenderOperationsNC
{
    void SendEdm(int id, java.util.Map<String,String> params);

    void SendEdmTest(int id, java.util.Map<String,String> params);

    void ClearLoginCacheByUser(int userId);
}
