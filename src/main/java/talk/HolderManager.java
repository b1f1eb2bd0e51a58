package talk;

/**
 * Servant type of the holder manager, combining the operations with and without the call context.
 */
public interface HolderManager extends Ice.Object, _HolderManagerOperations, _HolderManagerOperationsNC
{
}
