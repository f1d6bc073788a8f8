/*
 * Carries the inputs of the SVM mapping remove call, which names the mapping by controller host,
 * project and vfiler name and carries no SVM name or type. All three inputs are documented as
 * mandatory, and none carries @Optional. Through APIRequest the class is paired with
 * TransitionCftSvmmappingRemoveResponse. equals and hashCode use all three fields.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-svmmapping-remove")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_INTERNAL_ERROR","E_NO_ENTRY"})
public class TransitionCftSvmmappingRemoveRequest implements APIRequest<TransitionCftSvmmappingRemoveResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Starts null; the request holds no other state besides these three strings.
	private String filer7ModeHostName;
	private String projectName;
	private String vfilerName;

	/**
	 * The hostname of the 7Mode controller.
	 * 
	 * Mandatory
	 */
	@Input("filer-7-mode-host-name")
	@Type("string")
	public void setFiler7ModeHostName(String filer7ModeHostName) {
		this.filer7ModeHostName = filer7ModeHostName;
	}

	public String getFiler7ModeHostName() {
		return filer7ModeHostName;
	}

	// Mutates this request and returns it, so the three with-methods can be chained in any order.
	public TransitionCftSvmmappingRemoveRequest withFiler7ModeHostName(String filer7ModeHostName) {
		this.filer7ModeHostName = filer7ModeHostName;
		return this;
	}

	/**
	 * Name of the transition project
	 * 
	 * Mandatory
	 */
	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return projectName;
	}

	public TransitionCftSvmmappingRemoveRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	/**
	 * The vfiler name in 7Mode
	 * 
	 * Mandatory
	 */
	@Input("vfiler_name")
	@Type("string")
	public void setVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
	}

	public String getVfilerName() {
		return vfilerName;
	}

	public TransitionCftSvmmappingRemoveRequest withVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		
		if (other == this) {
			return true;
		}
		
		// Rejects null and unrelated types here, so the cast below cannot fail.
		if (!(other instanceof TransitionCftSvmmappingRemoveRequest)) {
			return false;
		}
		
		TransitionCftSvmmappingRemoveRequest rhs = ((TransitionCftSvmmappingRemoveRequest) other);
		
		// Compares host, project and vfiler null-safely, so two freshly built requests with
		// nothing set are equal.
		return new EqualsBuilder()
				.append(filer7ModeHostName, rhs.filer7ModeHostName)
				.append(projectName, rhs.projectName)
				.append(vfilerName, rhs.vfilerName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With all three fields unset the hash is 17 × 37^3 = 861101, and setting any field
		// changes its term.
		return new HashCodeBuilder()
				.append(filer7ModeHostName)
				.append(projectName)
				.append(vfilerName)
				.toHashCode();
	}
}
