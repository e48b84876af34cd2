/*
 * Mutable holder that pairs an identifier with a note name; both values start from the constructor
 * and are read or replaced through plain getters and setters.
 */
package com.lenovo.smb.smartoffice.widget;

public class NoteNameUpdateMessage {

    private String lenovoId;
    private String noteName;

    public NoteNameUpdateMessage(String lenovoId, String noteName) {
        this.lenovoId = lenovoId;
        this.noteName = noteName;
    }

    public String getLenovoId() {
        return lenovoId;
    }

    public void setLenovoId(String lenovoId) {
        this.lenovoId = lenovoId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }
}
