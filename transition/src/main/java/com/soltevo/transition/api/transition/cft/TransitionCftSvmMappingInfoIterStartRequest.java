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

/**
 * <p>
 * Retrieve a list of the SVMS in the transition project if
 * the SVM name is not provided.  Otherwise, retrieve all of the 7-Mode
 * information corresponding to the SVM that will onboard that
 * 7-Mode info into this transition project.
 */
@Api("transition-cft-svm-mapping-info-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionCftSvmMappingInfoIterStartRequest implements IterStartAPIRequest<TransitionCftSvmMappingInfoIterStartResponse, TransitionCftSvmMappingInfo>, Serializable {
	
	/**
	 * Bump this if the serialized field set changes, since instances are Serializable and older
	 * streams would otherwise deserialize with mismatched fields.
	 */
	private static final long serialVersionUID = 1L;
	
	private String projectName;
	/**
	 * May stay null; a null value selects the listing mode where the SVMs of the project are
	 * returned instead of the 7-Mode details for one SVM.
	 */
	private String svmName;

	/**
	 * The transition project name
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

	/**
	 * Fluent form of the setter that returns this instance so a request can be built in one
	 * chained expression.
	 */
	public TransitionCftSvmMappingInfoIterStartRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	/**
	 * The svm name in clustered mode
	 * 
	 * Optional
	 */
	@Input("svm-name")
	@Type("string")
	@Optional
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}

	public String getSvmName() {
		return svmName;
	}

	public TransitionCftSvmMappingInfoIterStartRequest withSvmName(String svmName) {
		this.svmName = svmName;
		return this;
	}

	/**
	 * Equality covers both inputs, so two requests for the same project differ when one names an
	 * SVM and the other leaves it null.
	 */
	@Override
	public boolean equals(Object other) {
		
		if (other == this) {
			return true;
		}
		
		if (!(other instanceof TransitionCftSvmMappingInfoIterStartRequest)) {
			return false;
		}
		
		TransitionCftSvmMappingInfoIterStartRequest rhs = ((TransitionCftSvmMappingInfoIterStartRequest) other);
		
		return new EqualsBuilder()
				.append(projectName, rhs.projectName)
				.append(svmName, rhs.svmName)
				.isEquals();
	}

	/**
	 * Built from the same two fields as equals, keeping equal requests on equal hash codes; change
	 * both together.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(projectName)
				.append(svmName)
				.toHashCode();
	}
}
