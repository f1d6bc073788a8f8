/*
 * Holds the file-retention record returned for its paired request in one optional field. The field
 * is set through the annotated setter or the with-method and read through the getter. The
 * error-code annotation lists the two failures the call may report. Equality and hashing use only
 * that field, so they shift whenever it is replaced.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of "snaplock-get-file-retention": the record asked for, in the attributes element.
 * A desired-attributes template in the request limits which of its fields are filled in.
 */
@Api("snaplock-get-file-retention")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnaplockGetFileRetentionResponse implements APIResponse<SnaplockGetFileRetentionRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null unless a setter is called.
	private SnaplockFileRetentionInfo attributes;

	// These annotations bind the setter to the attributes output element of the named type and
	// mark it optional.
	@Output("attributes")
	@Type("snaplock-file-retention-info")
	@Optional
	public void setAttributes(SnaplockFileRetentionInfo attributes) {
		this.attributes = attributes;
	}

	public SnaplockFileRetentionInfo getAttributes() {
		return this.attributes;
	}

	// Returns this same response after the assignment so construction can be chained.
	public SnaplockGetFileRetentionResponse withAttributes(SnaplockFileRetentionInfo attributes) {
		this.attributes = attributes;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnaplockGetFileRetentionResponse)) {
			return false;
		}
		SnaplockGetFileRetentionResponse that = (SnaplockGetFileRetentionResponse) obj;
		// Delegates to the record's equals when both sides are set; two nulls are equal, and a
		// null against a record is not.
		return new EqualsBuilder()
			.append(this.attributes, that.attributes)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Result is 629 plus the record's hash, or 629 alone when the field is null.
		return new HashCodeBuilder()
			.append(this.attributes)
			.toHashCode();
	}
}
