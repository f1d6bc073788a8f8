/*
 * Base schedule holder with a name and description; the cron and interval subclasses add their
 * timing fields, and IsSerializable lets all of them cross GWT RPC.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * A job schedule of a cluster, by name.
 */
public class OntapScheduleInfo implements IsSerializable {
    private String name;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
