package com.soltevo.ontap.api.storageinitiator;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

@Typedef("disk-path-info")
public class DiskPathInfo implements Serializable {
    /**
     * Kept at 1 so serialized instances stay readable; change it only when the field set changes
     * in a way older streams cannot follow.
     */
    private static final long serialVersionUID = 1L;
    private String arrayName;
    private String diskName;
    private String diskPort;
    private String diskPortName;
    private String diskUid;
    /**
     * Counters with a declared range up to 2^64-1 are held as BigInteger because that maximum,
     * 18446744073709551615, exceeds Long.MAX_VALUE (9223372036854775807); narrowing these to long
     * would overflow for the top half of the range.
     */
    private BigInteger initiatorIoKbps;
    private BigInteger initiatorIops;
    private BigInteger initiatorLunInUseCount;
    private String initiatorPort;
    private String initiatorPortSpeed;
    private String initiatorSideSwitchPort;
    private BigInteger lunIoKbps;
    private BigInteger lunIops;
    /**
     * Integer is enough here since the declared range stops at 65535, well inside int.
     */
    private Integer lunNumber;
    private String lunPathUseState;
    private String node;
    private BigInteger pathIoKbps;
    private BigInteger pathIops;
    /**
     * Long rather than Integer because the range reaches 2^32-1 = 4294967295, which is past
     * Integer.MAX_VALUE (2147483647).
     */
    private Long pathLinkErrors;
    private BigInteger pathLunInUseCount;
    private Long pathQuality;
    /**
     * Boxed so that an absent optional element stays null instead of reading as false.
     */
    private Boolean preferredTargetPort;
    private BigInteger targetIoKbps;
    private BigInteger targetIops;
    private String targetIqn;
    private BigInteger targetLunInUseCount;
    private String targetPortAccessState;
    private String targetSideSwitchPort;
    private String targetWwnn;
    private String targetWwpn;
    private BigInteger tpgn;
    private Long vmdiskDeviceId;
    private String vmdiskHypervisorAreaName;
    private String vmdiskHypervisorFileName;
    @Element("array-name")
    @Type("string")
    public void setArrayName(String arrayName) {
        this.arrayName = arrayName;
    }
    /**
     * 
     * @return
     *     The arrayName element
     */
    public String getArrayName() {
        return arrayName;
    }
    /**
     * 
     * @param arrayName
     *     The array-name element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withArrayName(String arrayName) {
        this.arrayName = arrayName;
        return this;
    }
    @Element("disk-name")
    @Type("string")
    public void setDiskName(String diskName) {
        this.diskName = diskName;
    }
    /**
     * 
     * @return
     *     The diskName element
     */
    public String getDiskName() {
        return diskName;
    }
    /**
     * 
     * @param diskName
     *     The disk-name element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withDiskName(String diskName) {
        this.diskName = diskName;
        return this;
    }
    @Element("disk-port")
    @Type("string")
    @Optional
    @Internable
    public void setDiskPort(String diskPort) {
        this.diskPort = diskPort;
    }
    /**
     * 
     * @return
     *     The diskPort element
     */
    public String getDiskPort() {
        return diskPort;
    }
    /**
     * 
     * @param diskPort
     *     The disk-port element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withDiskPort(String diskPort) {
        this.diskPort = diskPort;
        return this;
    }
    @Element("disk-port-name")
    @Type("string")
    @Optional
    @Internable
    public void setDiskPortName(String diskPortName) {
        this.diskPortName = diskPortName;
    }
    /**
     * 
     * @return
     *     The diskPortName element
     */
    public String getDiskPortName() {
        return diskPortName;
    }
    /**
     * 
     * @param diskPortName
     *     The disk-port-name element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withDiskPortName(String diskPortName) {
        this.diskPortName = diskPortName;
        return this;
    }
    @Element("disk-uid")
    @Type("string")
    public void setDiskUid(String diskUid) {
        this.diskUid = diskUid;
    }
    /**
     * 
     * @return
     *     The diskUid element
     */
    public String getDiskUid() {
        return diskUid;
    }
    /**
     * 
     * @param diskUid
     *     The disk-uid element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withDiskUid(String diskUid) {
        this.diskUid = diskUid;
        return this;
    }
    @Element("initiator-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setInitiatorIoKbps(BigInteger initiatorIoKbps) {
        this.initiatorIoKbps = initiatorIoKbps;
    }
    /**
     * 
     * @return
     *     The initiatorIoKbps element
     */
    public BigInteger getInitiatorIoKbps() {
        return initiatorIoKbps;
    }
    /**
     * 
     * @param initiatorIoKbps
     *     The initiator-io-kbps element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withInitiatorIoKbps(BigInteger initiatorIoKbps) {
        this.initiatorIoKbps = initiatorIoKbps;
        return this;
    }
    @Element("initiator-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setInitiatorIops(BigInteger initiatorIops) {
        this.initiatorIops = initiatorIops;
    }
    /**
     * 
     * @return
     *     The initiatorIops element
     */
    public BigInteger getInitiatorIops() {
        return initiatorIops;
    }
    /**
     * 
     * @param initiatorIops
     *     The initiator-iops element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withInitiatorIops(BigInteger initiatorIops) {
        this.initiatorIops = initiatorIops;
        return this;
    }
    @Element("initiator-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setInitiatorLunInUseCount(BigInteger initiatorLunInUseCount) {
        this.initiatorLunInUseCount = initiatorLunInUseCount;
    }
    /**
     * 
     * @return
     *     The initiatorLunInUseCount element
     */
    public BigInteger getInitiatorLunInUseCount() {
        return initiatorLunInUseCount;
    }
    /**
     * 
     * @param initiatorLunInUseCount
     *     The initiator-lun-in-use-count element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withInitiatorLunInUseCount(BigInteger initiatorLunInUseCount) {
        this.initiatorLunInUseCount = initiatorLunInUseCount;
        return this;
    }
    @Element("initiator-port")
    @Type("string")
    public void setInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
    }
    /**
     * 
     * @return
     *     The initiatorPort element
     */
    public String getInitiatorPort() {
        return initiatorPort;
    }
    /**
     * 
     * @param initiatorPort
     *     The initiator-port element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withInitiatorPort(String initiatorPort) {
        this.initiatorPort = initiatorPort;
        return this;
    }
    @Element("initiator-port-speed")
    @Type("string")
    public void setInitiatorPortSpeed(String initiatorPortSpeed) {
        this.initiatorPortSpeed = initiatorPortSpeed;
    }
    /**
     * 
     * @return
     *     The initiatorPortSpeed element
     */
    public String getInitiatorPortSpeed() {
        return initiatorPortSpeed;
    }
    /**
     * 
     * @param initiatorPortSpeed
     *     The initiator-port-speed element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withInitiatorPortSpeed(String initiatorPortSpeed) {
        this.initiatorPortSpeed = initiatorPortSpeed;
        return this;
    }
    @Element("initiator-side-switch-port")
    @Type("string")
    public void setInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
    }
    /**
     * 
     * @return
     *     The initiatorSideSwitchPort element
     */
    public String getInitiatorSideSwitchPort() {
        return initiatorSideSwitchPort;
    }
    /**
     * 
     * @param initiatorSideSwitchPort
     *     The initiator-side-switch-port element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
        this.initiatorSideSwitchPort = initiatorSideSwitchPort;
        return this;
    }
    @Element("lun-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setLunIoKbps(BigInteger lunIoKbps) {
        this.lunIoKbps = lunIoKbps;
    }
    /**
     * 
     * @return
     *     The lunIoKbps element
     */
    public BigInteger getLunIoKbps() {
        return lunIoKbps;
    }
    /**
     * 
     * @param lunIoKbps
     *     The lun-io-kbps element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withLunIoKbps(BigInteger lunIoKbps) {
        this.lunIoKbps = lunIoKbps;
        return this;
    }
    @Element("lun-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setLunIops(BigInteger lunIops) {
        this.lunIops = lunIops;
    }
    /**
     * 
     * @return
     *     The lunIops element
     */
    public BigInteger getLunIops() {
        return lunIops;
    }
    /**
     * 
     * @param lunIops
     *     The lun-iops element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withLunIops(BigInteger lunIops) {
        this.lunIops = lunIops;
        return this;
    }
    /**
     * The declared range is 0 to 65535, yet the setter does not enforce it; a value such as 70000
     * is stored unchanged.
     */
    @Element("lun-number")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setLunNumber(Integer lunNumber) {
        this.lunNumber = lunNumber;
    }
    /**
     * 
     * @return
     *     The lunNumber element
     */
    public Integer getLunNumber() {
        return lunNumber;
    }
    /**
     * 
     * @param lunNumber
     *     The lun-number element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withLunNumber(Integer lunNumber) {
        this.lunNumber = lunNumber;
        return this;
    }
    @Element("lun-path-use-state")
    @Type("string")
    public void setLunPathUseState(String lunPathUseState) {
        this.lunPathUseState = lunPathUseState;
    }
    /**
     * 
     * @return
     *     The lunPathUseState element
     */
    public String getLunPathUseState() {
        return lunPathUseState;
    }
    /**
     * 
     * @param lunPathUseState
     *     The lun-path-use-state element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withLunPathUseState(String lunPathUseState) {
        this.lunPathUseState = lunPathUseState;
        return this;
    }
    @Element("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }
    /**
     * 
     * @return
     *     The node element
     */
    public String getNode() {
        return node;
    }
    /**
     * 
     * @param node
     *     The node element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withNode(String node) {
        this.node = node;
        return this;
    }
    @Element("path-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathIoKbps(BigInteger pathIoKbps) {
        this.pathIoKbps = pathIoKbps;
    }
    /**
     * 
     * @return
     *     The pathIoKbps element
     */
    public BigInteger getPathIoKbps() {
        return pathIoKbps;
    }
    /**
     * 
     * @param pathIoKbps
     *     The path-io-kbps element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withPathIoKbps(BigInteger pathIoKbps) {
        this.pathIoKbps = pathIoKbps;
        return this;
    }
    @Element("path-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathIops(BigInteger pathIops) {
        this.pathIops = pathIops;
    }
    /**
     * 
     * @return
     *     The pathIops element
     */
    public BigInteger getPathIops() {
        return pathIops;
    }
    /**
     * 
     * @param pathIops
     *     The path-iops element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withPathIops(BigInteger pathIops) {
        this.pathIops = pathIops;
        return this;
    }
    /**
     * Range 0 to 2^32-1 held in a Long; the setter does not reject values outside it.
     */
    @Element("path-link-errors")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPathLinkErrors(Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
    }
    /**
     * 
     * @return
     *     The pathLinkErrors element
     */
    public Long getPathLinkErrors() {
        return pathLinkErrors;
    }
    /**
     * 
     * @param pathLinkErrors
     *     The path-link-errors element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withPathLinkErrors(Long pathLinkErrors) {
        this.pathLinkErrors = pathLinkErrors;
        return this;
    }
    @Element("path-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setPathLunInUseCount(BigInteger pathLunInUseCount) {
        this.pathLunInUseCount = pathLunInUseCount;
    }
    /**
     * 
     * @return
     *     The pathLunInUseCount element
     */
    public BigInteger getPathLunInUseCount() {
        return pathLunInUseCount;
    }
    /**
     * 
     * @param pathLunInUseCount
     *     The path-lun-in-use-count element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withPathLunInUseCount(BigInteger pathLunInUseCount) {
        this.pathLunInUseCount = pathLunInUseCount;
        return this;
    }
    @Element("path-quality")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setPathQuality(Long pathQuality) {
        this.pathQuality = pathQuality;
    }
    /**
     * 
     * @return
     *     The pathQuality element
     */
    public Long getPathQuality() {
        return pathQuality;
    }
    /**
     * 
     * @param pathQuality
     *     The path-quality element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withPathQuality(Long pathQuality) {
        this.pathQuality = pathQuality;
        return this;
    }
    /**
     * The getter for this Boolean is named isPreferredTargetPort rather than
     * getPreferredTargetPort, which matters to any code that finds accessors by name.
     */
    @Element("preferred-target-port")
    @Type("boolean")
    @Optional
    public void setPreferredTargetPort(Boolean preferredTargetPort) {
        this.preferredTargetPort = preferredTargetPort;
    }
    /**
     * 
     * @return
     *     The preferredTargetPort element
     */
    public Boolean isPreferredTargetPort() {
        return preferredTargetPort;
    }
    /**
     * 
     * @param preferredTargetPort
     *     The preferred-target-port element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withPreferredTargetPort(Boolean preferredTargetPort) {
        this.preferredTargetPort = preferredTargetPort;
        return this;
    }
    @Element("target-io-kbps")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetIoKbps(BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
    }
    /**
     * 
     * @return
     *     The targetIoKbps element
     */
    public BigInteger getTargetIoKbps() {
        return targetIoKbps;
    }
    /**
     * 
     * @param targetIoKbps
     *     The target-io-kbps element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetIoKbps(BigInteger targetIoKbps) {
        this.targetIoKbps = targetIoKbps;
        return this;
    }
    @Element("target-iops")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetIops(BigInteger targetIops) {
        this.targetIops = targetIops;
    }
    /**
     * 
     * @return
     *     The targetIops element
     */
    public BigInteger getTargetIops() {
        return targetIops;
    }
    /**
     * 
     * @param targetIops
     *     The target-iops element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetIops(BigInteger targetIops) {
        this.targetIops = targetIops;
        return this;
    }
    /**
     * Optional element, so null is a normal value for this field.
     */
    @Element("target-iqn")
    @Type("string")
    @Optional
    public void setTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
    }
    /**
     * 
     * @return
     *     The targetIqn element
     */
    public String getTargetIqn() {
        return targetIqn;
    }
    /**
     * 
     * @param targetIqn
     *     The target-iqn element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetIqn(String targetIqn) {
        this.targetIqn = targetIqn;
        return this;
    }
    @Element("target-lun-in-use-count")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTargetLunInUseCount(BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
    }
    /**
     * 
     * @return
     *     The targetLunInUseCount element
     */
    public BigInteger getTargetLunInUseCount() {
        return targetLunInUseCount;
    }
    /**
     * 
     * @param targetLunInUseCount
     *     The target-lun-in-use-count element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetLunInUseCount(BigInteger targetLunInUseCount) {
        this.targetLunInUseCount = targetLunInUseCount;
        return this;
    }
    @Element("target-port-access-state")
    @Type("string")
    public void setTargetPortAccessState(String targetPortAccessState) {
        this.targetPortAccessState = targetPortAccessState;
    }
    /**
     * 
     * @return
     *     The targetPortAccessState element
     */
    public String getTargetPortAccessState() {
        return targetPortAccessState;
    }
    /**
     * 
     * @param targetPortAccessState
     *     The target-port-access-state element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetPortAccessState(String targetPortAccessState) {
        this.targetPortAccessState = targetPortAccessState;
        return this;
    }
    @Element("target-side-switch-port")
    @Type("string")
    public void setTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
    }
    /**
     * 
     * @return
     *     The targetSideSwitchPort element
     */
    public String getTargetSideSwitchPort() {
        return targetSideSwitchPort;
    }
    /**
     * 
     * @param targetSideSwitchPort
     *     The target-side-switch-port element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetSideSwitchPort(String targetSideSwitchPort) {
        this.targetSideSwitchPort = targetSideSwitchPort;
        return this;
    }
    @Element("target-wwnn")
    @Type("string")
    public void setTargetWwnn(String targetWwnn) {
        this.targetWwnn = targetWwnn;
    }
    /**
     * 
     * @return
     *     The targetWwnn element
     */
    public String getTargetWwnn() {
        return targetWwnn;
    }
    /**
     * 
     * @param targetWwnn
     *     The target-wwnn element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetWwnn(String targetWwnn) {
        this.targetWwnn = targetWwnn;
        return this;
    }
    @Element("target-wwpn")
    @Type("string")
    public void setTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
    }
    /**
     * 
     * @return
     *     The targetWwpn element
     */
    public String getTargetWwpn() {
        return targetWwpn;
    }
    /**
     * 
     * @param targetWwpn
     *     The target-wwpn element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTargetWwpn(String targetWwpn) {
        this.targetWwpn = targetWwpn;
        return this;
    }
    /**
     * Stored as BigInteger for the same 2^64-1 upper bound as the other wide counters.
     */
    @Element("tpgn")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setTpgn(BigInteger tpgn) {
        this.tpgn = tpgn;
    }
    /**
     * 
     * @return
     *     The tpgn element
     */
    public BigInteger getTpgn() {
        return tpgn;
    }
    /**
     * 
     * @param tpgn
     *     The tpgn element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withTpgn(BigInteger tpgn) {
        this.tpgn = tpgn;
        return this;
    }
    /**
     * Optional and bounded by 2^32-1, hence a nullable Long.
     */
    @Element("vmdisk-device-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVmdiskDeviceId(Long vmdiskDeviceId) {
        this.vmdiskDeviceId = vmdiskDeviceId;
    }
    /**
     * 
     * @return
     *     The vmdiskDeviceId element
     */
    public Long getVmdiskDeviceId() {
        return vmdiskDeviceId;
    }
    /**
     * 
     * @param vmdiskDeviceId
     *     The vmdisk-device-id element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withVmdiskDeviceId(Long vmdiskDeviceId) {
        this.vmdiskDeviceId = vmdiskDeviceId;
        return this;
    }
    @Element("vmdisk-hypervisor-area-name")
    @Type("string")
    @Optional
    public void setVmdiskHypervisorAreaName(String vmdiskHypervisorAreaName) {
        this.vmdiskHypervisorAreaName = vmdiskHypervisorAreaName;
    }
    /**
     * 
     * @return
     *     The vmdiskHypervisorAreaName element
     */
    public String getVmdiskHypervisorAreaName() {
        return vmdiskHypervisorAreaName;
    }
    /**
     * 
     * @param vmdiskHypervisorAreaName
     *     The vmdisk-hypervisor-area-name element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withVmdiskHypervisorAreaName(String vmdiskHypervisorAreaName) {
        this.vmdiskHypervisorAreaName = vmdiskHypervisorAreaName;
        return this;
    }
    @Element("vmdisk-hypervisor-file-name")
    @Type("string")
    @Optional
    public void setVmdiskHypervisorFileName(String vmdiskHypervisorFileName) {
        this.vmdiskHypervisorFileName = vmdiskHypervisorFileName;
    }
    /**
     * 
     * @return
     *     The vmdiskHypervisorFileName element
     */
    public String getVmdiskHypervisorFileName() {
        return vmdiskHypervisorFileName;
    }
    /**
     * 
     * @param vmdiskHypervisorFileName
     *     The vmdisk-hypervisor-file-name element
     * @return
     *     A reference to this object
     */
    public DiskPathInfo withVmdiskHypervisorFileName(String vmdiskHypervisorFileName) {
        this.vmdiskHypervisorFileName = vmdiskHypervisorFileName;
        return this;
    }
    /**
     * Equality covers every one of the 34 fields, including the live counters, so two snapshots of
     * the same path with different I/O figures are not equal; keep this list in step with hashCode
     * when fields are added.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses, and a null argument fails this test and returns
        // false.
        if ((obj instanceof DiskPathInfo) == false) {
            return false;
        }
        DiskPathInfo that = ((DiskPathInfo) obj);
        // EqualsBuilder treats two null fields as equal and compares BigInteger values with
        // equals, so 5 and 5 match regardless of instance.
        return new org.apache.commons.lang.builder.EqualsBuilder().append(this.arrayName, that.arrayName).append(this.diskName, that.diskName).append(this.diskPort, that.diskPort).append(this.diskPortName, that.diskPortName).append(this.diskUid, that.diskUid).append(this.initiatorIoKbps, that.initiatorIoKbps).append(this.initiatorIops, that.initiatorIops).append(this.initiatorLunInUseCount, that.initiatorLunInUseCount).append(this.initiatorPort, that.initiatorPort).append(this.initiatorPortSpeed, that.initiatorPortSpeed).append(this.initiatorSideSwitchPort, that.initiatorSideSwitchPort).append(this.lunIoKbps, that.lunIoKbps).append(this.lunIops, that.lunIops).append(this.lunNumber, that.lunNumber).append(this.lunPathUseState, that.lunPathUseState).append(this.node, that.node).append(this.pathIoKbps, that.pathIoKbps).append(this.pathIops, that.pathIops).append(this.pathLinkErrors, that.pathLinkErrors).append(this.pathLunInUseCount, that.pathLunInUseCount).append(this.pathQuality, that.pathQuality).append(this.preferredTargetPort, that.preferredTargetPort).append(this.targetIoKbps, that.targetIoKbps).append(this.targetIops, that.targetIops).append(this.targetIqn, that.targetIqn).append(this.targetLunInUseCount, that.targetLunInUseCount).append(this.targetPortAccessState, that.targetPortAccessState).append(this.targetSideSwitchPort, that.targetSideSwitchPort).append(this.targetWwnn, that.targetWwnn).append(this.targetWwpn, that.targetWwpn).append(this.tpgn, that.tpgn).append(this.vmdiskDeviceId, that.vmdiskDeviceId).append(this.vmdiskHypervisorAreaName, that.vmdiskHypervisorAreaName).append(this.vmdiskHypervisorFileName, that.vmdiskHypervisorFileName).isEquals();
    }
    @Override
    public int hashCode() {
        // Must append the same fields as equals so that equal objects hash alike; because the
        // counters take part, mutating one after the object is placed in a HashSet or used as a
        // map key strands it under the old hash.
        return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.arrayName).append(this.diskName).append(this.diskPort).append(this.diskPortName).append(this.diskUid).append(this.initiatorIoKbps).append(this.initiatorIops).append(this.initiatorLunInUseCount).append(this.initiatorPort).append(this.initiatorPortSpeed).append(this.initiatorSideSwitchPort).append(this.lunIoKbps).append(this.lunIops).append(this.lunNumber).append(this.lunPathUseState).append(this.node).append(this.pathIoKbps).append(this.pathIops).append(this.pathLinkErrors).append(this.pathLunInUseCount).append(this.pathQuality).append(this.preferredTargetPort).append(this.targetIoKbps).append(this.targetIops).append(this.targetIqn).append(this.targetLunInUseCount).append(this.targetPortAccessState).append(this.targetSideSwitchPort).append(this.targetWwnn).append(this.targetWwpn).append(this.tpgn).append(this.vmdiskDeviceId).append(this.vmdiskHypervisorAreaName).append(this.vmdiskHypervisorFileName).toHashCode();
    }
}
