// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served), working in process: each
// client created here logs in by uid (any non-empty token; while the device has no network, a login
// fails with LOGIN_ERR_TIMEOUT after LOGIN_TIMEOUT_MS); peer messages, channels (members, messages,
// attributes) and call invitations reach the other logged-in clients of this JVM. A test or the
// server replacement plays the other side with its own createInstance(...) client. Events are posted
// to the main Looper, as they come from the SDK's threads.
package io.agora.rtm;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norlanix.hat.standin.InProcess;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RtmClient {
    public static final long LOGIN_TIMEOUT_MS = 6_000;

    static final Map<String, RtmClient> ONLINE = new HashMap<>();
    static final Map<String, List<RtmChannel>> CHANNELS = new HashMap<>();
    static final Map<String, Map<String, RtmChannelAttribute>> ATTRIBUTES = new HashMap<>();
    private static final InProcess.Run RUN = new InProcess.Run();

    static synchronized void checkRun() {
        if (RUN.isNew()) {
            ONLINE.clear();
            CHANNELS.clear();
            ATTRIBUTES.clear();
        }
    }

    final RtmClientListener listener;
    private final Context context;
    private final RtmCallManager callManager = new RtmCallManager(this);
    final List<RtmChannel> channels = new ArrayList<>();
    String uid;

    private RtmClient(Context context, RtmClientListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        checkRun();
        return new RtmClient(context, listener);
    }

    static <T> void success(ResultCallback<T> callback) {
        if (callback != null) InProcess.post(() -> callback.onSuccess(null));
    }

    static void failure(ResultCallback<?> callback, int code, String description) {
        if (callback != null) InProcess.post(() -> callback.onFailure(new ErrorInfo(code, description)));
    }

    boolean loggedIn() {
        synchronized (RtmClient.class) {
            return uid != null && ONLINE.get(uid) == this;
        }
    }

    /** Logs in as uid; a client already logged in as that uid elsewhere is logged out. */
    public void login(String token, String uid, ResultCallback<Void> callback) {
        if (token == null || token.isEmpty() || uid == null || uid.isEmpty()) {
            failure(callback, ErrorInfo.INVALID_ARGUMENT, "token or uid is empty");
            return;
        }
        // a client made without this phone's context (another party's) is always online
        NetworkInfo network = context == null ? null : context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (context != null && (network == null || !network.isConnected())) {
            InProcess.postDelayed(() -> failure(callback, ErrorInfo.LOGIN_ERR_TIMEOUT, "login timed out"), LOGIN_TIMEOUT_MS);
            return;
        }
        RtmClient old;
        synchronized (RtmClient.class) {
            checkRun();
            if (loggedIn()) {
                failure(callback, ErrorInfo.INVALID_ARGUMENT, "already logged in");
                return;
            }
            old = ONLINE.get(uid);
            this.uid = uid;
            ONLINE.put(uid, this);
        }
        // The pushed-out client here is only logged out and hears nothing, and no
        // onConnectionStateChanged is sent on any login or logout. The SDK reports each change of
        // connection state, and it tells the older client of the same uid with an aborted state
        // and a remote-login reason.
        if (old != null) old.logout(null);
        success(callback);
    }

    /** Logs out, leaving every channel this client joined. */
    public void logout(ResultCallback<Void> callback) {
        List<RtmChannel> joined;
        synchronized (RtmClient.class) {
            joined = new ArrayList<>(channels);
        }
        for (RtmChannel channel : joined) channel.leave(null);
        synchronized (RtmClient.class) {
            if (uid != null) ONLINE.remove(uid, this);
            uid = null;
        }
        success(callback);
    }

    public void release() {
        // Here this only logs out, and the client can log in again afterwards. The SDK's release
        // frees the instance for good, and the instance must not be used after it.
        logout(null);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        if (channelId == null || channelId.isEmpty()) {
            return null;
        }
        return new RtmChannel(this, channelId, listener);
    }

    /** Sends a text to the client logged in as peerId. */
    public void sendMessageToPeer(String peerId, RtmMessage message, ResultCallback<Void> callback) {
        RtmClient peer;
        String from;
        synchronized (RtmClient.class) {
            from = uid;
            peer = ONLINE.get(peerId);
        }
        if (!loggedIn()) {
            failure(callback, ErrorInfo.NOT_LOGGED_IN, "not logged in");
        } else if (peer == null) {
            failure(callback, ErrorInfo.PEER_UNREACHABLE, "peer is offline");
        } else {
            RtmMessage copy = new RtmMessage();
            copy.setText(message.getText());
            if (peer.listener != null) InProcess.post(() -> peer.listener.onMessageReceived(copy, from));
            success(callback);
        }
    }

    /** Sets keys of the channel's attributes; the channel's members get the whole new set. */
    public void addOrUpdateChannelAttributes(String channelId, List<RtmChannelAttribute> attributes, ResultCallback<Void> callback) {
        if (!loggedIn()) {
            failure(callback, ErrorInfo.NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<RtmChannel> members;
        List<RtmChannelAttribute> all;
        synchronized (RtmClient.class) {
            Map<String, RtmChannelAttribute> map = ATTRIBUTES.computeIfAbsent(channelId, k -> new LinkedHashMap<>());
            for (RtmChannelAttribute a : attributes) map.put(a.getKey(), a);
            all = new ArrayList<>(map.values());
            members = new ArrayList<>(CHANNELS.getOrDefault(channelId, new ArrayList<>()));
        }
        // Members are always told here. The SDK's version of this call takes a
        // ChannelAttributeOptions argument and notifies the channel's members only when those
        // options ask for it.
        for (RtmChannel m : members) {
            if (m.listener != null) InProcess.post(() -> m.listener.onAttributesUpdated(new ArrayList<>(all)));
        }
        success(callback);
    }

    public void getChannelAttributes(String channelId, ResultCallback<List<RtmChannelAttribute>> callback) {
        List<RtmChannelAttribute> all;
        synchronized (RtmClient.class) {
            all = new ArrayList<>(ATTRIBUTES.getOrDefault(channelId, new LinkedHashMap<>()).values());
        }
        if (callback != null) InProcess.post(() -> callback.onSuccess(all));
    }
}
