package com.soltevo.ipc.domain.resource;

/**
 * CIFS access permission types and their ONTAP values.
 *
 */
public enum CifsAccessPermission {

    NO_ACCESS("no_access"),
    READ("read"),
    CHANGE("change"),
    FULL_CONTROL("full_control");

    private String ontapValue;

    CifsAccessPermission(String ontapValue) {
        this.ontapValue = ontapValue;
    }

    /**
     * The string returned here is the ONTAP spelling, for example FULL_CONTROL gives
     * "full_control".
     */
    public String toOntapValue() {
        return ontapValue;
    }

    public String toZapiValue() {
        return toOntapValue();
    }

    /**
     *
     * @param ontapValue
     * @return the {@link CifsAccessPermission} relevant to the supplied ontapValue
     */
    public static CifsAccessPermission fromOntapValue(final String ontapValue) {
        if (ontapValue == null) {
            return null;
        }
        for (CifsAccessPermission value : CifsAccessPermission.class.getEnumConstants()) {
            if (ontapValue.equals(value.toOntapValue())) {
                return value;
            }
        }
        return null;
    }
}
