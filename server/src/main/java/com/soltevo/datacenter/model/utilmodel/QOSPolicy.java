package com.soltevo.datacenter.model.utilmodel;

/**
 * The QoS policy group a volume is in, as read from the database: id, uuid, resource key, name and
 * its throughput limits as the cluster reports them (e.g. "1000IOPS").
 */
public class QOSPolicy {

    private int id;
    private String uuid;
    private String resourceKey;
    private String qosPolicyName;
    private String maxThroughputIops;
    private String minThroughputIops;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getQosPolicyName() {
        return qosPolicyName;
    }

    public void setQosPolicyName(String qosPolicyName) {
        this.qosPolicyName = qosPolicyName;
    }

    public String getMaxThroughputIops() {
        return maxThroughputIops;
    }

    public void setMaxThroughputIops(String maxThroughputIops) {
        this.maxThroughputIops = maxThroughputIops;
    }

    public String getMinThroughputIops() {
        return minThroughputIops;
    }

    public void setMinThroughputIops(String minThroughputIops) {
        this.minThroughputIops = minThroughputIops;
    }
}
