/*
 * Carries per-vserver counts and sizes for volumes, FCP and network LIFs, LUNs and qtrees, on top
 * of base info whose element type is VSERVER in both constructors. Equality and hashing come from
 * the base class. As a result, two VserverInfo objects with the same object ID are equal whatever
 * their counts.
 */
package com.soltevo.ipc.domain.info;

import com.soltevo.ipc.domain.resource.ElementType;

/**
 * VServer Information.
 */
public class VserverInfo extends AbstractInfo {

	protected int volumeCount;
	protected long volumeSize;
	protected int fcpLifCount;
	protected int networkLifCount;
	protected int lunCount;
	protected long lunSize;
	protected int qtreeCount;

	/**
	 * Default constructor.
	 */
	protected VserverInfo() {
		// Still fixes the element type, but leaves the object ID and every count and size at 0.
		super(ElementType.VSERVER);
	}

	/**
	 * @param objId server id
	 */
	public VserverInfo(long objId, int volumeCount, long volumeSize, int fcpLifCount, int networkLifCount, int lunCount, long lunSize, int qtreeCount) {
		super(ElementType.VSERVER, objId);
		this.volumeCount = volumeCount;
		this.volumeSize = volumeSize;
		this.fcpLifCount = fcpLifCount;
		this.networkLifCount = networkLifCount;
		this.lunCount = lunCount;
		this.lunSize = lunSize;
		this.qtreeCount = qtreeCount;
	}

	public int getVolumeCount() {
		return this.volumeCount;
	}

	public long getVolumeSize() {
		return this.volumeSize;
	}

	public int getFcpLifCount() {
		return this.fcpLifCount;
	}

	public int getNetworkLifCount() {
		return this.networkLifCount;
	}

	public int getLunCount() {
		return this.lunCount;
	}

	public long getLunSize() {
		return this.lunSize;
	}

	public int getQtreeCount() {
		return this.qtreeCount;
	}
}
