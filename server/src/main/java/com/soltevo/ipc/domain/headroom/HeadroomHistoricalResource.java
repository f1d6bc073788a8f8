package com.soltevo.ipc.domain.headroom;

/**
 * Headroom Historical resource.
 */
public class HeadroomHistoricalResource {
	
	/**
	 * Headroom Historical resource types.
	 */
	public enum HHRType {
		/** Node. */
		NODE,
		/** Aggregate. */
		AGGREGATE
	};
	
	//////////////////////////////////
	//////////// Variables ///////////
	//////////////////////////////////
	
	/** Headroom Historical resource type. */
	private final HHRType type;
	/** Headroom Historical resource ID. */
	private final long id;
	/** Seed IOPS value. */
	private long seedIops;
	/** Headroom historical sample. */
	private HeadroomHistoricalSample sample;
	
	/**
	 * Constructor.
	 * 
	 * @param type the type of this Headroom Historical resource.
	 * @param id the ID of this Headroom Historical resource.
	 */
	public HeadroomHistoricalResource(HHRType type, long id) {
		// Type and ID are final, so they are fixed when the object is built. Seed IOPS starts at 0
		// and the sample starts as null until their setters are called.
		this.type = type;
		this.id = id;
	}
	
	/**
	 * Headroom Historical resource ID getter.
	 * 
	 * @return the resource ID.
	 */
	public long getId() {
		return id;
	}
	
	/**
	 * Headroom historical sample getter.
	 * 
	 * @return the historical sample.
	 */
	public HeadroomHistoricalSample getSample() {
		// Returns null until setSample has been called.
		return sample;
	}
	
	/**
	 * Headroom historical sample setter.
	 * 
	 * @param sample the sample value to set.
	 */
	public void setSample(HeadroomHistoricalSample sample) {
		this.sample = sample;
	}
	
	/**
	 * Headroom historical resource type getter.
	 * 
	 * @return the Headroom historical resource type.
	 */
	public HHRType getType() {
		return type;
	}

	/**
	 * Getter for seed IOPS.
	 * 
	 * @return the seed IOPS number.
	 */
	public long getSeedIops() {
		// Returns 0 if setSeedIops was never called.
		return seedIops;
	}

	/**
	 * Setter for seed IOPS.
	 * 
	 * @param seedIops the seed IOPS to set.
	 */
	public void setSeedIops(long seedIops) {
		this.seedIops = seedIops;
	}
}
