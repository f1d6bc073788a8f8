/*
 * Holds the HA health levels and their database strings. It offers two lookups: by stored string,
 * and by constant name in any case.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

@RuntimeRetainedGwtCompatible
public enum HaState {

    NOT_APPLICABLE("not_applicable"),
    NORMAL("normal"),
    WARNING("warning"),
    ERROR("error");

    private String dbValue;

    private HaState(String dbValue){
        this.dbValue = dbValue;
    }

    public String getDbValue(){
        return this.dbValue;
    }

    /**
     * Returns null, not a default, when the input is null or matches no stored string; the loop
     * keeps scanning after a hit.
     */
    public static HaState fromDbValue(String dbValue) {
        HaState haState = null;

        if (dbValue != null) {
            for (HaState state : HaState.values()) {
                if (dbValue.equals(state.getDbValue())) {
                    haState = state;
                }
            }
        }
        return haState;
    }

    public static HaState getByName(String name) {
        // This runs outside the try, so a null name throws NullPointerException instead of
        // returning null.
        String upperCaseName = name.toUpperCase();
        try {
            // An unknown name makes valueOf throw IllegalArgumentException, which is swallowed, so
            // "bogus" yields null while "warning" yields WARNING.
            return HaState.valueOf(upperCaseName);
        } catch (Exception e) {
            // unable to find HaState by that name
        }
        return null;
    }
}
