// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): a text message to a peer or a channel.
package io.agora.rtm;

public class RtmMessage {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "RtmMessage{" + text + "}";
    }
}
