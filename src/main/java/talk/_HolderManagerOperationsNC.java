/*
 * The same six operations without the Ice.Current argument, for implementations that do not need
 * request details.
 */
package talk;

import com.evvotec.talk.common.Jid;
import com.evvotec.talk.common.Message;

public interface _HolderManagerOperationsNC
{
	void message(Message msg);
    void send(int userId, long guid);
    void cleanOfflineMessageCount(int userid);
    int getOfflineMessageCount(int userid);
    void loadOfflineMessage(Jid to);
    void LoadUnreadNotifyInfoCount(Jid to);
}
