/*
 * Servant type for the id cache reader, joining both operation interfaces.
 */
package idcache;

public interface IdCacheReader extends Ice.Object, _IdCacheReaderOperations, _IdCacheReaderOperationsNC
{
}
