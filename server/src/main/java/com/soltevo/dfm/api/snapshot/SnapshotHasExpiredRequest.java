package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * APIRequest for APIResponse {@link SnapshotHasExpiredResponse}
 * {@link com.soltevo.common.zapi.annotation.Privilege} is Storage.Administer
 * </p>
 *
 */

@Api(value = "snapshot-has-expired")
@Privilege(value = "Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTNOTFOUND", "ESNAPSHOTNOTFOUND" })
public class SnapshotHasExpiredRequest implements APIRequest<SnapshotHasExpiredResponse>, Serializable {

	private static final long	serialVersionUID	= 1L;
	private ResourceKey			snapshotResourceKey;

	public SnapshotHasExpiredRequest() {
	}

	//<editor-fold desc="getter/setter" defaultstate="collapsed">
	/**
	 * <p>
	 * Set SnapshotResourceKey
	 * </p>
	 *
	 * @param snapshotResourceKey
	 */
	@Input("snapshot-resource-key")
	@Type("resource-key")
	public void setSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
		// Stored without validation; a null key is kept as is.
		this.snapshotResourceKey = snapshotResourceKey;
	}

	/**
	 * <p>
	 * Get SnapshotResourceKey
	 * </p>
	 *
	 * @return ResourceKey
	 */
	public ResourceKey getSnapshotResourceKey() {
		return snapshotResourceKey;
	}

	/**
	 * <p>
	 * Set SnapshotResourceKey. Used with method chaining.
	 * </p>
	 *
	 * @param snapshotResourceKey
	 */
	public SnapshotHasExpiredRequest withSnapshotResourceKey(final ResourceKey snapshotResourceKey) {
		// Chaining form of the setter; it carries no @Input annotation.
		this.snapshotResourceKey = snapshotResourceKey;
		return this;
	}

	//</editor-fold>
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
		if (!(obj instanceof SnapshotHasExpiredRequest)) {
			return false;
		}
		final SnapshotHasExpiredRequest that = (SnapshotHasExpiredRequest) obj;
		// EqualsBuilder treats null keys as equal, so two unset requests are equal.
		return new EqualsBuilder().append(this.snapshotResourceKey, that.snapshotResourceKey).isEquals();
	}

	/*
	* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same single field that equals compares.
		return new HashCodeBuilder().append(snapshotResourceKey).toHashCode();
	}
}
