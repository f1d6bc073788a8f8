/*
 * Holds one name-mapping rule of a virtual server: its position, direction, pattern and
 * replacement. The direction is stored as the raw wire string and converted through the Direction
 * enum on every read. getDirection gives a display label, and getDirectionEnum gives the typed
 * constant.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class VserverNameMappingDto extends DomainObjectDto {
    private int position;

    private String direction;

    private String pattern;

    private String replacement;

    /**
     * Each constant pairs the lowercase value used on the wire with the label that toString
     * returns. UNMAPPED is the fallback for anything not recognized.
     */
    public enum Direction {
        UNIX_WIN("unix_win", "Unix-Win"),
        WIN_UNIX("win_unix", "Win-Unix"),
        KRB_UNIX("krb_unix", "KRB-Unix"),
        UNMAPPED("", "");

        private final String zapiValue;

        private final String value;

        private Direction(String zapiValue, String value) {
            this.zapiValue = zapiValue;
            this.value = value;
        }

        public String getZapiValue() {
            return this.zapiValue;
        }

        public String toString() {
            return this.value;
        }

        /**
         * Matches the wire value exactly, including case. Null or unknown input such as "WIN_UNIX"
         * returns UNMAPPED rather than null.
         */
        public static Direction fromValue(String zapiValue) {
            if (zapiValue != null) {
                for (Direction direction : values()) {
                    if (zapiValue.equals(direction.zapiValue)) {
                        return direction;
                    }
                }
            }
            return UNMAPPED;
        }
    }

    public int getPosition() {
        return this.position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * For a stored "krb_unix" this returns "KRB-Unix". An unrecognized stored value yields
     * UNMAPPED's label.
     */
    public String getDirection() {
        return Direction.fromValue(this.direction).toString();
    }

    public Direction getDirectionEnum() {
        return Direction.fromValue(this.direction);
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getPattern() {
        return this.pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getReplacement() {
        return this.replacement;
    }

    public void setReplacement(String replacement) {
        this.replacement = replacement;
    }
}
