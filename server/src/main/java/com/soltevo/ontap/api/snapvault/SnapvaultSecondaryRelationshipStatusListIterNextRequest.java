/*
 * Holds the inputs of snapvault-secondary-relationship-status-list-iter-next, whose response
 * returns a batch of SnapvaultStatusInfo records. The tag names the iteration, and maximum is sent
 * as the maximum input.
 * SnapvaultSecondaryRelationshipStatusListIterStartResponse.createIterNextRequest fills in only
 * the tag, so maximum stays null unless the caller sets it. equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Snapvault secondary storage system relationship status iterator object next API.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-relationship-status-list-iter-next")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryRelationshipStatusListIterNextRequest
		implements com.soltevo.common.zapi.annotation.IterNextAPIRequest<SnapvaultSecondaryRelationshipStatusListIterNextResponse>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Integer so that null means not given. The Range annotation on the setter declares the
	// bounds, but setMaximum and withMaximum store whatever value they receive, unchanged.
	private Integer maximum;

	private String tag;

	// Field : maximum [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterNextRequest withMaximum(final Integer maximum) {
		this.maximum = maximum;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Input("maximum")
	@com.soltevo.common.zapi.annotation.Type("integer")
	@com.soltevo.common.zapi.annotation.Range(min = "0", max = "2^32-1")
	public void setMaximum(final Integer maximum) {
		this.maximum = maximum;
	}

	public Integer getMaximum() {
		return this.maximum;
	}

	// Field : tag [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterNextRequest withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Input("tag")
	@com.soltevo.common.zapi.annotation.Type("string")
	public void setTag(final String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapvaultSecondaryRelationshipStatusListIterNextRequest)) {
			return false;
		}
		final SnapvaultSecondaryRelationshipStatusListIterNextRequest rhs = (SnapvaultSecondaryRelationshipStatusListIterNextRequest) obj;
		// Both maximum and tag must match for two requests to be equal, each compared so that two
		// nulls match; hashCode uses the same two fields in the same order.
		return new org.apache.commons.lang.builder.EqualsBuilder()
				.append(this.maximum, rhs.maximum).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.maximum)
				.append(this.tag).toHashCode();
	}

}
