/*
 * Wraps a list of meeting-participant models so they travel as one serializable object.
 */
package com.dalromex.model;

import java.io.Serializable;
import java.util.List;

public class AttendMeetingsUserModelBean implements Serializable {
    /**
     * Null until setItems is called.
     */
    private List<AttendMeetingsUserModel> items;

    public List<AttendMeetingsUserModel> getItems() {
        return items;
    }

    public void setItems(List<AttendMeetingsUserModel> items) {
        this.items = items;
    }
}
