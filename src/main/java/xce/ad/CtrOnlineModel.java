package xce.ad;

/**
 * Value of the online CTR model pools of the experiment service. It is used only as a type here: no file names its members.
 */
public final class CtrOnlineModel
{
}
