/*
 * Holds a severity state and a message template as one mutable pair; either part can be replaced
 * after construction through its setter.
 */
package com.soltevo.ocf.rest.resource;

import com.soltevo.ocf.rest.common.templates.TextTemplate;

/**
 * ResourceMessageStatus - POJO class to hold REST resource attribute state and message
 */
public class ResourceMessageStatus {

    private ResourceSeverityState state;
    private TextTemplate msg;

    /**
     * Both arguments are stored as given with no null check, so either getter may return null.
     */
    public ResourceMessageStatus(ResourceSeverityState state, TextTemplate msg) {
        this.state = state;
        this.msg = msg;
    }

    public ResourceSeverityState getState() {
        return state;
    }

    public void setState(ResourceSeverityState state) {
        this.state = state;
    }

    public TextTemplate getMsg() {
        return msg;
    }

    public void setMsg(TextTemplate msg) {
        this.msg = msg;
    }
}
