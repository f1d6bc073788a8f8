/*
 * Holds the inputs of the system-node-revert-to call, which its Status annotation marks
 * UNSUPPORTED. They are required node and version strings plus three optional Boolean flags:
 * check-only and two skip flags. Setters are tied to wire names through the Input annotation, and
 * the with methods mutate and return this for chaining. equals and hashCode cover all five fields
 * in one shared order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-node-revert-to") 
@Family("ontap-cluster") 
@Status(StatusEnum.UNSUPPORTED) 
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" }) 
public class SystemNodeRevertToRequest 
	implements APIRequest<SystemNodeRevertToResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed, so null can mean the flag was not sent, separate from false.
	private Boolean checkOnly;
	private String node;
	private Boolean skipLunConfigCheck;
	private Boolean skipVolAggrCheck;
	// The only input here marked Internable; typed revert-version rather than plain string, though
	// nothing in this class checks its contents.
	private String version;

	/**
	  * Optional 
	  */ 
	@Input("check-only")
	@Type("boolean") 
	@Optional
	public void setCheckOnly(final Boolean value) { 
		this.checkOnly = value; 
	}

	public Boolean isCheckOnly() {
		return this.checkOnly;
	}

	// Same effect as setCheckOnly, but it returns this same object so further with calls can
	// follow.
	public SystemNodeRevertToRequest withCheckOnly(final Boolean value) { 
		this.checkOnly = value; 
		return this;
	}
	/**
	  * Required 
	  */ 
	@Input("node")
	@Type("node-name") 
	public void setNode(final String value) { 
		this.node = value; 
	}

	public String getNode() {
		return this.node;
	}

	public SystemNodeRevertToRequest withNode(final String value) { 
		this.node = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("skip-lun-config-check")
	@Type("boolean") 
	@Optional
	public void setSkipLunConfigCheck(final Boolean value) { 
		this.skipLunConfigCheck = value; 
	}

	public Boolean isSkipLunConfigCheck() {
		return this.skipLunConfigCheck;
	}

	public SystemNodeRevertToRequest withSkipLunConfigCheck(final Boolean value) { 
		this.skipLunConfigCheck = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("skip-vol-aggr-check")
	@Type("boolean") 
	@Optional
	public void setSkipVolAggrCheck(final Boolean value) { 
		this.skipVolAggrCheck = value; 
	}

	public Boolean isSkipVolAggrCheck() {
		return this.skipVolAggrCheck;
	}

	public SystemNodeRevertToRequest withSkipVolAggrCheck(final Boolean value) { 
		this.skipVolAggrCheck = value; 
		return this;
	}
	/**
	  * Required 
	  */ 
	@Input("version")
	@Type("revert-version") 
	@Internable
	public void setVersion(final String value) { 
		this.version = value; 
	}

	public String getVersion() {
		return this.version;
	}

	public SystemNodeRevertToRequest withVersion(final String value) { 
		this.version = value; 
		return this;
	}

	public boolean equals(final Object obj) {
		if (obj == this) { return true; }
		if( !(obj instanceof SystemNodeRevertToRequest) ) { return false; }
		SystemNodeRevertToRequest rhs = (SystemNodeRevertToRequest) obj;
		// Null-safe per field: a request whose version is null equals another only if that one's
		// version is null too.
		return new EqualsBuilder()
				.append(this.checkOnly, rhs.checkOnly)
				.append(this.node, rhs.node)
				.append(this.skipLunConfigCheck, rhs.skipLunConfigCheck)
				.append(this.skipVolAggrCheck, rhs.skipVolAggrCheck)
				.append(this.version, rhs.version)
				.isEquals();
	}

	public int hashCode() {
		// Order is checkOnly, node, skipLunConfigCheck, skipVolAggrCheck, version, as in equals.
		// With all five null the result is 17 × 37 five times = 1178847269.
		return new HashCodeBuilder()
				.append(this.checkOnly)
				.append(this.node)
				.append(this.skipLunConfigCheck)
				.append(this.skipVolAggrCheck)
				.append(this.version)
				.toHashCode();
	}

}
