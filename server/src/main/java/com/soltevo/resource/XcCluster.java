/*
 * Models the remote cluster reached through one cluster peer, mapping each Gson-exposed field to
 * its snake_case JSON name and building the REST path for that peer. Deserialization
 * (fromJsonElement, fromStream) parses into a temporary instance and then copies its fields onto
 * this one with copyFields, while toJsonString and toJsonStream write only @Expose fields.
 * getPathKeys picks the keys that appear as placeholders in naPath, naGetLocation fills those
 * placeholders with values taken from this object's own JSON, and getInstanceLocation appends any
 * remaining key values. The gettable, postable and patchable lists name fields by their Java
 * names, with dots for nested members.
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
 * A remote cluster as seen by a cluster peered with it.
 **/
public class XcCluster extends Resource implements Serializable {
    /**
     * Target class for every Gson parse here and the simple name checked by getInstanceLocation
     * and naGetLocation; the casts to XcCluster after each parse rely on it naming this class.
     */
    public static Class naSchema = XcCluster.class;
    /**
     * Path template whose placeholder {peer[uuid]} getPathKeys matches as "peer" plus "[uuid]",
     * and naGetLocation replaces with the value of key "peer.uuid", so the URL is scoped under one
     * peer.
     */
    public static String naPath = "/api/cluster/peers/{peer[uuid]}/cluster";
    private final static NALogger LOG = NALogger.getLogger(XcCluster.class);

    /**
     * Passes the arguments unchanged to the Resource constructor; copyFields also uses the
     * no-argument form.
     */
    public XcCluster(String... args) {
        super(args);
    }
    
    /**
     * Lists every field treated as readable, in Java field form with dots for nested members.
     * Read-only members such as uuid, version, metric and the statistics sub-fields appear here
     * but in neither the postable nor the patchable list. A fresh list is built on each call, so
     * callers may change it.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableField = new ArrayList<String>();
        
        gettableField.add("links");
        gettableField.add("tags");
        gettableField.add("certificate.links");
        gettableField.add("certificate.name");
        gettableField.add("certificate.uuid");
        gettableField.add("contact");
        gettableField.add("dnsDomains");
        gettableField.add("location");
        gettableField.add("managementInterfaces.links");
        gettableField.add("managementInterfaces.ip");
        gettableField.add("managementInterfaces.name");
        gettableField.add("managementInterfaces.uuid");
        gettableField.add("metric");
        gettableField.add("name");
        gettableField.add("nameServers");
        gettableField.add("ntpServers");
        gettableField.add("peeringPolicy");
        gettableField.add("sanOptimized");
        gettableField.add("statistics.iopsRaw");
        gettableField.add("statistics.latencyRaw");
        gettableField.add("statistics.status");
        gettableField.add("statistics.throughputRaw");
        gettableField.add("statistics.timestamp");
        gettableField.add("timezone");
        gettableField.add("uuid");
        gettableField.add("version");
        
        return gettableField;
    }
    
    /**
     * Fields listed for creation. password, license, nodes, configurationBackup and
     * managementInterface (singular) appear only here and not in the gettable list, and whole
     * objects are named rather than their dotted sub-fields.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableField = new ArrayList<String>();

        postableField.add("tags");
        postableField.add("configurationBackup");
        postableField.add("contact");
        postableField.add("dnsDomains");
        postableField.add("license");
        postableField.add("location");
        postableField.add("managementInterface");
        postableField.add("name");
        postableField.add("nameServers");
        postableField.add("nodes");
        postableField.add("ntpServers");
        postableField.add("password");
        postableField.add("peeringPolicy");
        postableField.add("timezone");
        
        return postableField;
    }
    
    /**
     * Fields that may be changed on an existing instance; the certificate can be changed only
     * through its name and uuid, and ntpServers, though postable, is not listed here.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableField = new ArrayList<String>();

        patchableField.add("tags");
        patchableField.add("certificate.name");
        patchableField.add("certificate.uuid");
        patchableField.add("contact");
        patchableField.add("dnsDomains");
        patchableField.add("location");
        patchableField.add("name");
        patchableField.add("nameServers");
        patchableField.add("peeringPolicy");
        patchableField.add("timezone");
        
        return patchableField;
    }

    /**
     * The single identifying key is the peer's uuid, not this cluster's own uuid, because
     * instances are addressed under a peer in naPath. Its dotted form "peer.uuid" is what
     * getPathKeys and naGetLocation split and look up.
     */
    public List<String> keys() {
        List<String> out = new ArrayList<String>();

        out.add("peer.uuid");

        return out;
    }
    
    /**
     * Keeps only dotted keys with exactly two parts whose "part0[part1]" form occurs in naPath.
     * Example: "peer.uuid" splits into "peer" and "uuid", naPath contains "peer[uuid]", so the
     * result is ["peer.uuid"]. A key without a dot, or with more than two parts, is never a path
     * key here.
     */
    public List<String> getPathKeys() {
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                // split takes a regular expression, so the dot must be escaped; an unescaped "."
                // would match every character and leave no parts.
                String[] keyList = key1.split("\\.");
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
                    pathKeys.add(key1);
            }
        }
        return pathKeys;
    }

    public void fromJsonElement(JsonElement temp_json) {
        Gson gs = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcCluster temp = (XcCluster) gs.fromJson(temp_json, naSchema);
        copyFields(this, temp);
    }

    /**
     * Round-trips the last response through this class. Gson keeps only the exposed fields,
     * toJsonString writes them back, and the text is parsed again, so the returned object drops
     * unknown keys and, under Gson's default, any null values. This instance itself is not
     * changed.
     */
    public JsonObject getLastResponseAsObject() {
        Gson gs = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcCluster temp = (XcCluster) gs.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    public String toJsonString() {
        Gson gs = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gs.toJson(this);
    }

    /**
     * Reads the whole stream through a BufferedReader into a temporary instance and copies it onto
     * this one, just as fromJsonElement does.
     */
    public void fromStream(InputStreamReader streamReader) {
        Gson gs = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcCluster temp = (XcCluster) gs.fromJson(new BufferedReader(streamReader), naSchema);
        copyFields(this, temp);
    }

    /**
     * Writes the same exposed-field JSON as toJsonString into the given writer and returns that
     * same writer so calls can be chained.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter streamWriter) {
        Gson gs = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gs.toJson(this, streamWriter);
        return streamWriter;
    }
    
    /**
     * Resolves the URL of this one instance. With the keys shown, keyDiff ends up empty because
     * "peer.uuid" is also a path key, so the result is naGetLocation() with nothing appended. A
     * key not in the path would add "/" plus its value; for example, a value "x" would give
     * ".../cluster/x".
     */
    @Override
    protected String getInstanceLocation() {
        // The Cluster and FileInfo names are compared with naSchema's simple name, which is
        // XcCluster here, so for this class the shortcut is taken only when keys() is null or
        // empty.
        if (keys() == null || keys().size() == 0 ||  "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
            return naGetLocation();
        // Starts from all keys and removes the path keys, leaving only those to append after the
        // base path; for "peer.uuid" this leaves nothing.
        List<String> keyDiff = new ArrayList<String>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<String>();
        JsonParser parser = new JsonParser();
        // Key values come from this object's own serialized JSON, passed through
        // Util.hierarchicalToFlatForRequestBody and looked up by dotted name. A key must therefore
        // be present in toJsonString output; otherwise body.get returns null and getAsString
        // cannot be called on it.
        JsonObject body = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        for (String naKey : keyDiff) {
            keyValue.add(body.get(naKey).getAsString());
        }
        // An empty keyValue means every key was already substituted into the path, so the base
        // path is returned unchanged.
        if (keyValue == null || keyValue.size() <= 0)
            return naGetLocation();
        // Remaining key values are joined with "/" in keys() order and appended after the
        // peer-scoped base path.
        return naGetLocation() + "/" + String.join("/", keyValue);
    }
    
    /**
     * Substitutes each path key into naPath: a dotted key "a.b" replaces "{a[b]}" and an undotted
     * key replaces "{a}". Example: with "peer.uuid" mapped to "p1" in the flattened JSON,
     * "/api/cluster/peers/{peer[uuid]}/cluster" becomes "/api/cluster/peers/p1/cluster". With no
     * path keys, naPath is returned with its placeholder intact.
     */
    protected String naGetLocation() {
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0)
            return naPath;
        JsonParser parser = new JsonParser();
        // Uses the same JSON source as getInstanceLocation, so each path key's value must be set
        // on this object before the URL is built; a missing one leaves body.get returning null.
        JsonObject body = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String[] keyList = pathKey.split("\\.");
                // String.replace swaps every occurrence of the placeholder, not only the first.
                naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", body.get(pathKey).getAsString());
            } else {
                naUrl = naUrl.replace("{" + pathKey + "}", body.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName()))
            naUrl += '/' + body.get("path").getAsString();
        return naUrl;
    }
    
    /**
     * Delegates to Resource.get unchanged; the override adds no behavior of its own.
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }
    
    /**
     * Link
     **/
    @Expose
    @SerializedName("_links")
    private SelfLink links;

    /**
     * Fluent setter. Like setLinks, it stores the given object itself, so later changes to that
     * object are seen by this instance.
     */
    public XcCluster withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    public SelfLink getLinks() {
        return links;
    }
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Tags associated with clusters.
     **/
    @Expose
    @SerializedName("_tags")
    private List<String> tags;

    /**
     * Creates the list on first use. If tags was set from an unmodifiable list, add throws
     * UnsupportedOperationException.
     */
    public XcCluster addTagsItem(String tagsItem) {
        if (this.tags == null) {
            this.tags = new ArrayList<String>();
        }
        this.tags.add(tagsItem);
        return this;
    }

    /**
     * Stores the caller's list by reference, so later addTagsItem calls and copyFields share it
     * with the caller.
     */
    public XcCluster withTags(List<String> tags) {
        this.tags = tags;
        return this;
    }

    public List<String> getTags() {
        return tags;
    }
    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    /**
     * Security certificate installed on remote peer.
     **/
    @Expose
    @SerializedName("certificate")
    private SecurityCertificate certificate;

    public XcCluster withCertificate(SecurityCertificate certificate) {
        this.certificate = certificate;
        return this;
    }

    public SecurityCertificate getCertificate() {
        return certificate;
    }
    public void setCertificate(SecurityCertificate certificate) {
        this.certificate = certificate;
    }

    /**
     * Serialized as "configuration_backup"; it is listed as postable only and never among gettable
     * fields.
     */
    @Expose
    @SerializedName("configuration_backup")
    private ConfigurationBackup configurationBackup;

    public XcCluster withConfigurationBackup(ConfigurationBackup configurationBackup) {
        this.configurationBackup = configurationBackup;
        return this;
    }

    public ConfigurationBackup getConfigurationBackup() {
        return configurationBackup;
    }
    public void setConfigurationBackup(ConfigurationBackup configurationBackup) {
        this.configurationBackup = configurationBackup;
    }

    /**
     * Contact
     **/
    @Expose
    @SerializedName("contact")
    private String contact;

    public XcCluster withContact(String contact) {
        this.contact = contact;
        return this;
    }

    public String getContact() {
        return contact;
    }
    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * A list of DNS domains.
     **/
    @Expose
    @SerializedName("dns_domains")
    private List<String> dnsDomains;

    /**
     * Creates the list lazily, like addTagsItem; items keep their insertion order.
     */
    public XcCluster addDnsDomainsItem(String dnsDomainsItem) {
        if (this.dnsDomains == null) {
            this.dnsDomains = new ArrayList<String>();
        }
        this.dnsDomains.add(dnsDomainsItem);
        return this;
    }

    public XcCluster withDnsDomains(List<String> dnsDomains) {
        this.dnsDomains = dnsDomains;
        return this;
    }

    public List<String> getDnsDomains() {
        return dnsDomains;
    }
    public void setDnsDomains(List<String> dnsDomains) {
        this.dnsDomains = dnsDomains;
    }

    /**
     * Serialized as "license"; like password and nodes, it appears only among postable fields.
     */
    @Expose
    @SerializedName("license")
    private LicenseKeys license;

    public XcCluster withLicense(LicenseKeys license) {
        this.license = license;
        return this;
    }

    public LicenseKeys getLicense() {
        return license;
    }
    public void setLicense(LicenseKeys license) {
        this.license = license;
    }

    /**
     * Sets or returns the location of the cluster.
     **/
    @Expose
    @SerializedName("location")
    private String location;

    public XcCluster withLocation(String location) {
        this.location = location;
        return this;
    }

    public String getLocation() {
        return location;
    }
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * The cluster management interface.
     **/
    @Expose
    @SerializedName("management_interface")
    private ClusterManagementInterface managementInterface;

    public XcCluster withManagementInterface(ClusterManagementInterface managementInterface) {
        this.managementInterface = managementInterface;
        return this;
    }

    public ClusterManagementInterface getManagementInterface() {
        return managementInterface;
    }
    public void setManagementInterface(ClusterManagementInterface managementInterface) {
        this.managementInterface = managementInterface;
    }

    /**
     * The addresses of the cluster in the IPspace.
     **/
    @Expose
    @SerializedName("management_interfaces")
    private List<IpInterface> managementInterfaces;

    /**
     * Creates the list lazily. copyFields later gives its target a new ArrayList copy of this
     * list, but the IpInterface elements themselves are shared.
     */
    public XcCluster addManagementInterfacesItem(IpInterface managementInterfacesItem) {
        if (this.managementInterfaces == null) {
            this.managementInterfaces = new ArrayList<IpInterface>();
        }
        this.managementInterfaces.add(managementInterfacesItem);
        return this;
    }

    public XcCluster withManagementInterfaces(List<IpInterface> managementInterfaces) {
        this.managementInterfaces = managementInterfaces;
        return this;
    }

    public List<IpInterface> getManagementInterfaces() {
        return managementInterfaces;
    }
    public void setManagementInterfaces(List<IpInterface> managementInterfaces) {
        this.managementInterfaces = managementInterfaces;
    }

    /**
     * Performance numbers.
     **/
    @Expose
    @SerializedName("metric")
    private PerformanceMetric metric;

    public XcCluster withMetric(PerformanceMetric metric) {
        this.metric = metric;
        return this;
    }

    public PerformanceMetric getMetric() {
        return metric;
    }
    public void setMetric(PerformanceMetric metric) {
        this.metric = metric;
    }

    /**
     * The name of the remote cluster.
     **/
    @Expose
    @SerializedName("name")
    private String name;

    public XcCluster withName(String name) {
        this.name = name;
        return this;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    /**
     * List of IP addresses for a user-supplied name server.
     **/
    @Expose
    @SerializedName("name_servers")
    private List<String> nameServers;

    public XcCluster addNameServersItem(String nameServersItem) {
        if (this.nameServers == null) {
            this.nameServers = new ArrayList<String>();
        }
        this.nameServers.add(nameServersItem);
        return this;
    }

    public XcCluster withNameServers(List<String> nameServers) {
        this.nameServers = nameServers;
        return this;
    }

    public List<String> getNameServers() {
        return nameServers;
    }
    public void setNameServers(List<String> nameServers) {
        this.nameServers = nameServers;
    }

    /**
     * List of node information.
     **/
    @Expose
    @SerializedName("nodes")
    private List<Node> nodes;

    /**
     * As with managementInterfaces, copyFields copies this list into a new ArrayList but shares
     * its Node elements.
     */
    public XcCluster addNodesItem(Node nodesItem) {
        if (this.nodes == null) {
            this.nodes = new ArrayList<Node>();
        }
        this.nodes.add(nodesItem);
        return this;
    }

    public XcCluster withNodes(List<Node> nodes) {
        this.nodes = nodes;
        return this;
    }

    public List<Node> getNodes() {
        return nodes;
    }
    public void setNodes(List<Node> nodes) {
        this.nodes = nodes;
    }

    /**
     * List of IP addresses or DNS host names for a user-supplied NTP server.
     **/
    @Expose
    @SerializedName("ntp_servers")
    private List<String> ntpServers;

    public XcCluster addNtpServersItem(String ntpServersItem) {
        if (this.ntpServers == null) {
            this.ntpServers = new ArrayList<String>();
        }
        this.ntpServers.add(ntpServersItem);
        return this;
    }

    public XcCluster withNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
        return this;
    }

    public List<String> getNtpServers() {
        return ntpServers;
    }
    public void setNtpServers(List<String> ntpServers) {
        this.ntpServers = ntpServers;
    }

    /**
     * Cluster password.
     **/
    @Expose
    @SerializedName("password")
    private String password;

    /**
     * password is an exposed field, so toJsonString and toJsonStream include it whenever it is
     * set.
     */
    public XcCluster withPassword(String password) {
        this.password = password;
        return this;
    }

    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Serialized as "peering_policy"; it appears in all three field lists as peeringPolicy.
     */
    @Expose
    @SerializedName("peering_policy")
    private ClusterPeeringPolicy peeringPolicy;

    public XcCluster withPeeringPolicy(ClusterPeeringPolicy peeringPolicy) {
        this.peeringPolicy = peeringPolicy;
        return this;
    }

    public ClusterPeeringPolicy getPeeringPolicy() {
        return peeringPolicy;
    }
    public void setPeeringPolicy(ClusterPeeringPolicy peeringPolicy) {
        this.peeringPolicy = peeringPolicy;
    }

    /**
     * Is cluster SAN optimized.
     **/
    @Expose
    @SerializedName("san_optimized")
    private Boolean sanOptimized;

    /**
     * Boolean wrapper: null means the value was absent from the JSON, so unboxing it into a
     * boolean without a check throws NullPointerException.
     */
    public XcCluster withSanOptimized(Boolean sanOptimized) {
        this.sanOptimized = sanOptimized;
        return this;
    }

    public Boolean isSanOptimized() {
        return sanOptimized;
    }
    public void setSanOptimized(Boolean sanOptimized) {
        this.sanOptimized = sanOptimized;
    }

    /**
     * Raw performance data under "statistics"; only its iopsRaw, latencyRaw, status, throughputRaw
     * and timestamp sub-fields are listed as gettable.
     */
    @Expose
    @SerializedName("statistics")
    private PerformanceMetricRaw statistics;

    public XcCluster withStatistics(PerformanceMetricRaw statistics) {
        this.statistics = statistics;
        return this;
    }

    public PerformanceMetricRaw getStatistics() {
        return statistics;
    }
    public void setStatistics(PerformanceMetricRaw statistics) {
        this.statistics = statistics;
    }

    /**
     * Serialized as "timezone"; it is postable and patchable as a whole object.
     */
    @Expose
    @SerializedName("timezone")
    private TimezoneCluster timezone;

    public XcCluster withTimezone(TimezoneCluster timezone) {
        this.timezone = timezone;
        return this;
    }

    public TimezoneCluster getTimezone() {
        return timezone;
    }
    public void setTimezone(TimezoneCluster timezone) {
        this.timezone = timezone;
    }

    /**
     * The unique identifier of the remote cluster.
     **/
    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * This cluster's own uuid, distinct from the "peer.uuid" key that addresses it in the path; it
     * is gettable but neither postable nor patchable.
     */
    public XcCluster withUuid(String uuid) {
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
     * Version info
     **/
    @Expose
    @SerializedName("version")
    private Version version;

    public XcCluster withVersion(Version version) {
        this.version = version;
        return this;
    }

    public Version getVersion() {
        return version;
    }
    public void setVersion(Version version) {
        this.version = version;
    }

    /**
     * Overwrites every exposed field of a with b's value, nulls included, so a matches b field by
     * field. For each nested object, that type's copyFields runs first, and then a's field is set
     * to b's object, so a ends up holding b's instance. managementInterfaces and nodes get new
     * ArrayList copies with shared elements, while tags, dnsDomains, nameServers and ntpServers
     * are assigned by reference.
     */
    static public void copyFields(XcCluster a, XcCluster b) {
        // A null a is replaced only by a local new instance that the caller never sees, so the
        // copy still runs but its result is lost.
        if (a == null) {
            a = new XcCluster();
        }
        // a is non-null by now, so this test fails only when b is null, and in that case nothing
        // is copied.
        if ((a instanceof XcCluster) && (b instanceof XcCluster)) {
            XcCluster tmpA = a;
            XcCluster tmpB = b;
            
            SelfLink.copyFields(tmpA.getLinks(), tmpB.getLinks());
            // The nested copyFields call just above runs before this assignment, which then
            // replaces a's link object with b's.
            tmpA.setLinks(tmpB.getLinks());
            tmpA.setTags(tmpB.getTags());
            SecurityCertificate.copyFields(tmpA.getCertificate(), tmpB.getCertificate());
            tmpA.setCertificate(tmpB.getCertificate());
            ConfigurationBackup.copyFields(tmpA.getConfigurationBackup(), tmpB.getConfigurationBackup());
            tmpA.setConfigurationBackup(tmpB.getConfigurationBackup());
            tmpA.setContact(tmpB.getContact());
            tmpA.setDnsDomains(tmpB.getDnsDomains());
            LicenseKeys.copyFields(tmpA.getLicense(), tmpB.getLicense());
            tmpA.setLicense(tmpB.getLicense());
            tmpA.setLocation(tmpB.getLocation());
            ClusterManagementInterface.copyFields(tmpA.getManagementInterface(), tmpB.getManagementInterface());
            tmpA.setManagementInterface(tmpB.getManagementInterface());
            tmpA.setManagementInterfaces(tmpB.getManagementInterfaces() != null ? new ArrayList<IpInterface>(tmpB.getManagementInterfaces()) : null);
            PerformanceMetric.copyFields(tmpA.getMetric(), tmpB.getMetric());
            tmpA.setMetric(tmpB.getMetric());
            tmpA.setName(tmpB.getName());
            tmpA.setNameServers(tmpB.getNameServers());
            tmpA.setNodes(tmpB.getNodes() != null ? new ArrayList<Node>(tmpB.getNodes()) : null);
            tmpA.setNtpServers(tmpB.getNtpServers());
            tmpA.setPassword(tmpB.getPassword());
            ClusterPeeringPolicy.copyFields(tmpA.getPeeringPolicy(), tmpB.getPeeringPolicy());
            tmpA.setPeeringPolicy(tmpB.getPeeringPolicy());
            tmpA.setSanOptimized(tmpB.isSanOptimized());
            PerformanceMetricRaw.copyFields(tmpA.getStatistics(), tmpB.getStatistics());
            tmpA.setStatistics(tmpB.getStatistics());
            TimezoneCluster.copyFields(tmpA.getTimezone(), tmpB.getTimezone());
            tmpA.setTimezone(tmpB.getTimezone());
            tmpA.setUuid(tmpB.getUuid());
            Version.copyFields(tmpA.getVersion(), tmpB.getVersion());
            tmpA.setVersion(tmpB.getVersion());
        }
    }

    /**
     * Two instances are equal only when their runtime classes are identical and all 22 exposed
     * fields match through Objects.equals. Lists compare element by element in order, and state
     * held by Resource is not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
            
        if (o == null || getClass() != o.getClass())
            return false;
    
        XcCluster xcCluster = (XcCluster) o;
        
        return Objects.equals(this.links, xcCluster.links)
                && Objects.equals(this.tags, xcCluster.tags)
                && Objects.equals(this.certificate, xcCluster.certificate)
                && Objects.equals(this.configurationBackup, xcCluster.configurationBackup)
                && Objects.equals(this.contact, xcCluster.contact)
                && Objects.equals(this.dnsDomains, xcCluster.dnsDomains)
                && Objects.equals(this.license, xcCluster.license)
                && Objects.equals(this.location, xcCluster.location)
                && Objects.equals(this.managementInterface, xcCluster.managementInterface)
                && Objects.equals(this.managementInterfaces, xcCluster.managementInterfaces)
                && Objects.equals(this.metric, xcCluster.metric)
                && Objects.equals(this.name, xcCluster.name)
                && Objects.equals(this.nameServers, xcCluster.nameServers)
                && Objects.equals(this.nodes, xcCluster.nodes)
                && Objects.equals(this.ntpServers, xcCluster.ntpServers)
                && Objects.equals(this.password, xcCluster.password)
                && Objects.equals(this.peeringPolicy, xcCluster.peeringPolicy)
                && Objects.equals(this.sanOptimized, xcCluster.sanOptimized)
                && Objects.equals(this.statistics, xcCluster.statistics)
                && Objects.equals(this.timezone, xcCluster.timezone)
                && Objects.equals(this.uuid, xcCluster.uuid)
                && Objects.equals(this.version, xcCluster.version);
    }

    /**
     * Hashes the same 22 fields that equals compares, keeping the two consistent. The hash changes
     * whenever a field or a shared list changes, so an instance used as a hash key must not be
     * mutated.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, tags, certificate, configurationBackup, contact, dnsDomains, license, location, managementInterface, managementInterfaces, metric, name, nameServers, nodes, ntpServers, password, peeringPolicy, sanOptimized, statistics, timezone, uuid, version);
    }

    
    /**
     * Prints each field on its own line, passing nested values through toIndentedString so their
     * multi-line output nests under the field name.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class XcCluster {\n");
        
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
        sb.append("    certificate: ").append(toIndentedString(certificate)).append("\n");
        sb.append("    configurationBackup: ").append(toIndentedString(configurationBackup)).append("\n");
        sb.append("    contact: ").append(toIndentedString(contact)).append("\n");
        sb.append("    dnsDomains: ").append(toIndentedString(dnsDomains)).append("\n");
        sb.append("    license: ").append(toIndentedString(license)).append("\n");
        sb.append("    location: ").append(toIndentedString(location)).append("\n");
        sb.append("    managementInterface: ").append(toIndentedString(managementInterface)).append("\n");
        sb.append("    managementInterfaces: ").append(toIndentedString(managementInterfaces)).append("\n");
        sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nameServers: ").append(toIndentedString(nameServers)).append("\n");
        sb.append("    nodes: ").append(toIndentedString(nodes)).append("\n");
        sb.append("    ntpServers: ").append(toIndentedString(ntpServers)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
        sb.append("    peeringPolicy: ").append(toIndentedString(peeringPolicy)).append("\n");
        sb.append("    sanOptimized: ").append(toIndentedString(sanOptimized)).append("\n");
        sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
        sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    version: ").append(toIndentedString(version)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null.
        if (o == null) {
            return "null";
        }
        // Only lines after the first get the four extra spaces, because only the "\n" characters
        // are replaced.
        return o.toString().replace("\n", "\n    ");
    }
}
