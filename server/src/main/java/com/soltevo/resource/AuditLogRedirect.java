/*
 * A REST resource bound to one fixed private audit endpoint path, whose only JSON-mapped fields
 * are a self link and an svm reference. Gson, limited to @Expose fields, carries data both ways:
 * parsing builds a temporary instance whose fields copyFields moves onto this object, and
 * serializing writes only _links and svm. Because keys() is empty, both location methods resolve
 * to the bare naPath, so get, post, patch and delete all address that same URL. The inherited
 * Resource methods do the HTTP work, and the no-argument overloads fill in hydration and polling
 * settings from Config.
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

public class AuditLogRedirect extends Resource implements Serializable {
    public static Class naSchema = AuditLogRedirect.class;
    /**
     * Contains no {..} placeholders or name[key] segments, so naGetLocation has nothing to
     * substitute and returns it unchanged.
     */
    public static String naPath = "/api/private/protocols/audit/audit-log-redirect";
    private static final NALogger LOG = NALogger.getLogger(AuditLogRedirect.class);

    /**
     * Readable fields include the nested svm.links as well as the top-level links, while only
     * svm.name and svm.uuid appear in the postable and patchable lists, so both link fields are
     * read-only.
     */
    protected List<String> getGettableField() {
        ArrayList gettableFields = new ArrayList();
        gettableFields.add("links");
        gettableFields.add("svm.links");
        gettableFields.add("svm.name");
        gettableFields.add("svm.uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField() {
        ArrayList postableFields = new ArrayList();
        postableFields.add("svm.name");
        postableFields.add("svm.uuid");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList patchableFields = new ArrayList();
        patchableFields.add("svm.name");
        patchableFields.add("svm.uuid");
        return patchableFields;
    }

    public AuditLogRedirect(String... args) {
        super(args);
    }

    /**
     * Serialized under the JSON name _links, with a leading underscore.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links;

    @SerializedName("svm")
    @Expose
    private Svm svm;

    /**
     * An empty list means the resource has no identifying keys: getPathKeys finds nothing and
     * getInstanceLocation falls back to naGetLocation.
     */
    @Override
    public List<String> keys() {
        return new ArrayList<String>();
    }

    /**
     * Keeps only dotted keys whose two parts appear in naPath as part0[part1]; for example
     * svm.uuid qualifies only if naPath contains svm[uuid]. A key with more than one dot is
     * dropped because the split must yield exactly two pieces.
     */
    @Override
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key : keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + '[' + keyList[1] + ']'))
                    pathKeys.add(key);
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // excludeFieldsWithoutExposeAnnotation limits parsing to links and svm, so any other JSON
        // properties are ignored.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        AuditLogRedirect temp = (AuditLogRedirect) gson.fromJson(jsonElement, this.naSchema);
        // Gson builds a new object rather than filling this one, so the result is parsed into temp
        // and copied; afterwards this object shares temp's SelfLink and Svm instances.
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response through a temporary instance and back to JSON, so the
        // returned object holds only the exposed fields (_links and svm) and drops any other
        // properties the server sent.
        AuditLogRedirect temp = (AuditLogRedirect) gson.fromJson(getLastResponse().getRootElement(), this.naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Null fields are omitted, since the builder does not enable serializeNulls.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but not closed here; closing the underlying stream is left to the
        // caller.
        AuditLogRedirect temp = (AuditLogRedirect) gson.fromJson(new BufferedReader(inputStreamReader), this.naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same writer is returned unclosed, so the caller can keep writing to it or close it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * Trace for this class: keys() is empty, so the first test returns naGetLocation() at once and
     * the key-appending steps below are not reached. naSchema is this class, so the Cluster and
     * FileInfo name tests are false.
     */
    @Override
    protected String getInstanceLocation() {
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName())
                || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }

        // Path keys are already placed inside the URL by naGetLocation, so they are removed before
        // the remaining keys are appended as segments.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(this.getPathKeys());

        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Each remaining key must have a non-null value in the serialized body: Gson omits null
        // fields, so a missing key makes get return null and getAsString throw.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }


        if (keyValue == null && keyValue.size() <= 0)
            return naGetLocation();

        return naGetLocation() + "/" + String.join("/", keyValue);
    }

    @Override
    protected String naGetLocation() {

        // keys() always returns an empty list, so this returns naPath unchanged.
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0)
            return naPath;

        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // A dotted key svm.uuid replaces the placeholder {svm[uuid]} with the flattened
                // value stored under svm.uuid; an undotted key replaces {key}.
                naUrl = naUrl.replace('{' + keyList[0] + '[' + keyList[1] + ']' + '}',
                                        object.get(pathKey).getAsString());
            }
            else {
                naUrl = naUrl.replace('{' + pathKey + '}', object.get(pathKey).getAsString());
            }
        }

        if ("FileInfo".equals(naSchema.getSimpleName())) {
            naUrl = naUrl + '/' + object.get("path").getAsString();
        }

        return naUrl;
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout,
                                Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Reads the Config values at call time, so changes to them affect later calls without touching
     * this object.
     */
    public OntapRestResponse post() throws OntapRestException {
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
                    Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout,
                                   Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds,
                     Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Delete takes no hydrate flag, only the polling settings from Config.
     */
    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public AuditLogRedirect withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return this.links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public AuditLogRedirect withSvm(Svm svm) {
        this.svm = svm;
        return this;
    }

    public Svm getSvm() {
        return this.svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }



    /**
     * Each nested object is first passed to its own type's copyFields and then replaced outright
     * by B's reference, so afterwards A holds the very same SelfLink and Svm objects as B, and a
     * null in B clears A's field. Nothing is copied when resourceB is null, since instanceof is
     * false for null.
     */
    public static void copyFields(AuditLogRedirect resourceA, AuditLogRedirect resourceB) {
        if (resourceA == null) {
            resourceA = new AuditLogRedirect();
        }
        if (resourceA instanceof AuditLogRedirect && resourceB instanceof AuditLogRedirect) {
            AuditLogRedirect auditLogRedirectA = resourceA;
            AuditLogRedirect auditLogRedirectB = resourceB;
            SelfLink.copyFields(auditLogRedirectA.getLinks(), auditLogRedirectB.getLinks());
            auditLogRedirectA.setLinks(auditLogRedirectB.getLinks());
            Svm.copyFields(auditLogRedirectA.getSvm(), auditLogRedirectB.getSvm());
            auditLogRedirectA.setSvm(auditLogRedirectB.getSvm());
        }
    }

    /**
     * Compares links and svm through their own equals; getClass excludes subclasses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AuditLogRedirect other = (AuditLogRedirect) o;
        return Objects.equals(this.links, other.links) && Objects.equals(this.svm, other.svm);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, svm);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class AuditLogRedirect {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }
}
