package com.soltevo.resource;

import com.google.gson.annotations.SerializedName;

/**
 * Manually triggered node diagnostics are run on a single node only. The status
 * of the diagnostic is based on the tests run for that single node only, so
 * cluster-wide status is not reported for manually triggered diagnostics. The
 * state value is interpreted as follows:
 *
 * * ok: All components tested successfully. * warning: One or more components
 * reported errors. Check the system and rerun diagnostics. * not_run: The
 * self-check has not been run. * not_applicable: The self-check does not apply
 * (applicable only to the Metrocluster diagnostics).
 */
public enum MetroclusterDiagState {

    /**
     * Reading accepts "ok" or "OK", and writing always produces the lowercase value.
     */
    @SerializedName(value = "ok", alternate = "OK")
    OK("ok"),
    @SerializedName(value = "warning", alternate = "WARNING")
    WARNING("warning"),
    @SerializedName(value = "not_run", alternate = "NOT_RUN")
    NOT_RUN("not_run"),
    @SerializedName(value = "not_applicable", alternate = "NOT_APPLICABLE")
    NOT_APPLICABLE("not_applicable");

    private String value;

    MetroclusterDiagState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    /**
     * This returns null for null or unknown text and matches case-sensitively against the
     * lowercase values.
     */
    public static MetroclusterDiagState fromValue(String text) {
        for (MetroclusterDiagState b : MetroclusterDiagState.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }

    public static void copyFields(MetroclusterDiagState resourceA, MetroclusterDiagState resourceB) {

        if (resourceA != null) {
            MetroclusterDiagState metroclusterDiagStateB = resourceB;

            MetroclusterDiagState.fromValue(resourceA.toString());
        } else {
            resourceB = null;
        }
    }
}
