package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The {@code volume-online-async} API brings a specified volume online.
 * Completion of this operation is
 * signaled via a job ID. Details about the job can be obtained using
 * {@code job-get} and {@code job-list} APIs. Mixed aggregates
 * permit asynchronous flexible volume move operations between HDD and SSD
 * storage tiers that form part of a Flash
 * Pool aggregate. A mixed aggregate must meet all of the following
 * conditions for the volumes to be onlined on that aggregate to support
 * volume move operations: * The aggregate must
 * be Flash Pool. * One plex must contain only HDD disks. * The other plex
 *  must contain only SSD disks.
 * The volume online operation partially succeeds for a mixed aggregate
 * that does not meet the preceding conditions. The volume is successfully
 * onlined on SSD storage tiers, but no
 * action is taken for the same volume on HDD storage tiers. For example,
 * if a command is run to online vol1 on a Flash Pool containing mixed
 * type storage and only HDD disks, then vol1
 * will be onlined on the SSD tier, but no action will be taken on the HDD
 *  tier because no volume sync
 * source is available. The error that is returned for such invalid
 * aggregates is undetermined.
 *
 */
@Api("volume-online-async")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVOLUMEPLEXINVALID", "EVOLUME_HAS_VFILER_STORAGE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED" })
public class VolumeOnlineAsyncRequest
	implements APIRequest<VolumeOnlineAsyncResponse>, Serializable {

	// Serialized form is tied to this version number.
	private static final long serialVersionUID = 1L;
	
    // Only input; null until set, and not validated here.
    private String volumeName;

	/**
	 * Specifies the name of the volume to bring online.
	 * 
	 *
	 * @param volumeName
	 *
	 */
	@Input("volume-name")
	@Type("string")
	public void setVolumeName(String volumeName) {
		// Stores the name as given, null included.
		this.volumeName = volumeName;
	}
    public String getVolumeName() {
		return this.volumeName;
	}
    /**
     * Specifies the name of the volume to bring online.
     * 
     *
     * @param volumeName
     *
     */
    public VolumeOnlineAsyncRequest withVolumeName(String volumeName) {
		// Chainable form of the setter, returning this.
		this.volumeName = 
			volumeName;
		return this;
	}

	
	// Equality rests only on the volume name; two null names compare equal.
	@Override 
	public boolean equals(Object obj)	{
		if (obj == this)  return true;
		// Rejects null and unrelated types; a subclass instance may still compare equal.
		if (!(obj instanceof VolumeOnlineAsyncRequest)) return false;
		VolumeOnlineAsyncRequest that = (VolumeOnlineAsyncRequest) obj;
		return new EqualsBuilder()
	                    .append(this.volumeName, that.volumeName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder()
	         	.append(this.volumeName) 
				.toHashCode();
	}
}
