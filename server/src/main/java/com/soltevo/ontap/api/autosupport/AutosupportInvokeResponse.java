/*
 * Carries the output of the autosupport-invoke call and is tied to AutosupportInvokeRequest by the
 * APIResponse type argument. Its one value, the optional seq-num, is reached through a setter, a
 * getter and a fluent with method that returns this for chaining. equals and hashCode both read
 * only that field, which keeps them consistent when responses are used as map or set keys.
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

@Api("autosupport-invoke")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED", "E_ASUP_TRIGGER_DISABLED", "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeResponse implements APIResponse<AutosupportInvokeRequest>,Serializable{

	private static final long serialVersionUID = 1L;

	// BigInteger rather than long, because the range tops out at 2^64-1, which is
	// 18446744073709551615 and does not fit in a signed 64-bit long.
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
	 * @return AutosupportInvokeResponse instance with the parameter set
	 */
	public AutosupportInvokeResponse withSeqNum(BigInteger seqNum) {
		this.seqNum = seqNum;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AutosupportInvokeResponse)) {
			return false;
		}
		AutosupportInvokeResponse rhs = ((AutosupportInvokeResponse) obj);
		// EqualsBuilder compares the two fields with equals and treats two nulls as equal.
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
