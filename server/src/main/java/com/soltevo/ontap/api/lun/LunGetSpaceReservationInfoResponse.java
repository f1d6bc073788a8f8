/*
 * Holds the single boolean output of the lun-get-space-reservation-info call, written by
 * setEnabled or withEnabled and read by isEnabled. The flag is a boxed Boolean, so a reply has
 * three states: true, false, or unset as null. Equality and hashing depend on that flag alone.
 */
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

@Api("lun-get-space-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EFILENOTFOUND",
	"EINTERNALERROR",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST"
})
public class LunGetSpaceReservationInfoResponse implements APIResponse<LunGetSpaceReservationInfoRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // Null until set, which keeps an unset reply distinct from one whose flag is false.
  private Boolean enabled;

	@Output("is-enabled")
  @Type("boolean")
  public void setEnabled (Boolean enabled) {
    this.enabled = enabled;
  }

  // Returns the boxed value, so unboxing it into a boolean throws a NullPointerException while the
  // flag is unset.
  public Boolean isEnabled() {
    return enabled;
  }

  public LunGetSpaceReservationInfoResponse withEnabled (Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

	// Two replies with unset flags are equal, but an unset flag never equals false.
	@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetSpaceReservationInfoResponse)) {
      return false;
    }
    LunGetSpaceReservationInfoResponse that = (LunGetSpaceReservationInfoResponse) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(enabled, that.enabled);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 17*37 plus the flag's own hash: true gives 629 + 1231 = 1860, false gives 629 +
    // 1237 = 1866 and null gives 629.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(enabled);
    return hashCodeBuilder.toHashCode();
  }

}
