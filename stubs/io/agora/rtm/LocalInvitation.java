// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): a call invitation this client sends.
package io.agora.rtm;

public class LocalInvitation {
    private final String calleeId;
    private String content;
    private String channelId;
    String response;
    RemoteInvitation remote;
    RtmCallManager caller;
    boolean pending;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    /** The callee's answer, once accepted or refused. */
    public String getResponse() {
        return response;
    }

    @Override
    public String toString() {
        return "LocalInvitation{to " + calleeId + ", " + channelId + ", " + content + "}";
    }
}
