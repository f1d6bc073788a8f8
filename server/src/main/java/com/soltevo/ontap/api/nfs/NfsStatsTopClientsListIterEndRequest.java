/*
 * Request for the nfs-stats-top-clients-list-iter-end call, carrying only the tag obtained from an
 * earlier iteration call. setTag and the chaining withTag write the same field, and equality and
 * hashing depend on that tag alone.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information on NFS clients that generate heavy traffic on volume.
 * 
 */
@Api("nfs-stats-top-clients-list-iter-end")
@Family(value = {"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class NfsStatsTopClientsListIterEndRequest implements IterEndAPIRequest<NfsStatsTopClientsListIterEndResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The tag input has no @Optional marker, unlike the get-iter request's tag. A null passed in
	// is stored as given.
	private String tag;

	/**
	 * <p>
	 * Tag from a previous iteration call.
	 * 
	 * @param tag
	 */
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
		return this.tag;
	}

	/**
	 * <p>
	 * Tag from a previous iteration call.
	 * 
	 * @param tag
	 */
	public NfsStatsTopClientsListIterEndRequest withTag(String tag) {
		this.tag = tag;
		// Returning this lets calls chain, as in new
		// NfsStatsTopClientsListIterEndRequest().withTag(t).
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsStatsTopClientsListIterEndRequest)) {
			return false;
		}
		NfsStatsTopClientsListIterEndRequest rhs = (NfsStatsTopClientsListIterEndRequest) obj;
		// EqualsBuilder treats two null tags as equal, so two untagged requests compare equal and
		// hash alike.
		return new EqualsBuilder().append(tag, rhs.tag).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(tag).toHashCode();
	}

}
