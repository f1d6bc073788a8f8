/*
 * A marker type for threshold builder rows, with no members; ThresholdBuilderGroup implements it.
 */
package com.soltevo.dfm.webui.client.storage.thresholds;

public interface ThresholdBuilderRowInterface {
}
