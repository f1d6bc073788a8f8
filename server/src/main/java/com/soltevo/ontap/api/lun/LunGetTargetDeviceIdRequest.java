/*
 * Carries the lun-serial-id input of the lun-get-target-device-id call and is typed so its reply
 * is a LunGetTargetDeviceIdResponse. Unlike most requests here it names only the ontap-c and
 * vfiler families and a single error code. Equality and hashing rest on the serial id, which is
 * set by setLunSerialId or withLunSerialId.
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

@Api("lun-get-target-device-id")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINVALIDINPUTERROR"
})
public class LunGetTargetDeviceIdRequest implements APIRequest<LunGetTargetDeviceIdResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Keyed by serial id rather than by path, and stored exactly as given, including null.
  private String lunSerialId;

	@Input("lun-serial-id")
  @Type("string")
  public void setLunSerialId (String lunSerialId) {
    this.lunSerialId = lunSerialId;
  }

  public String getLunSerialId() {
    return lunSerialId;
  }

  // Mutates this request and returns it so calls chain.
  public LunGetTargetDeviceIdRequest withLunSerialId (String lunSerialId) {
    this.lunSerialId = lunSerialId;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetTargetDeviceIdRequest)) {
      return false;
    }
    LunGetTargetDeviceIdRequest that = (LunGetTargetDeviceIdRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(lunSerialId, that.lunSerialId);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 17*37 plus the serial id's hash, so an unset request hashes to 629.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(lunSerialId);
    return hashCodeBuilder.toHashCode();
  }

}
