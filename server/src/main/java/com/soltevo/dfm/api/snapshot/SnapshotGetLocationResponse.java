package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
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
 * <p>
 * APIResponse of APIRequest {@link com.soltevo.dfm.api.snapshot.SnapshotGetLocationRequest}
 * List of {@link com.soltevo.dfm.api.snapshot.SnapshotLocationResultInfo} containing the details of the per-resource results of the operation <br>
 * This API retrieve the location information of the specified snapshot images.<br>
 * </p>
 *
 * @see com.soltevo.dfm.api.snapshot.SnapshotGetLocationRequest
 * @see com.soltevo.dfm.api.snapshot.SnapshotLocationResultInfo
 * @see com.soltevo.dfm.api.snapshot.SnapshotLocationInfo
 */
@Api(value = "snapshot-get-location")
@Status(value = StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUT", "EINVALIDOBJECTTYPE", "EOBJECTNOTFOUND", "ESNAPSHOTNOTFOUND", "E_INVALID_RESOURCE_KEY" })
public class SnapshotGetLocationResponse implements APIResponse<SnapshotGetLocationRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until set; a response with no results set differs from one with an empty list in
	// equals.
	private List<SnapshotLocationResultInfo> snapshotLocationResults;

	/**
	 * Default constructor.
	 */
	public SnapshotGetLocationResponse() {
	}

	/**
	 * <p>
	 * Set List of SnapshotLocationResultInfo. 
	 * </p>
	 *
	 * @param snapshotLocationResults List of SnapshotLocationResultInfo
	 */
	@Output("snapshot-location-results")
	@Type("snapshot-location-result-info[]")
	public void setSnapshotLocationResults(final List<SnapshotLocationResultInfo> snapshotLocationResults) {
		// The caller's list is held by reference, not copied.
		this.snapshotLocationResults = snapshotLocationResults;
	}

	/**
	 * <p>
	 * Get List of SnapshotLocationResultInfo.
	 * </p>
	 *
	 * @return List of SnapshotLocationResultInfo
	 */
	public List<SnapshotLocationResultInfo> getSnapshotLocationResults() {
		return snapshotLocationResults;
	}

	/**
	 * <p>
	 * Set List of SnapshotLocationResultInfo. 
	 * Used with method chaining.
	 * </p>
	 *
	 * @param snapshotLocationResults List of SnapshotLocationResultInfo
	 */
	public SnapshotGetLocationResponse withSnapshotLocationResults(final List<SnapshotLocationResultInfo> snapshotLocationResults) {
		// Same reference-holding assignment as the setter, returning this for chaining.
		this.snapshotLocationResults = snapshotLocationResults;
		return this;
	}

	/**
	 * <p>
	 * Set List of SnapshotLocationResultInfo. 
	 * Used with method chaining.
	 * Set the details of the per-resource results of the operation.
	 * </p>
	 *
	 * @param snapshotLocationResults List of SnapshotLocationResultInfo
	 */
	public SnapshotGetLocationResponse withSnapshotLocationResults(final SnapshotLocationResultInfo... snapshotLocationResults) {
		// Copied into a new ArrayList so that adding to the results later does not hit the
		// fixed-size list from Arrays.asList; a null array throws NullPointerException.
		this.snapshotLocationResults = new ArrayList<SnapshotLocationResultInfo>(Arrays.asList(snapshotLocationResults));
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
		if (!(obj instanceof SnapshotGetLocationResponse)) {
			return false;
		}
		final SnapshotGetLocationResponse that = (SnapshotGetLocationResponse) obj;
		// Results compare by order and content, so the same results in another order make
		// responses unequal.
		return new EqualsBuilder().append(this.snapshotLocationResults, that.snapshotLocationResults).isEquals();
	}

	/*
	* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses the same single field as equals, so equal responses hash alike.
		return new HashCodeBuilder().append(snapshotLocationResults).toHashCode();
	}
}
