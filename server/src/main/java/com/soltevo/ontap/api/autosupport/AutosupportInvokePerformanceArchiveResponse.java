/*
 * Holds the result of the autosupport-invoke-performance-archive call: a single optional sequence
 * number, paired through its generic type with AutosupportInvokePerformanceArchiveRequest. The
 * value can be filled with either the plain setter or the chaining with method. Both write the
 * same field, so the last call wins. Equality and hash code depend only on that one field, so two
 * responses with the same number, or two with none, compare equal.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-performance-archive")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokePerformanceArchiveResponse implements APIResponse<AutosupportInvokePerformanceArchiveRequest>,Serializable{

	private static final long serialVersionUID = 1L;

	// Kept as BigInteger because the declared range reaches 2^64-1, which is past Long.MAX_VALUE
	// of 2^63-1; null means the optional output was not set.
	private BigInteger seqNum;
	@Output("seq-num")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^64-1")
	public void setSeqNum(BigInteger seqNum) {
		this.seqNum = seqNum;
	}
	public BigInteger getSeqNum() {
		return seqNum;
	}
	/**
	 * <p>Sets the seq-num annotation element</p>
	 * @param seqNum
	 * @return AutosupportInvokePerformanceArchiveResponse instance with the parameter set
	 */
	public AutosupportInvokePerformanceArchiveResponse withSeqNum(BigInteger seqNum) {
		this.seqNum = seqNum;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportInvokePerformanceArchiveResponse)) {
			return false;
		}
		AutosupportInvokePerformanceArchiveResponse rhs = ((AutosupportInvokePerformanceArchiveResponse) obj);
		return new EqualsBuilder()
		.append(seqNum, rhs.seqNum)
		.isEquals();
	}
	
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
		.append(seqNum)
		.toHashCode();
	}

}
