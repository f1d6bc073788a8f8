/*
 * Result of snaplock-get-node-compliance-clock. It holds one required ComplianceClockInfo for the
 * node named in the request. The value has an @Output-annotated setter, a getter and a chainable
 * with-method. equals and hashCode depend only on that object, so two responses compare by
 * ComplianceClockInfo's own equals.
 */
package com.soltevo.ontap.api.snaplock;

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

/**
 * The result for snaplock-get-node-compliance-clock.
 * 
 * @see com.soltevo.ontap.api.snaplock.SnaplockGetNodeComplianceClockRequest
 */
@Api("snaplock-get-node-compliance-clock") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"ECOMPLIANCECLOCKNOTSET", 
	"ESNAPLOCKNOTLICENSED", 
})
public class SnaplockGetNodeComplianceClockResponse implements APIResponse<SnaplockGetNodeComplianceClockRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> true &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Indicates the configuration and status of the specified
node's compliance clock.
	 */
	private ComplianceClockInfo snaplockNodeComplianceClock;

	// Marked with @Output and @Type but not @Optional, which matches the field being documented as
	// required. Nothing here rejects a null value, though.
	@Output("snaplock-node-compliance-clock") 
	@Type("compliance-clock-info") 
	public void setSnaplockNodeComplianceClock(ComplianceClockInfo snaplockNodeComplianceClock) { 
		this.snaplockNodeComplianceClock = snaplockNodeComplianceClock;
	}
	
	public ComplianceClockInfo getSnaplockNodeComplianceClock() { 
		return this.snaplockNodeComplianceClock;
	}
	
	// Returns this so a response can be filled in with a single chained expression.
	public SnaplockGetNodeComplianceClockResponse withSnaplockNodeComplianceClock( ComplianceClockInfo snaplockNodeComplianceClock) { 
		this.snaplockNodeComplianceClock = snaplockNodeComplianceClock;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockGetNodeComplianceClockResponse) ) {
			return false;
		}
		SnaplockGetNodeComplianceClockResponse rhs = (SnaplockGetNodeComplianceClockResponse) obj;
		// Comparison delegates to ComplianceClockInfo.equals. Two responses that both hold null
		// compare as equal.
		return new EqualsBuilder()
				.append(this.snaplockNodeComplianceClock, rhs.snaplockNodeComplianceClock)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same single field as equals, so equal responses share a hash code.
		return new HashCodeBuilder()
				.append(this.snaplockNodeComplianceClock)
				.toHashCode();
	}

}
