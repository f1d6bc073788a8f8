/*
 * Carries the two inputs of the transition-ignorable-category-show call, the migration method and
 * the migration source project, and links to TransitionIgnorableCategoryShowResponse through its
 * APIRequest type argument. Each value has a setter annotated with its wire name and type, plus a
 * chained with method on the same field. Equality and hashing use both fields in the same order.
 */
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

@Api("transition-ignorable-category-show")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoryShowRequest
		implements APIRequest<TransitionIgnorableCategoryShowResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are marked required only in comments, so a fresh instance holds null in each.
	 */
	private String migrationMethod; // required -- Name of the migration method for which the categories need to be
									// displayed.

	/**
	 * Name of the migration method for which the categories need to be displayed.
	 */
	@Input("migration-method")
	@Type("string")
	public void setMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
	}

	public String getMigrationMethod() {
		return migrationMethod;
	}

	public TransitionIgnorableCategoryShowRequest withMigrationMethod(String migrationMethod) {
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

	public TransitionIgnorableCategoryShowRequest withProjectName(String projectName) {
		this.projectName = projectName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionIgnorableCategoryShowRequest)) {
			return false;
		}
		TransitionIgnorableCategoryShowRequest rhs = ((TransitionIgnorableCategoryShowRequest) obj);
		// Two requests match only when both fields match, with null matching null; the instanceof
		// check already returned false for a null argument.
		return new EqualsBuilder().append(this.migrationMethod, rhs.migrationMethod)
				.append(this.projectName, rhs.projectName).isEquals();
	}

	@Override
	public int hashCode() {
		// The field order matches equals; swapping it would change the hash value but not
		// equality.
		return new HashCodeBuilder().append(this.migrationMethod).append(this.projectName).toHashCode();
	}

}
