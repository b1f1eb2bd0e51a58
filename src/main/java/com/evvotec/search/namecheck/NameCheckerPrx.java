/*
 * Client proxy type for remote Check calls on a single key or a batch, each with or without a
 * request context.
 */
package com.evvotec.search.namecheck;

public interface NameCheckerPrx extends Ice.ObjectPrx
{
    public boolean Check(String key);

    public boolean Check(String key, java.util.Map<String, String> __ctx);

    public boolean[] CheckBatch(String[] key);

    public boolean[] CheckBatch(String[] key, java.util.Map<String, String> __ctx);
}
