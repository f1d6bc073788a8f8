/*
 * Holds the cluster's MetroCluster configuration as a REST resource at a fixed path and maps its
 * JSON to eight @Expose fields through Gson. Reads go through fromJsonElement or fromStream: each
 * parses into a temporary instance and then runs copyFields onto this one. Writes go through
 * toJsonString or toJsonStream. Because keys() returns an empty list, getPathKeys is empty and
 * both getInstanceLocation and naGetLocation return naPath unchanged. The three field-name lists
 * mark which properties count as readable, postable or patchable, and the no-argument post and
 * patch take their hydrate and polling settings from Config.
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
 * Metrocluster is linked to the Cluster resource and provides access to the
 * Metrocluster configuration for the Cluster.
 */
public class Metrocluster extends Resource implements Serializable {

    /**
     * Every deserialization in this file passes this as Gson's target type; its simple name is
     * Metrocluster, so the Cluster and FileInfo name checks in the location methods do not match
     * while it keeps this value.
     */
    public static Class naSchema = Metrocluster.class;

    /**
     * Holds no "{a[b]}" or "{name}" placeholder, so naGetLocation has nothing to substitute in it.
     */
    public static String naPath = "/api/cluster/metrocluster";

    private static final NALogger LOG = NALogger.getLogger(Metrocluster.class);

    /**
     * Values of the configuration_type property; each constant is written as its lowercase value,
     * and the alternate name lets Gson also read the uppercase spelling, so both "fabric" and
     * "FABRIC" become FABRIC.
     */
    public enum ConfigurationTypeEnum {

        @SerializedName(value = "invalid", alternate = "INVALID")
        INVALID("invalid"),
        @SerializedName(value = "stretch", alternate = "STRETCH")
        STRETCH("stretch"),
        @SerializedName(value = "fabric", alternate = "FABRIC")
        FABRIC("fabric"),
        @SerializedName(value = "two_node_fabric", alternate = "TWO_NODE_FABRIC")
        TWO_NODE_FABRIC("two_node_fabric"),
        @SerializedName(value = "ip_fabric", alternate = "IP_FABRIC")
        IP_FABRIC("ip_fabric"),
        @SerializedName(value = "ip_two_node_fabric", alternate = "IP_TWO_NODE_FABRIC")
        IP_TWO_NODE_FABRIC("ip_two_node_fabric"),
        @SerializedName(value = "mixed_fabric", alternate = "MIXED_FABRIC")
        MIXED_FABRIC("mixed_fabric");

        private String value;

        ConfigurationTypeEnum(String value) {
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
         * Case-sensitive linear search that returns null when nothing matches, including for null
         * text: fromValue("ip_fabric") gives IP_FABRIC, but fromValue("IP_FABRIC") gives null even
         * though Gson accepts that spelling.
         */
        public static ConfigurationTypeEnum fromValue(String text) {
            for (ConfigurationTypeEnum b : values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public Metrocluster(String... args) {
        super(args);
    }


    /**
     * configurationType appears only in this list, in neither the postable nor the patchable one.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");

        gettableFields.add("configurationType");

        gettableFields.add("local");

        gettableFields.add("remote");

        return gettableFields;
    }


    /**
     * Dotted names such as partnerCluster.uuid name a property inside a nested object; drPairs,
     * mccipPorts, mediator and the partnerCluster entries are listed only here, while local and
     * remote appear in all three lists.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("drPairs");


        postableFields.add("local");

        postableFields.add("mccipPorts");

        postableFields.add("mediator");

        postableFields.add("partnerCluster.links");

        postableFields.add("partnerCluster.name");

        postableFields.add("partnerCluster.uuid");

        postableFields.add("remote");
        return postableFields;
    }


    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();

        patchableFields.add("local");

        patchableFields.add("remote");
        return patchableFields;
    }

    /**
     * Returns a new empty list on each call, so this resource has no identifying keys; getPathKeys
     * and getInstanceLocation both build on this result.
     */
    public List<String> keys() {
        return new ArrayList<>();
    }

    /**
     * Keeps only two-part dotted keys whose "a[b]" form occurs in naPath; for example key
     * cluster.uuid would need naPath to contain cluster[uuid], and a three-part key is skipped.
     * With keys() empty the loop never runs and the result is empty.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<>();
        for (String key : this.keys()) {
            if (key.contains(".")) {
                String[] keyList = key.split("\\.");
                if ((keyList.length == 2) && (naPath.contains(keyList[0] + "[" + keyList[1] + "]"))) {
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }

    public void fromJsonElement(JsonElement jsonElement) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Metrocluster temp = (Metrocluster) gson.fromJson(jsonElement, naSchema);
        copyFields(this, temp);
    }


    public JsonObject getLastResponseAsObject() {

        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();


        Metrocluster temp = (Metrocluster) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();

        return parser.parse(temp.toJsonString()).getAsJsonObject();

    }

    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }

    /**
     * Same parse-into-temporary-then-copy path as fromJsonElement; the reader is wrapped in a
     * BufferedReader and nothing here closes it.
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        Metrocluster temp = (Metrocluster) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Returns the very writer it was given so calls can chain; nothing here closes it.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }

    /**
     * While keys() is empty the first test holds and the result is naGetLocation(), which is
     * naPath. With keys present, each key that is not a path key has its value appended as an
     * extra segment, so values "a" and "b" would give naPath + "/a/b".
     */
    protected String getInstanceLocation() {
        if ((this.keys() == null) || (this.keys().size() == 0) || ("Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))) {
            return this.naGetLocation();
        }

        // Path keys are removed because naGetLocation has already substituted their values into
        // the path, and appending them again would repeat them.
        List<String> keyDiff = new ArrayList<>(this.keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Serializes this object and flattens it with Util.hierarchicalToFlatForRequestBody; each
        // key is then looked up in the result by its name as written.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if ((keyValue == null) && (keyValue.size() <= 0)) {
            return this.naGetLocation();
        } else {
            return this.naGetLocation() + "/" + String.join("/", keyValue);
        }
    }

    /**
     * Replaces each path key's "{a[b]}" or "{name}" placeholder in naPath with that key's value
     * from the flattened JSON of this object; when there are no path keys, naPath is returned
     * untouched.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = this.getPathKeys();
        if ((naPathKeys == null) || (naPathKeys.size() == 0)) {
            return naPath;
        }
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(
                parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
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

    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse post()
            throws OntapRestException {
        // The hydrate flag and the polling timeout and interval, both named in seconds, come from
        // the shared Config settings at call time.
        return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
            throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    public OntapRestResponse patch()
            throws OntapRestException {
        return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    @Expose
    @SerializedName("_links")
    private SelfLink links;

    public Metrocluster withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    @Expose
    @SerializedName("configuration_type")
    private ConfigurationTypeEnum configurationType;

    public Metrocluster withConfigurationType(ConfigurationTypeEnum configurationType) {
        this.configurationType = configurationType;
        return this;
    }

    public ConfigurationTypeEnum getConfigurationType() {
        return configurationType;
    }

    public void setConfigurationType(ConfigurationTypeEnum configurationType) {
        this.configurationType = configurationType;
    }

    /**
     * Null until set or until addDrPairsItem first adds to it; listed only among the postable
     * fields.
     */
    @Expose
    @SerializedName("dr_pairs")
    private List<DrPair> drPairs;

    /**
     * A configuration object which represents a linked set of local clusters
     * configured for disaster recovery, also referred to as a DR Group. A local
     * cluster is paired with a single remote cluster to share aggregates and
     * volumes from a primary to secondary cluster.
     **/

    public Metrocluster addDrPairsItem(DrPair drPairsItem) {
        // The list is made only on first add, so an unset list stays null and Gson leaves it out
        // of the JSON. withDrPairs and setDrPairs store the given list without copying, so later
        // adds append into that caller's list.
        if (this.drPairs == null) {
            this.drPairs = new ArrayList<>();
        }
        this.drPairs.add(drPairsItem);
        return this;
    }

    /**
     * A configuration object which represents a linked set of local clusters
     * configured for disaster recovery, also referred to as a DR Group. A local
     * cluster is paired with a single remote cluster to share aggregates and
     * volumes from a primary to secondary cluster.
     **/

    public Metrocluster withDrPairs(List<DrPair> drPairs) {
        this.drPairs = drPairs;
        return this;
    }

    /**
     * A configuration object which represents a linked set of local clusters
     * configured for disaster recovery, also referred to as a DR Group. A local
     * cluster is paired with a single remote cluster to share aggregates and
     * volumes from a primary to secondary cluster.
     **/

    public List<DrPair> getDrPairs() {
        return drPairs;
    }

    public void setDrPairs(List<DrPair> drPairs) {
        this.drPairs = drPairs;
    }

    @Expose
    @SerializedName("local")
    private MetroclusterLocal local;

    /**
     * The configuration information for the local cluster that is a member of a
     * MetroCluster.
     **/

    public Metrocluster withLocal(MetroclusterLocal local) {
        this.local = local;
        return this;
    }

    /**
     * The configuration information for the local cluster that is a member of a
     * MetroCluster.
     **/

    public MetroclusterLocal getLocal() {
        return local;
    }

    public void setLocal(MetroclusterLocal local) {
        this.local = local;
    }

    @Expose
    @SerializedName("mccip_ports")
    private List<MccipPort> mccipPorts;

    /**
     * List of MCCIP ports.
     **/

    public Metrocluster addMccipPortsItem(MccipPort mccipPortsItem) {
        // Same lazy creation as addDrPairsItem; items go into whatever list was last stored.
        if (this.mccipPorts == null) {
            this.mccipPorts = new ArrayList<>();
        }
        this.mccipPorts.add(mccipPortsItem);
        return this;
    }

    /**
     * List of MCCIP ports.
     **/

    public Metrocluster withMccipPorts(List<MccipPort> mccipPorts) {
        this.mccipPorts = mccipPorts;
        return this;
    }

    /**
     * List of MCCIP ports.
     **/

    public List<MccipPort> getMccipPorts() {
        return mccipPorts;
    }

    public void setMccipPorts(List<MccipPort> mccipPorts) {
        this.mccipPorts = mccipPorts;
    }

    @Expose
    @SerializedName("mediator")
    private Mediator mediator;

    /**
     * The IP address or DNS hostname, user name and password and other details
     * to use when communicating with and installing Mediator software on a
     * mediator host.
     **/

    public Metrocluster withMediator(Mediator mediator) {
        this.mediator = mediator;
        return this;
    }

    /**
     * The IP address or DNS hostname, user name and password and other details
     * to use when communicating with and installing Mediator software on a
     * mediator host.
     **/

    public Mediator getMediator() {
        return mediator;
    }

    public void setMediator(Mediator mediator) {
        this.mediator = mediator;
    }

    /**
     * Typed as the full Cluster resource, but only its links, name and uuid are listed as
     * postable.
     */
    @Expose
    @SerializedName("partner_cluster")
    private Cluster partnerCluster;

    /**
     * Cluster
     **/

    public Metrocluster withPartnerCluster(Cluster partnerCluster) {
        this.partnerCluster = partnerCluster;
        return this;
    }

    /**
     * Cluster
     **/

    public Cluster getPartnerCluster() {
        return partnerCluster;
    }

    public void setPartnerCluster(Cluster partnerCluster) {
        this.partnerCluster = partnerCluster;
    }

    @Expose
    @SerializedName("remote")
    private MetroclusterRemote remote;

    /**
     * The configuration information for the partner cluster that is a member of
     * a MetroCluster.
     **/

    public Metrocluster withRemote(MetroclusterRemote remote) {
        this.remote = remote;
        return this;
    }

    /**
     * The configuration information for the partner cluster that is a member of
     * a MetroCluster.
     **/

    public MetroclusterRemote getRemote() {
        return remote;
    }

    public void setRemote(MetroclusterRemote remote) {
        this.remote = remote;
    }

    /**
     * Copies B's state onto A field by field; if B is null the instanceof test fails and A is left
     * unchanged.
     */
    public static void copyFields(Metrocluster resourceA, Metrocluster resourceB) {

        if (resourceA == null) {
            resourceA = new Metrocluster();
        }

        if ((resourceA instanceof Metrocluster) && (resourceB instanceof Metrocluster)) {
            Metrocluster metroclusterA = resourceA;
            Metrocluster metroclusterB = resourceB;

            SelfLink.copyFields(metroclusterA.getLinks(), metroclusterB.getLinks());
            metroclusterA.setLinks(metroclusterB.getLinks());

            // Enum constants are shared singletons, so assigning the reference copies the value
            // fully.
            metroclusterA.setConfigurationType(metroclusterB.getConfigurationType());

            // A new ArrayList is made, so adding to A's list later does not change B's list,
            // though both lists hold the same element objects.
            metroclusterA.setDrPairs(metroclusterB.getDrPairs() != null ? new ArrayList<>(metroclusterB
                    .getDrPairs()) : null);

            // Each nested object is first passed to its own copyFields, and then A's reference is
            // replaced by B's, so afterwards A and B share the same nested instance.
            MetroclusterLocal.copyFields(metroclusterA.getLocal(), metroclusterB.getLocal());
            metroclusterA.setLocal(metroclusterB.getLocal());

            metroclusterA.setMccipPorts(metroclusterB.getMccipPorts() != null ? new ArrayList<>(metroclusterB
                    .getMccipPorts()) : null);

            Mediator.copyFields(metroclusterA.getMediator(), metroclusterB.getMediator());
            metroclusterA.setMediator(metroclusterB.getMediator());

            Cluster.copyFields(metroclusterA.getPartnerCluster(), metroclusterB.getPartnerCluster());
            metroclusterA.setPartnerCluster(metroclusterB.getPartnerCluster());

            MetroclusterRemote.copyFields(metroclusterA.getRemote(), metroclusterB.getRemote());
            metroclusterA.setRemote(metroclusterB.getRemote());
        }
    }


    /**
     * Compares only the eight JSON fields, lists element by element in order; inherited Resource
     * state plays no part, and the getClass test makes a subclass instance unequal to a plain
     * Metrocluster.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        Metrocluster other = (Metrocluster) o;
        return Objects.equals(this.links, other.links) && Objects.equals(this.configurationType, other.configurationType) && Objects.equals(this.drPairs, other.drPairs) && Objects.equals(
                this.local, other.local) && Objects.equals(this.mccipPorts, other.mccipPorts) && Objects.equals(
                this.mediator, other.mediator) && Objects.equals(this.partnerCluster, other.partnerCluster) && Objects
                .equals(this.remote, other.remote);
    }


    /**
     * Hashes the same eight fields that equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        return Objects.hash(links, configurationType, drPairs, local, mccipPorts, mediator, partnerCluster, remote);
    }


    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class Metrocluster {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");

        sb.append("    configurationType: ").append(toIndentedString(configurationType)).append("\n");

        sb.append("    drPairs: ").append(toIndentedString(drPairs)).append("\n");

        sb.append("    local: ").append(toIndentedString(local)).append("\n");

        sb.append("    mccipPorts: ").append(toIndentedString(mccipPorts)).append("\n");

        sb.append("    mediator: ").append(toIndentedString(mediator)).append("\n");

        sb.append("    partnerCluster: ").append(toIndentedString(partnerCluster)).append("\n");

        sb.append("    remote: ").append(toIndentedString(remote)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Indents every continuation line of a nested value's toString by four spaces so nested blocks
     * line up under their field name; null prints as "null".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
