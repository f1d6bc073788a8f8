package com.soltevo.ipc.domain.headroom;

/**
 * Node Headroom resource.
 */
public class NodeHeadroomResource extends HeadroomResource {
	
	/** HA pair ID. */
	private final long haPairId;
	
	/** Number of processors on node. */
	private final Long numProcessors;
	
	/**
	 * Constructor.
	 * 
	 * @param nodeId the ID of this node.
	 * @param haPairId the HA pair ID.
	 * @param numProcessors the number of processors.
	 */
	public NodeHeadroomResource(long nodeId, long haPairId, Long numProcessors) {
		// The type goes to the superclass first, then the node ID is set through the setter.
		super(Type.NODE);
		setId(nodeId);
		this.haPairId = haPairId;
		// numProcessors is a boxed Long and may be null.
		this.numProcessors = numProcessors;
	}

	/**
	 * Getter for HA pair ID.
	 * 
	 * @return the HA pair ID.
	 */
	public long getHaPairId() {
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
