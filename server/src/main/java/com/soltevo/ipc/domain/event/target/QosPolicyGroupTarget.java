/*
 * Wraps a QosPolicyGroup as an ITargetElement, returning it as the element and reading its cluster
 * id on each call; the node id is a constant, so code reading node ids from any ITargetElement
 * must accept -1.
 */
package com.soltevo.ipc.domain.event.target;

import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;

public class QosPolicyGroupTarget implements ITargetElement {
	private QosPolicyGroup qosPolicyGroup;

	public QosPolicyGroupTarget(QosPolicyGroup qosPolicyGroup) {
		this.qosPolicyGroup = qosPolicyGroup;
	}

	public IElement getElement() {
		return qosPolicyGroup;
	}

	public long getClusterId() {
		return qosPolicyGroup.getClusterId();
	}

	public long getNodeId() {
		// A policy group has no node; -1 marks that
		return -1;
	}

}
