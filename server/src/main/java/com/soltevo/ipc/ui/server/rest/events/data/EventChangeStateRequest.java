package com.soltevo.ipc.ui.server.rest.events.data;

/**
 * The body of an event request of the event details page: the state the events are moved to.
 */
public class EventChangeStateRequest {
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
