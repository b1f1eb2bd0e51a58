package xce.ad;

/**
 * Value of the real-time CTR pool of the experiment service. It is used only as a type here: no file names its members.
 */
public final class AdCtrRealTimeItem
{
}
