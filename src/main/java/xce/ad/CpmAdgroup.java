package xce.ad;

/**
 * Value of the adgroup map of the demo quality service. It is used only as a type here: no file names its members.
 */
public final class CpmAdgroup
{
}
