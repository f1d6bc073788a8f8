/*
 * Serializable bean for one cluster's connection and acquisition settings. Lombok generates a
 * getter and setter for each field, and each with method calls the matching setter and returns
 * this instance, so a caller can fill one in a single chained expression. No with method exists
 * for the password; it can be set only through setPassword.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import lombok.Getter;
import lombok.Setter;
import java.io.Serializable;

/**
 * Data of the REST API: the fields its callers read and write.
 */
@Getter
@Setter
public class ClusterSettingsDto implements Serializable {

    private String resourceKey;
    /**
     * A primitive long, so a new instance holds 0 here until it is set, while every other field
     * starts as null.
     */
    private long datasourceId;
    private String clusterName;
    private String address;
    private String username;
    private String password;
    /**
     * Boxed, so null means that no port was given.
     */
    private Integer port;
    private String protocol;
    private String acquisitionStatus;
    private String statusMessage;

    public ClusterSettingsDto() {
    }

    public ClusterSettingsDto withResourceKey(String resourceKey) {
        setResourceKey(resourceKey);
        return this;
    }

    public ClusterSettingsDto withDatasourceId(long datasourceId) {
        setDatasourceId(datasourceId);
        return this;
    }

    public ClusterSettingsDto withClusterName(String clusterName) {
        setClusterName(clusterName);
        return this;
    }

    public ClusterSettingsDto withAddress(String address) {
        setAddress(address);
        return this;
    }

    public ClusterSettingsDto withPort(Integer port) {
        setPort(port);
        return this;
    }

    public ClusterSettingsDto withProtocol(String protocol) {
        setProtocol(protocol);
        return this;
    }

    public ClusterSettingsDto withUsername(String username) {
        setUsername(username);
        return this;
    }

    public ClusterSettingsDto withAcquisitionStatus(String acquisitionStatus) {
        setAcquisitionStatus(acquisitionStatus);
        return this;
    }

    public ClusterSettingsDto withStatusMessage(String statusMessage) {
        setStatusMessage(statusMessage);
        return this;
    }
}
