/*
 * Servant type for PageInputData, joining operations with and without Ice.Current.
 */
package xce.PageInput;

public interface PageInputData extends Ice.Object, _PageInputDataOperations, _PageInputDataOperationsNC
{
}
