/*
 * Holds the inputs of the lun-lba-is-hole call, which asks whether one LBA of the LUN at a given
 * path lies in a hole region. Both values are set through plain setters or through chaining
 * with-methods that return this same object. Both equals and hashCode use exactly the lba and
 * lunPath fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Tests if the specified LBA is within a hole region in a LUN. A hole region is a region in a file that consume no
 * disk space.
 */
@Api("lun-lba-is-hole")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDINPUTERROR")
public class LunLbaIsHoleRequest implements APIRequest<LunLbaIsHoleResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // BigInteger because the declared range ends at 2^64-1, one doubling past Long.MAX_VALUE of
  // 2^63-1. The setter stores any value as given, including negatives or null.
  private BigInteger lba;
  private String lunPath;

  /**
   * LBA that needs to be tested.
   */
  @Input("lba")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setLba(BigInteger lba) {
    this.lba = lba;
  }

  public BigInteger getLba() {
    return lba;
  }

  // Mutates this request and returns it, so it can be chained with withLunPath on one object.
  public LunLbaIsHoleRequest withLba(BigInteger lba) {
    this.lba = lba;
    return this;
  }

  /**
   * The path to a LUN.
   */
  @Input("lun-path")
  @Type("string")
  public void setLunPath(String lunPath) {
    this.lunPath = lunPath;
  }

  public String getLunPath() {
    return lunPath;
  }

  public LunLbaIsHoleRequest withLunPath(String lunPath) {
    this.lunPath = lunPath;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunLbaIsHoleRequest))
      return false;
    LunLbaIsHoleRequest that = (LunLbaIsHoleRequest) obj;
    // A null field matches only null. The fields are appended in the same order as in hashCode, so
    // equal requests always hash alike.
    return new EqualsBuilder().append(this.lba, that.lba).append(this.lunPath, that.lunPath).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.lba).append(this.lunPath).toHashCode();
  }
}
