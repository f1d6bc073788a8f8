/*
 * Holds an alert message template whose severity is fixed at construction, with named parameters
 * and an actionable flag that are set afterwards through setters that return this for chaining.
 */
package com.soltevo.ocf.rest.common.templates;

import com.soltevo.ocf.rest.resource.ResourceSeverityState;

import java.util.Map;

/**
 * Message template with optional parameters and a severity, that can be part of the Alert Messages
 *
 */
public class TextTemplate {

    /**
     * Final, so severity cannot change after construction; the one-argument constructor sets it to
     * CRITICAL.
     */
    private final ResourceSeverityState msgSeverity;
    private String msgTemplate;
    /**
     * Stays null until setParams is called, so getParams may return null.
     */
    private Map<String, TextParam> params;
    private boolean actionable;

    public TextTemplate(final String msg) {
        this(msg, ResourceSeverityState.CRITICAL);
    }

    public TextTemplate(final String msg, final ResourceSeverityState msgSeverity) {
        this.msgTemplate = msg;
        this.msgSeverity = msgSeverity;
    }

    public TextTemplate setParams(final Map<String, TextParam> params) {
        this.params = params;
        return this;
    }

    public TextTemplate setActionable(final boolean actionable) {
        this.actionable = actionable;
        return this;
    }

    public String getMsgTemplate() {
        return msgTemplate;
    }

    public Map<String, TextParam> getParams() {
        return params;
    }

    public boolean isActionable() {
        return actionable;
    }

    public ResourceSeverityState getMsgSeverity() {
        return msgSeverity;
    }
}
