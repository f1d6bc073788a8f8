package com.soltevo.ipc.domain.headroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Headroom resource: a node or an aggregate with the headroom samples computed for it.
 */
public class HeadroomResource {

	/**
	 * Headroom resource types.
	 */
	public enum Type {
		/** Node. */
		NODE,
		/** Aggregate. */
		AGGREGATE
	}

	/** Headroom resource type. */
	private final Type type;
	/** Headroom resource ID. */
	private long id;
	/** Headroom samples, oldest first. */
	private List<HeadroomSample> samples = new ArrayList<HeadroomSample>();

	/**
	 * Constructor.
	 * 
	 * @param type the type of this Headroom resource.
	 */
	public HeadroomResource(Type type) {
		this.type = type;
	}

	public Type getType() {
		return type;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public List<HeadroomSample> getSamples() {
		return samples;
	}

	public void setSamples(List<HeadroomSample> samples) {
		this.samples = samples;
	}
}
