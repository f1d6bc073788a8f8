/*
 * Models a MetroCluster diagnostics request as a REST resource at a fixed endpoint path, with
 * seven nested sections that Gson maps to and from JSON. Only fields marked @Expose take part in
 * serialization, so each JSON method builds its own Gson with that filter. Incoming JSON is parsed
 * into a temporary instance and then merged into this one by copyFields, while outgoing JSON comes
 * from toJsonString. Because keys() is empty, there are no path keys and each location method
 * resolves to naPath. Requests go through the inherited get and post, and post() with no arguments
 * takes its options from Config.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Diagnostic request to initiate periodic checks.
 */
public class MetroclusterDiagnostics extends Resource implements Serializable {
    /**
     * Class that Gson deserializes into in each parse below; its simple name also decides the
     * Cluster and FileInfo branches of the location methods, and since it is
     * MetroclusterDiagnostics, neither branch matches.
     */
    public static Class naSchema = MetroclusterDiagnostics.class;
    /**
     * Base path with no "{...}" placeholders, so naGetLocation has nothing to substitute into it.
     */
    public static String naPath = "/api/cluster/metrocluster/diagnostics";
    private static final NALogger LOG = NALogger.getLogger(MetroclusterDiagnostics.class);
    @SerializedName("aggregate")
    @Expose

    private MetroclusterDiagnosticsAggregate aggregate;

    @SerializedName("cluster")
    @Expose

    private MetroclusterDiagnosticsCluster cluster;

    /**
     * The JSON key is hyphenated, while the field lists below use the Java name configReplication.
     */
    @SerializedName("config-replication")
    @Expose

    private MetroclusterDiagnosticsConfigreplication configReplication;

    @SerializedName("connection")
    @Expose

    private MetroclusterDiagnosticsConnection connection;

    @SerializedName("interface")
    @Expose

    private MetroclusterDiagnosticsInterface naInterface;

    @SerializedName("node")
    @Expose

    private MetroclusterDiagnosticsNode node;

    @SerializedName("volume")
    @Expose

    private MetroclusterDiagnosticsVolume volume;


    /**
     * This constructor can be used to set the path parameter for the resource. When using this constructor, please take care of the sequence in which the parameters are passed. The order of parameter should match to order of keys in keys() function of the resource.
     *
     * @param parameters
     **/
    public MetroclusterDiagnostics(String... parameters) {
        super(parameters);
    }

    /**
     * The fields which can be retrieved for this resource
     *
     * @return
     **/
    protected List<String> getGettableField() {
        // Entries are Java field names such as configReplication and naInterface, not JSON keys;
        // the postable and patchable lists hold the same seven names in the same order.
        List<String> gettableFields = new java.util.ArrayList<String>();
        gettableFields.add("aggregate");
        gettableFields.add("cluster");
        gettableFields.add("configReplication");
        gettableFields.add("connection");
        gettableFields.add("naInterface");
        gettableFields.add("node");
        gettableFields.add("volume");
        return gettableFields;
    }

    /**
     * The fields which can be created for this resource
     *
     * @return
     **/
    @Override
    protected List<String> getPostableField() {
        List<String> postableFields = new java.util.ArrayList<String>();
        postableFields.add("aggregate");
        postableFields.add("cluster");
        postableFields.add("configReplication");
        postableFields.add("connection");
        postableFields.add("naInterface");
        postableFields.add("node");
        postableFields.add("volume");
        return postableFields;
    }

    /**
     * The fields which can be updated for this resource
     *
     * @return
     **/
    @Override
    protected List<String> getPatchableField() {
        List<String> patchableFields = new java.util.ArrayList<String>();
        patchableFields.add("aggregate");
        patchableFields.add("cluster");
        patchableFields.add("configReplication");
        patchableFields.add("connection");
        patchableFields.add("naInterface");
        patchableFields.add("node");
        patchableFields.add("volume");
        return patchableFields;
    }

    /**
     * The key fields which can be passed to constructor to create path for this resource
     *
     * @return
     **/
    @Override
    public List<String> keys() {
        // This resource has no identifying keys, which makes getPathKeys return an empty list and
        // getInstanceLocation return through its first branch.
        return new java.util.ArrayList<String>();
    }


    /**
     * The key fields which appear as parameters in the path of this resource
     *
     * @return
     **/
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new java.util.ArrayList<String>();
        // With keys() empty this loop never runs; the checks below only matter if keys are added.
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                // A key qualifies only if it has exactly one dot and naPath contains its bracket
                // form; for example, a key "svm.uuid" would be kept only if naPath held
                // "svm[uuid]", and a key without a dot is never added.
                if (keyList.length == 2 && MetroclusterDiagnostics.naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Deserializes into a fresh instance rather than into this, then merges via copyFields, so
        // any section missing from the JSON ends up null on this object.
        MetroclusterDiagnostics temp = (MetroclusterDiagnostics) gson.fromJson(jsonElement, MetroclusterDiagnostics.naSchema);
        MetroclusterDiagnostics.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Parses the last response's root with the exposed-field filter and serializes it again,
        // so response keys that do not map to the seven fields are dropped; the result is a new
        // JsonObject, not the response's own tree.
        MetroclusterDiagnostics temp = (MetroclusterDiagnostics) gson.fromJson(
                this.getLastResponse().getRootElement(),
                naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Only @Expose fields are written, under their @SerializedName keys such as
        // "config-replication" and "interface".
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Reads one JSON value from the wrapped reader and merges it the same way as
        // fromJsonElement, replacing every section of this object.
        MetroclusterDiagnostics temp = (MetroclusterDiagnostics) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        MetroclusterDiagnostics.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Writes into the caller's writer and hands the same writer back so calls can be chained;
        // closing it is left to the caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With keys() empty, the first test is true and the method returns at once; the rest runs
        // only when keys() is non-empty.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        // Keys that are not path keys become trailing path segments in key order; for example,
        // values "a" and "b" yield naGetLocation() + "/a/b".
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // The key values come from this object's own JSON, passed through Util's flattening with
        // an empty prefix.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            // Gson's get returns null for an absent member, so a key with no value in the JSON
            // throws here.
            keyValue.add(object.get(naKey).getAsString());
        }
        if (keyValue == null && keyValue.size() <= 0) {
            return this.naGetLocation();
        }
        return this.naGetLocation() + "/" + String.join("/", keyValue);

    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // There are no path keys, so the base path is returned unchanged; with the current keys()
        // this always happens.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // The values used in substitution are read from the current field contents, so the fields
        // must be set before the location is built.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key "a.b" fills the placeholder "{a[b]}", and a plain key "k" fills
                // "{k}"; for example, the path "/x/{svm[uuid]}" with svm.uuid set to "u1" becomes
                // "/x/u1".
                naUrl = naUrl.replace(("{" + keyList[0] + "[" + keyList[1] + "]}"), object.get(pathKey).getAsString());
                continue;
            }
            naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
        // FileInfo resources add their "path" value as a final segment after placeholder
        // substitution.
        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl += '/' + object.get("path").getAsString();
        }
        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Delegates unchanged to Resource, which resolves the request location through the
        // overrides above.
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
        // Reads hydrate, polling and timing from the global Config at call time, so later changes
        // to Config affect later calls.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Each with method sets one section and returns this, so a request can be built in a single
     * chained expression before post().
     */
    public MetroclusterDiagnostics withAggregate(MetroclusterDiagnosticsAggregate aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /**
     * Get aggregate
     *
     * @return aggregate
     **/
    public MetroclusterDiagnosticsAggregate getAggregate() {
        return aggregate;
    }


    public void setAggregate(MetroclusterDiagnosticsAggregate aggregate) {
        this.aggregate = aggregate;
    }


    public MetroclusterDiagnostics withCluster(MetroclusterDiagnosticsCluster cluster) {
        this.cluster = cluster;
        return this;
    }

    /**
     * Get cluster
     *
     * @return cluster
     **/
    public MetroclusterDiagnosticsCluster getCluster() {
        return cluster;
    }


    public void setCluster(MetroclusterDiagnosticsCluster cluster) {
        this.cluster = cluster;
    }


    public MetroclusterDiagnostics withConfigReplication(MetroclusterDiagnosticsConfigreplication configReplication) {
        this.configReplication = configReplication;
        return this;
    }

    /**
     * Get configReplication
     *
     * @return configReplication
     **/
    public MetroclusterDiagnosticsConfigreplication getConfigReplication() {
        return configReplication;
    }


    public void setConfigReplication(MetroclusterDiagnosticsConfigreplication configReplication) {
        this.configReplication = configReplication;
    }


    public MetroclusterDiagnostics withConnection(MetroclusterDiagnosticsConnection connection) {
        this.connection = connection;
        return this;
    }

    /**
     * Get connection
     *
     * @return connection
     **/
    public MetroclusterDiagnosticsConnection getConnection() {
        return connection;
    }


    public void setConnection(MetroclusterDiagnosticsConnection connection) {
        this.connection = connection;
    }


    public MetroclusterDiagnostics withInterface(MetroclusterDiagnosticsInterface naInterface) {
        this.naInterface = naInterface;
        return this;
    }

    /**
     * Get naInterface
     *
     * @return naInterface
     **/
    public MetroclusterDiagnosticsInterface getInterface() {
        return naInterface;
    }


    public void setInterface(MetroclusterDiagnosticsInterface naInterface) {
        this.naInterface = naInterface;
    }


    public MetroclusterDiagnostics withNode(MetroclusterDiagnosticsNode node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     *
     * @return node
     **/
    public MetroclusterDiagnosticsNode getNode() {
        return node;
    }


    public void setNode(MetroclusterDiagnosticsNode node) {
        this.node = node;
    }


    public MetroclusterDiagnostics withVolume(MetroclusterDiagnosticsVolume volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Get volume
     *
     * @return volume
     **/
    public MetroclusterDiagnosticsVolume getVolume() {
        return volume;
    }


    public void setVolume(MetroclusterDiagnosticsVolume volume) {
        this.volume = volume;
    }


    /**
     * Helper method to deep copy the fields from one Object to another
     *
     * @param resourceA
     * @param resourceB
     **/
    public static void copyFields(MetroclusterDiagnostics resourceA, MetroclusterDiagnostics resourceB) {
        if (resourceA == null) {
            resourceA = new MetroclusterDiagnostics();
        }
        if ((resourceA instanceof MetroclusterDiagnostics) && (resourceB instanceof MetroclusterDiagnostics)) {
            MetroclusterDiagnostics metroclusterDiagnosticsA = resourceA;
            MetroclusterDiagnostics metroclusterDiagnosticsB = resourceB;
            // Each nested section first gets its own copyFields pass, and then A's field is
            // pointed at B's object, so A ends up sharing B's nested instances and a null section
            // in B clears the matching section in A.
            MetroclusterDiagnosticsAggregate.copyFields(metroclusterDiagnosticsA.getAggregate(), metroclusterDiagnosticsB.getAggregate());
            metroclusterDiagnosticsA.setAggregate(metroclusterDiagnosticsB.getAggregate());
            MetroclusterDiagnosticsCluster.copyFields(metroclusterDiagnosticsA.getCluster(), metroclusterDiagnosticsB.getCluster());
            metroclusterDiagnosticsA.setCluster(metroclusterDiagnosticsB.getCluster());
            MetroclusterDiagnosticsConfigreplication.copyFields(metroclusterDiagnosticsA.getConfigReplication(), metroclusterDiagnosticsB.getConfigReplication());
            metroclusterDiagnosticsA.setConfigReplication(metroclusterDiagnosticsB.getConfigReplication());
            MetroclusterDiagnosticsConnection.copyFields(metroclusterDiagnosticsA.getConnection(), metroclusterDiagnosticsB.getConnection());
            metroclusterDiagnosticsA.setConnection(metroclusterDiagnosticsB.getConnection());
            MetroclusterDiagnosticsInterface.copyFields(metroclusterDiagnosticsA.getInterface(), metroclusterDiagnosticsB.getInterface());
            metroclusterDiagnosticsA.setInterface(metroclusterDiagnosticsB.getInterface());
            MetroclusterDiagnosticsNode.copyFields(metroclusterDiagnosticsA.getNode(), metroclusterDiagnosticsB.getNode());
            metroclusterDiagnosticsA.setNode(metroclusterDiagnosticsB.getNode());
            MetroclusterDiagnosticsVolume.copyFields(metroclusterDiagnosticsA.getVolume(), metroclusterDiagnosticsB.getVolume());
            metroclusterDiagnosticsA.setVolume(metroclusterDiagnosticsB.getVolume());

        }
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means an instance of a subclass is never equal to a plain
        // MetroclusterDiagnostics, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MetroclusterDiagnostics metroclusterDiagnostics = (MetroclusterDiagnostics) o;
        return Objects.equals(this.aggregate, metroclusterDiagnostics.aggregate) &&
                Objects.equals(this.cluster, metroclusterDiagnostics.cluster) &&
                Objects.equals(this.configReplication, metroclusterDiagnostics.configReplication) &&
                Objects.equals(this.connection, metroclusterDiagnostics.connection) &&
                Objects.equals(this.naInterface, metroclusterDiagnostics.naInterface) &&
                Objects.equals(this.node, metroclusterDiagnostics.node) &&
                Objects.equals(this.volume, metroclusterDiagnostics.volume);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal objects always produce equal
        // hash codes.
        return Objects.hash(aggregate, cluster, configReplication, connection, naInterface, node, volume);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MetroclusterDiagnostics {\n");

        // Each nested section's multi-line toString output is indented so that it sits under its
        // label inside the braces.
        sb.append("    aggregate: ").append(toIndentedString(aggregate)).append("\n");
        sb.append("    cluster: ").append(toIndentedString(cluster)).append("\n");
        sb.append("    configReplication: ").append(toIndentedString(configReplication)).append("\n");
        sb.append("    connection: ").append(toIndentedString(connection)).append("\n");
        sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    volume: ").append(toIndentedString(volume)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null section prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // For example, "a\nb" becomes "a\n    b"; the first line gets no indent because the caller
        // places it after a label.
        return o.toString().replace("\n", "\n    ");
    }


}
