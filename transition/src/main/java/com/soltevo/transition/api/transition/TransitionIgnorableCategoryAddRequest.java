package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request bean for "transition-ignorable-category-add"; all three inputs are required, and none is
 * checked for null here.
 */
@Api("transition-ignorable-category-add")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoryAddRequest
		implements APIRequest<TransitionIgnorableCategoryAddResponse>, Serializable {

	/**
	 * Fixed version id for serialized copies of this request.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Names the category added under the given migration method and project.
	 */
	private String category; // required -- Name of the category to be added.

	/**
	 * Name of the category to be added.
	 */
	@Input("category")
	@Type("string")
	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Fluent form of setCategory; it mutates this object and returns it, so a shared instance sees
	 * the change.
	 */
	public TransitionIgnorableCategoryAddRequest withCategory(String category) {
		this.category = category;
		return this;
	}

	private String migrationMethod; // required -- Name of the migration method to which the category needs to be
									// added.

	/**
	 * Name of the migration method to which the category needs to be added.
	 */
	@Input("migration-method")
	@Type("string")
	public void setMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
	}

	public String getMigrationMethod() {
		return migrationMethod;
	}

	public TransitionIgnorableCategoryAddRequest withMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
		return this;
	}

	private String projectName; // required -- Name of the migration source project.

	/**
	 * Name of the migration source project.
	 */
	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return projectName;
	}

	public TransitionIgnorableCategoryAddRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionIgnorableCategoryAddRequest)) {
			return false;
		}
		TransitionIgnorableCategoryAddRequest rhs = ((TransitionIgnorableCategoryAddRequest) obj);
		// All three fields take part, so the same category under another project or method is a
		// different request.
		return new EqualsBuilder().append(this.category, rhs.category).append(this.migrationMethod, rhs.migrationMethod)
				.append(this.projectName, rhs.projectName).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same three fields in the same order as equals, keeping the equals/hashCode
		// contract.
		return new HashCodeBuilder().append(this.category).append(this.migrationMethod).append(this.projectName)
				.toHashCode();
	}

}
