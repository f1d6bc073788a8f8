/*
 * Input for the "lun-get-maxsize" call: a LUN path and an operating-system type. Each has a setter
 * that names its input element, a getter, and a chaining with-method. Its type parameter ties it
 * to LunGetMaxsizeResponse, which carries the same API name, families and error codes. Equality
 * and hash code use both fields.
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

@Api("lun-get-maxsize")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEBUSY"})
public class LunGetMaxsizeRequest implements APIRequest<LunGetMaxsizeResponse>, Serializable{

	private static final long serialVersionUID = 1L;

	private String path;

	/**
	 * Specifies the LUN path.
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
	public LunGetMaxsizeRequest withPath(String path) {
		this.path = path;
		return this;
	}

	// Kept as a plain String even though it is declared as a "lun-os-type". No value is checked
	// when it is set.
	private String type;

	/**
	 * Specifies the LUN's operating system type.
	 * 
	 */
	@Input("type")
	@Type("lun-os-type")
	public void setType(String type) {
		this.type = type;
	}
	public String getType() {
		return type;
	}
	public LunGetMaxsizeRequest withType(String type) {
		this.type = type;
		return this;
	}

	// Both path and type must match, and two nulls count as equal. So a request that sets only the
	// path differs from one that also sets the type.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetMaxsizeRequest) == false) {
			return false;
		}
		LunGetMaxsizeRequest that = ((LunGetMaxsizeRequest) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.path, that.path);
		eb.append(this.type, that.type);
		return eb.isEquals();
	}

	// Each field adds its hash after a multiply by 37. With both fields unset the result is
	// 17·37·37 = 23273.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.path);
		hb.append(this.type);
		return hb.toHashCode();
	}

}
