package com.soltevo.ipc.domain.headroom;

// Node Headroom Historical resource
public class NodeHeadroomHistoricalResource extends HeadroomHistoricalResource {
	
	/** HA pair ID. */
	private final Long haPairId;
	
	/** Number of processors on node. */
	private final Long numProcessors;
	
	/**
	 * HA pair ID and processor count are boxed and may be null. In NodeHeadroomResource the HA
	 * pair ID is a primitive long instead.
	 */
	public NodeHeadroomHistoricalResource(long objId, Long haPairId, Long numProcessors) {
		super(HHRType.NODE, objId);
		this.haPairId = haPairId;
		this.numProcessors = numProcessors;
	}

	/**
	 * Getter for HA pair ID.
	 * 
	 * @return the HA pair ID.
	 */
	public Long getHaPairId() {
		return haPairId;
	}

	/**
	 * Getter for number of processors.
	 * 
	 * @return the number of processors.
	 */
	public Long getNumProcessors() {
		return numProcessors;
	}
}
