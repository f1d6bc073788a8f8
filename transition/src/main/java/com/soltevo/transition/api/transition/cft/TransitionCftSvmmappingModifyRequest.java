/*
 * Carries the inputs of the SVM mapping modify call: the 7-Mode controller host, the project, the
 * SVM name and type, and the vfiler name. Here the vfiler name has no @Optional mark and is
 * documented as mandatory, so all five inputs are required. Each field has an annotated setter, a
 * getter and a chaining with-method that writes to this object. Through APIRequest the class is
 * paired with TransitionCftSvmmappingModifyResponse. equals and hashCode use every field in the
 * same order.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-cft-svmmapping-modify")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"E_HOST_AUTHENTICATION_FAILED","E_HOST_TIMEOUT","E_INTERNAL_ERROR","E_NO_ENTRY"})
public class TransitionCftSvmmappingModifyRequest implements APIRequest<TransitionCftSvmmappingModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// Each field stays null until its setter or with-method runs.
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

	// Writes to this instance and returns it, so a request can be built in one expression.
	public TransitionCftSvmmappingModifyRequest withFiler7ModeHostName(String filer7ModeHostName) {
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

	public TransitionCftSvmmappingModifyRequest withProjectName(String projectName) {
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

	public TransitionCftSvmmappingModifyRequest withSvmName(String svmName) {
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

	public TransitionCftSvmmappingModifyRequest withSvmType(String svmType) {
		this.svmType = svmType;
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

	public TransitionCftSvmmappingModifyRequest withVfilerName(String vfilerName) {
		this.vfilerName = vfilerName;
		return this;
	}

	@Override
	public boolean equals(Object other) {
		
		// Returns early when both references are the same object, without comparing fields.
		if (other == this) {
			return true;
		}
		
		// A null argument or an object of another class fails this test, so equals returns false.
		if (!(other instanceof TransitionCftSvmmappingModifyRequest)) {
			return false;
		}
		
		TransitionCftSvmmappingModifyRequest rhs = ((TransitionCftSvmmappingModifyRequest) other);
		
		// All five pairs must match, and a pair of nulls counts as a match, so a request with only
		// svmName set differs from one that also has svmType set.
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
		// Hashes the fields in the same order that equals compares them; with every field unset
		// the result is 17 × 37^5 = 1178847269.
		return new HashCodeBuilder()
				.append(filer7ModeHostName)
				.append(projectName)
				.append(svmName)
				.append(svmType)
				.append(vfilerName)
				.toHashCode();
	}
}
