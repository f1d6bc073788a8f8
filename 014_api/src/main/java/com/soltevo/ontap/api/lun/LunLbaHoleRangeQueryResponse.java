/*
 * Carries the result of the lun-lba-hole-range-query call: an optional list of hole-range entries,
 * one per reported block range. The list can be set as a whole or built from separate entries.
 * Equality and hashing depend only on that list.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Queries the hole ranges of the given LUN between the given start and end LBA.
 */
@Api("lun-lba-hole-range-query")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINVALIDINPUTERROR", "EVOLUMEBUSY" })
public class LunLbaHoleRangeQueryResponse implements APIResponse<LunLbaHoleRangeQueryRequest>, Serializable {
  private static final long serialVersionUID = 1L;

  private List<LbaHoleRangeInfo> holes;

  /**
   * This element contains a list of &lt;lba-hole-range-info&gt; structures, one per reported block range.
   */
  @Output("holes")
  @Type("lba-hole-range-info[]")
  @Optional
  public void setHoles(List<LbaHoleRangeInfo> holes) {
    this.holes = holes;
  }

  public List<LbaHoleRangeInfo> getHoles() {
    return holes;
  }

  // Keeps the caller's list by reference, so later changes to that list show through getHoles.
  public LunLbaHoleRangeQueryResponse withHoles(List<LbaHoleRangeInfo> holes) {
    this.holes = holes;
    return this;
  }

  // Copies the entries into a new ArrayList that can grow. With no arguments the result is an
  // empty list rather than null, and passing a null array throws NullPointerException.
  public LunLbaHoleRangeQueryResponse withHoles(LbaHoleRangeInfo... holes) {
    this.holes = new ArrayList<LbaHoleRangeInfo>(Arrays.asList(holes));
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunLbaHoleRangeQueryResponse))
      return false;
    LunLbaHoleRangeQueryResponse that = (LunLbaHoleRangeQueryResponse) obj;
    // Compares with List.equals, so order matters and each element relies on
    // LbaHoleRangeInfo.equals; two unset lists are equal.
    return new EqualsBuilder().append(this.holes, that.holes).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.holes).toHashCode();
  }
}
