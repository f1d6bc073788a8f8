package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about an initiator path.
 *
 */
@Typedef("storage-initiator-path-info")
public class StorageInitiatorPathInfo implements Serializable {
    
    private static final long serialVersionUID = 1L;
    private String arrayName;
    private String deviceType;
    /**
     * Unsigned 64-bit counters are held as BigInteger because values up to 2^64-1 overflow a
     * signed long.
     */
    private BigInteger initiatorIoKbps;
    private BigInteger initiatorIops;
    private BigInteger initiatorLunInUseCount;
    private String initiatorPort;
    private String initiatorPortSpeed;
    private String initiatorSideSwitchPort;
    private String node;
    /**
     * Fields with a 2^32-1 ceiling fit in a Long without overflow, which an Integer could not
     * hold.
     */
    private Long pathFailureThreshold;
    private BigInteger pathIoKbps;
    private BigInteger pathIops;
    private Long pathLinkErrors;
    private BigInteger pathLunInUseCount;
    private Long pathQuality;
    private BigInteger targetIoKbps;
    private BigInteger targetIops;
    private String targetIqn;
    private BigInteger targetLunInUseCount;
    private String targetSideSwitchPort;
    private String targetWwpn;
    private BigInteger tpgn;
    private Long vmdiskDeviceId;
    private Long waitDuration;

    /**
     * Array name 
     * @param arrayName the arrayName to set
     */
    @Element("array-name")
    @Type("string")
    public void setArrayName(String arrayName) {
        this.arrayName = arrayName;
    }
    public String getArrayName() {
        return arrayName;
    }
    /**
     * Array name 
     * @param arrayName the arrayName to set
     */
    public StorageInitiatorPathInfo withArrayName(String arrayName) {
        // Each with method mirrors its setter but returns this, so calls can be chained while
        // building one object.
        this.arrayName = arrayName;
        return this;
    }
    /**
     * Device type 
     * @param deviceType the deviceType to set
     */
    @Element("device-type")
    @Type("string")
    @Optional
    @Internable
    public void setDeviceType(String deviceType) {
        // Optional fields may be absent in a reply and then stay null.
        this.deviceType = deviceType;
    }
    public String getDeviceType() {
        return deviceType;
    }
    /**
     * Device type 
     * @param deviceType the deviceType to set
     */
    public StorageInitiatorPathInfo withDeviceType(String deviceType) {
        this.deviceType = deviceType;
        return this;
    }
    /**
     * Initiator IO in Kilobytes per second
     * @param initiatorIoKbps the initiatorIoKbps to set
     */
    @Element("initiator-io-kbps")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setInitiatorIoKbps(BigInteger initiatorIoKbps) {
        // The Range annotation declares the allowed bounds; this setter stores any value,
        // including negatives or null, without checking.
        this.initiatorIoKbps = initiatorIoKbps;
    }
    public BigInteger getInitiatorIoKbps() {
        return initiatorIoKbps;
    }
    /**
     * Initiator IO in Kilobytes per second
     * @param initiatorIoKbps the initiatorIoKbps to set
     */
    public StorageInitiatorPathInfo withInitiatorIoKbps(BigInteger initiatorIoKbps) {
        this.initiatorIoKbps = initiatorIoKbps;
        return this;
    }
    /**
     * Initiator IO in operations per second
     * @param initiatorIops the initiatorIops to set
     */
    @Element("initiator-iops")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setInitiatorIops(BigInteger initiatorIops) {
        this.initiatorIops = initiatorIops;
    }
    public BigInteger getInitiatorIops() {
        return initiatorIops;
    }
    /**
     * Initiator IO in operations per second
     * @param initiatorIops the initiatorIops to set
     */
    public StorageInitiatorPathInfo withInitiatorIops(BigInteger initiatorIops) {
        this.initiatorIops = initiatorIops;
        return this;
    }
    /**
     * Number of initiator LUNs in use
     * @param initiatorLunInUseCount the initiatorLunInUseCount to set
     */
    @Element("initiator-lun-in-use-count")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setInitiatorLunInUseCount(BigInteger initiatorLunInUseCount) {
        this.initiatorLunInUseCount = initiatorLunInUseCount;
    }
    public BigInteger getInitiatorLunInUseCount() {
        return initiatorLunInUseCount;
    }
    /**
     * Number of initiator LUNs in use
     * @param initiatorLunInUseCount the initiatorLunInUseCount to set
     */
    public StorageInitiatorPathInfo withInitiatorLunInUseCount(BigInteger initiatorLunInUseCount) {
        this.initiatorLunInUseCount = initiatorLunInUseCount;
        return this;
    }
    /**
     * Initiator Port
     * @param initiatorPort the initiatorPort to set
     */
    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
    }
    public String getInitiatorPort() {
        return initiatorPort;
    }
    /**
     * Initiator Port
     * @param initiatorPort the initiatorPort to set
     */
    public StorageInitiatorPathInfo withInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
        return this;
    }
    /**
     * Initiator port speed
     * @param initiatorPortSpeed the initiatorPortSpeed to set
     */
    @Element("initiator-port-speed")
    @Type("string")
    public void setInitiatorPortSpeed(String initiatorPortSpeed) {
        this.initiatorPortSpeed = initiatorPortSpeed;
    }
    public String getInitiatorPortSpeed() {
        return initiatorPortSpeed;
    }
    /**
     * Initiator port speed
     * @param initiatorPortSpeed the initiatorPortSpeed to set
     */
    public StorageInitiatorPathInfo withInitiatorPortSpeed(String initiatorPortSpeed) {
        this.initiatorPortSpeed = initiatorPortSpeed;
        return this;
    }
    /**
     * Initiator-side switch port
     * @param initiatorSideSwitchPort the initiatorSideSwitchPort to set
     */
    @Element("initiator-side-switch-port")
    @Type("string")
    public void setInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
    }
    public String getInitiatorSideSwitchPort() {
        return initiatorSideSwitchPort;
    }
    /**
     * Initiator-side switch port
     * @param initiatorSideSwitchPort the initiatorSideSwitchPort to set
     */
    public StorageInitiatorPathInfo withInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
        return this;
    }
    /**
     * The node that the initiator is connected to
     * @param node the node to set
     */
    @Element("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    /**
     * The node that the initiator is connected to
     * @param node the node to set
     */
    public StorageInitiatorPathInfo withNode(String node) {
        this.node = node;
        return this;
    }
    /**
     * Path failure threshold
     * @param pathFailureThreshold the pathFailureThreshold to set
     */
    @Element("path-failure-threshold")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setPathFailureThreshold(Long pathFailureThreshold) {
        // Stored as given; the 0 to 2^32-1 bound is only declared by the annotation, not enforced
        // here.
        this.pathFailureThreshold = pathFailureThreshold;
    }
    public Long getPathFailureThreshold() {
        return pathFailureThreshold;
    }
    /**
     * Path failure threshold
     * @param pathFailureThreshold the pathFailureThreshold to set
     */
    public StorageInitiatorPathInfo withPathFailureThreshold(Long pathFailureThreshold) {
        this.pathFailureThreshold = pathFailureThreshold;
        return this;
    }
    /**
     * Path IO in Kilobytes per second
     * @param pathIoKbps the pathIoKbps to set
     */
    @Element("path-io-kbps")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setPathIoKbps(BigInteger pathIoKbps) {
        this.pathIoKbps = pathIoKbps;
    }
    public BigInteger getPathIoKbps() {
        return pathIoKbps;
    }
    /**
     * Path IO in Kilobytes per second
     * @param pathIoKbps the pathIoKbps to set
     */
    public StorageInitiatorPathInfo withPathIoKbps(BigInteger pathIoKbps) {
        this.pathIoKbps = pathIoKbps;
        return this;
    }
    /**
     * Path I/O in operations per second
     * @param pathIops the pathIops to set
     */
    @Element("path-iops")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setPathIops(BigInteger pathIops) {
        this.pathIops = pathIops;
    }
    public BigInteger getPathIops() {
        return pathIops;
    }
    /**
     * Path I/O in operations per second
     * @param pathIops the pathIops to set
     */
    public StorageInitiatorPathInfo withPathIops(BigInteger pathIops) {
        this.pathIops = pathIops;
        return this;
    }
    /**
     * Number of link errors on this path
     * @param pathLinkErrors the pathLinkErrors to set
     */
    @Element("path-link-errors")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setPathLinkErrors(Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
    }
    public Long getPathLinkErrors() {
        return pathLinkErrors;
    }
    /**
     * Number of link errors on this path
     * @param pathLinkErrors the pathLinkErrors to set
     */
    public StorageInitiatorPathInfo withPathLinkErrors(Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
        return this;
    }
    /**
     * Number of LUNs in use over the path
     * @param pathLunInUseCount the pathLunInUseCount to set
     */
    @Element("path-lun-in-use-count")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setPathLunInUseCount(BigInteger pathLunInUseCount) {
        this.pathLunInUseCount = pathLunInUseCount;
    }
    public BigInteger getPathLunInUseCount() {
        return pathLunInUseCount;
    }
    /**
     * Number of LUNs in use over the path
     * @param pathLunInUseCount the pathLunInUseCount to set
     */
    public StorageInitiatorPathInfo withPathLunInUseCount(BigInteger pathLunInUseCount) {
        this.pathLunInUseCount = pathLunInUseCount;
        return this;
    }
    /**
     * Path quality
     * @param pathQuality the pathQuality to set
     */
    @Element("path-quality")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setPathQuality(Long pathQuality) {
        this.pathQuality = pathQuality;
    }
    public Long getPathQuality() {
        return pathQuality;
    }
    /**
     * Path quality
     * @param pathQuality the pathQuality to set
     */
    public StorageInitiatorPathInfo withPathQuality(Long pathQuality) {
        this.pathQuality = pathQuality;
        return this;
    }
    /**
     * Target IO in Kilobytes per second
     * @param targetIoKbps the targetIoKbps to set
     */
    @Element("target-io-kbps")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setTargetIoKbps(BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
    }
    public BigInteger getTargetIoKbps() {
        return targetIoKbps;
    }
    /**
     * Target IO in Kilobytes per second
     * @param targetIoKbps the targetIoKbps to set
     */
    public StorageInitiatorPathInfo withTargetIoKbps(BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
        return this;
    }
    /**
     * Target I/O in operations per second
     * @param targetIops the targetIops to set
     */
    @Element("target-iops")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setTargetIops(BigInteger targetIops) {
        this.targetIops = targetIops;
    }
    public BigInteger getTargetIops() {
        return targetIops;
    }
    /**
     * Target I/O in operations per second
     * @param targetIops the targetIops to set
     */
    public StorageInitiatorPathInfo withTargetIops(BigInteger targetIops) {
        this.targetIops = targetIops;
        return this;
    }
    /**
     * Target IQN
     * @param targetIqn the targetIqn to set
     */
    @Element("target-iqn")
    @Type("string")
    @Optional
    public void setTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
    }
    public String getTargetIqn() {
        return targetIqn;
    }
    /**
     * Target IQN
     * @param targetIqn the targetIqn to set
     */
    public StorageInitiatorPathInfo withTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
        return this;
    }
    /**
     * Number of target LUNs in use
     * @param targetLunInUseCount the targetLunInUseCount to set
     */
    @Element("target-lun-in-use-count")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setTargetLunInUseCount(BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
    }
    public BigInteger getTargetLunInUseCount() {
        return targetLunInUseCount;
    }
    /**
     * Number of target LUNs in use
     * @param targetLunInUseCount the targetLunInUseCount to set
     */
    public StorageInitiatorPathInfo withTargetLunInUseCount(BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
        return this;
    }
    /**
     * Target-side switch port
     * @param targetSideSwitchPort the targetSideSwitchPort to set
     */
    @Element("target-side-switch-port")
    @Type("string")
    public void setTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
    }
    public String getTargetSideSwitchPort() {
        return targetSideSwitchPort;
    }
    /**
     * Target-side switch port
     * @param targetSideSwitchPort the targetSideSwitchPort to set
     */
    public StorageInitiatorPathInfo withTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
        return this;
    }
    /**
     * Target WWPN
     * @param targetWwpn the targetWwpn to set
     */
    @Element("target-wwpn")
    @Type("string")
    public void setTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
    }
    public String getTargetWwpn() {
        return targetWwpn;
    }
    /**
     * Target WWPN
     * @param targetWwpn the targetWwpn to set
     */
    public StorageInitiatorPathInfo withTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
        return this;
    }
    /**
     * TPGN
     * @param tpgn the tpgn to set
     */
    @Element("tpgn")
    @Type("integer")
    @Range(min="0", max="2^64-1")
    public void setTpgn(BigInteger tpgn) {
        this.tpgn = tpgn;
    }
    public BigInteger getTpgn() {
        return tpgn;
    }
    /**
     * TPGN
     * @param tpgn the tpgn to set
     */
    public StorageInitiatorPathInfo withTpgn(BigInteger tpgn) {
        this.tpgn = tpgn;
        return this;
    }
    /**
     * Vmdisk device id of the path.
     * @param vmdiskDeviceId the vmdiskDeviceId to set
     */
    @Element("vmdisk-device-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setVmdiskDeviceId(Long vmdiskDeviceId) {
        // Optional, so null means no device id was reported for this path.
        this.vmdiskDeviceId = vmdiskDeviceId;
    }
    public Long getVmdiskDeviceId() {
        return vmdiskDeviceId;
    }
    /**
     * Vmdisk device id of the path.
     * @param vmdiskDeviceId the vmdiskDeviceId to set
     */
    public StorageInitiatorPathInfo withVmdiskDeviceId(Long vmdiskDeviceId) {
        this.vmdiskDeviceId = vmdiskDeviceId;
        return this;
    }
    /**
     * Wait duration for the path
     * @param waitDuration the waitDuration to set
     */
    @Element("wait-duration")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setWaitDuration(Long waitDuration) {
        this.waitDuration = waitDuration;
    }
    public Long getWaitDuration() {
        return waitDuration;
    }
    /**
     * Wait duration for the path
     * @param waitDuration the waitDuration to set
     */
    public StorageInitiatorPathInfo withWaitDuration(Long waitDuration) {
        this.waitDuration = waitDuration;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageInitiatorPathInfo)) {
            return false;
        }
        StorageInitiatorPathInfo that = (StorageInitiatorPathInfo) obj;
        // BigInteger fields are compared by value, so 10 equals another 10 regardless of instance.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // Every field takes part in equality; two paths differing only in a counter such as
        // pathIops are not equal, and null matches only null.
        equalsBuilder.append(this.arrayName, that.arrayName);
        equalsBuilder.append(this.deviceType, that.deviceType);
        equalsBuilder.append(this.initiatorIoKbps, that.initiatorIoKbps);
        equalsBuilder.append(this.initiatorIops, that.initiatorIops);
        equalsBuilder.append(this.initiatorLunInUseCount, that.initiatorLunInUseCount);
        equalsBuilder.append(this.initiatorPort, that.initiatorPort);
        equalsBuilder.append(this.initiatorPortSpeed, that.initiatorPortSpeed);
        equalsBuilder.append(this.initiatorSideSwitchPort, that.initiatorSideSwitchPort);
        equalsBuilder.append(this.node, that.node);
        equalsBuilder.append(this.pathFailureThreshold, that.pathFailureThreshold);
        equalsBuilder.append(this.pathIoKbps, that.pathIoKbps);
        equalsBuilder.append(this.pathIops, that.pathIops);
        equalsBuilder.append(this.pathLinkErrors, that.pathLinkErrors);
        equalsBuilder.append(this.pathLunInUseCount, that.pathLunInUseCount);
        equalsBuilder.append(this.pathQuality, that.pathQuality);
        equalsBuilder.append(this.targetIoKbps, that.targetIoKbps);
        equalsBuilder.append(this.targetIops, that.targetIops);
        equalsBuilder.append(this.targetIqn, that.targetIqn);
        equalsBuilder.append(this.targetLunInUseCount, that.targetLunInUseCount);
        equalsBuilder.append(this.targetSideSwitchPort, that.targetSideSwitchPort);
        equalsBuilder.append(this.targetWwpn, that.targetWwpn);
        equalsBuilder.append(this.tpgn, that.tpgn);
        equalsBuilder.append(this.vmdiskDeviceId, that.vmdiskDeviceId);
        equalsBuilder.append(this.waitDuration, that.waitDuration);
        return equalsBuilder.isEquals();
    }
    @Override
    public int hashCode() {
       // The hash covers exactly the fields compared in equals; a field added to one must be added
       // to the other to keep equal objects hashing alike.
       HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
       hashCodeBuilder.append(this.arrayName);
       hashCodeBuilder.append(this.deviceType);
       hashCodeBuilder.append(this.initiatorIoKbps);
       hashCodeBuilder.append(this.initiatorIops);
       hashCodeBuilder.append(this.initiatorLunInUseCount);
       hashCodeBuilder.append(this.initiatorPort);
       hashCodeBuilder.append(this.initiatorPortSpeed);
       hashCodeBuilder.append(this.initiatorSideSwitchPort);
       hashCodeBuilder.append(this.node);
       hashCodeBuilder.append(this.pathFailureThreshold);
       hashCodeBuilder.append(this.pathIoKbps);
       hashCodeBuilder.append(this.pathIops);
       hashCodeBuilder.append(this.pathLinkErrors);
       hashCodeBuilder.append(this.pathLunInUseCount);
       hashCodeBuilder.append(this.pathQuality);
       hashCodeBuilder.append(this.targetIoKbps);
       hashCodeBuilder.append(this.targetIops);
       hashCodeBuilder.append(this.targetIqn);
       hashCodeBuilder.append(this.targetLunInUseCount);
       hashCodeBuilder.append(this.targetSideSwitchPort);
       hashCodeBuilder.append(this.targetWwpn);
       hashCodeBuilder.append(this.tpgn);
       hashCodeBuilder.append(this.vmdiskDeviceId);
       hashCodeBuilder.append(this.waitDuration);
       return hashCodeBuilder.toHashCode();
    }

}
