/*
 * Holds the outputs of snapvault-secondary-relationship-status-list-iter-start, a records count
 * and a tag, and turns that tag into the follow-up calls. createIterNextRequest and
 * createIterEndRequest each build a new request that carries this tag, so the next and end calls
 * refer to the same iteration this response opened. equals and hashCode cover records and tag.
 */
package com.soltevo.ontap.api.snapvault;

/**
 * 
 * Snapvault secondary storage system relationship status iterator API.<br>
 * <br>
 */

@com.soltevo.common.zapi.annotation.Api("snapvault-secondary-relationship-status-list-iter-start")
@com.soltevo.common.zapi.annotation.Family({ "ontap-c", "vfiler" })
@com.soltevo.common.zapi.annotation.Status(value = com.soltevo.common.zapi.annotation.StatusEnum.PUBLIC)
@com.soltevo.common.zapi.annotation.Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryRelationshipStatusListIterStartResponse
		implements com.soltevo.common.zapi.annotation.IterStartAPIResponse<SnapvaultSecondaryRelationshipStatusListIterStartRequest>,
		java.io.Serializable {

	private static final long serialVersionUID = 1L;

	// Count returned by the start call, kept as reported; nothing here uses it to size or limit
	// the next requests.
	private Integer records;

	// The only value copied into the requests built below; if it is null, those requests carry a
	// null tag too.
	private String tag;

	// Field : records [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterStartResponse withRecords(
			final Integer records) {
		this.records = records;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Output("records")
	@com.soltevo.common.zapi.annotation.Type("integer")
	@com.soltevo.common.zapi.annotation.Range(min = "0", max = "2^32-1")
	public void setRecords(final Integer records) {
		this.records = records;
	}

	public Integer getRecords() {
		return this.records;
	}

	// Field : tag [Default: None]
	public SnapvaultSecondaryRelationshipStatusListIterStartResponse withTag(final String tag) {
		this.tag = tag;
		return this;
	}

	@com.soltevo.common.zapi.annotation.Output("tag")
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
		if (!(obj instanceof SnapvaultSecondaryRelationshipStatusListIterStartResponse)) {
			return false;
		}
		final SnapvaultSecondaryRelationshipStatusListIterStartResponse rhs = (SnapvaultSecondaryRelationshipStatusListIterStartResponse) obj;
		return new org.apache.commons.lang.builder.EqualsBuilder()
				.append(this.records, rhs.records).append(this.tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new org.apache.commons.lang.builder.HashCodeBuilder().append(this.records)
				.append(this.tag).toHashCode();
	}

	public com.soltevo.common.zapi.annotation.IterNextAPIRequest<?> createIterNextRequest() {
		// Sets only the tag, so maximum stays null on the new request until the caller sets it.
		return new SnapvaultSecondaryRelationshipStatusListIterNextRequest().withTag(this.tag);
	}

	public com.soltevo.common.zapi.annotation.IterEndAPIRequest<?> createIterEndRequest() {
		// Each call builds a fresh request, so repeated calls return distinct objects that are
		// equal to one another.
		return new SnapvaultSecondaryRelationshipStatusListIterEndRequest().withTag(this.tag);
	}

}
