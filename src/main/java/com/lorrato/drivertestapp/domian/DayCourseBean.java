/*
 * Groups CourseBean ListDTO items under a day label held as text; it has no JSON key annotations,
 * so it is filled through its setters.
 */
package com.lorrato.drivertestapp.domian;

import java.io.Serializable;
import java.util.List;

public class DayCourseBean implements Serializable {
    private String day;

    private List<CourseBean.DataDTO.ListDTO> listDTOS;

    public String getDay() {
        return day;
    }

    public List<CourseBean.DataDTO.ListDTO> getListDTOS() {
        return listDTOS;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setListDTOS(List<CourseBean.DataDTO.ListDTO> listDTOS) {
        this.listDTOS = listDTOS;
    }
}
