/*
 * Carries the single path input of the lun-get-serial-number call and is typed so the call's reply
 * is a LunGetSerialNumberResponse. The path is set by setPath or the chained withPath and read by
 * getPath, and equality and hashing depend on the path alone.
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
public class LunGetSerialNumberRequest implements APIRequest<LunGetSerialNumberResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // Nothing here validates the path, so a null or empty string is stored exactly as given.
  private String path;

	@Input("path")
  @Type("string")
  public void setPath (String path) {
    this.path = path;
  }

  public String getPath() {
    return path;
  }

  // Changes this request in place and returns it rather than building a new one.
  public LunGetSerialNumberRequest withPath (String path) {
    this.path = path;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LunGetSerialNumberRequest)) {
      return false;
    }
    LunGetSerialNumberRequest that = (LunGetSerialNumberRequest) obj;
    EqualsBuilder equalsBuilder = new EqualsBuilder()
        .append(path, that.path);
    return equalsBuilder.isEquals();
  }

  @Override
  public int hashCode() {
    // With one field the hash is 17*37 plus the path's hash, so a request with a null path hashes
    // to 629.
    HashCodeBuilder hashCodeBuilder = new HashCodeBuilder()
        .append(path);
    return hashCodeBuilder.toHashCode();
  }

}
