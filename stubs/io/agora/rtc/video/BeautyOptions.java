// Stand-in for the Agora RTC video SDK (io.agora.rtc 3.x; served, but its natives run only on Android):
// the beauty-effect settings, with the five-argument constructor the project calls.
package io.agora.rtc.video;

public class BeautyOptions {
    public int contrast;
    public float lightening;
    public float smoothness;
    public float redness;
    public float sharpness;

    public BeautyOptions(int contrast, float lightening, float smoothness,
                         float redness, float sharpness) {
        this.contrast = contrast;
        this.lightening = lightening;
        this.smoothness = smoothness;
        this.redness = redness;
        this.sharpness = sharpness;
    }
}
