/*
 * Holds the remote cluster's MetroCluster state as a Gson-mapped data object with a nested
 * Cluster, a configuration state, an operational mode and one Boolean flag for the periodic check.
 * The nested enums define the wire strings, which Gson writes in lower case and also reads from
 * the upper-case constant names. Fields are filled through fluent with* methods or setters and
 * transferred between instances by copyFields, while protected list methods name the fields used
 * for GET, POST and PATCH. Unlike MetroclusterLocal it has no partner-reachability flag, so
 * equals, hashCode and toString each cover four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Represents the configured state of the remote cluster in a
 * MetroCluster configuration.
 */
public class MetroclusterRemote implements Serializable{
    /**
     * Holds this class's Class object in a public, non-final static field.
     */
    public static Class naSchema = MetroclusterRemote.class;
    /**
     * Specifies the operational mode of the MetroCluster resource.
     */
    public enum ModeEnum {
        /**
         * The value is what Gson writes; the upper-case alternate is accepted only when reading.
         * The constructor keeps a copy of the value for getValue, toString and fromValue.
         */
        @SerializedName(value = "normal", alternate = "NORMAL") NORMAL("normal"),
        @SerializedName(value = "not_configured", alternate = "NOT_CONFIGURED") NOT_CONFIGURED("not_configured"),
        @SerializedName(value = "not_reachable", alternate = "NOT_REACHABLE") NOT_REACHABLE("not_reachable"),
        @SerializedName(value = "partialmodelSwitchback", alternate = "PARTIAL_SWITCHBACK") PARTIAL_SWITCHBACK("partialmodelSwitchback"),
        @SerializedName(value = "partialmodelSwitchover", alternate = "PARTIAL_SWITCHOVER") PARTIAL_SWITCHOVER("partialmodelSwitchover"),
        @SerializedName(value = "switchover", alternate = "SWITCHOVER") SWITCHOVER("switchover"),
        @SerializedName(value = "unknown", alternate = "UNKNOWN") UNKNOWN("unknown"),
        @SerializedName(value = "waiting_formodelSwitchback", alternate = "WAITING_FOR_SWITCHBACK") WAITING_FOR_SWITCHBACK("waiting_formodelSwitchback");

        /**
         * Wire string for the constant, assigned only in the constructor.
         */
        private String value;

        ModeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire form, so SWITCHOVER prints as switchover rather than its Java name.
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the wire string. For example,
         * fromValue("waiting_formodelSwitchback") returns WAITING_FOR_SWITCHBACK, but
         * "WAITING_FOR_SWITCHBACK" or null yields null.
         */
        public static ModeEnum fromValue(String text) {
            for (ModeEnum b : ModeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * The remote cluster's identity, whose links, name and uuid are the only sub-fields named in
     * the request field lists.
     */
    @SerializedName("cluster")
    @Expose
    private Cluster cluster;

    /**
     * Specifies the MetroCluster configuration state of the cluster.
     */
    public enum ConfigurationStateEnum {
        /**
         * Mapped like ModeEnum: the lower-case value is read and written, and the upper-case
         * alternate is read only.
         */
        @SerializedName(value = "configuration_error", alternate = "CONFIGURATION_ERROR") CONFIGURATION_ERROR("configuration_error"),
        @SerializedName(value = "configured", alternate = "CONFIGURED") CONFIGURED("configured"),
        @SerializedName(value = "not_configured", alternate = "NOT_CONFIGURED") NOT_CONFIGURED("not_configured"),
        @SerializedName(value = "not_reachable", alternate = "NOT_REACHABLE") NOT_REACHABLE("not_reachable"),
        @SerializedName(value = "partially_configured", alternate = "PARTIALLY_CONFIGURED") PARTIALLY_CONFIGURED("partially_configured"),
        @SerializedName(value = "unknown", alternate = "UNKNOWN") UNKNOWN("unknown");

        private String value;

        ConfigurationStateEnum(String value) {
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
         * For example, fromValue("partially_configured") returns PARTIALLY_CONFIGURED, while a
         * different casing such as "Partially_Configured" returns null.
         */
        public static ConfigurationStateEnum fromValue(String text) {
            for (ConfigurationStateEnum b : ConfigurationStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("configuration_state")
    @Expose
    private ConfigurationStateEnum configurationState;

    @SerializedName("mode")
    @Expose
    private ModeEnum mode;

    /**
     * Boxed so an absent key stays null rather than false; check for null before using the
     * getter's result in a condition.
     */
    @SerializedName("periodic_check_enabled")
    @Expose
    private Boolean periodicCheckEnabled;

    /* Returns the list of fields readable in GET operations. */
    protected List<String> getGettableField() {
        // Creates a new list per call. The entries after the cluster paths are readable only,
        // since the POST and PATCH lists leave them out.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("cluster.links");
        gettableFields.add("cluster.name");
        gettableFields.add("cluster.uuid");
        gettableFields.add("configurationState");
        gettableFields.add("mode");
        gettableFields.add("periodicCheckEnabled");
        return gettableFields;
    }

    /* Returns the list of fields accepted in POST operations. */
    protected List<String> getPostableField() {
        // Only the cluster paths are named, so state, mode and the periodic-check flag are not
        // listed as POST input.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("cluster.links");
        postableFields.add("cluster.name");
        postableFields.add("cluster.uuid");
        return postableFields;
    }

    /* Returns the list of fields accepted in PATCH operations. */
    protected List<String> getPatchableField() {
        // Same three cluster paths as POST.
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("cluster.links");
        patchableFields.add("cluster.name");
        patchableFields.add("cluster.uuid");
        return patchableFields;
    }

    /**
     * Returns this for chaining and keeps the caller's Cluster reference rather than a copy made
     * here.
     */
    public MetroclusterRemote withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    public MetroclusterRemote withConfigurationState(ConfigurationStateEnum configurationState) {
        this.configurationState = configurationState;
        return this;
    }

    /**
     * Specifies the MetroCluster configuration state of the cluster.
     */
    public ConfigurationStateEnum getConfigurationState() {
        return configurationState;
    }

    public void setConfigurationState(ConfigurationStateEnum configurationState) {
        this.configurationState = configurationState;
    }

    public MetroclusterRemote withMode(ModeEnum mode) {
        this.mode = mode;
        return this;
    }

    /**
     * Specifies the operational mode of the MetroCluster resource.
     */
    public ModeEnum getMode() {
        return mode;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public MetroclusterRemote withPeriodicCheckEnabled(Boolean periodicCheckEnabled) {
        this.periodicCheckEnabled = periodicCheckEnabled;
        return this;
    }

    /**
     * If set to true, indicates that the periodic MetroCluster check is enabled.
     */
    public Boolean isPeriodicCheckEnabled() {
        return periodicCheckEnabled;
    }

    public void setPeriodicCheckEnabled(Boolean periodicCheckEnabled) {
        this.periodicCheckEnabled = periodicCheckEnabled;
    }

    /**
     * Copies every field from resourceB into resourceA. A null resourceB makes the instanceof test
     * fail, so the method returns with nothing changed. A null resourceA is first swapped for a
     * fresh instance.
     */
    public static void copyFields(MetroclusterRemote resourceA, MetroclusterRemote resourceB) {
        if (resourceA == null) {
            resourceA = new MetroclusterRemote();
        }
        if (!(resourceA instanceof MetroclusterRemote) || !(resourceB instanceof MetroclusterRemote)) return;
        MetroclusterRemote metroclusterRemoteA = resourceA;
        MetroclusterRemote metroclusterRemoteB = resourceB;
        // Runs Cluster.copyFields on the nested clusters first; the next line then makes resourceA
        // hold resourceB's Cluster object itself, so both share it.
        Cluster.copyFields(metroclusterRemoteA.getCluster(), metroclusterRemoteB.getCluster());
        metroclusterRemoteA.setCluster(metroclusterRemoteB.getCluster());
        // Nulls are copied too, so any unset field in resourceB clears the same field in
        // resourceA.
        metroclusterRemoteA.setConfigurationState(metroclusterRemoteB.getConfigurationState());
        metroclusterRemoteA.setMode(metroclusterRemoteB.getMode());
        metroclusterRemoteA.setPeriodicCheckEnabled(metroclusterRemoteB.isPeriodicCheckEnabled());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so a subclass instance never equals a plain MetroclusterRemote.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetroclusterRemote metroclusterRemote = (MetroclusterRemote) o;
        // All four fields are compared null-safely with Objects.equals.
        return Objects.equals(cluster, metroclusterRemote.cluster) &&
                Objects.equals(configurationState, metroclusterRemote.configurationState) &&
                Objects.equals(mode, metroclusterRemote.mode) &&
                Objects.equals(periodicCheckEnabled, metroclusterRemote.periodicCheckEnabled);
    }

    @Override
    public int hashCode() {
            // Hashes exactly the four fields compared in equals, which keeps equal objects on
            // equal hash codes.
            return Objects.hash(cluster, configurationState, mode, periodicCheckEnabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterRemote {\n");

        // Nested values pass through toIndentedString so multi-line output stays aligned, and null
        // fields print as null.
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    configurationState: ").append(toIndentedString(configurationState)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    periodicCheckEnabled: ").append(toIndentedString(periodicCheckEnabled)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, e.g. "x\ny" becomes "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }
}
