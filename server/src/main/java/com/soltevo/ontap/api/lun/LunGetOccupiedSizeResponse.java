/*
 * Output of the "lun-get-occupied-size" call: the space a LUN occupies, held as a Long with a
 * declared 0 to 2^63-1 range. It offers a setter that names the output element, a getter and a
 * chaining with-method. Its type parameter pairs it with LunGetOccupiedSizeRequest, and equality
 * and hash code rest on that one value.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-get-occupied-size")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOMEM", "EONTAPI_ESTALE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunGetOccupiedSizeResponse implements APIResponse<LunGetOccupiedSizeRequest>, Serializable{

	// Fixed at 1, so serialized instances stay readable after compatible field changes. A field
	// that is absent from the stream is read back as null.
	private static final long serialVersionUID = 1L;

	// Boxed, so a response whose size was never set holds null. Both equals and hashCode handle
	// that null without throwing.
	private Long occupiedSize;

	/**
	 * This element gives the occupied size of the LUN.
	 * 
	 */
	@Output("occupied-size")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setOccupiedSize(Long occupiedSize) {
		this.occupiedSize = occupiedSize;
	}
	public Long getOccupiedSize() {
		return occupiedSize;
	}
	public LunGetOccupiedSizeResponse withOccupiedSize(Long occupiedSize) {
		this.occupiedSize = occupiedSize;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetOccupiedSizeResponse) == false) {
			return false;
		}
		LunGetOccupiedSizeResponse that = ((LunGetOccupiedSizeResponse) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.occupiedSize, that.occupiedSize);
		return eb.isEquals();
	}

	// A size of 0 and a size that was never set hash alike, both giving 17·37 = 629. Equals still
	// tells them apart.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.occupiedSize);
		return hb.toHashCode();
	}

}
