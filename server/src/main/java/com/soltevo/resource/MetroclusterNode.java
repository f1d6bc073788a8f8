/*
 * Models one node record of the MetroCluster nodes REST collection at naPath and moves it between
 * Java fields and JSON with Gson. Only fields marked @Expose take part, and @SerializedName gives
 * their snake_case member names. Reading a record goes through a temporary instance built by Gson,
 * whose values copyFields then moves onto the target; this holds both for a single record and for
 * each record of a collection page. The static getCollection and getCollectionReponse methods
 * build a URL from the connection origin, naGetLocation and a query map, then follow each page's
 * _links.next.href until no next link is left.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The static naSchema and naPath are shared by every instance: one is the Gson target type used
 * when parsing, the other the base URL path of the collection.
 */
public class MetroclusterNode extends Resource implements Serializable {
    /**
     * Passed to Gson as the type to build when parsing; its simple name, MetroclusterNode, is also
     * what getInstanceLocation and naGetLocation test against Cluster and FileInfo.
     */
    public static Class naSchema = MetroclusterNode.class;
    /**
     * The collection path, with no placeholders in it. getPathKeys searches it for a bracket form
     * of each key, and naGetLocation returns it unchanged when there are no path keys.
     */
    public static String naPath = "/api/cluster/metrocluster/nodes";
    /**
     * Writes each page's request and response at debug level, and the I/O failure that ends a
     * collection read.
     */
    private static final NALogger
            LOG = NALogger.getLogger(MetroclusterNode.class);
    /**
     * Configuration state of the node.
     */
    public enum ConfigurationStateEnum {
        /**
         * The value is the name Gson writes and expects. Gson also accepts the alternate when
         * reading, so both "configured" and "CONFIGURED" deserialize to CONFIGURED.
         */
        @SerializedName(value = "unreachable", alternate = "UNREACHABLE")
        UNREACHABLE("unreachable"),

        @SerializedName(value = "configured", alternate = "CONFIGURED")
        CONFIGURED("configured");

        /**
         * The wire string of the constant. getValue and toString return it, and fromValue matches
         * against it.
         */
        private String value;

        ConfigurationStateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // String.valueOf returns "null" instead of throwing if value were null, but each
            // constant here is built with a non-null string.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and compares the wire string exactly and case-sensitively.
         * Text that matches nothing, null included, gives null rather than an exception. For
         * example fromValue("configured") gives CONFIGURED, but fromValue("CONFIGURED") gives
         * null, even though Gson accepts that form through the alternate name.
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

    /**
     * Mirroring mode of the node.
     */
    public enum DrMirroringStateEnum {
        /**
         * This enum shares the names unreachable and configured with ConfigurationStateEnum, but
         * they are separate constants of a separate type, so values from the two enums never
         * compare equal.
         */
        @SerializedName(value = "enabled", alternate = "ENABLED")
        ENABLED("enabled"),

        @SerializedName(value = "disabled", alternate = "DISABLED")
        DISABLED("disabled"),

        @SerializedName(value = "unreachable", alternate = "UNREACHABLE")
        UNREACHABLE("unreachable"),

        @SerializedName(value = "configured", alternate = "CONFIGURED")
        CONFIGURED("configured");

        /**
         * The wire string that getValue, toString and fromValue all use.
         */
        private String value;

        DrMirroringStateEnum(String value) {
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
         * Same exact, case-sensitive match on the wire string. Anything else gives null, including
         * the upper-case alternates that Gson accepts while parsing.
         */
        public static DrMirroringStateEnum fromValue(String text) {
            for (DrMirroringStateEnum b : DrMirroringStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Disaster recovery (DR) operation state of the node.
     */
    public enum DrOperationStateEnum {
        /**
         * Each constant's wire value is also its getValue and toString result. When reading, Gson
         * takes either that value or the upper-case alternate.
         */
        @SerializedName(value = "normal", alternate = "NORMAL")
        NORMAL("normal"),

        @SerializedName(value = "switchover_bypassed", alternate = "SWITCHOVER_BYPASSED")
        SWITCHOVER_BYPASSED("switchover_bypassed"),

        @SerializedName(value = "switchover_in_progress", alternate = "SWITCHOVER_IN_PROGRESS")
        SWITCHOVER_IN_PROGRESS("switchover_in_progress"),

        @SerializedName(value = "switchover_completed", alternate = "SWITCHOVER_COMPLETED")
        SWITCHOVER_COMPLETED("switchover_completed"),

        @SerializedName(value = "switchover_failed", alternate = "SWITCHOVER_FAILED")
        SWITCHOVER_FAILED("switchover_failed"),

        @SerializedName(value = "switched_over", alternate = "SWITCHED_OVER")
        SWITCHED_OVER("switched_over"),

        @SerializedName(value = "heal_aggrs_in_progress", alternate = "HEAL_AGGRS_IN_PROGRESS")
        HEAL_AGGRS_IN_PROGRESS("heal_aggrs_in_progress"),

        @SerializedName(value = "heal_aggrs_completed", alternate = "HEAL_AGGRS_COMPLETED")
        HEAL_AGGRS_COMPLETED("heal_aggrs_completed"),

        @SerializedName(value = "heal_aggrs_failed", alternate = "HEAL_AGGRS_FAILED")
        HEAL_AGGRS_FAILED("heal_aggrs_failed"),

        @SerializedName(value = "heal_roots_in_progress", alternate = "HEAL_ROOTS_IN_PROGRESS")
        HEAL_ROOTS_IN_PROGRESS("heal_roots_in_progress"),

        @SerializedName(value = "heal_roots_completed", alternate = "HEAL_ROOTS_COMPLETED")
        HEAL_ROOTS_COMPLETED("heal_roots_completed"),

        @SerializedName(value = "heal_roots_failed", alternate = "HEAL_ROOTS_FAILED")
        HEAL_ROOTS_FAILED("heal_roots_failed"),

        @SerializedName(value = "switchback_vetoed", alternate = "SWITCHBACK_VETOED")
        SWITCHBACK_VETOED("switchback_vetoed"),

        @SerializedName(value = "switchback_vetocheck_locked", alternate = "SWITCHBACK_VETOCHECK_LOCKED")
        SWITCHBACK_VETOCHECK_LOCKED("switchback_vetocheck_locked"),

        @SerializedName(value = "switchback_pre_commit_completed", alternate = "SWITCHBACK_PRE_COMMIT_COMPLETED")
        SWITCHBACK_PRE_COMMIT_COMPLETED("switchback_pre_commit_completed"),

        @SerializedName(value = "switchback_in_progress", alternate = "SWITCHBACK_IN_PROGRESS")
        SWITCHBACK_IN_PROGRESS("switchback_in_progress"),

        @SerializedName(value = "switchback_completed", alternate = "SWITCHBACK_COMPLETED")
        SWITCHBACK_COMPLETED("switchback_completed"),

        @SerializedName(value = "switchback_failed", alternate = "SWITCHBACK_FAILED")
        SWITCHBACK_FAILED("switchback_failed"),

        /**
         * From here to NEGOTIATED_SWITCHOVER_FAILED_ON_DR_PARTNER the wire value is not the
         * lower-cased constant name. Code that builds request strings must use getValue or
         * toString, never name().toLowerCase().
         */
        @SerializedName(value = "negotiatedmodelSwitchover_vetoed", alternate = "NEGOTIATED_SWITCHOVER_VETOED")
        NEGOTIATED_SWITCHOVER_VETOED("negotiatedmodelSwitchover_vetoed"),

        @SerializedName(value = "negotiatedmodelSwitchover_vetocheck_locked", alternate = "NEGOTIATED_SWITCHOVER_VETOCHECK_LOCKED")
        NEGOTIATED_SWITCHOVER_VETOCHECK_LOCKED("negotiatedmodelSwitchover_vetocheck_locked"),

        @SerializedName(value = "negotiatedmodelSwitchover_pre_commit_completed", alternate = "NEGOTIATED_SWITCHOVER_PRE_COMMIT_COMPLETED")
        NEGOTIATED_SWITCHOVER_PRE_COMMIT_COMPLETED("negotiatedmodelSwitchover_pre_commit_completed"),

        @SerializedName(value = "negotiatedmodelSwitchover_in_progress", alternate = "NEGOTIATED_SWITCHOVER_IN_PROGRESS")
        NEGOTIATED_SWITCHOVER_IN_PROGRESS("negotiatedmodelSwitchover_in_progress"),

        @SerializedName(value = "negotiatedmodelSwitchover_completed", alternate = "NEGOTIATED_SWITCHOVER_COMPLETED")
        NEGOTIATED_SWITCHOVER_COMPLETED("negotiatedmodelSwitchover_completed"),

        @SerializedName(value = "negotiatedmodelSwitchover_in_progress_waiting_for_DR_partner", alternate = "NEGOTIATED_SWITCHOVER_IN_PROGRESS_WAITING_FOR_DR_PARTNER")
        NEGOTIATED_SWITCHOVER_IN_PROGRESS_WAITING_FOR_DR_PARTNER("negotiatedmodelSwitchover_in_progress_waiting_for_DR_partner"),

        @SerializedName(value = "negotiatedmodelSwitchover_incomplete", alternate = "NEGOTIATED_SWITCHOVER_INCOMPLETE")
        NEGOTIATED_SWITCHOVER_INCOMPLETE("negotiatedmodelSwitchover_incomplete"),

        @SerializedName(value = "negotiatedmodelSwitchover_failed", alternate = "NEGOTIATED_SWITCHOVER_FAILED")
        NEGOTIATED_SWITCHOVER_FAILED("negotiatedmodelSwitchover_failed"),

        @SerializedName(value = "negotiatedmodelSwitchover_failed_on_DR_partner", alternate = "NEGOTIATED_SWITCHOVER_FAILED_ON_DR_PARTNER")
        NEGOTIATED_SWITCHOVER_FAILED_ON_DR_PARTNER("negotiatedmodelSwitchover_failed_on_DR_partner"),

        @SerializedName(value = "switchback_recovery_in_progress", alternate = "SWITCHBACK_RECOVERY_IN_PROGRESS")
        SWITCHBACK_RECOVERY_IN_PROGRESS("switchback_recovery_in_progress"),

        @SerializedName(value = "switchback_recovery_complete", alternate = "SWITCHBACK_RECOVERY_COMPLETE")
        SWITCHBACK_RECOVERY_COMPLETE("switchback_recovery_complete"),

        /**
         * The wire value here also differs from the lower-cased constant name, so only getValue or
         * toString yields the string the server uses.
         */
        @SerializedName(value = "waiting_formodelSwitchback_recovery", alternate = "WAITING_FOR_SWITCHBACK_RECOVERY")
        WAITING_FOR_SWITCHBACK_RECOVERY("waiting_formodelSwitchback_recovery"),

        /**
         * UNKNOWN is an ordinary constant matched only by the text "unknown". A state string not
         * listed in this enum is not mapped to it: fromValue returns null, and Gson reading such a
         * string leaves the field null.
         */
        @SerializedName(value = "unknown", alternate = "UNKNOWN")
        UNKNOWN("unknown");

        private String value;

        DrOperationStateEnum(String value) {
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
         * Exact, case-sensitive lookup over all the constants above. It returns null when nothing
         * matches, so callers must check before using the result.
         */
        public static DrOperationStateEnum fromValue(String text) {
            for (DrOperationStateEnum b : DrOperationStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Specifies whether limit enforcement is enabled or disabled.
     */
    public enum LimitEnforcementEnum {
        /**
         * Like the other enums, the alternate lets Gson read the upper-case form, while writing
         * always uses the lower-case value.
         */
        @SerializedName(value = "enabled", alternate = "ENABLED")
        ENABLED("enabled"),

        @SerializedName(value = "disabled", alternate = "DISABLED")
        DISABLED("disabled");

        private String value;

        LimitEnforcementEnum(String value) {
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
         * Returns ENABLED or DISABLED only for an exact lower-case match, and null otherwise.
         */
        public static LimitEnforcementEnum fromValue(String text) {
            for (LimitEnforcementEnum b : LimitEnforcementEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * The args go straight to Resource. The static collection methods build a throwaway instance
     * from the same args only to obtain a connection and the collection path.
     */
    public MetroclusterNode(String... args) {
        super(args);
    }

    /**
     * Every dotted path readable from a record, in camelCase Java names, one entry per nested
     * member such as drPartner.systemId. It is a superset of the postable and patchable lists.
     */
    protected List<String> getGettableField() {
        ArrayList gettableFields = new ArrayList();
        gettableFields.add("links");
        gettableFields.add("automaticUso");
        gettableFields.add("cluster.links");
        gettableFields.add("cluster.name");
        gettableFields.add("cluster.uuid");
        gettableFields.add("configurationState");
        gettableFields.add("drAuxiliaryCluster.links");
        gettableFields.add("drAuxiliaryCluster.name");
        gettableFields.add("drAuxiliaryCluster.uuid");
        gettableFields.add("drAuxiliaryPartner.links");
        gettableFields.add("drAuxiliaryPartner.name");
        gettableFields.add("drAuxiliaryPartner.systemId");
        gettableFields.add("drAuxiliaryPartner.uuid");
        gettableFields.add("drGroupId");
        gettableFields.add("drMirroringState");
        gettableFields.add("drOperationState");
        gettableFields.add("drPartner.links");
        gettableFields.add("drPartner.name");
        gettableFields.add("drPartner.systemId");
        gettableFields.add("drPartner.uuid");
        gettableFields.add("drPartnerCluster.links");
        gettableFields.add("drPartnerCluster.name");
        gettableFields.add("drPartnerCluster.uuid");
        gettableFields.add("haPartner.links");
        gettableFields.add("haPartner.name");
        gettableFields.add("haPartner.systemId");
        gettableFields.add("haPartner.uuid");
        gettableFields.add("haPartnerCluster.links");
        gettableFields.add("haPartnerCluster.name");
        gettableFields.add("haPartnerCluster.uuid");
        gettableFields.add("isMccip");
        gettableFields.add("limitEnforcement");
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.systemId");
        gettableFields.add("node.uuid");
        return gettableFields;
    }

    /**
     * Compared with getGettableField, this leaves out the top-level links, automaticUso,
     * configurationState, drGroupId, drMirroringState, drOperationState, isMccip, limitEnforcement
     * and every nested systemId, so none of those are in this list.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList postableFields = new ArrayList();
        postableFields.add("cluster.links");
        postableFields.add("cluster.name");
        postableFields.add("cluster.uuid");
        postableFields.add("drAuxiliaryCluster.links");
        postableFields.add("drAuxiliaryCluster.name");
        postableFields.add("drAuxiliaryCluster.uuid");
        postableFields.add("drAuxiliaryPartner.links");
        postableFields.add("drAuxiliaryPartner.name");
        postableFields.add("drAuxiliaryPartner.uuid");
        postableFields.add("drPartner.links");
        postableFields.add("drPartner.name");
        postableFields.add("drPartner.uuid");
        postableFields.add("drPartnerCluster.links");
        postableFields.add("drPartnerCluster.name");
        postableFields.add("drPartnerCluster.uuid");
        postableFields.add("haPartner.links");
        postableFields.add("haPartner.name");
        postableFields.add("haPartner.uuid");
        postableFields.add("haPartnerCluster.links");
        postableFields.add("haPartnerCluster.name");
        postableFields.add("haPartnerCluster.uuid");
        postableFields.add("node.links");
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        return postableFields;
    }

    /**
     * Holds exactly the same entries, in the same order, as getPostableField. Editing one list
     * without the other makes the two lists disagree.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList patchableFields = new ArrayList();
        patchableFields.add("cluster.links");
        patchableFields.add("cluster.name");
        patchableFields.add("cluster.uuid");
        patchableFields.add("drAuxiliaryCluster.links");
        patchableFields.add("drAuxiliaryCluster.name");
        patchableFields.add("drAuxiliaryCluster.uuid");
        patchableFields.add("drAuxiliaryPartner.links");
        patchableFields.add("drAuxiliaryPartner.name");
        patchableFields.add("drAuxiliaryPartner.uuid");
        patchableFields.add("drPartner.links");
        patchableFields.add("drPartner.name");
        patchableFields.add("drPartner.uuid");
        patchableFields.add("drPartnerCluster.links");
        patchableFields.add("drPartnerCluster.name");
        patchableFields.add("drPartnerCluster.uuid");
        patchableFields.add("haPartner.links");
        patchableFields.add("haPartner.name");
        patchableFields.add("haPartner.uuid");
        patchableFields.add("haPartnerCluster.links");
        patchableFields.add("haPartnerCluster.name");
        patchableFields.add("haPartnerCluster.uuid");
        patchableFields.add("node.links");
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        return patchableFields;
    }

    /**
     * The single identifying key. getInstanceLocation reads its value from the flattened JSON and
     * appends it to the path, and getPathKeys tests it against naPath.
     */
    public List<String> keys() {
        List list = new ArrayList();
        list.add("node.uuid");
        return list;
    }

    /**
     * A key counts as a path key only when it splits into exactly two parts on the dot and naPath
     * contains the bracket form. Here node.uuid gives node and uuid, and naPath has no
     * "node[uuid]", so the result is always empty and naGetLocation returns naPath unchanged.
     */
    public List<String> getPathKeys() {
        List pathKeys = new ArrayList();
        Iterator keyIterator = this.keys().iterator();

        while (keyIterator.hasNext()) {
            String key1 = (String) keyIterator.next();
            // A key without a dot is never a path key, whatever naPath contains.
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }

        return pathKeys;
    }

    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MetroclusterNode temp = (MetroclusterNode) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * Round trip through this class: the root of the last response is read into a temporary
     * instance and written back out. The returned object holds only members this class exposes,
     * and members that were null are dropped. This instance is not changed.
     */
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MetroclusterNode temp = (MetroclusterNode) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Wraps the reader in a BufferedReader, reads one JSON value into a temporary instance, then
     * overwrites this instance with it just as fromJsonElement does. The reader is not closed
     * here.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        MetroclusterNode temp = (MetroclusterNode) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the same JSON as toJsonString into the given writer and returns that same writer.
     * Nothing here flushes or closes it, so the caller owns both steps.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Builds the path of a single record: naGetLocation followed by the value of each key that is
     * not already a path key. For this class that means the collection path plus "/" plus the node
     * uuid.
     */
    protected String getInstanceLocation() {
        // naSchema is MetroclusterNode and keys() always has one entry, so the Cluster and
        // FileInfo tests never exclude it and this branch is always taken.
        if (this.keys() != null && this.keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) {
            List<String> keyDiff = new ArrayList(this.keys());
            // Keys that naGetLocation already put into the path are removed so they are not
            // appended twice. Here getPathKeys is empty, so node.uuid stays.
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList();
            JsonParser parser = new JsonParser();
            // The JSON is flattened so that each key can be found by its dotted name in one lookup
            // instead of walking nested objects.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            Iterator keyIterator = keyDiff.iterator();

            while (keyIterator.hasNext()) {
                String naKey = (String) keyIterator.next();
                // Each remaining key must be present in the flattened JSON. A missing member makes
                // get return null and getAsString throw NullPointerException, so node and its uuid
                // must be set before the location is needed.
                keyValue.add(object.get(naKey).getAsString());
            }

            // The values are joined with "/" after the base path. With a node uuid of abc this
            // yields /api/cluster/metrocluster/nodes/abc.
            return keyValue != null && keyValue.size() > 0 ? this.naGetLocation() + "/" + String.join("/", keyValue) : this.naGetLocation();
        } else {
            return this.naGetLocation();
        }
    }

    /**
     * Fills placeholders in naPath from this instance's JSON, one per path key. With no path keys,
     * which is always the case for this class, it returns naPath itself without serializing
     * anything.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys != null && naPathKeys.size() != 0) {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            Iterator pathKeyIterator = naPathKeys.iterator();

            while (pathKeyIterator.hasNext()) {
                String pathKey = (String) pathKeyIterator.next();
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // A dotted key is written into the path as braces around its bracket form, for
                    // example {node[uuid]}, replaced by the flattened value of that key.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                    continue;
                }
                // An undotted key replaces {key}. getPathKeys never returns such a key, so this
                // line is not reached from there.
                naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
            }

            if ("FileInfo".equals(naSchema.getSimpleName())) {
                // Only when naSchema is FileInfo is the path value added after the placeholders.
                // That never holds in this class.
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }

            return naUrl;
        } else {
            return naPath;
        }
    }

    /**
     * Delegates entirely to Resource.get. It is declared here so the type's own method list shows
     * the single-record read.
     */
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Reads every page of the collection and returns one instance per record, in page order. It
     * returns null when no connection can be found or when an I/O error occurs, and throws
     * OntapRestException when the server reports an error.
     */
    public static List<MetroclusterNode> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // The sample carries only the args. It supplies the fallback connection and the collection
        // path, never any filter values.
        MetroclusterNode sample = new MetroclusterNode(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        // A null map becomes an empty one. A non-null map is changed in place by the max_records
        // entry below, so the caller sees that entry afterwards.
        if (queryParam == null) {
            queryParam = new HashMap();
        }

        if (connection != null) {
            try {
                ArrayList records = new ArrayList();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                // HttpUrl.parse returns null for text it cannot parse as an http or https URL, and
                // the chained newBuilder would then throw. The origin must therefore carry a
                // scheme and host.
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // An explicit maxRecords takes priority over the connection's page size and
                // overwrites any max_records already in the map. For example, passing 100 sends
                // max_records=100.
                if (maxRecords != null) {
                    ((HashMap) queryParam).put("max_records", maxRecords.toString());
                } else {
                    ((HashMap) queryParam).put("max_records", connection.getMaxRecords().toString());
                }

                // Each map entry becomes one query parameter. These parameters are added to the
                // first request only, and later pages use the next link exactly as the server gave
                // it.
                Iterator keyIterator = ((HashMap) queryParam).keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    urlBuilder.addQueryParameter(key, (String) ((HashMap) queryParam).get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();

                // follow the "next" links until every page has been read
                while (collectionUrlWithQuery != null) {
                    // The loop body always runs at least once, because urlBuilder.toString never
                    // returns null. Each page gets a new request built by naGetRequest with the
                    // get method and no body.
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", (String) null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response ends the walk with an exception, and records gathered from
                    // earlier pages are discarded. The message comes from toString, so it keeps
                    // its JSON quotes, and the error code and HTTP status go into the exception.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, (Throwable) null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;

                    // Each getAsJsonObject returns null at the first missing member, and the next
                    // call in the chain then throws NullPointerException. Catching it is how a
                    // last page with no _links or no next is recognised.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }

                    if (nextLink != null) {
                        // The href is treated as a path on the same server and joined to the
                        // origin, carrying its own query string forward.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Every successful page must contain a records array, or this line throws.
                    // With max_records 100 and 250 matching records, three pages are read, two
                    // next links are followed, and the list ends with 250 entries.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    Iterator recordIterator = recordArray.iterator();

                    while (recordIterator.hasNext()) {
                        JsonElement record = (JsonElement) recordIterator.next();
                        // Each record is parsed into its own new instance through fromJsonElement,
                        // so only exposed members are kept and the instances share no state.
                        MetroclusterNode obj = new MetroclusterNode();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }

                return records;
            } catch (IOException e) {
                // I/O failures are logged and turned into a null result instead of an exception,
                // so callers must handle both null and OntapRestException.
                LOG.internal("Error while making get collection request with exception " + e);
                return null;
            }
        } else {
            // No connection from the argument or from the sample means null is returned and no
            // request is sent.
            return null;
        }
    }

    /**
     * Reads every page like getCollection but returns a raw response. The returned object is the
     * last page's response, with the gathered records as its "records" array.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        // Follows the same steps as getCollection for the connection, query map, max_records and
        // paging. Only the handling of each page's records differs.
        MetroclusterNode sample = new MetroclusterNode(args);
        if (connection == null) {
            connection = sample.naGetConnection();
        }

        if (queryParam == null) {
            queryParam = new HashMap();
        }

        if (connection != null) {
            try {
                // The records of every page are appended here in page order. This array replaces
                // the last page's records before the response is returned.
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                if (maxRecords != null) {
                    ((HashMap) queryParam).put("max_records", maxRecords.toString());
                } else {
                    ((HashMap) queryParam).put("max_records", connection.getMaxRecords().toString());
                }

                Iterator keyIterator = ((HashMap) queryParam).keySet().iterator();

                while (keyIterator.hasNext()) {
                    String key = (String) keyIterator.next();
                    urlBuilder.addQueryParameter(key, (String) ((HashMap) queryParam).get(key));
                }

                String collectionUrlWithQuery = urlBuilder.toString();
                // Keeps only the newest page response. It is not null after the loop, because the
                // loop always runs at least once.
                OntapRestResponse restResponse = null;

                // follow the "next" links until every page has been read
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = naGetRequest(connection, collectionUrlWithQuery, "get", (String) null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        // As in getCollection, an error page throws, and whatever records were
                        // accumulated before it are lost.
                        throw new OntapRestException("Invalid get collection request with cause : " + message, (Throwable) null, restResponse.getHttpResponseCode(), errorCode);
                    }

                    String nextLink = null;

                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                    }

                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }

                    // Appends this page's raw JSON records without turning them into instances, so
                    // members this class does not expose are kept.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }

                // The records array of the last response is replaced by the gathered records.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                // Apart from records, the members of the returned body, such as _links or counts,
                // still describe only the last page.
                return restResponse;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception " + e);
                // As in getCollection, an I/O failure is logged and yields null rather than a
                // partial response.
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Uses the fallback connection from args, an empty query map and the connection's own page
     * size.
     */
    public static List<MetroclusterNode> getCollection(String... args) throws OntapRestException {
        return getCollection((HostConnection) null, (HashMap) null, (Integer) null, args);
    }

    /**
     * Turns an instance used as a query into query parameters. Its exposed non-null fields are
     * serialized and flattened, and each flattened member becomes one parameter. A null query
     * instance means no filter beyond max_records.
     */
    public static List<MetroclusterNode> getCollection(HostConnection connection, MetroclusterNode queryMetroclusterNode, Integer maxRecords, String... args) throws OntapRestException {
        if (queryMetroclusterNode == null) {
            return getCollection(connection, (HashMap) null, maxRecords, args);
        } else {
            String jsonString = queryMetroclusterNode.toJsonString();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(jsonString);
            JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
            Type type = (new TypeToken<HashMap<String, String>>() {
            }).getType();
            Gson gson = new Gson();
            // Gson's String type also reads JSON numbers and booleans as text, so a numeric member
            // such as a group id of 3 becomes the parameter value "3".
            HashMap<String, String> queryMap = (HashMap) gson.fromJson(flatJsonElement, type);
            return getCollection(connection, queryMap, maxRecords, args);
        }
    }

    /**
     * Link
     *
     * @param links
     * @return MetroclusterNode
     */
    public MetroclusterNode withLinks(SelfLink links) {
        // Fluent form of setLinks: it assigns the value and returns this so calls can be chained,
        // for example new MetroclusterNode().withNode(n).withDrGroupId(1L). Every with method
        // below works the same way.
        this.links = links;
        return this;
    }

    @SerializedName("_links")
    @Expose
    private SelfLink links;

    /**
     * Link
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Link
     *
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * When false, indicates that USO creation is disabled.
     *
     * @param automaticUso
     * @return MetroclusterNode
     */
    public MetroclusterNode withAutomaticUso(Boolean automaticUso) {
        this.automaticUso = automaticUso;
        return this;
    }

    /**
     * A boxed Boolean, so an unset value stays null and is left out of the JSON instead of being
     * sent as false.
     */
    @SerializedName("automatic_uso")
    @Expose
    private Boolean automaticUso;

    /**
     * When false, indicates that USO creation is disabled.
     */
    public Boolean isAutomaticUso() {
        // May return null, so unboxing the result in a condition throws NullPointerException when
        // the value was never set or was absent from the response.
        return automaticUso;
    }

    /**
     * When false, indicates that USO creation is disabled.
     *
     */
    public void setAutomaticUso(Boolean automaticUso) {
        this.automaticUso = automaticUso;
    }

    /**
     * The cluster field of the metrocluster/nodes.
     *
     * @param cluster
     * @return MetroclusterNode
     */
    public MetroclusterNode withCluster(Cluster cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * A full Cluster object is stored, and its own exposed members decide what appears under
     * cluster in the JSON.
     */
    @SerializedName("cluster")
    @Expose
    private Cluster cluster;

    /**
     * The cluster field of the metrocluster/nodes.
     */
    public Cluster getCluster() {
        return cluster;
    }

    /**
     * The cluster field of the metrocluster/nodes.
     *
     */
    public void setCluster(Cluster cluster) {
        this.cluster = cluster;
    }

    /**
     * Configuration state of the node.
     *
     * @param configurationState
     * @return MetroclusterNode
     */
    public MetroclusterNode withConfigurationState(ConfigurationStateEnum configurationState) {
        this.configurationState = configurationState;
        return this;
    }

    /**
     * Absent or unrecognised configuration_state text leaves this field null rather than failing
     * the whole parse.
     */
    @SerializedName("configuration_state")
    @Expose
    private ConfigurationStateEnum configurationState;

    /**
     * Configuration state of the node.
     */
    public ConfigurationStateEnum getConfigurationState() {
        return configurationState;
    }

    /**
     * Configuration state of the node.
     *
     */
    public void setConfigurationState(ConfigurationStateEnum configurationState) {
        this.configurationState = configurationState;
    }

    /**
     * The drAuxiliaryCluster field of the metrocluster/nodes.
     *
     * @param drAuxiliaryCluster
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrAuxiliaryCluster(Cluster drAuxiliaryCluster) {
        this.drAuxiliaryCluster = drAuxiliaryCluster;
        return this;
    }

    @SerializedName("dr_auxiliary_cluster")
    @Expose
    private Cluster drAuxiliaryCluster;

    /**
     * The drAuxiliaryCluster field of the metrocluster/nodes.
     */
    public Cluster getDrAuxiliaryCluster() {
        return drAuxiliaryCluster;
    }

    /**
     * The drAuxiliaryCluster field of the metrocluster/nodes.
     *
     */
    public void setDrAuxiliaryCluster(Cluster drAuxiliaryCluster) {
        this.drAuxiliaryCluster = drAuxiliaryCluster;
    }

    /**
     * The drAuxiliaryPartner field of the metrocluster/nodes.
     *
     * @param drAuxiliaryPartner
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrAuxiliaryPartner(MccNode drAuxiliaryPartner) {
        this.drAuxiliaryPartner = drAuxiliaryPartner;
        return this;
    }

    @SerializedName("dr_auxiliary_partner")
    @Expose
    private MccNode drAuxiliaryPartner;

    /**
     * The drAuxiliaryPartner field of the metrocluster/nodes.
     */
    public MccNode getDrAuxiliaryPartner() {
        return drAuxiliaryPartner;
    }

    /**
     * The drAuxiliaryPartner field of the metrocluster/nodes.
     *
     */
    public void setDrAuxiliaryPartner(MccNode drAuxiliaryPartner) {
        this.drAuxiliaryPartner = drAuxiliaryPartner;
    }

    /**
     * Cluster-wide unique identification number that represents the group of aggregates mirrored between the DR partners in a MetroCluster configuration.
     *
     * @param drGroupId
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrGroupId(Long drGroupId) {
        this.drGroupId = drGroupId;
        return this;
    }

    /**
     * Boxed Long, so a missing dr_group_id stays null instead of reading as 0.
     */
    @SerializedName("dr_group_id")
    @Expose
    private Long drGroupId;

    /**
     * Cluster-wide unique identification number that represents the group of aggregates mirrored between the DR partners in a MetroCluster configuration.
     */
    public Long getDrGroupId() {
        return drGroupId;
    }

    /**
     * Cluster-wide unique identification number that represents the group of aggregates mirrored between the DR partners in a MetroCluster configuration.
     *
     */
    public void setDrGroupId(Long drGroupId) {
        this.drGroupId = drGroupId;
    }

    /**
     * Mirroring mode of the node.
     *
     * @param drMirroringState
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrMirroringState(DrMirroringStateEnum drMirroringState) {
        this.drMirroringState = drMirroringState;
        return this;
    }

    @SerializedName("dr_mirroring_state")
    @Expose
    private DrMirroringStateEnum drMirroringState;

    /**
     * Mirroring mode of the node.
     */
    public DrMirroringStateEnum getDrMirroringState() {
        return drMirroringState;
    }

    /**
     * Mirroring mode of the node.
     *
     */
    public void setDrMirroringState(DrMirroringStateEnum drMirroringState) {
        this.drMirroringState = drMirroringState;
    }

    /**
     * Disaster recovery (DR) operation state of the node.
     *
     * @param drOperationState
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrOperationState(DrOperationStateEnum drOperationState) {
        this.drOperationState = drOperationState;
        return this;
    }

    /**
     * Any state string outside DrOperationStateEnum deserializes to null here, not to UNKNOWN.
     */
    @SerializedName("dr_operation_state")
    @Expose
    private DrOperationStateEnum drOperationState;

    /**
     * Disaster recovery (DR) operation state of the node.
     */
    public DrOperationStateEnum getDrOperationState() {
        return drOperationState;
    }

    /**
     * Disaster recovery (DR) operation state of the node.
     *
     */
    public void setDrOperationState(DrOperationStateEnum drOperationState) {
        this.drOperationState = drOperationState;
    }

    /**
     * The drPartner field of the metrocluster/nodes.
     *
     * @param drPartner
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrPartner(MccNode drPartner) {
        this.drPartner = drPartner;
        return this;
    }

    @SerializedName("dr_partner")
    @Expose
    private MccNode drPartner;

    /**
     * The drPartner field of the metrocluster/nodes.
     */
    public MccNode getDrPartner() {
        return drPartner;
    }

    /**
     * The drPartner field of the metrocluster/nodes.
     *
     */
    public void setDrPartner(MccNode drPartner) {
        this.drPartner = drPartner;
    }

    /**
     * The drPartnerCluster field of the metrocluster/nodes.
     *
     * @param drPartnerCluster
     * @return MetroclusterNode
     */
    public MetroclusterNode withDrPartnerCluster(Cluster drPartnerCluster) {
        this.drPartnerCluster = drPartnerCluster;
        return this;
    }

    @SerializedName("dr_partner_cluster")
    @Expose
    private Cluster drPartnerCluster;

    /**
     * The drPartnerCluster field of the metrocluster/nodes.
     */
    public Cluster getDrPartnerCluster() {
        return drPartnerCluster;
    }

    /**
     * The drPartnerCluster field of the metrocluster/nodes.
     *
     */
    public void setDrPartnerCluster(Cluster drPartnerCluster) {
        this.drPartnerCluster = drPartnerCluster;
    }

    /**
     * The haPartner field of the metrocluster/nodes.
     *
     * @param haPartner
     * @return MetroclusterNode
     */
    public MetroclusterNode withHaPartner(MccNode haPartner) {
        this.haPartner = haPartner;
        return this;
    }

    @SerializedName("ha_partner")
    @Expose
    private MccNode haPartner;

    /**
     * The haPartner field of the metrocluster/nodes.
     */
    public MccNode getHaPartner() {
        return haPartner;
    }

    /**
     * The haPartner field of the metrocluster/nodes.
     *
     */
    public void setHaPartner(MccNode haPartner) {
        this.haPartner = haPartner;
    }

    /**
     * The haPartnerCluster field of the metrocluster/nodes.
     *
     * @param haPartnerCluster
     * @return MetroclusterNode
     */
    public MetroclusterNode withHaPartnerCluster(Cluster haPartnerCluster) {
        this.haPartnerCluster = haPartnerCluster;
        return this;
    }

    @SerializedName("ha_partner_cluster")
    @Expose
    private Cluster haPartnerCluster;

    /**
     * The haPartnerCluster field of the metrocluster/nodes.
     */
    public Cluster getHaPartnerCluster() {
        return haPartnerCluster;
    }

    /**
     * The haPartnerCluster field of the metrocluster/nodes.
     *
     */
    public void setHaPartnerCluster(Cluster haPartnerCluster) {
        this.haPartnerCluster = haPartnerCluster;
    }

    /**
     * The isMccip field of the metrocluster/nodes.
     *
     * @param isMccip
     * @return MetroclusterNode
     */
    public MetroclusterNode withIsMccip(Boolean isMccip) {
        this.isMccip = isMccip;
        return this;
    }

    /**
     * A boxed Boolean read from is_mccip. Its getter is named isIsMccip, and it returns null when
     * unset.
     */
    @SerializedName("is_mccip")
    @Expose
    private Boolean isMccip;

    /**
     * The isMccip field of the metrocluster/nodes.
     */
    public Boolean isIsMccip() {
        return isMccip;
    }

    /**
     * The isMccip field of the metrocluster/nodes.
     *
     */
    public void setIsMccip(Boolean isMccip) {
        this.isMccip = isMccip;
    }

    /**
     * Specifies whether limit enforcement is enabled or disabled.
     *
     * @param limitEnforcement
     * @return MetroclusterNode
     */
    public MetroclusterNode withLimitEnforcement(LimitEnforcementEnum limitEnforcement) {
        this.limitEnforcement = limitEnforcement;
        return this;
    }

    @SerializedName("limit_enforcement")
    @Expose
    private LimitEnforcementEnum limitEnforcement;

    /**
     * Specifies whether limit enforcement is enabled or disabled.
     */
    public LimitEnforcementEnum getLimitEnforcement() {
        return limitEnforcement;
    }

    /**
     * Specifies whether limit enforcement is enabled or disabled.
     *
     */
    public void setLimitEnforcement(LimitEnforcementEnum limitEnforcement) {
        this.limitEnforcement = limitEnforcement;
    }

    /**
     * The node field of the metrocluster/nodes.
     *
     * @param node
     * @return MetroclusterNode
     */
    public MetroclusterNode withNode(MccNode node) {
        this.node = node;
        return this;
    }

    /**
     * Holds the uuid that keys() names as node.uuid. getInstanceLocation reads that value through
     * the serialized JSON, not from this field directly.
     */
    @SerializedName("node")
    @Expose
    private MccNode node;

    /**
     * The node field of the metrocluster/nodes.
     */
    public MccNode getNode() {
        return node;
    }

    /**
     * The node field of the metrocluster/nodes.
     *
     */
    public void setNode(MccNode node) {
        this.node = node;
    }

    /**
     * Overwrites every field of resourceA with resourceB's value, nulls included, so A ends up
     * sharing B's nested objects rather than copies. For each nested field, the nested type's
     * copyFields runs on the old and new objects before A's reference is replaced.
     */
    public static void copyFields(MetroclusterNode resourceA, MetroclusterNode resourceB) {
        if (resourceA == null) {
            resourceA = new MetroclusterNode();
        }

        // Both parameters are declared MetroclusterNode, so this test fails only when resourceB is
        // null, and then nothing is copied.
        if (resourceA instanceof MetroclusterNode && resourceB instanceof MetroclusterNode) {
            MetroclusterNode metroclusterNodeA = resourceA;
            MetroclusterNode metroclusterNodeB = resourceB;
            SelfLink.copyFields(metroclusterNodeA.getLinks(), metroclusterNodeB.getLinks());
            metroclusterNodeA.setLinks(metroclusterNodeB.getLinks());
            metroclusterNodeA.setAutomaticUso(metroclusterNodeB.isAutomaticUso());
            Cluster.copyFields(metroclusterNodeA.getCluster(), metroclusterNodeB.getCluster());
            metroclusterNodeA.setCluster(metroclusterNodeB.getCluster());
            metroclusterNodeA.setConfigurationState(metroclusterNodeB.getConfigurationState());
            Cluster.copyFields(metroclusterNodeA.getDrAuxiliaryCluster(), metroclusterNodeB.getDrAuxiliaryCluster());
            metroclusterNodeA.setDrAuxiliaryCluster(metroclusterNodeB.getDrAuxiliaryCluster());
            MccNode.copyFields(metroclusterNodeA.getDrAuxiliaryPartner(), metroclusterNodeB.getDrAuxiliaryPartner());
            metroclusterNodeA.setDrAuxiliaryPartner(metroclusterNodeB.getDrAuxiliaryPartner());
            metroclusterNodeA.setDrGroupId(metroclusterNodeB.getDrGroupId());
            metroclusterNodeA.setDrMirroringState(metroclusterNodeB.getDrMirroringState());
            metroclusterNodeA.setDrOperationState(metroclusterNodeB.getDrOperationState());
            MccNode.copyFields(metroclusterNodeA.getDrPartner(), metroclusterNodeB.getDrPartner());
            metroclusterNodeA.setDrPartner(metroclusterNodeB.getDrPartner());
            Cluster.copyFields(metroclusterNodeA.getDrPartnerCluster(), metroclusterNodeB.getDrPartnerCluster());
            metroclusterNodeA.setDrPartnerCluster(metroclusterNodeB.getDrPartnerCluster());
            MccNode.copyFields(metroclusterNodeA.getHaPartner(), metroclusterNodeB.getHaPartner());
            metroclusterNodeA.setHaPartner(metroclusterNodeB.getHaPartner());
            Cluster.copyFields(metroclusterNodeA.getHaPartnerCluster(), metroclusterNodeB.getHaPartnerCluster());
            metroclusterNodeA.setHaPartnerCluster(metroclusterNodeB.getHaPartnerCluster());
            metroclusterNodeA.setIsMccip(metroclusterNodeB.isIsMccip());
            metroclusterNodeA.setLimitEnforcement(metroclusterNodeB.getLimitEnforcement());
            MccNode.copyFields(metroclusterNodeA.getNode(), metroclusterNodeB.getNode());
            metroclusterNodeA.setNode(metroclusterNodeB.getNode());
        }
    }

    /**
     * Compares the equality of two objects
     *
     * @param o
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Compares all sixteen exposed fields with Objects.equals, so two nulls match. Nested
        // objects and enums decide their own equality, and state inherited from Resource is not
        // compared.
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // MetroclusterNode, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetroclusterNode metroclusterNode = (MetroclusterNode) o;
        return Objects.equals(this.links, metroclusterNode.links) &&
                Objects.equals(this.automaticUso, metroclusterNode.automaticUso) &&
                Objects.equals(this.cluster, metroclusterNode.cluster) &&
                Objects.equals(this.configurationState, metroclusterNode.configurationState) &&
                Objects.equals(this.drAuxiliaryCluster, metroclusterNode.drAuxiliaryCluster) &&
                Objects.equals(this.drAuxiliaryPartner, metroclusterNode.drAuxiliaryPartner) &&
                Objects.equals(this.drGroupId, metroclusterNode.drGroupId) &&
                Objects.equals(this.drMirroringState, metroclusterNode.drMirroringState) &&
                Objects.equals(this.drOperationState, metroclusterNode.drOperationState) &&
                Objects.equals(this.drPartner, metroclusterNode.drPartner) &&
                Objects.equals(this.drPartnerCluster, metroclusterNode.drPartnerCluster) &&
                Objects.equals(this.haPartner, metroclusterNode.haPartner) &&
                Objects.equals(this.haPartnerCluster, metroclusterNode.haPartnerCluster) &&
                Objects.equals(this.isMccip, metroclusterNode.isMccip) &&
                Objects.equals(this.limitEnforcement, metroclusterNode.limitEnforcement) &&
                Objects.equals(this.node, metroclusterNode.node);
    }

    @Override
    public int hashCode() {
        // Hashes the same sixteen fields that equals compares, so equal instances hash alike.
        // Changing any field changes the hash, so an instance held as a HashMap key or HashSet
        // member must not be changed.
        return Objects.hash(links, automaticUso, cluster, configurationState, drAuxiliaryCluster, drAuxiliaryPartner, drGroupId, drMirroringState, drOperationState, drPartner, drPartnerCluster, haPartner, haPartnerCluster, isMccip, limitEnforcement, node);
    }

    @Override
    public String toString() {
        // Produces one line per field, with nested objects written by their own toString and
        // shifted right by toIndentedString. The result is a readable listing, not JSON;
        // toJsonString gives the wire form.
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterNode {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    automaticUso: ").append(toIndentedString(automaticUso)).append("\n");
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    configurationState: ").append(toIndentedString(configurationState)).append("\n");
        sb.append("    drAuxiliaryCluster: ").append(toIndentedString(drAuxiliaryCluster)).append("\n");
        sb.append("    drAuxiliaryPartner: ").append(toIndentedString(drAuxiliaryPartner)).append("\n");
        sb.append("    drGroupId: ").append(toIndentedString(drGroupId)).append("\n");
        sb.append("    drMirroringState: ").append(toIndentedString(drMirroringState)).append("\n");
        sb.append("    drOperationState: ").append(toIndentedString(drOperationState)).append("\n");
        sb.append("    drPartner: ").append(toIndentedString(drPartner)).append("\n");
        sb.append("    drPartnerCluster: ").append(toIndentedString(drPartnerCluster)).append("\n");
        sb.append("    haPartner: ").append(toIndentedString(haPartner)).append("\n");
        sb.append("    haPartnerCluster: ").append(toIndentedString(haPartnerCluster)).append("\n");
        sb.append("    isMccip: ").append(toIndentedString(isMccip)).append("\n");
        sb.append("    limitEnforcement: ").append(toIndentedString(limitEnforcement)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after each newline inside a nested value, so a nested block lines up
        // under its field name. For example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
