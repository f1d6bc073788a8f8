/*
 * Begins an iteration over volume move history, optionally limited by a volume resource key, and
 * needs the "Storage.Operate" privilege. Its response returns a tag and a record count; the tag is
 * then passed to the next and end requests built from that response.
 */
package com.soltevo.dfm.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-move-history-list-info-iter-start")
@Privilege("Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINVALIDINPUT",
	"EOBJECTNOTFOUND"
})
public class VolumeMoveHistoryListInfoIterStartRequest implements IterStartAPIRequest<VolumeMoveHistoryListInfoIterStartResponse, VolumeMoveHistoryInfo>, Serializable {

	private static final long serialVersionUID = 1L;

	// Optional filter input; left null when it is not sent.
	private ResourceKey volumeResourceKey;

	@Input("volume-resource-key")
	@Type("resource-key")
	@Optional
	public void setVolumeResourceKey(ResourceKey volumeResourceKey) {
		this.volumeResourceKey = volumeResourceKey;
	}

	public ResourceKey getVolumeResourceKey() {
		return this.volumeResourceKey;
	}

	public VolumeMoveHistoryListInfoIterStartRequest withVolumeResourceKey(ResourceKey volumeResourceKey) {
		this.volumeResourceKey = volumeResourceKey;
		return this;
	}

	// Equal when the volume keys match, two nulls counting as a match.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof VolumeMoveHistoryListInfoIterStartRequest)) {
			return false;
		}
		VolumeMoveHistoryListInfoIterStartRequest that = (VolumeMoveHistoryListInfoIterStartRequest) obj;
		return new EqualsBuilder()
			.append(this.volumeResourceKey, that.volumeResourceKey)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.volumeResourceKey)
			.toHashCode();
	}
}
