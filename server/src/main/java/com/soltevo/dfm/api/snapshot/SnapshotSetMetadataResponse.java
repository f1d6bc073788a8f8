package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT","EOBJECTNOTFOUND","E_MAX_ENTRY_COUNT_EXCEEDED"})
public class SnapshotSetMetadataResponse implements APIResponse<SnapshotSetMetadataRequest>, Serializable {

	// Kept at 1 so serialized responses stay compatible; the class has no fields of its own.
	private static final long serialVersionUID = 1L;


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

		// No fields: any instance of this class is equal.
		return obj instanceof SnapshotSetMetadataResponse;
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Appends nothing, so every instance hashes to the builder's seed value, matching equals
		// where all instances are equal.
		return new HashCodeBuilder()
				.toHashCode();
	}

}
