package xce.ad;

/**
 * Element of the CTR feature pool of the experiment service. It is used only as a type here: no file names its members.
 */
public final class AdCtrFeature
{
}
