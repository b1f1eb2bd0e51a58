/*
 * Client-side proxy contract for the remote ::talk::HolderManager object. Each operation comes in
 * a pair: one overload uses the proxy's default request context, and the other takes a string map
 * that is sent as the Ice request context.
 */
package talk;

import Ice.ObjectPrx;

import com.evvotec.talk.common.Jid;
import com.evvotec.talk.common.Message;

public interface HolderManagerPrx extends ObjectPrx {

    void message(Message msg);
    void message(Message msg, java.util.Map<String, String> __ctx);

    void send(int userId, long guid);
    void send(int userId, long guid, java.util.Map<String, String> __ctx);

    void cleanOfflineMessageCount(int userid);
    void cleanOfflineMessageCount(int userid, java.util.Map<String, String> __ctx);
    /**
     * This is the only operation that returns a value, so it needs a twoway invocation.
     */
    int getOfflineMessageCount(int userid);
    int getOfflineMessageCount(int userid, java.util.Map<String, String> __ctx);

    void loadOfflineMessage(Jid to);
    void loadOfflineMessage(Jid to, java.util.Map<String, String> __ctx);
    void LoadUnreadNotifyInfoCount(Jid to);
    void LoadUnreadNotifyInfoCount(Jid to, java.util.Map<String, String> __ctx);
}
