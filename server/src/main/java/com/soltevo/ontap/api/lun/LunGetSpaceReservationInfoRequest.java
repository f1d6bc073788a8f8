/*
 * Carries the path input of the lun-get-space-reservation-info call and is typed so its reply is a
 * LunGetSpaceReservationInfoResponse. The class annotations name the call, its three families and
 * the four error codes it lists. Equality and hashing rest on the path alone, which is set by
 * setPath or withPath.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
public class LunGetSpaceReservationInfoRequest implements APIRequest<LunGetSpaceReservationInfoResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Stored without any check, so null and empty paths pass through unchanged.
  private String path;

	@Input("path")
  @Type("string")
  public void setPath (String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  // Returns this same instance, letting a caller build and fill the request in one expression.
  public LunGetSpaceReservationInfoRequest withPath (String path) {
    this.path = path;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetSpaceReservationInfoRequest)) {
      return false;
    }
    LunGetSpaceReservationInfoRequest that = (LunGetSpaceReservationInfoRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(path, that.path);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 17*37 plus the path's hash; with a null path it is 629.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(path);
    return hashCodeBuilder.toHashCode();
  }

}
