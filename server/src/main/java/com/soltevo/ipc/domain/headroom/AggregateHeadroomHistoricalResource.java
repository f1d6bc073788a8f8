/*
 * Fixes the historical headroom resource type to AGGREGATE, so callers supply only the object ID.
 */
package com.soltevo.ipc.domain.headroom;

/**
 * Aggregate Headroom Historical resource.
 */
public class AggregateHeadroomHistoricalResource extends HeadroomHistoricalResource {

	public AggregateHeadroomHistoricalResource(long objId) {
		super(HHRType.AGGREGATE, objId);
	}
}
