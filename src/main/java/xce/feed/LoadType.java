package xce.feed;

/**
 * What a dispatcher reload refers to. It is used only as a parameter type here: no file names its
 * enumerators.
 */
public enum LoadType
{
}
