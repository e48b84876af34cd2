/*
 * Describes one attendee entry with a response type, name, email, face value and organizer flag.
 * It implements Serializable, and every field is a primitive or a String, so an instance can be
 * written whole through Java serialization.
 */
package com.lenovo.smb.smartoffice.bean;

import java.io.Serializable;

public class OrganizerBean implements Serializable {
    /**
     * responseType is a plain int with no named constants here, and it reads 0 when never set.
     */
    private int responseType;

    private String name;
    private String email;
    private String face;
    private boolean organizer;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public boolean isOrganizer() {
        return organizer;
    }

    public void setOrganizer(boolean organizer) {
        this.organizer = organizer;
    }

    public int getResponseType() {
        return responseType;
    }

    public void setResponseType(int responseType) {
        this.responseType = responseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public String toString() {
        return "OrganizerBean{" +
                "responseType=" + responseType +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", face='" + face + '\'' +
                ", organizer=" + organizer +
                '}';
    }
}
