package com.soltevo.ipc.domain.dataexport;

/**
 * The external server (a Graphite listener) that performance data is exported to: host and port.
 * The id is set once the entry is stored.
 */
public class ExtServerConfig {

    private long id;

    private String host;

    private int port;

    public ExtServerConfig(long id, String host, int port) {
        this.id = id;
        this.host = host;
        this.port = port;
    }

    public ExtServerConfig(String host, int port) {
        this(0, host, port);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    @Override
    public String toString() {
        return "ExtServerConfig [id=" + id + ", host=" + host + ", port=" + port + "]";
    }
}
