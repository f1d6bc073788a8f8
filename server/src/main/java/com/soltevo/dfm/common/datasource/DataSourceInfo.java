package com.soltevo.dfm.common.datasource;

import lombok.Getter;

/**
 * How the API gateway reaches a data source's cluster: the cluster UUID, the data source id, the
 * user name and (encrypted) password, the address, port and protocol. Sent as JSON between the
 * server's parts, so it also has a no-argument constructor.
 */
@Getter
public class DataSourceInfo {

    private String uuid;
    private Long id;
    private String name;
    private char[] password;
    private String ip;
    private int port;
    private String protocol;

    public DataSourceInfo() {
    }

    public DataSourceInfo(String uuid, Long id, String name, String password, String ip, int port,
                          String protocol) {
        this.uuid = uuid;
        this.id = id;
        this.name = name;
        this.password = password == null ? null : password.toCharArray();
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
    }
}
