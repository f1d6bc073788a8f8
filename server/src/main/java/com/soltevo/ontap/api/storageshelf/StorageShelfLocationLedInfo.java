package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Location LED status of a storage shelf.
 * 
 * 
 * 
 */
@Typedef("storage-shelf-location-led-info")
public class StorageShelfLocationLedInfo implements Serializable {

	/**
	 * This type is nested inside requests and responses that are themselves serializable, so its
	 * serialized form has to stay compatible with theirs.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The value is kept as a plain string, not an enum, so any value the server sends is stored
	 * without being checked.
	 */
	private String ledStatus;
	/**
	 * A Long is used so the full unsigned 32-bit range up to 2^32-1 fits, and null means the
	 * element was left out.
	 */
	private Long shelfId;
	/**
	 * Together with shelf-id, this field picks out the shelf whose LED the status refers to.
	 */
	private String shelfName;
	/**
	 * It is held as a Long for the same reason as shelf-id: to cover the unsigned 32-bit range.
	 */
	private Long stackId;

	/**
	 * 
	 * Sets the led-status field of the StorageShelfLocationLedInfo.
	 * 
	 * @param ledStatus
	 *            Represents the status of the Shelf's LED. on: The LED glows.
	 *            It represents the shelf identification status. Refer
	 *            shelf-name and shelf-id for finding the actual shelf to
	 *            identify. off: The LED does not glow.
	 * 
	 * 
	 */
	@Element("led-status")
	@Type("storage-shelf-led-status")
	@Optional
	@Internable
	public void setLedStatus(String ledStatus) {
		this.ledStatus = ledStatus;
	}

	/**
	 * 
	 * Gets the led-status field of the StorageShelfLocationLedInfo.
	 * 
	 * @return Represents the status of the Shelf's LED. on: The LED glows. It
	 *         represents the shelf identification status. Refer shelf-name and
	 *         shelf-id for finding the actual shelf to identify. off: The LED
	 *         does not glow.
	 */
	public String getLedStatus() {
		return ledStatus;
	}

	/**
	 * 
	 * Sets the led-status field of the StorageShelfLocationLedInfo.
	 * 
	 * @param ledStatus
	 *            Represents the status of the Shelf's LED. on: The LED glows.
	 *            It represents the shelf identification status. Refer
	 *            shelf-name and shelf-id for finding the actual shelf to
	 *            identify. off: The LED does not glow.
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedInfo with ledStatus
	 *         set
	 */
	public StorageShelfLocationLedInfo withLedStatus(String ledStatus) {
		this.ledStatus = ledStatus;
		return this;
	}

	/**
	 * 
	 * Sets the shelf-id field of the StorageShelfLocationLedInfo.
	 * 
	 * @param shelfId
	 *            ID of the shelf.
	 * 
	 * 
	 */
	@Element("shelf-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setShelfId(Long shelfId) {
		this.shelfId = shelfId;
	}

	/**
	 * 
	 * Gets the shelf-id field of the StorageShelfLocationLedInfo.
	 * 
	 * @return ID of the shelf.
	 */
	public Long getShelfId() {
		return shelfId;
	}

	/**
	 * 
	 * Sets the shelf-id field of the StorageShelfLocationLedInfo.
	 * 
	 * @param shelfId
	 *            ID of the shelf.
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedInfo with shelfId
	 *         set
	 */
	public StorageShelfLocationLedInfo withShelfId(Long shelfId) {
		this.shelfId = shelfId;
		return this;
	}

	/**
	 * 
	 * Sets the shelf-name field of the StorageShelfLocationLedInfo.
	 * 
	 * @param shelfName
	 *            Name of the shelf.
	 * 
	 * 
	 */
	@Element("shelf-name")
	@Type("string")
	@Optional
	public void setShelfName(String shelfName) {
		this.shelfName = shelfName;
	}

	/**
	 * 
	 * Gets the shelf-name field of the StorageShelfLocationLedInfo.
	 * 
	 * @return Name of the shelf.
	 */
	public String getShelfName() {
		return shelfName;
	}

	/**
	 * 
	 * Sets the shelf-name field of the StorageShelfLocationLedInfo.
	 * 
	 * @param shelfName
	 *            Name of the shelf.
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedInfo with shelfName
	 *         set
	 */
	public StorageShelfLocationLedInfo withShelfName(String shelfName) {
		this.shelfName = shelfName;
		return this;
	}

	/**
	 * 
	 * Sets the stack-id field of the StorageShelfLocationLedInfo.
	 * 
	 * @param stackId
	 *            Stack ID of the shelf.
	 * 
	 * 
	 */
	@Element("stack-id")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setStackId(Long stackId) {
		this.stackId = stackId;
	}

	/**
	 * 
	 * Gets the stack-id field of the StorageShelfLocationLedInfo.
	 * 
	 * @return Stack ID of the shelf.
	 */
	public Long getStackId() {
		return stackId;
	}

	/**
	 * 
	 * Sets the stack-id field of the StorageShelfLocationLedInfo.
	 * 
	 * @param stackId
	 *            Stack ID of the shelf.
	 * 
	 * 
	 * @return Returns an instance of StorageShelfLocationLedInfo with stackId
	 *         set
	 */
	public StorageShelfLocationLedInfo withStackId(Long stackId) {
		this.stackId = stackId;
		return this;
	}

	/**
	 * All four fields take part in equality, so a query template and a full record will differ
	 * whenever any field differs.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof StorageShelfLocationLedInfo))
			return false;

		StorageShelfLocationLedInfo rhs = (StorageShelfLocationLedInfo) obj;
		return new EqualsBuilder().append(this.ledStatus, rhs.ledStatus)
				.append(this.shelfId, rhs.shelfId)
				.append(this.shelfName, rhs.shelfName)
				.append(this.stackId, rhs.stackId).isEquals();
	}

	/**
	 * Because instances can be changed, the hash moves whenever a field is set, so do not change
	 * an instance while it sits in a hashed collection.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.ledStatus).append(
				this.shelfId).append(this.shelfName).append(this.stackId)
				.toHashCode();
	}

}
