/*
 * An Element tagged AGGREGATE_UNACCOUNTED_WORKLOAD that adds no fields or behavior.
 */
package com.soltevo.ipc.domain.resource;

/**
 * Aggregate unaccounted workload object class
 */
public class AggregateUnaccountedWorkload extends Element {

	protected AggregateUnaccountedWorkload() {
		super(ElementType.AGGREGATE_UNACCOUNTED_WORKLOAD);
	}

	public AggregateUnaccountedWorkload(long objId, String resourceKey, String name) {
		// Takes the key before the name but passes the name first to Element.
		super(ElementType.AGGREGATE_UNACCOUNTED_WORKLOAD, objId, name, resourceKey);
	}
}
