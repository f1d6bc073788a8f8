/*
 * Wraps a QosServiceCenter as an ITargetElement, returning it as the element and asking it for
 * cluster and node ids on every call, so the ids follow whatever the wrapped object reports at
 * that moment.
 */
package com.soltevo.ipc.domain.event.target;

import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;

public class QosServiceCenterTarget implements ITargetElement {
	private QosServiceCenter qosServiceCenter;

	public QosServiceCenterTarget(QosServiceCenter qosServiceCenter) {
		this.qosServiceCenter = qosServiceCenter;
	}

	public IElement getElement() {
		return qosServiceCenter;
	}

	public long getClusterId() {
		return qosServiceCenter.getClusterId();
	}

	public long getNodeId() {
		return qosServiceCenter.getNodeId();
	}

}
