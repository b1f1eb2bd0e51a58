/*
 * Delegate contract behind HolderManagerPrxHelper: each operation takes the already-normalized
 * context and may throw LocalExceptionWrapper, which the helper's retry loop handles.
 */
package talk;

import com.evvotec.talk.common.Jid;
import com.evvotec.talk.common.Message;

public interface _HolderManagerDel extends Ice._ObjectDel
{
	/**
	 * The context may still be null here when the caller used the no-context proxy overload.
	 */
	void message(Message msg, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
    void send(int userId, long guid, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
    void cleanOfflineMessageCount(int userid, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
    int getOfflineMessageCount(int userid, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
    void loadOfflineMessage(Jid to, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
    void LoadUnreadNotifyInfoCount(Jid to, java.util.Map<String, String> __ctx) throws IceInternal.LocalExceptionWrapper;
}
