// Stand-in for the RongCloud IM client (io.rong.imlib, not served), working in process: every client
// of this JVM that connected as a user is reachable by that user id, and each user has a local store
// (history, sent and received states, unread counts, removed conversations) kept in memory.
// getInstance() is the device's client; another party (a test, the server replacement) makes its own
// client with new RongIMClient() and connects it. The token of a user is "rc:" + user id.
// Callbacks and received messages are posted to the main Looper, as they come from the SDK's threads.
package io.rong.imlib;

import android.content.Context;

import com.norlanix.hat.standin.InProcess;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongIMClient {
    public static final String TOKEN_PREFIX = "rc:";

    /**
     * These codes and their numbers belong to this stub; the SDK's ErrorCode has many more values,
     * numbered differently.
     */
    public enum ErrorCode {
        NOT_CONNECTED(1, "not connected"),
        TOKEN_INCORRECT(2, "token incorrect"),
        PARAMETER_ERROR(3, "parameter error"),
        FILE_NOT_FOUND(4, "file not found");

        private final int value;
        private final String message;

        ErrorCode(int value, String message) {
            this.value = value;
            this.message = message;
        }

        public int getValue() {
            return value;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public interface SendMessageCallback {
        void onAttached(Message message);

        void onSuccess(Message message);

        void onError(Message message, ErrorCode errorCode);
    }

    public interface SendMediaMessageCallback extends SendMessageCallback {
        void onProgress(Message message, int progress);

        void onCanceled(Message message);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        /** left: messages still to come in this batch; offline: it was received while disconnected. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    private static final class Store {
        int nextId = 1;
        final Map<Integer, Message> messages = new LinkedHashMap<>();
        final Set<String> removed = new HashSet<>();
        final List<Message> pending = new ArrayList<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<String, RongIMClient> ONLINE = new HashMap<>();
    private static final InProcess.Run RUN = new InProcess.Run();
    private static RongIMClient device;

    /** A new run of the app (another Application, as in a new test) starts with no stores, no one online and a new device client. */
    private static synchronized void checkRun() {
        if (RUN.isNew()) {
            STORES.clear();
            ONLINE.clear();
            device = null;
        }
    }

    private final List<OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();
    private String userId;
    private UserInfoProvider userInfoProvider;

    public RongIMClient() {
        checkRun();
    }

    public static synchronized RongIMClient getInstance() {
        checkRun();
        if (device == null) device = new RongIMClient();
        return device;
    }

    /** Nothing to set up in process. */
    public static void init(Context context, String appKey) {
    }

    private static <T> void success(ResultCallback<T> callback, T value) {
        if (callback != null) InProcess.post(() -> callback.onSuccess(value));
    }

    private static void error(ResultCallback<?> callback, ErrorCode code) {
        if (callback != null) InProcess.post(() -> callback.onError(code));
    }

    private static int flags(MessageContent content) {
        MessageTag tag = content == null ? null : content.getClass().getAnnotation(MessageTag.class);
        return tag == null ? 0 : tag.flag();
    }

    private static Store store(String user) {
        return STORES.computeIfAbsent(user, k -> new Store());
    }

    /** Keeps the message in the user's store when its type is persisted, giving it an id. */
    private static void keep(String user, Message message) {
        Store store = store(user);
        store.removed.remove(message.getTargetId());
        if ((flags(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
            message.setMessageId(store.nextId++);
            store.messages.put(message.getMessageId(), message);
        }
    }

    /** The body as the receiver decodes it from encode(), when its class has a byte[] constructor. */
    private static MessageContent copy(MessageContent content) {
        try {
            return content.getClass().getConstructor(byte[].class).newInstance((Object) content.encode());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return content;
        }
    }

    public synchronized void connect(String token, ConnectCallback callback) {
        if (token == null || !token.startsWith(TOKEN_PREFIX) || token.length() == TOKEN_PREFIX.length()) {
            if (callback != null) InProcess.post(() -> callback.onError(ErrorCode.TOKEN_INCORRECT));
            return;
        }
        String user = token.substring(TOKEN_PREFIX.length());
        List<Message> pending;
        synchronized (RongIMClient.class) {
            checkRun();
            if (userId != null) ONLINE.remove(userId, this);
            userId = user;
            ONLINE.put(user, this);
            Store store = store(user);
            pending = new ArrayList<>(store.pending);
            store.pending.clear();
        }
        if (callback != null) InProcess.post(() -> callback.onSuccess(user));
        for (int i = 0; i < pending.size(); i++) {
            deliver(pending.get(i), pending.size() - 1 - i, true);
        }
    }

    public void disconnect() {
        synchronized (RongIMClient.class) {
            if (userId != null) ONLINE.remove(userId, this);
        }
    }

    public void logout() {
        disconnect();
        userId = null;
    }

    public String getCurrentUserId() {
        return userId;
    }

    /** The difference between this device's clock and the server's: none in process. */
    public long getDeltaTime() {
        return 0;
    }

    public void setUserInfoProvider(UserInfoProvider provider) {
        userInfoProvider = provider;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        listeners.remove(listener);
    }

    private void deliver(Message message, int left, boolean offline) {
        for (OnReceiveMessageWrapperListener l : listeners) {
            // hasPackage is always false here; the SDK sets it while more offline packages still
            // wait on the server.
            InProcess.post(() -> l.onReceived(message, left, false, offline));
        }
    }

    private boolean online() {
        synchronized (RongIMClient.class) {
            return userId != null && ONLINE.get(userId) == this;
        }
    }

    /**
     * pushContent and pushData are ignored here; the SDK uses them for the remote push shown to a
     * receiver who is offline.
     */
    public void sendMessage(Message message, String pushContent, String pushData, SendMessageCallback callback) {
        send(message, callback);
    }

    /** An image whose local file exists is "uploaded": its file URI becomes the remote URI. */
    public void sendMediaMessage(Message message, String pushContent, String pushData, SendMediaMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content instanceof ImageMessage && online()) {
            ImageMessage image = (ImageMessage) content;
            if (image.getRemoteUri() == null) {
                String path = image.getLocalUri() == null ? null : image.getLocalUri().getPath();
                if (path == null || !new File(path).isFile()) {
                    fail(message, ErrorCode.FILE_NOT_FOUND, callback);
                    return;
                }
                image.setRemoteUri(image.getLocalUri());
            }
        }
        send(message, callback);
    }

    private void fail(Message message, ErrorCode code, SendMessageCallback callback) {
        synchronized (RongIMClient.class) {
            attach(message);
        }
        if (callback != null) InProcess.post(() -> callback.onAttached(message));
        InProcess.post(() -> {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (callback != null) callback.onError(message, code);
        });
    }

    private void attach(Message message) {
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        if (message.getConversationType() == null) message.setConversationType(Conversation.ConversationType.PRIVATE);
        if (message.getMessageId() > 0) store(userId).messages.remove(message.getMessageId());
        message.setMessageId(0);
        keep(userId, message);
    }

    private void send(Message message, SendMessageCallback callback) {
        MessageContent content = message.getContent();
        if (content == null || message.getTargetId() == null || userId == null) {
            if (callback != null) InProcess.post(() -> callback.onError(message, userId == null ? ErrorCode.NOT_CONNECTED : ErrorCode.PARAMETER_ERROR));
            return;
        }
        if (!online()) {
            fail(message, ErrorCode.NOT_CONNECTED, callback);
            return;
        }
        if (content.getUserInfo() == null && userInfoProvider != null) {
            content.setUserInfo(userInfoProvider.getUserInfo(userId));
        }
        synchronized (RongIMClient.class) {
            attach(message);
        }
        if (callback != null) InProcess.post(() -> callback.onAttached(message));
        // Progress is posted once, at 100; the SDK reports an upload's progress as it goes.
        if (callback instanceof SendMediaMessageCallback) {
            InProcess.post(() -> ((SendMediaMessageCallback) callback).onProgress(message, 100));
        }
        InProcess.post(() -> {
            Message received = new Message();
            RongIMClient target;
            synchronized (RongIMClient.class) {
                message.setSentStatus(Message.SentStatus.SENT);
                received.setConversationType(message.getConversationType());
                received.setTargetId(message.getSenderUserId());
                received.setSenderUserId(message.getSenderUserId());
                received.setMessageDirection(Message.MessageDirection.RECEIVE);
                received.setSentStatus(Message.SentStatus.SENT);
                received.setSentTime(message.getSentTime());
                received.setReceivedTime(System.currentTimeMillis());
                received.setContent(copy(content));
                received.setExtra(message.getExtra());
                keep(message.getTargetId(), received);
                target = ONLINE.get(message.getTargetId());
                if (target == null) store(message.getTargetId()).pending.add(received);
            }
            if (callback != null) callback.onSuccess(message);
            if (target != null) target.deliver(received, 0, false);
        });
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderUserId);
        message.setReceivedStatus(receivedStatus == null ? new Message.ReceivedStatus(0) : receivedStatus);
        message.setSentStatus(Message.SentStatus.SENT);
        message.setSentTime(sentTime);
        message.setReceivedTime(System.currentTimeMillis());
        insert(message, callback);
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSenderUserId(userId);
        message.setSentStatus(sentStatus);
        message.setSentTime(sentTime);
        insert(message, callback);
    }

    private void insert(Message message, ResultCallback<Message> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        synchronized (RongIMClient.class) {
            keep(userId, message);
        }
        success(callback, message);
    }

    /**
     * Conversations are told apart by target id alone, and the type arguments of the public calls
     * are not used for this, while the SDK keys a conversation by type and target id.
     */
    private List<Message> conversation(String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : store(userId).messages.values()) {
            if (m.getTargetId().equals(targetId)) list.add(m);
        }
        return list;
    }

    /** A page of the conversation, newest first: up to count messages older than oldestMessageId (0 or less: the newest). */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Message> page = new ArrayList<>();
        synchronized (RongIMClient.class) {
            List<Message> all = conversation(targetId);
            for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
                if (oldestMessageId <= 0 || all.get(i).getMessageId() < oldestMessageId) page.add(all.get(i));
            }
        }
        success(callback, page);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        synchronized (RongIMClient.class) {
            Store store = store(userId);
            for (int id : messageIds) store.messages.remove(id);
        }
        success(callback, true);
    }

    /** Deletes every message of the conversation. */
    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        synchronized (RongIMClient.class) {
            Store store = store(userId);
            for (Message m : conversation(targetId)) store.messages.remove(m.getMessageId());
        }
        success(callback, true);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        synchronized (RongIMClient.class) {
            for (Message m : conversation(targetId)) m.getReceivedStatus().setRead();
        }
        success(callback, true);
    }

    /** Takes the conversation off the list; its messages stay, and the next message brings it back. */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        synchronized (RongIMClient.class) {
            store(userId).removed.add(targetId);
        }
        success(callback, true);
    }

    private static int unread(List<Message> messages) {
        int n = 0;
        for (Message m : messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && (flags(m.getContent()) & MessageTag.ISCOUNTED) != 0) n++;
        }
        return n;
    }

    private List<Conversation> conversations(List<Conversation.ConversationType> types) {
        Map<String, List<Message>> byTarget = new LinkedHashMap<>();
        Store store = store(userId);
        for (Message m : store.messages.values()) {
            if (!store.removed.contains(m.getTargetId()) && (types.isEmpty() || types.contains(m.getConversationType()))) {
                byTarget.computeIfAbsent(m.getTargetId(), k -> new ArrayList<>()).add(m);
            }
        }
        List<Conversation> list = new ArrayList<>();
        for (Map.Entry<String, List<Message>> e : byTarget.entrySet()) {
            List<Message> ms = e.getValue();
            Message latest = ms.get(ms.size() - 1);
            list.add(new Conversation(latest.getConversationType(), e.getKey(), unread(ms), latest));
        }
        list.sort((a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** The conversations with at least one message, newest first, each with its unread count. */
    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        List<Conversation> list;
        synchronized (RongIMClient.class) {
            list = conversations(Arrays.asList(types));
        }
        success(callback, list);
    }

    public void getUnreadCount(Conversation.ConversationType type, String targetId, ResultCallback<Integer> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        int n;
        synchronized (RongIMClient.class) {
            n = unread(conversation(targetId));
        }
        success(callback, n);
    }

    /** The unread count over the conversations on the list. */
    public void getTotalUnreadCount(ResultCallback<Integer> callback) {
        if (userId == null) {
            error(callback, ErrorCode.NOT_CONNECTED);
            return;
        }
        int n = 0;
        synchronized (RongIMClient.class) {
            for (Conversation c : conversations(new ArrayList<>())) n += c.getUnreadMessageCount();
        }
        success(callback, n);
    }
}
