/*
 * Input for one page of a status-list iteration. The caller sets a tag that identifies the
 * iteration and a maximum number of records to return, either through plain setters or through
 * with* methods that return this so calls can chain. Annotations on the setters give each field's
 * wire name, type and range, but the setters store values without checking them. Equality and
 * hashing cover both fields.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-primary-relationship-status-list-iter-next")
@Family({"ontap-c", "ontap-d", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
	"EAPILICENSE",
	"ESNAPVAULTERR",
	"ESNAPVAULTRESOURCE",
	"ESNAPVAULTSETUP",
})
public class SnapvaultPrimaryRelationshipStatusListIterNextRequest
	implements IterNextAPIRequest<SnapvaultPrimaryRelationshipStatusListIterNextResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set, and the start response's createIterNextRequest leaves it null.
	private Integer maximum;
	// createIterNextRequest copies this from the start response, so a next request built there
	// already carries that response's tag.
	private String tag;

	// The @Range bounds are metadata only, because this setter accepts any Integer, including null
	// or a negative value.
	@Input("maximum")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setMaximum(Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return maximum;
	}

	public SnapvaultPrimaryRelationshipStatusListIterNextRequest withMaximum(Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return tag;
	}

	public SnapvaultPrimaryRelationshipStatusListIterNextRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares maximum and then tag using null-safe equality, so two requests whose fields are
	// both null are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultPrimaryRelationshipStatusListIterNextRequest)) {
			return false;
		}
		SnapvaultPrimaryRelationshipStatusListIterNextRequest rhs = (SnapvaultPrimaryRelationshipStatusListIterNextRequest) obj;
		return new EqualsBuilder()
			.append(maximum, rhs.maximum)
			.append(tag, rhs.tag)
			.isEquals();
	}

	// Hashes the same two fields that equals compares, in the same order.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(maximum)
			.append(tag)
			.toHashCode();
	}
}
