/*
 * Immutable ring record with getters only. PCutPager builds it from files or the media store, and
 * Gson fills it from server pages and from the stored likes.
 */
package com.ralrotro.rings.model;

/**
 * 一首铃声：path是本地文件路径或服务器上的url，duration以毫秒计
 */
public class Music {
    private String name;
    private String singer;
    private String path;
    /**
     * Rings listed from a folder get 0 here; media-store rows get their DURATION column.
     */
    private long duration;

    public Music(String name, String singer, String path, long duration) {
        this.name = name;
        this.singer = singer;
        this.path = path;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public String getSinger() {
        return singer;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
