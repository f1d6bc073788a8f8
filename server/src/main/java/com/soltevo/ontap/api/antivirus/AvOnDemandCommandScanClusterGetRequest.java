/*
 * Holds the inputs of the av-on-demand-command-scan-cluster-get call and names
 * AvOnDemandCommandScanClusterGetResponse as its reply type through the APIRequest type parameter.
 * The inputs are a command name and an optional AvOnDemandCommandScanClusterInfo sent as
 * desired-attributes. Each field has an annotated setter, a getter, and a with-method that sets
 * the field and returns this so calls chain. equals and hashCode both cover the two fields.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-command-scan-cluster-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanClusterGetRequest implements APIRequest<AvOnDemandCommandScanClusterGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Sent as command-name; unlike desiredAttributes, its setter carries no @Optional mark.
	private String commandName;
	// Typed as the same info record that the response returns in attributes.
	private AvOnDemandCommandScanClusterInfo desiredAttributes;
	@Input("command-name") @Type("string")
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}
	/**
	Identifies the command name.

	@return ( string ) 
	*/
	public String getCommandName() {
		return this.commandName;
	}
	// Has the same effect as setCommandName but returns this, so new
	// AvOnDemandCommandScanClusterGetRequest().withCommandName(n).withDesiredAttributes(i) builds
	// a full request in one expression.
	public AvOnDemandCommandScanClusterGetRequest withCommandName(String commandName) {
		this.commandName = commandName;
		return this;
	}
	@Input("desired-attributes") @Type("av-on-demand-command-scan-cluster-info") @Optional
	public void setDesiredAttributes(AvOnDemandCommandScanClusterInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	/**
	Information about the command.

	@return ( av-on-demand-command-scan-cluster-info ) 
	*/
	public AvOnDemandCommandScanClusterInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public AvOnDemandCommandScanClusterGetRequest withDesiredAttributes(AvOnDemandCommandScanClusterInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof AvOnDemandCommandScanClusterGetRequest)) {
			return false;
		}
		AvOnDemandCommandScanClusterGetRequest rhs = ((AvOnDemandCommandScanClusterGetRequest) obj);
		// EqualsBuilder compares each pair null-safely, so two requests whose fields are both null
		// are equal.
		return new EqualsBuilder()
				.append(this.commandName, rhs.commandName)
				.append(this.desiredAttributes, rhs.desiredAttributes)
				.isEquals();
	}
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, so equal requests get equal hash codes.
		return new HashCodeBuilder()
				.append(this.commandName)
				.append(this.desiredAttributes)
				.toHashCode();
	}
}
