/*
 * Models one entry of the private cluster licensing license-managers endpoint as a Resource with
 * four JSON-mapped fields: links, the default flag, the URI and the UUID. Every JSON conversion
 * builds a Gson that honours only @Expose fields, and reads decode into a temporary instance whose
 * values copyFields then moves onto this object. Because keys() is empty, getPathKeys finds
 * nothing, so both location methods resolve to naPath unchanged. The field-name lists tell the
 * Resource base class which fields it may read, send on create, or send on update, and the
 * no-argument post() takes its polling settings from Config.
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

public class PrivateLicenseManager extends Resource implements Serializable {

    /**
     * Class that Gson decodes into; getInstanceLocation compares its simple name, which here is
     * PrivateLicenseManager, so the Cluster and FileInfo branches are never taken for this class.
     */
    public static Class naSchema = PrivateLicenseManager.class;
    /**
     * Contains no {...} placeholders, so naGetLocation has nothing to substitute even if path keys
     * existed.
     */
    public static String naPath = "/api/private/cluster/licensing/license-managers";

    private static final NALogger LOG = NALogger.getLogger(PrivateLicenseManager.class);

    public PrivateLicenseManager(String... args) {
        super(args);
    }

    /**
     * These lists hold Java field names such as naDefault, not the JSON names such as "default".
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("naDefault");
        gettableFields.add("uri");
        gettableFields.add("uuid");
        return gettableFields;
    }

    @Override
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("uri");
        return postableFields;
    }

    @Override
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("uri");
        return patchableFields;
    }

    @Override
    public List<String> keys(){
        List<String> list = new ArrayList<>();
        return list;
    }

    @Override
    public List<String> getPathKeys(){
        List<String> pathKeys = new ArrayList<>();
        List<String> keys = keys();
        for(String key1 : keys){
            if(key1.contains(".")){
                String[] keyList = key1.split("\\.");
                // Keeps a key only when it splits into exactly two parts and naPath contains their
                // bracket form; for example "svm.uuid" is kept only if naPath contains
                // "svm[uuid]". With keys() empty the loop never runs and the result is an empty
                // list.
                if(!(keyList.length != 2 || !naPath.contains(keyList[0]+"["+keyList[1]+"]"))) {
                    pathKeys.add(key1);
                }
            }
        }
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Decodes into a fresh instance and copies its values so callers holding this reference
        // see the update; JSON keys not mapped to an exposed field are ignored.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        PrivateLicenseManager temp = (PrivateLicenseManager) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject(){
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-tripping through a temporary instance drops every key of the last response except
        // _links, default, uri and uuid.
        PrivateLicenseManager temp = (PrivateLicenseManager) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Gson omits null fields by default, so unset fields do not appear in the output.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The caller keeps ownership of the reader and is responsible for closing it.
        PrivateLicenseManager temp = (PrivateLicenseManager) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        // Returns the same writer it was given so the caller can keep writing to it or close it.
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // With keys() empty the first test holds, so this always returns naGetLocation(), which is
        // naPath.
        if(keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }else{
            // For key-bearing classes, each key that is not a path key contributes its flattened
            // value as one extra path segment, in key order.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if(keyValue != null || keyValue.size() > 0) {
                return naGetLocation() + "/" + String.join("/", keyValue);
            }else {
                return naGetLocation();
            }
        }
    }

    @Override
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        // No path keys means the path is returned verbatim, with no JSON serialization.
        if(naPathKeys == null || naPathKeys.size() == 0){
            return naPath;
        }else {
            String naUrl = naPath;
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
            for (String pathKey : naPathKeys) {
                if(pathKey.contains(".")){
                    String[] keyList = pathKey.split("\\.");
                    // A dotted key "a.b" replaces the placeholder "{a[b]}" with the value stored
                    // under "a.b" in the flattened object; every path key must have a value set,
                    // or the lookup yields null.
                    naUrl = naUrl.replace("{" + keyList[0]+"["+ keyList[1]+ "]" + "}", object.get(pathKey).getAsString());
                }else{
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if("FileInfo".equals(naSchema.getSimpleName())) {
                naUrl = naUrl + '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException{
        // Fills hydrate, poll, timeout and interval from the global Config defaults, so changing
        // Config changes every later call.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * The Java field is named naDefault because default is a reserved word; SerializedName maps it
     * back to "default".
     */
    @Expose
    @SerializedName("default")
    private Boolean naDefault;

    @Expose
    @SerializedName("uri")
    private LicenseManagerUri uri;

    @Expose
    @SerializedName("uuid")
    private String uuid;


    public PrivateLicenseManager withLinks(SelfLink links) {
        this.links = links;
        return this;
    }
    public SelfLink getLinks() {
        return links;
    }
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public PrivateLicenseManager withDefault(Boolean naDefault) {
        this.naDefault = naDefault;
        return this;
    }
    public Boolean isDefault() {
        return naDefault;
    }
    public void setDefault(Boolean naDefault) {
        this.naDefault = naDefault;
    }

    public PrivateLicenseManager withUri(LicenseManagerUri uri) {
        this.uri = uri;
        return this;
    }
    public LicenseManagerUri getUri() {
        return uri;
    }
    public void setUri(LicenseManagerUri uri) {
        this.uri = uri;
    }

    public PrivateLicenseManager withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }
    public String getUuid() {
        return uuid;
    }
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }


    /**
     * Copies B's four values onto A, with A taking B's nested links and uri objects by reference,
     * so the two share them afterwards. When B is null, the instanceof test fails and A is left
     * unchanged.
     */
    public static void copyFields(PrivateLicenseManager resourceA, PrivateLicenseManager resourceB) {
        if(resourceA == null){
            resourceA = new PrivateLicenseManager();
        }
        if(!(resourceA instanceof PrivateLicenseManager) || !(resourceB instanceof PrivateLicenseManager)){
            return;
        }
        PrivateLicenseManager privateLicenseManagerA = (PrivateLicenseManager) resourceA;
        PrivateLicenseManager privateLicenseManagerB = (PrivateLicenseManager) resourceB;
        SelfLink.copyFields(privateLicenseManagerA.getLinks(), privateLicenseManagerB.getLinks());
        privateLicenseManagerA.setLinks(privateLicenseManagerB.getLinks());
        privateLicenseManagerA.setDefault(privateLicenseManagerB.isDefault());
        LicenseManagerUri.copyFields(privateLicenseManagerA.getUri(), privateLicenseManagerB.getUri());
        privateLicenseManagerA.setUri(privateLicenseManagerB.getUri());
        privateLicenseManagerA.setUuid(privateLicenseManagerB.getUuid());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PrivateLicenseManager privateLicenseManager = (PrivateLicenseManager) o;
        // Compares all four exposed fields, the same set hashCode hashes, so equal objects get
        // equal hash codes.
        return Objects.equals(this.links, privateLicenseManager.links) &&
                Objects.equals(this.naDefault, privateLicenseManager.naDefault) &&
                Objects.equals(this.uri, privateLicenseManager.uri) &&
                Objects.equals(this.uuid, privateLicenseManager.uuid);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, naDefault, uri, uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints one field per line; toIndentedString shifts nested multi-line output so it nests
        // under its field name.
        sb.append("class PrivateLicenseManager {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");
        sb.append("    uri: ").append(toIndentedString(uri)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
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
