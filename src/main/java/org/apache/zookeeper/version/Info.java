package org.apache.zookeeper.version;

/**
 * This is data structure freezes java versions, so that other projects/people can 
 * reuse this elsewhere if needed..
 * Think of this as saying "checked out from X"
 * External project spec:
 * "Checked out from apache zookeeper -- trunk at version 5.3.5 rev 10"
 */

public interface Info {
    /** Version information */
    /** Major version  */
    public static final int MAJOR=3;
    /** Minor version  */
    public static final int MINOR=3;
    /** Micro version  */
    public static final int MICRO=3;
    /** Qualifier (eg "beta")  */
    public static final String QUALIFIER=null;
    /** svn revision */
    public static final int REVISION=-1;
    /** Build date */
    public static final String BUILD_DATE="11/14/2011 03:20 GMT";
}
