package com.soltevo.nwf.client.core.action;

/**
 * An {@link Action} whose performing calls its {@link Action.PerformCallback}; subclasses may do their work
 * in {@link #onPerform()} instead.
 */
public class DefaultAction implements Action {

    private String id;

    private String name;

    private PerformCallback performCallback;

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setPerformCallback(PerformCallback performCallback) {
        this.performCallback = performCallback;
    }

    public DefaultAction withId(String id) {
        setId(id);
        return this;
    }

    public DefaultAction withName(String name) {
        setName(name);
        return this;
    }

    public DefaultAction withPerformCallback(PerformCallback performCallback) {
        setPerformCallback(performCallback);
        return this;
    }

    @Override
    public void perform() {
        onPerform();
    }

    /**
     * Does the work of the action: calls the perform callback, if one is set.
     */
    protected void onPerform() {
        if (performCallback != null) {
            performCallback.perform(this);
        }
    }
}
