/*
 * Data holder for one storage-array target port, declared as the storage-array-port typedef. Each
 * of its twelve fields is tied by its setter's annotations to an element name, a type and, where
 * present, an optional flag, family or range. Values go in through plain setters or through
 * with-methods that return this, so a port can be built in one chain such as new
 * StorageArrayPort().withArrayName(n).withTpgt(1). Per-port statistics nest as a list of
 * StorageArrayPortStats, and their own equals and hashCode take part when two ports are compared.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Storage Array Port
 */
@Typedef("storage-array-port")
public class StorageArrayPort implements Serializable {

    /**
     * Fixed rather than derived from the class shape, so adding a member does not by itself change
     * the serialized identity.
     */
    private static final long serialVersionUID = 1L;

    /**
     * BigInteger because the annotated range reaches 2^64-1 = 18446744073709551615, which is above
     * Long.MAX_VALUE (9223372036854775807).
     */
    private BigInteger arrayId;
    private String arrayName;
    private String connectionType;
    /**
     * Integer is wide enough for the annotated 0 to 2048 range.
     */
    private Integer maxQueueDepth;
    /**
     * Stays null until one of the setters or with-methods supplies a list. See withPortStatInfo
     * for when the list is shared or copied.
     */
    private List<StorageArrayPortStats> portStatInfo;
    private String switchPort;
    private String targetIqn;
    private String targetPortSpeed;
    /**
     * Integer covers the whole 0 to 65535 range of a 16-bit tag. Note that the modify request
     * carries this value as a String instead.
     */
    private Integer tpgt;
    private String utilizationPolicy;
    private String wwnn;
    private String wwpn;

    /**
     * Set array-id
     *
     * @param arrayId Array internal id
     */
    @Element("array-id")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setArrayId(BigInteger arrayId) {
        // Stored exactly as given. The @Range on this setter is metadata, and nothing in this
        // method rejects a negative or too large id.
        this.arrayId = arrayId;
    }

    public BigInteger getArrayId() {
        return this.arrayId;
    }

    /**
     * Same assignment as setArrayId, but it returns this so calls can be chained.
     */
    public StorageArrayPort withArrayId(BigInteger arrayId) {
        this.arrayId = arrayId;
        return this;
    }

    /**
     * Set array-name
     *
     * @param arrayName Array name
     */
    @Element("array-name")
    @Type("string")
    public void setArrayName(String arrayName) {
        this.arrayName = arrayName;
    }

    public String getArrayName() {
        return this.arrayName;
    }

    public StorageArrayPort withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }

    /**
     * Set connection-type
     *
     * @param connectionType Connection type
     */
    @Element("connection-type")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    @Internable
    public void setConnectionType(String connectionType) {
        // Stored as given. @Optional marks the element as one that may be absent, so null is a
        // normal value here.
        this.connectionType = connectionType;
    }

    public String getConnectionType() {
        return this.connectionType;
    }

    public StorageArrayPort withConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    /**
     * Set max-queue-depth
     *
     * @param maxQueueDepth Maximum Queue Depth
     */
    @Element("max-queue-depth")
    @Type("integer")
    @Optional
    @Family("ontap-cluster")
    @Range(min = "0", max = "2048")
    public void setMaxQueueDepth(Integer maxQueueDepth) {
        // No bounds check happens here, so a value such as 4096 is kept even though the annotated
        // maximum is 2048.
        this.maxQueueDepth = maxQueueDepth;
    }

    public Integer getMaxQueueDepth() {
        return this.maxQueueDepth;
    }

    public StorageArrayPort withMaxQueueDepth(Integer maxQueueDepth) {
        this.maxQueueDepth = maxQueueDepth;
        return this;
    }

    /**
     * Set port-stat-info
     *
     * @param portStatInfo Stats associated with the target port
     */
    @Element("port-stat-info")
    @Type("storage-array-port-stats[]")
    @Optional
    @Family("ontap-cluster")
    public void setPortStatInfo(List<StorageArrayPortStats> portStatInfo) {
        // Keeps the caller's list object itself, not a copy. Later changes the caller makes to
        // that list show up in this port's equals and hashCode.
        this.portStatInfo = portStatInfo;
    }

    public List<StorageArrayPortStats> getPortStatInfo() {
        return this.portStatInfo;
    }

    /**
     * Chained form of setPortStatInfo that shares the caller's list in the same way.
     */
    public StorageArrayPort withPortStatInfo(List<StorageArrayPortStats> portStatInfo) {
        this.portStatInfo = portStatInfo;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList. A bare Arrays.asList result is fixed-size and
     * backed by the argument array, so it could not grow. A call with no arguments gives an empty
     * list, not null, and a port holding an empty list compares unequal to one whose list is null.
     */
    public StorageArrayPort withPortStatInfo(StorageArrayPortStats... portStatInfo) {
        this.portStatInfo = new ArrayList<StorageArrayPortStats>(Arrays.asList(portStatInfo));
        return this;
    }

    /**
     * Set switch-port
     *
     * @param switchPort Switch port
     */
    @Element("switch-port")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setSwitchPort(String switchPort) {
        this.switchPort = switchPort;
    }

    public String getSwitchPort() {
        return this.switchPort;
    }

    public StorageArrayPort withSwitchPort(String switchPort) {
        this.switchPort = switchPort;
        return this;
    }

    /**
     * Set target-iqn
     *
     * @param targetIqn Target iSCSI IQN (Qualified Name)
     */
    @Element("target-iqn")
    @Type("string")
    public void setTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
    }

    public String getTargetIqn() {
        return this.targetIqn;
    }

    public StorageArrayPort withTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
        return this;
    }

    /**
     * Set target-port-speed
     *
     * @param targetPortSpeed Speed of the Target Port
     */
    @Element("target-port-speed")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setTargetPortSpeed(String targetPortSpeed) {
        this.targetPortSpeed = targetPortSpeed;
    }

    public String getTargetPortSpeed() {
        return this.targetPortSpeed;
    }

    public StorageArrayPort withTargetPortSpeed(String targetPortSpeed) {
        this.targetPortSpeed = targetPortSpeed;
        return this;
    }

    /**
     * Set tpgt
     *
     * @param tpgt Target port Group Tag
     */
    @Element("tpgt")
    @Type("integer")
    @Range(min = "0", max = "2^16-1")
    public void setTpgt(Integer tpgt) {
        // Stored as given. The 0 to 2^16-1 range on this setter is not enforced here.
        this.tpgt = tpgt;
    }

    public Integer getTpgt() {
        return this.tpgt;
    }

    public StorageArrayPort withTpgt(Integer tpgt) {
        this.tpgt = tpgt;
        return this;
    }

    /**
     * Set utilization-policy
     *
     * @param utilizationPolicy Utilization policy of the Target Port
     */
    @Element("utilization-policy")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    @Internable
    public void setUtilizationPolicy(String utilizationPolicy) {
        this.utilizationPolicy = utilizationPolicy;
    }

    public String getUtilizationPolicy() {
        return this.utilizationPolicy;
    }

    public StorageArrayPort withUtilizationPolicy(String utilizationPolicy) {
        this.utilizationPolicy = utilizationPolicy;
        return this;
    }

    /**
     * Set wwnn
     *
     * @param wwnn The WWN of the storage array node
     */
    @Element("wwnn")
    @Type("string")
    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public String getWwnn() {
        return this.wwnn;
    }

    public StorageArrayPort withWwnn(String wwnn) {
        this.wwnn = wwnn;
        return this;
    }

    /**
     * Set wwpn
     *
     * @param wwpn The WWN of the network port
     */
    @Element("wwpn")
    @Type("string")
    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public String getWwpn() {
        return this.wwpn;
    }

    public StorageArrayPort withWwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    /**
     * Compares all twelve fields with null-safe equality, so two nulls match. portStatInfo is
     * compared as a list, element by element and in order, so the same stats in a different order
     * make two ports unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageArrayPort)) {
            return false;
        }
        StorageArrayPort that = (StorageArrayPort) obj;
        EqualsBuilder builder = new EqualsBuilder();
        builder.append(this.arrayId, that.arrayId);
        builder.append(this.arrayName, that.arrayName);
        builder.append(this.connectionType, that.connectionType);
        builder.append(this.maxQueueDepth, that.maxQueueDepth);
        builder.append(this.portStatInfo, that.portStatInfo);
        builder.append(this.switchPort, that.switchPort);
        builder.append(this.targetIqn, that.targetIqn);
        builder.append(this.targetPortSpeed, that.targetPortSpeed);
        builder.append(this.tpgt, that.tpgt);
        builder.append(this.utilizationPolicy, that.utilizationPolicy);
        builder.append(this.wwnn, that.wwnn);
        builder.append(this.wwpn, that.wwpn);
        return builder.isEquals();
    }

    /**
     * Appends the same twelve fields as equals, so equal ports get equal hashes. Any field added
     * to one method must be added to the other. The fields are mutable, so changing a port while
     * it is a key in a hash map or set changes its hash and can make it unfindable.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        builder.append(this.arrayId);
        builder.append(this.arrayName);
        builder.append(this.connectionType);
        builder.append(this.maxQueueDepth);
        builder.append(this.portStatInfo);
        builder.append(this.switchPort);
        builder.append(this.targetIqn);
        builder.append(this.targetPortSpeed);
        builder.append(this.tpgt);
        builder.append(this.utilizationPolicy);
        builder.append(this.wwnn);
        builder.append(this.wwpn);
        return builder.toHashCode();
    }
}
