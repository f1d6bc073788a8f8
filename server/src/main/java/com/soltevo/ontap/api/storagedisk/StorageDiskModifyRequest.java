package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify storage disk information
 * <p>
 * The <code>storage-disk-modify</code> API is used to modify some of
 * disk's attributes, such as disk's foreign status, serial number, etc.
 * </p>
 */

@Api("storage-disk-modify")
@Family(value="ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskModifyRequest implements APIRequest<StorageDiskModifyResponse>, Serializable {

  // Fixed serial version; changing the fields changes the serialized form without changing this
  // number.
  private static final long serialVersionUID = 1L;

  private String diskName;
  // The only input not marked optional; it is still a boxed Boolean, so it can be left null here,
  // and nothing in this class checks it.
  private Boolean foreign;
  private String serialNumber;

  /**
   *Get 
   * Disk name
   *
   * @return The StorageDiskModifyRequest.diskName
   */
    
  public String getDiskName() {

    // Disk name is marked optional, so null is a valid value to return here.
    return this.diskName;
  }
  
  /**
   *Set 
   * Disk name
   *
   * @param diskName The StorageDiskModifyRequest.diskName
   *
   */
  @Input("disk-name")
  @Type("disk-name")
  @Optional
  public void setDiskName(String diskName) {
    this.diskName = diskName;
  }

  /**
   * Set The StorageDiskModifyRequest.diskName and returns this object for chaining.
   *
   * Disk name
   *
   * @param diskName The StorageDiskModifyRequest.diskName
   *
   * @return This StorageDiskModifyRequest for chaining
   */
  public StorageDiskModifyRequest withDiskName(String diskName) {
    this.diskName = diskName;
    return this;
  }
  
  /**
   *Get 
   * Whether this disk is foreign
   *
   * @return Whether this disk is foreign
   */
    
  public Boolean isForeign() {

    return this.foreign;
  }
  
  /**
   *Set 
   * Whether this disk is foreign
   *
   * @param foreign The StorageDiskModifyRequest.foreign
   *
   */
  @Input("is-foreign")
  @Type("boolean")
  public void setForeign(Boolean foreign) {
    this.foreign = foreign;
  }

  /**
   * Set The StorageDiskModifyRequest.foreign and returns this object for chaining.
   *
   * Whether this disk is foreign
   *
   * @param foreign Whether this disk is foreign
   *
   * @return This StorageDiskModifyRequest for chaining
   */
  public StorageDiskModifyRequest withForeign(Boolean foreign) {
    this.foreign = foreign;
    return this;
  }
  
  /**
   *Get 
   * Disk serial number
   *
   * @return The StorageDiskModifyRequest.serialNumber
   */
    
  public String getSerialNumber() {

    return this.serialNumber;
  }
  
  /**
   *Set 
   * Disk serial number
   *
   * @param serialNumber The StorageDiskModifyRequest.serialNumber
   *
   */
  @Input("serial-number")
  @Type("string")
  @Optional
  public void setSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
  }

  /**
   * Set The StorageDiskModifyRequest.serialNumber and returns this object for chaining.
   *
   * Disk serial number
   *
   * @param serialNumber The StorageDiskModifyRequest.serialNumber
   *
   * @return This StorageDiskModifyRequest for chaining
   */
  public StorageDiskModifyRequest withSerialNumber(String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

    // Requests are equal when name, foreign flag and serial number all match, with nulls equal to
    // each other.
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
          return true;
      }

      if (!(obj instanceof StorageDiskModifyRequest)) {
          return false;
      }

      final StorageDiskModifyRequest that = (StorageDiskModifyRequest) obj;

      return new EqualsBuilder().append(this.diskName, that.diskName)
        .append(this.foreign, that.foreign)
        .append(this.serialNumber, that.serialNumber)
        .isEquals();
    }

    // Hashes the same three fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.diskName)
          .append(this.foreign)
          .append(this.serialNumber)
          .toHashCode();
    }
}
