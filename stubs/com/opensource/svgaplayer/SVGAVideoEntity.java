// Stand-in for SVGAPlayer: a loaded animation file; its frames are not decoded, so it plays as a fixed-length timeline.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final byte[] data;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(byte[] data, int fps, int frames) {
        this.data = data;
        this.fps = fps;
        this.frames = frames;
    }

    public byte[] getData() {
        return data;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
