package com.soltevo.ipc.domain.headroom;

/**
 * Aggregate Headroom resource.
 */
public class AggregateHeadroomResource extends HeadroomResource {
	
	/**
	 * Constructor.
	 * 
	 * @param id the Aggregate ID.
	 */
	public AggregateHeadroomResource(long id) {
		// The type has to reach the superclass constructor. The ID is set afterwards through the
		// setter.
		super(Type.AGGREGATE);
		setId(id);
	}
}
