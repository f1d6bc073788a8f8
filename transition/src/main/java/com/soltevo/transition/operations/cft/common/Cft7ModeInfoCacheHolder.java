/*
 * Lets implementers hand out the 7-Mode controller name cache they hold.
 */
package com.soltevo.transition.operations.cft.common;

public interface Cft7ModeInfoCacheHolder {
    TransitionCft7ModeInfoCache get7ModeInfoCache();
}
