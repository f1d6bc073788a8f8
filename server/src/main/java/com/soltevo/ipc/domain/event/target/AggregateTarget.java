/*
 * Wraps an Aggregate as an ITargetElement, returning it as the element and asking it for cluster
 * and node ids on each call.
 */
package com.soltevo.ipc.domain.event.target;

import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.IElement;

public class AggregateTarget implements ITargetElement {
	private Aggregate aggregate;


	/**
	 * A null aggregate is stored without a check, and the id getters then throw
	 * NullPointerException.
	 */
	public AggregateTarget(Aggregate aggregate) {
		this.aggregate = aggregate;
	}

	public IElement getElement() {
		return aggregate;
	}

	public long getClusterId() {
		return aggregate.getClusterId();
	}

	public long getNodeId() {
		return aggregate.getNodeId();
	}

}
