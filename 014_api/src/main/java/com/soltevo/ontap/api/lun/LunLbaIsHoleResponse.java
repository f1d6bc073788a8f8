package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class LunLbaIsHoleResponse implements APIResponse<LunLbaIsHoleRequest>, Serializable {
  // The class is Serializable, so changing this value makes instances written earlier fail to
  // deserialize.
  private static final long serialVersionUID = 1L;

  // A Boolean, so null means the is-lba-hole output was never set.
  private Boolean lbaHole;

  /**
   * Returns whether the LBA is in a hole or not.
   */
  @Output("is-lba-hole")
  @Type("boolean")
  public void setLbaHole(Boolean lbaHole) {
    this.lbaHole = lbaHole;
  }

  // May return null; unboxing the result directly into a boolean then throws NullPointerException.
  public Boolean isLbaHole() {
    return lbaHole;
  }

  // Fluent form of setLbaHole that returns this so calls can be chained.
  public LunLbaIsHoleResponse withLbaHole(Boolean lbaHole) {
    this.lbaHole = lbaHole;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof LunLbaIsHoleResponse))
      return false;
    LunLbaIsHoleResponse that = (LunLbaIsHoleResponse) obj;
    return new EqualsBuilder().append(this.lbaHole, that.lbaHole).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.lbaHole).toHashCode();
  }
}
