package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.dataprotection.SnapshotIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * APIRequest for APIResponse {@link SnapshotGetLocationResponse}
 * This API retrieve the location information of the specified snapshot images.
 * <p>
 * <p>
 * {@link com.soltevo.common.zapi.annotation.Privilege} is Storage.Operate
 * </p>
 *
 * @see com.soltevo.dfm.api.snapshot.SnapshotGetLocationResponse
 * @see com.soltevo.dfm.api.snapshot.SnapshotLocationResultInfo
 * @see com.soltevo.dfm.api.snapshot.SnapshotLocationInfo
 */
@Api(value = "snapshot-get-location")
@Privilege(value = "Storage.Operate")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTNOTFOUND", "ESNAPSHOTNOTFOUND", "E_INVALID_RESOURCE_KEY" })
public class SnapshotGetLocationRequest implements APIRequest<SnapshotGetLocationResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The list is held by reference; the List setter and List-taking with method keep the caller's
	// list, so later changes the caller makes to it show up here.
	private List<SnapshotIdentifier>		snapshotIdentifiers;
	private ResourceKey						storageServiceNodeResourceKey;
	private ResourceKey						storageServiceResourceKey;

	/**
	 * <p>
	 * Set List of SnapshotIdentifier. 
	 * Required. 
	 * </p>
	 *
	 * @param snapshotIdentifiers List of SnapshotIdentifier
	 */
	@Input("snapshot-identifiers")
	@Type("snapshot-identifier[]")
	public void setSnapshotIdentifiers(final List<SnapshotIdentifier> snapshotIdentifiers) {
		// Null or empty lists are stored unchanged; the Required rule in the Javadoc is not
		// checked here.
		this.snapshotIdentifiers = snapshotIdentifiers;
	}

	/**
	 * <p>
	 * Get List of SnapshotIdentifier.
	 * </p>
	 *
	 * @return List of SnapshotIdentifier
	 */
	public List<SnapshotIdentifier> getSnapshotIdentifiers() {
		return snapshotIdentifiers;
	}

	/**
	 * <p>
	 * Set List of SnapshotIdentifier. 
	 * Required.
	 * Used with method chaining.
	 * </p>
	 *
	 * @param snapshotIdentifiers List of SnapshotIdentifier
	 */
	public SnapshotGetLocationRequest withSnapshotIdentifiers(final List<SnapshotIdentifier> snapshotIdentifiers) {
		// The caller's list is kept, not copied, and this is the same assignment as the setter.
		this.snapshotIdentifiers = snapshotIdentifiers;
		return this;
	}

	/**
	 * <p>
	 * Set List of SnapshotIdentifier. 
	 * Required. 
	 * Set the list of snapshot-images for which this information is returned.
	 * Used with method chaining.
	 * </p>
	 *
	 * @param snapshotIdentifiers List of SnapshotIdentifier
	 */
	public SnapshotGetLocationRequest withSnapshotIdentifiers(final SnapshotIdentifier... snapshotIdentifiers) {
		// Copying into an ArrayList gives a resizable list detached from the varargs array;
		// calling with no arguments gives an empty list, while passing a null array throws
		// NullPointerException from Arrays.asList.
		this.snapshotIdentifiers = new ArrayList<SnapshotIdentifier>(Arrays.asList(snapshotIdentifiers));
		return this;
	}

	/**
	 * <p>
	 * Set StorageServiceNodeResourceKey. 
	 * Optional
	 * </p>
	 *
	 * @param storageServiceNodeResourceKey
	 */
	@Input("storage-service-node-resource-key")
	@Type("resource-key")
	@Optional
	public void setStorageServiceNodeResourceKey(final ResourceKey storageServiceNodeResourceKey) {
		// Marked @Optional, so this may stay null; equals and hashCode then compare it as null.
		this.storageServiceNodeResourceKey = storageServiceNodeResourceKey;
	}

	/**
	 * <p>
	 * Get StorageServiceNodeResourceKey
	 * </p>
	 *
	 * @return ResourceKey
	 */
	public ResourceKey getStorageServiceNodeResourceKey() {
		return storageServiceNodeResourceKey;
	}

	/**
	 * <p>
	 * Set StorageServiceNodeResourceKey.
	 * Optional.
	 * Used with method chaining.
	 * </p>
	 *
	 * @param storageServiceNodeResourceKey
	 */
	public SnapshotGetLocationRequest withStorageServiceNodeResourceKey(final ResourceKey storageServiceNodeResourceKey) {
		this.storageServiceNodeResourceKey = storageServiceNodeResourceKey;
		return this;
	}

	/**
	 * <p>
	 * Set StorageServiceResourceKey. 
	 * Required.
	 * </p>
	 *
	 * @param storageServiceResourceKey
	 */
	@Input("storage-service-resource-key")
	@Type("resource-key")
	public void setStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
		// Not marked @Optional, unlike the node key, so the API treats it as a required input.
		this.storageServiceResourceKey = storageServiceResourceKey;
	}

	/**
	 * <p>
	 * Get StorageServiceResourceKey
	 * </p>
	 *
	 * @return ResourceKey
	 */
	public ResourceKey getStorageServiceResourceKey() {
		return storageServiceResourceKey;
	}

	/**
	 * <p>
	 * Set StorageServiceResourceKey.
	 * Required.
	 * Used with method chaining.
	 * </p>
	 *
	 * @param storageServiceResourceKey
	 */
	public SnapshotGetLocationRequest withStorageServiceResourceKey(final ResourceKey storageServiceResourceKey) {
		this.storageServiceResourceKey = storageServiceResourceKey;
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
		if (!(obj instanceof SnapshotGetLocationRequest)) {
			return false;
		}
		final SnapshotGetLocationRequest that = (SnapshotGetLocationRequest) obj;
		// Lists compare by element order and element equals, so the same identifiers in a
		// different order make the requests unequal.
		return new EqualsBuilder().append(this.snapshotIdentifiers, that.snapshotIdentifiers).append(this.storageServiceNodeResourceKey, that.storageServiceNodeResourceKey).append(this.storageServiceResourceKey, that.storageServiceResourceKey)
				.isEquals();
	}

	/*
	* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Appends the same three fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(snapshotIdentifiers).append(storageServiceNodeResourceKey).append(storageServiceResourceKey).toHashCode();
	}
}
