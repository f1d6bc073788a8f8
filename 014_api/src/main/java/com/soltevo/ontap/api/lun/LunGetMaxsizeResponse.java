/*
 * Output of the "lun-get-maxsize" call: three upper limits on how far a LUN can grow. They are
 * given with the complete snapshot reserve, with the snapshot reserve, and without it. Each limit
 * is a Long whose setter names its output element and declares a 0 to 2^63-1 range, which is the
 * full non-negative span of a Java long. Each also has a getter and a chaining with-method. Its
 * annotations match those of LunGetMaxsizeRequest, its type parameter, and equality and hash code
 * use all three limits.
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

@Api("lun-get-maxsize")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEBUSY"})
public class LunGetMaxsizeResponse implements APIResponse<LunGetMaxsizeRequest>, Serializable{

	private static final long serialVersionUID = 1L;

	// Boxed, so a limit that was never set reads as null rather than 0.
	private Long withCompleteSnapshotReserve;

	/**
	 * Maximum size that the LUN can grow to with the complete snapshot reserve taken into account.
	 * 
	 */
	@Output("with-complete-snapshot-reserve")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setWithCompleteSnapshotReserve(Long withCompleteSnapshotReserve) {
		this.withCompleteSnapshotReserve = withCompleteSnapshotReserve;
	}
	public Long getWithCompleteSnapshotReserve() {
		return withCompleteSnapshotReserve;
	}
	// Named with the same with-plus-property pattern as every chaining method here, which is why
	// the word appears twice. It only stores the value and returns this.
	public LunGetMaxsizeResponse withWithCompleteSnapshotReserve(Long withCompleteSnapshotReserve) {
		this.withCompleteSnapshotReserve = withCompleteSnapshotReserve;
		return this;
	}

	private Long withSnapshotReserve;

	/**
	 * Maximum size that the LUN can grow to with the snapshot reserve taken into account.
	 * 
	 */
	@Output("with-snapshot-reserve")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setWithSnapshotReserve(Long withSnapshotReserve) {
		this.withSnapshotReserve = withSnapshotReserve;
	}
	public Long getWithSnapshotReserve() {
		return withSnapshotReserve;
	}
	public LunGetMaxsizeResponse withWithSnapshotReserve(Long withSnapshotReserve) {
		this.withSnapshotReserve = withSnapshotReserve;
		return this;
	}

	private Long withoutSnapshotReserve;

	/**
	 * Maximum size that the LUN can grow to without the snapshot reserve taken into account.
	 * 
	 */
	@Output("without-snapshot-reserve")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setWithoutSnapshotReserve(Long withoutSnapshotReserve) {
		this.withoutSnapshotReserve = withoutSnapshotReserve;
	}
	public Long getWithoutSnapshotReserve() {
		return withoutSnapshotReserve;
	}
	public LunGetMaxsizeResponse withWithoutSnapshotReserve(Long withoutSnapshotReserve) {
		this.withoutSnapshotReserve = withoutSnapshotReserve;
		return this;
	}

	// All three limits must match. Long values compare through Long.equals, so two separately
	// boxed 10L values count as equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if((obj instanceof LunGetMaxsizeResponse) == false) {
			return false;
		}
		LunGetMaxsizeResponse that = ((LunGetMaxsizeResponse) obj);
		
		EqualsBuilder eb = new EqualsBuilder();
		eb.append(this.withCompleteSnapshotReserve, that.withCompleteSnapshotReserve);
		eb.append(this.withSnapshotReserve, that.withSnapshotReserve);
		eb.append(this.withoutSnapshotReserve, that.withoutSnapshotReserve);
		return eb.isEquals();
	}

	// For a non-negative value below 2^31, a Long's hash is the value itself. Limits 1, 2 and 3
	// give ((17·37+1)·37+2)·37+3 = 862547.
	@Override
	public int hashCode() {
		HashCodeBuilder hb = new HashCodeBuilder();
		hb.append(this.withCompleteSnapshotReserve);
		hb.append(this.withSnapshotReserve);
		hb.append(this.withoutSnapshotReserve);
		return hb.toHashCode();
	}

}
