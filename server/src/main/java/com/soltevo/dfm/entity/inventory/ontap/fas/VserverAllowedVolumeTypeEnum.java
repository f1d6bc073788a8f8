/*
 * Lists three volume-type settings, each carrying a display label that doubles as its toString.
 * fromAllowedVolumeType matches the exact label through a prebuilt read-only map, while getByName
 * matches the constant name regardless of case.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@RuntimeRetainedGwtCompatible
public enum VserverAllowedVolumeTypeEnum {

    FLEXVOL("FlexVol"),
    FLEXVOL_FLEXGROUP("FlexVol / FlexGroup"),
    INFINITEVOL("InfiniteVol");

    private String allowedVolumeType;

    VserverAllowedVolumeTypeEnum(String allowedVolumeType) {
        this.allowedVolumeType = allowedVolumeType;
    }

    public String getAllowedVolumeType() {
        return this.allowedVolumeType;
    }

    /**
     * Keyed by label, so "FlexVol / FlexGroup" maps to FLEXVOL_FLEXGROUP. The static block fills
     * it after the constants exist, so values() is complete.
     */
    private static final Map<String, VserverAllowedVolumeTypeEnum> ENUM_MAP;

    public static Map<String, VserverAllowedVolumeTypeEnum> getEnumMap() {
        return ENUM_MAP;
    }

    public static VserverAllowedVolumeTypeEnum fromAllowedVolumeType(String value) {
        // Exact, case-sensitive match on the label; an unknown label returns null.
        return ENUM_MAP.get(value);
    }

    static {
        Map<String, VserverAllowedVolumeTypeEnum> map = new HashMap<String, VserverAllowedVolumeTypeEnum>();
        for (VserverAllowedVolumeTypeEnum instance : VserverAllowedVolumeTypeEnum.values()) {
            map.put(instance.getAllowedVolumeType(), instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    @Override
    public String toString() {
        return this.allowedVolumeType;
    }

    public static VserverAllowedVolumeTypeEnum getByName(String name) {
        // Upper-cases the input so that "flexvol_flexgroup" resolves to FLEXVOL_FLEXGROUP. A name
        // that matches no constant is caught and returned as null.
        String upperCaseName = name.toUpperCase();
        try {
            return VserverAllowedVolumeTypeEnum.valueOf(upperCaseName);
        } catch (Exception e) {
            return null;
        }
    }
}
