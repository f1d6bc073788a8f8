/*
 * Carries a single search hit to the browser as a plain GWT-serializable bean, built either
 * through the full constructor or field by field through the setters.
 */
package com.soltevo.dfm.webui.shared.dto.search;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * One object found by a search: its object id, name and the id of its cluster.
 */
public class SearchHit implements IsSerializable {
    private long id;
    private String name;
    private long clusterId;

    /**
     * GWT RPC needs this no-argument constructor to create the object before it fills the fields;
     * both long fields start at 0 and name at null.
     */
    public SearchHit() {
    }

    /**
     * Arguments come in the order id, name, clusterId.
     */
    public SearchHit(long id, String name, long clusterId) {
        this.id = id;
        this.name = name;
        this.clusterId = clusterId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }
}
