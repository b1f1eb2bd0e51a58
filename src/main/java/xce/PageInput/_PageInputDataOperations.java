/*
 * PageInputData declares no operations, so servants have nothing to implement here.
 */
package xce.PageInput;

public interface _PageInputDataOperations
{
}
