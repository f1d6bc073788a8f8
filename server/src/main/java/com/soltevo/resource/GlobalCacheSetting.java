/*
 * Represents the name-service cache setting, a single resource at a fixed REST path with an
 * eviction interval and a remote-fetch flag. Gson, limited to @Expose fields, converts it to and
 * from JSON elements, streams and strings; each inbound conversion parses into a temporary
 * instance and then copyFields pours its values into this one. Because keys() is empty,
 * getPathKeys finds nothing and both location methods resolve to naPath unchanged. get and patch
 * hand off to the Resource base class, with the no-argument patch supplying polling defaults from
 * Config.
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

public class GlobalCacheSetting extends Resource implements Serializable {

  @Expose
  @SerializedName("_links")
  private SelfLink links;

  @Expose
  @SerializedName("eviction_time_interval")
  private String evictionTimeInterval;

  @Expose
  @SerializedName("remote_fetch_enabled")
  private Boolean remoteFetchEnabled;

  /**
   * Target class handed to Gson in every parse below; its simple name is also checked in
   * getInstanceLocation and naGetLocation.
   */
  public static Class naSchema = GlobalCacheSetting.class;
  /**
   * Fixed path with no {…} placeholders, so naGetLocation has nothing to substitute into it.
   */
  public static String naPath = "/api/name-services/cache/setting";
  private static final NALogger LOG = NALogger.getLogger(GlobalCacheSetting.class);

  public GlobalCacheSetting(String... args) {
    super(args);
  }

  protected List<String> getGettableField() {
    List<String> gettableFields = new ArrayList<String>();

    gettableFields.add("links");
    gettableFields.add("evictionTimeInterval");
    gettableFields.add("remoteFetchEnabled");
    return gettableFields;
  }

  /**
   * Links are left out of the postable and patchable lists, so only the two settings are writable
   * while links can still be read.
   */
  protected List<String> getPostableField() {
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("evictionTimeInterval");
    postableFields.add("remoteFetchEnabled");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    List<String> patchableFields = new ArrayList<String>();
    patchableFields.add("evictionTimeInterval");
    patchableFields.add("remoteFetchEnabled");
    return patchableFields;
  }

  /**
   * No key fields identify an instance, and every location method below follows from this empty
   * list.
   */
  public List<String> keys() {
    return new ArrayList<String>();
  }

  /**
   * Keeps a key of the form a.b only when naPath contains the text a[b]; keys without a dot or
   * with more than one dot are dropped, and with keys() empty the result is always an empty list.
   */
  public List<String> getPathKeys() {
    List<String> pathKeys = new ArrayList<String>();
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
   * Reads only exposed fields into a temporary instance, then copyFields overwrites all three
   * fields of this, so a property missing from the JSON becomes null here rather than keeping its
   * old value.
   */
  public void fromJsonElement(JsonElement jsonElement) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    GlobalCacheSetting temp = (GlobalCacheSetting) gson.fromJson(jsonElement, naSchema);
    copyFields(this, temp);

  }

  /**
   * Round-trips the last response through this class, so the returned object holds only the
   * exposed properties and drops any other members of the response.
   */
  public JsonObject getLastResponseAsObject() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    GlobalCacheSetting temp = (GlobalCacheSetting) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    return gson.toJson(this);
  }

  /**
   * The reader is wrapped but not closed, so the caller keeps ownership; missing properties
   * overwrite this with null as in fromJsonElement.
   */
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    GlobalCacheSetting temp = (GlobalCacheSetting) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  /**
   * Writes the exposed fields to the caller's writer and returns that same writer without flushing
   * or closing it.
   */
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  /**
   * The key branch needs a non-empty keys() and a schema name other than Cluster or FileInfo; with
   * keys() empty it is skipped and naGetLocation yields "/api/name-services/cache/setting". Were
   * keys present, non-path key values would be read from the flattened JSON and appended in key
   * order, so a key name holding "x" would give naGetLocation() + "/x".
   */
  protected String getInstanceLocation() {
    if (keys() != null && keys().size() != 0 && !"Cluster".equals(naSchema.getSimpleName())
        && !"FileInfo".equals(naSchema.getSimpleName())) {
      List<String> keyDiff = new ArrayList<String>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<String>();
      JsonParser parser = new JsonParser();
      JsonObject object =
          Util.hierarchicalToFlatForRequestBody(
              parser.parse(this.toJsonString()).getAsJsonObject(), "");
      for (String naKey : keyDiff) {
        keyValue.add(object.get(naKey).getAsString());
      }
      if (keyValue == null && keyValue.size() <= 0) {
        return naGetLocation();
      }
      return naGetLocation() + "/" + String.join("/", keyValue);
    }
    return naGetLocation();
  }

  /**
   * Substitutes each path key's flattened value into naPath, a key a.b replacing {a[b]} and a
   * plain key replacing {key}; with no path keys, as here, naPath is returned untouched.
   */
  protected String naGetLocation() {
    List<String> naPathKeys = getPathKeys();
    if (naPathKeys != null && naPathKeys.size() != 0) {
      JsonParser parser = new JsonParser();
      JsonObject object =
          Util.hierarchicalToFlatForRequestBody(
              parser.parse(this.toJsonString()).getAsJsonObject(), "");
      String naUrl = naPath;
      for (String pathKey : naPathKeys) {
        if (pathKey.contains(".")) {
          String[] keyList = pathKey.split("\\.");
          naUrl =
              naUrl.replace(
                  "{" + keyList[0] + "[" + keyList[1] + "]}",
                  object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      // FileInfo locations additionally end with the object's path value; the GlobalCacheSetting
      // schema name does not match, so this is skipped.
      if ("FileInfo".equals(naSchema.getSimpleName())) {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
    return naPath;
  }

  public OntapRestResponse get() throws OntapRestException {
    return super.get();
  }

  public OntapRestResponse patch(
      Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval)
      throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  /**
   * Fills in the global Config defaults for hydration, polling, poll timeout and poll interval,
   * then uses the four-argument patch.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  public GlobalCacheSetting withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   *
   * @return links
   */
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public GlobalCacheSetting withEvictionTimeInterval(String evictionTimeInterval) {
    this.evictionTimeInterval = evictionTimeInterval;
    return this;
  }

  /**
   * Time interval between the evictions of the name server cache.
   *
   * @return evictionTimeInterval
   */
  public String getEvictionTimeInterval() {
    return evictionTimeInterval;
  }

  public void setEvictionTimeInterval(String evictionTimeInterval) {
    this.evictionTimeInterval = evictionTimeInterval;
  }

  public GlobalCacheSetting withRemoteFetchEnabled(Boolean remoteFetchEnabled) {
    this.remoteFetchEnabled = remoteFetchEnabled;
    return this;
  }

  /**
   * Whether remote name lookups are enabled.
   *
   * @return remoteFetchEnabled
   */
  public Boolean isRemoteFetchEnabled() {
    return remoteFetchEnabled;
  }

  public void setRemoteFetchEnabled(Boolean remoteFetchEnabled) {
    this.remoteFetchEnabled = remoteFetchEnabled;
  }

  /**
   * Runs SelfLink.copyFields on the two links, then points A at B's SelfLink and copies both
   * settings, so A shares B's links object afterwards; fromJsonElement and fromStream rely on this
   * to load parsed values into the current instance.
   */
  public static void copyFields(GlobalCacheSetting resourceA, GlobalCacheSetting resourceB) {
    if (resourceA == null) {
      resourceA = new GlobalCacheSetting();
    }
    if (resourceA instanceof GlobalCacheSetting && resourceB instanceof GlobalCacheSetting) {
      GlobalCacheSetting castResourceA = resourceA;
      GlobalCacheSetting castResourceB = resourceB;
      SelfLink.copyFields(castResourceA.getLinks(), castResourceB.getLinks());
      castResourceA.setLinks(castResourceB.getLinks());
      castResourceA.setEvictionTimeInterval(castResourceB.getEvictionTimeInterval());
      castResourceA.setRemoteFetchEnabled(castResourceB.isRemoteFetchEnabled());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so a subclass instance never equals a plain GlobalCacheSetting.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GlobalCacheSetting globalCacheSetting = (GlobalCacheSetting) o;
    return Objects.equals(this.links, globalCacheSetting.links) &&
        Objects.equals(this.evictionTimeInterval, globalCacheSetting.evictionTimeInterval) &&
        Objects.equals(this.remoteFetchEnabled, globalCacheSetting.remoteFetchEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(links, evictionTimeInterval, remoteFetchEnabled);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GlobalCacheSetting {\n");

    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    evictionTimeInterval: ").append(toIndentedString(evictionTimeInterval)).append("\n");
    sb.append("    remoteFetchEnabled: ").append(toIndentedString(remoteFetchEnabled)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null; other values get four spaces after each line break so nested
    // output stays indented.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
