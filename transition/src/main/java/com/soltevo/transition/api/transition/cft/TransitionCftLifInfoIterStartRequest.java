/*
 * Opens a transition-cft-lif-info iteration with a project name and an optional IP address. Its
 * reply, TransitionCftLifInfoIterStartResponse, returns the tag and count that the next and end
 * calls use. The type parameters tie it to that reply and to TransitionCftLifInfo as the record
 * type.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-lif-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftLifInfoIterStartRequest
		implements IterStartAPIRequest<TransitionCftLifInfoIterStartResponse, TransitionCftLifInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	private String ipAddress;
	private String projectName;

	@Input("ip-address")
	@Type("string")
	@Optional
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public TransitionCftLifInfoIterStartRequest withIpAddress(String ipAddress) {
		setIpAddress(ipAddress);
		return this;
	}

	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return this.projectName;
	}

	public TransitionCftLifInfoIterStartRequest withProjectName(String projectName) {
		setProjectName(projectName);
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof TransitionCftLifInfoIterStartRequest))
			return false;
		TransitionCftLifInfoIterStartRequest rhs = ((TransitionCftLifInfoIterStartRequest) obj);
		// Comparison is null-safe, so two requests without an IP address are equal when their
		// project names match.
		return new EqualsBuilder().append(this.ipAddress, rhs.ipAddress)
				.append(this.projectName, rhs.projectName).isEquals();
	}

	@Override
	public int hashCode() {
		// With ipAddress null and project name p, this is (17*37+0)*37 + p.hashCode(), that is
		// 23273 plus p's hash.
		return new HashCodeBuilder().append(this.ipAddress).append(this.projectName)
				.toHashCode();
	}

}
