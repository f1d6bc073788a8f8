/*
 * Lets implementers hand out the cluster name cache they hold.
 */
package com.soltevo.transition.operations.cft.common;

public interface CftCDotInfoCacheHolder {
    TransitionCftCModeInfoCache getcDotInfoCache();
}
