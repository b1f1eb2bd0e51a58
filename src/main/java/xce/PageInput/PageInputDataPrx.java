package xce.PageInput;

/**
 * Proxy type for PageInputData, which declares no operations of its own.
 */
public interface PageInputDataPrx extends Ice.ObjectPrx
{
}
