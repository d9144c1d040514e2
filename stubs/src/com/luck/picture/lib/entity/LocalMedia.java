package com.luck.picture.lib.entity;

/** Stand-in for PictureSelector 2.x's picked file (that version is not served): its paths. */
public class LocalMedia {
    private String path;
    private String compressPath;
    private String cutPath;

    public String getPath() {
        return path;
    }

    /** The picked file; it also serves as the compressed copy, since nothing is compressed here. */
    public void setPath(String path) {
        this.path = path;
        this.compressPath = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    public boolean isCut() {
        return cutPath != null;
    }
}
