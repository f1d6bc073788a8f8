/*
 * Carries the serial-number input of the lun-get-vdisk-attributes call and is typed so its reply
 * is a LunGetVdiskAttributesResponse. It is the only request here whose family list also includes
 * ontap-cluster, and it lists five error codes. The serial number is set by setSerialNumber or
 * withSerialNumber, and equality and hashing rest on it alone.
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

@Api("lun-get-vdisk-attributes")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINVALIDINPUTERROR",
	"ENOENT",
	"EONTAPI_EROFS",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"EVOLUMEBUSY"
})
public class LunGetVdiskAttributesRequest implements APIRequest<LunGetVdiskAttributesResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // The lookup key is a serial number, not a path; the value is stored unchecked, so null and
  // empty strings are kept as given.
  private String serialNumber;

	@Input("serial-number")
  @Type("string")
  public void setSerialNumber (String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  // Changes this request in place and returns it, so a caller can build and fill it in one
  // expression.
  public LunGetVdiskAttributesRequest withSerialNumber (String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetVdiskAttributesRequest)) {
      return false;
    }
    LunGetVdiskAttributesRequest that = (LunGetVdiskAttributesRequest) obj;
    // EqualsBuilder passes when both serial numbers are null and fails when only one is null.
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(serialNumber, that.serialNumber);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // The hash is 17*37 plus the serial number's hash, so an unset request hashes to 629.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(serialNumber);
    return hashCodeBuilder.toHashCode();
  }

}
