package xce.feed;

/**
 * Delegate type of the assistant, which the creator delegate extends.
 */
public interface _FeedAssistantDel extends Ice._ObjectDel
{
}
