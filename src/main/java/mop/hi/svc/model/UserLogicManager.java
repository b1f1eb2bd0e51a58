package mop.hi.svc.model;

/**
 * Servant type of the user logic manager, combining the operations with and without the call
 * context.
 */
public interface UserLogicManager extends Ice.Object, _UserLogicManagerOperations, _UserLogicManagerOperationsNC
{
}
