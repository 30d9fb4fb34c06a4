/*
 * Gson target for one ring server page; PBasePager treats a missing top-level data object as a
 * failed load.
 */
package com.ralrotro.rings.model;

import java.util.List;

/**
 * 铃声服务器返回的一页：data.data是这一页的铃声，data.total是铃声总数
 */
public class SearchRingsResourcesModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int total;
        private List<Music> data;

        public int getTotal() {
            return total;
        }

        public List<Music> getData() {
            return data;
        }
    }
}
