package xce._notify;

/**
 * Servant type of the notify content loader, combining the operations with and without the call
 * context.
 */
public interface NotifyContentLoadManager extends Ice.Object, _NotifyContentLoadManagerOperations, _NotifyContentLoadManagerOperationsNC
{
}
