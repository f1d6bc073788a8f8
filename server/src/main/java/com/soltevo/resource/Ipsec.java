/*
 * Models a single settings object at a fixed REST path, holding an enabled flag, a replay window
 * and self links, and maps it to and from JSON with Gson. Only fields marked @Expose take part in
 * that mapping. Incoming JSON is parsed into a temporary Ipsec whose values copyFields then copies
 * onto the current instance. Because keys() is empty, no path keys are found and every instance is
 * addressed at naPath unchanged. get and patch defer to Resource, and the no-argument patch fills
 * in the polling options from Config.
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

public class Ipsec extends Resource implements Serializable {

    /**
     * naSchema is the class Gson builds when parsing in the methods below, and naPath is the
     * request path that the location methods return.
     */
    public static Class  naSchema = Ipsec.class;
    public static String naPath   = "/api/security/ipsec";
    private final static com.soltevo.common.logging.NALogger LOG = com.soltevo.common.logging.NALogger.getLogger(Ipsec.class);

    @Expose
    @SerializedName("_links")
    private SelfLink links;
    @Expose
    @SerializedName("enabled")
    private Boolean  enabled;
    @Expose
    @SerializedName("replay_window")
    private Long     replayWindow;

    /**
     * The field names are passed unchanged to the Resource constructor.
     */
    public Ipsec(String... fields) {
        super(fields);
    }

    /**
     * These lists use Java field names, not JSON names. links can be read but is missing from the
     * postable and patchable lists, so only enabled and replayWindow can be sent.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("enabled");
        gettableFields.add("replayWindow");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("enabled");
        postableFields.add("replayWindow");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("enabled");
        patchableFields.add("replayWindow");
        return patchableFields;
    }

    @Override
    public List<String> keys() {
        // With no keys, getPathKeys returns an empty list and getInstanceLocation takes no key
        // branch, so the location is always naPath.
        return new ArrayList<String>();
    }

    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        // A key such as "svm.uuid" is kept only when naPath contains "svm[uuid]". With keys()
        // empty this loop never runs.
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) { // queries[key]
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // excludeFieldsWithoutExposeAnnotation limits reading to the three annotated fields.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Ipsec temp = (Ipsec) gson.fromJson(jsonElement, this.naSchema);
        // The parsed values are copied into this object because the receiver cannot be replaced. A
        // field absent from the JSON is null on temp, so the copy overwrites the current value
        // with null.
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson        gson   = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The last response root goes through Ipsec and back to JSON, so the returned object keeps
        // only the exposed fields under their JSON names.
        Ipsec       temp   = (Ipsec) gson.fromJson(this.getLastResponse().getRootElement(),this.naSchema);
        JsonParser  parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson     = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Ipsec temp   = (Ipsec) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer passed in is written to and returned; opening and closing it is left to the
        // caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // keys() is empty for this class, so this condition is false and the method returns
        // naGetLocation().
        if (this.keys() != null && this.keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName()) && !"FileInfo".equals(naSchema.getSimpleName())) { // Cluster and FileInfo get no key segments appended
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue    = new ArrayList<String>();
            JsonParser   parser = new JsonParser();
            JsonObject flattenedObject = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                // Each key not used as a path key is looked up by its dotted name in the flattened
                // JSON, and its value becomes one extra path segment.
                keyValue.add(flattenedObject.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return this.naGetLocation();
            } else {
                return this.naGetLocation() + "/" + String.join("/", keyValue);
            }

        }
        return this.naGetLocation();
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // With no path keys, the path is returned exactly as declared.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser  parser           = new JsonParser();
            // Flattening turns nested JSON into dotted names, so a path key like "svm.uuid" can be
            // looked up directly.
            JsonObject flattenedObject = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String   naUrl            = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // For the key "svm.uuid", the placeholder "{svm[uuid]}" in the path is
                    // replaced by the flattened value stored under "svm.uuid".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]" + "}", flattenedObject.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", flattenedObject.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(this.naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + flattenedObject.get("path").getAsString();
            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        // Uses the defaults Config holds for hydration, polling, poll timeout and poll interval,
        // the last two in seconds.
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public Ipsec withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public Ipsec withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public Ipsec withReplayWindow(Long replayWindow) {
        this.replayWindow = replayWindow;
        return this;
    }

    public Long getReplayWindow() {
        return replayWindow;
    }

    public void setReplayWindow(Long replayWindow) {
        this.replayWindow = replayWindow;
    }

    /**
     * Copies every field of resourceB onto resourceA, nulls included, so A ends up mirroring B. If
     * resourceB is null, the instanceof test fails and nothing is copied.
     */
    public static void copyFields(Ipsec resourceA, Ipsec resourceB) {
        if (resourceA == null) {
            resourceA = new Ipsec();
        }
        if (resourceA instanceof Ipsec && resourceB instanceof Ipsec) {
            Ipsec ipsecA = resourceA;
            Ipsec ipsecB = resourceB;
            // SelfLink.copyFields runs first, then A takes B's SelfLink reference itself, so both
            // objects then share one links instance.
            com.soltevo.resource.SelfLink.copyFields(ipsecA.getLinks(), ipsecB.getLinks());
            ipsecA.setLinks(ipsecB.getLinks());
            ipsecA.setEnabled(ipsecB.isEnabled());
            ipsecA.setReplayWindow(ipsecB.getReplayWindow());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() means a subclass instance never equals a plain Ipsec.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Ipsec ipsec = (Ipsec) o;
        return Objects.equals(this.links, ipsec.links) &&
                Objects.equals(this.enabled, ipsec.enabled) &&
                Objects.equals(this.replayWindow, ipsec.replayWindow);
    }
    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(links, enabled, replayWindow);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Ipsec {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    replayWindow: ").append(toIndentedString(replayWindow)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents each line of a multi-line nested toString by four spaces so that it lines up under
     * its field name.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
