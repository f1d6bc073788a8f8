/*
 * Carries the inputs of the call that adds an SVM mapping to a transition project, linking a
 * 7-Mode controller host, and optionally a vfiler on it, to an SVM name and type. Each field has a
 * setter annotated with its wire name and type, a getter, and a with-method that sets the same
 * field and returns this object so calls can be chained. Through APIRequest the class is paired
 * with TransitionCftSvmmappingAddResponse as its reply. equals and hashCode use all five fields in
 * the same order, so equal requests always hash alike.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-svmmapping-add")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED","E_HOST_TIMEOUT","E_INTERNAL_ERROR","E_NO_ENTRY"})
public class TransitionCftSvmmappingAddRequest implements APIRequest<TransitionCftSvmmappingAddResponse>, Serializable {
	
private static final long serialVersionUID = 1L;
	
	// All five fields start null; only vfilerName is marked @Optional, and the other four are
	// documented as mandatory.
	private String filer7ModeHostName;
	private String projectName;
	private String svmName;
	private String svmType;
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

	// Changes this object in place rather than building a copy, so every holder of a shared
	// request sees the new value.
	public TransitionCftSvmmappingAddRequest withFiler7ModeHostName(String filer7ModeHostName) {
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

	public TransitionCftSvmmappingAddRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	/**
	 * The svm name in clustered mode
	 * 
	 * Mandatory
	 */
	@Input("svm_name")
	@Type("string")
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public String getSvmName() {
		return svmName;
	}

	public TransitionCftSvmmappingAddRequest withSvmName(String svmName) {
		this.svmName = svmName;
		return this;
	}

	/**
	 * The svm type
	 * 
	 * Mandatory
	 */
	@Input("svm_type")
	@Type("string")
	@Internable
	public void setSvmType(String svmType) {
		this.svmType = svmType;
	}

	public String getSvmType() {
		return svmType;
	}

	public TransitionCftSvmmappingAddRequest withSvmType(String svmType) {
		this.svmType = svmType;
		return this;
	}

	/**
	 * The vfiler name in 7Mode
	 * 
	 * Optional
	 */
	@Input("vfiler_name")
	@Type("string")
	@Optional
	public void setVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
	}

	public String getVfilerName() {
		return vfilerName;
	}

	public TransitionCftSvmmappingAddRequest withVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		
		// The identity shortcut returns early without comparing any fields.
		if (other == this) {
			return true;
		}
		
		// instanceof is false for null, so equals(null) returns false without dereferencing
		// anything.
		if (!(other instanceof TransitionCftSvmmappingAddRequest)) {
			return false;
		}
		
		TransitionCftSvmmappingAddRequest rhs = ((TransitionCftSvmmappingAddRequest) other);
		
		// EqualsBuilder compares each pair null-safely, so two unset fields count as equal; for
		// example, two requests that have only projectName "p1" set are equal.
		return new EqualsBuilder()
				.append(filer7ModeHostName, rhs.filer7ModeHostName)
				.append(projectName, rhs.projectName)
				.append(svmName, rhs.svmName)
				.append(svmType, rhs.svmType)
				.append(vfilerName, rhs.vfilerName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37 for each field, and a null adds
		// nothing, so with all five fields unset the result is 17 × 37^5 = 1178847269.
		return new HashCodeBuilder()
				.append(filer7ModeHostName)
				.append(projectName)
				.append(svmName)
				.append(svmType)
				.append(vfilerName)
				.toHashCode();
	}
}
