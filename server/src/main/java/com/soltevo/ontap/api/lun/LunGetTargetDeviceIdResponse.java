/*
 * Holds the single string output of the lun-get-target-device-id call and is typed against
 * LunGetTargetDeviceIdRequest. Like its request, it names only the ontap-c and vfiler families and
 * one error code. The id is written by setTargetDeviceId or withTargetDeviceId and read by
 * getTargetDeviceId, and it alone decides equality and hashing.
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

@Api("lun-get-target-device-id")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINVALIDINPUTERROR"
})
public class LunGetTargetDeviceIdResponse implements APIResponse<LunGetTargetDeviceIdRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // Null until one of the two writers runs.
  private String targetDeviceId;

	@Output("target-device-id")
  @Type("string")
  public void setTargetDeviceId (String targetDeviceId) {
    this.targetDeviceId = targetDeviceId;
  }

  public String getTargetDeviceId() {
    return targetDeviceId;
  }

  // Returns this same reply rather than a copy, so later chained calls change the object already
  // handed out.
  public LunGetTargetDeviceIdResponse withTargetDeviceId (String targetDeviceId) {
    this.targetDeviceId = targetDeviceId;
    return this;
  }

	@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetTargetDeviceIdResponse)) {
      return false;
    }
    LunGetTargetDeviceIdResponse that = (LunGetTargetDeviceIdResponse) obj;
    // Compares only the device id; two replies that are both unset are equal.
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(targetDeviceId, that.targetDeviceId);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 17*37 plus the id's hash, so 629 when the id is null.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(targetDeviceId);
    return hashCodeBuilder.toHashCode();
  }

}
