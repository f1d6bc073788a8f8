/*
 * Holds the one output of the lun-get-serial-number call, the serial number string, and is typed
 * against LunGetSerialNumberRequest. The value goes in through setSerialNumber or the chained
 * withSerialNumber and comes out through getSerialNumber. Two responses are equal, and hash alike,
 * exactly when their serial numbers match.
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

@Api("lun-get-serial-number")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)

@Errno({
	"EINTERNALERROR",
	"EINVALIDINPUTERROR",
	"EONTAPI_EROFS",
	"EVDISK_ERROR_NO_SUCH_VDISK",
	"EVOLUMEBUSY"
})
public class LunGetSerialNumberResponse implements APIResponse<LunGetSerialNumberRequest>, Serializable {

  private static final long serialVersionUID = 1L;


  // Stays null until setSerialNumber or withSerialNumber runs.
  private String serialNumber;

	@Output("serial-number")
  @Type("string")
  public void setSerialNumber (String serialNumber) {
    this.serialNumber = serialNumber;
  }

  public String getSerialNumber() {
    return serialNumber;
  }

  public LunGetSerialNumberResponse withSerialNumber (String serialNumber) {
    this.serialNumber = serialNumber;
    return this;
  }

	@Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // The instanceof test is also false for null, so equals(null) returns false without a separate
    // check.
    if (!(obj instanceof LunGetSerialNumberResponse)) {
      return false;
    }
    LunGetSerialNumberResponse that = (LunGetSerialNumberResponse) obj;
    // Two responses whose serial numbers are both null count as equal here.
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(serialNumber, that.serialNumber);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // A single field gives 17*37 plus the serial number's hash, so an unset response hashes to
    // 629, the same as an unset response of any other one-field type in this package.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(serialNumber);
    return hashCodeBuilder.toHashCode();
  }

}
