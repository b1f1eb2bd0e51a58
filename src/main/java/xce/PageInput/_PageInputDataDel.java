/*
 * Delegate type for PageInputData; it adds nothing to Ice._ObjectDel.
 */
package xce.PageInput;

public interface _PageInputDataDel extends Ice._ObjectDel
{
}
