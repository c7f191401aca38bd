// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): a channel of a client;
// the members of one channel id are the joined RtmChannel objects of all clients in this JVM.
package io.agora.rtm;

import com.norlanix.hat.standin.InProcess;

import java.util.ArrayList;
import java.util.List;

public class RtmChannel {
    private final RtmClient client;
    private final String channelId;
    final RtmChannelListener listener;
    private RtmChannelMember self;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    private List<RtmChannel> others() {
        List<RtmChannel> list = new ArrayList<>(RtmClient.CHANNELS.getOrDefault(channelId, new ArrayList<>()));
        list.remove(this);
        return list;
    }

    private void announce(RtmChannelMember member, boolean joined) {
        List<RtmChannel> others;
        int count;
        synchronized (RtmClient.class) {
            others = others();
            count = RtmClient.CHANNELS.getOrDefault(channelId, new ArrayList<>()).size();
        }
        for (RtmChannel c : others) {
            if (c.listener == null) continue;
            InProcess.post(() -> {
                if (joined) c.listener.onMemberJoined(member);
                else c.listener.onMemberLeft(member);
                c.listener.onMemberCountUpdated(count);
            });
        }
        if (joined && listener != null) InProcess.post(() -> listener.onMemberCountUpdated(count));
    }

    public void join(ResultCallback<Void> callback) {
        synchronized (RtmClient.class) {
            if (!client.loggedIn()) {
                RtmClient.failure(callback, ErrorInfo.NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (self != null) {
                RtmClient.failure(callback, ErrorInfo.INVALID_ARGUMENT, "already joined");
                return;
            }
            self = new RtmChannelMember(client.uid, channelId);
            RtmClient.CHANNELS.computeIfAbsent(channelId, k -> new ArrayList<>()).add(this);
            client.channels.add(this);
        }
        RtmClient.success(callback);
        announce(self, true);
    }

    public void leave(ResultCallback<Void> callback) {
        RtmChannelMember member;
        synchronized (RtmClient.class) {
            if (self == null) {
                RtmClient.failure(callback, ErrorInfo.NOT_IN_CHANNEL, "not in the channel");
                return;
            }
            List<RtmChannel> members = RtmClient.CHANNELS.get(channelId);
            members.remove(this);
            if (members.isEmpty()) RtmClient.CHANNELS.remove(channelId);
            client.channels.remove(this);
            member = self;
            self = null;
        }
        RtmClient.success(callback);
        announce(member, false);
    }

    public void release() {
        if (self != null) leave(null);
    }

    /** Sends a text to the other members of the channel. */
    public void sendMessage(RtmMessage message, ResultCallback<Void> callback) {
        List<RtmChannel> others;
        synchronized (RtmClient.class) {
            if (self == null || message == null) {
                RtmClient.failure(callback, ErrorInfo.NOT_IN_CHANNEL, "not in the channel");
                return;
            }
            others = others();
        }
        RtmChannelMember from = self;
        for (RtmChannel c : others) {
            if (c.listener == null) continue;
            RtmMessage copy = new RtmMessage();
            copy.setText(message.getText());
            InProcess.post(() -> c.listener.onMessageReceived(copy, from));
        }
        RtmClient.success(callback);
    }

    public void getMembers(ResultCallback<List<RtmChannelMember>> callback) {
        List<RtmChannelMember> members = new ArrayList<>();
        synchronized (RtmClient.class) {
            if (self == null) {
                RtmClient.failure(callback, ErrorInfo.NOT_IN_CHANNEL, "not in the channel");
                return;
            }
            for (RtmChannel c : RtmClient.CHANNELS.get(channelId)) members.add(c.self);
        }
        if (callback != null) InProcess.post(() -> callback.onSuccess(members));
    }
}
