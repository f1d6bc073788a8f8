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
 * Maps the phy-expander-info typedef onto this bean. Every field is a boxed type, so an element
 * that never arrived reads back as null rather than as zero or false.
 */
@Typedef("phy-expander-info")
public class PhyExpanderInfo implements Serializable
{
	/**
	 * Pinned so that serialized forms stay readable after compatible edits. Change it only when a
	 * field change breaks old streams.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Integer is enough here because the declared range is only 0 to 99.
	 */
	private Integer bayNumber;
	/**
	 * Held as Long because the declared range reaches 2^32-1 = 4294967295. That is above
	 * Integer.MAX_VALUE (2147483647), so an int would overflow on the top half of the range.
	 */
	private Long crcErrorCount;
	/**
	 * Nested typedef value. equals and hashCode delegate to DongleInfo's own equals and hashCode
	 * for this field.
	 */
	private DongleInfo dongleData;
	private Long invalidDwordCount;
	private String linkRate;
	private Long lossDwordCount;
	private Long pathwayTimeout;
	private Long phyChangeCount;
	/**
	 * Integer is enough here because the declared range is only 0 to 99.
	 */
	private Integer phyNumber;
	private String phyPowerStatus;
	private Long phyResetProblem;
	private String phyState;
	private String phyType;
	private String portId;
	private String portState;
	/**
	 * Integer covers the declared range of 0 to 255. powerCycleCount, releaseCount and
	 * reserveCount all share this width.
	 */
	private Integer powerCycleCount;
	private Integer releaseCount;
	private Integer reserveCount;
	/**
	 * Like the other unsigned 32-bit counters in this class, this is held as Long so that values
	 * up to 4294967295 fit.
	 */
	private Long runningDisparityCount;

	/**
	 * Set the bay-number property: Bay number for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param bayNumber
	 */
	@Element("bay-number")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "99")
	public void setBayNumber(Integer bayNumber)
	{
		// No range or null check happens here. The @Range and @Optional annotations on this method
		// are metadata for the annotation processor, and any value, including null or 100, is
		// stored as given.
		this.bayNumber = bayNumber;
	}

	/**
	 * Get the bay-number property: Bay number for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return bayNumber
	 */
	public Integer getBayNumber()
	{
		return bayNumber;
	}

	/**
	 * Fluent setter for the bay-number property: Bay number for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param bayNumber
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withBayNumber(Integer bayNumber)
	{
		// Same assignment as setBayNumber, but returns this so calls can be chained. Keep the two
		// in step if either ever gains checks.
		this.bayNumber = bayNumber;
		return this;
	}

	/**
	 * Set the crc-error-count property: CRC error count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param crcErrorCount
	 */
	@Element("crc-error-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setCrcErrorCount(Long crcErrorCount)
	{
		// Values outside 0 to 4294967295, such as negatives, are stored unchanged. Bounds are not
		// enforced in this class.
		this.crcErrorCount = crcErrorCount;
	}

	/**
	 * Get the crc-error-count property: CRC error count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return crcErrorCount
	 */
	public Long getCrcErrorCount()
	{
		return crcErrorCount;
	}

	/**
	 * Fluent setter for the crc-error-count property: CRC error count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param crcErrorCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withCrcErrorCount(Long crcErrorCount)
	{
		this.crcErrorCount = crcErrorCount;
		return this;
	}

	/**
	 * Set the dongle-data property: Dongle information for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param dongleData
	 */
	@Element("dongle-data")
	@Type("dongle-info")
	@Optional
	public void setDongleData(DongleInfo dongleData)
	{
		// Stores the caller's reference as-is. Later changes made through that reference show up
		// in this object and in its hashCode.
		this.dongleData = dongleData;
	}

	/**
	 * Get the dongle-data property: Dongle information for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return dongleData
	 */
	public DongleInfo getDongleData()
	{
		return dongleData;
	}

	/**
	 * Fluent setter for the dongle-data property: Dongle information for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param dongleData
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withDongleData(DongleInfo dongleData)
	{
		this.dongleData = dongleData;
		return this;
	}

	/**
	 * Set the invalid-dword-count property: Invalid dword count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param invalidDwordCount
	 */
	@Element("invalid-dword-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setInvalidDwordCount(Long invalidDwordCount)
	{
		this.invalidDwordCount = invalidDwordCount;
	}

	/**
	 * Get the invalid-dword-count property: Invalid dword count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return invalidDwordCount
	 */
	public Long getInvalidDwordCount()
	{
		return invalidDwordCount;
	}

	/**
	 * Fluent setter for the invalid-dword-count property: Invalid dword count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param invalidDwordCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withInvalidDwordCount(Long invalidDwordCount)
	{
		this.invalidDwordCount = invalidDwordCount;
		return this;
	}

	/**
	 * Set the link-rate property: Link rate for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param linkRate
	 */
	@Element("link-rate")
	@Type("string")
	@Optional
	public void setLinkRate(String linkRate)
	{
		// Stores whatever string arrives. An empty string and null are kept distinct, and equals
		// treats them as different.
		this.linkRate = linkRate;
	}

	/**
	 * Get the link-rate property: Link rate for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return linkRate
	 */
	public String getLinkRate()
	{
		return linkRate;
	}

	/**
	 * Fluent setter for the link-rate property: Link rate for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param linkRate
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withLinkRate(String linkRate)
	{
		this.linkRate = linkRate;
		return this;
	}

	/**
	 * Set the loss-dword-count property: Loss dword count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param lossDwordCount
	 */
	@Element("loss-dword-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setLossDwordCount(Long lossDwordCount)
	{
		this.lossDwordCount = lossDwordCount;
	}

	/**
	 * Get the loss-dword-count property: Loss dword count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return lossDwordCount
	 */
	public Long getLossDwordCount()
	{
		return lossDwordCount;
	}

	/**
	 * Fluent setter for the loss-dword-count property: Loss dword count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param lossDwordCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withLossDwordCount(Long lossDwordCount)
	{
		this.lossDwordCount = lossDwordCount;
		return this;
	}

	/**
	 * Set the pathway-timeout property: Pathway timeout count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param pathwayTimeout
	 */
	@Element("pathway-timeout")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPathwayTimeout(Long pathwayTimeout)
	{
		this.pathwayTimeout = pathwayTimeout;
	}

	/**
	 * Get the pathway-timeout property: Pathway timeout count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return pathwayTimeout
	 */
	public Long getPathwayTimeout()
	{
		return pathwayTimeout;
	}

	/**
	 * Fluent setter for the pathway-timeout property: Pathway timeout count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param pathwayTimeout
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPathwayTimeout(Long pathwayTimeout)
	{
		this.pathwayTimeout = pathwayTimeout;
		return this;
	}

	/**
	 * Set the phy-change-count property: Phy change count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param phyChangeCount
	 */
	@Element("phy-change-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPhyChangeCount(Long phyChangeCount)
	{
		this.phyChangeCount = phyChangeCount;
	}

	/**
	 * Get the phy-change-count property: Phy change count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return phyChangeCount
	 */
	public Long getPhyChangeCount()
	{
		return phyChangeCount;
	}

	/**
	 * Fluent setter for the phy-change-count property: Phy change count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param phyChangeCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPhyChangeCount(Long phyChangeCount)
	{
		this.phyChangeCount = phyChangeCount;
		return this;
	}

	/**
	 * Set the phy-number property: Phy number for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyNumber
	 */
	@Element("phy-number")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "99")
	public void setPhyNumber(Integer phyNumber)
	{
		this.phyNumber = phyNumber;
	}

	/**
	 * Get the phy-number property: Phy number for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return phyNumber
	 */
	public Integer getPhyNumber()
	{
		return phyNumber;
	}

	/**
	 * Fluent setter for the phy-number property: Phy number for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyNumber
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPhyNumber(Integer phyNumber)
	{
		this.phyNumber = phyNumber;
		return this;
	}

	/**
	 * Set the phy-power-status property: Phy power status for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyPowerStatus
	 */
	@Element("phy-power-status")
	@Type("string")
	@Optional
	@Internable
	public void setPhyPowerStatus(String phyPowerStatus)
	{
		// @Internable applies only to the annotation metadata. This setter performs no interning
		// itself, so equality still relies on String.equals.
		this.phyPowerStatus = phyPowerStatus;
	}

	/**
	 * Get the phy-power-status property: Phy power status for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return phyPowerStatus
	 */
	public String getPhyPowerStatus()
	{
		return phyPowerStatus;
	}

	/**
	 * Fluent setter for the phy-power-status property: Phy power status for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyPowerStatus
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPhyPowerStatus(String phyPowerStatus)
	{
		this.phyPowerStatus = phyPowerStatus;
		return this;
	}

	/**
	 * Set the phy-reset-problem property: Phy reset problem count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param phyResetProblem
	 */
	@Element("phy-reset-problem")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPhyResetProblem(Long phyResetProblem)
	{
		this.phyResetProblem = phyResetProblem;
	}

	/**
	 * Get the phy-reset-problem property: Phy reset problem count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return phyResetProblem
	 */
	public Long getPhyResetProblem()
	{
		return phyResetProblem;
	}

	/**
	 * Fluent setter for the phy-reset-problem property: Phy reset problem count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param phyResetProblem
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPhyResetProblem(Long phyResetProblem)
	{
		this.phyResetProblem = phyResetProblem;
		return this;
	}

	/**
	 * Set the phy-state property: Phy state for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyState
	 */
	@Element("phy-state")
	@Type("string")
	@Optional
	@Internable
	public void setPhyState(String phyState)
	{
		this.phyState = phyState;
	}

	/**
	 * Get the phy-state property: Phy state for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return phyState
	 */
	public String getPhyState()
	{
		return phyState;
	}

	/**
	 * Fluent setter for the phy-state property: Phy state for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyState
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPhyState(String phyState)
	{
		this.phyState = phyState;
		return this;
	}

	/**
	 * Set the phy-type property: Phy type for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyType
	 */
	@Element("phy-type")
	@Type("string")
	@Optional
	@Internable
	public void setPhyType(String phyType)
	{
		this.phyType = phyType;
	}

	/**
	 * Get the phy-type property: Phy type for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return phyType
	 */
	public String getPhyType()
	{
		return phyType;
	}

	/**
	 * Fluent setter for the phy-type property: Phy type for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>internable: true</li>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param phyType
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPhyType(String phyType)
	{
		this.phyType = phyType;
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
		// portId is required by its annotations, since @Optional is absent, but nothing here
		// rejects null.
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
	public PhyExpanderInfo withPortId(String portId)
	{
		this.portId = portId;
		return this;
	}

	/**
	 * Set the port-state property: Port state for this PHY.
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
	 * Get the port-state property: Port state for this PHY.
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
	 * Fluent setter for the port-state property: Port state for this PHY.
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
	public PhyExpanderInfo withPortState(String portState)
	{
		this.portState = portState;
		return this;
	}

	/**
	 * Set the power-cycle-count property: The power cycle count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerCycleCount
	 */
	@Element("power-cycle-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
	public void setPowerCycleCount(Integer powerCycleCount)
	{
		this.powerCycleCount = powerCycleCount;
	}

	/**
	 * Get the power-cycle-count property: The power cycle count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return powerCycleCount
	 */
	public Integer getPowerCycleCount()
	{
		return powerCycleCount;
	}

	/**
	 * Fluent setter for the power-cycle-count property: The power cycle count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param powerCycleCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withPowerCycleCount(Integer powerCycleCount)
	{
		this.powerCycleCount = powerCycleCount;
		return this;
	}

	/**
	 * Set the release-count property: The release count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param releaseCount
	 */
	@Element("release-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
	public void setReleaseCount(Integer releaseCount)
	{
		this.releaseCount = releaseCount;
	}

	/**
	 * Get the release-count property: The release count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return releaseCount
	 */
	public Integer getReleaseCount()
	{
		return releaseCount;
	}

	/**
	 * Fluent setter for the release-count property: The release count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param releaseCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withReleaseCount(Integer releaseCount)
	{
		this.releaseCount = releaseCount;
		return this;
	}

	/**
	 * Set the reserve-count property: The reserve count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param reserveCount
	 */
	@Element("reserve-count")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "255")
	public void setReserveCount(Integer reserveCount)
	{
		this.reserveCount = reserveCount;
	}

	/**
	 * Get the reserve-count property: The reserve count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @return reserveCount
	 */
	public Integer getReserveCount()
	{
		return reserveCount;
	}

	/**
	 * Fluent setter for the reserve-count property: The reserve count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: false</li>
	 * </ul>
	 * 
	 * @param reserveCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withReserveCount(Integer reserveCount)
	{
		this.reserveCount = reserveCount;
		return this;
	}

	/**
	 * Set the running-disparity-count property: Running disparity count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param runningDisparityCount
	 */
	@Element("running-disparity-count")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setRunningDisparityCount(Long runningDisparityCount)
	{
		// Last of the required 32-bit counters. If a new field is added, it must be appended to
		// both equals and hashCode, or equal objects could hash differently.
		this.runningDisparityCount = runningDisparityCount;
	}

	/**
	 * Get the running-disparity-count property: Running disparity count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @return runningDisparityCount
	 */
	public Long getRunningDisparityCount()
	{
		return runningDisparityCount;
	}

	/**
	 * Fluent setter for the running-disparity-count property: Running disparity count for this PHY.
	 * 
	 * <p>Attributes:</p>
	 * <ul>
	 * <li>required: true</li>
	 * </ul>
	 * 
	 * @param runningDisparityCount
	 * @return this object to facilitate fluent api
	 */
	public PhyExpanderInfo withRunningDisparityCount(Long runningDisparityCount)
	{
		this.runningDisparityCount = runningDisparityCount;
		return this;
	}

	/**
	 * Overrides Object.equals(); compares all attributes.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// Identity shortcut. It also makes x.equals(x) true without walking every field.
		if (obj == this)
			return true;

		// instanceof also rejects null. Because it admits subclasses, a subclass that adds state
		// and overrides equals could break symmetry.
		if (!(obj instanceof PhyExpanderInfo))
			return false;

		PhyExpanderInfo that = (PhyExpanderInfo) obj;

		// Compares field by field. Two nulls count as equal, and a null against a value counts as
		// unequal. The field list must match the one in hashCode exactly.
		return new EqualsBuilder()
			.append(this.bayNumber, that.bayNumber)
			.append(this.crcErrorCount, that.crcErrorCount)
			.append(this.dongleData, that.dongleData)
			.append(this.invalidDwordCount, that.invalidDwordCount)
			.append(this.linkRate, that.linkRate)
			.append(this.lossDwordCount, that.lossDwordCount)
			.append(this.pathwayTimeout, that.pathwayTimeout)
			.append(this.phyChangeCount, that.phyChangeCount)
			.append(this.phyNumber, that.phyNumber)
			.append(this.phyPowerStatus, that.phyPowerStatus)
			.append(this.phyResetProblem, that.phyResetProblem)
			.append(this.phyState, that.phyState)
			.append(this.phyType, that.phyType)
			.append(this.portId, that.portId)
			.append(this.portState, that.portState)
			.append(this.powerCycleCount, that.powerCycleCount)
			.append(this.releaseCount, that.releaseCount)
			.append(this.reserveCount, that.reserveCount)
			.append(this.runningDisparityCount, that.runningDisparityCount)
			.isEquals();
	}

	/**
	 * Overrides Object.hashCode(); incorporates all attributes.
	 */
	@Override
	public int hashCode()
	{
		// Uses the same fields as equals, so equal objects get equal hashes. Because every field
		// is mutable, changing one after the object is placed in a HashSet or used as a HashMap
		// key will hide it from lookups.
		return new HashCodeBuilder()
			.append(this.bayNumber)
			.append(this.crcErrorCount)
			.append(this.dongleData)
			.append(this.invalidDwordCount)
			.append(this.linkRate)
			.append(this.lossDwordCount)
			.append(this.pathwayTimeout)
			.append(this.phyChangeCount)
			.append(this.phyNumber)
			.append(this.phyPowerStatus)
			.append(this.phyResetProblem)
			.append(this.phyState)
			.append(this.phyType)
			.append(this.portId)
			.append(this.portState)
			.append(this.powerCycleCount)
			.append(this.releaseCount)
			.append(this.reserveCount)
			.append(this.runningDisparityCount)
			.toHashCode();
	}
}
