/*
 * Holds one set of counters for a single phy together with that phy's index: disparity, invalid
 * CRC, invalid dword, link-changed, reset and sync-loss counts. All seven fields are optional Long
 * values, written by setters or chaining with-methods and read by getters. Each carries the same
 * 0..2^32-1 range annotation. equals and hashCode cover all seven fields in the same order.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  
 * Typedef defined for storage bridge sas-port statistics information.
 **/
@Typedef("storage-bridge-sas-port-statistics-info")
public class StorageBridgeSasPortStatisticsInfo implements Serializable {
	/**
	 * Because the value is explicit, adding a counter field does not by itself break reading
	 * serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every counter is a Long: values up to 2^32-1 = 4294967295 exceed the int maximum of
	 * 2147483647, and null separates an unset counter from a count of 0.
	 */
	private Long phyDisparityCount;
	private Long phyIndex;
	private Long phyInvalidCrcCount;
	private Long phyInvalidDwordCount;
	private Long phyLinkChangedCount;
	private Long phyResetCount;
	private Long phySyncLossesCount;
	
	
	/**
     * Disparity Error Count reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-disparity-count") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhyDisparityCount(Long phyDisparityCount) {
		// Stores the count as given; nothing here checks the range, so -1L or 4294967296L is kept.
		this.phyDisparityCount = phyDisparityCount;
	}
	/**
	 * Returns null when unset; unboxing that straight to long would throw NullPointerException.
	 */
	public Long getPhyDisparityCount() {
		return phyDisparityCount;
	}
	public StorageBridgeSasPortStatisticsInfo withPhyDisparityCount(Long phyDisparityCount) {
		this.phyDisparityCount = phyDisparityCount;
		return this;
	}
	
	
	
	/**
     * PHY index reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-index") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhyIndex(Long phyIndex) {
		// Identifies which phy the counts belong to. It is compared in equals like any counter, so
		// identical counts on two phys are unequal.
		this.phyIndex = phyIndex;
	}
	public Long getPhyIndex() {
		return phyIndex;
	}
	public StorageBridgeSasPortStatisticsInfo withPhyIndex(Long phyIndex) {
		this.phyIndex = phyIndex;
		return this;
	}
	
	
	/**
     * Invalid CRC Count reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-invalid-crc-count") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhyInvalidCrcCount(Long phyInvalidCrcCount) {
		this.phyInvalidCrcCount = phyInvalidCrcCount;
	}
	public Long getPhyInvalidCrcCount() {
		return phyInvalidCrcCount;
	}
	public StorageBridgeSasPortStatisticsInfo withPhyInvalidCrcCount(Long phyInvalidCrcCount) {
		this.phyInvalidCrcCount = phyInvalidCrcCount;
		return this;
	}
	
	
	/**
     * Invalid DWord Count reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-invalid-dword-count") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhyInvalidDwordCount(Long phyInvalidDwordCount) {
		this.phyInvalidDwordCount = phyInvalidDwordCount;
	}
	public Long getPhyInvalidDwordCount() {
		return phyInvalidDwordCount;
	}
	public StorageBridgeSasPortStatisticsInfo withPhyInvalidDwordCount(Long phyInvalidDwordCount) {
		this.phyInvalidDwordCount = phyInvalidDwordCount;
		return this;
	}
	
	/**
     * Phy Link Changed Count reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-link-changed-count") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhyLinkChangedCount(Long phyLinkChangedCount) {
		this.phyLinkChangedCount = phyLinkChangedCount;
	}
	public Long getPhyLinkChangedCount() {
		return phyLinkChangedCount;
	}
	public StorageBridgeSasPortStatisticsInfo withPhyLinkChangedCount(Long phyLinkChangedCount) {
		this.phyLinkChangedCount = phyLinkChangedCount;
		return this;
	}
	
	/**
     * Phy Reset Count reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-reset-count") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhyResetCount(Long phyResetCount) {
		this.phyResetCount = phyResetCount;
	}
	public Long getPhyResetCount() {
		return phyResetCount;
	}
	public StorageBridgeSasPortStatisticsInfo withPhyResetCount(Long phyResetCount) {
		this.phyResetCount = phyResetCount;
		return this;
	}
	
	
	/**
     * Phy Sync Losses Count reported by the ATTO Board.
     *
     * <p>
     * Attributes: optional
     * 
     * Range: [0..2^32-1]
     *      
     * 
     */

	@Element("phy-sync-losses-count") 
	@Type("integer") 
	@Optional 
	@Range(min="0", max="2^32-1")
	public void setPhySyncLossesCount(Long phySyncLossesCount) {
		this.phySyncLossesCount = phySyncLossesCount;
	}
	public Long getPhySyncLossesCount() {
		return phySyncLossesCount;
	}
	/**
	 * Chaining form: new
	 * StorageBridgeSasPortStatisticsInfo().withPhyIndex(0L).withPhyResetCount(3L) yields a record
	 * whose other five counters are null.
	 */
	public StorageBridgeSasPortStatisticsInfo withPhySyncLossesCount(Long phySyncLossesCount) {
		this.phySyncLossesCount = phySyncLossesCount;
		return this;
	}
	
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		// instanceof is false for null and unrelated types, so those return false before any field
		// is read.
		if (!(obj instanceof StorageBridgeSasPortStatisticsInfo)) return false;
		StorageBridgeSasPortStatisticsInfo that = (StorageBridgeSasPortStatisticsInfo) obj;
		// Records are equal only when all seven fields match, with nulls matching nulls; a record
		// with phyResetCount 0 and one with it null differ.
		return new EqualsBuilder()
			.append(phyDisparityCount, that.phyDisparityCount)
			.append(phyIndex, that.phyIndex)
			.append(phyInvalidCrcCount, that.phyInvalidCrcCount)
			.append(phyInvalidDwordCount, that.phyInvalidDwordCount)
			.append(phyLinkChangedCount, that.phyLinkChangedCount)
			.append(phyResetCount, that.phyResetCount)
			.append(phySyncLossesCount, that.phySyncLossesCount)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Fields are appended in the same order as in equals, and HashCodeBuilder's fixed seeds
		// give equal records the same hash across runs. Changing a counter after storing the
		// record in a hash set changes its hash.
		return new HashCodeBuilder()
			.append(phyDisparityCount)
			.append(phyIndex)
			.append(phyInvalidCrcCount)
			.append(phyInvalidDwordCount)
			.append(phyLinkChangedCount)
			.append(phyResetCount)
			.append(phySyncLossesCount)
			.toHashCode();
	}
	
}
