/*
 * Request that opens the nfs-stats-top-clients-list iteration, with one optional limit on how many
 * clients to include. The paired start response returns a tag, and the follow-up next and end
 * requests carry that tag. The Errno annotation names five error codes tied to this call. Equality
 * and hash rest on the single limit field.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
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
public class NfsStatsTopClientsListIterStartRequest implements IterStartAPIRequest<NfsStatsTopClientsListIterStartResponse, NfsTopInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional, so null leaves the limit out. When set, the declared range is 1 to 2^32-1, so zero
	// falls outside it; a Long can hold that full range.
	@Input("maxclients")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "2^32-1")
	public void setMaxclients (Long maxclients) { this.maxclients = maxclients; };

	public Long getMaxclients () { return this.maxclients; };

	private Long maxclients;

	public NfsStatsTopClientsListIterStartRequest withMaxclients (Long maxclients) { this.maxclients = maxclients; return this; };



	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		} else if (!(obj instanceof NfsStatsTopClientsListIterStartRequest)) {
			return false;
		}
		final NfsStatsTopClientsListIterStartRequest other = (NfsStatsTopClientsListIterStartRequest) obj;
		final EqualsBuilder builder = new EqualsBuilder();
		// Only maxclients is compared, so two requests that both leave it unset are equal.
		builder.append(this.maxclients, other.maxclients);
		return builder.isEquals();
	};
	@Override
	public int hashCode() {
		final HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.maxclients);
		return builder.toHashCode();
	};

}
