/*
 * An Element tagged AGGREGATE_TOTAL_WORKLOAD that adds no fields or behavior.
 */
package com.soltevo.ipc.domain.resource;

/**
 * Aggregate total workload object class
 */
public class AggregateTotalWorkload extends Element {

	protected AggregateTotalWorkload() {
		super(ElementType.AGGREGATE_TOTAL_WORKLOAD);
	}

	public AggregateTotalWorkload(long objId, String resourceKey, String name) {
		// Takes the key before the name but passes the name first to Element.
		super(ElementType.AGGREGATE_TOTAL_WORKLOAD, objId, name, resourceKey);
	}
}
