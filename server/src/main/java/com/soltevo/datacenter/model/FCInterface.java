/*
 * Carries one FC interface as a bag of independent fields that setters fill one by one and getters
 * read back, with nothing computed or validated. Cluster, svm and the current and home nodes are
 * NestedObjectModel references, while the current and home ports use the Port type from utilmodel.
 * Because the class is Serializable, Java serialization of an instance also needs every referenced
 * object to be serializable.
 */
package com.soltevo.datacenter.model;

import com.soltevo.datacenter.model.utilmodel.Port;
import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

/**
 * An FC interface as the datacenter API reads it from the database.
 */
public class FCInterface implements Serializable {
    private NestedObjectModel cluster;
    private String dataProtocol;
    /**
     * enabled is a boxed Boolean, so it can be null; unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean enabled;
    /**
     * The home node and home port are stored separately from node and port, and nothing here keeps
     * the two pairs consistent.
     */
    private NestedObjectModel homeNode;
    private Port homePort;
    private Long id;
    /**
     * isHome is stored as given, not worked out by comparing node and port with homeNode and
     * homePort, so it can disagree with them if they are set separately.
     */
    private Boolean isHome;
    private String key;
    private String name;
    private NestedObjectModel node;
    private Port port;
    private String state;
    private NestedObjectModel svm;
    /**
     * uuid, key, name and id are four independent identifiers; no setter derives one from another.
     */
    private String uuid;
    private String wwnn;
    private String wwpn;

    public NestedObjectModel getCluster() {
        return cluster;
    }

    public void setCluster(NestedObjectModel cluster) {
        this.cluster = cluster;
    }

    public String getDataProtocol() {
        return dataProtocol;
    }

    public void setDataProtocol(String dataProtocol) {
        this.dataProtocol = dataProtocol;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public NestedObjectModel getHomeNode() {
        return homeNode;
    }

    public void setHomeNode(NestedObjectModel homeNode) {
        this.homeNode = homeNode;
    }

    public Port getHomePort() {
        return homePort;
    }

    public void setHomePort(Port homePort) {
        this.homePort = homePort;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Boolean getIsHome() {
        return isHome;
    }

    public void setIsHome(Boolean isHome) {
        this.isHome = isHome;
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

    public NestedObjectModel getNode() {
        return node;
    }

    public void setNode(NestedObjectModel node) {
        this.node = node;
    }

    public Port getPort() {
        return port;
    }

    public void setPort(Port port) {
        this.port = port;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public NestedObjectModel getSvm() {
        return svm;
    }

    public void setSvm(NestedObjectModel svm) {
        this.svm = svm;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getWwnn() {
        return wwnn;
    }

    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }
}
