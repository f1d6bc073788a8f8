/*
 * Carries one QoS policy as a mutable, serializable bean: its identifiers, references to the
 * owning cluster and SVM, throughput limits, a sharing flag and an object count. It has no logic,
 * and each value is stored and returned exactly as it was set.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;

public class QOSPolicy implements Serializable{
    /**
     * Unlike objectCount, id is a primitive and defaults to 0 when unset.
     */
    private int id;
    private String key;
    private String uuid;
    private String name;
    private NestedObjectModel cluster;
    /**
     * The throughput limits and absoluteMinIOPs are kept as strings, so any units or formatting in
     * them are carried unparsed; a caller must parse them before comparing them numerically.
     */
    private String maxThroughput;
    private String minThroughput;
    /**
     * Boxed, so null means the flag was never set, which is distinct from false.
     */
    private Boolean capacityShared;
    private String absoluteMinIOPs;
    private NestedObjectModel svm;
    /**
     * Integer rather than int, so a count of zero and an unknown count (null) can still be told
     * apart.
     */
    private Integer objectCount;

    public int getId () { return id;}
    public void setId (int id) { this.id = id;}
    public String getKey () { return key;}
    public void setKey (String key) { this.key = key;}
    public String getUuid () { return uuid;}
    public void setUuid (String uuid) { this.uuid = uuid;}
    public String getName () { return name;}
    public void setName (String name) { this.name = name;}
    public NestedObjectModel getCluster () { return cluster;}
    public void setCluster (NestedObjectModel cluster) { this.cluster = cluster;}
    public String getMaxThroughput () { return maxThroughput;}
    public void setMaxThroughput (String maxThroughput) { this.maxThroughput = maxThroughput;}
    public String getMinThroughput () { return minThroughput;}
    public void setMinThroughput (String minThroughput) { this.minThroughput = minThroughput;}
    public Boolean getCapacityShared () { return capacityShared;}
    public void setCapacityShared (Boolean capacityShared) { this.capacityShared = capacityShared;}
    public String getAbsoluteMinIOPs () { return absoluteMinIOPs;}
    public void setAbsoluteMinIOPs (String absoluteMinIOPs) { this.absoluteMinIOPs = absoluteMinIOPs;}
    public NestedObjectModel getSvm () { return svm;}
    public void setSvm (NestedObjectModel svm) { this.svm = svm;}
    public Integer getObjectCount () { return objectCount;}
    public void setObjectCount (Integer objectCount) { this.objectCount = objectCount;}
}
