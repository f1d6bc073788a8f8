package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
     * <p>
     * APIResponse of APIRequest {@link com.soltevo.dfm.api.snapshot.SnapshotHasExpiredRequest}
     * This API retrieve the expiration information of a snapshot image.<br>
     * It will return the "expiration-status" of the snapshot.
     * </p>
     *
     */
@Api(value = "snapshot-has-expired")
@Status(value = StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTNOTFOUND", "ESNAPSHOTNOTFOUND" })
public class SnapshotHasExpiredResponse implements APIResponse<SnapshotHasExpiredRequest>, Serializable {

	private static final long	serialVersionUID	= 1L;
	// A Boolean rather than a boolean, so there are three states, and null means the status was
	// never set.
	private Boolean				expirationStatus;

	/**
	 * Default constructor.
	 */
	public SnapshotHasExpiredResponse() {
	}

	/**
	 * <p>
	 * Set Boolean expirationStatus
	 * </p>
	 *
	 * @param expirationStatus
	 */
	@Output("expiration-status")
	@Type("boolean")
	public void setExpirationStatus(final Boolean expirationStatus) {
		this.expirationStatus = expirationStatus;
	}

	/**
	 * <p>
	 * Get Boolean expirationStatus
	 * </p>
	 *
	 * @return Boolean
	 */
	public Boolean isExpirationStatus() {
		// Can return null, so unboxing the result into a boolean without a check can throw
		// NullPointerException.
		return expirationStatus;
	}

	/**
	 * <p>
	 * Set Boolean expirationStatus. Used with method chaining.
	 * </p>
	 *
	 * @param expirationStatus
	 */
	public SnapshotHasExpiredResponse withExpirationStatus(final Boolean expirationStatus) {
		this.expirationStatus = expirationStatus;
		return this;
	}

	/*
	* (non-Javadoc)
	* Compares this instance with another {@link Object}.
	* <p/>
	* Returns <code>true</code> only if <code>obj</code> has the same type and
	* all the attributes of the same name have same values.
	*
	* @param obj {@link Object} to compare to.
	* @return <code>true</code> if the {@link Object} is equal to this.
	*/
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapshotHasExpiredResponse)) {
			return false;
		}
		final SnapshotHasExpiredResponse that = (SnapshotHasExpiredResponse) obj;
		// A null status equals only another null status, never false.
		return new EqualsBuilder().append(this.expirationStatus, that.expirationStatus).isEquals();
	}

	/*
	* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder().append(expirationStatus).toHashCode();
	}
}
