/*
 * Plain mutable holder for one datasource's object resource key, uuid, cluster resource key, name
 * and management IP, all as Strings; it has no logic or chaining, and unlike the cluster holders
 * beside it, it neither extends BulkLoadedData nor implements IFetchData.
 */
package com.soltevo.ipc.services.aggregation.domain;

public class DatasourceInventoryData {

    /**
     * Each field stays null until its setter is called.
     */
    private String objectResourceKey;

    private String uuid;

    private String clusterResourceKey;

    private String name;

    private String managementIp;

    public String getObjectResourceKey() {
        return objectResourceKey;
    }

    public void setObjectResourceKey(String objectResourceKey) {
        this.objectResourceKey = objectResourceKey;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getClusterResourceKey() {
        return clusterResourceKey;
    }

    public void setClusterResourceKey(String clusterResourceKey) {
        this.clusterResourceKey = clusterResourceKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getManagementIp() {
        return managementIp;
    }

    public void setManagementIp(String managementIp) {
        this.managementIp = managementIp;
    }
}
