/*
 * Models the auto-update support resource at a fixed REST path, mapping its links, enabled flag
 * and nested EULA object to and from JSON with Gson, where only fields marked @Expose take part.
 * Each JSON entry point parses into a fresh instance and then copies its fields onto this one
 * through copyFields, so callers keep their own object reference. Because keys() is empty,
 * getPathKeys() is empty too, so getInstanceLocation() and naGetLocation() both resolve to the
 * bare path. get() and patch() defer to the Resource base class, and the no-argument patch() takes
 * its hydrate and polling settings from Config.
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
 * auto_update
 * <p/>
 * Auto_update
 **/

public class AutoUpdateInfo extends Resource implements Serializable {

    /**
     * naSchema is the class Gson parses into, and its simple name is what the location methods
     * compare against Cluster and FileInfo; for this class neither matches.
     */
    public static Class naSchema = AutoUpdateInfo.class;
    /**
     * The path holds no {key} placeholders, so the replacement loop in naGetLocation has nothing
     * to substitute for this resource.
     */
    public static String naPath = "/api/support/auto-update";
    private static final NALogger LOG = NALogger.getLogger(AutoUpdateInfo.class);
    @Expose
    @SerializedName("_links")
    private ApplicationSubsystemMapObjectSubsystemLinks links;
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("eula")
    private AutoUpdateInfoEula eula;

    /**
     * Any naKeys go straight to the Resource base constructor; copyFields uses the no-argument
     * form.
     */
    public AutoUpdateInfo(String... naKeys) {
        super(naKeys);
    }

    /**
     * Lists Java field names, not the JSON names, so links appears here while the JSON key is
     * _links.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("enabled");
        gettableFields.add("eula");
        return gettableFields;
    }

    /**
     * enabled is left out here while it appears in both the gettable and patchable lists.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("links");
        postableFields.add("eula");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("links");
        patchableFields.add("enabled");
        patchableFields.add("eula");
        return patchableFields;
    }

    /**
     * Returns an empty list, so this resource has no identifying keys and every instance maps to
     * the same URL.
     */
    @Override
    public List<String> keys() {
        return new ArrayList<>();
    }

    /**
     * A key counts as a path key only if it has exactly one dot and naPath contains it as
     * parent[child]; e.g. svm.name would need svm[name] in the path. With keys() empty the loop
     * never runs and the result is empty.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    /**
     * Json to Model object
     *
     * @param jsonElement json element
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Excluding fields without @Expose keeps the static members out of parsing; the parsed
        // temp is then copied into this, so the caller's reference stays the one holding the data.
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        AutoUpdateInfo temp = (AutoUpdateInfo) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    /**
     * @return JsonObject of lastResponse for this resource.
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Round-trips the last response through this model and back to JSON, so the returned
        // object holds only the three exposed fields and drops any other keys the server sent.
        AutoUpdateInfo temp = (AutoUpdateInfo) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        JsonElement jsonResponse = parser.parse(temp.toJsonString());
        return jsonResponse.getAsJsonObject();
    }

    /**
     * Model object to JsonString
     *
     * @return JsonString of AutoUpdateInfo
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Fields that are null are left out of the output, since Gson skips nulls unless
        // serializeNulls is set.
        return gson.toJson(this);
    }

    /**
     * InputStream to Model object
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // The reader is wrapped in a BufferedReader but not closed, so the caller still owns the
        // stream.
        AutoUpdateInfo temp = (AutoUpdateInfo) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Model object to JsonStream
     *
     * @return OutputStreamWriter after writing
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        // Writes into the given writer and returns that same writer, leaving flushing and closing
        // to the caller.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        String naUrl;
        // With keys() empty the first test is already true, so this returns naGetLocation(); the
        // else branch would append one path segment per non-path key value.
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(this.toJsonString()).getAsJsonObject();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(jsonElement.getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                naUrl = naGetLocation();
            } else {
                naUrl = naGetLocation() + "/" + String.join("/", keyValue);
            }
            return naUrl;
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // With no path keys, as here, naPath is returned unchanged.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonElement jsonElement = parser.parse(this.toJsonString()).getAsJsonObject();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(jsonElement.getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // Dotted keys fill placeholders written as {parent[child]}, plain keys fill
                    // {key}.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        // Overridden only to delegate; the request itself is built by Resource using the location
        // methods above.
        return super.get();
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Reads hydrate, poll, timeout and interval from the global Config values at call time, so
     * changing Config changes later calls.
     */
    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Fluent setters return this so calls can be chained, e.g. new
     * AutoUpdateInfo().withEnabled(true).patch().
     */
    public AutoUpdateInfo withLinks(ApplicationSubsystemMapObjectSubsystemLinks links) {
        this.links = links;
        return this;
    }

    public ApplicationSubsystemMapObjectSubsystemLinks getLinks() {
        return links;
    }

    public void setLinks(ApplicationSubsystemMapObjectSubsystemLinks links) {
        this.links = links;
    }

    public AutoUpdateInfo withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Returns the boxed Boolean, which is null when the value was never set or parsed.
     */
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public AutoUpdateInfo withEula(AutoUpdateInfoEula eula) {
        this.eula = eula;
        return this;
    }

    public AutoUpdateInfoEula getEula() {
        return eula;
    }

    public void setEula(AutoUpdateInfoEula eula) {
        this.eula = eula;
    }

    /**
     * Copies each field of resourceB onto resourceA; if resourceB is null the instanceof test
     * fails and nothing is copied.
     */
    public static void copyFields(AutoUpdateInfo resourceA, AutoUpdateInfo resourceB) {
        if (resourceA == null) {
            resourceA = new AutoUpdateInfo();
        }
        if (resourceA instanceof AutoUpdateInfo && resourceB instanceof AutoUpdateInfo) {
            AutoUpdateInfo autoUpdateInfoA = resourceA;
            AutoUpdateInfo autoUpdateInfoB = resourceB;
            // The nested copy runs first, then links is replaced with resourceB's own object, so
            // resourceA ends up sharing resourceB's nested instances rather than copies.
            ApplicationSubsystemMapObjectSubsystemLinks.copyFields(autoUpdateInfoA.getLinks(), autoUpdateInfoB.getLinks());
            autoUpdateInfoA.setLinks(autoUpdateInfoB.getLinks());
            // enabled is copied even when null, so a missing value in resourceB clears the one in
            // resourceA.
            autoUpdateInfoA.setEnabled(autoUpdateInfoB.isEnabled());
            AutoUpdateInfoEula.copyFields(autoUpdateInfoA.getEula(), autoUpdateInfoB.getEula());
            autoUpdateInfoA.setEula(autoUpdateInfoB.getEula());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AutoUpdateInfo autoUpdateInfo = (AutoUpdateInfo) o;
        // Compares all three fields with null-safe equality; the exact class check means a
        // subclass instance never equals a plain AutoUpdateInfo.
        return Objects.equals(links, autoUpdateInfo.links) && Objects.equals(enabled, autoUpdateInfo.enabled) && Objects.equals(eula, autoUpdateInfo.eula);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields used in equals, keeping the two consistent.
        return Objects.hash(links, enabled, eula);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AutoUpdateInfo {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    eula: ").append(toIndentedString(eula)).append("\n");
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
        // E.g. a nested eula string of "class AutoUpdateInfoEula {\n    accepted: true\n}" has
        // each later line shifted four more spaces so it nests under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
