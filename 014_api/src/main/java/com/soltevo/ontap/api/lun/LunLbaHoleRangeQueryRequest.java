/*
 * Holds the three inputs of the lun-lba-hole-range-query call: a LUN path and the start and end of
 * an LBA range. The APIRequest type argument ties the request to its response type. Each value has
 * a plain setter, a getter, and a with-method that sets the value and returns the same object so
 * calls can be chained. Both equals and hashCode use exactly these three fields.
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
 * Queries the hole ranges of the given LUN between the given start and end LBA.
 */
@Api("lun-lba-hole-range-query")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVOLUMEBUSY" })
public class LunLbaHoleRangeQueryRequest implements APIRequest<LunLbaHoleRangeQueryResponse>, Serializable {
  private static final long serialVersionUID = 1L;

  // BigInteger rather than long because the declared range reaches 2^64-1, which is
  // 18446744073709551615, while a long stops at 2^63-1. The setters store any value as given,
  // including null.
  private BigInteger endLba;
  private String lunPath;
  private BigInteger startLba;

  /**
   * End LBA of the queried range.
   */
  @Input("end-lba")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setEndLba(BigInteger endLba) {
    this.endLba = endLba;
  }

  public BigInteger getEndLba() {
    return endLba;
  }

  // Changes this request and returns it, not a copy, so new
  // LunLbaHoleRangeQueryRequest().withLunPath(p).withStartLba(s).withEndLba(e) fills a single
  // object.
  public LunLbaHoleRangeQueryRequest withEndLba(BigInteger endLba) {
    this.endLba = endLba;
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

  public LunLbaHoleRangeQueryRequest withLunPath(String lunPath) {
    this.lunPath = lunPath;
    return this;
  }

  /**
   * Start LBA of the queried range.
   */
  @Input("start-lba")
  @Type("integer")
  @Range(min = "0", max = "2^64-1")
  public void setStartLba(BigInteger startLba) {
    this.startLba = startLba;
  }

  public BigInteger getStartLba() {
    return startLba;
  }

  public LunLbaHoleRangeQueryRequest withStartLba(BigInteger startLba) {
    this.startLba = startLba;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunLbaHoleRangeQueryRequest))
      return false;
    LunLbaHoleRangeQueryRequest that = (LunLbaHoleRangeQueryRequest) obj;
    // Two requests are equal when all three fields match by equals, with two nulls counting as a
    // match. The instanceof test above also returns false for null and lets a subclass instance
    // compare equal.
    return new EqualsBuilder().append(this.endLba, that.endLba).append(this.lunPath, that.lunPath)
        .append(this.startLba, that.startLba).isEquals();
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal requests always get the same hash code.
    return new HashCodeBuilder().append(this.endLba).append(this.lunPath).append(this.startLba).toHashCode();
  }
}
