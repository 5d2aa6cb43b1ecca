/*
 * Maps a JSON object onto Java fields through fastjson's JSONField names: the "data" array becomes
 * a list of DataDTO, and each element keeps only its "title" and "imageUrl" strings.
 */
package com.lorrato.drivertestapp.domian;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Video list parsed by fastjson; each DataDTO is one video with its title and address.
 */
public class VideoBean implements Serializable {
    /**
     * A missing "data" key leaves this null, so getData can return null.
     */
    @JSONField(name = "data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Element type of the list; JSON keys other than title and imageUrl are not mapped to any
     * field.
     */
    public static class DataDTO implements Serializable {
        @JSONField(name = "title")
        private String title;
        @JSONField(name = "imageUrl")
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
