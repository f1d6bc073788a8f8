package com.soltevo.datacenter.model.utilmodel;

/**
 * The node a port is on, by name.
 */
public class Node {

    private String name;

    public Node(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
