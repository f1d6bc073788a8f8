/*
 * Collects the inputs of system-node-revert-to: the target node, the version, and three optional
 * Boolean flags checkOnly, skipLunConfigCheck and skipVolAggrCheck. Its @Status annotation marks
 * it UNSUPPORTED, and it pairs with SystemNodeRevertToResponse. Each input has a setter carrying
 * its element name and schema type, a getter, and a with-method that writes into this instance and
 * returns it. All five fields feed equals and hashCode in declaration order.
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
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SystemNodeRevertToRequest implements APIRequest<SystemNodeRevertToResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	// The flags are boxed, so each has three states: null when never set, TRUE or FALSE. The
	// is-getters return the box as is, and unboxing a null result into a boolean throws
	// NullPointerException.
	private Boolean checkOnly;
	private String node;
	private Boolean skipLunConfigCheck;
	private Boolean skipVolAggrCheck;
	// The version setter declares schema type revert-version and @Internable, while the field
	// itself is a plain String.
	private String version;
	
	/**
	 * The private field checkOnly given in the schema.
	 */
	@Input("check-only")
	@Type("boolean")
	@Optional
	public void setCheckOnly(Boolean checkOnly) {
		this.checkOnly = checkOnly;
	}
	public Boolean isCheckOnly() {
		return this.checkOnly;
	}
	public SystemNodeRevertToRequest withCheckOnly(Boolean checkOnly) {
		this.checkOnly = checkOnly;
		return this;
	}

	/**
	 * The private field node given in the schema.
	 */
	@Input("node")
	@Type("string")
	public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public SystemNodeRevertToRequest withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * The private field skipLunConfigCheck given in the schema.
	 */
	@Input("skip-lun-config-check")
	@Type("boolean")
	@Optional
	public void setSkipLunConfigCheck(Boolean skipLunConfigCheck) {
		this.skipLunConfigCheck = skipLunConfigCheck;
	}
	public Boolean isSkipLunConfigCheck() {
		return this.skipLunConfigCheck;
	}
	public SystemNodeRevertToRequest withSkipLunConfigCheck(Boolean skipLunConfigCheck) {
		this.skipLunConfigCheck = skipLunConfigCheck;
		return this;
	}

	/**
	 * The private field skipVolAggrCheck given in the schema.
	 */
	@Input("skip-vol-aggr-check")
	@Type("boolean")
	@Optional
	public void setSkipVolAggrCheck(Boolean skipVolAggrCheck) {
		this.skipVolAggrCheck = skipVolAggrCheck;
	}
	public Boolean isSkipVolAggrCheck() {
		return this.skipVolAggrCheck;
	}
	public SystemNodeRevertToRequest withSkipVolAggrCheck(Boolean skipVolAggrCheck) {
		this.skipVolAggrCheck = skipVolAggrCheck;
		return this;
	}

	/**
	 * The private field version given in the schema.
	 */
	@Input("version")
	@Type("revert-version")
	@Internable
	public void setVersion(String version) {
		this.version = version;
	}
	public String getVersion() {
		return this.version;
	}
	public SystemNodeRevertToRequest withVersion(String version) {
		this.version = version;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (null == obj) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SystemNodeRevertToRequest)) {
			return false;
		}
		SystemNodeRevertToRequest rhs = ((SystemNodeRevertToRequest) obj);
		// A flag left null differs from one set to FALSE, so withCheckOnly(false) and a request
		// with no checkOnly set are unequal.
		return new EqualsBuilder().append(this.checkOnly, rhs.checkOnly).append(this.node, rhs.node).append(this.skipLunConfigCheck, rhs.skipLunConfigCheck).append(this.skipVolAggrCheck, rhs.skipVolAggrCheck).append(this.version, rhs.version).isEquals();
	}
	@Override
	public int hashCode() {
		// Starts at 17 and multiplies by 37 per field; with all five fields null the result is
		// 17*37^5 = 1,178,847,269, and any later field change alters it.
		return new HashCodeBuilder().append(this.checkOnly).append(this.node).append(this.skipLunConfigCheck).append(this.skipVolAggrCheck).append(this.version).toHashCode();
	}

}
