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
 * One row per path from a node to a foreign disk, filled field by field through the annotated
 * setters; every field starts null and stays null until set, so callers must treat any getter
 * result as possibly absent.
 */
@Typedef("disk-path-info")
public class DiskPathInfo implements Serializable {

	/**
	 * Fixed at 1, so adding, removing or retyping a field changes the serialized form without any
	 * version check; old serialized copies may then fail to load or load with fields left null.
	 */
	private static final long serialVersionUID = 1L;

	private String arrayName;
	private String diskName;
	private String diskPort;
	private String diskPortName;
	private String diskUid;
	/**
	 * Counters declared with a range up to 2^64-1 are held as BigInteger, because an unsigned
	 * 64-bit value above 2^63-1 does not fit in a long; 2^64-1 is 18446744073709551615.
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
	 * Declared range is 0 to 65535, which fits an Integer with room to spare, so no wider type is
	 * needed here.
	 */
	private Integer lunNumber;
	private String lunPathUseState;
	private String node;
	private BigInteger pathIoKbps;
	private BigInteger pathIops;
	/**
	 * Declared range is 0 to 2^32-1, which is 4294967295 and exceeds Integer.MAX_VALUE of
	 * 2147483647, so a Long is needed to hold the top half of the range.
	 */
	private Long pathLinkErrors;
	private BigInteger pathLunInUseCount;
	/**
	 * Also typed Long because its declared range is 2^32-1, even though the field's own comment
	 * describes a scale of only 0 to 10.
	 */
	private Long pathQuality;
	/**
	 * A Boolean rather than a boolean, so null can mean the optional element was absent, distinct
	 * from false.
	 */
	private Boolean preferredTargetPort;
	private BigInteger targetIoKbps;
	private BigInteger targetIops;
	private BigInteger targetLunInUseCount;
	private String targetPortAccessState;
	private String targetSideSwitchPort;
	private String targetWwpn;
	private BigInteger tpgn;
	

	/**
	 *  <p>
	 *  This field represents the vendor of the target device.
	 * @see #getArrayName()
	 * </p>
	 *
	 * @param arrayName
	 */
	@Element("array-name")
	@Type("string")
	public void setArrayName(String arrayName) {
		this.arrayName = arrayName;
	}

	/**
	 * <p>
	 *  This field represents the vendor of the target device.
	 *
	 * @return arrayName
	 * @see #setArrayName(String)
	 * </p>
	 */
	public String getArrayName() {
		return arrayName;
	}

	/**
	 *  <p>
	 *  This field represents the vendor of the target device.
	 *
	 * @param arrayName
	 * @see #setArrayName(String)
	 * @see #getArrayName()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withArrayName(String arrayName) {
		this.arrayName = arrayName;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the name of the foreign disk on the LUN.
	 * @see #getDiskName()
	 * </p>
	 *
	 * @param diskName
	 */
	@Element("disk-name")
	@Type("string")
	public void setDiskName(String diskName) {
		this.diskName = diskName;
	}

	/**
	 * <p>
	 *  This field represents the name of the foreign disk on the LUN.
	 *
	 * @return diskName
	 * @see #setDiskName(String)
	 * </p>
	 */
	public String getDiskName() {
		return diskName;
	}

	/**
	 *  <p>
	 *  This field represents the name of the foreign disk on the LUN.
	 *
	 * @param diskName
	 * @see #setDiskName(String)
	 * @see #getDiskName()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withDiskName(String diskName) {
		this.diskName = diskName;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the name of the Foreign disk port in wwpn or port number format depending on the disk target type.
	 * @see #getDiskPort()
	 * </p>
	 *
	 * @param diskPort
	 */
	@Element("disk-port")
	@Type("string")
	@Optional
	@Internable
	public void setDiskPort(String diskPort) {
		// Optional and internable, unlike most string fields here, so a null value after parsing
		// is an expected case rather than a gap.
		this.diskPort = diskPort;
	}

	/**
	 * <p>
	 *  This field represents the name of the Foreign disk port in wwpn or port number format depending on the disk target type.
	 *
	 * @return diskPort
	 * @see #setDiskPort(String)
	 * </p>
	 */
	public String getDiskPort() {
		return diskPort;
	}

	/**
	 *  <p>
	 *  This field represents the name of the Foreign disk port in wwpn or port number format depending on the disk target type.
	 *
	 * @param diskPort
	 * @see #setDiskPort(String)
	 * @see #getDiskPort()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withDiskPort(String diskPort) {
		this.diskPort = diskPort;
		return this;
	}

	/**
	 *  <p>
	 *  User provided name for the disk port; set using the storage array port rename command from command line.
	 * @see #getDiskPortName()
	 * </p>
	 *
	 * @param diskPortName
	 */
	@Element("disk-port-name")
	@Type("string")
	@Optional
	@Internable
	public void setDiskPortName(String diskPortName) {
		this.diskPortName = diskPortName;
	}

	/**
	 * <p>
	 *  User provided name for the disk port; set using the storage array port rename command from command line.
	 *
	 * @return diskPortName
	 * @see #setDiskPortName(String)
	 * </p>
	 */
	public String getDiskPortName() {
		return diskPortName;
	}

	/**
	 *  <p>
	 *  User provided name for the disk port; set using the storage array port rename command from command line.
	 *
	 * @param diskPortName
	 * @see #setDiskPortName(String)
	 * @see #getDiskPortName()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withDiskPortName(String diskPortName) {
		this.diskPortName = diskPortName;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the globally unique identifier of the disk.
	 * @see #getDiskUid()
	 * </p>
	 *
	 * @param diskUid
	 */
	@Element("disk-uid")
	@Type("string")
	public void setDiskUid(String diskUid) {
		this.diskUid = diskUid;
	}

	/**
	 * <p>
	 *  This field represents the globally unique identifier of the disk.
	 *
	 * @return diskUid
	 * @see #setDiskUid(String)
	 * </p>
	 */
	public String getDiskUid() {
		return diskUid;
	}

	/**
	 *  <p>
	 *  This field represents the globally unique identifier of the disk.
	 *
	 * @param diskUid
	 * @see #setDiskUid(String)
	 * @see #getDiskUid()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withDiskUid(String diskUid) {
		this.diskUid = diskUid;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate through the initiator in kbps.
	 * @see #getInitiatorIoKbps()
	 * </p>
	 *
	 * @param initiatorIoKbps
	 */
	@Element("initiator-io-kbps")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInitiatorIoKbps(BigInteger initiatorIoKbps) {
		// The setter keeps the value as given; the declared range is not checked here, so a
		// negative or oversized BigInteger is stored unchanged.
		this.initiatorIoKbps = initiatorIoKbps;
	}

	/**
	 * <p>
	 *  This field represents the IO throughput rate through the initiator in kbps.
	 *
	 * @return initiatorIoKbps
	 * @see #setInitiatorIoKbps(BigInteger)
	 * </p>
	 */
	public BigInteger getInitiatorIoKbps() {
		return initiatorIoKbps;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate through the initiator in kbps.
	 *
	 * @param initiatorIoKbps
	 * @see #setInitiatorIoKbps(BigInteger)
	 * @see #getInitiatorIoKbps()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withInitiatorIoKbps(BigInteger initiatorIoKbps) {
		this.initiatorIoKbps = initiatorIoKbps;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate - operations per second through the initiators.
	 * @see #getInitiatorIops()
	 * </p>
	 *
	 * @param initiatorIops
	 */
	@Element("initiator-iops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInitiatorIops(BigInteger initiatorIops) {
		this.initiatorIops = initiatorIops;
	}

	/**
	 * <p>
	 *  This field represents the IO throughput rate - operations per second through the initiators.
	 *
	 * @return initiatorIops
	 * @see #setInitiatorIops(BigInteger)
	 * </p>
	 */
	public BigInteger getInitiatorIops() {
		return initiatorIops;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate - operations per second through the initiators.
	 *
	 * @param initiatorIops
	 * @see #setInitiatorIops(BigInteger)
	 * @see #getInitiatorIops()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withInitiatorIops(BigInteger initiatorIops) {
		this.initiatorIops = initiatorIops;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the total number of LUNs discovered using this initiator.
	 * @see #getInitiatorLunInUseCount()
	 * </p>
	 *
	 * @param initiatorLunInUseCount
	 */
	@Element("initiator-lun-in-use-count")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setInitiatorLunInUseCount(BigInteger initiatorLunInUseCount) {
		this.initiatorLunInUseCount = initiatorLunInUseCount;
	}

	/**
	 * <p>
	 *  This field represents the total number of LUNs discovered using this initiator.
	 *
	 * @return initiatorLunInUseCount
	 * @see #setInitiatorLunInUseCount(BigInteger)
	 * </p>
	 */
	public BigInteger getInitiatorLunInUseCount() {
		return initiatorLunInUseCount;
	}

	/**
	 *  <p>
	 *  This field represents the total number of LUNs discovered using this initiator.
	 *
	 * @param initiatorLunInUseCount
	 * @see #setInitiatorLunInUseCount(BigInteger)
	 * @see #getInitiatorLunInUseCount()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withInitiatorLunInUseCount(BigInteger initiatorLunInUseCount) {
		this.initiatorLunInUseCount = initiatorLunInUseCount;
		return this;
	}

	/**
	 *  <p>
	 * This field represents the name of the initiator port in node:port format.
	 * @see #getInitiatorPort()
	 * </p>
	 *
	 * @param initiatorPort
	 */
	@Element("initiator-port")
	@Type("string")
	public void setInitiatorPort(String initiatorPort) {
		this.initiatorPort = initiatorPort;
	}

	/**
	 * <p>
	 * This field represents the name of the initiator port in node:port format.
	 *
	 * @return initiatorPort
	 * @see #setInitiatorPort(String)
	 * </p>
	 */
	public String getInitiatorPort() {
		return initiatorPort;
	}

	/**
	 *  <p>
	 * This field represents the name of the initiator port in node:port format.
	 *
	 * @param initiatorPort
	 * @see #setInitiatorPort(String)
	 * @see #getInitiatorPort()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withInitiatorPort(String initiatorPort) {
		this.initiatorPort = initiatorPort;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the initiator port speed; 1G, 2G, 4G, 8G, 16G depending on the hardware. Auto represents auto negotiated speed.
	 * @see #getInitiatorPortSpeed()
	 * </p>
	 *
	 * @param initiatorPortSpeed
	 */
	@Element("initiator-port-speed")
	@Type("string")
	public void setInitiatorPortSpeed(String initiatorPortSpeed) {
		this.initiatorPortSpeed = initiatorPortSpeed;
	}

	/**
	 * <p>
	 *  This field represents the initiator port speed; 1G, 2G, 4G, 8G, 16G depending on the hardware. Auto represents auto negotiated speed.
	 *
	 * @return initiatorPortSpeed
	 * @see #setInitiatorPortSpeed(String)
	 * </p>
	 */
	public String getInitiatorPortSpeed() {
		return initiatorPortSpeed;
	}

	/**
	 *  <p>
	 *  This field represents the initiator port speed; 1G, 2G, 4G, 8G, 16G depending on the hardware. Auto represents auto negotiated speed.
	 *
	 * @param initiatorPortSpeed
	 * @see #setInitiatorPortSpeed(String)
	 * @see #getInitiatorPortSpeed()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withInitiatorPortSpeed(String initiatorPortSpeed) {
		this.initiatorPortSpeed = initiatorPortSpeed;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the WWPN of the switch port to which the initiator is connected.
	 * @see #getInitiatorSideSwitchPort()
	 * </p>
	 *
	 * @param initiatorSideSwitchPort
	 */
	@Element("initiator-side-switch-port")
	@Type("string")
	public void setInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
		this.initiatorSideSwitchPort = initiatorSideSwitchPort;
	}

	/**
	 * <p>
	 *  This field represents the WWPN of the switch port to which the initiator is connected.
	 *
	 * @return initiatorSideSwitchPort
	 * @see #setInitiatorSideSwitchPort(String)
	 * </p>
	 */
	public String getInitiatorSideSwitchPort() {
		return initiatorSideSwitchPort;
	}

	/**
	 *  <p>
	 *  This field represents the WWPN of the switch port to which the initiator is connected.
	 *
	 * @param initiatorSideSwitchPort
	 * @see #setInitiatorSideSwitchPort(String)
	 * @see #getInitiatorSideSwitchPort()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withInitiatorSideSwitchPort(String initiatorSideSwitchPort) {
		this.initiatorSideSwitchPort = initiatorSideSwitchPort;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate through the LUN in kbps.
	 * @see #getLunIoKbps()
	 * </p>
	 *
	 * @param lunIoKbps
	 */
	@Element("lun-io-kbps")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setLunIoKbps(BigInteger lunIoKbps) {
		this.lunIoKbps = lunIoKbps;
	}

	/**
	 * <p>
	 *  This field represents the IO throughput rate through the LUN in kbps.
	 *
	 * @return lunIoKbps
	 * @see #setLunIoKbps(BigInteger)
	 * </p>
	 */
	public BigInteger getLunIoKbps() {
		return lunIoKbps;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate through the LUN in kbps.
	 *
	 * @param lunIoKbps
	 * @see #setLunIoKbps(BigInteger)
	 * @see #getLunIoKbps()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withLunIoKbps(BigInteger lunIoKbps) {
		this.lunIoKbps = lunIoKbps;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate - operations per second through the LUN.
	 * @see #getLunIops()
	 * </p>
	 *
	 * @param lunIops
	 */
	@Element("lun-iops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setLunIops(BigInteger lunIops) {
		this.lunIops = lunIops;
	}

	/**
	 * <p>
	 *  This field represents the IO throughput rate - operations per second through the LUN.
	 *
	 * @return lunIops
	 * @see #setLunIops(BigInteger)
	 * </p>
	 */
	public BigInteger getLunIops() {
		return lunIops;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate - operations per second through the LUN.
	 *
	 * @param lunIops
	 * @see #setLunIops(BigInteger)
	 * @see #getLunIops()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withLunIops(BigInteger lunIops) {
		this.lunIops = lunIops;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the logical unit number of the foreign LUN as seen by the ONTAP.
	 * @see #getLunNumber()
	 * </p>
	 *
	 * @param lunNumber
	 */
	@Element("lun-number")
	@Type("integer")
	@Range(min = "0", max = "65535")
	public void setLunNumber(Integer lunNumber) {
		// The 0 to 65535 range is declared but not enforced here; any Integer, including negatives
		// or null, is stored as is.
		this.lunNumber = lunNumber;
	}

	/**
	 * <p>
	 *  This field represents the logical unit number of the foreign LUN as seen by the ONTAP.
	 *
	 * @return lunNumber
	 * @see #setLunNumber(Integer)
	 * </p>
	 */
	public Integer getLunNumber() {
		return lunNumber;
	}

	/**
	 *  <p>
	 *  This field represents the logical unit number of the foreign LUN as seen by the ONTAP.
	 *
	 * @param lunNumber
	 * @see #setLunNumber(Integer)
	 * @see #getLunNumber()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withLunNumber(Integer lunNumber) {
		this.lunNumber = lunNumber;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the current use state of path from the storage system to the drive.
	 * @see #getLunPathUseState()
	 * </p>
	 *
	 * @param lunPathUseState
	 */
	@Element("lun-path-use-state")
	@Type("string")
	public void setLunPathUseState(String lunPathUseState) {
		this.lunPathUseState = lunPathUseState;
	}

	/**
	 * <p>
	 *  This field represents the current use state of path from the storage system to the drive.
	 *
	 * @return lunPathUseState
	 * @see #setLunPathUseState(String)
	 * </p>
	 */
	public String getLunPathUseState() {
		return lunPathUseState;
	}

	/**
	 *  <p>
	 *  This field represents the current use state of path from the storage system to the drive.
	 *
	 * @param lunPathUseState
	 * @see #setLunPathUseState(String)
	 * @see #getLunPathUseState()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withLunPathUseState(String lunPathUseState) {
		this.lunPathUseState = lunPathUseState;
		return this;
	}

	/**
	 *  <p>
	 *  This is the system component name that contains the disk.
	 * @see #getNode()
	 * </p>
	 *
	 * @param node
	 */
	@Element("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 * <p>
	 *  This is the system component name that contains the disk.
	 *
	 * @return node
	 * @see #setNode(String)
	 * </p>
	 */
	public String getNode() {
		return node;
	}

	/**
	 *  <p>
	 *  This is the system component name that contains the disk.
	 *
	 * @param node
	 * @see #setNode(String)
	 * @see #getNode()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the One-minute average IO throughput rate in kbps.
	 * @see #getPathIoKbps()
	 * </p>
	 *
	 * @param pathIoKbps
	 */
	@Element("path-io-kbps")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setPathIoKbps(BigInteger pathIoKbps) {
		this.pathIoKbps = pathIoKbps;
	}

	/**
	 * <p>
	 *  This field represents the One-minute average IO throughput rate in kbps.
	 *
	 * @return pathIoKbps
	 * @see #setPathIoKbps(BigInteger)
	 * </p>
	 */
	public BigInteger getPathIoKbps() {
		return pathIoKbps;
	}

	/**
	 *  <p>
	 *  This field represents the One-minute average IO throughput rate in kbps.
	 *
	 * @param pathIoKbps
	 * @see #setPathIoKbps(BigInteger)
	 * @see #getPathIoKbps()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withPathIoKbps(BigInteger pathIoKbps) {
		this.pathIoKbps = pathIoKbps;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the One-minute average IO throughput rate - operations per second through the initiator.
	 * @see #getPathIops()
	 * </p>
	 *
	 * @param pathIops
	 */
	@Element("path-iops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setPathIops(BigInteger pathIops) {
		this.pathIops = pathIops;
	}

	/**
	 * <p>
	 *  This field represents the One-minute average IO throughput rate - operations per second through the initiator.
	 *
	 * @return pathIops
	 * @see #setPathIops(BigInteger)
	 * </p>
	 */
	public BigInteger getPathIops() {
		return pathIops;
	}

	/**
	 *  <p>
	 *  This field represents the One-minute average IO throughput rate - operations per second through the initiator.
	 *
	 * @param pathIops
	 * @see #setPathIops(BigInteger)
	 * @see #getPathIops()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withPathIops(BigInteger pathIops) {
		this.pathIops = pathIops;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the Number of errors on the path (Invalid xmission words, invalid crc words, invalid primitive sequences, loss of sync, missed frames, loss of signal, address identifier errors).
	 * @see #getPathLinkErrors()
	 * </p>
	 *
	 * @param pathLinkErrors
	 */
	@Element("path-link-errors")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPathLinkErrors(Long pathLinkErrors) {
		// No check of the 0 to 2^32-1 range happens here, so a negative Long is accepted.
		this.pathLinkErrors = pathLinkErrors;
	}

	/**
	 * <p>
	 *  This field represents the Number of errors on the path (Invalid xmission words, invalid crc words, invalid primitive sequences, loss of sync, missed frames, loss of signal, address identifier errors).
	 *
	 * @return pathLinkErrors
	 * @see #setPathLinkErrors(Long)
	 * </p>
	 */
	public Long getPathLinkErrors() {
		return pathLinkErrors;
	}

	/**
	 *  <p>
	 *  This field represents the Number of errors on the path (Invalid xmission words, invalid crc words, invalid primitive sequences, loss of sync, missed frames, loss of signal, address identifier errors).
	 *
	 * @param pathLinkErrors
	 * @see #setPathLinkErrors(Long)
	 * @see #getPathLinkErrors()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withPathLinkErrors(Long pathLinkErrors) {
		this.pathLinkErrors = pathLinkErrors;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the total number of LUNs accessed using this path.
	 * @see #getPathLunInUseCount()
	 * </p>
	 *
	 * @param pathLunInUseCount
	 */
	@Element("path-lun-in-use-count")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setPathLunInUseCount(BigInteger pathLunInUseCount) {
		this.pathLunInUseCount = pathLunInUseCount;
	}

	/**
	 * <p>
	 *  This field represents the total number of LUNs accessed using this path.
	 *
	 * @return pathLunInUseCount
	 * @see #setPathLunInUseCount(BigInteger)
	 * </p>
	 */
	public BigInteger getPathLunInUseCount() {
		return pathLunInUseCount;
	}

	/**
	 *  <p>
	 *  This field represents the total number of LUNs accessed using this path.
	 *
	 * @param pathLunInUseCount
	 * @see #setPathLunInUseCount(BigInteger)
	 * @see #getPathLunInUseCount()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withPathLunInUseCount(BigInteger pathLunInUseCount) {
		this.pathLunInUseCount = pathLunInUseCount;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the path quality from 0(bad) to 10(good).
	 * @see #getPathQuality()
	 * </p>
	 *
	 * @param pathQuality
	 */
	@Element("path-quality")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPathQuality(Long pathQuality) {
		this.pathQuality = pathQuality;
	}

	/**
	 * <p>
	 *  This field represents the path quality from 0(bad) to 10(good).
	 *
	 * @return pathQuality
	 * @see #setPathQuality(Long)
	 * </p>
	 */
	public Long getPathQuality() {
		return pathQuality;
	}

	/**
	 *  <p>
	 *  This field represents the path quality from 0(bad) to 10(good).
	 *
	 * @param pathQuality
	 * @see #setPathQuality(Long)
	 * @see #getPathQuality()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withPathQuality(Long pathQuality) {
		this.pathQuality = pathQuality;
		return this;
	}

	/**
	 *  <p>
	 *  This field indicates if the target port is part of preferred target port group as defined by the foreign LUN target.
	 * @see #isPreferredTargetPort()
	 * </p>
	 *
	 * @param preferredTargetPort
	 */
	@Element("preferred-target-port")
	@Type("boolean")
	@Optional
	public void setPreferredTargetPort(Boolean preferredTargetPort) {
		this.preferredTargetPort = preferredTargetPort;
	}

	/**
	 * <p>
	 *  This field indicates if the target port is part of preferred target port group as defined by the foreign LUN target.
	 *
	 * @return preferredTargetPort
	 * @see #setPreferredTargetPort(Boolean)
	 * </p>
	 */
	public Boolean isPreferredTargetPort() {
		// Returns the Boolean itself, so unboxing the result in a condition throws
		// NullPointerException when the optional element was never set.
		return preferredTargetPort;
	}

	/**
	 *  <p>
	 *  This field indicates if the target port is part of preferred target port group as defined by the foreign LUN target.
	 *
	 * @param preferredTargetPort
	 * @see #setPreferredTargetPort(Boolean)
	 * @see #isPreferredTargetPort()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withPreferredTargetPort(Boolean preferredTargetPort) {
		this.preferredTargetPort = preferredTargetPort;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate through the target ports in kbps, for a logical unit, through this Preferred port group.
	 * @see #getTargetIoKbps()
	 * </p>
	 *
	 * @param targetIoKbps
	 */
	@Element("target-io-kbps")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTargetIoKbps(BigInteger targetIoKbps) {
		this.targetIoKbps = targetIoKbps;
	}

	/**
	 * <p>
	 *  This field represents the IO throughput rate through the target ports in kbps, for a logical unit, through this Preferred port group.
	 *
	 * @return targetIoKbps
	 * @see #setTargetIoKbps(BigInteger)
	 * </p>
	 */
	public BigInteger getTargetIoKbps() {
		return targetIoKbps;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate through the target ports in kbps, for a logical unit, through this Preferred port group.
	 *
	 * @param targetIoKbps
	 * @see #setTargetIoKbps(BigInteger)
	 * @see #getTargetIoKbps()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTargetIoKbps(BigInteger targetIoKbps) {
		this.targetIoKbps = targetIoKbps;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate - operations per second through the target ports, for a logical unit, through this port group.
	 * @see #getTargetIops()
	 * </p>
	 *
	 * @param targetIops
	 */
	@Element("target-iops")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTargetIops(BigInteger targetIops) {
		this.targetIops = targetIops;
	}

	/**
	 * <p>
	 *  This field represents the IO throughput rate - operations per second through the target ports, for a logical unit, through this port group.
	 *
	 * @return targetIops
	 * @see #setTargetIops(BigInteger)
	 * </p>
	 */
	public BigInteger getTargetIops() {
		return targetIops;
	}

	/**
	 *  <p>
	 *  This field represents the IO throughput rate - operations per second through the target ports, for a logical unit, through this port group.
	 *
	 * @param targetIops
	 * @see #setTargetIops(BigInteger)
	 * @see #getTargetIops()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTargetIops(BigInteger targetIops) {
		this.targetIops = targetIops;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the total number of LUNs discovered through this port group.
	 * @see #getTargetLunInUseCount()
	 * </p>
	 *
	 * @param targetLunInUseCount
	 */
	@Element("target-lun-in-use-count")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTargetLunInUseCount(BigInteger targetLunInUseCount) {
		this.targetLunInUseCount = targetLunInUseCount;
	}

	/**
	 * <p>
	 *  This field represents the total number of LUNs discovered through this port group.
	 *
	 * @return targetLunInUseCount
	 * @see #setTargetLunInUseCount(BigInteger)
	 * </p>
	 */
	public BigInteger getTargetLunInUseCount() {
		return targetLunInUseCount;
	}

	/**
	 *  <p>
	 *  This field represents the total number of LUNs discovered through this port group.
	 *
	 * @param targetLunInUseCount
	 * @see #setTargetLunInUseCount(BigInteger)
	 * @see #getTargetLunInUseCount()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTargetLunInUseCount(BigInteger targetLunInUseCount) {
		this.targetLunInUseCount = targetLunInUseCount;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the current state of the target port group access state.
	 * @see #getTargetPortAccessState()
	 * </p>
	 *
	 * @param targetPortAccessState
	 */
	@Element("target-port-access-state")
	@Type("string")
	public void setTargetPortAccessState(String targetPortAccessState) {
		this.targetPortAccessState = targetPortAccessState;
	}

	/**
	 * <p>
	 *  This field represents the current state of the target port group access state.
	 *
	 * @return targetPortAccessState
	 * @see #setTargetPortAccessState(String)
	 * </p>
	 */
	public String getTargetPortAccessState() {
		return targetPortAccessState;
	}

	/**
	 *  <p>
	 *  This field represents the current state of the target port group access state.
	 *
	 * @param targetPortAccessState
	 * @see #setTargetPortAccessState(String)
	 * @see #getTargetPortAccessState()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTargetPortAccessState(String targetPortAccessState) {
		this.targetPortAccessState = targetPortAccessState;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the target port's WWPN of the switch port to which this port is connected.
	 * @see #getTargetSideSwitchPort()
	 * </p>
	 *
	 * @param targetSideSwitchPort
	 */
	@Element("target-side-switch-port")
	@Type("string")
	public void setTargetSideSwitchPort(String targetSideSwitchPort) {
		this.targetSideSwitchPort = targetSideSwitchPort;
	}

	/**
	 * <p>
	 *  This field represents the target port's WWPN of the switch port to which this port is connected.
	 *
	 * @return targetSideSwitchPort
	 * @see #setTargetSideSwitchPort(String)
	 * </p>
	 */
	public String getTargetSideSwitchPort() {
		return targetSideSwitchPort;
	}

	/**
	 *  <p>
	 *  This field represents the target port's WWPN of the switch port to which this port is connected.
	 *
	 * @param targetSideSwitchPort
	 * @see #setTargetSideSwitchPort(String)
	 * @see #getTargetSideSwitchPort()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTargetSideSwitchPort(String targetSideSwitchPort) {
		this.targetSideSwitchPort = targetSideSwitchPort;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the name of the target port in port wwpn format. Only WWPNs are currently supported as target names.
	 * @see #getTargetWwpn()
	 * </p>
	 *
	 * @param targetWwpn
	 */
	@Element("target-wwpn")
	@Type("string")
	public void setTargetWwpn(String targetWwpn) {
		this.targetWwpn = targetWwpn;
	}

	/**
	 * <p>
	 *  This field represents the name of the target port in port wwpn format. Only WWPNs are currently supported as target names.
	 *
	 * @return targetWwpn
	 * @see #setTargetWwpn(String)
	 * </p>
	 */
	public String getTargetWwpn() {
		return targetWwpn;
	}

	/**
	 *  <p>
	 *  This field represents the name of the target port in port wwpn format. Only WWPNs are currently supported as target names.
	 *
	 * @param targetWwpn
	 * @see #setTargetWwpn(String)
	 * @see #getTargetWwpn()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTargetWwpn(String targetWwpn) {
		this.targetWwpn = targetWwpn;
		return this;
	}

	/**
	 *  <p>
	 *  This field represents the target port's Target Port Group Number as reported by the foreign LUN target.
	 * @see #getTpgn()
	 * </p>
	 *
	 * @param tpgn
	 */
	@Element("tpgn")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setTpgn(BigInteger tpgn) {
		// Like the other 64-bit counters, any BigInteger is stored without checking the declared 0
		// to 2^64-1 range.
		this.tpgn = tpgn;
	}

	/**
	 * <p>
	 *  This field represents the target port's Target Port Group Number as reported by the foreign LUN target.
	 *
	 * @return tpgn
	 * @see #setTpgn(BigInteger)
	 * </p>
	 */
	public BigInteger getTpgn() {
		return tpgn;
	}

	/**
	 *  <p>
	 *  This field represents the target port's Target Port Group Number as reported by the foreign LUN target.
	 *
	 * @param tpgn
	 * @see #setTpgn(BigInteger)
	 * @see #getTpgn()
	 * @return DiskPathInfo
	 *
	 * </p>
	 */
	public DiskPathInfo withTpgn(BigInteger tpgn) {
		this.tpgn = tpgn;
		return this;
	}

	/**
	 * Compares all 29 fields, and equal nulls count as equal; any field added to the class must be
	 * added here and in hashCode, in step, or equal objects may hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also admits subclasses, and null fails it and yields false.
		if (!(obj instanceof DiskPathInfo)) {
			return false;
		}
		DiskPathInfo that = ((DiskPathInfo) obj);
		// BigInteger values compare with equals, so 5 and 5 match whatever object holds them, but
		// scale does not come into it since these are integers.
		return new EqualsBuilder()
				.append(this.arrayName, that.arrayName)
				.append(this.diskName, that.diskName)
				.append(this.diskPort, that.diskPort)
				.append(this.diskPortName, that.diskPortName)
				.append(this.diskUid, that.diskUid)
				.append(this.initiatorIoKbps, that.initiatorIoKbps)
				.append(this.initiatorIops, that.initiatorIops)
				.append(this.initiatorLunInUseCount, that.initiatorLunInUseCount)
				.append(this.initiatorPort, that.initiatorPort)
				.append(this.initiatorPortSpeed, that.initiatorPortSpeed)
				.append(this.initiatorSideSwitchPort, that.initiatorSideSwitchPort)
				.append(this.lunIoKbps, that.lunIoKbps)
				.append(this.lunIops, that.lunIops)
				.append(this.lunNumber, that.lunNumber)
				.append(this.lunPathUseState, that.lunPathUseState)
				.append(this.node, that.node)
				.append(this.pathIoKbps, that.pathIoKbps)
				.append(this.pathIops, that.pathIops)
				.append(this.pathLinkErrors, that.pathLinkErrors)
				.append(this.pathLunInUseCount, that.pathLunInUseCount)
				.append(this.pathQuality, that.pathQuality)
				.append(this.preferredTargetPort, that.preferredTargetPort)
				.append(this.targetIoKbps, that.targetIoKbps)
				.append(this.targetIops, that.targetIops)
				.append(this.targetLunInUseCount, that.targetLunInUseCount)
				.append(this.targetPortAccessState, that.targetPortAccessState)
				.append(this.targetSideSwitchPort, that.targetSideSwitchPort)
				.append(this.targetWwpn, that.targetWwpn)
				.append(this.tpgn, that.tpgn)
				.isEquals();
	}

	/**
	 * Built from the same fields as equals so that equal objects give equal hashes; because every
	 * field is mutable, changing one after the object is placed in a hash set or used as a map key
	 * will lose it there.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.arrayName)
				.append(this.diskName)
				.append(this.diskPort)
				.append(this.diskPortName)
				.append(this.diskUid)
				.append(this.initiatorIoKbps)
				.append(this.initiatorIops)
				.append(this.initiatorLunInUseCount)
				.append(this.initiatorPort)
				.append(this.initiatorPortSpeed)
				.append(this.initiatorSideSwitchPort)
				.append(this.lunIoKbps)
				.append(this.lunIops)
				.append(this.lunNumber)
				.append(this.lunPathUseState)
				.append(this.node)
				.append(this.pathIoKbps)
				.append(this.pathIops)
				.append(this.pathLinkErrors)
				.append(this.pathLunInUseCount)
				.append(this.pathQuality)
				.append(this.preferredTargetPort)
				.append(this.targetIoKbps)
				.append(this.targetIops)
				.append(this.targetLunInUseCount)
				.append(this.targetPortAccessState)
				.append(this.targetSideSwitchPort)
				.append(this.targetWwpn)
				.append(this.tpgn)
				.toHashCode();
	}

}
