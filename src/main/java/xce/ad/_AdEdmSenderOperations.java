/*
 * Server side of the EDM sender: three void operations, each handed the Ice.Current of its
 * request.
 */
package xce.ad;

public interface _AdEdmSenderOperations
{
    void SendEdm(int id, java.util.Map<String,String> params, Ice.Current __current);

    void SendEdmTest(int id, java.util.Map<String,String> params, Ice.Current __current);

    void ClearLoginCacheByUser(int userId, Ice.Current __current);
}
