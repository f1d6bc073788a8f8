package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Bean for "sf-disk-info"; both elements are required by the schema, though null is still
 * storable.
 */
@Typedef("sf-disk-info")
public class SfDiskInfo implements Serializable {

  private static final long serialVersionUID = 1L;

  private String diskUid;
  private String name;

  /**
   * <p>
   * Disk UID.<br/>
   * Name: disk-uid<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @param diskUid Disk UID.
   */
  @Element("disk-uid")
  @Type("string")
  public void setDiskUid(String diskUid) {
    this.diskUid = diskUid;
  }
  /**
   * <p>
   * Disk UID.<br/>
   * Name: disk-uid<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @return Disk UID.
   */
  public String getDiskUid() {
    return this.diskUid;
  }
  public SfDiskInfo withDiskUid(String diskUid) {
    this.diskUid = diskUid;
    return this;
  }

  /**
   * <p>
   * Disk name.<br/>
   * Name: name<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @param name Disk name.
   */
  @Element("name")
  @Type("string")
  public void setName(String name) {
    this.name = name;
  }
  /**
   * <p>
   * Disk name.<br/>
   * Name: name<br/>
   * Types: string<br/>
   * Optional: false
   * </p>
   * @return Disk name.
   */
  public String getName() {
    return this.name;
  }
  public SfDiskInfo withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Two disks are equal only when both UID and name match; a shared UID with different names
   * compares unequal.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SfDiskInfo)) {
      return false;
    }
    SfDiskInfo rhs = (SfDiskInfo)obj;
    return new EqualsBuilder()
      .append(this.diskUid, rhs.diskUid)
      .append(this.name, rhs.name)
    .isEquals();
  }

  /**
   * Hashes the same two fields as equals so equal disks land in the same bucket.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.diskUid)
      .append(this.name)
    .toHashCode();
  }
}
