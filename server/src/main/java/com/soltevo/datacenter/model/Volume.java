/*
 * Carries one volume's inventory data as a mutable, serializable bean: identity, creation time,
 * space figures, state and type strings, placement in a cluster and SVM, its policies and the
 * aggregates it spans. Each policy can be reached two ways, through a numeric id and through a
 * richer object. The setters change only the field they name, so the code that fills the bean must
 * keep id and object consistent. The class computes nothing, and every getter returns the last
 * value set.
 */
package com.soltevo.datacenter.model;

import com.soltevo.dfm.entity.inventory.ontap.NestedObjectModel;

import java.io.Serializable;
import java.util.List;

public class Volume implements Serializable {
    private int id;
    private String key;
    private String uuid;
    private String name;
    /**
     * Primitive longs, so the creation time and all three space figures read 0 when unset rather
     * than null; nothing here enforces any relation among available, size and used.
     */
    private long createTime;
    private long spaceAvailable;
    private long spaceSize;
    private long spaceUsed;
    private String state;
    private String type;
    private String language;
    private String style;
    /**
     * The accessors are isSnapmirrorSource and setSnapmirrorSource, so bean introspection sees a
     * boolean property called snapmirrorSource, not isSnapmirrorSource.
     */
    private boolean isSnapmirrorSource;
    private String tieringPolicy;
    private NestedObjectModel cluster;
    private NestedObjectModel svm;
    private Integer qosPolicyId;
    /**
     * Fully qualified because this package also has a QOSPolicy class. The simple name here would
     * resolve to that class, not to the utilmodel type stored in this field.
     */
    private com.soltevo.datacenter.model.utilmodel.QOSPolicy qosPolicy;
    private Integer snapshotPolicyId;
    /**
     * The snapshot and export policies use NestedObjectModel rather than a dedicated type, unlike
     * the QoS policy above.
     */
    private NestedObjectModel snapShotPolicy;
    private Integer exportPolicyId;
    private NestedObjectModel exportPolicy;
    private String autosizeMode;
    /**
     * Boxed, so an absent autosize maximum is null; unboxing it to a long throws a
     * NullPointerException.
     */
    private Long autosizeMaximum;
    private List<NestedObjectModel> aggregates;

    public int getId() { return id;    }

    public void setId(int id) {        this.id = id;    }

    public String getKey() {        return key;    }

    public void setKey(String key) {        this.key = key;    }

    public String getUuid() {        return uuid;    }

    public void setUuid(String uuid) {        this.uuid = uuid;    }

    public String getName() {        return name;    }

    public void setName(String name) {        this.name = name;    }

    public long getCreateTime() {        return createTime;    }

    public void setCreateTime(long createTime) {        this.createTime = createTime;    }

    public long getSpaceAvailable() {        return spaceAvailable;    }

    public void setSpaceAvailable(long spaceAvailable) {        this.spaceAvailable = spaceAvailable;    }

    public long getSpaceSize() {        return spaceSize;    }

    public void setSpaceSize(long spaceSize) {        this.spaceSize = spaceSize;    }

    public long getSpaceUsed() {        return spaceUsed;    }

    public void setSpaceUsed(long spaceUsed) {        this.spaceUsed = spaceUsed;    }

    public String getState() {        return state;    }

    public void setState(String state) {        this.state = state;    }

    public String getType() {        return type;    }

    public void setType(String type) {        this.type = type;    }

    public String getLanguage() {        return language;    }

    public void setLanguage(String language) {        this.language = language;    }

    public NestedObjectModel getCluster() {        return cluster;    }

    public void setCluster(NestedObjectModel cluster) {        this.cluster = cluster;    }

    public NestedObjectModel getSvm() {        return svm;    }

    public void setSvm(NestedObjectModel svm) {        this.svm = svm;    }

    public com.soltevo.datacenter.model.utilmodel.QOSPolicy getQosPolicy() {        return qosPolicy;    }

    public void setQosPolicy(com.soltevo.datacenter.model.utilmodel.QOSPolicy qosPolicy) {        this.qosPolicy = qosPolicy;    }

    public NestedObjectModel getSnapShotPolicy() {        return snapShotPolicy;    }

    public void setSnapShotPolicy(NestedObjectModel snapShotPolicy) {        this.snapShotPolicy = snapShotPolicy;    }

    public Integer getQosPolicyId() {        return qosPolicyId;    }

    /**
     * Setting the id does not touch qosPolicy, and setting qosPolicy does not touch this id; the
     * same holds for the snapshot and export pairs.
     */
    public void setQosPolicyId(Integer qosPolicyId) {        this.qosPolicyId = qosPolicyId;    }

    public Integer getSnapshotPolicyId() {        return snapshotPolicyId;    }

    public void setSnapshotPolicyId(Integer snapshotPolicyId) {        this.snapshotPolicyId = snapshotPolicyId;    }

    public String getStyle() {        return style;    }

    public void setStyle(String style) {        this.style = style;    }

    public boolean isSnapmirrorSource() { return isSnapmirrorSource; }
    public void setSnapmirrorSource(boolean snapmirrorSource) { isSnapmirrorSource = snapmirrorSource; }
    public String getTieringPolicy() { return tieringPolicy;}
    public void setTieringPolicy(String tieringPolicy) { this.tieringPolicy = tieringPolicy;}

    public String getAutosizeMode() { return autosizeMode;}
    public void setAutosizeMode(String autosizeMode) { this.autosizeMode = autosizeMode;}
    public Long getAutosizeMaximum() { return autosizeMaximum;}
    public void setAutosizeMaximum(Long autosizeMaximum) { this.autosizeMaximum = autosizeMaximum;}
    public Integer getExportPolicyId() { return exportPolicyId;}
    public void setExportPolicyId(Integer exportPolicyId) { this.exportPolicyId = exportPolicyId;}
    public NestedObjectModel getExportPolicy() { return exportPolicy;}
    public void setExportPolicy(NestedObjectModel exportPolicy) { this.exportPolicy = exportPolicy;}

    public List<NestedObjectModel> getAggregates() { return aggregates;}
    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getAggregates, and a null argument leaves the field null.
     */
    public void setAggregates(List<NestedObjectModel> aggregates) { this.aggregates = aggregates;}
}
