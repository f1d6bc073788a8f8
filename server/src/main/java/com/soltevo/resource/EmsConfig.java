/*
 * Holds a cluster's EMS notification settings as a REST resource at /api/support/ems: sender
 * address, mail server, web proxy URL, user and password, and the pubsub forwarding flag. Gson,
 * limited to @Expose fields and their snake_case wire names, moves data between JSON and the
 * fields. fromJsonElement and fromStream parse into a temporary object, and copyFields then
 * overwrites this one with it; toJsonString and toJsonStream write the object back out. Because
 * keys() is empty, the location methods resolve to the bare path, so get and patch, which hand off
 * to Resource, address that path with nothing appended.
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

// ONTAP resource class - Corresponds to the EMS configuration of the cluster.
public class EmsConfig extends Resource implements Serializable {
  /**
   * Schema class that Gson parses into; the Cluster and FileInfo name checks below compare against
   * it, so while it is EmsConfig.class both checks are false.
   */
  public static Class naSchema = EmsConfig.class;
  /**
   * Location used for every request; it contains no {name[key]} placeholders, so naGetLocation has
   * nothing to substitute in it.
   */
  public static String naPath = "/api/support/ems";
  private static final NALogger LOG = NALogger.getLogger(EmsConfig.class);

  @Expose
  @SerializedName("_links")
  private SelfLink links;
  @Expose
  @SerializedName("mail_from")
  private String mailFrom;
  @Expose
  @SerializedName("mail_server")
  private String mailServer;
  /**
   * Appears in the patchable list but not in the gettable list, unlike the other proxy settings.
   */
  @Expose
  @SerializedName("proxy_password")
  private String proxyPassword;
  @Expose
  @SerializedName("proxy_url")
  private String proxyUrl;
  @Expose
  @SerializedName("proxy_user")
  private String proxyUser;
  @Expose
  @SerializedName("pubsub_enabled")
  private Boolean pubsubEnabled;

  /**
   * Holds Java field names, not wire names; proxyPassword is the one exposed field left out.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("mailFrom");
    gettableFields.add("mailServer");
    gettableFields.add("proxyUrl");
    gettableFields.add("proxyUser");
    gettableFields.add("pubsubEnabled");
    return gettableFields;
  }

  /**
   * No field is postable; the class offers only get and patch.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  /**
   * Lists every exposed field except links.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("mailFrom");
    patchableFields.add("mailServer");
    patchableFields.add("proxyPassword");
    patchableFields.add("proxyUrl");
    patchableFields.add("proxyUser");
    patchableFields.add("pubsubEnabled");
    return patchableFields;
  }

  /**
   * Arguments go unchanged to the Resource constructor.
   */
  public EmsConfig(String...args) {
    super(args);
  }

  /**
   * With no keys, the resource is addressed by its path alone, which sends getInstanceLocation and
   * naGetLocation down their no-key branches.
   */
  public List<String> keys() {
    return new ArrayList<>();
  }

  /**
   * Keeps a dotted key only if it has exactly two parts and its name[key] form appears in naPath;
   * e.g. a key a.b is kept only if naPath contains a[b]. With keys() empty, the loop never runs
   * and the result is an empty list.
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<>();
    for (String key : keys()) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
          pathKeys.add(key);
        }
      }
    }
    return pathKeys;
  }

  /**
   * Every field of the parsed object is copied over this one, so a property absent from the JSON
   * leaves its field null here instead of keeping the old value.
   */
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    EmsConfig temp = (EmsConfig) gson.fromJson(jsonElement, EmsConfig.naSchema);
    copyFields(this, temp);
  }

  /**
   * Round-trips getLastResponse()'s root element through this schema and back to JSON, so only the
   * seven mapped properties can appear in the result.
   */
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    EmsConfig temp = (EmsConfig) gson.fromJson(this.getLastResponse().getRootElement(), EmsConfig.naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  /**
   * Gson omits null fields by default, so only set fields appear; e.g. after withMailFrom alone
   * the output is a single mail_from property.
   */
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * Overwrites every field, as fromJsonElement does; the reader is wrapped in a buffer but is not
   * closed here.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    EmsConfig temp = (EmsConfig) gson.fromJson(new BufferedReader(inputStreamReader), EmsConfig.naSchema);
    copyFields(this, temp);
  }

  /**
   * Writes into the caller's writer and returns that same writer; nothing here closes it.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * Key values are appended to the path only when keys() is non-empty; since keys() is empty here,
   * the first branch returns naGetLocation(), which is /api/support/ems.
   */
  protected String getInstanceLocation() {
    if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
      return naGetLocation();
    }
    // Path keys are removed because naGetLocation has already placed their values, and the
    // remaining values are taken in keys() order.
    List<String> keyDiff = new ArrayList<>(keys());
    keyDiff.removeAll(getPathKeys());
    List<String> keyValue = new ArrayList<>();

    JsonParser parser = new JsonParser();
    JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(this.toJsonString()).getAsJsonObject(), "");

    for (String naKey : keyDiff) {
      keyValue.add(object.get(naKey).getAsString());
    }
    if (keyValue == null && keyValue.size() <= 0) {
      return naGetLocation();
    }
    // E.g. a base of /x with key values 1 and 2 gives /x/1/2.
    return naGetLocation() + "/" + String.join("/", keyValue);
  }

  /**
   * Returns naPath unchanged when there are no path keys, as here; otherwise each {name[key]} or
   * {key} placeholder is replaced by that key's value from this object's flattened JSON.
   */
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    }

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
    // Taken only when naSchema's simple name is FileInfo, so not while naSchema is
    // EmsConfig.class.
    if ("FileInfo".equals(naSchema.getSimpleName())) {
      naUrl += '/' + object.get("path").getAsString();
    }
    return naUrl;
  }

  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }
  /**
   * Passes explicit hydrate and polling options straight to Resource.patch.
   */
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws
           OntapRestException {

    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }
  /**
   * Uses the hydrate, poll, timeout and interval defaults from Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
    * EMS service self link.
    * Get emsConfig?fields=links.
  **/
  public EmsConfig withLinks(SelfLink links) {
    this.links = links;
    return this;
  }
  public SelfLink getLinks() {
    return this.links;
  }
  public void setLinks(SelfLink links) {
    this.links = links;
  }
  /**
    * Email address from where to send notifications.
    * Get emsConfig?fields=mail_from.
  **/
  public EmsConfig withMailFrom(String mailFrom) {
    this.mailFrom = mailFrom;
    return this;
  }
  public String getMailFrom() {
    return this.mailFrom;
  }
  public void setMailFrom(String mailFrom) {
    this.mailFrom = mailFrom;
  }
  /**
    * Mail server to which email notifications must be sent.
    * Get emsConfig?fields=mail_server.
  **/
  public EmsConfig withMailServer(String mailServer) {
    this.mailServer = mailServer;
    return this;
  }
  public String getMailServer() {
    return this.mailServer;
  }
  public void setMailServer(String mailServer) {
    this.mailServer = mailServer;
  }
  /**
    * Password of the user used to connect to the web proxy server.
  **/
  public EmsConfig withProxyPassword(String proxyPassword) {
    this.proxyPassword = proxyPassword;
    return this;
  }
  public String getProxyPassword() {
    return this.proxyPassword;
  }
  public void setProxyPassword(String proxyPassword) {
    this.proxyPassword = proxyPassword;
  }
  /**
    * URL to the web proxy server used to forward the messages.
    * Get emsConfig?fields=proxy_url.
  **/
  public EmsConfig withProxyUrl(String proxyUrl) {
    this.proxyUrl = proxyUrl;
    return this;
  }
  public String getProxyUrl() {
    return this.proxyUrl;
  }
  public void setProxyUrl(String proxyUrl) {
    this.proxyUrl = proxyUrl;
  }
  /**
    * User name used to connect to the web proxy server.
    * Get emsConfig?fields=proxy_user.
  **/
  public EmsConfig withProxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
    return this;
  }
  public String getProxyUser() {
    return this.proxyUser;
  }
  public void setProxyUser(String proxyUser) {
    this.proxyUser = proxyUser;
  }
  /**
    * Enables forwarding of new events to the Publish Subscribe messaging service, if the service is
licensed and active.
    * Get emsConfig?fields=pubsub_enabled.
  **/
  public EmsConfig withPubsubEnabled(Boolean pubsubEnabled) {
    this.pubsubEnabled = pubsubEnabled;
    return this;
  }
  public Boolean isPubsubEnabled() {
    return this.pubsubEnabled;
  }
  public void setPubsubEnabled(Boolean pubsubEnabled) {
    this.pubsubEnabled = pubsubEnabled;
  }

  /**
   * Copies every field of resourceB onto resourceA, nulls included. A null resourceB skips all
   * copying, because instanceof is false for null. After the copy, A holds B's own SelfLink object
   * rather than a separate one, so a change through either object shows in the other.
   */
  public static void copyFields(EmsConfig resourceA, EmsConfig resourceB) {
    if(resourceA == null) {
      resourceA = new EmsConfig();
    }
    if (resourceA instanceof EmsConfig && resourceB instanceof EmsConfig) {
      EmsConfig emsConfigA = resourceA;
      EmsConfig emsConfigB = resourceB;
      SelfLink.copyFields(emsConfigA.getLinks(), emsConfigB.getLinks());
      emsConfigA.setLinks(emsConfigB.getLinks());
      emsConfigA.setMailFrom(emsConfigB.getMailFrom());
      emsConfigA.setMailServer(emsConfigB.getMailServer());
      emsConfigA.setProxyPassword(emsConfigB.getProxyPassword());
      emsConfigA.setProxyUrl(emsConfigB.getProxyUrl());
      emsConfigA.setProxyUser(emsConfigB.getProxyUser());
      emsConfigA.setPubsubEnabled(emsConfigB.isPubsubEnabled());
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
    EmsConfig emsConfig = (EmsConfig) o;
    // All seven fields count, proxyPassword included, and hashCode hashes the same set, so equal
    // objects hash alike.
    return Objects.equals(this.links, emsConfig.links) &&
        Objects.equals(this.mailFrom, emsConfig.mailFrom) &&
        Objects.equals(this.mailServer, emsConfig.mailServer) &&
        Objects.equals(this.proxyPassword, emsConfig.proxyPassword) &&
        Objects.equals(this.proxyUrl, emsConfig.proxyUrl) &&
        Objects.equals(this.proxyUser, emsConfig.proxyUser) &&
        Objects.equals(this.pubsubEnabled, emsConfig.pubsubEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, mailFrom, mailServer, proxyPassword, proxyUrl, proxyUser, pubsubEnabled);
  }

  @Override
  public String toString() {
    // Prints each field on its own labelled line, passing nested values through toIndentedString
    // so their extra lines stay under the label.
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsConfig {\n");

    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    mailFrom: ").append(toIndentedString(mailFrom)).append("\n");
    sb.append("    mailServer: ").append(toIndentedString(mailServer)).append("\n");
    sb.append("    proxyPassword: ").append(toIndentedString(proxyPassword)).append("\n");
    sb.append("    proxyUrl: ").append(toIndentedString(proxyUrl)).append("\n");
    sb.append("    proxyUser: ").append(toIndentedString(proxyUser)).append("\n");
    sb.append("    pubsubEnabled: ").append(toIndentedString(pubsubEnabled)).append("\n");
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
