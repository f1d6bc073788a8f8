/*
 * Holds the inputs of the system-node-reboot call as a mutable bean: a required node name, an
 * optional free-text reason and four optional Boolean flags. Each input can be set through a plain
 * setter, which the Input annotation ties to its wire name, or through a with method that returns
 * the same object for chaining. A null field means the input was never given. equals and hashCode
 * read all six fields in one shared order, so requests with identical inputs compare equal and
 * hash alike.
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

@Api("system-node-reboot") 
@Family("ontap-cluster") 
@Status(StatusEnum.PUBLIC) 
@Errno({ "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", 
	 "E_CLUSTER_WARNING_FOR_EPSILON_GOING_DOWN", "E_CLUSTER_WARNING_FOR_GOING_TO_FRAGILE_QUORUM", 
	 "E_CLUSTER_WARNING_FOR_GOING_TO_NO_QUORUM", "E_FOLLOW_UPGRADE_PROCEDURE", "E_RESET_DEFAULT_IMAGE_REVERT", 
	 "E_RESET_DEFAULT_IMAGE_UPGRADE" }) 
public class SystemNodeRebootRequest 
	implements APIRequest<SystemNodeRebootResponse>,Serializable {

	private static final long serialVersionUID = 1L;
	
	// Boxed Boolean rather than boolean, so null can mean the flag was omitted, which is different
	// from an explicit false.
	private Boolean ignoreQuorumWarnings;
	// Bound to the input name is-dump by its setter's annotation, so renaming this field or its
	// accessors leaves the wire name unchanged.
	private Boolean dump;
	private Boolean inhibitTakeover;
	private Boolean skipLifMigrationBeforeReboot;
	// Its Javadoc marks it required, but nothing in this class checks that; a request built
	// without it keeps null here and still compares and hashes.
	private String node;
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

	// Mutates and returns this same instance rather than a copy, so withNode(n).withReason(r)
	// builds one request.
	public SystemNodeRebootRequest withIgnoreQuorumWarnings(final Boolean value) { 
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

	public SystemNodeRebootRequest withDump(final Boolean value) { 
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

	public SystemNodeRebootRequest withInhibitTakeover(final Boolean value) { 
		this.inhibitTakeover = value; 
		return this;
	}
	/**
	  * Optional 
	  */ 
	@Input("is-skip-lif-migration-before-reboot")
	@Type("boolean") 
	@Optional
	public void setSkipLifMigrationBeforeReboot(final Boolean value) { 
		this.skipLifMigrationBeforeReboot = value; 
	}

	public Boolean isSkipLifMigrationBeforeReboot() {
		return this.skipLifMigrationBeforeReboot;
	}

	public SystemNodeRebootRequest withSkipLifMigrationBeforeReboot(final Boolean value) { 
		this.skipLifMigrationBeforeReboot = value; 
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

	public SystemNodeRebootRequest withNode(final String value) { 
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

	public SystemNodeRebootRequest withReason(final String value) { 
		this.reason = value; 
		return this;
	}

	public boolean equals(final Object obj) {
		// Identity shortcut; the instanceof test below also returns false for null.
		if (obj == this) { return true; }
		if( !(obj instanceof SystemNodeRebootRequest) ) { return false; }
		SystemNodeRebootRequest rhs = (SystemNodeRebootRequest) obj;
		// EqualsBuilder treats two null fields as equal, so two requests that omit the same flags
		// still match.
		return new EqualsBuilder()
				.append(this.ignoreQuorumWarnings, rhs.ignoreQuorumWarnings)
				.append(this.dump, rhs.dump)
				.append(this.inhibitTakeover, rhs.inhibitTakeover)
				.append(this.skipLifMigrationBeforeReboot, rhs.skipLifMigrationBeforeReboot)
				.append(this.node, rhs.node)
				.append(this.reason, rhs.reason)
				.isEquals();
	}

	public int hashCode() {
		// Fields are appended in the same order as in equals; a field added to one method must be
		// added to the other, or equal requests could hash differently.
		return new HashCodeBuilder()
				.append(this.ignoreQuorumWarnings)
				.append(this.dump)
				.append(this.inhibitTakeover)
				.append(this.skipLifMigrationBeforeReboot)
				.append(this.node)
				.append(this.reason)
				.toHashCode();
	}

}
