// Stand-in for the RongCloud IM SDK's conversation (io.rong.imlib.model, not served): one row of the
// conversation list, computed from the client's local store.
package io.rong.imlib.model;

public class Conversation {
    /**
     * Only PRIVATE; the SDK's ConversationType also has GROUP, CHATROOM, SYSTEM and other types.
     */
    public enum ConversationType { PRIVATE }

    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount;
    private Message latest;

    public Conversation(ConversationType conversationType, String targetId, int unreadMessageCount, Message latest) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.unreadMessageCount = unreadMessageCount;
        this.latest = latest;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    /** The newest message of the conversation, or null when all were deleted. */
    public Message getLatestMessageObject() {
        return latest;
    }

    public MessageContent getLatestMessage() {
        return latest == null ? null : latest.getContent();
    }

    public int getLatestMessageId() {
        return latest == null ? 0 : latest.getMessageId();
    }

    public String getSenderUserId() {
        return latest == null ? null : latest.getSenderUserId();
    }

    public String getObjectName() {
        return latest == null ? null : latest.getObjectName();
    }

    public long getSentTime() {
        return latest == null ? 0 : latest.getSentTime();
    }

    public long getReceivedTime() {
        return latest == null ? 0 : latest.getReceivedTime();
    }

    @Override
    public String toString() {
        return "Conversation{" + targetId + ", unread=" + unreadMessageCount + ", latest=" + latest + "}";
    }
}
