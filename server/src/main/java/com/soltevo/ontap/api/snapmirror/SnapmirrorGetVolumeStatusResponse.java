package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * All four outputs are optional Booleans, so each may remain null. The is-prefixed getters return
 * Boolean, not boolean, and unboxing a null one throws NullPointerException.
 */
@Api("snapmirror-get-volume-status")
@Family( {"ontap-c", "ontap-cluster", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno( {"EOPNOTSUPPORTED", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTLOCAL",
		"EVOLUMEOFFLINE", "EVOLUME_RELSTATUS_UNKNOWN", "EVOL_RESTRICTED"})
public class SnapmirrorGetVolumeStatusResponse implements APIResponse<SnapmirrorGetVolumeStatusRequest>,
			Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	// destination and source are separate flags. Nothing in this class prevents both from being
	// true, or neither.
	private Boolean destination;
	private Boolean source;
	// The two transfer flags are likewise independent of each other in this class.
	private Boolean transferBroken;
	private Boolean transferInProgress;

	/**
	 * Retrieves the value of destination
	 * 
	 * @optional
	 */
	public Boolean isDestination() {
		return this.destination;
	}

	/**
	 * Sets the value of destination
	 * 
	 * @Argument destination The new value of destination
	 * @Optional
	 * @Return void
	 */
	@Output("is-destination")
	@Type("boolean")
	@Optional
	public void setDestination(Boolean destination) {
		this.destination = destination;
	}

	/**
	 * Sets the value of destination
	 * 
	 * @Argument destination The new value of destination
	 * @Optional
	 * @Return SnapmirrorGetVolumeStatusResponse
	 */
	public SnapmirrorGetVolumeStatusResponse withDestination(Boolean destination) {
		this.destination = destination;
		return this;
	}

	/**
	 * Retrieves the value of source
	 * 
	 * @optional
	 */
	public Boolean isSource() {
		return this.source;
	}

	/**
	 * Sets the value of source
	 * 
	 * @Argument source The new value of source
	 * @Optional
	 * @Return void
	 */
	@Output("is-source")
	@Type("boolean")
	@Optional
	public void setSource(Boolean source) {
		this.source = source;
	}

	/**
	 * Sets the value of source
	 * 
	 * @Argument source The new value of source
	 * @Optional
	 * @Return SnapmirrorGetVolumeStatusResponse
	 */
	public SnapmirrorGetVolumeStatusResponse withSource(Boolean source) {
		this.source = source;
		return this;
	}

	/**
	 * Retrieves the value of transferBroken
	 * 
	 * @optional
	 */
	public Boolean isTransferBroken() {
		return transferBroken;
	}

	/**
	 * Sets the value of transferBroken
	 * 
	 * @Argument transferBroken The new value of transferBroken
	 * @Optional
	 * @Return void
	 */
	@Output("is-transfer-broken")
	@Type("boolean")
	@Optional
	public void setTransferBroken(Boolean transferBroken) {
		this.transferBroken = transferBroken;
	}

	/**
	 * Sets the value of transferBroken
	 * 
	 * @Argument transferBroken The new value of transferBroken
	 * @Optional
	 * @Return SnapmirrorGetVolumeStatusResponse
	 */
	public SnapmirrorGetVolumeStatusResponse withTransferBroken(
			Boolean transferBroken) {
		this.transferBroken = transferBroken;
		return this;
	}

	/**
	 * Retrieves the value of transferInProgress
	 * 
	 * @optional
	 */
	public Boolean isTransferInProgress() {
		return transferInProgress;
	}

	/**
	 * Sets the value of transferInProgress
	 * 
	 * @Argument transferInProgress The new value of transferInProgress
	 * @Optional
	 * @Return void
	 */
	@Output("is-transfer-in-progress")
	@Type("boolean")
	@Optional
	public void setTransferInProgress(Boolean transferInProgress) {
		this.transferInProgress = transferInProgress;
	}

	/**
	 * Sets the value of transferInProgress
	 * 
	 * @Argument transferInProgress The new value of transferInProgress
	 * @Optional
	 * @Return SnapmirrorGetVolumeStatusResponse
	 */
	public SnapmirrorGetVolumeStatusResponse withTransferInProgress(
			Boolean transferInProgress) {
		this.transferInProgress = transferInProgress;
		return this;
	}

	/**
	 * @see java.lang.Object#equals(Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorGetVolumeStatusResponse))
			return false;
		SnapmirrorGetVolumeStatusResponse RHS = (SnapmirrorGetVolumeStatusResponse) obj;
		// Compares all four flags, so a null flag is unequal to an explicit false.
		return new EqualsBuilder().append(this.destination, RHS.destination)
				.append(this.source, RHS.source).append(
						this.transferBroken, RHS.transferBroken).append(
						this.transferInProgress, RHS.transferInProgress)
				.isEquals();
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same four fields in the same order as equals. Every field hashed here must
		// also be compared there.
		return new HashCodeBuilder().append(this.destination).append(
				this.source).append(this.transferBroken).append(
				this.transferInProgress).toHashCode();
	}
}
