// Stand-in for PictureSelector's com.luck.picture.lib.entity.LocalMedia: one picked image or video file.
package com.luck.picture.lib.entity;

public class LocalMedia {

    private final String path;
    private final int width;
    private final int height;
    private final long duration;

    public LocalMedia(String path, int width, int height, long duration) {
        this.path = path;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** null: the stand-in does not compress, so callers fall back to getPath(). */
    public String getCompressPath() {
        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** Milliseconds. */
    public long getDuration() {
        return duration;
    }
}
