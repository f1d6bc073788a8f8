/*
 * Input for the "lun-get-persistent-reservation-info" call, holding only the LUN path. It has a
 * setter that names the input element, a getter and a chaining with-method. Its type parameter
 * ties it to LunGetPersistentReservationInfoResponse, which carries the same API name, families
 * and error codes. Equality and hash code depend on the path alone.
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

@Api("lun-get-persistent-reservation-info")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOMEM", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunGetPersistentReservationInfoRequest implements APIRequest<LunGetPersistentReservationInfoResponse>, Serializable{

	private static final long serialVersionUID = 1L;

	private String path;

	/**
	 * This element specifies the path to the LUN.
	 * 
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return path;
	}
	// Returns this, so a request can be built in one expression, such as new
	// LunGetPersistentReservationInfoRequest().withPath(p).
	public LunGetPersistentReservationInfoRequest withPath(String path) {
		this.path = path;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetPersistentReservationInfoRequest) == false) {
			return false;
		}
		LunGetPersistentReservationInfoRequest that = ((LunGetPersistentReservationInfoRequest) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.path, that.path);
		return eb.isEquals();
	}

	// An unset path gives 17·37 = 629. Any set path adds its String hash to that.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.path);
		return hb.toHashCode();
	}

}
