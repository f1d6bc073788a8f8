package com.soltevo.dfm.webui.client.debugids.storage;

/**
 * DebugIds for Volume threshold field which is a threshold text box and nearly full field which is a threshold combo box.
 * 
 */
public enum VolumeThresholdIds {

    /**
     * Debug Id for capacity threshold.
     */
    VOLUME_THRESHOLD_CAPACITY,

    /**
     * Debug Id for full threshold field.
     */
    VOLUME_THRESHOLD_FULL_FIELD,

    /**
     * Debug Id for nearly full threshold field.
     */
    VOLUME_THRESHOLD_NEARLY_FULL_FIELD,

    /**
     * Debug Id for full interval threshold field.
     */
    VOLUME_THRESHOLD_FULL_INTERVAL_FIELD,

    /**
     * Debug Id for full interval threshold field text box.
     */
    VOLUME_THRESHOLD_FULL_INTERVAL_TEXTBOX,

    /**
     * Debug Id for full interval threshold field combo box.
     */
    VOLUME_THRESHOLD_FULL_INTERVAL_COMBO,

    /**
     * Debug Id for full interval threshold field combo box panel.
     */
    VOLUME_THRESHOLD_FULL_INTERVAL_PANEL,

    /**
     * Debug Id for few days until full field for threshold window.
     */
    VOLUME_THRESHOLD_FEW_DAYS_UNTIL_FULL_FIELD,

    /**
     * Debug Id for very few days until full field for threshold window.
     */
    VOLUME_THRESHOLD_VERY_FEW_DAYS_UNTIL_FULL_FIELD,

    /**
     * Debug Id for Growth threshold.
     */
    VOLUME_THRESHOLD_GROWTH,

    /**
     * Debug Id for Growth threshold event minimum change field.
     */
    VOLUME_THRESHOLD_GROWTH_EVENT_MIN_CHANGE_FIELD,

    /**
     * Debug Id for quota threshold.
     */
    VOLUME_THRESHOLD_QUOTA,

    /**
     * Debug Id for quota threshold overcommitted field.
     */
    VOLUME_THRESHOLD_QUOTA_OVERCOMMITTED_FIELD,

    /**
     * Debug Id for quota threshold nearly overcommitted field.
     */
    VOLUME_THRESHOLD_QUOTA_NEARLY_OVERCOMMITTED_FIELD,

    /**
     * Debug Id for space reserve threshold.
     */
    VOLUME_THRESHOLD_SPACE_RESERVE,

    /**
     * Debug Id for space reserve threshold depleted field
     */
    VOLUME_THRESHOLD_SPACE_RESERVE_DEPLETED_FIELD,

    /**
     * Debug Id for space reserve threshold nearly depleted field
     */
    VOLUME_THRESHOLD_SPACE_RESERVE_NEARLY_DEPLETED_FIELD,

}
