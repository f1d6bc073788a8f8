package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This element contains NFS statistics of the client identified by the input.
 * 
 */
@Typedef("nfs-stats-info")
public class NfsStatsInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Held as Long because the declared range runs to 2^32-1, that is 4294967295, which is above
	 * Integer.MAX_VALUE of 2147483647.
	 */
	private Long badcallsTotal;

	/**
	 * Held as BigInteger because the declared range runs to 2^64-1, which is above Long.MAX_VALUE
	 * of 2^63-1.
	 */
	private BigInteger callsTotal;

	/**
	 * The v2, v3 and v4 groups are separate fields, and any of them may be null when the reply
	 * omits that element.
	 */
	private Nfsv2ClientStatsInfo nfsv2ClientStats;

	private Nfsv3ClientStatsInfo nfsv3ClientStats;

	private Nfsv4ClientStatsInfo nfsv4ClientStats;

	/**
	 * <p>
	 * The total number of RPC calls received from this client for which the credential was invalid.
	 * 
	 * @param badcallsTotal
	 */
	@Element("badcalls-total")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setBadcallsTotal(Long badcallsTotal) {
		this.badcallsTotal = badcallsTotal;
	}

	public Long getBadcallsTotal() {
		return this.badcallsTotal;
	}

	/**
	 * <p>
	 * The total number of RPC calls received from this client for which the credential was invalid.
	 * 
	 * @param badcallsTotal
	 */
	public NfsStatsInfo withBadcallsTotal(Long badcallsTotal) {
		this.badcallsTotal = badcallsTotal;
		return this;
	}

	/**
	 * <p>
	 * The total number of RPC calls received from this client.
	 * 
	 * @param callsTotal
	 */
	@Element("calls-total")
	@Type("integer")
	@Range(min = "0", max = "2^64-1")
	public void setCallsTotal(BigInteger callsTotal) {
		// The setter performs no range check, so a negative value would be stored as given.
		this.callsTotal = callsTotal;
	}

	public BigInteger getCallsTotal() {
		return this.callsTotal;
	}

	/**
	 * <p>
	 * The total number of RPC calls received from this client.
	 * 
	 * @param callsTotal
	 */
	public NfsStatsInfo withCallsTotal(BigInteger callsTotal) {
		this.callsTotal = callsTotal;
		return this;
	}

	/**
	 * <p>
	 * This element contains statistics for various NFS v2 operations from the client identified by the input.
	 * 
	 * @param nfsv2ClientStats
	 */
	@Element("nfsv2-client-stats")
	@Type("nfsv2-client-stats-info")
	public void setNfsv2ClientStats(Nfsv2ClientStatsInfo nfsv2ClientStats) {
		this.nfsv2ClientStats = nfsv2ClientStats;
	}

	public Nfsv2ClientStatsInfo getNfsv2ClientStats() {
		return this.nfsv2ClientStats;
	}

	/**
	 * <p>
	 * This element contains statistics for various NFS v2 operations from the client identified by the input.
	 * 
	 * @param nfsv2ClientStats
	 */
	public NfsStatsInfo withNfsv2ClientStats(Nfsv2ClientStatsInfo nfsv2ClientStats) {
		this.nfsv2ClientStats = nfsv2ClientStats;
		return this;
	}

	/**
	 * <p>
	 * This element contains statistics for various NFS v3 operations from the client identified by the input.
	 * 
	 * @param nfsv3ClientStats
	 */
	@Element("nfsv3-client-stats")
	@Type("nfsv3-client-stats-info")
	public void setNfsv3ClientStats(Nfsv3ClientStatsInfo nfsv3ClientStats) {
		this.nfsv3ClientStats = nfsv3ClientStats;
	}

	public Nfsv3ClientStatsInfo getNfsv3ClientStats() {
		return this.nfsv3ClientStats;
	}

	/**
	 * <p>
	 * This element contains statistics for various NFS v3 operations from the client identified by the input.
	 * 
	 * @param nfsv3ClientStats
	 */
	public NfsStatsInfo withNfsv3ClientStats(Nfsv3ClientStatsInfo nfsv3ClientStats) {
		this.nfsv3ClientStats = nfsv3ClientStats;
		return this;
	}

	/**
	 * <p>
	 * This element contains statistics for various NFS v4 operations from the client identified by the input.
	 * 
	 * @param nfsv4ClientStats
	 */
	@Element("nfsv4-client-stats")
	@Type("nfsv4-client-stats-info")
	public void setNfsv4ClientStats(Nfsv4ClientStatsInfo nfsv4ClientStats) {
		this.nfsv4ClientStats = nfsv4ClientStats;
	}

	public Nfsv4ClientStatsInfo getNfsv4ClientStats() {
		return this.nfsv4ClientStats;
	}

	/**
	 * <p>
	 * This element contains statistics for various NFS v4 operations from the client identified by the input.
	 * 
	 * @param nfsv4ClientStats
	 */
	public NfsStatsInfo withNfsv4ClientStats(Nfsv4ClientStatsInfo nfsv4ClientStats) {
		this.nfsv4ClientStats = nfsv4ClientStats;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof NfsStatsInfo)) {
			return false;
		}
		NfsStatsInfo rhs = (NfsStatsInfo) obj;
		// Every counter and every per-version group must match for two instances to be equal;
		// BigInteger comparison here goes through equals, so values must match exactly.
		return new EqualsBuilder().append(badcallsTotal, rhs.badcallsTotal).append(callsTotal, rhs.callsTotal)
				.append(nfsv2ClientStats, rhs.nfsv2ClientStats).append(nfsv3ClientStats, rhs.nfsv3ClientStats)
				.append(nfsv4ClientStats, rhs.nfsv4ClientStats).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals does.
		return new HashCodeBuilder().append(badcallsTotal).append(callsTotal).append(nfsv2ClientStats).append(nfsv3ClientStats)
				.append(nfsv4ClientStats).toHashCode();
	}

}
