package com.soltevo.dfm.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.dataprotection.SnapshotIdentifier;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * The locations of a requested snapshot.
 * 
 */
@Typedef("snapshot-location-result-info")
public class SnapshotLocationResultInfo implements Serializable {

	/**
	 * Fixed at 1 so instances serialized before a field change can still be read; changing it
	 * breaks deserialization of previously written instances.
	 */
	private static final long serialVersionUID = 1L;

	private SnapshotIdentifier requestedSnapshotIdentifier;
	/**
	 * May be null when the server omitted the element; an empty list and null are not equal under
	 * equals.
	 */
	private List<SnapshotLocationInfo> snapshotLocations;

	/**
	 * Sets the requestedSnapshotIdentifier
	 * <p>
	 * 
	 * <br>
	 * The snapshot identifier whose locations were requested.
	 * 
	 * @param requestedSnapshotIdentifier The identifier of the snapshot. SnapshotIdentifier
	 */
	@Element("requested-snapshot-identifier")
	@Type("snapshot-identifier")
	public void setRequestedSnapshotIdentifier(
			SnapshotIdentifier requestedSnapshotIdentifier) {
		this.requestedSnapshotIdentifier = requestedSnapshotIdentifier;
	}

	/**
	 * Gets the requestedSnapshotIdentifier.
	 * <p>
	 * 
	 * <br>
	 * The snapshot identifier whose locations were requested.
	 * 
	 * @return returns SnapshotIdentifier
	 */
	public SnapshotIdentifier getRequestedSnapshotIdentifier() {
		return this.requestedSnapshotIdentifier;
	}

	/**
	 * Fluent form of the setter; it returns this so calls can be chained and mutates the same
	 * instance.
	 */
	public SnapshotLocationResultInfo withRequestedSnapshotIdentifier(
			SnapshotIdentifier requestedSnapshotIdentifier) {
		this.requestedSnapshotIdentifier = requestedSnapshotIdentifier;
		return this;
	}

	/**
	 * Sets the snapshotLocations
	 * <p>
	 * 
	 * <br>
	 * The snapshot locations.
	 * 
	 * @param snapshotLocations list of snapshot locations
	 */
	@Element("snapshot-locations")
	@Type("snapshot-location-info[]")
	public void setSnapshotLocations(List<SnapshotLocationInfo> snapshotLocations) {
		this.snapshotLocations = snapshotLocations;
	}

	/**
	 * Gets the snapshotLocations.
	 * <p>
	 * 
	 * <br>
	 * The snapshot locations.
	 * 
	 * @return returns array of SnapshotLocationInfo
	 */
	public List<SnapshotLocationInfo> getSnapshotLocations() {
		return this.snapshotLocations;
	}

	/**
	 * Stores the caller's list as is, so later changes to that list show up in this object and in
	 * its hash code.
	 */
	public SnapshotLocationResultInfo withSnapshotLocations(
			List<SnapshotLocationInfo> snapshotLocations) {
		this.snapshotLocations = snapshotLocations;
		return this;
	}
	public SnapshotLocationResultInfo withSnapshotLocations(
			SnapshotLocationInfo... snapshotLocations) {
		// Copies the varargs into a new ArrayList so the result can grow, unlike the fixed-size
		// list from Arrays.asList. No arguments gives an empty list, not null.
		this.snapshotLocations = new ArrayList<SnapshotLocationInfo>(Arrays.asList(snapshotLocations));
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

		if (!(obj instanceof SnapshotLocationResultInfo)) {
			return false;
		}

		SnapshotLocationResultInfo that = (SnapshotLocationResultInfo) obj;
		// Both fields take part, and the list is compared element by element in order, so the same
		// locations in another order are not equal.
		return new EqualsBuilder()
				.append(this.requestedSnapshotIdentifier, that.requestedSnapshotIdentifier)
				.append(this.snapshotLocations, that.snapshotLocations)
				.isEquals();
	}

	/**
	 * Returns a hash code value for the object.
	 */
	@Override
	public int hashCode() {
		// Must append the same fields as equals so equal objects share a hash; mutating a field
		// after use as a map key loses the entry.
		return new HashCodeBuilder()
				.append(this.requestedSnapshotIdentifier)
				.append(this.snapshotLocations)
				.toHashCode();
	}

}
