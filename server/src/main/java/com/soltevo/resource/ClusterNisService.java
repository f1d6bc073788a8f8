/*
 * Maps the JSON for the cluster NIS settings at /api/security/authentication/cluster/nis onto a
 * Resource subclass, with Gson reading and writing only the five @Expose fields. Incoming JSON,
 * whether a JsonElement, a stream or the last response, is parsed into a temporary instance whose
 * values copyFields then moves onto this one. The three field-name lists tell the Resource base
 * which properties it may read, post and patch. getInstanceLocation and naGetLocation build the
 * request path from naPath and keys(). The get, post, patch and delete overrides pass straight to
 * Resource, and their no-argument forms fill in the Config defaults.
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
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ClusterNisService extends Resource implements Serializable {

    // ~ Static Variables
    public static Class naSchema = ClusterNisService.class;
    /**
     * Request path for this resource; it contains no "{...}" placeholders, so naGetLocation has
     * nothing to substitute in it.
     */
    public static String naPath = "/api/security/authentication/cluster/nis";
    private static final NALogger LOG = NALogger.getLogger(ClusterNisService.class);
    // ~ Instance Variables
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    /**
     * Filled from the "binding_details" key of incoming JSON; it is in getGettableField but in
     * neither the postable nor the patchable list.
     */
    @Expose
    @SerializedName("binding_details")
    private List<BindingDetails> bindingDetails;
    /**
     * Filled from "bound_servers"; like bindingDetails it is listed only as gettable, and
     * addBoundServersItem creates the list on first use.
     */
    @Expose
    @SerializedName("bound_servers")
    private List<String> boundServers;
    /**
     * Default NIS domain; with servers it is one of the two properties listed for POST and PATCH.
     */
    @Expose
    @SerializedName("domain")
    private String domain;
    /**
     * Configured NIS server names, also postable and patchable; copyFields shares this list by
     * reference rather than copying it.
     */
    @Expose
    @SerializedName("servers")
    private List<String> servers;

    /**
     * Passes the varargs to the Resource constructor; copyFields calls it with no arguments when
     * its target is null.
     */
    public ClusterNisService(String... args) {
        super(args);

    }

    /**
     * Java field names, not JSON keys, of the properties the Resource base may read back; all five
     * exposed fields appear.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("bindingDetails");
        gettableFields.add("boundServers");
        gettableFields.add("domain");
        gettableFields.add("servers");
        return gettableFields;
    }

    /**
     * Only domain and servers are listed for creation; links, bindingDetails and boundServers are
     * left out.
     */
    @Override
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("domain");
        postableFields.add("servers");
        return postableFields;
    }

    /**
     * Same two fields as getPostableField, so a patch lists only the domain and the server list.
     */
    @Override
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("domain");
        patchableFields.add("servers");
        return patchableFields;
    }

    /**
     * Method listOf naPath key's
     */
    @Override
    public List<String> keys() {
        // No key fields identify an instance, so getPathKeys finds nothing and getInstanceLocation
        // falls back to naGetLocation.
        return new ArrayList<>();
    }

    /**
     * Get list of key's to be prepeared in naPath.
     *
     * @return
     */
    @Override
    public List<String> getPathKeys() {
        // Keeps only keys of the form "a.b" whose bracketed form "a[b]" occurs in naPath; for
        // example "svm.uuid" is kept only if naPath contains "svm[uuid]". Keys without a dot, or
        // with more than one dot (split length not 2), are dropped.
        List<String> pathKeys = new ArrayList<>();
        for (String key : this.keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if (keyList.length == 2) {
                    if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
                        pathKeys.add(key);
                    }
                }
            }
        }
        // Empty for this class, since keys() returns no keys.
        return pathKeys;
    }

    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Restricts Gson to the five annotated fields; JSON keys that match none of their
        // @SerializedName names are ignored.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        ClusterNisService temp = (ClusterNisService) gson.fromJson(jsonElement, naSchema);
        // copyFields is static; passing this as the target updates this instance in place, keeping
        // its identity.
        this.copyFields(this, temp);
    }

    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Round-trips the last response through this class so the returned object holds only the
        // five mapped properties under their JSON names such as "_links"; other keys in the
        // response are dropped, and null fields are omitted because Gson skips nulls by default.
        ClusterNisService temp = (ClusterNisService) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Serializes only @Expose fields, under their @SerializedName keys; null fields are left
        // out under Gson's defaults.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Same path as fromJsonElement, reading the JSON from the stream through a BufferedReader.
        ClusterNisService temp = (ClusterNisService) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        this.copyFields(this, temp);
    }

    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Writes through the given writer and returns that same writer so calls can be chained.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    @Override
    protected String getInstanceLocation() {
        // Because keys() is empty for this class, this first branch is the one taken, and the
        // result is naGetLocation(), which here is naPath. The Cluster and FileInfo checks look at
        // naSchema's simple name.
        if (this.keys() == null || this.keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        } else {
            // Otherwise the keys that are not path keys become extra path segments: their values
            // are read from this resource's JSON in keys() order and joined with "/", so keys with
            // values "a" and "b" give naGetLocation() + "/a/b".
            List<String> keyDiff = new ArrayList<>(this.keys());
            keyDiff.removeAll(this.getPathKeys());
            List<String> keyValue = new ArrayList<>();
            String naKey;
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            for (Iterator<String> it = keyDiff.iterator(); it.hasNext();) {
                naKey = it.next();
                keyValue.add(object.get(naKey).getAsString());
            }
            if (keyValue == null && keyValue.size() <= 0) {
                return naGetLocation();
            } else {
                return naGetLocation() + "/" + String.join("/", keyValue);
            }
        }
    }

    @Override
    protected String naGetLocation() {
        // Substitutes each path key's value into its "{a[b]}" or "{key}" placeholder in naPath;
        // with no path keys, as here, naPath is returned unchanged.
        List<String> naPathKeys = this.getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0) {
            return this.naPath;
        } else {
            JsonParser parser = new JsonParser();
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
            String naUrl = this.naPath;
            for (String pathKey : naPathKeys) {
                if (pathKey.contains(".")) {
                    String[] keyList = pathKey.split("\\.");
                    // Example: path key "svm.uuid" with value "123" replaces "{svm[uuid]}" in the
                    // URL with "123".
                    naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
                } else {
                    naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
                }
            }
            if ("FileInfo".equals(naSchema.getSimpleName())) {
                // Only when naSchema's simple name is FileInfo is the "path" value appended as one
                // more segment.
                naUrl += '/' + object.get("path").getAsString();
            }
            return naUrl;
        }
    }

    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post() throws OntapRestException {
        // Uses the hydrate, poll, timeout and interval settings from Config; patch() does the
        // same, and delete() passes all of them except hydrate.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch() throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse delete() throws OntapRestException {
        return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public ClusterNisService withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     *
     *
     * @return links
     * @see SelfLink
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Set links
     *
     * @param links
     * @see SelfLink
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Creates the list on first use, then appends; returning this allows chained calls.
     */
    public ClusterNisService addBindingDetailsItem(BindingDetails bindingDetailsItem) {
        if (this.bindingDetails == null) {
            this.bindingDetails = new ArrayList<>();
        }
        this.bindingDetails.add(bindingDetailsItem);
        return this;
    }

    public ClusterNisService withBindingDetails(List<BindingDetails> bindingDetails) {
        this.bindingDetails = bindingDetails;
        return this;
    }

    public List<BindingDetails> getBindingDetails() {
        return bindingDetails;
    }

    public void setBindingDetails(List<BindingDetails> bindingDetails) {
        this.bindingDetails = bindingDetails;
    }

    /**
     * The list of servers to which the NIS client has currently bound.
     *
     * @param boundServersItem
     * @return
     */
    public ClusterNisService addBoundServersItem(String boundServersItem) {
        if (this.boundServers == null) {
            this.boundServers = new ArrayList<>();
        }
        this.boundServers.add(boundServersItem);
        return this;
    }

    public ClusterNisService withBoundServers(List<String> boundServers) {
        this.boundServers = boundServers;
        return this;
    }

    /**
     * The list of servers to which the NIS client has currently bound.
     *
     * @return boundServers
     */
    public List<String> getBoundServers() {
        return boundServers;
    }

    public void setBoundServers(List<String> boundServers) {
        this.boundServers = boundServers;
    }

    public ClusterNisService withDomain(String domain) {
        this.domain = domain;
        return this;
    }

    /**
     * Default NIS Domain
     *
     * @return domain
     */
    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * List of configured/preferred NIS servers.
     *
     * @param serversItem
     * @return
     */
    public ClusterNisService addServersItem(String serversItem) {
        if (this.servers == null) {
            this.servers = new ArrayList<>();
        }
        this.servers.add(serversItem);
        return this;
    }

    public ClusterNisService withServers(List<String> servers) {
        this.servers = servers;
        return this;
    }

    /**
     * List of configured/preferred NIS servers.
     *
     * @return servers
     */
    public List<String> getServers() {
        return servers;
    }

    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    /**
     * Copies each property of resourceB onto resourceA: bindingDetails goes into a new ArrayList,
     * while links, boundServers, domain and servers are assigned by reference, so later changes to
     * those objects show in both instances.
     */
    public static void copyFields(ClusterNisService resourceA, ClusterNisService resourceB) {
        if (resourceA == null) {
            resourceA = new ClusterNisService();
        }
        if (resourceA instanceof ClusterNisService && resourceB instanceof ClusterNisService) {
            ClusterNisService clusterNisServiceA = resourceA;
            ClusterNisService clusterNisServiceB = resourceB;
            SelfLink.copyFields(clusterNisServiceA.getLinks(), clusterNisServiceB.getLinks());
            clusterNisServiceA.setLinks(clusterNisServiceB.getLinks());
            clusterNisServiceA.setBindingDetails(clusterNisServiceB.getBindingDetails() != null ? new ArrayList<>(clusterNisServiceB.getBindingDetails()) : null);
            clusterNisServiceA.setBoundServers(clusterNisServiceB.getBoundServers());
            clusterNisServiceA.setDomain(clusterNisServiceB.getDomain());
            clusterNisServiceA.setServers(clusterNisServiceB.getServers());
        }
    }

    /**
     * Requires the exact same class, so an instance of a subclass is not equal to one of this
     * class; all five fields take part, the same ones hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ClusterNisService other = (ClusterNisService) o;
        return Objects.equals(this.links, other.links)
                && Objects.equals(this.bindingDetails, other.bindingDetails)
                && Objects.equals(this.boundServers, other.boundServers)
                && Objects.equals(this.domain, other.domain)
                && Objects.equals(this.servers, other.servers);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, bindingDetails, boundServers, domain, servers);
    }

    @Override
    public String toString() {
        // Nested values go through toIndentedString so their own lines are indented under the
        // field label.
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterNisService {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    bindingDetails: ").append(toIndentedString(bindingDetails)).append("\n");
        sb.append("    boundServers: ").append(toIndentedString(boundServers)).append("\n");
        sb.append("    domain: ").append(toIndentedString(domain)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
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
