/*
 * Response to the start of the nfs-stats-top-clients-list iteration, carrying a records count and
 * the tag that identifies the iteration. Its two factory methods turn that tag into the follow-up
 * requests: a next request to fetch entries and an end request to close the iteration. Both read
 * the tag field when they are called, so the tag must be set first.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-stats-top-clients-list-iter-start")
@Family( { "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EAPIERROR", "ECLIENTSTATSVFILER", "EINVALIDINPUTERROR", "ENFS_CLIENT_STATS_NOT_ENABLED", "ENOACTIVECLIENTS" })
public class NfsStatsTopClientsListIterStartResponse implements IterStartAPIResponse<NfsStatsTopClientsListIterStartRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Record count reported when the iteration starts, declared range 0 to 2^32-1.
	@Output("records")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRecords (Integer records) { this.records = records; };

	public Integer getRecords () { return this.records; };

	private Integer records;

	public NfsStatsTopClientsListIterStartResponse withRecords (Integer records) { this.records = records; return this; };



	// Tag returned by the start call; it is the only value copied into the follow-up requests.
	@Output("tag")
	@Type("string")
	public void setTag (String tag) { this.tag = tag; };

	public String getTag () { return this.tag; };

	private String tag;

	public NfsStatsTopClientsListIterStartResponse withTag (String tag) { this.tag = tag; return this; };



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsTopClientsListIterStartResponse)) {
			return false;
		}
		final NfsStatsTopClientsListIterStartResponse other = (NfsStatsTopClientsListIterStartResponse) obj;
		final EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.records, other.records);
		builder.append(this.tag, other.tag);
		return builder.isEquals();
	};
	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.records);
		builder.append(this.tag);
		return builder.toHashCode();
	};
	// Builds a next request with only the tag set. Its maximum stays null, so a caller who wants a
	// batch size must add withMaximum. A null tag is copied as null.
	public IterNextAPIRequest<?> createIterNextRequest() {
		return new NfsStatsTopClientsListIterNextRequest().withTag(tag);
	};
	// Builds the matching end request with the same tag, so the iteration that was opened at start
	// is the one that gets closed.
	public IterEndAPIRequest<?> createIterEndRequest() {
		return new NfsStatsTopClientsListIterEndRequest().withTag(tag);
	};
}
