/*
 * Models the SSH server settings resource at /api/security/ssh as a Gson-mapped object built on
 * Resource. Only the @Expose fields take part in JSON. fromJsonElement and fromStream parse into a
 * temporary instance and then copyFields moves its values into this one, while toJsonString and
 * toJsonStream write them back out. Three methods return the Java field names allowed for reading,
 * creating and updating, and naGetLocation and getInstanceLocation build the request URL from
 * naPath and keys(). Fluent with and add methods set values before patch() sends them using the
 * Config defaults.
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
import lombok.Getter;
import lombok.Setter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ClusterSshServer extends Resource implements Serializable{

    /**
     * Gson uses this as the target type in every parse in this file. The location methods also
     * read its simple name, which here is ClusterSshServer, so their Cluster and FileInfo checks
     * never match.
     */
    public static Class naSchema = ClusterSshServer.class;

    /**
     * Base URL path. getPathKeys searches it for name[field] text, and naGetLocation replaces
     * {name[field]} placeholders in it; this path has no braces, so nothing is substituted.
     */
    public static String naPath = "/api/security/ssh";
    private final static NALogger LOG = NALogger.getLogger(ClusterSshServer.class);

    public ClusterSshServer(String... args) {
        super(args);
    }

    @Expose
    @SerializedName("_links") @Getter @Setter private SelfLink links;
    @Expose
    @SerializedName("ciphers") @Getter @Setter private List<Cipher> ciphers;
    @Expose
    @SerializedName("connections_per_second") @Getter @Setter private Long connectionsPerSecond;
    @Expose
    @SerializedName("key_exchange_algorithms") @Getter @Setter private List<KeyExchangeAlgorithm> keyExchangeAlgorithms;
    @Expose
    @SerializedName("mac_algorithms") @Getter @Setter private List<MacAlgorithm> macAlgorithms;
    @Expose
    @SerializedName("max_authentication_retry_count") @Getter @Setter private Long maxAuthenticationRetryCount;
    @Expose
    @SerializedName("max_instances") @Getter @Setter private Long maxInstances;
    @Expose
    @SerializedName("per_source_limit") @Getter @Setter private Long perSourceLimit;

    @Override
    protected List<String> getGettableField() {
        // Entries are Java field names, not the serialized names: connectionsPerSecond rather than
        // connections_per_second.
        ArrayList lstGettablefields = new ArrayList();

        lstGettablefields.add("links");
        lstGettablefields.add("ciphers");
        lstGettablefields.add("connectionsPerSecond");
        lstGettablefields.add("keyExchangeAlgorithms");
        lstGettablefields.add("macAlgorithms");
        lstGettablefields.add("maxAuthenticationRetryCount");
        lstGettablefields.add("maxInstances");
        lstGettablefields.add("perSourceLimit");
        return lstGettablefields;
    }

    @Override
    protected List<String> getPostableField() {
        // links is left out here and from the patchable list, so only the other seven exposed
        // fields appear in both.
        ArrayList lstPostablefields = new ArrayList();

        lstPostablefields.add("ciphers");
        lstPostablefields.add("connectionsPerSecond");
        lstPostablefields.add("keyExchangeAlgorithms");
        lstPostablefields.add("macAlgorithms");
        lstPostablefields.add("maxAuthenticationRetryCount");
        lstPostablefields.add("maxInstances");
        lstPostablefields.add("perSourceLimit");
        return lstPostablefields;
    }

    @Override
    protected List<String> getPatchableField() {
        ArrayList lstPatchablefields = new ArrayList();

        lstPatchablefields.add("ciphers");
        lstPatchablefields.add("connectionsPerSecond");
        lstPatchablefields.add("keyExchangeAlgorithms");
        lstPatchablefields.add("macAlgorithms");
        lstPatchablefields.add("maxAuthenticationRetryCount");
        lstPatchablefields.add("maxInstances");
        lstPatchablefields.add("perSourceLimit");
        return lstPatchablefields;
    }

    @Override
    public  List<String> keys(){
        // No keys identify an instance, so getPathKeys yields an empty list and both location
        // methods fall back to naPath.
        return new ArrayList<>();
    }

    @Override
    public List<String> getPathKeys() {
        List<String> lstKeys = new ArrayList<>();
        // A key such as svm.uuid is kept only when it splits into exactly two parts and naPath
        // contains svm[uuid]; keys without a dot are dropped.
        for(String key: keys()) {
            if(key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                    lstKeys.add(key);
                }
            }
        }
        return lstKeys;
    }

    @Override
    public void fromJsonElement(JsonElement rootElement) {
        // Gson skips fields lacking @Expose, so only the eight annotated fields are read from the
        // element.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ClusterSshServer temp = (ClusterSshServer) gson.fromJson(rootElement, naSchema);
        // Parsing creates a fresh object, and copying into this keeps the caller's reference
        // valid. Each list is copied into a new ArrayList, so this object does not share list
        // objects with the parsed one.
        copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // getLastResponse() is dereferenced without a check, so a response must already exist
        // before this is called.
        ClusterSshServer temp = (ClusterSshServer) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
        // Re-serialize so that only the exposed fields remain
        JsonParser jParser = new JsonParser();
        return jParser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Null fields are omitted because the builder does not enable serializeNulls, so a freshly
        // constructed instance serializes to {}.
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader jsonStream) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but not closed here, so the caller keeps ownership of the stream.
        ClusterSshServer temp = (ClusterSshServer) gson.fromJson(new BufferedReader(jsonStream), naSchema);
        copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter jsonStream) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The same writer is returned to allow chaining.
        gson.toJson(this, jsonStream);
        return jsonStream;
    }

    @Override
    protected String getInstanceLocation(){
        // With keys() empty, the first test succeeds and the result is naGetLocation(), which is
        // naPath.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(this.naSchema.getSimpleName()) || "FileInfo".equals(this.naSchema.getSimpleName())) {
            return this.naGetLocation();
        } else {
            // Keys that are not already used as path placeholders become trailing path segments,
            // each looked up by name in the flattened JSON body; a key whose value is a1 appends
            // /a1.
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            JsonParser jParser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(jParser.parse(toJsonString()).getAsJsonObject(), "");
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <=0) {
                return this.naGetLocation();
            } else {
                return this.naGetLocation() + "/" + String.join("/", keyValue);
            }
        }
    }

    @Override
    protected String naGetLocation(){
        List<String> naPathKeys = this.getPathKeys();
        // An empty path-key list returns the base path unchanged.
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return naPath;
        } else {
            JsonParser jParser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(jParser.parse(toJsonString()).getAsJsonObject(), "");
            String naUrl = naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // For key svm.uuid, {svm[uuid]} in the path is replaced by the svm.uuid value
                    // from the flattened body. An unset field makes object.get return null, and
                    // getAsString then throws.
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(this.naSchema.getSimpleName())) {
                naUrl = naUrl + '/'+ object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException{
        return super.get();
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException{
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException{
        // Uses the global Config defaults for hydrating and polling; call the four-argument form
        // to choose them per call.
        return this.patch(Config.hydrate, Config.poll,Config.pollTimeoutInSeconds,Config.pollIntervalInSeconds);
    }


    public  ClusterSshServer withLinks(SelfLink links)  {
        this.links = links;
        return this;
    }


    public  ClusterSshServer addCiphersItem(Cipher ciphersItem)  {
        // The list is created on first use, so adding works on a fresh or parsed instance whose
        // list is still null.
        if (this.ciphers == null) {
            this.ciphers = new ArrayList<>();
        }
        this.ciphers.add(ciphersItem);
        return this;
    }
    
    public  ClusterSshServer withCiphers(List<Cipher> ciphers)  {
        // Stores the caller's list itself, so later changes to that list show through this object.
        this.ciphers = ciphers;
        return this;
    }


    public  ClusterSshServer withConnectionsPerSecond(Long connectionsPerSecond)  {
        this.connectionsPerSecond = connectionsPerSecond;
        return this;
    }


    public  ClusterSshServer addKeyExchangeAlgorithmsItem(KeyExchangeAlgorithm keyExchangeAlgorithmsItem)  {
        if (this.keyExchangeAlgorithms == null) {
            // Lazily created like ciphers, so the first add never meets a null list.
            this.keyExchangeAlgorithms = new ArrayList<>();
        }
        this.keyExchangeAlgorithms.add(keyExchangeAlgorithmsItem);
        return this;
    }
    
    public  ClusterSshServer withKeyExchangeAlgorithms(List<KeyExchangeAlgorithm> keyExchangeAlgorithms)  {
        // Keeps the caller's list reference, the same as withCiphers.
        this.keyExchangeAlgorithms = keyExchangeAlgorithms;
        return this;
    }


    public  ClusterSshServer addMacAlgorithmsItem(MacAlgorithm macAlgorithmsItem)  {
        // Lazily created like ciphers, so the first add never meets a null list.
        if (this.macAlgorithms == null) {
            this.macAlgorithms = new ArrayList<>();
        }
        this.macAlgorithms.add(macAlgorithmsItem);
        return this;
    }
    
    public  ClusterSshServer withMacAlgorithms(List<MacAlgorithm> macAlgorithms)  {
        this.macAlgorithms = macAlgorithms;
        return this;
    }


    public  ClusterSshServer withMaxAuthenticationRetryCount(Long maxAuthenticationRetryCount)  {
        this.maxAuthenticationRetryCount = maxAuthenticationRetryCount;
        return this;
    }


    public  ClusterSshServer withMaxInstances(Long maxInstances)  {
        this.maxInstances = maxInstances;
        return this;
    }


    public  ClusterSshServer withPerSourceLimit(Long perSourceLimit)  {
        this.perSourceLimit = perSourceLimit;
        return this;
    }

    public static void copyFields(ClusterSshServer target, ClusterSshServer source ) {
        //Copy the reference fields to arraylist
        if(target == null)
            target = new ClusterSshServer();
        if(target instanceof ClusterSshServer && source instanceof ClusterSshServer) {
            ClusterSshServer t = target;
            ClusterSshServer s = source;
            // The source's SelfLink reference is assigned to the target after SelfLink.copyFields,
            // so both objects end up sharing one SelfLink.
            SelfLink.copyFields(t.getLinks(), s.getLinks());
            t.setLinks(s.getLinks());
            // Lists get new ArrayList copies, so target and source do not share a list, though the
            // elements themselves are shared. A null list stays null.
            t.setCiphers(s.getCiphers() != null? new ArrayList<>(s.getCiphers()) : null);
            // Long values are immutable, so assigning them directly is enough.
            t.setConnectionsPerSecond(s.getConnectionsPerSecond());
            t.setKeyExchangeAlgorithms(s.getKeyExchangeAlgorithms() != null? new ArrayList<>(s.getKeyExchangeAlgorithms()) : null);
            t.setMacAlgorithms(s.getMacAlgorithms() != null? new ArrayList<>(s.getMacAlgorithms()) : null);
            t.setMaxAuthenticationRetryCount(s.getMaxAuthenticationRetryCount());
            t.setMaxInstances(s.getMaxInstances());
            t.setPerSourceLimit(s.getPerSourceLimit());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterSshServer clusterSshServer = (ClusterSshServer) o;
        // All eight exposed fields take part. Lists compare element by element in order, so the
        // same algorithms in a different order are unequal.
        return Objects.equals(this.links, clusterSshServer.links) &&
            Objects.equals(this.ciphers, clusterSshServer.ciphers) &&
            Objects.equals(this.connectionsPerSecond, clusterSshServer.connectionsPerSecond) &&
            Objects.equals(this.keyExchangeAlgorithms, clusterSshServer.keyExchangeAlgorithms) &&
            Objects.equals(this.macAlgorithms, clusterSshServer.macAlgorithms) &&
            Objects.equals(this.maxAuthenticationRetryCount, clusterSshServer.maxAuthenticationRetryCount) &&
            Objects.equals(this.maxInstances, clusterSshServer.maxInstances) &&
            Objects.equals(this.perSourceLimit, clusterSshServer.perSourceLimit);
    }

    @Override
    public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always have equal hash
    // codes.
    return Objects.hash(links, ciphers, connectionsPerSecond, keyExchangeAlgorithms, macAlgorithms, maxAuthenticationRetryCount, maxInstances, perSourceLimit);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterSshServer {\n");

        // Each value passes through toIndentedString, so nested multi-line output stays indented
        // under its label.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    ciphers: ").append(toIndentedString(ciphers)).append("\n");
        sb.append("    connectionsPerSecond: ").append(toIndentedString(connectionsPerSecond)).append("\n");
        sb.append("    keyExchangeAlgorithms: ").append(toIndentedString(keyExchangeAlgorithms)).append("\n");
        sb.append("    macAlgorithms: ").append(toIndentedString(macAlgorithms)).append("\n");
        sb.append("    maxAuthenticationRetryCount: ").append(toIndentedString(maxAuthenticationRetryCount)).append("\n");
        sb.append("    maxInstances: ").append(toIndentedString(maxInstances)).append("\n");
        sb.append("    perSourceLimit: ").append(toIndentedString(perSourceLimit)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every line after the first by four spaces, so a nested object's multi-line toString
     * lines up under its field label. Null prints as the text null.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
