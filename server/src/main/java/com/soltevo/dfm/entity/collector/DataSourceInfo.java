package com.soltevo.dfm.entity.collector;

import com.google.common.base.MoreObjects;

import java.util.Objects;

/**
 * A simple POJO wrapper to keep a set of connectivity config for management data sources.
 */
public class DataSourceInfo {
    /**
     * Mutable holder with no validation; every field, apart from the defaults below, starts out
     * null, zero or false.
     */
    private String hostNameOrIP;
    private String hostIP;
    private String userName;
    private String password;
    private Integer port;
    private String protocol;
    /** Universally unique identifier of the managed object. */
    private String uuid;
    private long dataSourceId;
    private boolean metroCluster;
    private boolean addedWithClusterIp;
    private String mutualTLSStatus;
    /**
     * Defaults to ONTAP, so an instance built without withDataSourceType is treated as a cluster
     * source.
     */
    private DataSourceType dataSourceType = DataSourceType.ONTAP;
    private String version;

    /**
     * @return the hostNameOrIP
     */
    public String getHostNameOrIP() {
        return hostNameOrIP;
    }

    /**
     * @return the hostIP
     */
    public String getHostIP() {
        return hostIP;
    }

    /**
     * @return the port
     */
    public Integer getPort() {
        return port;
    }

    /**
     * @return the protocol
     */
    public String getProtocol() {
        return protocol;
    }

    /**
     * @return the uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * @return the dataSourceId
     */
    public long getDataSourceId() {
        return dataSourceId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @return whether the ONTAP cluster is a metro cluster or not.
     */
    public boolean isMetroCluster() {
        return metroCluster;
    }

    public boolean isAddedWithClusterIp() {
        return addedWithClusterIp;
    }

    public String getMutualTLSStatus() {
        return mutualTLSStatus;
    }

    /**
     * @return the data source type.
     */
    public DataSourceType getDataSourceType() {
        return dataSourceType;
    }

    /**
     * @return the version
     */

    public String getVersion() {
        return version;
    }

    /**
     * @param hostNameOrIP
     *            the hostNameOrIP to set
     */
    public DataSourceInfo withHostNameOrIP(final String hostNameOrIP) {
        this.hostNameOrIP = hostNameOrIP;
        return this;
    }

    /**
     * Unlike the other fields, hostIP is left out of copyOf, equals, hashCode and toString.
     */
    public DataSourceInfo withHostIP(String hostIp) {
        this.hostIP = hostIp;
        return this;
    }

    /**
     * @param port
     *            the port to set
     */
    public DataSourceInfo withPort(final Integer port) {
        this.port = port;
        return this;
    }

    /**
     * @param protocol
     *            the protocol to set
     */
    public DataSourceInfo withProtocol(final String protocol) {
        this.protocol = protocol;
        return this;
    }

    /**
     * @param uuid
     *            the uuid to set
     */
    public DataSourceInfo withUuid(final String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * @param dataSourceId
     *            the dataSourceId to set
     */
    public DataSourceInfo withDataSourceID(final long dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    /**
     * @param userName
     *            the userName to set
     */
    public DataSourceInfo withUserName(final String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * @param password
     *            password to set
     */
    public DataSourceInfo withPassword(final String password) {
        this.password = password;
        return this;
    }

    /**
     * @param metroCluster
     *            whether the cluster is a metro cluster to set.
     */
    public DataSourceInfo withMetroCluster(final boolean metroCluster) {
        this.metroCluster = metroCluster;
        return this;
    }

    public DataSourceInfo withAddedWithClusterIp(final boolean addedWithClusterIp) {
        this.addedWithClusterIp = addedWithClusterIp;
        return this;
    }

    public DataSourceInfo withMutualTLSStatus(final String mutualTLSStatus) {
        this.mutualTLSStatus = mutualTLSStatus;
        return this;
    }

    /**
     * @param dataSourceType
     *            the data source type to set
     */
    public DataSourceInfo withDataSourceType(final DataSourceType dataSourceType) {
        this.dataSourceType = dataSourceType;
        return this;
    }

    /**
     * @param version
     *            the information version to set.
     * @return this instance
     */
    public DataSourceInfo withVersion(final String version) {
        this.version = version;
        return this;
    }

    /**
     * Creates a copy of the given data source information object. The host IP is not copied.
     * 
     * @param dataInfo
     *            the object to copy
     * @return the new copy
     */
    public static DataSourceInfo copyOf(final DataSourceInfo dataInfo) {
        // The copy shares the same String and Integer references, which is harmless because those
        // types are immutable; hostIP is left out, so the copy's hostIP is null.
        return new DataSourceInfo().withHostNameOrIP(dataInfo.getHostNameOrIP())
                .withDataSourceID(dataInfo.getDataSourceId()).withDataSourceType(dataInfo.getDataSourceType())
                .withProtocol(dataInfo.getProtocol()).withPort(dataInfo.getPort())
                .withUserName(dataInfo.getUserName()).withPassword(dataInfo.getPassword())
                .withUuid(dataInfo.getUuid()).withAddedWithClusterIp(dataInfo.isAddedWithClusterIp())
                .withMetroCluster(dataInfo.isMetroCluster())
                .withMutualTLSStatus(dataInfo.getMutualTLSStatus()).withVersion(dataInfo.getVersion());
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DataSourceInfo dataInfo = (DataSourceInfo) o;
        // Compares every field except hostIP, so two instances that differ only in host IP are
        // equal; this must stay consistent with hashCode.
        return dataSourceId == dataInfo.dataSourceId && metroCluster == dataInfo.metroCluster &&
                Objects.equals(mutualTLSStatus, dataInfo.mutualTLSStatus) &&
                addedWithClusterIp == dataInfo.addedWithClusterIp &&
                Objects.equals(hostNameOrIP, dataInfo.hostNameOrIP) &&
                Objects.equals(userName, dataInfo.userName) && Objects.equals(password, dataInfo.password) &&
                Objects.equals(port, dataInfo.port) && Objects.equals(protocol, dataInfo.protocol) &&
                Objects.equals(uuid, dataInfo.uuid) && dataSourceType == dataInfo.dataSourceType &&
                Objects.equals(version, dataInfo.version);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same twelve fields that equals compares; a field added to one must also be
        // added to the other.
        return Objects.hash(hostNameOrIP, userName, password, port, protocol, uuid, dataSourceId,
                metroCluster, addedWithClusterIp, dataSourceType, version, mutualTLSStatus);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this).add("hostNameOrIP", hostNameOrIP).add("userName", userName)
                .add("password", password == null ? null : "****").add("port", port).add("protocol", protocol)
                .add("uuid", uuid)
                .add("dataSourceId", dataSourceId).add("metroCluster", metroCluster)
                .add("addedWithClusterIp", addedWithClusterIp).add("mutualTLSStatus", mutualTLSStatus)
                .add("dataSourceType", dataSourceType).add("version", version).toString();
    }
}
