/*
 * Joins Ice.Object and both producer manager operation interfaces into one servant type.
 */
package xce.tripod;

public interface ProducerManager extends Ice.Object, _ProducerManagerOperations, _ProducerManagerOperationsNC
{
}
