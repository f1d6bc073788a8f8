/*
 * Output of the "lun-get-minsize" call: a single minimum LUN size in bytes, held as a Long with a
 * declared 0 to 2^63-1 range. It has a setter that names the output element, a getter and a
 * chaining with-method. Its type parameter ties it to LunGetMinsizeRequest, and equality and hash
 * code depend on that one value.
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

@Api("lun-get-minsize")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINVALIDINPUTERROR")
public class LunGetMinsizeResponse implements APIResponse<LunGetMinsizeRequest>, Serializable{

	private static final long serialVersionUID = 1L;

	// Null until set. The setter accepts null or negative values without checking the declared
	// range.
	private Long minSize;

	/**
	 * This element gives the minimum size of the LUN in bytes.
	 * 
	 */
	@Output("min-size")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setMinSize(Long minSize) {
		this.minSize = minSize;
	}
	public Long getMinSize() {
		return minSize;
	}
	public LunGetMinsizeResponse withMinSize(Long minSize) {
		this.minSize = minSize;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetMinsizeResponse) == false) {
			return false;
		}
		LunGetMinsizeResponse that = ((LunGetMinsizeResponse) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.minSize, that.minSize);
		return eb.isEquals();
	}

	// With one field, the hash is 17·37 plus the Long's hash. A minimum size of 5 gives 634, and
	// null gives 629.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.minSize);
		return hb.toHashCode();
	}

}
