package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;

/**
 * The cluster an outbound service is asked for: its address, its credentials and its ONTAP
 * version, from which the outbound service factory picks the ZAPI or the REST client.
 */
public class ClusterInfo {

    private String ip;
    private String uuid;
    private String username;
    private String password;
    private String protocol;
    private int port;
    private OntapVersion version;

    public ClusterInfo() {
    }

    /**
     * Takes the address, the UUID and the version of a known cluster; no credentials, as the
     * services reach a known cluster through its data source.
     */
    public ClusterInfo(Cluster cluster) {
        this.ip = cluster.getPrimaryHostName();
        this.uuid = cluster.getUuid();
        this.version = cluster.getOntapVersion();
    }

    public ClusterInfo(String ip, String uuid, String username, String password, String protocol, int port,
                       OntapVersion version) {
        this.ip = ip;
        this.uuid = uuid;
        this.username = username;
        this.password = password;
        this.protocol = protocol;
        this.port = port;
        this.version = version;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getProtocol() {
        return protocol;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public OntapVersion getVersion() {
        return version;
    }

    public void setVersion(OntapVersion version) {
        this.version = version;
    }
}
