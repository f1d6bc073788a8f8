/*
 * Carries the path input of the lun-has-scsi-reservations call and is typed so its reply is a
 * LunHasScsiReservationsResponse. The class annotations name the call, its three families and four
 * error codes. The path is set by setPath or withPath, and equality and hashing rest on it alone.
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

@Api("lun-has-scsi-reservations")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINVALIDINPUTERROR",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"EVOLUMEBUSY",
	"EVOLUMEDOESNOTEXIST"
})
public class LunHasScsiReservationsRequest implements APIRequest<LunHasScsiReservationsResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Stored exactly as passed, with no check for null or empty values.
  private String path;

	@Input("path")
  @Type("string")
  public void setPath (String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  // Mutates this request and returns it so a caller can build and fill it in one expression.
  public LunHasScsiReservationsRequest withPath (String path) {
    this.path = path;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunHasScsiReservationsRequest)) {
      return false;
    }
    LunHasScsiReservationsRequest that = (LunHasScsiReservationsRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(path, that.path);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 17*37 plus the path's hash, so a null path gives 629.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(path);
    return hashCodeBuilder.toHashCode();
  }

}
