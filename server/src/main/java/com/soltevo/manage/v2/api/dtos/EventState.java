/*
 * Lists the four event states, each carrying the lower-case text that getOntapValue returns for
 * use through the OntapResponseEnum interface.
 */
package com.soltevo.manage.v2.api.dtos;

import com.soltevo.datacenter.api.utils.OntapResponseEnum;

public enum EventState implements OntapResponseEnum<String> {
    NEW("new"),
    OBSOLETE("obsolete"),
    ACKNOWLEDGED("acknowledged"),
    RESOLVED("resolved");

    private String value;

    EventState(String value) {
        this.value = value;
    }

    @Override
    public String getOntapValue() {
        return value;
    }

    @Override
    public String getTarget() {
        // All four constants report the same target, history.state.
        return "history.state";
    }
}
