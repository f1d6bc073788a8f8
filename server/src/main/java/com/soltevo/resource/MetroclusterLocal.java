/*
 * Holds the local cluster's MetroCluster state as a Gson-mapped data object: a nested Cluster, a
 * configuration state, an operational mode and two Boolean flags. Two nested enums carry the wire
 * strings for state and mode. Gson writes each enum's lower-case value and, when reading, also
 * accepts the upper-case constant name. Values are set through fluent with* methods or plain
 * setters, read through getters, and copied from one instance to another by copyFields. Three
 * protected methods name the fields that belong to GET, POST and PATCH requests, and equals,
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
 * Represents the configured state of the local cluster in a
 * MetroCluster configuration.
 */
public class MetroclusterLocal implements Serializable{
    /**
     * Public static field holding this class's own Class object; it is not final, so any code can
     * reassign it.
     */
    public static Class naSchema = MetroclusterLocal.class;
    /**
     * Specifies the operational mode of the MetroCluster resource.
     */
    public enum ModeEnum {
        /**
         * Gson writes the lower-case value and on reading accepts either that value or the
         * upper-case alternate. The constructor argument repeats the value so that getValue,
         * toString and fromValue work without Gson.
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
            // Printing a constant gives its wire form rather than its Java name, e.g.
            // NOT_REACHABLE prints as not_reachable.
            return String.valueOf(value);
        }

        /**
         * Linear scan over the constants comparing exact, case-sensitive wire strings. For
         * example, fromValue("switchover") returns SWITCHOVER, while fromValue("SWITCHOVER"),
         * fromValue(null) or any unmatched text returns null, so callers must handle a null
         * result.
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
     * Nested cluster identity under the JSON key cluster; its links, name and uuid sub-fields are
     * the only ones the field lists below name.
     */
    @SerializedName("cluster")
    @Expose
    private Cluster cluster;

    /**
     * Specifies the MetroCluster configuration state of the cluster.
     */
    public enum ConfigurationStateEnum {
        /**
         * Same mapping scheme as ModeEnum: the lower-case value is written and read, the
         * upper-case alternate is only read, and fromValue matches only the lower-case form.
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

        public static ConfigurationStateEnum fromValue(String text) {
            for (ConfigurationStateEnum b : ConfigurationStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * JSON keys use snake_case, such as configuration_state, while the Java fields and the field
     * lists below use camelCase.
     */
    @SerializedName("configuration_state")
    @Expose
    private ConfigurationStateEnum configurationState;

    @SerializedName("mode")
    @Expose
    private ModeEnum mode;

    /**
     * Boxed Boolean, so an absent JSON key stays null and is distinct from false. The is* getter
     * returns the boxed value, so using it directly in a condition throws NullPointerException
     * when it is null.
     */
    @SerializedName("partner_cluster_reachable")
    @Expose
    private Boolean partnerClusterReachable;

    @SerializedName("periodic_check_enabled")
    @Expose
    private Boolean periodicCheckEnabled;

    /* Returns the list of fields readable in GET operations. */
    protected List<String> getGettableField() {
        // Builds a fresh list on every call, so callers may modify it without affecting later
        // calls; entries are Java field names or dotted paths into the nested cluster.
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("cluster.links");
        gettableFields.add("cluster.name");
        gettableFields.add("cluster.uuid");
        // This entry and the three after it are readable only, because none of them appear in the
        // POST or PATCH lists.
        gettableFields.add("configurationState");
        gettableFields.add("mode");
        gettableFields.add("partnerClusterReachable");
        gettableFields.add("periodicCheckEnabled");
        return gettableFields;
    }

    /* Returns the list of fields accepted in POST operations. */
    protected List<String> getPostableField() {
        // Only the three cluster sub-fields are listed, so configuration state, mode and both
        // flags are not named as POST input.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("cluster.links");
        postableFields.add("cluster.name");
        postableFields.add("cluster.uuid");
        return postableFields;
    }

    /* Returns the list of fields accepted in PATCH operations. */
    protected List<String> getPatchableField() {
        // Same three cluster paths as the POST list; the state, mode and flag fields are left out
        // here too.
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("cluster.links");
        patchableFields.add("cluster.name");
        patchableFields.add("cluster.uuid");
        return patchableFields;
    }

    /**
     * Fluent setter that returns this so calls chain, e.g. new
     * MetroclusterLocal().withMode(ModeEnum.NORMAL).withPeriodicCheckEnabled(true); it stores the
     * given Cluster reference as is.
     */
    public MetroclusterLocal withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    public Cluster getCluster() {
        return cluster;
    }

    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    public MetroclusterLocal withConfigurationState(ConfigurationStateEnum configurationState) {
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

    public MetroclusterLocal withMode(ModeEnum mode) {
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

    public MetroclusterLocal withPartnerClusterReachable(Boolean partnerClusterReachable) {
        this.partnerClusterReachable = partnerClusterReachable;
        return this;
    }

    /**
     * If set to true, indicates that the partner cluster is reachable.
     */
    public Boolean isPartnerClusterReachable() {
        return partnerClusterReachable;
    }

    public void setPartnerClusterReachable(Boolean partnerClusterReachable) {
        this.partnerClusterReachable = partnerClusterReachable;
    }

    public MetroclusterLocal withPeriodicCheckEnabled(Boolean periodicCheckEnabled) {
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
     * Overwrites every field of resourceA with resourceB's values. A null resourceB fails the
     * instanceof test, so the method returns with nothing changed. A null resourceA is first
     * replaced by a fresh instance, so the test then depends only on resourceB.
     */
    public static void copyFields(MetroclusterLocal resourceA, MetroclusterLocal resourceB) {
        if (resourceA == null) {
            resourceA = new MetroclusterLocal();
        }
        if (!(resourceA instanceof MetroclusterLocal) || !(resourceB instanceof MetroclusterLocal)) return;
        MetroclusterLocal metroclusterLocalA = resourceA;
        MetroclusterLocal metroclusterLocalB = resourceB;
        // Cluster.copyFields runs on the two nested clusters before the next line points resourceA
        // at resourceB's Cluster object. After this call both instances share one Cluster
        // reference.
        Cluster.copyFields(metroclusterLocalA.getCluster(), metroclusterLocalB.getCluster());
        metroclusterLocalA.setCluster(metroclusterLocalB.getCluster());
        // Enums and Booleans are copied as references, nulls included, so a null in resourceB
        // clears the matching field in resourceA.
        metroclusterLocalA.setConfigurationState(metroclusterLocalB.getConfigurationState());
        metroclusterLocalA.setMode(metroclusterLocalB.getMode());
        metroclusterLocalA.setPartnerClusterReachable(metroclusterLocalB.isPartnerClusterReachable());
        metroclusterLocalA.setPeriodicCheckEnabled(metroclusterLocalB.isPeriodicCheckEnabled());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass is never
        // equal to a plain MetroclusterLocal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetroclusterLocal metroclusterLocal = (MetroclusterLocal) o;
        // Compares all five fields with Objects.equals, which treats two nulls as equal.
        return Objects.equals(cluster, metroclusterLocal.cluster) &&
                Objects.equals(configurationState, metroclusterLocal.configurationState) &&
                Objects.equals(mode, metroclusterLocal.mode) &&
                Objects.equals(partnerClusterReachable, metroclusterLocal.partnerClusterReachable) &&
                Objects.equals(periodicCheckEnabled, metroclusterLocal.periodicCheckEnabled);
    }

    @Override
    public int hashCode() {
            // Hashes the same five fields that equals compares; a field added to one must be added
            // to the other, or equal objects could hash differently.
            return Objects.hash(cluster, configurationState, mode, partnerClusterReachable, periodicCheckEnabled);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterLocal {\n");

        // Each value goes through toIndentedString, so a multi-line Cluster string lines up under
        // its label. Enums print their wire value and null fields print as null.
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    configurationState: ").append(toIndentedString(configurationState)).append("\n");
        sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
        sb.append("    partnerClusterReachable: ").append(toIndentedString(partnerClusterReachable)).append("\n");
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
        // For example, a nested string "a\nb" becomes "a\n    b": only lines after the first gain
        // the four-space indent, matching the four spaces already written before each label.
        return o.toString().replace("\n", "\n    ");
    }
}
