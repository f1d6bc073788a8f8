/*
 * Three interface states, each carrying a lowercase text that toString returns.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

public enum LIFStatus {
    UP("up"),
    DOWN("down"),
    UNKNOWN("unknown");

    private final String status;

    LIFStatus(final String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status;
    }

    /**
     * Matches that lowercase text exactly: "up" gives UP, while "UP" or null gives null. This
     * differs from valueOf, which takes the constant name.
     */
    public static LIFStatus getLIFStatus(String status) {
        if(status != null){
            for(LIFStatus s : LIFStatus.values()) {
                if (status.equals(s.toString())) {
                    return s;
                }
            }
        }
        return null;
    }

}
