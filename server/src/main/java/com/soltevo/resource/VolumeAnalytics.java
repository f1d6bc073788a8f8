/*
 * Holds the Storage Level Availability Analytics status of a volume or bucket as a Gson-mapped
 * object, with each field exposed under its snake_case JSON name and StateEnum mapping the wire
 * strings to constants. The three protected name lists split the fields by request kind, and
 * scanProgress and supported appear only in the gettable list. copyFields overwrites one
 * instance's fields with another's, calling the nested types' own copyFields first. equals,
 * hashCode and toString all cover the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object containing the information about the Storage Level Availability Analytics feature.
 */
public class VolumeAnalytics implements Serializable {
    @Expose
    @SerializedName("initialization")
    private VolumeAnalyticsInitialization initialization;

    /**
     * Boxed Long, so an absent scan_progress stays null rather than becoming 0.
     */
    @Expose
    @SerializedName("scan_progress")
    private Long scanProgress;

    @Expose
    @SerializedName("state")
    private StateEnum state;

    /**
     * Boxed Boolean with three outcomes: true, false, or null when absent; isSupported returns it
     * unchanged, so a caller that unboxes a null gets a NullPointerException.
     */
    @Expose
    @SerializedName("supported")
    private Boolean supported;

    @Expose
    @SerializedName("unsupported_reason")
    private VolumeAnalyticsUnsupportedReason unsupportedReason;

    public enum StateEnum {
        /**
         * Each constant takes its lowercase wire value as the Gson name and accepts the uppercase
         * constant name as an alternate on reading, so both "initialization_paused" and
         * "INITIALIZATION_PAUSED" deserialize to INITIALIZATION_PAUSED.
         */
        @SerializedName(value = "unknown", alternate = "UNKNOWN") UNKNOWN("unknown"), @SerializedName(value = "initializing", alternate = "INITIALIZING") INITIALIZING("initializing"), @SerializedName(value = "initialization_paused", alternate = "INITIALIZATION_PAUSED") INITIALIZATION_PAUSED("initialization_paused"), @SerializedName(value = "off", alternate = "OFF") OFF("off"), @SerializedName(value = "on", alternate = "ON") ON("on");

        private String value;

        StateEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Prints the wire value rather than the constant name; for example, ON prints "on".
            return String.valueOf(value);
        }

        /**
         * Linear, case-sensitive scan over the constants: "off" returns OFF, while "OFF" or null
         * returns null, so callers must handle a null result.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : VolumeAnalytics.StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public static Class naSchema = VolumeAnalytics.class;

    /**
     * Builds a new list on each call, so a caller can modify the result without affecting later
     * calls; the entries are Java field names such as unsupportedReason, not the JSON names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("initialization");
        names.add("scanProgress");
        names.add("state");
        names.add("supported");
        names.add("unsupportedReason");
        return names;
    }

    /**
     * scanProgress and supported are left out here and in the patchable list.
     */
    protected List<String> getPostableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("initialization");
        names.add("state");
        names.add("unsupportedReason");
        return names;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("initialization");
        names.add("state");
        names.add("unsupportedReason");
        return names;
    }

    public VolumeAnalytics withInitialization(VolumeAnalyticsInitialization initialization) {
        this.initialization = initialization;
        return this;
    }

    public VolumeAnalyticsInitialization getInitialization() {
        return this.initialization;
    }

    public void setInitialization(VolumeAnalyticsInitialization initialization) {
        this.initialization = initialization;
    }

    public VolumeAnalytics withScanProgress(Long scanProgress) {
        this.scanProgress = scanProgress;
        return this;
    }
    /**
     * The scan progress as a percentage. This is populated only when <code>state</code> is <code>initializing</code> or <code>on</code>.
     * 
     * required: false
     * minimum: 0
     */
    public Long getScanProgress() {
        return this.scanProgress;
    }

    public void setScanProgress(Long scanProgress) {
        this.scanProgress = scanProgress;
    }

    public VolumeAnalytics withState(StateEnum state) {
        this.state = state;
        return this;
    }
    /**
     * The desired state of the Storage Level Availability Analytics feature.
     * required: false
     */
    public StateEnum getState() {
        return this.state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    public VolumeAnalytics withSupported(Boolean supported) {
        this.supported = supported;
        return this;
    }
    /**
     * Read-only. Set to <code>true</code> if a volume or bucket is supported by the Storage Level Availability Analytics feature and <code>false</code> if it is not supported.
     * required: false
     */
    public Boolean isSupported() {
        return this.supported;
    }

    public void setSupported(Boolean supported) {
        this.supported = supported;
    }

    public VolumeAnalytics withUnsupportedReason(VolumeAnalyticsUnsupportedReason unsupportedReason) {
        this.unsupportedReason = unsupportedReason;
        return this;
    }
    /**
     * This is populated only when the volume or bucket is not supported by the Storage Level Availability Analytics feature.
     * required: false
     */
    public VolumeAnalyticsUnsupportedReason getUnsupportedReason() {
        return this.unsupportedReason;
    }

    public void setUnsupportedReason(VolumeAnalyticsUnsupportedReason unsupportedReason) {
        this.unsupportedReason = unsupportedReason;
    }

    /**
     * Compare original object resourceA with object resourceB and copy all modified fields from the resourceB to resourceA
     * @param resourceA the original object
     * @param resourceB the target object
     */
    public static void copyFields(VolumeAnalytics resourceA, VolumeAnalytics resourceB) {
        if (resourceA == null) {
            resourceA = new VolumeAnalytics();
        }
        // resourceA is non-null by this point, so the test reduces to resourceB being non-null; a
        // null resourceB leaves resourceA untouched.
        if ((resourceA instanceof VolumeAnalytics) && (resourceB instanceof VolumeAnalytics)) {
            VolumeAnalytics volumeAnalyticsA = resourceA;
            VolumeAnalytics volumeAnalyticsB = resourceB;
            // The nested copyFields works on A's current initialization, and the next line then
            // replaces that reference with B's object, so afterwards A and B share one
            // initialization instance.
            VolumeAnalyticsInitialization.copyFields(volumeAnalyticsA.getInitialization(),volumeAnalyticsB.getInitialization());
            volumeAnalyticsA.setInitialization(volumeAnalyticsB.getInitialization());
            // Every value is copied as-is, including nulls, so an unset field in B clears the same
            // field in A.
            volumeAnalyticsA.setScanProgress(volumeAnalyticsB.getScanProgress());
            volumeAnalyticsA.setState(volumeAnalyticsB.getState());
            volumeAnalyticsA.setSupported(volumeAnalyticsB.isSupported());
            VolumeAnalyticsUnsupportedReason.copyFields(volumeAnalyticsA.getUnsupportedReason(),volumeAnalyticsB.getUnsupportedReason());
            volumeAnalyticsA.setUnsupportedReason(volumeAnalyticsB.getUnsupportedReason());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain VolumeAnalytics.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VolumeAnalytics volumeAnalytics = (VolumeAnalytics)o;
        return Objects.equals(initialization, volumeAnalytics.initialization) &&
               Objects.equals(scanProgress, volumeAnalytics.scanProgress) &&
               Objects.equals(state, volumeAnalytics.state) &&
               Objects.equals(supported, volumeAnalytics.supported) &&
               Objects.equals(unsupportedReason, volumeAnalytics.unsupportedReason);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects always produce equal
        // hashes.
        return Objects.hash(initialization, scanProgress, state, supported, unsupportedReason);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeAnalytics {\n");

        sb.append("    initialization: ").append(toIndentedString(initialization)).append("\n");
        sb.append("    scanProgress: ").append(toIndentedString(scanProgress)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    supported: ").append(toIndentedString(supported)).append("\n");
        sb.append("    unsupportedReason: ").append(toIndentedString(unsupportedReason)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces, so a nested object's multi-line toString
     * lines up under its field label; for example, "a\nb" becomes "a\n    b", and null becomes the
     * text "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
