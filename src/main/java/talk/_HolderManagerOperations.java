/*
 * Server-side operations for ::talk::HolderManager, each receiving the Ice.Current of the
 * dispatched request in place of the proxy's context map.
 */
package talk;

import com.evvotec.talk.common.Jid;
import com.evvotec.talk.common.Message;

public interface _HolderManagerOperations
{
	void message(Message msg, Ice.Current __current);
    void send(int userId, long guid, Ice.Current __current);
    void cleanOfflineMessageCount(int userid, Ice.Current __current);
    int getOfflineMessageCount(int userid, Ice.Current __current);
    void loadOfflineMessage(Jid to, Ice.Current __current);
    void LoadUnreadNotifyInfoCount(Jid to, Ice.Current __current);
}
