/*
 * Direct, in-process delegate that __createDelegateD returns, with base behaviour only.
 */
package xce.PageInput;

public final class _PageInputDataDelD extends Ice._ObjectDelD implements _PageInputDataDel
{
}
