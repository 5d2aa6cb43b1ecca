/*
 * Wraps the JSON key list as CourseBean ListDTO items, so these entries have the same type as
 * course items.
 */
package com.lorrato.drivertestapp.domian;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class NewBean implements Serializable {
    @JSONField(name = "list")
    private List<CourseBean.DataDTO.ListDTO> list;

    public List<CourseBean.DataDTO.ListDTO> getList() {
        return list;
    }

    public void setList(List<CourseBean.DataDTO.ListDTO> list) {
        this.list = list;
    }
}
