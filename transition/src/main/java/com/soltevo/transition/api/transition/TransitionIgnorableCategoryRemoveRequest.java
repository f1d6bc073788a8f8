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
 * Request bean for "transition-ignorable-category-remove"; its fields match the add request, and
 * the two must stay aligned so a remove targets what an add created.
 */
@Api("transition-ignorable-category-remove")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoryRemoveRequest
		implements APIRequest<TransitionIgnorableCategoryRemoveResponse>, Serializable {

	/**
	 * Fixed version id for serialized copies of this request.
	 */
	private static final long serialVersionUID = 1L;

	private String category; // required -- Name of the category to be removed.

	/**
	 * Name of the category to be removed.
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
	 * Fluent setter; it changes this instance rather than a copy.
	 */
	public TransitionIgnorableCategoryRemoveRequest withCategory(String category) {
		this.category = category;
		return this;
	}

	private String migrationMethod; // required -- Name of the migration method from which the category needs to be
									// removed.

	/**
	 * Name of the migration method from which the category needs to be removed.
	 */
	@Input("migration-method")
	@Type("string")
	public void setMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
	}

	public String getMigrationMethod() {
		return migrationMethod;
	}

	public TransitionIgnorableCategoryRemoveRequest withMigrationMethod(String migrationMethod) {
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

	public TransitionIgnorableCategoryRemoveRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionIgnorableCategoryRemoveRequest)) {
			return false;
		}
		TransitionIgnorableCategoryRemoveRequest rhs = ((TransitionIgnorableCategoryRemoveRequest) obj);
		// Equality covers category, method and project; null fields compare equal only to null.
		return new EqualsBuilder().append(this.category, rhs.category).append(this.migrationMethod, rhs.migrationMethod)
				.append(this.projectName, rhs.projectName).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same fields as equals; add any new field to both.
		return new HashCodeBuilder().append(this.category).append(this.migrationMethod).append(this.projectName)
				.toHashCode();
	}

}
