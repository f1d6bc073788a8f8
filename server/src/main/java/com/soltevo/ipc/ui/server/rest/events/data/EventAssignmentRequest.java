package com.soltevo.ipc.ui.server.rest.events.data;

/**
 * The body of an event request of the event details page: the user the events are assigned to.
 */
public class EventAssignmentRequest {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
