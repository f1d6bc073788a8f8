/*
 * Collects a report for a task: a target, an action, a list of messages and a map of named
 * attributes. The with methods set fields and return this, so calls can be chained. The getters
 * hand out read-only views that still reflect later additions.
 */
package com.soltevo.dfm.job.opsmgr;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TaskReport implements Serializable {

    private String target;
    private String action;
    private List<String> messages = Lists.newArrayList();
    private Map<String, String> attributes = Maps.newHashMap();

    public String getTarget() {
        return target;
    }

    public TaskReport withTarget(String targetHost) {
        this.target = targetHost;
        return this;
    }

    public String getAction() {
        return action;
    }

    public TaskReport withAction(String action) {
        this.action = action;
        return this;
    }
    
    public void addMessage(String message) {
        messages.add(message);
    }

    public void addMessages(Collection<String> messages) {
        this.messages.addAll(messages);
    }

    /**
     * The signature requires at least one message; all are appended after any messages already
     * held.
     */
    public TaskReport withMessages(String message, String... messages) {
        this.messages.add(message);
        this.messages.addAll(Arrays.asList(messages));
        return this;
    }

    public List<String> getMessages() {
        return Collections.unmodifiableList(messages);
    }

    /**
     * Putting an existing name replaces its earlier value.
     */
    public TaskReport withAttribute(String name, String value) {
        attributes.put(name, value);
        return this;
    }

    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }

}
