/*
 * Holds the tag input of snapvault-secondary-relationship-status-list-iter-end.
 * SnapvaultSecondaryRelationshipStatusListIterStartResponse.createIterEndRequest builds this
 * request with its own tag, so the end call names the same iteration that the start call returned.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Snapvault secondary storage system relationship status iterator object destroy API.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-relationship-status-list-iter-end")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryRelationshipStatusListIterEndRequest
		implements com.soltevo.common.zapi.annotation.IterEndAPIRequest<SnapvaultSecondaryRelationshipStatusListIterEndResponse>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Null until set; the setter and withTag store it unchanged, with no check that it came from
	// an iter-start response.
	private String tag;

	// Field : tag [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterEndRequest withTag(final String tag) {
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
		if (!(obj instanceof SnapvaultSecondaryRelationshipStatusListIterEndRequest)) {
			return false;
		}
		final SnapvaultSecondaryRelationshipStatusListIterEndRequest rhs = (SnapvaultSecondaryRelationshipStatusListIterEndRequest) obj;
		// Equality and the hash both rest on the tag alone, so two end requests with the same tag
		// are interchangeable, for example as map keys.
		return new org.apache.commons.lang.builder.EqualsBuilder().append(this.tag, rhs.tag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.tag).toHashCode();
	}

}
