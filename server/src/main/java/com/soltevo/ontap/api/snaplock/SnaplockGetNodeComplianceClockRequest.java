/*
 * Input for snaplock-get-node-compliance-clock, a cluster-family call that returns one node's
 * compliance clock configuration and status. Its only value is the required node name, set through
 * the setter or the chainable with-method. The declared error codes cover an unset compliance
 * clock and a missing license. equals and hashCode use only the node name.
 */
package com.soltevo.ontap.api.snaplock;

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

/**
 * The input for snaplock-get-node-compliance-clock.
 *  
 * <p>Returns the SnapLock compliance clock configuration and
status of the specified node.
 *  
 *  
 *
 */
@Api("snaplock-get-node-compliance-clock") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"ECOMPLIANCECLOCKNOTSET", 
	"ESNAPLOCKNOTLICENSED", 
})
public class SnaplockGetNodeComplianceClockRequest implements APIRequest<SnaplockGetNodeComplianceClockResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> true &nbsp;&nbsp;<b>Default:</b> none
	 * <p>Name of the node whose compliance clock configuration is
to be retrieved
	 */
	private String node;

	// The setter repeats @Family("ontap-cluster"), the same value as the class-level annotation,
	// and types the value as node-name.
	@Input("node") 
	@Type("node-name") 
	@Family("ontap-cluster") 
	public void setNode(String node) { 
		// The name is stored unchanged, so a null here stays null even though the field is
		// documented as required.
		this.node = node;
	}
	
	public String getNode() { 
		return this.node;
	}
	
	public SnaplockGetNodeComplianceClockRequest withNode( String node) { 
		this.node = node;
		return this;
	}



	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockGetNodeComplianceClockRequest) ) {
			return false;
		}
		SnaplockGetNodeComplianceClockRequest rhs = (SnaplockGetNodeComplianceClockRequest) obj;
		// Two requests are equal exactly when their node names are equal by String.equals, which
		// is case-sensitive, or when both are null.
		return new EqualsBuilder()
				.append(this.node, rhs.node)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the node name alone, matching equals.
		return new HashCodeBuilder()
				.append(this.node)
				.toHashCode();
	}
}
