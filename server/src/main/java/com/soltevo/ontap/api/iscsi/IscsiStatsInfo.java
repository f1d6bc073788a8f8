/*
 * Describes one "iscsi-stats-info" record: four nested statistics objects named for CDB, error,
 * received and transmitted data, plus a vserver name. The same class serves as a result row in
 * both response types and as the query and desired-attributes templates in
 * IscsiStatsGetIterRequest. All fields are nullable and start null. Each field has a setter
 * carrying its element mapping, a getter and a chaining with method.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-stats-info")
public class IscsiStatsInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Each nested statistics object is held by reference, not copied, so sharing one instance
	 * across several IscsiStatsInfo objects links their state.
	 */
	private IscsiCdbStatsInfo iscsiCdbStats;
	private IscsiErrorStatsInfo iscsiErrorStats;
	private IscsiReceivedStatsInfo iscsiReceivedStats;
	private IscsiTransmittedStatsInfo iscsiTransmittedStats;
	private String vserver;
	
	@Element("iscsi-cdb-stats")
	@Type("iscsi-cdb-stats-info")
	public void setIscsiCdbStats(IscsiCdbStatsInfo iscsiCdbStats) {
		this.iscsiCdbStats = iscsiCdbStats;
	}
	
	public IscsiCdbStatsInfo getIscsiCdbStats() {
		return iscsiCdbStats;
	}	
	
	public IscsiStatsInfo withIscsiCdbStats(IscsiCdbStatsInfo iscsiCdbStats) {
		this.iscsiCdbStats = iscsiCdbStats;
		return this;
	}
	@Element("iscsi-error-stats")
	@Type("iscsi-error-stats-info")
	public void setIscsiErrorStats(IscsiErrorStatsInfo iscsiErrorStats) {
		this.iscsiErrorStats = iscsiErrorStats;
	}
	
	public IscsiErrorStatsInfo getIscsiErrorStats() {
		return iscsiErrorStats;
	}	
	
	public IscsiStatsInfo withIscsiErrorStats(IscsiErrorStatsInfo iscsiErrorStats) {
		this.iscsiErrorStats = iscsiErrorStats;
		return this;
	}
	@Element("iscsi-received-stats")
	@Type("iscsi-received-stats-info")
	public void setIscsiReceivedStats(IscsiReceivedStatsInfo iscsiReceivedStats) {
		this.iscsiReceivedStats = iscsiReceivedStats;
	}
	
	public IscsiReceivedStatsInfo getIscsiReceivedStats() {
		return iscsiReceivedStats;
	}	
	
	public IscsiStatsInfo withIscsiReceivedStats(IscsiReceivedStatsInfo iscsiReceivedStats) {
		this.iscsiReceivedStats = iscsiReceivedStats;
		return this;
	}
	@Element("iscsi-transmitted-stats")
	@Type("iscsi-transmitted-stats-info")
	public void setIscsiTransmittedStats(IscsiTransmittedStatsInfo iscsiTransmittedStats) {
		this.iscsiTransmittedStats = iscsiTransmittedStats;
	}
	
	public IscsiTransmittedStatsInfo getIscsiTransmittedStats() {
		return iscsiTransmittedStats;
	}	
	
	public IscsiStatsInfo withIscsiTransmittedStats(IscsiTransmittedStatsInfo iscsiTransmittedStats) {
		this.iscsiTransmittedStats = iscsiTransmittedStats;
		return this;
	}
	@Element("vserver")
	@Type("string")
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return vserver;
	}	
	
	public IscsiStatsInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(final Object obj)
	{
		if (obj == this)
			return true;

		if (!(obj instanceof IscsiStatsInfo))
			return false;

		IscsiStatsInfo that = (IscsiStatsInfo) obj;

		// Each nested object is compared through its own equals method rather than by identity.
		// Two instances with all five fields null are equal.
		return new EqualsBuilder()
					.append(this.iscsiCdbStats, that.iscsiCdbStats)
					.append(this.iscsiErrorStats, that.iscsiErrorStats)
					.append(this.iscsiReceivedStats, that.iscsiReceivedStats)
					.append(this.iscsiTransmittedStats, that.iscsiTransmittedStats)
					.append(this.vserver, that.vserver)				
					.isEquals();
	}

	@Override
	public int hashCode()
	{
		// A field added to hashCode but not to equals would let equal objects hash differently and
		// break HashMap and HashSet lookups, so keep both lists in step.
		return new HashCodeBuilder()
					.append(this.iscsiCdbStats)
					.append(this.iscsiErrorStats)
					.append(this.iscsiReceivedStats)
					.append(this.iscsiTransmittedStats)
					.append(this.vserver)				
					.toHashCode();
	}
}
