/*
 * Models the cluster-wide OIDC authentication settings as a REST resource at one fixed path. Gson
 * maps the JSON and only reads and writes fields marked @Expose, under the names given in
 * @SerializedName. JSON from a stream, an element or the last response is parsed into a throwaway
 * instance and then copied onto this one with copyFields, so every field is replaced, nulls
 * included. The get, post, patch and delete calls hand off to Resource, and their no-argument
 * forms take polling settings from Config. With keys() returning an empty list, the request
 * location comes out as naPath itself.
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
 * Its whole state is the nine exposed fields, which are also the ones equals, hashCode and
 * toString cover.
 */
public class SecurityOidc extends Resource implements Serializable {

  /**
   * Target type for every Gson parse in this class; the casts to SecurityOidc rely on it naming
   * this class.
   */
  public static Class naSchema = SecurityOidc.class;
  /**
   * Contains no {…} placeholders, so naGetLocation has nothing to substitute in it.
   */
  public static String naPath = "/api/security/authentication/cluster/oidc";
  private static final NALogger LOG = NALogger.getLogger(SecurityOidc.class);
  /**
   * Listed as gettable but in neither the postable nor the patchable list.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links;
  @Expose
  @SerializedName("client_id")
  private String clientId;
  @Expose
  @SerializedName("client_secret")
  private String clientSecret;
  @Expose
  @SerializedName("configuration_file_uri")
  private String configurationFileUri;
  /**
   * The only patchable field, and it is absent from the postable list.
   */
  @Expose
  @SerializedName("enabled")
  private Boolean enabled;
  @Expose
  @SerializedName("introspection")
  private SecurityOidcIntrospection introspection;
  @Expose
  @SerializedName("provider_jwks_uri")
  private String providerJwksUri;
  @Expose
  @SerializedName("remote_user_claim")
  private String remoteUserClaim;
  @Expose
  @SerializedName("server_uri")
  private String serverUri;

  public SecurityOidc(String... args) {
    super(args);
  }
  
  protected List<String> getGettableField(){
    ArrayList gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("clientId");
    gettableFields.add("clientSecret");
    gettableFields.add("configurationFileUri");
    gettableFields.add("enabled");
    gettableFields.add("introspection");
    gettableFields.add("providerJwksUri");
    gettableFields.add("remoteUserClaim");
    gettableFields.add("serverUri");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField(){    
    // Every exposed field except links and enabled.
    ArrayList postableFields = new ArrayList<String>();
    postableFields.add("clientId");
    postableFields.add("clientSecret");
    postableFields.add("configurationFileUri");
    postableFields.add("introspection");
    postableFields.add("providerJwksUri");
    postableFields.add("remoteUserClaim");
    postableFields.add("serverUri");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField(){    
    ArrayList patchableFields = new ArrayList<String>();
    patchableFields.add("enabled");    
    return patchableFields;
  }

  @Override
  public List<java.lang.String> keys(){
    return new ArrayList<String>();
  }

  @Override
  public List<java.lang.String> getPathKeys(){
    // Keeps only keys of the form a.b whose bracketed form a[b] appears in naPath; for example,
    // key svm.uuid is kept when the path contains {svm[uuid]}. Keys with no dot or with more than
    // one dot are dropped.
    List pathKeys = new ArrayList<String>();
    List<String> fetchedAllKeys = keys();

    for (String key : fetchedAllKeys) {
      if (key.contains(".")) {
        String[] keyList = key.split("\\.");
        if (keyList.length == 2) { //2D path
          if (naPath.contains(keyList[0] + "[" + keyList[1] + "]")) {
            pathKeys.add(key);
          }
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    // Parsing into a separate instance and copying back keeps this object's identity, so existing
    // references to it see the new values.
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    SecurityOidc temp = (SecurityOidc) gson.fromJson(jsonElement, naSchema);
    // Members missing from the JSON arrive as null in temp and overwrite the current values here.
    copyFields(this, temp);
  }
  
  @Override
  public JsonObject getLastResponseAsObject() {    
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Round-trips the last response through this class: Gson ignores JSON members that match no
    // mapped name, and only exposed fields are written back, so any extra member in the response
    // is absent from the returned object.
    SecurityOidc temp = (SecurityOidc) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();    
  }
  
  @Override
  public String toJsonString() {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // Gson leaves out null fields by default, so unset fields do not appear in the JSON.
    return gson.toJson(this);
  }
   
  public void fromStream(InputStreamReader inputStreamReader) {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    // The reader is wrapped but not closed here; closing it stays with the caller.
    SecurityOidc temp = (SecurityOidc) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }    
    
  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter)
  {
    Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    gson.toJson(this, outputStreamWriter);
    // Returns the same writer so calls can be chained.
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation()
  {
    // The Cluster and FileInfo tests compare against naSchema's simple name, which is SecurityOidc
    // here, so only the keys() test decides, and an empty key list takes this branch.
    if(keys()==null || keys().size()==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName()))
    { 
      return naGetLocation();
    }

    else
    {
      // Key fields already substituted into the path are removed; the rest become trailing URL
      // segments.
      List<String> keyDiff = new ArrayList<String>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<String>();
      
      JsonParser parser = new JsonParser();
      // Flattening lets nested values be looked up by their dotted key names.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
      for(String naKey: keyDiff){
        // Each remaining key must have a value in the JSON, because getAsString is called on
        // whatever get returns.
        keyValue.add(object.get(naKey).getAsString());
      }

      if(keyValue==null && keyValue.size()<=0)
      {
        return naGetLocation();
      }

      else
      {
        // For example, key values a and b give naPath/a/b.
        return naGetLocation()+"/"+String.join("/", keyValue);
      }
      
    }
  }

  @Override
  protected String naGetLocation()
  {
    // Replaces each {a[b]} or {name} placeholder in naPath with the matching value from the
    // flattened JSON; with no path keys the path is returned unchanged.
    List<String> naPathKeys = getPathKeys();
    
    if(naPathKeys==null || naPathKeys.size()==0)
    {
      return naPath;
    }
    else
    { 
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
      String naUrl = naPath;
      
      for(String pathKey : naPathKeys)
      { 
        if(pathKey.contains("."))
        {
          String[] keyList=pathKey.split("\\.");
          // For key svm.uuid with value x, the text {svm[uuid]} in the path becomes x.
          naUrl=naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]"+"}",object.get(pathKey).getAsString());
        }
        else
        {
          naUrl=naUrl.replace("{"+pathKey+"}",object.get(pathKey).getAsString());
        }
      }

      // Appends a trailing segment only when naSchema is named FileInfo; here it names
      // SecurityOidc, so nothing is appended.
      if("FileInfo".equals(naSchema.getSimpleName()))
      {
        naUrl = naUrl+'/'+object.get("path").getAsString();
      }
      return naUrl;
    }
  }

  @Override
  public OntapRestResponse get()
    throws OntapRestException {
    return super.get();
  }

  @Override
  public OntapRestResponse post(java.lang.Boolean hydrate,java.lang.Boolean poll,java.lang.Integer pollTimeout,java.lang.Integer pollInterval)
    throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post()
    throws OntapRestException {
    // Takes hydrate, poll, timeout and interval from the static Config values as they stand at
    // call time.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse patch(java.lang.Boolean hydrate, java.lang.Boolean poll, java.lang.Integer pollTimeout, java.lang.Integer pollInterval)
    throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse patch()
    throws OntapRestException {
    // Same Config defaults as post(); only the enabled field is listed as patchable.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  @Override
  public OntapRestResponse delete(java.lang.Boolean poll, java.lang.Integer pollTimeout, java.lang.Integer pollInterval)
    throws OntapRestException {
    return super.delete(poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse delete()
    throws OntapRestException {
    // Delete takes no hydrate flag, so only the three polling values come from Config.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Fluent setters like this one return this so that calls chain, e.g. new
   * SecurityOidc().withClientId(id).withServerUri(uri).
   */
  public SecurityOidc withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  
  /**
   * Get links
   * @return links
  **/
  public  SelfLink getLinks() {
    return links;
  }



  public void setLinks(SelfLink links) {
    this.links = links;
  }

  public SecurityOidc withClientId(String clientId) {
    this.clientId = clientId;
    return this;
  }

  
  /**
   * Client identifier used to identify the OIDC provider. 
   * @return clientId
  **/
  public  String getClientId() {
    return clientId;
  }



  public void setClientId(String clientId) {
    this.clientId = clientId;
  }

  public SecurityOidc withClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
    return this;
  }

  
  /**
   * Client secret used to authenticate the client identity. 
   * @return clientSecret
  **/
  public  String getClientSecret() {
    return clientSecret;
  }



  public void setClientSecret(String clientSecret) {
    this.clientSecret = clientSecret;
  }

  public SecurityOidc withConfigurationFileUri(String configurationFileUri) {
    this.configurationFileUri = configurationFileUri;
    return this;
  }

  
  /**
   * An HTTP to get the OIDC configuration. 
   * @return configurationFileUri
  **/
  public  String getConfigurationFileUri() {
    return configurationFileUri;
  }



  public void setConfigurationFileUri(String configurationFileUri) {
    this.configurationFileUri = configurationFileUri;
  }

  public SecurityOidc withEnabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  
  /**
   * Enable client authentication. 
   * @return enabled
  **/
  public  Boolean isEnabled() {
    return enabled;
  }



  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public SecurityOidc withIntrospection(SecurityOidcIntrospection introspection) {
    this.introspection = introspection;
    return this;
  }

  
  /**
   * Get introspection
   * @return introspection
  **/
  public  SecurityOidcIntrospection getIntrospection() {
    return introspection;
  }



  public void setIntrospection(SecurityOidcIntrospection introspection) {
    this.introspection = introspection;
  }

  public SecurityOidc withProviderJwksUri(String providerJwksUri) {
    this.providerJwksUri = providerJwksUri;
    return this;
  }

  
  /**
   * An HTTP to get the public keys of the identity provider. 
   * @return providerJwksUri
  **/
  public  String getProviderJwksUri() {
    return providerJwksUri;
  }



  public void setProviderJwksUri(String providerJwksUri) {
    this.providerJwksUri = providerJwksUri;
  }

  public SecurityOidc withRemoteUserClaim(String remoteUserClaim) {
    this.remoteUserClaim = remoteUserClaim;
    return this;
  }

  
  /**
   * The primary claim in the JWT access token that identifies the remote user.
   * @return remoteUserClaim
  **/
  public  String getRemoteUserClaim() {
    return remoteUserClaim;
  }



  public void setRemoteUserClaim(String remoteUserClaim) {
    this.remoteUserClaim = remoteUserClaim;
  }

  public SecurityOidc withServerUri(String serverUri) {
    this.serverUri = serverUri;
    return this;
  }

  
  /**
   * The URI of the OIDC provider. 
   * @return serverUri
  **/
  public  String getServerUri() {
    return serverUri;
  }



  public void setServerUri(String serverUri) {
    this.serverUri = serverUri;
  }

/**
 * Overwrites each field of resourceA with resourceB's value, nulls included, so a field that
 * resourceB leaves unset ends up null in resourceA as well.
 */
static public void copyFields(SecurityOidc resourceA, SecurityOidc resourceB)
    {
      
      if(resourceA == null){
        resourceA = new SecurityOidc();
      }

      if(resourceA instanceof SecurityOidc && resourceB instanceof SecurityOidc){
        SecurityOidc securityOidcA = resourceA;
        SecurityOidc securityOidcB = resourceB;

        // After the nested copy, the setter below makes resourceA hold resourceB's links object
        // itself rather than a separate one.
        SelfLink.copyFields(securityOidcA.getLinks(), securityOidcB.getLinks());
        securityOidcA.setLinks(securityOidcB.getLinks());

        securityOidcA.setClientId(securityOidcB.getClientId());

        securityOidcA.setClientSecret(securityOidcB.getClientSecret());

        securityOidcA.setConfigurationFileUri(securityOidcB.getConfigurationFileUri());

        securityOidcA.setEnabled(securityOidcB.isEnabled());

        // As with links, resourceA ends up holding resourceB's introspection instance.
        SecurityOidcIntrospection.copyFields(securityOidcA.getIntrospection(), securityOidcB.getIntrospection());
        securityOidcA.setIntrospection(securityOidcB.getIntrospection());

        securityOidcA.setProviderJwksUri(securityOidcB.getProviderJwksUri());

        securityOidcA.setRemoteUserClaim(securityOidcB.getRemoteUserClaim());

        securityOidcA.setServerUri(securityOidcB.getServerUri());


      }
    }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison means a subclass instance never equals a SecurityOidc, and the
    // reverse holds too.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SecurityOidc other = (SecurityOidc) o;
    // All nine exposed fields must match, nested objects compared through their own equals.
    return Objects.equals(this.links, other.links) &&
        Objects.equals(this.clientId, other.clientId) &&
        Objects.equals(this.clientSecret, other.clientSecret) &&
        Objects.equals(this.configurationFileUri, other.configurationFileUri) &&
        Objects.equals(this.enabled, other.enabled) &&
        Objects.equals(this.introspection, other.introspection) &&
        Objects.equals(this.providerJwksUri, other.providerJwksUri) &&
        Objects.equals(this.remoteUserClaim, other.remoteUserClaim) &&
        Objects.equals(this.serverUri, other.serverUri);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, keeping the two consistent.
    return Objects.hash(links, clientId, clientSecret, configurationFileUri, enabled, introspection, providerJwksUri, remoteUserClaim, serverUri);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SecurityOidc {\n");
    
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    clientId: ").append(toIndentedString(clientId)).append("\n");
    sb.append("    clientSecret: ").append(toIndentedString(clientSecret)).append("\n");
    sb.append("    configurationFileUri: ").append(toIndentedString(configurationFileUri)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    introspection: ").append(toIndentedString(introspection)).append("\n");
    sb.append("    providerJwksUri: ").append(toIndentedString(providerJwksUri)).append("\n");
    sb.append("    remoteUserClaim: ").append(toIndentedString(remoteUserClaim)).append("\n");
    sb.append("    serverUri: ").append(toIndentedString(serverUri)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents the continuation lines of a multi-line nested value by four spaces so they sit under
   * its field label; null prints as the text null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
