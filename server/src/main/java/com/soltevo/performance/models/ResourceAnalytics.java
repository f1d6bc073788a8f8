/*
 * Serves as the common serializable base of the per-resource analytics classes. VolumeAnalytics,
 * NodeAnalytics and LunAnalytics add fields; the ethernet port, FC interface, FC port, IP
 * interface and svm analytics add none. All state is plain fields with getters and setters and no
 * validation, so a caller fills in only what applies to the resource type.
 */
package com.soltevo.performance.models;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

/**
 * What the analytics of every resource type hold: the object's identity, its iops, latency and
 * throughput over the period (null where the resource type has none or nothing was collected), the
 * period in hours and the cluster, node and svm it is on (null where the type has none).
 */
public class ResourceAnalytics implements Serializable {
    /**
     * A Long object id, while the ethernet port, FC port and IP interface samples hold theirs as
     * Integer.
     */
    private Long objid;
    private String resourceKey;
    private String name;
    private String uuid;
    private Double iops;
    private Double latency;
    private Double throughput;
    /**
     * Like the three metrics above, utilization is a Double that stays null until set.
     */
    private Double utilization;
    /**
     * Nothing here checks that the period is positive, so zero or negative values are kept.
     */
    private Integer period;
    /**
     * The three references hold the very NestedObjectModel passed to each setter, so analytics
     * objects given the same model share it.
     */
    private NestedObjectModel clusterRefrence;
    private NestedObjectModel nodeRefrence;
    private NestedObjectModel svmRefrence;

    public Long getObjid() {
        return objid;
    }

    public void setObjid(Long objid) {
        this.objid = objid;
    }

    public String getResourceKey() {
        return resourceKey;
    }

    public void setResourceKey(String resourceKey) {
        this.resourceKey = resourceKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Double getIops() {
        return iops;
    }

    public void setIops(Double iops) {
        this.iops = iops;
    }

    public Double getLatency() {
        return latency;
    }

    public void setLatency(Double latency) {
        this.latency = latency;
    }

    public Double getThroughput() {
        return throughput;
    }

    public void setThroughput(Double throughput) {
        this.throughput = throughput;
    }

    public Double getUtilization() {
        return utilization;
    }

    public void setUtilization(Double utilization) {
        this.utilization = utilization;
    }

    public Integer getPeriod() {
        return period;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public NestedObjectModel getClusterRefrence() {
        return clusterRefrence;
    }

    public void setClusterRefrence(NestedObjectModel clusterRefrence) {
        this.clusterRefrence = clusterRefrence;
    }

    public NestedObjectModel getNodeRefrence() {
        return nodeRefrence;
    }

    public void setNodeRefrence(NestedObjectModel nodeRefrence) {
        this.nodeRefrence = nodeRefrence;
    }

    public NestedObjectModel getSvmRefrence() {
        return svmRefrence;
    }

    public void setSvmRefrence(NestedObjectModel svmRefrence) {
        this.svmRefrence = svmRefrence;
    }
}
