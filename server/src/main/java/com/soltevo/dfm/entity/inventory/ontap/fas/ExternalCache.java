package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Basic;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * External cache on a {@link ClusterNode}
 * 
 */
@Entity
public class ExternalCache implements DomainObject {
	
	/*
	 * Using hibernate_sequences instead of the default sequence table to generate id values.
	 */
	@Id
	@GeneratedValue(generator = "ExternalCacheSequence")
	@GenericGenerator(name = "ExternalCacheSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
			@Parameter(name = "table_name", value = "hibernate_sequences"),
			@Parameter(name = "segment_value", value = "inventory.ontap.fas.ExternalCache") })
	private Long id;

	/**
	 * Optimistic lock counter; a stale copy whose version no longer matches fails on update
	 * instead of overwriting newer data.
	 */
	@Version
	private int objVersion;

	/**
	 * One cache per node, loaded lazily, so reading the node needs an open session.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "clusterNode_id")
	private ClusterNode clusterNode;

	@Basic
	private long sizeInGB;

	@Basic
	private long readRequestsPerSecond;
	
	@Basic
	private long externalCacheHitsPerSecond;
	
	/**
	 * Taken as given: the setters do not check that the value lies between 0 and 100.
	 */
	@Basic
	private int usagePercentage;
	
	@Basic
	private int hitPercentage;
	
	/** Hibernate only */
	ExternalCache() {
	}

	@Override
	public Long getObjectId() {
		return id;
	}

	public ClusterNode getClusterNode() {
		return clusterNode;
	}
	
	public long getSizeInGB() {
		return sizeInGB;
	}

	/**
	 * Set the size of the External Cache in GB.
	 * @param sizeInGB
	 *            The value in GB.
	 */
	public void setSizeInGB(long sizeInGB) {
		// No range check; a negative size is stored as given.
		this.sizeInGB = sizeInGB;
	}

	public long getReadRequestsPerSecond() {
		return readRequestsPerSecond;
	}

	/**
	 * Set the total number of read requests per second on this cache.
	 * @param readRequestsPerSecond
	 */
	public void setReadRequestsPerSecond(long readRequestsPerSecond) {
		this.readRequestsPerSecond = readRequestsPerSecond;
	}

	public long getExternalCacheHitsPerSecond() {
		return externalCacheHitsPerSecond;
	}

	/**
	 * Set the total number of external cache hits per second on this cache.
	 * @param externalCacheHitsPerSecond
	 */
	public void setExternalCacheHitsPerSecond(long externalCacheHitsPerSecond) {
		this.externalCacheHitsPerSecond = externalCacheHitsPerSecond;
	}

	public int getUsagePercentage() {
		return usagePercentage;
	}

	/**
	 * Set the usage percentage for the cache.
	 * @param usagePercentage
	 */
	public void setUsagePercentage(int usagePercentage) {
		this.usagePercentage = usagePercentage;
	}

	public int getHitPercentage() {
		return hitPercentage;
	}

	/**
	 * Set the hit percentage this cache has seen.
	 * @param hitPercentage
	 */
	public void setHitPercentage(int hitPercentage) {
		this.hitPercentage = hitPercentage;
	}
}
