package com.soltevo.ipc.ui.server.rest.events.data;

/**
 * The body of an event request of the event details page: the text of the note added to the event.
 */
public class EventNoteRequest {
    private String note;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
