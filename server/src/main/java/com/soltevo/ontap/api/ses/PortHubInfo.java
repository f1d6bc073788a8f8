package com.soltevo.ontap.api.ses;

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
 * Maps the port-hub-info typedef. All fields are boxed, so absent elements stay null.
 */
@Typedef("port-hub-info")
public class PortHubInfo  implements Serializable  
{
	/**
	 * Pinned serialization id. Keep it unless a field change makes old streams incompatible.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * This is the only signed field in these beans. The declared range of -2^31 to 2^31-1 is
	 * exactly Java's int range, so Integer fits with no widening.
	 */
	private Integer clockDelta;
	/**
	 * The declared range is 0 to 23, which is narrower than the 0 to 99 used for bay numbers in
	 * PhyExpanderInfo.
	 */
	private Integer diskBay;
	/**
	 * Long is needed for the unsigned 32-bit range. Its top value, 4294967295, exceeds
	 * Integer.MAX_VALUE.
	 */
	private Long insertCount;
	private Long invalidCrcCount;
	private Long invalidWordCount;
	private Long lipCount;
	private Long loopUpCount;
	private String portId;
	private String portState;
	private Long stallCount;
	/**
	 * The declared range is 0 to 100. Nothing here clamps or checks it, so a value such as 150 is
	 * stored as given.
	 */
	private Integer utilizationPercentage;

	/**
	 * Set the clock-delta property: The clock delta for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param clockDelta
	 */
	@Element("clock-delta")
	@Type("integer")
	@Range(min = "-2^31", max = "2^31-1")
	public void setClockDelta(Integer clockDelta)
	{
		// Negative values are valid here. Do not apply the non-negative assumption used by the
		// counters.
		this.clockDelta = clockDelta;
	}

	/**
	 * Get the clock-delta property: The clock delta for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return clockDelta
	 */
	public Integer getClockDelta()
	{
		return clockDelta;
	}

	/**
	 * Fluent setter for the clock-delta property: The clock delta for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param clockDelta
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withClockDelta(Integer clockDelta)
	{
		this.clockDelta = clockDelta;
		return this;
	}

	/**
	 * Set the disk-bay property: Disk bay number for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param diskBay
	 */
	@Element("disk-bay")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "23")
	public void setDiskBay(Integer diskBay)
	{
		// Stores the value unchecked. The 0 to 23 bound exists only as annotation metadata.
		this.diskBay = diskBay;
	}

	/**
	 * Get the disk-bay property: Disk bay number for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return diskBay
	 */
	public Integer getDiskBay()
	{
		return diskBay;
	}

	/**
	 * Fluent setter for the disk-bay property: Disk bay number for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param diskBay
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withDiskBay(Integer diskBay)
	{
		this.diskBay = diskBay;
		return this;
	}

	/**
	 * Set the insert-count property: Insert count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param insertCount
	 */
	@Element("insert-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setInsertCount(Long insertCount)
	{
		this.insertCount = insertCount;
	}

	/**
	 * Get the insert-count property: Insert count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return insertCount
	 */
	public Long getInsertCount()
	{
		return insertCount;
	}

	/**
	 * Fluent setter for the insert-count property: Insert count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param insertCount
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withInsertCount(Long insertCount)
	{
		this.insertCount = insertCount;
		return this;
	}

	/**
	 * Set the invalid-crc-count property: Invalid CRC count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param invalidCrcCount
	 */
	@Element("invalid-crc-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setInvalidCrcCount(Long invalidCrcCount)
	{
		this.invalidCrcCount = invalidCrcCount;
	}

	/**
	 * Get the invalid-crc-count property: Invalid CRC count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return invalidCrcCount
	 */
	public Long getInvalidCrcCount()
	{
		return invalidCrcCount;
	}

	/**
	 * Fluent setter for the invalid-crc-count property: Invalid CRC count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param invalidCrcCount
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withInvalidCrcCount(Long invalidCrcCount)
	{
		this.invalidCrcCount = invalidCrcCount;
		return this;
	}

	/**
	 * Set the invalid-word-count property: Invalid word count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param invalidWordCount
	 */
	@Element("invalid-word-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setInvalidWordCount(Long invalidWordCount)
	{
		this.invalidWordCount = invalidWordCount;
	}

	/**
	 * Get the invalid-word-count property: Invalid word count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return invalidWordCount
	 */
	public Long getInvalidWordCount()
	{
		return invalidWordCount;
	}

	/**
	 * Fluent setter for the invalid-word-count property: Invalid word count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param invalidWordCount
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withInvalidWordCount(Long invalidWordCount)
	{
		this.invalidWordCount = invalidWordCount;
		return this;
	}

	/**
	 * Set the lip-count property: Loop initialization primitive count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param lipCount
	 */
	@Element("lip-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLipCount(Long lipCount)
	{
		// Null here means the optional element was absent. That is not the same as a count of
		// zero, and equals keeps the two apart.
		this.lipCount = lipCount;
	}

	/**
	 * Get the lip-count property: Loop initialization primitive count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return lipCount
	 */
	public Long getLipCount()
	{
		return lipCount;
	}

	/**
	 * Fluent setter for the lip-count property: Loop initialization primitive count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param lipCount
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withLipCount(Long lipCount)
	{
		this.lipCount = lipCount;
		return this;
	}

	/**
	 * Set the loop-up-count property: The loop-up count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param loopUpCount
	 */
	@Element("loop-up-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setLoopUpCount(Long loopUpCount)
	{
		this.loopUpCount = loopUpCount;
	}

	/**
	 * Get the loop-up-count property: The loop-up count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return loopUpCount
	 */
	public Long getLoopUpCount()
	{
		return loopUpCount;
	}

	/**
	 * Fluent setter for the loop-up-count property: The loop-up count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param loopUpCount
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withLoopUpCount(Long loopUpCount)
	{
		this.loopUpCount = loopUpCount;
		return this;
	}

	/**
	 * Set the port-id property: The port ID.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param portId
	 */
	@Element("port-id")
	@Type("string")
	@Internable
	public void setPortId(String portId)
	{
		// Required by its annotations and marked @Internable, but stored unchecked and not
		// interned here.
		this.portId = portId;
	}

	/**
	 * Get the port-id property: The port ID.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return portId
	 */
	public String getPortId()
	{
		return portId;
	}

	/**
	 * Fluent setter for the port-id property: The port ID.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param portId
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withPortId(String portId)
	{
		this.portId = portId;
		return this;
	}

	/**
	 * Set the port-state property: Port state for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param portState
	 */
	@Element("port-state")
	@Type("string")
	@Internable
	public void setPortState(String portState)
	{
		this.portState = portState;
	}

	/**
	 * Get the port-state property: Port state for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return portState
	 */
	public String getPortState()
	{
		return portState;
	}

	/**
	 * Fluent setter for the port-state property: Port state for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param portState
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withPortState(String portState)
	{
		this.portState = portState;
		return this;
	}

	/**
	 * Set the stall-count property: Stall count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param stallCount
	 */
	@Element("stall-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setStallCount(Long stallCount)
	{
		this.stallCount = stallCount;
	}

	/**
	 * Get the stall-count property: Stall count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return stallCount
	 */
	public Long getStallCount()
	{
		return stallCount;
	}

	/**
	 * Fluent setter for the stall-count property: Stall count for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param stallCount
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withStallCount(Long stallCount)
	{
		this.stallCount = stallCount;
		return this;
	}

	/**
	 * Set the utilization-percentage property: The utilization percentage for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param utilizationPercentage
	 */
	@Element("utilization-percentage")
	@Type("integer")
	@Range(min = "0", max = "100")
	public void setUtilizationPercentage(Integer utilizationPercentage)
	{
		// There is no bounds enforcement. Callers should not assume the value is within 0 to 100
		// unless the processor checked it.
		this.utilizationPercentage = utilizationPercentage;
	}

	/**
	 * Get the utilization-percentage property: The utilization percentage for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return utilizationPercentage
	 */
	public Integer getUtilizationPercentage()
	{
		return utilizationPercentage;
	}

	/**
	 * Fluent setter for the utilization-percentage property: The utilization percentage for this port.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param utilizationPercentage
	 * @return this object to facilitate fluent api
	 */
	public PortHubInfo withUtilizationPercentage(Integer utilizationPercentage)
	{
		this.utilizationPercentage = utilizationPercentage;
		return this;
	}

	/**
	 * Overrides Object.equals(); compares all attributes.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut before the field-by-field comparison.
		if (obj == this)
			return true;

		// Rejects null and foreign types. Subclasses are accepted, because instanceof is used
		// rather than a class comparison.
		if (!(obj instanceof PortHubInfo))
			return false;

		PortHubInfo that = (PortHubInfo) obj;

		// Null-safe comparison of all eleven fields. Keep this list identical to the one in
		// hashCode.
		return new EqualsBuilder()
			.append(this.clockDelta, that.clockDelta)
			.append(this.diskBay, that.diskBay)
			.append(this.insertCount, that.insertCount)
			.append(this.invalidCrcCount, that.invalidCrcCount)
			.append(this.invalidWordCount, that.invalidWordCount)
			.append(this.lipCount, that.lipCount)
			.append(this.loopUpCount, that.loopUpCount)
			.append(this.portId, that.portId)
			.append(this.portState, that.portState)
			.append(this.stallCount, that.stallCount)
			.append(this.utilizationPercentage, that.utilizationPercentage)
			.isEquals();
	}

	/**
	 * Overrides Object.hashCode(); incorporates all attributes.
	 */
	@Override
	public int hashCode()
	{
		// Must cover the same fields as equals. Because the fields are mutable, do not change an
		// instance while it is stored in a hash-based collection.
		return new HashCodeBuilder()
			.append(this.clockDelta)
			.append(this.diskBay)
			.append(this.insertCount)
			.append(this.invalidCrcCount)
			.append(this.invalidWordCount)
			.append(this.lipCount)
			.append(this.loopUpCount)
			.append(this.portId)
			.append(this.portState)
			.append(this.stallCount)
			.append(this.utilizationPercentage)
			.toHashCode();
	}
}
