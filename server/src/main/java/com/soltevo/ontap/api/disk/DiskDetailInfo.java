/*
 * Holds the attributes of one disk record as a mutable bean. Each setter carries annotations that
 * bind its property to a hyphenated element name and a type string such as "string", "integer" or
 * "boolean". Values can be stored through the plain setters or through the chainable with*
 * methods. Both assign the same field, so either route leaves the object in the same state.
 * Nothing here computes, converts or validates a value. equals and hashCode work over every
 * instance field in one fixed order, and Serializable allows the record to be written with Java
 * object serialization.
 */
package com.soltevo.ontap.api.disk;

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

@Typedef("disk-detail-info")
public class DiskDetailInfo implements Serializable {

  /**
   * Keeping this fixed at 1L lets streams written before fields were added or removed still be
   * read: Java serialization then matches fields by name and leaves unmatched ones at their
   * defaults. Changing the number makes every earlier stream fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  private String aggregate;

  /**
   * @return the aggregate
   */
  public String getAggregate() {
    // Returns the stored reference as is, null included; no default value is substituted.
    return aggregate;
  }

  /**
   * @param aggregate the aggregate to set
   */
  @Element("aggregate")
  @Type("string")
  @Optional
  public void setAggregate(String aggregate) {
    // Plain assignment: a null argument clears the value, and nothing rejects an empty or
    // malformed name.
    this.aggregate = aggregate;
  }

  /**
   * Assigns exactly as setAggregate does but returns this, so calls can chain, as in new
   * DiskDetailInfo().withName(n).withShelf(s). The chain mutates the one instance rather than
   * building copies. The with* methods carry no annotations, so only the set* methods hold the
   * element metadata.
   */
  public DiskDetailInfo withAggregate(String aggregate) {
    this.aggregate = aggregate;
    return this;
  }

  private String bay;

  /**
   * @return the bay
   */
  public String getBay() {
    return bay;
  }

  /**
   * @param bay the bay to set
   */
  @Element("bay")
  @Type("string")
  public void setBay(String bay) {
    this.bay = bay;
  }

  public DiskDetailInfo withBay(String bay) {
    this.bay = bay;
    return this;
  }

  /**
   * BigInteger is used because the declared maximum, 2^64-1 = 18446744073709551615, is twice
   * Java's long maximum of 2^63-1 = 9223372036854775807 plus one. A count of 2^63 would wrap to
   * -9223372036854775808 in a long but is held exactly here.
   */
  private BigInteger blocksRead;

  /**
   * @return the blocks-read
   */
  public BigInteger getBlocksRead() {
    return blocksRead;
  }

  /**
   * @param blocksRead the blocks-read to set
   */
  @Element("blocks-read")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setBlocksRead(BigInteger blocksRead) {
    // The bounds in @Range are not checked in this method, so a negative BigInteger, a value above
    // 2^64-1, or null is stored unchanged.
    this.blocksRead = blocksRead;
  }

  public DiskDetailInfo withBlocksRead(BigInteger blocksRead) {
    this.blocksRead = blocksRead;
    return this;
  }

  private BigInteger blocksWritten;

  /**
   * @return the blocks-written
   */
  public BigInteger getBlocksWritten() {
    return blocksWritten;
  }

  /**
   * @param blocksWritten the blocks-written to set
   */
  @Element("blocks-written")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setBlocksWritten(BigInteger blocksWritten) {
    this.blocksWritten = blocksWritten;
  }

  public DiskDetailInfo withBlocksWritten(BigInteger blocksWritten) {
    this.blocksWritten = blocksWritten;
    return this;
  }

  private String brokenDetails;

  /**
   * @return the broken-details
   */
  public String getBrokenDetails() {
    return brokenDetails;
  }

  /**
   * @param brokenDetails the broken-details to set
   */
  @Element("broken-details")
  @Type("string")
  @Optional
  @Internable
  public void setBrokenDetails(String brokenDetails) {
    // Plain assignment; the @Internable marker causes no processing inside this class.
    this.brokenDetails = brokenDetails;
  }

  public DiskDetailInfo withBrokenDetails(String brokenDetails) {
    this.brokenDetails = brokenDetails;
    return this;
  }

  /**
   * Integer is wide enough because the declared maximum, 2^31-1 = 2147483647, equals
   * Integer.MAX_VALUE. Only the lower bound of 0 is narrower than Integer's own range.
   */
  private Integer bytesPerSector;

  /**
   * @return the bytes-per-sector
   */
  public Integer getBytesPerSector() {
    return bytesPerSector;
  }

  /**
   * @param bytesPerSector the bytes-per-sector to set
   */
  @Element("bytes-per-sector")
  @Type("integer")
  @Range(min = "0", max = "2^31-1")
  public void setBytesPerSector(Integer bytesPerSector) {
    // Stored without a bound check, so a negative Integer such as -512 is kept as given.
    this.bytesPerSector = bytesPerSector;
  }

  public DiskDetailInfo withBytesPerSector(Integer bytesPerSector) {
    this.bytesPerSector = bytesPerSector;
    return this;
  }

  private String checksumCompatibility;

  /**
   * @return the checksum-compatibility
   */
  public String getChecksumCompatibility() {
    return checksumCompatibility;
  }

  /**
   * @param checksumCompatibility the checksum-compatibility to set
   */
  @Element("checksum-compatibility")
  @Type("string")
  @Internable
  public void setChecksumCompatibility(String checksumCompatibility) {
    this.checksumCompatibility = checksumCompatibility;
  }

  public DiskDetailInfo withChecksumCompatibility(String checksumCompatibility) {
    this.checksumCompatibility = checksumCompatibility;
    return this;
  }

  private String copyDestination;

  /**
   * @return the copy-destination
   */
  public String getCopyDestination() {
    return copyDestination;
  }

  /**
   * @param copyDestination the copy-destination to set
   */
  @Element("copy-destination")
  @Type("string")
  @Optional
  public void setCopyDestination(String copyDestination) {
    this.copyDestination = copyDestination;
  }

  public DiskDetailInfo withCopyDestination(String copyDestination) {
    this.copyDestination = copyDestination;
    return this;
  }

  /**
   * One of three percentage properties (copyPercent, reconstructionPercent, zeroingPercent), each
   * declared optional with a range of 0 to 100.
   */
  private Integer copyPercent;

  /**
   * @return the copy-percent
   */
  public Integer getCopyPercent() {
    return copyPercent;
  }

  /**
   * @param copyPercent the copy-percent to set
   */
  @Element("copy-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setCopyPercent(Integer copyPercent) {
    // A value like 150 or -1 is kept unchanged; the 0 to 100 range exists only as annotation
    // metadata.
    this.copyPercent = copyPercent;
  }

  public DiskDetailInfo withCopyPercent(Integer copyPercent) {
    this.copyPercent = copyPercent;
    return this;
  }

  private String diskModel;

  /**
   * @return the disk-model
   */
  public String getDiskModel() {
    return diskModel;
  }

  /**
   * @param diskModel the disk-model to set
   */
  @Element("disk-model")
  @Type("string")
  public void setDiskModel(String diskModel) {
    this.diskModel = diskModel;
  }

  public DiskDetailInfo withDiskModel(String diskModel) {
    this.diskModel = diskModel;
    return this;
  }

  private String diskType;

  /**
   * @return the disk-type
   */
  public String getDiskType() {
    return diskType;
  }

  /**
   * @param diskType the disk-type to set
   */
  @Element("disk-type")
  @Type("string")
  public void setDiskType(String diskType) {
    this.diskType = diskType;
  }

  public DiskDetailInfo withDiskType(String diskType) {
    this.diskType = diskType;
    return this;
  }

  private String diskUid;

  /**
   * @return the disk-uid
   */
  public String getDiskUid() {
    return diskUid;
  }

  /**
   * @param diskUid the disk-uid to set
   */
  @Element("disk-uid")
  @Type("string")
  public void setDiskUid(String diskUid) {
    this.diskUid = diskUid;
  }

  public DiskDetailInfo withDiskUid(String diskUid) {
    this.diskUid = diskUid;
    return this;
  }

  private String effectiveDiskType;

  /**
   * @return the effective-disk-type
   */
  public String getEffectiveDiskType() {
    return effectiveDiskType;
  }

  /**
   * @param effectiveDiskType the effective-disk-type to set
   */
  @Element("effective-disk-type")
  @Type("string")
  @Internable
  public void setEffectiveDiskType(String effectiveDiskType) {
    this.effectiveDiskType = effectiveDiskType;
  }

  public DiskDetailInfo withEffectiveDiskType(String effectiveDiskType) {
    this.effectiveDiskType = effectiveDiskType;
    return this;
  }

  private String firmwareRevision;

  /**
   * @return the firmware-revision
   */
  public String getFirmwareRevision() {
    return firmwareRevision;
  }

  /**
   * @param firmwareRevision the firmware-revision to set
   */
  @Element("firmware-revision")
  @Type("string")
  public void setFirmwareRevision(String firmwareRevision) {
    this.firmwareRevision = firmwareRevision;
  }

  public DiskDetailInfo withFirmwareRevision(String firmwareRevision) {
    this.firmwareRevision = firmwareRevision;
    return this;
  }

  /**
   * Held as BigInteger for the same 2^64-1 range as the block counters, not because the values
   * relate; nothing links it to any other field.
   */
  private BigInteger grownDefectListCount;

  /**
   * @return the grown-defect-list-count
   */
  public BigInteger getGrownDefectListCount() {
    return grownDefectListCount;
  }

  /**
   * @param grownDefectListCount the grown-defect-list-count to set
   */
  @Element("grown-defect-list-count")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setGrownDefectListCount(BigInteger grownDefectListCount) {
    this.grownDefectListCount = grownDefectListCount;
  }

  public DiskDetailInfo withGrownDefectListCount(BigInteger grownDefectListCount) {
    this.grownDefectListCount = grownDefectListCount;
    return this;
  }

  private String hostAdapter;

  /**
   * @return the host-adapter
   */
  public String getHostAdapter() {
    return hostAdapter;
  }

  /**
   * @param hostAdapter the host-adapter to set
   */
  @Element("host-adapter")
  @Type("string")
  public void setHostAdapter(String hostAdapter) {
    this.hostAdapter = hostAdapter;
  }

  public DiskDetailInfo withHostAdapter(String hostAdapter) {
    this.hostAdapter = hostAdapter;
    return this;
  }

  /**
   * Unlike the other ranged integer properties, id is declared signed, from -2^31 to 2^31-1. That
   * span is exactly Integer's full range, so every Integer value, and null, falls within it.
   */
  private Integer id;

  /**
   * @return the id
   */
  public Integer getId() {
    return id;
  }

  /**
   * @param id the id to set
   */
  @Element("id")
  @Type("integer")
  @Range(min = "-2^31", max = "2^31-1")
  public void setId(Integer id) {
    this.id = id;
  }

  public DiskDetailInfo withId(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * The Boolean fields drop the is- prefix of their element names. For example, field
   * dynamicallyQualified maps to element is-dynamically-qualified, and only the getter keeps the
   * is form.
   */
  private Boolean dynamicallyQualified;

  /**
   * @return the is-dynamically-qualified
   */
  public Boolean isDynamicallyQualified() {
    // Returns the wrapper Boolean, which can be null. Writing if (info.isDynamicallyQualified())
    // auto-unboxes and throws NullPointerException when the value was never set.
    // Boolean.TRUE.equals(info.isDynamicallyQualified()) instead yields false for null.
    return dynamicallyQualified;
  }

  /**
   * @param dynamicallyQualified the is-dynamically-qualified to set
   */
  @Element("is-dynamically-qualified")
  @Type("boolean")
  public void setDynamicallyQualified(Boolean dynamicallyQualified) {
    this.dynamicallyQualified = dynamicallyQualified;
  }

  public DiskDetailInfo withDynamicallyQualified(Boolean dynamicallyQualified) {
    this.dynamicallyQualified = dynamicallyQualified;
    return this;
  }

  private Boolean offline;

  /**
   * @return the is-offline
   */
  public Boolean isOffline() {
    // Three states are possible: TRUE, FALSE, and null when no value was stored. Callers branching
    // on it must decide what null means.
    return offline;
  }

  /**
   * @param offline the is-offline to set
   */
  @Element("is-offline")
  @Type("boolean")
  @Optional
  public void setOffline(Boolean offline) {
    this.offline = offline;
  }

  public DiskDetailInfo withOffline(Boolean offline) {
    this.offline = offline;
    return this;
  }

  private Boolean prefailed;

  /**
   * @return the is-prefailed
   */
  public Boolean isPrefailed() {
    // Same tri-state rule as isOffline: null means the value was never set, and unboxing it
    // throws.
    return prefailed;
  }

  /**
   * @param prefailed the is-prefailed to set
   */
  @Element("is-prefailed")
  @Type("boolean")
  @Optional
  public void setPrefailed(Boolean prefailed) {
    this.prefailed = prefailed;
  }

  public DiskDetailInfo withPrefailed(Boolean prefailed) {
    this.prefailed = prefailed;
    return this;
  }

  private Boolean replacing;

  /**
   * @return the is-replacing
   */
  public Boolean isReplacing() {
    return replacing;
  }

  /**
   * @param replacing the is-replacing to set
   */
  @Element("is-replacing")
  @Type("boolean")
  @Optional
  public void setReplacing(Boolean replacing) {
    this.replacing = replacing;
  }

  public DiskDetailInfo withReplacing(Boolean replacing) {
    this.replacing = replacing;
    return this;
  }

  private Boolean zeroed;

  /**
   * @return the is-zeroed
   */
  public Boolean isZeroed() {
    // Returns the wrapper Boolean, so a caller using it in a condition must handle null as with
    // the other is-getters.
    return zeroed;
  }

  /**
   * @param zeroed the is-zeroed to set
   */
  @Element("is-zeroed")
  @Type("boolean")
  @Optional
  public void setZeroed(Boolean zeroed) {
    this.zeroed = zeroed;
  }

  public DiskDetailInfo withZeroed(Boolean zeroed) {
    this.zeroed = zeroed;
    return this;
  }

  private String name;

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
   */
  @Element("name")
  @Type("string")
  public void setName(String name) {
    this.name = name;
  }

  public DiskDetailInfo withName(String name) {
    this.name = name;
    return this;
  }

  private String node;

  /**
   * @return the node
   */
  public String getNode() {
    return node;
  }

  /**
   * @param node the node to set
   */
  @Element("node")
  @Type("string")
  public void setNode(String node) {
    this.node = node;
  }

  public DiskDetailInfo withNode(String node) {
    this.node = node;
    return this;
  }

  /**
   * physicalBlocks and physicalSpace are independent fields. Nothing here derives one from the
   * other, and both accept any BigInteger.
   */
  private BigInteger physicalBlocks;

  /**
   * @return the physical-blocks
   */
  public BigInteger getPhysicalBlocks() {
    return physicalBlocks;
  }

  /**
   * @param physicalBlocks the physical-blocks to set
   */
  @Element("physical-blocks")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setPhysicalBlocks(BigInteger physicalBlocks) {
    this.physicalBlocks = physicalBlocks;
  }

  public DiskDetailInfo withPhysicalBlocks(BigInteger physicalBlocks) {
    this.physicalBlocks = physicalBlocks;
    return this;
  }

  private BigInteger physicalSpace;

  /**
   * @return the physical-space
   */
  public BigInteger getPhysicalSpace() {
    return physicalSpace;
  }

  /**
   * @param physicalSpace the physical-space to set
   */
  @Element("physical-space")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setPhysicalSpace(BigInteger physicalSpace) {
    this.physicalSpace = physicalSpace;
  }

  public DiskDetailInfo withPhysicalSpace(BigInteger physicalSpace) {
    this.physicalSpace = physicalSpace;
    return this;
  }

  private String plex;

  /**
   * @return the plex
   */
  public String getPlex() {
    return plex;
  }

  /**
   * @param plex the plex to set
   */
  @Element("plex")
  @Type("string")
  @Optional
  public void setPlex(String plex) {
    this.plex = plex;
  }

  public DiskDetailInfo withPlex(String plex) {
    this.plex = plex;
    return this;
  }

  private String pool;

  /**
   * @return the pool
   */
  public String getPool() {
    return pool;
  }

  /**
   * @param pool the pool to set
   */
  @Element("pool")
  @Type("string")
  @Optional
  public void setPool(String pool) {
    this.pool = pool;
  }

  public DiskDetailInfo withPool(String pool) {
    this.pool = pool;
    return this;
  }

  private String port;

  /**
   * @return the port
   */
  public String getPort() {
    return port;
  }

  /**
   * @param port the port to set
   */
  @Element("port")
  @Type("string")
  public void setPort(String port) {
    this.port = port;
  }

  public DiskDetailInfo withPort(String port) {
    this.port = port;
    return this;
  }

  private String portName;

  /**
   * @return the port-name
   */
  public String getPortName() {
    return portName;
  }

  /**
   * @param portName the port-name to set
   */
  @Element("port-name")
  @Type("string")
  public void setPortName(String portName) {
    this.portName = portName;
  }

  public DiskDetailInfo withPortName(String portName) {
    this.portName = portName;
    return this;
  }

  /**
   * Marked optional while sharing the unsigned 64-bit range of the counters. A value above
   * Long.MAX_VALUE still fits because the type is BigInteger.
   */
  private BigInteger poweronHours;

  /**
   * @return the poweron-hours
   */
  public BigInteger getPoweronHours() {
    return poweronHours;
  }

  /**
   * @param poweronHours the poweron-hours to set
   */
  @Element("poweron-hours")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setPoweronHours(BigInteger poweronHours) {
    this.poweronHours = poweronHours;
  }

  public DiskDetailInfo withPoweronHours(BigInteger poweronHours) {
    this.poweronHours = poweronHours;
    return this;
  }

  private String raidGroup;

  /**
   * @return the raid-group
   */
  public String getRaidGroup() {
    return raidGroup;
  }

  /**
   * @param raidGroup the raid-group to set
   */
  @Element("raid-group")
  @Type("string")
  @Optional
  public void setRaidGroup(String raidGroup) {
    this.raidGroup = raidGroup;
  }

  public DiskDetailInfo withRaidGroup(String raidGroup) {
    this.raidGroup = raidGroup;
    return this;
  }

  private String raidState;

  /**
   * @return the raid-state
   */
  public String getRaidState() {
    return raidState;
  }

  /**
   * @param raidState the raid-state to set
   */
  @Element("raid-state")
  @Type("string")
  @Internable
  public void setRaidState(String raidState) {
    this.raidState = raidState;
  }

  public DiskDetailInfo withRaidState(String raidState) {
    this.raidState = raidState;
    return this;
  }

  private String raidType;

  /**
   * @return the raid-type
   */
  public String getRaidType() {
    return raidType;
  }

  /**
   * @param raidType the raid-type to set
   */
  @Element("raid-type")
  @Type("string")
  @Internable
  public void setRaidType(String raidType) {
    this.raidType = raidType;
  }

  public DiskDetailInfo withRaidType(String raidType) {
    this.raidType = raidType;
    return this;
  }

  /**
   * rawDiskSectors is kept separate from bytesPerSector; no product of the two is computed or
   * stored anywhere in this class.
   */
  private BigInteger rawDiskSectors;

  /**
   * @return the raw-disk-sectors
   */
  public BigInteger getRawDiskSectors() {
    return rawDiskSectors;
  }

  /**
   * @param rawDiskSectors the raw-disk-sectors to set
   */
  @Element("raw-disk-sectors")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setRawDiskSectors(BigInteger rawDiskSectors) {
    this.rawDiskSectors = rawDiskSectors;
  }

  public DiskDetailInfo withRawDiskSectors(BigInteger rawDiskSectors) {
    this.rawDiskSectors = rawDiskSectors;
    return this;
  }

  private Integer reconstructionPercent;

  /**
   * @return the reconstruction-percent
   */
  public Integer getReconstructionPercent() {
    return reconstructionPercent;
  }

  /**
   * @param reconstructionPercent the reconstruction-percent to set
   */
  @Element("reconstruction-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setReconstructionPercent(Integer reconstructionPercent) {
    this.reconstructionPercent = reconstructionPercent;
  }

  public DiskDetailInfo withReconstructionPercent(Integer reconstructionPercent) {
    this.reconstructionPercent = reconstructionPercent;
    return this;
  }

  private Long rpm;

  /**
   * @return the rpm
   */
  public Long getRpm() {
    return rpm;
  }

  /**
   * @param rpm the rpm to set
   */
  @Element("rpm")
  @Type("integer")
  @Optional
  public void setRpm(Long rpm) {
    // Stores the boxed Long as given, so null remains possible for callers of getRpm.
    this.rpm = rpm;
  }

  public DiskDetailInfo withRpm(Long rpm) {
    this.rpm = rpm;
    return this;
  }

  private BigInteger scrubCount;

  /**
   * @return the scrub-count
   */
  public BigInteger getScrubCount() {
    return scrubCount;
  }

  /**
   * @param scrubCount the scrub-count to set
   */
  @Element("scrub-count")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setScrubCount(BigInteger scrubCount) {
    this.scrubCount = scrubCount;
  }

  public DiskDetailInfo withScrubCount(BigInteger scrubCount) {
    this.scrubCount = scrubCount;
    return this;
  }

  /**
   * Held in the same unsigned 64-bit-range integer form as the counters rather than as a date or
   * time type; no conversion happens on set or get.
   */
  private BigInteger scrubLastDone;

  /**
   * @return the scrub-last-done
   */
  public BigInteger getScrubLastDone() {
    return scrubLastDone;
  }

  /**
   * @param scrubLastDone the scrub-last-done to set
   */
  @Element("scrub-last-done")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setScrubLastDone(BigInteger scrubLastDone) {
    this.scrubLastDone = scrubLastDone;
  }

  public DiskDetailInfo withScrubLastDone(BigInteger scrubLastDone) {
    this.scrubLastDone = scrubLastDone;
    return this;
  }

  private String secondaryHostAdapter;

  /**
   * @return the secondary-host-adapter
   */
  public String getSecondaryHostAdapter() {
    return secondaryHostAdapter;
  }

  /**
   * @param secondaryHostAdapter the secondary-host-adapter to set
   */
  @Element("secondary-host-adapter")
  @Type("string")
  public void setSecondaryHostAdapter(String secondaryHostAdapter) {
    this.secondaryHostAdapter = secondaryHostAdapter;
  }

  public DiskDetailInfo withSecondaryHostAdapter(String secondaryHostAdapter) {
    this.secondaryHostAdapter = secondaryHostAdapter;
    return this;
  }

  private String secondaryName;

  /**
   * @return the secondary-name
   */
  public String getSecondaryName() {
    return secondaryName;
  }

  /**
   * @param secondaryName the secondary-name to set
   */
  @Element("secondary-name")
  @Type("string")
  public void setSecondaryName(String secondaryName) {
    this.secondaryName = secondaryName;
  }

  public DiskDetailInfo withSecondaryName(String secondaryName) {
    this.secondaryName = secondaryName;
    return this;
  }

  private String secondaryPort;

  /**
   * @return the secondary-port
   */
  public String getSecondaryPort() {
    return secondaryPort;
  }

  /**
   * @param secondaryPort the secondary-port to set
   */
  @Element("secondary-port")
  @Type("string")
  public void setSecondaryPort(String secondaryPort) {
    this.secondaryPort = secondaryPort;
  }

  public DiskDetailInfo withSecondaryPort(String secondaryPort) {
    this.secondaryPort = secondaryPort;
    return this;
  }

  private String serialNumber;

  /**
   * @return the serial-number
   */
  public String getSerialNumber() {
    return serialNumber;
  }

  /**
   * @param serialNumber the serial-number to set
   */
  @Element("serial-number")
  @Type("string")
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public DiskDetailInfo withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  private String shelf;

  /**
   * @return the shelf
   */
  public String getShelf() {
    return shelf;
  }

  /**
   * @param shelf the shelf to set
   */
  @Element("shelf")
  @Type("string")
  public void setShelf(String shelf) {
    this.shelf = shelf;
  }

  public DiskDetailInfo withShelf(String shelf) {
    this.shelf = shelf;
    return this;
  }

  /**
   * Another unsigned 64-bit-range property stored as BigInteger with no conversion of any kind.
   */
  private BigInteger shmTimeInterval;

  /**
   * @return the shm-time-interval
   */
  public BigInteger getShmTimeInterval() {
    return shmTimeInterval;
  }

  /**
   * @param shmTimeInterval the shm-time-interval to set
   */
  @Element("shm-time-interval")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setShmTimeInterval(BigInteger shmTimeInterval) {
    this.shmTimeInterval = shmTimeInterval;
  }

  public DiskDetailInfo withShmTimeInterval(BigInteger shmTimeInterval) {
    this.shmTimeInterval = shmTimeInterval;
    return this;
  }

  /**
   * A nested record held by reference; equals and hashCode reach into it through its own equals
   * and hashCode.
   */
  private StorageSsdInfo ssdInfo;

  /**
   * @return the ssd-info
   */
  public StorageSsdInfo getSsdInfo() {
    // Returns the held reference itself, not a copy, and may be null since the setter is marked
    // optional.
    return ssdInfo;
  }

  /**
   * @param ssdInfo the ssd-info to set
   */
  @Element("ssd-info")
  @Type("storage-ssd-info")
  @Optional
  public void setSsdInfo(StorageSsdInfo ssdInfo) {
    // Stores the reference directly; passing null removes the nested record, and a later
    // getSsdInfo returns null.
    this.ssdInfo = ssdInfo;
  }

  public DiskDetailInfo withSsdInfo(StorageSsdInfo ssdInfo) {
    this.ssdInfo = ssdInfo;
    return this;
  }

  /**
   * usedBlocks and physicalBlocks are not checked against each other, so a record can hold
   * usedBlocks greater than physicalBlocks without complaint.
   */
  private BigInteger usedBlocks;

  /**
   * @return the used-blocks
   */
  public BigInteger getUsedBlocks() {
    return usedBlocks;
  }

  /**
   * @param usedBlocks the used-blocks to set
   */
  @Element("used-blocks")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setUsedBlocks(BigInteger usedBlocks) {
    this.usedBlocks = usedBlocks;
  }

  public DiskDetailInfo withUsedBlocks(BigInteger usedBlocks) {
    this.usedBlocks = usedBlocks;
    return this;
  }

  private BigInteger usedSpace;

  /**
   * @return the used-space
   */
  public BigInteger getUsedSpace() {
    return usedSpace;
  }

  /**
   * @param usedSpace the used-space to set
   */
  @Element("used-space")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setUsedSpace(BigInteger usedSpace) {
    this.usedSpace = usedSpace;
  }

  public DiskDetailInfo withUsedSpace(BigInteger usedSpace) {
    this.usedSpace = usedSpace;
    return this;
  }

  /**
   * The field begins with a lowercase v while the accessors are spelled VSeries.
   * java.beans.Introspector keeps a name whose first two letters are uppercase, so
   * getVSeriesDetailInfo yields the property name "VSeriesDetailInfo", not "vSeriesDetailInfo".
   */
  private VSeriesDetailInfo vSeriesDetailInfo;

  /**
   * @return the v-series-detail-info
   */
  public VSeriesDetailInfo getVSeriesDetailInfo() {
    // Returns the stored nested record, which is null unless a setter or withVSeriesDetailInfo
    // supplied one.
    return vSeriesDetailInfo;
  }

  /**
   * @param vSeriesDetailInfo the v-series-detail-info to set
   */
  @Element("v-series-detail-info")
  @Type("v-series-detail-info")
  @Optional
  public void setVSeriesDetailInfo(VSeriesDetailInfo vSeriesDetailInfo) {
    this.vSeriesDetailInfo = vSeriesDetailInfo;
  }

  public DiskDetailInfo withVSeriesDetailInfo(VSeriesDetailInfo vSeriesDetailInfo) {
    this.vSeriesDetailInfo = vSeriesDetailInfo;
    return this;
  }

  private String vendorId;

  /**
   * @return the vendor-id
   */
  public String getVendorId() {
    return vendorId;
  }

  /**
   * @param vendorId the vendor-id to set
   */
  @Element("vendor-id")
  @Type("string")
  public void setVendorId(String vendorId) {
    this.vendorId = vendorId;
  }

  public DiskDetailInfo withVendorId(String vendorId) {
    this.vendorId = vendorId;
    return this;
  }

  private String volume;

  /**
   * @return the volume
   */
  public String getVolume() {
    return volume;
  }

  /**
   * @param volume the volume to set
   */
  @Element("volume")
  @Type("string")
  @Optional
  public void setVolume(String volume) {
    this.volume = volume;
  }

  public DiskDetailInfo withVolume(String volume) {
    this.volume = volume;
    return this;
  }

  /**
   * The last of the three 0 to 100 percentage properties, held as a boxed Integer so that an
   * absent value can be null.
   */
  private Integer zeroingPercent;

  /**
   * @return the zeroing-percent
   */
  public Integer getZeroingPercent() {
    return zeroingPercent;
  }

  /**
   * @param zeroingPercent the zeroing-percent to set
   */
  @Element("zeroing-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setZeroingPercent(Integer zeroingPercent) {
    // Stored without checking the 0 to 100 range, as with copyPercent and reconstructionPercent.
    this.zeroingPercent = zeroingPercent;
  }

  public DiskDetailInfo withZeroingPercent(Integer zeroingPercent) {
    this.zeroingPercent = zeroingPercent;
    return this;
  }

  /**
   * Two records are equal only when every instance field matches. When adding a field, append it
   * both here and in hashCode, or equal objects could hash differently.
   */
  @Override
  public boolean equals(Object obj) {
    // Identity check lets an object compare equal to itself without walking the field list.
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate null check.
    // It is true for subclass instances as well as this class.
    if (!(obj instanceof DiskDetailInfo)) {
      return false;
    }
    // The cast cannot fail because the instanceof test above has already passed.
    DiskDetailInfo that = (DiskDetailInfo) obj;
    // EqualsBuilder treats two nulls as equal and one null as unequal, compares non-null pairs
    // with equals, and stops comparing once a pair differs. BigInteger values 5 and 5 therefore
    // match however they were built. Nested records are compared with their own equals.
    return new EqualsBuilder()
      .append(this.aggregate, that.aggregate)
      .append(this.bay, that.bay)
      .append(this.blocksRead, that.blocksRead)
      .append(this.blocksWritten, that.blocksWritten)
      .append(this.brokenDetails, that.brokenDetails)
      .append(this.bytesPerSector, that.bytesPerSector)
      .append(this.checksumCompatibility, that.checksumCompatibility)
      .append(this.copyDestination, that.copyDestination)
      .append(this.copyPercent, that.copyPercent)
      .append(this.diskModel, that.diskModel)
      .append(this.diskType, that.diskType)
      .append(this.diskUid, that.diskUid)
      .append(this.effectiveDiskType, that.effectiveDiskType)
      .append(this.firmwareRevision, that.firmwareRevision)
      .append(this.grownDefectListCount, that.grownDefectListCount)
      .append(this.hostAdapter, that.hostAdapter)
      .append(this.id, that.id)
      .append(this.dynamicallyQualified, that.dynamicallyQualified)
      .append(this.offline, that.offline)
      .append(this.prefailed, that.prefailed)
      .append(this.replacing, that.replacing)
      .append(this.zeroed, that.zeroed)
      .append(this.name, that.name)
      .append(this.node, that.node)
      .append(this.physicalBlocks, that.physicalBlocks)
      .append(this.physicalSpace, that.physicalSpace)
      .append(this.plex, that.plex)
      .append(this.pool, that.pool)
      .append(this.port, that.port)
      .append(this.portName, that.portName)
      .append(this.poweronHours, that.poweronHours)
      .append(this.raidGroup, that.raidGroup)
      .append(this.raidState, that.raidState)
      .append(this.raidType, that.raidType)
      .append(this.rawDiskSectors, that.rawDiskSectors)
      .append(this.reconstructionPercent, that.reconstructionPercent)
      .append(this.rpm, that.rpm)
      .append(this.scrubCount, that.scrubCount)
      .append(this.scrubLastDone, that.scrubLastDone)
      .append(this.secondaryHostAdapter, that.secondaryHostAdapter)
      .append(this.secondaryName, that.secondaryName)
      .append(this.secondaryPort, that.secondaryPort)
      .append(this.serialNumber, that.serialNumber)
      .append(this.shelf, that.shelf)
      .append(this.shmTimeInterval, that.shmTimeInterval)
      .append(this.ssdInfo, that.ssdInfo)
      .append(this.usedBlocks, that.usedBlocks)
      .append(this.usedSpace, that.usedSpace)
      .append(this.vSeriesDetailInfo, that.vSeriesDetailInfo)
      .append(this.vendorId, that.vendorId)
      .append(this.volume, that.volume)
      .append(this.zeroingPercent, that.zeroingPercent)
      .isEquals();
  }

  /**
   * Appends the same fields as equals, so two records that are equal also produce the same hash,
   * as the Object contract requires.
   */
  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each field, multiplies the running total by 37 and
    // adds that field's hashCode. A null field contributes only the multiplication, so a fresh
    // object with every field null hashes to 17 times 37 to the 52nd power, wrapped to int. Any
    // setter call can change the result, so a record mutated while used as a HashMap key or
    // HashSet member can no longer be found there.
    return new HashCodeBuilder()
      .append(this.aggregate)
      .append(this.bay)
      .append(this.blocksRead)
      .append(this.blocksWritten)
      .append(this.brokenDetails)
      .append(this.bytesPerSector)
      .append(this.checksumCompatibility)
      .append(this.copyDestination)
      .append(this.copyPercent)
      .append(this.diskModel)
      .append(this.diskType)
      .append(this.diskUid)
      .append(this.effectiveDiskType)
      .append(this.firmwareRevision)
      .append(this.grownDefectListCount)
      .append(this.hostAdapter)
      .append(this.id)
      .append(this.dynamicallyQualified)
      .append(this.offline)
      .append(this.prefailed)
      .append(this.replacing)
      .append(this.zeroed)
      .append(this.name)
      .append(this.node)
      .append(this.physicalBlocks)
      .append(this.physicalSpace)
      .append(this.plex)
      .append(this.pool)
      .append(this.port)
      .append(this.portName)
      .append(this.poweronHours)
      .append(this.raidGroup)
      .append(this.raidState)
      .append(this.raidType)
      .append(this.rawDiskSectors)
      .append(this.reconstructionPercent)
      .append(this.rpm)
      .append(this.scrubCount)
      .append(this.scrubLastDone)
      .append(this.secondaryHostAdapter)
      .append(this.secondaryName)
      .append(this.secondaryPort)
      .append(this.serialNumber)
      .append(this.shelf)
      .append(this.shmTimeInterval)
      .append(this.ssdInfo)
      .append(this.usedBlocks)
      .append(this.usedSpace)
      .append(this.vSeriesDetailInfo)
      .append(this.vendorId)
      .append(this.volume)
      .append(this.zeroingPercent)
      .toHashCode();
  }
}
