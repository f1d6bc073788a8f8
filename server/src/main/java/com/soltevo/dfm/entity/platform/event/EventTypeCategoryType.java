/*
 * Tells which kind of node an event type category is.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum EventTypeCategoryType {
	CONTAINER,
	EVENT_TYPE
}
