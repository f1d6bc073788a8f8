/*
 * Common view of a target: its element and its cluster and node ids.
 */
package com.soltevo.ipc.domain.event.target;

import com.soltevo.ipc.domain.resource.IElement;

public interface ITargetElement {
	IElement getElement();

	long getClusterId();

	long getNodeId();
}
