/*
 * Request bean for the transition-cft-property-set call. It carries a project name, a property
 * name and value, an svm-name and an apply-to-all-mapped-svm flag, each written by a setter tagged
 * with its @Input wire name and @Type. The with* methods assign the same fields and return this,
 * so calls can be chained.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The API name, error codes and status match those on TransitionCftPropertySetResponse, which the
 * generic parameter below names as this request's response.
 */
@Api("transition-cft-property-set")
@Errno({ "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY" })
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftPropertySetRequest
		implements APIRequest<TransitionCftPropertySetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// Only this input and svm-name carry @Optional; the project, property name and property value
	// setters have no such mark.
	@Input("apply-to-all-mapped-svm")
	@Type("boolean")
	@Optional
	public void setApplyToAllMappedSvm(Boolean applyToAllMappedSvm) {
		this.applyToAllMappedSvm = applyToAllMappedSvm;
	}

	// Boxed, so it stays null until a setter or withApplyToAllMappedSvm assigns it.
	private Boolean applyToAllMappedSvm;

	public Boolean isApplyToAllMappedSvm() {
		return this.applyToAllMappedSvm;
	}

	// Changes this object in place rather than building a copy; passing null puts the flag back to
	// null.
	public TransitionCftPropertySetRequest withApplyToAllMappedSvm(Boolean applyToAllMappedSvm) {
		this.applyToAllMappedSvm = applyToAllMappedSvm;
		return this;
	}

	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	private String projectName;

	public String getProjectName() {
		return this.projectName;
	}

	public TransitionCftPropertySetRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	@Input("property-name")
	@Type("string")
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}

	private String propertyName;

	public String getPropertyName() {
		return this.propertyName;
	}

	public TransitionCftPropertySetRequest withPropertyName(String propertyName) {
		this.propertyName = propertyName;
		return this;
	}

	@Input("property-value")
	@Type("string")
	public void setPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
	}

	private String propertyValue;

	public String getPropertyValue() {
		return this.propertyValue;
	}

	public TransitionCftPropertySetRequest withPropertyValue(String propertyValue) {
		this.propertyValue = propertyValue;
		return this;
	}

	@Input("svm-name")
	@Type("string")
	@Optional
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	private String svmName;

	public String getSvmName() {
		return this.svmName;
	}

	public TransitionCftPropertySetRequest withSvmName(String svmName) {
		this.svmName = svmName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null)
			return false;
		if (obj == this)
			return true;
		if (obj instanceof TransitionCftPropertySetRequest == false)
			return false;
		TransitionCftPropertySetRequest rhs = ((TransitionCftPropertySetRequest) obj);
		// Each field is compared null-safely with its own equals, so two nulls match but a null
		// svmName never matches a set one.
		return (new EqualsBuilder()).append(this.applyToAllMappedSvm, rhs.applyToAllMappedSvm)
				.append(this.projectName, rhs.projectName).append(this.propertyName, rhs.propertyName)
				.append(this.propertyValue, rhs.propertyValue).append(this.svmName, rhs.svmName).isEquals();
	}

	@Override
	public int hashCode() {
		// Fields go in the same order as equals; with all five null each append multiplies by 37,
		// giving 17 times 37 to the fifth power, 1,178,847,269.
		return (new HashCodeBuilder()).append(this.applyToAllMappedSvm).append(this.projectName).append(this.propertyName)
				.append(this.propertyValue).append(this.svmName).toHashCode();
	}


}
