// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): events of a logged-in client.
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();

    void onTokenPrivilegeWillExpire();

    void onPeersOnlineStatusChanged(java.util.Map<String, Integer> status);
}
