/*
 * Marshalling delegate that __createDelegateM returns, with base behaviour only.
 */
package xce.PageInput;

public final class _PageInputDataDelM extends Ice._ObjectDelM implements _PageInputDataDel
{
}
