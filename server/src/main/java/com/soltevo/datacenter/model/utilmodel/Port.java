package com.soltevo.datacenter.model.utilmodel;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.soltevo.ocf.rest.core.resource.v2.LinkSupport;

/**
 * A network or FC port an interface is homed on or currently on: its uuid, key, name and node, and
 * the link to the port that the controllers add.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Port extends LinkSupport {

    private String uuid;
    private String key;
    private String name;
    private Node node;

    public Port(String uuid, String key, String name, Node node) {
        this.uuid = uuid;
        this.key = key;
        this.name = name;
        this.node = node;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }
}
