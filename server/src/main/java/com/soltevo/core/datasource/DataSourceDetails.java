package com.soltevo.core.datasource;

import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;

import java.io.Serializable;

/**
 * What the server keeps of a data source to reach its cluster: the cluster UUID, the data source
 * id, the user name and (encrypted) password, the address, port and protocol, and the cluster's
 * version.
 */
public class DataSourceDetails implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String uuid;
    private final Long id;
    private final String name;
    private final String password;
    private final String ip;
    private final int port;
    private final String protocol;
    private final OntapVersion ontapVersion;

    public DataSourceDetails(String uuid, Long id, String name, String password, String ip, int port,
                             String protocol, OntapVersion ontapVersion) {
        this.uuid = uuid;
        this.id = id;
        this.name = name;
        this.password = password;
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
        this.ontapVersion = ontapVersion;
    }

    public String getUuid() {
        return uuid;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public String getProtocol() {
        return protocol;
    }

    public OntapVersion getOntapVersion() {
        return ontapVersion;
    }

    @Override
    public String toString() {
        // the password stays out of logs
        return "DataSourceDetails[uuid=" + uuid + ", id=" + id + ", name=" + name + ", ip=" + ip + ", port=" + port
                + ", protocol=" + protocol + ", version=" + ontapVersion + "]";
    }
}
