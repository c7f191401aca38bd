// Stand-in for the Agora RTM signalling SDK (io.agora.rtm 1.x, not served): one key and value of a channel's attributes.
package io.agora.rtm;

public class RtmChannelAttribute {
    private String key;
    private String value;

    public RtmChannelAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }
}
