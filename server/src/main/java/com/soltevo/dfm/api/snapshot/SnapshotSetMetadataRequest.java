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
import com.soltevo.dfm.api.typedefs.KeyValuePair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Add metadata to snapshots.  This API will add metadata to
     the specified snapshot.  Metadata is defined as key/value pairs.  If a
     key exists already in the specified snapshot, then the value of the key
     will be updated.  If the key does not exist, then it will be added to
     the specified snapshot.
     
 * 
 */
@Api("snapshot-set-metadata")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT","EOBJECTNOTFOUND","E_MAX_ENTRY_COUNT_EXCEEDED"})
public class SnapshotSetMetadataRequest implements APIRequest<SnapshotSetMetadataResponse>, Serializable {

	// Fixed at 1 to keep serialized requests readable; bump it only when the serialized form is
	// meant to be incompatible.
	private static final long serialVersionUID = 1L;

	// Each pair updates an existing key or adds a new one on the snapshot; a null list and an
	// empty list are different values here.
	private List<KeyValuePair> metadata;
	// Per the documented contract this key must name a snapshot resource; other resource classes
	// are expected to fail with EINVALIDINPUT or EOBJECTNOTFOUND.
	private ResourceKey snapshotResourceKey;

	/**
	 * Sets the metadata
	 * <p>
	 * 
	 * metadata
	 * <p>
	 * @param metadata Additional metadata to be added to the snapshot. KeyValuePair
	 */
	@Input("metadata")
	@Type("key-value-pair[]")
	public void setMetadata(List<KeyValuePair> metadata) {
		this.metadata = metadata;
	}

	/**
	 * Gets the metadata.
	 * <p>
	 * 
	 * metadata
	 * <p>
	 * @return returns array of KeyValuePair
	 */
	public List<KeyValuePair> getMetadata() {
		return this.metadata;
	}

	// Keeps the caller's list reference rather than a copy, so changes made by the caller
	// afterwards alter this request.
	public SnapshotSetMetadataRequest withMetadata(List<KeyValuePair> metadata) {
		this.metadata = metadata;
		return this;
	}
	public SnapshotSetMetadataRequest withMetadata(KeyValuePair... metadata) {
		// Copies into a resizable ArrayList; calling with no pairs yields an empty list, which
		// still sends an empty metadata element.
		this.metadata = new ArrayList<KeyValuePair>(Arrays.asList(metadata));
		return this;
	}

	/**
	 * Sets the snapshotResourceKey
	 * <p>
	 * 
	 * A resource key identifying the snapshot(s).  The resource key
	 * can represent only one of the following:
	 * 
	 * ResourceClass.SNAPSHOT
	 * <p>
	 * @param snapshotResourceKey The resource key of the snapshots whose metadata should be set. ResourceKey
	 */
	@Input("snapshot-resource-key")
	@Type("resource-key")
	public void setSnapshotResourceKey(ResourceKey snapshotResourceKey) {
		this.snapshotResourceKey = snapshotResourceKey;
	}

	/**
	 * Gets the snapshotResourceKey.
	 * <p>
	 * 
	 * A resource key identifying the snapshot(s).  The resource key
	 * can represent only one of the following:
	 * 
	 * ResourceClass.SNAPSHOT
	 * <p>
	 * @return returns ResourceKey
	 */
	public ResourceKey getSnapshotResourceKey() {
		return this.snapshotResourceKey;
	}

	public SnapshotSetMetadataRequest withSnapshotResourceKey(ResourceKey snapshotResourceKey) {
		this.snapshotResourceKey = snapshotResourceKey;
		return this;
	}

	/**
	 * Indicates whether some other object is "equal to" this one.
	 * 
	 * @param obj
	 *            the reference object with which to compare.
	 * @return <code>true</code> if this object is the same as the obj argument;
	 *         <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof SnapshotSetMetadataRequest)) {
			return false;
		}

		SnapshotSetMetadataRequest that = (SnapshotSetMetadataRequest) obj;
		// Order of pairs matters for equality, so two requests with the same pairs in a different
		// order are not equal.
		return new EqualsBuilder()
				.append(this.metadata, that.metadata)
				.append(this.snapshotResourceKey, that.snapshotResourceKey)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Uses the same two fields as equals to keep the equals and hashCode contract; add any new
		// field to both.
		return new HashCodeBuilder()
				.append(this.metadata)
				.append(this.snapshotResourceKey)
				.toHashCode();
	}

}
