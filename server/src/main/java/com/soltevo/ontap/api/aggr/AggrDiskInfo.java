package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-disk-info")
public class AggrDiskInfo implements Serializable {
  /**
   * Fixed at 1, so any change to the field set must be matched by bumping this if serialized forms
   * are stored or exchanged between builds.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is a boxed type and starts null, which means "element absent"; callers must
   * null-check before unboxing, since unboxing null throws NullPointerException.
   */
  private Integer copyPercent;
  private String disk;
  /**
   * Held as Long because the declared range 0 to 2^32-1 (up to 4294967295) does not fit in a
   * signed int.
   */
  private Long diskRpm;
  private String diskType;
  private Long effectiveDiskRpm;
  private String effectiveDiskType;
  /**
   * Boolean flags may be null as well as true or false, so "if (info.isCache())" throws
   * NullPointerException when the element was absent.
   */
  private Boolean cache;
  private Boolean evacuating;
  private Boolean offline;
  private Boolean reconsActive;
  private Boolean replacing;
  private Boolean sdcActive;
  private Boolean sick;
  private Long physicalSize;
  private String position;
  private Integer reconstructionPercent;
  private String standardDiskType;
  private String syncmirrorPool;
  private Long usableSize;

  /**
   * @param copyPercent to set
   */
  @Element("copy-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setCopyPercent(Integer copyPercent) {
    this.copyPercent = copyPercent;
  }

  /**
   * @return int
   */
  public Integer getCopyPercent() {
    return this.copyPercent;
  }
  
  /**
   * Sets the <i>copyPercent</i> and returns <code>this</code>.
   * 
   * @param copyPercent to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withCopyPercent(Integer copyPercent) {
    this.copyPercent = copyPercent;
    return this;
  }

  /**
   * @param disk to set
   */
  @Element("disk")
  @Type("disk-name")
  @Optional
  public void setDisk(String disk) {
    this.disk = disk;
  }

  /**
   * @return String
   */
  public String getDisk() {
    return this.disk;
  }
  
  /**
   * Sets the <i>disk</i> and returns <code>this</code>.
   * 
   * @param disk to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withDisk(String disk) {
    this.disk = disk;
    return this;
  }

  /**
   * @param diskRpm to set
   */
  @Element("disk-rpm")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setDiskRpm(Long diskRpm) {
    this.diskRpm = diskRpm;
  }

  /**
   * @return long
   */
  public Long getDiskRpm() {
    return this.diskRpm;
  }
  
  /**
   * Sets the <i>diskRpm</i> and returns <code>this</code>.
   * 
   * @param diskRpm to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withDiskRpm(Long diskRpm) {
    this.diskRpm = diskRpm;
    return this;
  }

  /**
   * @param diskType to set
   */
  @Element("disk-type")
  @Type("string")
  @Optional
  public void setDiskType(String diskType) {
    this.diskType = diskType;
  }

  /**
   * @return String
   */
  public String getDiskType() {
    return this.diskType;
  }
  
  /**
   * Sets the <i>diskType</i> and returns <code>this</code>.
   * 
   * @param diskType to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withDiskType(String diskType) {
    this.diskType = diskType;
    return this;
  }

  /**
   * @param effectiveDiskRpm to set
   */
  @Element("effective-disk-rpm")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setEffectiveDiskRpm(Long effectiveDiskRpm) {
    this.effectiveDiskRpm = effectiveDiskRpm;
  }

  /**
   * @return long
   */
  public Long getEffectiveDiskRpm() {
    return this.effectiveDiskRpm;
  }
  
  /**
   * Sets the <i>effectiveDiskRpm</i> and returns <code>this</code>.
   * 
   * @param effectiveDiskRpm to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withEffectiveDiskRpm(Long effectiveDiskRpm) {
    this.effectiveDiskRpm = effectiveDiskRpm;
    return this;
  }

  /**
   * @param effectiveDiskType to set
   */
  @Element("effective-disk-type")
  @Type("string")
  @Optional
  public void setEffectiveDiskType(String effectiveDiskType) {
    this.effectiveDiskType = effectiveDiskType;
  }

  /**
   * @return String
   */
  public String getEffectiveDiskType() {
    return this.effectiveDiskType;
  }
  
  /**
   * Sets the <i>effectiveDiskType</i> and returns <code>this</code>.
   * 
   * @param effectiveDiskType to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withEffectiveDiskType(String effectiveDiskType) {
    this.effectiveDiskType = effectiveDiskType;
    return this;
  }

  /**
   * @param cache to set
   */
  @Element("is-cache")
  @Type("boolean")
  @Optional
  public void setCache(Boolean cache) {
    this.cache = cache;
  }

  /**
   * @return boolean
   */
  public Boolean isCache() {
    return this.cache;
  }
  
  /**
   * Sets the <i>cache</i> and returns <code>this</code>.
   * 
   * @param cache to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withCache(Boolean cache) {
    this.cache = cache;
    return this;
  }

  /**
   * @param evacuating to set
   */
  @Element("is-evacuating")
  @Type("boolean")
  @Optional
  public void setEvacuating(Boolean evacuating) {
    this.evacuating = evacuating;
  }

  /**
   * @return boolean
   */
  public Boolean isEvacuating() {
    return this.evacuating;
  }
  
  /**
   * Sets the <i>evacuating</i> and returns <code>this</code>.
   * 
   * @param evacuating to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withEvacuating(Boolean evacuating) {
    this.evacuating = evacuating;
    return this;
  }

  /**
   * @param offline to set
   */
  @Element("is-offline")
  @Type("boolean")
  @Optional
  public void setOffline(Boolean offline) {
    this.offline = offline;
  }

  /**
   * @return boolean
   */
  public Boolean isOffline() {
    return this.offline;
  }
  
  /**
   * Sets the <i>offline</i> and returns <code>this</code>.
   * 
   * @param offline to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withOffline(Boolean offline) {
    this.offline = offline;
    return this;
  }

  /**
   * @param reconsActive to set
   */
  @Element("is-recons-active")
  @Type("boolean")
  @Optional
  public void setReconsActive(Boolean reconsActive) {
    this.reconsActive = reconsActive;
  }

  /**
   * @return boolean
   */
  public Boolean isReconsActive() {
    return this.reconsActive;
  }
  
  /**
   * Sets the <i>reconsActive</i> and returns <code>this</code>.
   * 
   * @param reconsActive to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withReconsActive(Boolean reconsActive) {
    this.reconsActive = reconsActive;
    return this;
  }

  /**
   * @param replacing to set
   */
  @Element("is-replacing")
  @Type("boolean")
  @Optional
  public void setReplacing(Boolean replacing) {
    this.replacing = replacing;
  }

  /**
   * @return boolean
   */
  public Boolean isReplacing() {
    return this.replacing;
  }
  
  /**
   * Sets the <i>replacing</i> and returns <code>this</code>.
   * 
   * @param replacing to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withReplacing(Boolean replacing) {
    this.replacing = replacing;
    return this;
  }

  /**
   * @param sdcActive to set
   */
  @Element("is-sdc-active")
  @Type("boolean")
  @Optional
  public void setSdcActive(Boolean sdcActive) {
    this.sdcActive = sdcActive;
  }

  /**
   * @return boolean
   */
  public Boolean isSdcActive() {
    return this.sdcActive;
  }
  
  /**
   * Sets the <i>sdcActive</i> and returns <code>this</code>.
   * 
   * @param sdcActive to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withSdcActive(Boolean sdcActive) {
    this.sdcActive = sdcActive;
    return this;
  }

  /**
   * @param sick to set
   */
  @Element("is-sick")
  @Type("boolean")
  @Optional
  public void setSick(Boolean sick) {
    this.sick = sick;
  }

  /**
   * @return boolean
   */
  public Boolean isSick() {
    return this.sick;
  }
  
  /**
   * Sets the <i>sick</i> and returns <code>this</code>.
   * 
   * @param sick to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withSick(Boolean sick) {
    this.sick = sick;
    return this;
  }

  /**
   * @param physicalSize to set
   */
  @Element("physical-size")
  @Type("size")
  @Optional
  public void setPhysicalSize(Long physicalSize) {
    this.physicalSize = physicalSize;
  }

  /**
   * @return long
   */
  public Long getPhysicalSize() {
    return this.physicalSize;
  }
  
  /**
   * Sets the <i>physicalSize</i> and returns <code>this</code>.
   * 
   * @param physicalSize to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withPhysicalSize(Long physicalSize) {
    this.physicalSize = physicalSize;
    return this;
  }

  /**
   * @param position to set
   */
  @Element("position")
  @Type("disk-position-type")
  @Optional
  public void setPosition(String position) {
    this.position = position;
  }

  /**
   * @return String
   */
  public String getPosition() {
    return this.position;
  }
  
  /**
   * Sets the <i>position</i> and returns <code>this</code>.
   * 
   * @param position to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withPosition(String position) {
    this.position = position;
    return this;
  }

  /**
   * @param reconstructionPercent to set
   */
  @Element("reconstruction-percent")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setReconstructionPercent(Integer reconstructionPercent) {
    this.reconstructionPercent = reconstructionPercent;
  }

  /**
   * @return int
   */
  public Integer getReconstructionPercent() {
    return this.reconstructionPercent;
  }
  
  /**
   * Sets the <i>reconstructionPercent</i> and returns <code>this</code>.
   * 
   * @param reconstructionPercent to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withReconstructionPercent(Integer reconstructionPercent) {
    this.reconstructionPercent = reconstructionPercent;
    return this;
  }

  /**
   * @param standardDiskType to set
   */
  @Element("standard-disk-type")
  @Type("standarddisktype")
  @Optional
  @Internable
  public void setStandardDiskType(String standardDiskType) {
    this.standardDiskType = standardDiskType;
  }

  /**
   * @return String
   */
  public String getStandardDiskType() {
    return this.standardDiskType;
  }
  
  /**
   * Sets the <i>standardDiskType</i> and returns <code>this</code>.
   * 
   * @param standardDiskType to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withStandardDiskType(String standardDiskType) {
    this.standardDiskType = standardDiskType;
    return this;
  }

  /**
   * @param syncmirrorPool to set
   */
  @Element("syncmirror-pool")
  @Type("string")
  @Optional
  public void setSyncmirrorPool(String syncmirrorPool) {
    this.syncmirrorPool = syncmirrorPool;
  }

  /**
   * @return String
   */
  public String getSyncmirrorPool() {
    return this.syncmirrorPool;
  }
  
  /**
   * Sets the <i>syncmirrorPool</i> and returns <code>this</code>.
   * 
   * @param syncmirrorPool to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withSyncmirrorPool(String syncmirrorPool) {
    this.syncmirrorPool = syncmirrorPool;
    return this;
  }

  /**
   * @param usableSize to set
   */
  @Element("usable-size")
  @Type("size")
  @Optional
  public void setUsableSize(Long usableSize) {
    this.usableSize = usableSize;
  }

  /**
   * @return long
   */
  public Long getUsableSize() {
    return this.usableSize;
  }
  
  /**
   * Sets the <i>usableSize</i> and returns <code>this</code>.
   * 
   * @param usableSize to set
   * @return the <code>AggrDiskInfo</code> object
   */
  public AggrDiskInfo withUsableSize(Long usableSize) {
    this.usableSize = usableSize;
    return this;
  }

  /**
   * Compares all nineteen fields with null-safe equality, so two objects with the same absent
   * elements are equal; any new field must be added both here and in hashCode.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof also admits subclasses, so a subclass adding fields would compare equal to a base
    // instance with matching base fields.
    if (!(obj instanceof AggrDiskInfo)) {
      return false;
    }
    AggrDiskInfo that = (AggrDiskInfo)obj;
    return new EqualsBuilder()
      .append(this.copyPercent, that.copyPercent)
      .append(this.disk, that.disk)
      .append(this.diskRpm, that.diskRpm)
      .append(this.diskType, that.diskType)
      .append(this.effectiveDiskRpm, that.effectiveDiskRpm)
      .append(this.effectiveDiskType, that.effectiveDiskType)
      .append(this.cache, that.cache)
      .append(this.evacuating, that.evacuating)
      .append(this.offline, that.offline)
      .append(this.reconsActive, that.reconsActive)
      .append(this.replacing, that.replacing)
      .append(this.sdcActive, that.sdcActive)
      .append(this.sick, that.sick)
      .append(this.physicalSize, that.physicalSize)
      .append(this.position, that.position)
      .append(this.reconstructionPercent, that.reconstructionPercent)
      .append(this.standardDiskType, that.standardDiskType)
      .append(this.syncmirrorPool, that.syncmirrorPool)
      .append(this.usableSize, that.usableSize)
      .isEquals();
  }

  /**
   * Appends the same fields in the same order as equals, keeping equal objects on equal hash
   * codes.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.copyPercent)
      .append(this.disk)
      .append(this.diskRpm)
      .append(this.diskType)
      .append(this.effectiveDiskRpm)
      .append(this.effectiveDiskType)
      .append(this.cache)
      .append(this.evacuating)
      .append(this.offline)
      .append(this.reconsActive)
      .append(this.replacing)
      .append(this.sdcActive)
      .append(this.sick)
      .append(this.physicalSize)
      .append(this.position)
      .append(this.reconstructionPercent)
      .append(this.standardDiskType)
      .append(this.syncmirrorPool)
      .append(this.usableSize)
      .toHashCode();
  }
}
