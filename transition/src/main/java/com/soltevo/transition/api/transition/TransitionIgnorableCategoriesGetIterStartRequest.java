/*
 * Carries the single migration-method input of the transition-ignorable-categories-get-iter-start
 * call. Its IterStartAPIRequest type arguments tie it to
 * TransitionIgnorableCategoriesGetIterStartResponse as the response and
 * TransitionIgnorableCategory as the record type. The value is set through setMigrationMethod or
 * the chained withMigrationMethod, and equality and hashing rest on it alone.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("transition-ignorable-categories-get-iter-start")
@Status(StatusEnum.UNSUPPORTED)
public class TransitionIgnorableCategoriesGetIterStartRequest
		implements IterStartAPIRequest<TransitionIgnorableCategoriesGetIterStartResponse, TransitionIgnorableCategory>,
		Serializable {

	private static final long serialVersionUID = 1L;

	private String migrationMethod; // required -- Name of the migration method for which categories are
									// requested.

	/**
	 * Name of the migration method for which categories are requested.
	 */
	@Input("migration-method")
	@Type("string")
	public void setMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
	}

	public String getMigrationMethod() {
		return migrationMethod;
	}

	/**
	 * Mutates and returns this instance rather than a copy.
	 */
	public TransitionIgnorableCategoriesGetIterStartRequest withMigrationMethod(String migrationMethod) {
		this.migrationMethod = migrationMethod;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionIgnorableCategoriesGetIterStartRequest)) {
			return false;
		}
		TransitionIgnorableCategoriesGetIterStartRequest rhs = ((TransitionIgnorableCategoriesGetIterStartRequest) obj);
		return new EqualsBuilder().append(this.migrationMethod, rhs.migrationMethod).isEquals();
	}

	@Override
	public int hashCode() {
		// With one field, the default HashCodeBuilder starts at 17, multiplies by 37 and adds the
		// field's hash, so a null method name adds 0 and gives 17 × 37 = 629.
		return new HashCodeBuilder().append(this.migrationMethod).toHashCode();
	}

}
