/*
 * Holds the inputs of the system-node-shutdown call as a mutable bean: a required node name, an
 * optional reason and four optional Boolean flags. It matches the reboot request except that its
 * skip flag refers to shutdown. Setters bind each input to a wire name through the Input
 * annotation, and with methods return this for chaining. equals and hashCode read all six fields
 * in the same order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("system-node-shutdown") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", 
	 "E_CLUSTER_WARNING_FOR_EPSILON_GOING_DOWN", "E_CLUSTER_WARNING_FOR_GOING_TO_FRAGILE_QUORUM", 
	 "E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM", "E_FOLLOW_UPGRADE_PROCEDURE", "E_RESET_DEFAULT_IMAGE_REVERT", 
	 "E_RESET_DEFAULT_IMAGE_UPGRADE" }) 
public class SystemNodeShutdownRequest 
	implements APIRequest<SystemNodeShutdownResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed Boolean so an omitted flag stays null rather than turning into false.
	private Boolean ignoreQuorumWarnings;
	private Boolean dump;
	private Boolean inhibitTakeover;
	// Bound to is-skip-lif-migration-before-shutdown; this is the only input name that differs
	// from the reboot request's otherwise identical set.
	private Boolean skipLifMigrationBeforeShutdown;
	// Required per its Javadoc, yet no check here enforces it; an unset node stays null.
	private String node;
	// Optional free text, stored as given with no length or content check.
	private String reason;

	/**
	  * Optional 
	  */ 
	@Input("ignore-quorum-warnings")
	@Type("boolean") 
	@Optional
	public void setIgnoreQuorumWarnings(final Boolean value) { 
		this.ignoreQuorumWarnings = value; 
	}

	public Boolean isIgnoreQuorumWarnings() {
		return this.ignoreQuorumWarnings;
	}

	public SystemNodeShutdownRequest withIgnoreQuorumWarnings(final Boolean value) { 
		this.ignoreQuorumWarnings = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("is-dump")
	@Type("boolean") 
	@Optional
	public void setDump(final Boolean value) { 
		this.dump = value; 
	}

	public Boolean isDump() {
		return this.dump;
	}

	public SystemNodeShutdownRequest withDump(final Boolean value) { 
		this.dump = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("is-inhibit-takeover")
	@Type("boolean") 
	@Optional
	public void setInhibitTakeover(final Boolean value) { 
		this.inhibitTakeover = value; 
	}

	public Boolean isInhibitTakeover() {
		return this.inhibitTakeover;
	}

	public SystemNodeShutdownRequest withInhibitTakeover(final Boolean value) { 
		this.inhibitTakeover = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("is-skip-lif-migration-before-shutdown")
	@Type("boolean") 
	@Optional
	public void setSkipLifMigrationBeforeShutdown(final Boolean value) { 
		this.skipLifMigrationBeforeShutdown = value; 
	}

	public Boolean isSkipLifMigrationBeforeShutdown() {
		return this.skipLifMigrationBeforeShutdown;
	}

	public SystemNodeShutdownRequest withSkipLifMigrationBeforeShutdown(final Boolean value) { 
		this.skipLifMigrationBeforeShutdown = value; 
		return this;
	}
	/**
	  * Required 
	  */ 
	@Input("node")
	@Type("string") 
	public void setNode(final String value) { 
		this.node = value; 
	}

	public String getNode() {
		return this.node;
	}

	// Mutates this object and returns it, so a caller holding an earlier reference sees the change
	// too.
	public SystemNodeShutdownRequest withNode(final String value) { 
		this.node = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("reason")
	@Type("string") 
	@Optional
	public void setReason(final String value) { 
		this.reason = value; 
	}

	public String getReason() {
		return this.reason;
	}

	public SystemNodeShutdownRequest withReason(final String value) { 
		this.reason = value; 
		return this;
	}

	public boolean equals(final Object obj) {
		// Identity shortcut; null falls through to the instanceof test and yields false.
		if (obj == this) { return true; }
		if( !(obj instanceof SystemNodeShutdownRequest) ) { return false; }
		SystemNodeShutdownRequest rhs = (SystemNodeShutdownRequest) obj;
		// EqualsBuilder compares field by field and treats two nulls as equal.
		return new EqualsBuilder()
				.append(this.ignoreQuorumWarnings, rhs.ignoreQuorumWarnings)
				.append(this.dump, rhs.dump)
				.append(this.inhibitTakeover, rhs.inhibitTakeover)
				.append(this.skipLifMigrationBeforeShutdown, rhs.skipLifMigrationBeforeShutdown)
				.append(this.node, rhs.node)
				.append(this.reason, rhs.reason)
				.isEquals();
	}

	public int hashCode() {
		// Each null field multiplies the running total by 37 in int arithmetic, which wraps on
		// overflow. With all six null, 17 × 37⁵ = 1178847269, and one more × 37 wraps to
		// 667675993.
		return new HashCodeBuilder()
				.append(this.ignoreQuorumWarnings)
				.append(this.dump)
				.append(this.inhibitTakeover)
				.append(this.skipLifMigrationBeforeShutdown)
				.append(this.node)
				.append(this.reason)
				.toHashCode();
	}

}
