package com.soltevo.ontap.api.wafl;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Synchronizes the inode file, notifies clients on all CIFS
 * servers that a file was changed on volume, and invalidates the
 * change-log for the volume.
 * Synchronize a subset of volumes. The input file name is
 * /etc/SM_SYNC_VOLS.
 */


@Api("wafl-sync")
@Family( { "ontap-c", "ontap-d", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINTERNALERROR", "EINVALIDINPUTERROR" })
public class WaflSyncRequest implements APIRequest<WaflSyncResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null means the element is omitted; in 7-mode that syncs every volume, so null and an empty
	// list need not mean the same thing.
	private List<String> volumes;

	/**
	 * Specifies the volume that is being synchronized. This element must be set
	 * for clustered control developer system API calls and vfiler API calls. In
	 * 7-mode, if it is not provided, it synchronizes the inodes of all the
	 * volumes. If vfiler name is provided, the specified volume must be owned
	 * by this vfiler.
	 */
	@Input("volumes")
	@Type("volume-name[]")
	@Optional
	@Family( { "ontap-c", "ontap-vserver", "vfiler" })
	public void setVolumes(List<String> volumes) {
		this.volumes = volumes;
	}

	public List<String> getVolumes() {
		return volumes;
	}

	// Stores the caller's list itself, so later changes to that list show up in this request.
	public WaflSyncRequest withVolumes(List<String> val) {
		this.volumes = val;
		return this;
	}

	// Copies the varargs into a new ArrayList, since Arrays.asList alone gives a fixed-size view;
	// the result can be added to. Called with no arguments it yields an empty list, not null.
	public WaflSyncRequest withVolumes(String... val) {
		this.volumes = new ArrayList<String>(Arrays.asList(val));
		return this;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WaflSyncRequest)) {
			return false;
		}
		final WaflSyncRequest rhs = ((WaflSyncRequest) obj);
		// Lists compare by element order, so the same volumes in a different order make unequal
		// requests.
		return new EqualsBuilder().append(this.volumes, rhs.volumes).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.volumes)
				.toHashCode();
	}
}
