/*
 * Maps the cluster resource at naPath to Java fields, using Gson with only @Expose fields and the
 * JSON keys from @SerializedName. Incoming JSON, from a JsonElement or a stream, is parsed into a
 * temporary Cluster, and copyFields then moves every field onto this instance; toJsonString and
 * toJsonStream go the other way. The gettable, postable and patchable lists give the Resource base
 * class the Java field names allowed for reads, creates and updates. Because keys() is empty, both
 * location methods resolve to naPath. get, post and patch pass through to Resource, and the
 * no-argument forms fill in the static Config defaults.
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
 * Cluster resource, served at /api/cluster.
 */
@SuppressWarnings({
    "unused",
    "StringBufferMayBeStringBuilder"
})
public class Cluster extends Resource implements Serializable {

  // Gson parses into this class, and its simple name is checked in getInstanceLocation and
  // naGetLocation; because it is "Cluster", getInstanceLocation always ends up at naGetLocation.
  public static Class naSchema = Cluster.class;
  // Base URL for every request. getPathKeys and naGetLocation look here for placeholders of the
  // form "{a[b]}"; this path has none, so it is used unchanged.
  public static String naPath = "/api/cluster";

  private final static NALogger LOG = NALogger.getLogger(Cluster.class);

  // Every Gson instance built in this class excludes fields without @Expose, so a new field needs
  // @Expose or it is silently left out of both parsing and output.
  @Expose
  @SerializedName("_links")
  private SelfLink links;
  @Expose
  @SerializedName("_tags")
  private List<String> tags;
  @Expose
  @SerializedName("certificate")
  private SecurityCertificate certificate;
  @Expose
  @SerializedName("configuration_backup")
  private ConfigurationBackup configurationBackup;
  @Expose
  @SerializedName("contact")
  private String contact;
  @Expose
  @SerializedName("dns_domains")
  private List<String> dnsDomains;
  @Expose
  @SerializedName("license")
  private LicenseKeys license;
  @Expose
  @SerializedName("location")
  private String location;
  // The JSON name for this field is "management_interface", and the plural field below uses
  // "management_interfaces"; payloads must use those exact keys.
  @Expose
  @SerializedName("management_interface")
  private ClusterManagementInterface managementInterface;
  @Expose
  @SerializedName("management_interfaces")
  private List<IpInterface> managementInterfaces;
  @Expose
  @SerializedName("metric")
  private PerformanceMetric metric;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("name_servers")
  private List<String> nameServers;
  @Expose
  @SerializedName("nodes")
  private List<Node> nodes;
  @Expose
  @SerializedName("ntp_servers")
  private List<String> ntpServers;
  // Appears only in the postable list, so it can be sent on create but is neither requested on
  // read nor sent on update.
  @Expose
  @SerializedName("password")
  private String password;
  @Expose
  @SerializedName("peering_policy")
  private ClusterPeeringPolicy peeringPolicy;
  @Expose
  @SerializedName("san_optimized")
  private Boolean sanOptimized;
  // Only the individual subfields named in getGettableField are requested for this object, not the
  // object as a whole.
  @Expose
  @SerializedName("statistics")
  private PerformanceMetricRaw statistics;
  @Expose
  @SerializedName("timezone")
  private TimezoneCluster timezone;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("version")
  private Version version;

  
  /** Public Constructor
  */
  public Cluster(String... additionalFields) {
    super(additionalFields);
  }

  /**
  * Populate gettable fields
  */
  @Override
  protected List<String> getGettableField() {
    // Entries are Java field names in camelCase, not the JSON keys, and a dotted entry such as
    // "certificate.name" selects one field of a nested object. configurationBackup, license,
    // managementInterface, nodes and password are not listed, so they are never fetched.
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("links");
    gettableFields.add("tags");
    gettableFields.add("certificate.links");
    gettableFields.add("certificate.name");
    gettableFields.add("certificate.uuid");
    gettableFields.add("contact");
    gettableFields.add("dnsDomains");
    gettableFields.add("location");
    gettableFields.add("managementInterfaces.links");
    gettableFields.add("managementInterfaces.ip");
    gettableFields.add("managementInterfaces.name");
    gettableFields.add("managementInterfaces.uuid");
    gettableFields.add("metric");
    gettableFields.add("name");
    gettableFields.add("nameServers");
    gettableFields.add("ntpServers");
    gettableFields.add("peeringPolicy");
    gettableFields.add("sanOptimized");
    gettableFields.add("statistics.iopsRaw");
    gettableFields.add("statistics.latencyRaw");
    gettableFields.add("statistics.status");
    gettableFields.add("statistics.throughputRaw");
    gettableFields.add("statistics.timestamp");
    gettableFields.add("timezone");
    gettableFields.add("uuid");
    gettableFields.add("version");
    return gettableFields;
  }

  /**
  * Populate postable fields.
  */
  @Override
  protected List<String> getPostableField() {
    // Holds fields accepted on create, several of which (configurationBackup, license,
    // managementInterface, nodes, password) are not in the gettable list; read-only fields such as
    // uuid, version and statistics are left out.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("tags");
    postableFields.add("configurationBackup");
    postableFields.add("contact");
    postableFields.add("dnsDomains");
    postableFields.add("license");
    postableFields.add("location");
    postableFields.add("managementInterface");
    postableFields.add("name");
    postableFields.add("nameServers");
    postableFields.add("nodes");
    postableFields.add("ntpServers");
    postableFields.add("password");
    postableFields.add("peeringPolicy");
    postableFields.add("timezone");
    return postableFields;
  }

  /**
  * Populate patchable fields.
  */
  @Override
  protected List<String> getPatchableField() {
    // A narrower set than the postable list: from the certificate, only name and uuid can be
    // changed, and nodes, license and password cannot be sent on update.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("tags");
    patchableFields.add("certificate.name");
    patchableFields.add("certificate.uuid");
    patchableFields.add("contact");
    patchableFields.add("dnsDomains");
    patchableFields.add("location");
    patchableFields.add("name");
    patchableFields.add("nameServers");
    patchableFields.add("peeringPolicy");
    patchableFields.add("timezone");
    return patchableFields;
  }

  /**
   * Returns the keys for this object
   *
   * @return List of attributes that can uniquely identify the Resource on the
   * server
   */
  @Override
  public List<String> keys() {
    // A new empty list on each call. getPathKeys therefore finds nothing, and the instance
    // location falls back to naPath.
    return new ArrayList<>();
	}

  /**
   * Returns the path keys for this object
   *
   * @return List of attributes that can uniquely identify the Resource on the
   * server
   */
  @Override
  public List<String> getPathKeys() {
    // A key qualifies only if it has exactly one dot and naPath contains the bracket form. For
    // example, "svm.uuid" splits into ["svm","uuid"] and is kept only if naPath contains
    // "svm[uuid]"; "/api/cluster" does not, so it is dropped. Keys without a dot are never added.
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        // split takes a regular expression, so the dot is escaped to split on a literal dot.
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Populates this object from the JsonElement
   */
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // A fresh Gson is built on each call, configured the same way as in the other conversion
    // methods.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
               .create();
    Cluster temp = (Cluster) gson.fromJson(jsonElement, naSchema);
    // Parsing into a separate instance and then copying keeps this object's identity for callers.
    // Because copyFields sets every field from temp, any key missing from the JSON leaves the
    // matching field null here.
    this.copyFields(this, temp);
  }

  /**
   * Creates Object of the current class from most recent response received from the server
   */
  @Override
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
               .create();
    // Round-trips the last response through Cluster: keys with no matching @Expose field are
    // dropped, and fields that end up null are omitted when re-serialized. The result holds only
    // the known fields that had values.
    Cluster temp = (Cluster) gson.fromJson(this.getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Creates Json Object String of the current class and its child classes
   */
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
               .create();
    // Gson omits null fields by default, so only fields that have been set appear in the output
    // string.
    return gson.toJson(this);
  }

  /**
   * Populates this object from a stream
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
               .create();
    // The reader is wrapped for buffering and is not closed here; closing it stays with the
    // caller.
    Cluster temp = (Cluster) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    this.copyFields(this, temp);
  }

  /**
   * Creates stream for Json Object String for the current class and its child classes
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
               .create();
    // Writes straight into the given writer and returns that same writer, open, so the caller
    // decides when to flush or close it.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Returns the instance location
   *
   * @return String having the REST URL Location associated with this instance
   */
  @Override
  protected String getInstanceLocation() {
    // Two early exits both lead to naGetLocation: an empty key list, which is this class's case,
    // or a schema named Cluster or FileInfo.
    if (keys() == null || keys().size() == 0) {
      return naGetLocation();
    } else if ("Cluster".equals(naSchema.getSimpleName()) ||
               "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    // Path keys are already substituted into the URL by naGetLocation, so only the remaining keys
    // are appended as extra segments.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();
    JsonParser parser = new JsonParser();
    // Keys, dotted ones included, are looked up directly on the returned object, so nested values
    // are reached by their dotted key string.
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
    for (String naKey : keyDiff) {
      // Each remaining key needs a non-null value on this object, since toJsonString leaves nulls
      // out and the lookup result is read directly.
      keyValue.add(object.get(naKey).getAsString());
    }
    if ((keyValue == null) && (keyValue.size() <= 0)) {
      return naGetLocation();
    }
    // Values join in key order; for example, keyValue ["a","b"] yields "/api/cluster/a/b".
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

  /**
   * Return a URL endpoint for the current resource.
   */
  @Override
  protected String naGetLocation() {
    // With no path keys, naPath is returned as is. Otherwise each dotted key "a.b" replaces the
    // placeholder "{a[b]}" with its value; for example, "/api/x/{svm[uuid]}" and svm.uuid "u1"
    // become "/api/x/u1".
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    } else {
      JsonParser parser = new JsonParser();

      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          naUrl = naUrl.replace("{" + keyList[0] + "[" + keyList[1] + "]}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      // FileInfo locations are extended with the file path
      if ("FileInfo".equals(naSchema.getSimpleName())) {
        // A value under "path" must be present in the flattened JSON for this to resolve.
        naUrl += '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  /**
   * rest GET operation.
   *
   * @return OntapRestResponse for get
   */
  @Override
  public OntapRestResponse get() throws OntapRestException {
    // Pure delegation; the request itself is built in Resource, using this class's location and
    // field lists.
    return super.get();
  }

  /**
   * rest POST operation.
   *
   * @param hydrate
   * @param poll Poll for the job.
   * @param pollTimeout TimeOut period for poll.
   * @param pollInterval polling interval for the get call.
   * @return OntapRestResponse to be returned.
   * @throws OntapRestException Exception in case it can't be retrieved
   */
  @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
              throws OntapRestException {
    // Forwards all four arguments unchanged to Resource.post.
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * rest POST operation.
   *
   * @return OntapRestResponse for POST
   * @throws OntapRestException Exception in case it can't be retrieved
   */
  public OntapRestResponse post() throws OntapRestException {
    // The Config values are read at call time, so changing them affects later calls that use this
    // form.
    return post(
                Config.hydrate,
                Config.poll,
                Config.pollTimeoutInSeconds,
                Config.pollIntervalInSeconds
          );
  }

  /**
   * rest PATCH operation.
   *
   * @param hydrate
   * @param poll Does the PATCH operation require polling.
   * @param pollTimeout TimeOut provided for the PATCH operation.
   * @param pollInterval Polling interval for the get call.
   * @return OntapRestResponse for get.
   * @throws OntapRestException Exception in case it can't be retrieved
   */
  @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
          throws OntapRestException {
    // Forwards all four arguments unchanged to Resource.patch; the fields sent are limited by
    // getPatchableField.
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * rest PATCH operation.
   *
   * @return OntapRestResponse for PATCH
   */
  public OntapRestResponse patch() throws OntapRestException {
    // Uses the same Config defaults as the no-argument post.
    return patch(
      Config.hydrate,
      Config.poll,
      Config.pollTimeoutInSeconds,
      Config.pollIntervalInSeconds );
  }

  /**
   * Setter
   */
  public Cluster withLinks(SelfLink links) {
    // Like every with-method here, assigns and returns this so calls can be chained.
    this.links = links;
    return this;
  }

  /**
   * Getter
   */
  public SelfLink getLinks() {
 
      return links;
    }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  /**
   * Setter
   */
  public Cluster addTagsItem(String tagsItem) {
    // The list is created on first use, so adding works even when tags was never set or was set to
    // null.
    if (this.tags == null) {
      this.tags = new ArrayList<>();
    }
    this.tags.add(tagsItem);
    return this;
  }

  /**
   * Setter
   */
  public Cluster withTags(List<String> tags) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here, and
    // addTagsItem appends to it.
    this.tags = tags;
    return this;
  }

  /**
   * Getter
   */
  public List<String> getTags() {
 
      return tags;
    }

  public void setTags(List<String> tags) {
    this.tags = tags;
  }

  /**
   * Setter
   */
  public Cluster withCertificate(SecurityCertificate certificate) {
    this.certificate = certificate;
    return this;
  }

  /**
   * Getter
   */
  public SecurityCertificate getCertificate() {
 
      return certificate;
    }

  public void setCertificate(SecurityCertificate certificate) {
    this.certificate = certificate;
  }

  /**
   * Setter
   */
  public Cluster withConfigurationBackup(ConfigurationBackup configurationBackup) {
    this.configurationBackup = configurationBackup;
    return this;
  }

  /**
   * Getter
   */
  public ConfigurationBackup getConfigurationBackup() {
 
      return configurationBackup;
    }

  public void setConfigurationBackup(ConfigurationBackup configurationBackup) {
    this.configurationBackup = configurationBackup;
  }

  /**
   * Setter
   */
  public Cluster withContact(String contact) {
    this.contact = contact;
    return this;
  }

  /**
   * Getter
   */
  public String getContact() {
 
      return contact;
    }

  public void setContact(String contact) {
    this.contact = contact;
  }

  /**
   * Setter
   */
  public Cluster addDnsDomainsItem(String dnsDomainsItem) {
    if (this.dnsDomains == null) {
      this.dnsDomains = new ArrayList<>();
    }
    this.dnsDomains.add(dnsDomainsItem);
    return this;
  }

  /**
   * Setter
   */
  public Cluster withDnsDomains(List<String> dnsDomains) {
    this.dnsDomains = dnsDomains;
    return this;
  }

  /**
   * Getter
   */
  public List<String> getDnsDomains() {
 
      return dnsDomains;
    }

  public void setDnsDomains(List<String> dnsDomains) {
    this.dnsDomains = dnsDomains;
  }

  /**
   * Setter
   */
  public Cluster withLicense(LicenseKeys license) {
    this.license = license;
    return this;
  }

  /**
   * Getter
   */
  public LicenseKeys getLicense() {
 
      return license;
    }

  public void setLicense(LicenseKeys license) {
    this.license = license;
  }

  /**
   * Setter
   */
  public Cluster withLocation(String location) {
    this.location = location;
    return this;
  }

  /**
   * Getter
   */
  public String getLocation() {
 
      return location;
    }

  public void setLocation(String location) {
    this.location = location;
  }

  /**
   * Setter
   */
  public Cluster withManagementInterface(ClusterManagementInterface managementInterface) {
    this.managementInterface = managementInterface;
    return this;
  }

  /**
   * Getter
   */
  public ClusterManagementInterface getManagementInterface() {
 
      return managementInterface;
    }

  public void setManagementInterface(ClusterManagementInterface managementInterface) {
    this.managementInterface = managementInterface;
  }

  /**
   * Setter
   */
  public Cluster addManagementInterfacesItem(IpInterface managementInterfacesItem) {
    if (this.managementInterfaces == null) {
      this.managementInterfaces = new ArrayList<>();
    }
    this.managementInterfaces.add(managementInterfacesItem);
    return this;
  }

  /**
   * Setter
   */
  public Cluster withManagementInterfaces(List<IpInterface> managementInterfaces) {
    this.managementInterfaces = managementInterfaces;
    return this;
  }

  /**
   * Getter
   */
  public List<IpInterface> getManagementInterfaces() {
 
      return managementInterfaces;
    }

  public void setManagementInterfaces(List<IpInterface> managementInterfaces) {
    this.managementInterfaces = managementInterfaces;
  }

  /**
   * Setter
   */
  public Cluster withMetric(PerformanceMetric metric) {
    this.metric = metric;
    return this;
  }

  /**
   * Getter
   */
  public PerformanceMetric getMetric() {
 
      return metric;
    }

  public void setMetric(PerformanceMetric metric) {
    this.metric = metric;
  }

  /**
   * Setter
   */
  public Cluster withName(String name) {
    this.name = name;
    return this;
  }

  /**
   * Getter
   */
  public String getName() {
 
      return name;
    }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Setter
   */
  public Cluster addNameServersItem(String nameServersItem) {
    if (this.nameServers == null) {
      this.nameServers = new ArrayList<>();
    }
    this.nameServers.add(nameServersItem);
    return this;
  }

  /**
   * Setter
   */
  public Cluster withNameServers(List<String> nameServers) {
    this.nameServers = nameServers;
    return this;
  }

  /**
   * Getter
   */
  public List<String> getNameServers() {
 
      return nameServers;
    }

  public void setNameServers(List<String> nameServers) {
    this.nameServers = nameServers;
  }

  /**
   * Setter
   */
  public Cluster addNodesItem(Node nodesItem) {
    if (this.nodes == null) {
      this.nodes = new ArrayList<>();
    }
    this.nodes.add(nodesItem);
    return this;
  }

  /**
   * Setter
   */
  public Cluster withNodes(List<Node> nodes) {
    this.nodes = nodes;
    return this;
  }

  /**
   * Getter
   */
  public List<Node> getNodes() {
 
      return nodes;
    }

  public void setNodes(List<Node> nodes) {
    this.nodes = nodes;
  }

  /**
   * Setter
   */
  public Cluster addNtpServersItem(String ntpServersItem) {
    if (this.ntpServers == null) {
      this.ntpServers = new ArrayList<>();
    }
    this.ntpServers.add(ntpServersItem);
    return this;
  }

  /**
   * Setter
   */
  public Cluster withNtpServers(List<String> ntpServers) {
    this.ntpServers = ntpServers;
    return this;
  }

  /**
   * Getter
   */
  public List<String> getNtpServers() {
 
      return ntpServers;
    }

  public void setNtpServers(List<String> ntpServers) {
    this.ntpServers = ntpServers;
  }

  /**
   * Setter
   */
  public Cluster withPassword(String password) {
    this.password = password;
    return this;
  }

  /**
   * Getter
   */
  public String getPassword() {
 
      return password;
    }

  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Setter
   */
  public Cluster withPeeringPolicy(ClusterPeeringPolicy peeringPolicy) {
    this.peeringPolicy = peeringPolicy;
    return this;
  }

  /**
   * Getter
   */
  public ClusterPeeringPolicy getPeeringPolicy() {
 
      return peeringPolicy;
    }

  public void setPeeringPolicy(ClusterPeeringPolicy peeringPolicy) {
    this.peeringPolicy = peeringPolicy;
  }

  /**
   * Setter
   */
  public Cluster withSanOptimized(Boolean sanOptimized) {
    this.sanOptimized = sanOptimized;
    return this;
  }

  /**
   * Getter
   */
  public Boolean isSanOptimized() {
 
      // Returns the boxed value, which is null when the server did not send it or it was never
      // set.
      return sanOptimized;
    }

  public void setSanOptimized(Boolean sanOptimized) {
    this.sanOptimized = sanOptimized;
  }

  /**
   * Setter
   */
  public Cluster withStatistics(PerformanceMetricRaw statistics) {
    this.statistics = statistics;
    return this;
  }

  /**
   * Getter
   */
  public PerformanceMetricRaw getStatistics() {
 
      return statistics;
    }

  public void setStatistics(PerformanceMetricRaw statistics) {
    this.statistics = statistics;
  }

  /**
   * Setter
   */
  public Cluster withTimezone(TimezoneCluster timezone) {
    this.timezone = timezone;
    return this;
  }

  /**
   * Getter
   */
  public TimezoneCluster getTimezone() {
 
      return timezone;
    }

  public void setTimezone(TimezoneCluster timezone) {
    this.timezone = timezone;
  }

  /**
   * Setter
   */
  public Cluster withUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  /**
   * Getter
   */
  public String getUuid() {
 
      return uuid;
    }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  /**
   * Setter
   */
  public Cluster withVersion(Version version) {
    this.version = version;
    return this;
  }

  /**
   * Getter
   */
  public Version getVersion() {
 
      return version;
    }

  public void setVersion(Version version) {
    this.version = version;
  }

  /**
   * It is used to Copy Hydrated fields of resourceB to resourceA.
   */
  public static void copyFields(Cluster resourceA, Cluster resourceB) {
    if (resourceA == null) {
      resourceA = new Cluster();
    }

    // resourceA is non-null by this point, so this returns without copying only when resourceB is
    // null.
    if (!(resourceA instanceof Cluster && resourceB instanceof Cluster)) {
      return;
    }

    Cluster clusterA = resourceA;
    Cluster clusterB = resourceB;

    // After each nested copyFields call the field is still set to B's own object, so A ends up
    // sharing B's nested instances.
    SelfLink.copyFields(clusterA.getLinks(), clusterB.getLinks());
    clusterA.setLinks(clusterB.getLinks());
    // Plain list fields such as tags, dnsDomains, nameServers and ntpServers are shared by
    // reference with B.
    clusterA.setTags(clusterB.getTags());
    SecurityCertificate.copyFields(clusterA.getCertificate(), clusterB.getCertificate());
    clusterA.setCertificate(clusterB.getCertificate());
    ConfigurationBackup.copyFields(clusterA.getConfigurationBackup(), clusterB.getConfigurationBackup());
    clusterA.setConfigurationBackup(clusterB.getConfigurationBackup());
    clusterA.setContact(clusterB.getContact());
    clusterA.setDnsDomains(clusterB.getDnsDomains());
    LicenseKeys.copyFields(clusterA.getLicense(), clusterB.getLicense());
    clusterA.setLicense(clusterB.getLicense());
    clusterA.setLocation(clusterB.getLocation());
    ClusterManagementInterface.copyFields(clusterA.getManagementInterface(), clusterB.getManagementInterface());
    clusterA.setManagementInterface(clusterB.getManagementInterface());
    // managementInterfaces and nodes get a new list holding B's elements, so changing A's list
    // does not change B's, though the elements are shared.
    clusterA.setManagementInterfaces((clusterB.getManagementInterfaces() != null) ? new ArrayList<>(clusterB.getManagementInterfaces()) : null);
    PerformanceMetric.copyFields(clusterA.getMetric(), clusterB.getMetric());
    clusterA.setMetric(clusterB.getMetric());
    clusterA.setName(clusterB.getName());
    clusterA.setNameServers(clusterB.getNameServers());
    clusterA.setNodes((clusterB.getNodes() != null) ? new ArrayList<>(clusterB.getNodes()) : null);
    clusterA.setNtpServers(clusterB.getNtpServers());
    // Every field is overwritten, including with null, so after copying, A matches B field by
    // field.
    clusterA.setPassword(clusterB.getPassword());
    ClusterPeeringPolicy.copyFields(clusterA.getPeeringPolicy(), clusterB.getPeeringPolicy());
    clusterA.setPeeringPolicy(clusterB.getPeeringPolicy());
    clusterA.setSanOptimized(clusterB.isSanOptimized());
    PerformanceMetricRaw.copyFields(clusterA.getStatistics(), clusterB.getStatistics());
    clusterA.setStatistics(clusterB.getStatistics());
    TimezoneCluster.copyFields(clusterA.getTimezone(), clusterB.getTimezone());
    clusterA.setTimezone(clusterB.getTimezone());
    clusterA.setUuid(clusterB.getUuid());
    Version.copyFields(clusterA.getVersion(), clusterB.getVersion());
    clusterA.setVersion(clusterB.getVersion());
  }

  // Compares all 22 fields declared here. The getClass check means an instance of a subclass never
  // equals a plain Cluster.
  @Override
  public boolean equals(java.lang.Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    Cluster other = (Cluster) obj;
    return Objects.equals(this.links, other.links) && 
      Objects.equals(this.tags, other.tags) && 
      Objects.equals(this.certificate, other.certificate) && 
      Objects.equals(this.configurationBackup, other.configurationBackup) && 
      Objects.equals(this.contact, other.contact) && 
      Objects.equals(this.dnsDomains, other.dnsDomains) && 
      Objects.equals(this.license, other.license) && 
      Objects.equals(this.location, other.location) && 
      Objects.equals(this.managementInterface, other.managementInterface) && 
      Objects.equals(this.managementInterfaces, other.managementInterfaces) && 
      Objects.equals(this.metric, other.metric) && 
      Objects.equals(this.name, other.name) && 
      Objects.equals(this.nameServers, other.nameServers) && 
      Objects.equals(this.nodes, other.nodes) && 
      Objects.equals(this.ntpServers, other.ntpServers) && 
      Objects.equals(this.password, other.password) && 
      Objects.equals(this.peeringPolicy, other.peeringPolicy) && 
      Objects.equals(this.sanOptimized, other.sanOptimized) && 
      Objects.equals(this.statistics, other.statistics) && 
      Objects.equals(this.timezone, other.timezone) && 
      Objects.equals(this.uuid, other.uuid) && 
      Objects.equals(this.version, other.version);
  }

  // Hashes the same 22 fields that equals compares, keeping the two consistent. Changing a field
  // after storing the object in a hash-based collection changes its hash.
  @Override
  public int hashCode() {
    return Objects.hash(this.links, this.tags, this.certificate, this.configurationBackup, this.contact, this.dnsDomains, this.license, this.location, this.managementInterface, this.managementInterfaces, this.metric, this.name, this.nameServers, this.nodes, this.ntpServers, this.password, this.peeringPolicy, this.sanOptimized, this.statistics, this.timezone, this.uuid, this.version);
  }

  @Override
  public String toString() {
    // Nested values go through toIndentedString, so multi-line output from nested objects stays
    // indented under its field name.
    StringBuilder sb = new StringBuilder();
    sb.append("class Cluster {\n");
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
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Every line after the first gains four spaces; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
