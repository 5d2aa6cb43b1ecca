/*
 * Three-level course tree read by fastjson: data holds DataDTO groups, each with a name, a
 * position and a list of ListDTO items. Each item carries a title, subtitle, image and a rows list
 * of RowsDTO entries with a video link, title and image. Every class is static nested and
 * Serializable, so the whole tree can go into a Bundle. ListDTO is also reused by DayCourseBean
 * and NewBean.
 */
package com.lorrato.drivertestapp.domian;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {
    /**
     * JSONField names fix the JSON keys, so renaming a Java field leaves the mapping unchanged; a
     * missing key leaves the field null or 0.
     */
    @JSONField(name = "data")
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Holds this group's items; it is null if the JSON has no list key.
         */
        @JSONField(name = "list")
        private List<ListDTO> list;
        @JSONField(name = "name")
        private String name;
        /**
         * Plain int from the position key; nothing here orders groups by it.
         */
        @JSONField(name = "position")
        private int position;

        public List<ListDTO> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public int getPosition() {
            return position;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public static class ListDTO implements Serializable {
            @JSONField(name = "title")
            private String title;
            @JSONField(name = "subtitle")
            private String subtitle;
            @JSONField(name = "imgUrl")
            private String imgUrl;
            /**
             * Nested rows list; each entry becomes a RowsDTO.
             */
            @JSONField(name = "rows")
            private List<RowsDTO> rows;
            /**
             * mposition and position come from two separate keys and are set independently.
             */
            @JSONField(name = "mposition")
            private int mposition;
            @JSONField(name = "position")
            private int position;

            public String getImgUrl() {
                return imgUrl;
            }

            public int getMposition() {
                return mposition;
            }

            public int getPosition() {
                return position;
            }

            public List<RowsDTO> getRows() {
                return rows;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getTitle() {
                return title;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public void setMposition(int mposition) {
                this.mposition = mposition;
            }

            public void setPosition(int position) {
                this.position = position;
            }

            public void setRows(List<RowsDTO> rows) {
                this.rows = rows;
            }

            public void setSubtitle(String subtitle) {
                this.subtitle = subtitle;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class RowsDTO implements Serializable {
                /**
                 * Read from the key spelled exactly vedioUrl; the annotation text must match the
                 * JSON.
                 */
                @JSONField(name = "vedioUrl")
                private String vedioUrl;
                @JSONField(name = "title")
                private String title;
                @JSONField(name = "imgUrl")
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getTitle() {
                    return title;
                }

                public String getVedioUrl() {
                    return vedioUrl;
                }

                public void setImgUrl(String imgUrl) {
                    this.imgUrl = imgUrl;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public void setVedioUrl(String vedioUrl) {
                    this.vedioUrl = vedioUrl;
                }
            }
        }
    }
}
