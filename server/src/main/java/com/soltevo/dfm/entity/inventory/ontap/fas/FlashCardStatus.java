package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;

/**
 * Indicates the current status of the flash-card-info object.
 *
 */
@RuntimeRetainedGwtCompatible
public enum FlashCardStatus implements OntapEnum<String> {

    /**
     * FlashCard is online.
     */
    ONLINE("online"),

    /**
     * FlashCard is healthy; SSD life OK.
     */
    OK("ok"),

    /**
     * Failure of either the FlashCard or its attached SSD(s).
     */
    FAILED("failed"),

    /**
     * Erasing FlashCard.
     */
    ERASING("erasing"),

    /**
     * FlashCard has been erased.
     */
    ERASED("erased"),

    /**
     * Offline with hardware failure on a link.
     */
    OFFLINE_FAILED("offline_failed"),

    /**
     * Offline because SSD wear life has been %100 consumed.
     */
    OFFLINE_THRESHOLD("offline_threshold"),

    /** Used for missing values and values that cannot be mapped. */
    BARD_UNMAPPED(null);

    /**
     * Null only for BARD_UNMAPPED, so toOntapValue can return null.
     */
    private final String ontapValue;

    private FlashCardStatus(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    @Override
    public String toOntapValue() {
        return ontapValue;
    }

    @Override
    public String toZapiValue() {
        return toOntapValue();
    }

    public static FlashCardStatus fromOntapValue(String ontapValue) {
        // Input is lower-cased first, so "ONLINE" and "online" both map to ONLINE; null skips the
        // lookup.
        return ontapValue != null
            ? OntapEnumUtils.fromOntapValue(FlashCardStatus.class, FlashCardStatus.BARD_UNMAPPED, ontapValue.toLowerCase())
            : BARD_UNMAPPED;
    }
}
