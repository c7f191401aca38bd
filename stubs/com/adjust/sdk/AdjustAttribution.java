// Stand-in for the Adjust ad-measurement SDK's attribution; nothing sends one.
package com.adjust.sdk;

public class AdjustAttribution {
    public String network;
}
