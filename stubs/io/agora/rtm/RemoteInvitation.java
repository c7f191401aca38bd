// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): a call invitation this client received.
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;
    private final String channelId;
    private final String content;
    private String response;
    final LocalInvitation local;
    RtmCallManager callee;

    RemoteInvitation(String callerId, LocalInvitation local) {
        this.callerId = callerId;
        this.channelId = local.getChannelId();
        this.content = local.getContent();
        this.local = local;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public String getResponse() {
        return response;
    }

    /** The answer handed to the caller on accept or refuse. */
    public void setResponse(String response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return "RemoteInvitation{from " + callerId + ", " + channelId + ", " + content + "}";
    }
}
