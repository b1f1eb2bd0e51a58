package xce.feed;

/**
 * Dispatch configuration passed with a seed or reply data. It is used only as a type here: no file names its members.
 */
public final class FeedConfig
{
}
