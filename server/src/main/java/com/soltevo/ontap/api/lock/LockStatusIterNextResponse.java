package com.soltevo.ontap.api.lock;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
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
 * Iterator next API for lock-status-iter-* iterator.  Refer to the lock-status-iter-start API for a description of the LockStatus API operation.
 */
@Api( "lock-status-iter-next" )
@Family( {"ontap-c","vfiler"} )
@Status( StatusEnum.PUBLIC )
public class LockStatusIterNextResponse
	implements IterNextAPIResponse<LockStatusIterNextRequest, LockStatusInfo>, Serializable
{

	// Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	// changes in an incompatible way.
	private static final long serialVersionUID = 1L;

	private List<LockStatusInfo> lockStatus;
	// Reports the count that the server returned. It is not derived from lockStatus, so the two
	// values are not kept in sync by this class.
	private Integer records;

	/**
	 * Set the lock-status<br>
	 * Lock details<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Output("lock-status")
	@Type("lock-status-info[]")
	public void setLockStatus(List<LockStatusInfo> lockStatus) { this.lockStatus = lockStatus; }

	/**
	 * Get the lock-status<br>
	 * Lock details<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public List<LockStatusInfo> getLockStatus () { return this.lockStatus; }

	/**
	 * Set the lock-status<br>
	 * Lock details<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param lockStatus
	 *            lock-status-info Lock details
	 * @return LockStatusIterNextResponse this.
	 */
	public LockStatusIterNextResponse withLockStatus (List<LockStatusInfo> lockStatus) { this.lockStatus = lockStatus; return this; }

	/**
	 * Set the lock-status<br>
	 * Lock details<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param lockStatus
	 *            lock-status-info Lock details
	 * @return LockStatusIterNextResponse this.
	 */
	public LockStatusIterNextResponse withLockStatus (LockStatusInfo... lockStatus) { this.lockStatus = new ArrayList<LockStatusInfo>(Arrays.asList(lockStatus)); return this; }

	/**
	 * Set the records<br>
	 * Number of records returned.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Output("records")
	@Type("integer")
	public void setRecords(Integer records) { this.records = records; }

	/**
	 * Get the records<br>
	 * Number of records returned.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public Integer getRecords () { return this.records; }

	/**
	 * Set the records<br>
	 * Number of records returned.<br>
	 *
	 * <li>Required: true</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param records
	 *            integer Number of records returned.
	 * @return LockStatusIterNextResponse this.
	 */
	public LockStatusIterNextResponse withRecords (Integer records) { this.records = records; return this; }

	// Compares the list in order together with the records count.
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockStatusIterNextResponse)) return false;
		LockStatusIterNextResponse that = (LockStatusIterNextResponse)obj;
		return new EqualsBuilder().
			append(this.lockStatus, that.lockStatus).
			append(this.records, that.records).
			isEquals();
	}

	// Hashes the same fields as equals so that equal responses hash alike.
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.lockStatus).
			append(this.records).
			toHashCode();
	}

	/* (non-Javadoc)
	 * @see com.soltevo.common.zapi.annotation.IterNextAPIResponse#getRecordList()
	 */
	@Override
	public List<LockStatusInfo> getRecordList() {
		// Exposes lock-status as the generic record list of the iterator, returning the same list
		// reference rather than a copy.
		return getLockStatus();
	}

	/* (non-Javadoc)
	 * @see com.soltevo.common.zapi.annotation.IterNextAPIResponse#setRecordList(java.util.List)
	 */
	@Override
	public void setRecordList(List<LockStatusInfo> records) {
		// Stores the given list itself without copying it, and leaves records unchanged.
		setLockStatus(records);
	}
}
