/*
 * Maps the cluster-wide LDAP configuration between Java fields and the JSON of one REST endpoint,
 * and drives reads and writes of it through the inherited Resource machinery. Gson sees only the
 * @Expose fields, under their snake_case @SerializedName keys, so toJsonString, toJsonStream,
 * fromJsonElement, fromStream and getLastResponseAsObject all share one field mapping. Incoming
 * JSON is always parsed into a temporary instance whose values copyFields then writes into this
 * object. The gettable, postable and patchable lists name the properties Resource may use for each
 * operation. URLs come from naGetLocation and getInstanceLocation, and post, patch and delete fill
 * any arguments left out from Config.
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

public class ClusterLdap extends Resource implements Serializable {
  /**
   * Gson uses this class as the target type in every fromJson call here; getInstanceLocation and
   * naGetLocation also test its simple name. Because the field is public, static and not final,
   * reassigning it affects every instance.
   */
  public static Class naSchema = ClusterLdap.class;
  /**
   * The path has no "{...}" placeholders and no "name[key]" segments, so getPathKeys finds nothing
   * to substitute and naGetLocation returns this string unchanged.
   */
  public static String naPath = "/api/security/authentication/cluster/ldap";
  private static final NALogger LOG = NALogger.getLogger(ClusterLdap.class);


  /**
   * How deep to perform search.
   */
  public enum BaseScopeEnum {
    
    /**
     * The JSON form is the lowercase name; the alternate lets Gson also read the uppercase form,
     * so both "subtree" and "SUBTREE" become SUBTREE, while writing always emits "subtree".
     */
    @SerializedName(value="base", alternate={"BASE"})

    BASE("base"),
    
    @SerializedName(value="onelevel", alternate={"ONELEVEL"})

    ONELEVEL("onelevel"),
    
    @SerializedName(value="subtree", alternate={"SUBTREE"})

    SUBTREE("subtree");


    /**
     * Holds the wire string. toString returns it, so concatenating a constant gives "base" rather
     * than the Java name "BASE".
     */
    private String value;

    BaseScopeEnum(String value) {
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
     * Matches exactly and case-sensitively against the lowercase value, unlike Gson's alternate
     * names: fromValue("SUBTREE") returns null. A null argument also returns null, because
     * equals(null) is false for every constant.
     */
    public static BaseScopeEnum fromValue(String text) {
      for (BaseScopeEnum b : BaseScopeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * How deep to perform search for group.
   */
  public enum GroupScopeEnum {
    
    /**
     * Has the same three wire values as BaseScopeEnum but is a separate type. Converting between
     * them goes through the string, e.g.
     * GroupScopeEnum.fromValue(BaseScopeEnum.SUBTREE.getValue()) gives SUBTREE.
     */
    @SerializedName(value="base", alternate={"BASE"})

    BASE("base"),
    
    @SerializedName(value="onelevel", alternate={"ONELEVEL"})

    ONELEVEL("onelevel"),
    
    @SerializedName(value="subtree", alternate={"SUBTREE"})

    SUBTREE("subtree");


    private String value;

    GroupScopeEnum(String value) {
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
     * An unknown text gives null rather than an exception, so callers must check the result before
     * using it.
     */
    public static GroupScopeEnum fromValue(String text) {
      for (GroupScopeEnum b : GroupScopeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Minimum Bind authentication level.
   */
  public enum MinBindLevelEnum {
    
    /**
     * Written as "anonymous", "simple" or "sasl"; the uppercase spellings are accepted only when
     * Gson reads JSON.
     */
    @SerializedName(value="anonymous", alternate={"ANONYMOUS"})

    ANONYMOUS("anonymous"),
    
    @SerializedName(value="simple", alternate={"SIMPLE"})

    SIMPLE("simple"),
    
    @SerializedName(value="sasl", alternate={"SASL"})

    SASL("sasl");


    private String value;

    MinBindLevelEnum(String value) {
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
     * A linear scan over the three constants; the first one whose value equals the text wins, and
     * there is never more than one match because the values differ.
     */
    public static MinBindLevelEnum fromValue(String text) {
      for (MinBindLevelEnum b : MinBindLevelEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * How deep to perform search for netgroup-by-host.
   */
  public enum NetgroupByhostScopeEnum {
    
    /**
     * This type backs only the netgroupByhostScope field; the other scope fields each have their
     * own enum with the same values.
     */
    @SerializedName(value="base", alternate={"BASE"})

    BASE("base"),
    
    @SerializedName(value="onelevel", alternate={"ONELEVEL"})

    ONELEVEL("onelevel"),
    
    @SerializedName(value="subtree", alternate={"SUBTREE"})

    SUBTREE("subtree");


    private String value;

    NetgroupByhostScopeEnum(String value) {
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
     * Returns null for input such as "Subtree", because only the exact lowercase value matches.
     */
    public static NetgroupByhostScopeEnum fromValue(String text) {
      for (NetgroupByhostScopeEnum b : NetgroupByhostScopeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * How deep to perform search for netgroup.
   */
  public enum NetgroupScopeEnum {
    
    @SerializedName(value="base", alternate={"BASE"})

    BASE("base"),
    
    @SerializedName(value="onelevel", alternate={"ONELEVEL"})

    ONELEVEL("onelevel"),
    
    @SerializedName(value="subtree", alternate={"SUBTREE"})

    SUBTREE("subtree");


    private String value;

    NetgroupScopeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    public static NetgroupScopeEnum fromValue(String text) {
      for (NetgroupScopeEnum b : NetgroupScopeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Level of session security used for LDAP.
   */
  public enum SessionSecurityEnum {
    
    /**
     * Serialized as "none", "sign" or "seal" for the session_security key.
     */
    @SerializedName(value="none", alternate={"NONE"})

    NONE("none"),
    
    @SerializedName(value="sign", alternate={"SIGN"})

    SIGN("sign"),
    
    @SerializedName(value="seal", alternate={"SEAL"})

    SEAL("seal");


    private String value;

    SessionSecurityEnum(String value) {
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
     * Like the other lookups here, returns null instead of throwing on no match.
     */
    public static SessionSecurityEnum fromValue(String text) {
      for (SessionSecurityEnum b : SessionSecurityEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * How deep to perform search for user.
   */
  public enum UserScopeEnum {
    
    /**
     * Used only by the userScope field.
     */
    @SerializedName(value="base", alternate={"BASE"})

    BASE("base"),
    
    @SerializedName(value="onelevel", alternate={"ONELEVEL"})

    ONELEVEL("onelevel"),
    
    @SerializedName(value="subtree", alternate={"SUBTREE"})

    SUBTREE("subtree");


    private String value;

    UserScopeEnum(String value) {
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
     * A null or unmatched text gives null.
     */
    public static UserScopeEnum fromValue(String text) {
      for (UserScopeEnum b : UserScopeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


    /**
   * The unique primary key(s) for a resource.
   */
  public ClusterLdap(String... args) {
    // The arguments go straight to Resource. copyFields relies on the no-argument form to create
    // an empty instance.
    super(args);
  }

  /**
   * The names are Java field names, not JSON keys. The list includes the read-only links and
   * isOwner and leaves out bindPassword and skipConfigValidation, which appear only in the write
   * lists below.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("links");
    gettableFields.add("baseDn");
    gettableFields.add("baseScope");
    gettableFields.add("bindAsCifsServer");
    gettableFields.add("bindDn");
    gettableFields.add("groupDn");
    gettableFields.add("groupMembershipFilter");
    gettableFields.add("groupScope");
    gettableFields.add("isNetgroupByhostEnabled");
    gettableFields.add("isOwner");
    gettableFields.add("ldapsEnabled");
    gettableFields.add("minBindLevel");
    gettableFields.add("netgroupByhostDn");
    gettableFields.add("netgroupByhostScope");
    gettableFields.add("netgroupDn");
    gettableFields.add("netgroupScope");
    gettableFields.add("port");
    gettableFields.add("queryTimeout");
    gettableFields.add("schema");
    gettableFields.add("servers");
    gettableFields.add("sessionSecurity");
    gettableFields.add("status");
    gettableFields.add("tryChannelBinding");
    gettableFields.add("useStartTls");
    gettableFields.add("userDn");
    gettableFields.add("userScope");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // The postable list is the gettable list minus links and isOwner, plus bindPassword and
    // skipConfigValidation, giving 26 names.
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("baseDn");
    postableFields.add("baseScope");
    postableFields.add("bindAsCifsServer");
    postableFields.add("bindDn");
    postableFields.add("bindPassword");
    postableFields.add("groupDn");
    postableFields.add("groupMembershipFilter");
    postableFields.add("groupScope");
    postableFields.add("isNetgroupByhostEnabled");
    postableFields.add("ldapsEnabled");
    postableFields.add("minBindLevel");
    postableFields.add("netgroupByhostDn");
    postableFields.add("netgroupByhostScope");
    postableFields.add("netgroupDn");
    postableFields.add("netgroupScope");
    postableFields.add("port");
    postableFields.add("queryTimeout");
    postableFields.add("schema");
    postableFields.add("servers");
    postableFields.add("sessionSecurity");
    postableFields.add("skipConfigValidation");
    postableFields.add("status");
    postableFields.add("tryChannelBinding");
    postableFields.add("useStartTls");
    postableFields.add("userDn");
    postableFields.add("userScope");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Holds the same 26 names as the postable list, so any property accepted on create is also
    // accepted on modify.
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("baseDn");
    patchableFields.add("baseScope");
    patchableFields.add("bindAsCifsServer");
    patchableFields.add("bindDn");
    patchableFields.add("bindPassword");
    patchableFields.add("groupDn");
    patchableFields.add("groupMembershipFilter");
    patchableFields.add("groupScope");
    patchableFields.add("isNetgroupByhostEnabled");
    patchableFields.add("ldapsEnabled");
    patchableFields.add("minBindLevel");
    patchableFields.add("netgroupByhostDn");
    patchableFields.add("netgroupByhostScope");
    patchableFields.add("netgroupDn");
    patchableFields.add("netgroupScope");
    patchableFields.add("port");
    patchableFields.add("queryTimeout");
    patchableFields.add("schema");
    patchableFields.add("servers");
    patchableFields.add("sessionSecurity");
    patchableFields.add("skipConfigValidation");
    patchableFields.add("status");
    patchableFields.add("tryChannelBinding");
    patchableFields.add("useStartTls");
    patchableFields.add("userDn");
    patchableFields.add("userScope");
    return patchableFields;
  }

  @Override
  public List<String> keys() {
    // The empty list means this resource has no identifying key values. getPathKeys,
    // getInstanceLocation and naGetLocation therefore all fall back to the plain naPath.
    return new ArrayList<String>();
  }
  @Override
  public List<String> getPathKeys() {
    // Keeps only dotted keys whose bracketed form appears in naPath; for example, key "owner.id"
    // is kept only if naPath contains "owner[id]". With keys() empty, the loop never runs and the
    // result is empty.
    List<String> pathKeys = new ArrayList<String>();
    for (String key1: keys() ) {
      if(key1.contains(".")) {
        String[] keyList = key1.split("\\.");
        // A key must split into exactly two parts, so "a.b.c" is dropped even if part of it
        // appears in the path.
        if(keyList.length == 2 && naPath.contains(keyList[0] + '[' + keyList[1] + ']')) {
          pathKeys.add(key1);
        }
      }
    }
    return pathKeys;
  }

  @Override
  public void fromJsonElement(JsonElement jsonElement) {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // excludeFieldsWithoutExposeAnnotation limits Gson to the annotated fields, which keeps the
    // static naSchema, naPath and LOG, and any unannotated fields, out of the mapping.
    Gson gson = gsonBuilder.excludeFieldsWithoutExposeAnnotation().create();
    // Parsing into a temporary and then copying keeps this object's identity, so existing
    // references to it see the new values.
    ClusterLdap temp = (ClusterLdap) gson.fromJson(jsonElement, naSchema);
    // copyFields sets every field from the parsed object, so any key absent from the JSON leaves
    // the matching field null here, even if it had a value before.
    copyFields(this, temp);
  }


  @Override
  public JsonObject getLastResponseAsObject() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    Gson gson = gsonBuilder.excludeFieldsWithoutExposeAnnotation().create();
    // Parsing the last response into this type and writing it back out drops JSON keys this class
    // does not map. It also drops null values, because the Gson builder does not enable
    // serializeNulls.
    ClusterLdap temp = (ClusterLdap) gson.fromJson(getLastResponse().getRootElement(), naSchema);
    JsonParser parser = new JsonParser();
    return parser.parse(temp.toJsonString()).getAsJsonObject();
  }

  @Override
  public String toJsonString() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    Gson gson = gsonBuilder.excludeFieldsWithoutExposeAnnotation().create();
    // Keys come out in snake_case, e.g. baseDn is written as "base_dn". Fields left null are
    // omitted, so a partly filled object produces JSON with only the set properties.
    return gson.toJson(this);
  }

  public void fromStream(InputStreamReader inputStreamReader) {
    GsonBuilder gsonBuilder = new GsonBuilder();
    Gson gson = gsonBuilder.excludeFieldsWithoutExposeAnnotation().create();
    // The reader is wrapped but never closed here, so the caller still owns and must close the
    // underlying stream.
    ClusterLdap temp = (ClusterLdap) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
    copyFields(this, temp);
  }

  public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
    GsonBuilder gsonBuilder = new GsonBuilder();
    Gson gson = gsonBuilder.excludeFieldsWithoutExposeAnnotation().create();
    // The writer is neither flushed nor closed, so output may stay buffered until the caller
    // flushes it. The same writer is returned so calls can be chained.
    gson.toJson(this, outputStreamWriter);
    return outputStreamWriter;
  }

  @Override
  protected String getInstanceLocation() {
    // Because keys() is empty here, the first condition holds and the result is naGetLocation(),
    // which is naPath. The other branch applies only when keys() returns names.
    if( keys() == null || keys().size() == 0 || "Cluster".equals(ClusterLdap.naSchema.getSimpleName()) || "FileInfo".equals(ClusterLdap.naSchema.getSimpleName())) {
      return naGetLocation();
    } else {
      // Starts from all key names and removes those already substituted into the path; the
      // remaining values are appended as extra URL segments.
      List<String> keyDiff = new ArrayList<String>(keys());
      keyDiff.removeAll(getPathKeys());
      List<String> keyValue = new ArrayList<String>();
      JsonParser parser = new JsonParser();
      // Values are looked up by the same dotted names used in keys(), so the current JSON is first
      // passed through the Util helper.
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
      for (String naKey : keyDiff) {
          // object.get returns null when a key field has no value, so the getAsString call then
          // throws NullPointerException. Each key must be set before the URL is built.
          keyValue.add(object.get(naKey).getAsString());
      }
      if( keyValue == null && keyValue.size()<=0) {
        return naGetLocation();
      } else {
        // For example, a remaining key "name" with value "a" gives naPath + "/a"; several keys are
        // joined in keys() order.
        return  naGetLocation() + "/" + String.join("/", keyValue);
      } 
    }

  }

  @Override
  protected String naGetLocation(){
    List<String> naPathKeys = getPathKeys();
    // With no path keys, naPath is returned as is; that is the case here, since getPathKeys
    // returns an empty list.
    if(naPathKeys == null || naPathKeys.size() == 0) {
      return naPath;
    } else {
      JsonParser parser = new JsonParser();
      JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(),"");
      String naUrl = naPath;
      for (String pathKey : naPathKeys) {
        if(pathKey.contains(".")){
          String[] keyList = pathKey.split("\\.");
          // A dotted key "a.b" replaces the placeholder "{a[b]}"; for example, with naPath
          // "/x/{a[b]}" and value "7", the result is "/x/7".
          naUrl = naUrl.replace("{" + keyList[0] + '[' + keyList[1] + ']' + "}", object.get(pathKey).getAsString());
        } else {
          naUrl = naUrl.replace("{" + pathKey + "}", object.get(pathKey).getAsString());
        }
      }
      // Only runs when naSchema's simple name is "FileInfo"; with naSchema set to this class, the
      // suffix is never added.
      if("FileInfo".equals(ClusterLdap.naSchema.getSimpleName())) {
        naUrl = naUrl + '/' + object.get("path").getAsString();
      }
      return naUrl;
    }
  }
    @Override
  public OntapRestResponse get() throws OntapRestException {
    // Only delegates to Resource; the override adds nothing.
    return super.get();
  }


    @Override
  public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.post(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse post() throws OntapRestException {
    // Each option comes from Config, so changing those settings changes how later calls to this
    // method behave.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }



    @Override
  public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    return super.patch(hydrate, poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse patch() throws OntapRestException {
    // Same defaults as post(), applied to a modify request.
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }



    @Override
  public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
    // Unlike post and patch, delete takes no hydrate flag, so only the polling settings are passed
    // on.
    return super.delete(poll, pollTimeout, pollInterval);
  }

  public OntapRestResponse delete() throws OntapRestException {
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }


  /**
   * Self-referencing links of the LDAP configuration.
   */
  @Expose
  @SerializedName("_links")
  private SelfLink links;

  /**
   * Specifies the default base DN for all searches.
   */
  @Expose
  @SerializedName("base_dn")
  private String baseDn;

  /**
   * How deep to perform search.
   */
  @Expose
  @SerializedName("base_scope")
  private BaseScopeEnum baseScope;

  /**
   * When bind-as-cifs-server is set to true, cluster uses CIFS server's machine account to bind to the LDAP server. When bind-as-cifs-server is set to false, bind-dn and bind-password are used to bind to the LDAP server.
   */
  @Expose
  @SerializedName("bind_as_cifs_server")
  private Boolean bindAsCifsServer;

  /**
   * LDAP bind DN domain.
   */
  @Expose
  @SerializedName("bind_dn")
  private String bindDn;

  /**
   * LDAP bind password.
   */
  @Expose
  @SerializedName("bind_password")
  private String bindPassword;

  /**
   * Specifies the default base DN for group searches.
   */
  @Expose
  @SerializedName("group_dn")
  private String groupDn;

  /**
   * Specifies the custom filter used for group membership lookup from an LDAP server.
   */
  @Expose
  @SerializedName("group_membership_filter")
  private String groupMembershipFilter;

  /**
   * How deep to perform search for group.
   */
  @Expose
  @SerializedName("group_scope")
  private GroupScopeEnum groupScope;

  /**
   * Specifies whether the LDAP servers are used for netgroup lookups by host.
   */
  @Expose
  @SerializedName("is_netgroup_byhost_enabled")
  private Boolean isNetgroupByhostEnabled;

  /**
   * Indicates whether or not the SVM owns the LDAP configuration.
   */
  @Expose
  @SerializedName("is_owner")
  private Boolean isOwner;

  /**
   * Specifies if LDAP over TLS (LDAPS) should be used.
   */
  @Expose
  @SerializedName("ldaps_enabled")
  private Boolean ldapsEnabled;

  /**
   * Minimum Bind authentication level.
   */
  @Expose
  @SerializedName("min_bind_level")
  private MinBindLevelEnum minBindLevel;

  /**
   * Specifies the base DN for netgroup by host searches.
   */
  @Expose
  @SerializedName("netgroup_byhost_dn")
  private String netgroupByhostDn;

  /**
   * How deep to perform search for netgroup-by-host.
   */
  @Expose
  @SerializedName("netgroup_byhost_scope")
  private NetgroupByhostScopeEnum netgroupByhostScope;

  /**
   * Specifies the netgroup base DN.
   */
  @Expose
  @SerializedName("netgroup_dn")
  private String netgroupDn;

  /**
   * How deep to perform search for netgroup.
   */
  @Expose
  @SerializedName("netgroup_scope")
  private NetgroupScopeEnum netgroupScope;

  /**
   * Specifies the LDAP port.
   */
  @Expose
  @SerializedName("port")
  private Long port;

  /**
   * Specifies the maximum time to wait for a query response from the LDAP server.
   */
  @Expose
  @SerializedName("query_timeout")
  private Long queryTimeout;

  /**
   * Specifies the name of the schema template used for the LDAP configuration.
   */
  @Expose
  @SerializedName("schema")
  private String schema;

  /**
   * Specifies the IP addresses or FQDNs of the LDAP servers used for user information lookups.
   */
  @Expose
  @SerializedName("servers")
  private List<String> servers;

  /**
   * Level of session security used for LDAP.
   */
  @Expose
  @SerializedName("session_security")
  private SessionSecurityEnum sessionSecurity;

  /**
   * Skips the validation of LDAP servers.
   */
  @Expose
  @SerializedName("skip_config_validation")
  private Boolean skipConfigValidation;

  /**
   * Nested status object; it is in all three field lists. copyFields passes it to
   * LdapStatus.copyFields before replacing the reference.
   */
  @Expose
  @SerializedName("status")
  private LdapStatus status;

  /**
   * If query signing or query sealing is set, channel binding token is sent along with LDAP query.
   */
  @Expose
  @SerializedName("try_channel_binding")
  private Boolean tryChannelBinding;

  /**
   * Specifies whether or not to use Start TLS over LDAP connections.
   */
  @Expose
  @SerializedName("use_start_tls")
  private Boolean useStartTls;

  /**
   * Specifies the user DN which is used as a starting point for LDAP user searching.
   */
  @Expose
  @SerializedName("user_dn")
  private String userDn;

  /**
   * How deep to perform search for user.
   */
  @Expose
  @SerializedName("user_scope")
  private UserScopeEnum userScope;


  /**
   * Each with* method sets one field and returns this, so values can be chained, e.g. new
   * ClusterLdap().withPort(389L).withUseStartTls(true).
   */
  public ClusterLdap withLinks(SelfLink links) {
    this.links = links;
    return this;
  }

  /**
   * Get links
   * @return links
   **/
  public SelfLink getLinks() {
    return links;
  }

  public void setLinks(SelfLink links) {
    this.links = links;
  }


  public ClusterLdap withBaseDn(String baseDn) {
    this.baseDn = baseDn;
    return this;
  }

  /**
   * Specifies the default base DN for all searches.
   * @return baseDn
   **/
  public String getBaseDn() {
    return baseDn;
  }

  public void setBaseDn(String baseDn) {
    this.baseDn = baseDn;
  }


  public ClusterLdap withBaseScope(BaseScopeEnum baseScope) {
    this.baseScope = baseScope;
    return this;
  }

  /**
   * How deep to perform search.
   * @return baseScope
   **/
  public BaseScopeEnum getBaseScope() {
    return baseScope;
  }

  public void setBaseScope(BaseScopeEnum baseScope) {
    this.baseScope = baseScope;
  }


  public ClusterLdap withBindAsCifsServer(Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
    return this;
  }

  /**
   * When bind-as-cifs-server is set to true, cluster uses CIFS server's machine account to bind to the LDAP server. When bind-as-cifs-server is set to false, bind-dn and bind-password are used to bind to the LDAP server.
   * @return bindAsCifsServer
   **/
  public Boolean isBindAsCifsServer() {
    // The Boolean accessors return null when the value was never set or was absent from JSON, so
    // unboxing the result in a condition throws NullPointerException.
    return bindAsCifsServer;
  }

  public void setBindAsCifsServer(Boolean bindAsCifsServer) {
    this.bindAsCifsServer = bindAsCifsServer;
  }


  public ClusterLdap withBindDn(String bindDn) {
    this.bindDn = bindDn;
    return this;
  }

  /**
   * LDAP bind DN domain.
   * @return bindDn
   **/
  public String getBindDn() {
    return bindDn;
  }

  public void setBindDn(String bindDn) {
    this.bindDn = bindDn;
  }


  public ClusterLdap withBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
    return this;
  }

  /**
   * LDAP bind password.
   * @return bindPassword
   **/
  public String getBindPassword() {
    return bindPassword;
  }

  public void setBindPassword(String bindPassword) {
    this.bindPassword = bindPassword;
  }


  public ClusterLdap withGroupDn(String groupDn) {
    this.groupDn = groupDn;
    return this;
  }

  /**
   * Specifies the default base DN for group searches.
   * @return groupDn
   **/
  public String getGroupDn() {
    return groupDn;
  }

  public void setGroupDn(String groupDn) {
    this.groupDn = groupDn;
  }


  public ClusterLdap withGroupMembershipFilter(String groupMembershipFilter) {
    this.groupMembershipFilter = groupMembershipFilter;
    return this;
  }

  /**
   * Specifies the custom filter used for group membership lookup from an LDAP server.
   * @return groupMembershipFilter
   **/
  public String getGroupMembershipFilter() {
    return groupMembershipFilter;
  }

  public void setGroupMembershipFilter(String groupMembershipFilter) {
    this.groupMembershipFilter = groupMembershipFilter;
  }


  public ClusterLdap withGroupScope(GroupScopeEnum groupScope) {
    this.groupScope = groupScope;
    return this;
  }

  /**
   * How deep to perform search for group.
   * @return groupScope
   **/
  public GroupScopeEnum getGroupScope() {
    return groupScope;
  }

  public void setGroupScope(GroupScopeEnum groupScope) {
    this.groupScope = groupScope;
  }


  public ClusterLdap withIsNetgroupByhostEnabled(Boolean isNetgroupByhostEnabled) {
    this.isNetgroupByhostEnabled = isNetgroupByhostEnabled;
    return this;
  }

  /**
   * Specifies whether the LDAP servers are used for netgroup lookups by host.
   * @return isNetgroupByhostEnabled
   **/
  public Boolean isIsNetgroupByhostEnabled() {
    return isNetgroupByhostEnabled;
  }

  public void setIsNetgroupByhostEnabled(Boolean isNetgroupByhostEnabled) {
    this.isNetgroupByhostEnabled = isNetgroupByhostEnabled;
  }


  public ClusterLdap withIsOwner(Boolean isOwner) {
    this.isOwner = isOwner;
    return this;
  }

  /**
   * Indicates whether or not the SVM owns the LDAP configuration.
   * @return isOwner
   **/
  public Boolean isIsOwner() {
    return isOwner;
  }

  public void setIsOwner(Boolean isOwner) {
    this.isOwner = isOwner;
  }


  public ClusterLdap withLdapsEnabled(Boolean ldapsEnabled) {
    this.ldapsEnabled = ldapsEnabled;
    return this;
  }

  /**
   * Specifies if LDAP over TLS (LDAPS) should be used.
   * @return ldapsEnabled
   **/
  public Boolean isLdapsEnabled() {
    return ldapsEnabled;
  }

  public void setLdapsEnabled(Boolean ldapsEnabled) {
    this.ldapsEnabled = ldapsEnabled;
  }


  public ClusterLdap withMinBindLevel(MinBindLevelEnum minBindLevel) {
    this.minBindLevel = minBindLevel;
    return this;
  }

  /**
   * Minimum Bind authentication level.
   * @return minBindLevel
   **/
  public MinBindLevelEnum getMinBindLevel() {
    return minBindLevel;
  }

  public void setMinBindLevel(MinBindLevelEnum minBindLevel) {
    this.minBindLevel = minBindLevel;
  }


  public ClusterLdap withNetgroupByhostDn(String netgroupByhostDn) {
    this.netgroupByhostDn = netgroupByhostDn;
    return this;
  }

  /**
   * Specifies the base DN for netgroup by host searches.
   * @return netgroupByhostDn
   **/
  public String getNetgroupByhostDn() {
    return netgroupByhostDn;
  }

  public void setNetgroupByhostDn(String netgroupByhostDn) {
    this.netgroupByhostDn = netgroupByhostDn;
  }


  public ClusterLdap withNetgroupByhostScope(NetgroupByhostScopeEnum netgroupByhostScope) {
    this.netgroupByhostScope = netgroupByhostScope;
    return this;
  }

  /**
   * How deep to perform search for netgroup-by-host.
   * @return netgroupByhostScope
   **/
  public NetgroupByhostScopeEnum getNetgroupByhostScope() {
    return netgroupByhostScope;
  }

  public void setNetgroupByhostScope(NetgroupByhostScopeEnum netgroupByhostScope) {
    this.netgroupByhostScope = netgroupByhostScope;
  }


  public ClusterLdap withNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
    return this;
  }

  /**
   * Specifies the netgroup base DN.
   * @return netgroupDn
   **/
  public String getNetgroupDn() {
    return netgroupDn;
  }

  public void setNetgroupDn(String netgroupDn) {
    this.netgroupDn = netgroupDn;
  }


  public ClusterLdap withNetgroupScope(NetgroupScopeEnum netgroupScope) {
    this.netgroupScope = netgroupScope;
    return this;
  }

  /**
   * How deep to perform search for netgroup.
   * @return netgroupScope
   **/
  public NetgroupScopeEnum getNetgroupScope() {
    return netgroupScope;
  }

  public void setNetgroupScope(NetgroupScopeEnum netgroupScope) {
    this.netgroupScope = netgroupScope;
  }


  public ClusterLdap withPort(Long port) {
    this.port = port;
    return this;
  }

  /**
   * Specifies the LDAP port.
   * @return port
   **/
  public Long getPort() {
    return port;
  }

  public void setPort(Long port) {
    this.port = port;
  }


  public ClusterLdap withQueryTimeout(Long queryTimeout) {
    this.queryTimeout = queryTimeout;
    return this;
  }

  /**
   * Specifies the maximum time to wait for a query response from the LDAP server.
   * @return queryTimeout
   **/
  public Long getQueryTimeout() {
    return queryTimeout;
  }

  public void setQueryTimeout(Long queryTimeout) {
    this.queryTimeout = queryTimeout;
  }


  public ClusterLdap withSchema(String schema) {
    this.schema = schema;
    return this;
  }

  /**
   * Specifies the name of the schema template used for the LDAP configuration.
   * @return schema
   **/
  public String getSchema() {
    return schema;
  }

  public void setSchema(String schema) {
    this.schema = schema;
  }


  /**
   * Creates the list on first use. If withServers or setServers stored a caller's list earlier,
   * this adds to that same list, and it throws if the caller's list is unmodifiable.
   */
  public ClusterLdap addServersItem(String serversItem) {
    if (this.servers == null) {
      this.servers = new ArrayList<String>();
    }
    this.servers.add(serversItem);
    return this;
  }

  public ClusterLdap withServers(List<String> servers) {
    // Stores the reference without copying, so later changes to the caller's list show up in this
    // object and in its JSON.
    this.servers = servers;
    return this;
  }

  /**
   * Specifies the IP addresses or FQDNs of the LDAP servers used for user information lookups.
   * @return servers
   **/
  public List<String> getServers() {
    return servers;
  }

  public void setServers(List<String> servers) {
    this.servers = servers;
  }


  public ClusterLdap withSessionSecurity(SessionSecurityEnum sessionSecurity) {
    this.sessionSecurity = sessionSecurity;
    return this;
  }

  /**
   * Level of session security used for LDAP.
   * @return sessionSecurity
   **/
  public SessionSecurityEnum getSessionSecurity() {
    return sessionSecurity;
  }

  public void setSessionSecurity(SessionSecurityEnum sessionSecurity) {
    this.sessionSecurity = sessionSecurity;
  }


  public ClusterLdap withSkipConfigValidation(Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
    return this;
  }

  /**
   * Skips the validation of LDAP servers.
   * @return skipConfigValidation
   **/
  public Boolean isSkipConfigValidation() {
    return skipConfigValidation;
  }

  public void setSkipConfigValidation(Boolean skipConfigValidation) {
    this.skipConfigValidation = skipConfigValidation;
  }


  public ClusterLdap withStatus(LdapStatus status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
   **/
  public LdapStatus getStatus() {
    return status;
  }

  public void setStatus(LdapStatus status) {
    this.status = status;
  }


  public ClusterLdap withTryChannelBinding(Boolean tryChannelBinding) {
    this.tryChannelBinding = tryChannelBinding;
    return this;
  }

  /**
   * If query signing or query sealing is set, channel binding token is sent along with LDAP query.
   * @return tryChannelBinding
   **/
  public Boolean isTryChannelBinding() {
    return tryChannelBinding;
  }

  public void setTryChannelBinding(Boolean tryChannelBinding) {
    this.tryChannelBinding = tryChannelBinding;
  }


  public ClusterLdap withUseStartTls(Boolean useStartTls) {
    this.useStartTls = useStartTls;
    return this;
  }

  /**
   * Specifies whether or not to use Start TLS over LDAP connections.
   * @return useStartTls
   **/
  public Boolean isUseStartTls() {
    return useStartTls;
  }

  public void setUseStartTls(Boolean useStartTls) {
    this.useStartTls = useStartTls;
  }


  public ClusterLdap withUserDn(String userDn) {
    this.userDn = userDn;
    return this;
  }

  /**
   * Specifies the user DN which is used as a starting point for LDAP user searching.
   * @return userDn
   **/
  public String getUserDn() {
    return userDn;
  }

  public void setUserDn(String userDn) {
    this.userDn = userDn;
  }


  public ClusterLdap withUserScope(UserScopeEnum userScope) {
    this.userScope = userScope;
    return this;
  }

  /**
   * How deep to perform search for user.
   * @return userScope
   **/
  public UserScopeEnum getUserScope() {
    return userScope;
  }

  public void setUserScope(UserScopeEnum userScope) {
    this.userScope = userScope;
  }


  /**
   * Copies every field of resourceB into resourceA.
   **/
  public static void copyFields(ClusterLdap resourceA, ClusterLdap resourceB) {
    if (resourceA == null) {
      resourceA = new ClusterLdap();
    }
      // Fails when resourceB is null, so a null source copies nothing and leaves resourceA
      // unchanged.
      if (resourceA instanceof ClusterLdap && resourceB instanceof ClusterLdap) {
          ClusterLdap clusterLdapA = resourceA;
          ClusterLdap clusterLdapB = resourceB;
          // Copies into A's current links object, then the next line replaces A's reference with
          // B's. Afterwards A and B share the same links, status and servers objects, so a change
          // made through one is seen through the other.
          SelfLink.copyFields(clusterLdapA.getLinks(), clusterLdapB.getLinks());
          clusterLdapA.setLinks(clusterLdapB.getLinks());
          clusterLdapA.setBaseDn(clusterLdapB.getBaseDn());
          clusterLdapA.setBaseScope(clusterLdapB.getBaseScope());
          clusterLdapA.setBindAsCifsServer(clusterLdapB.isBindAsCifsServer());
          clusterLdapA.setBindDn(clusterLdapB.getBindDn());
          clusterLdapA.setBindPassword(clusterLdapB.getBindPassword());
          clusterLdapA.setGroupDn(clusterLdapB.getGroupDn());
          clusterLdapA.setGroupMembershipFilter(clusterLdapB.getGroupMembershipFilter());
          clusterLdapA.setGroupScope(clusterLdapB.getGroupScope());
          clusterLdapA.setIsNetgroupByhostEnabled(clusterLdapB.isIsNetgroupByhostEnabled());
          clusterLdapA.setIsOwner(clusterLdapB.isIsOwner());
          clusterLdapA.setLdapsEnabled(clusterLdapB.isLdapsEnabled());
          clusterLdapA.setMinBindLevel(clusterLdapB.getMinBindLevel());
          clusterLdapA.setNetgroupByhostDn(clusterLdapB.getNetgroupByhostDn());
          clusterLdapA.setNetgroupByhostScope(clusterLdapB.getNetgroupByhostScope());
          clusterLdapA.setNetgroupDn(clusterLdapB.getNetgroupDn());
          clusterLdapA.setNetgroupScope(clusterLdapB.getNetgroupScope());
          clusterLdapA.setPort(clusterLdapB.getPort());
          clusterLdapA.setQueryTimeout(clusterLdapB.getQueryTimeout());
          clusterLdapA.setSchema(clusterLdapB.getSchema());
          // Passes the list reference across, as setServers does not copy.
          clusterLdapA.setServers(clusterLdapB.getServers());
          clusterLdapA.setSessionSecurity(clusterLdapB.getSessionSecurity());
          clusterLdapA.setSkipConfigValidation(clusterLdapB.isSkipConfigValidation());
          LdapStatus.copyFields(clusterLdapA.getStatus(), clusterLdapB.getStatus());
          clusterLdapA.setStatus(clusterLdapB.getStatus());
          clusterLdapA.setTryChannelBinding(clusterLdapB.isTryChannelBinding());
          clusterLdapA.setUseStartTls(clusterLdapB.isUseStartTls());
          clusterLdapA.setUserDn(clusterLdapB.getUserDn());
          clusterLdapA.setUserScope(clusterLdapB.getUserScope());
      }
}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance is never equal to a plain ClusterLdap, even
    // if every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ClusterLdap clusterLdap = (ClusterLdap) o;
    // Compares all 28 exposed fields and nothing inherited from Resource. servers is compared in
    // order, element by element; links and status use their own equals.
    return Objects.equals(this.links, clusterLdap.links) &&
        Objects.equals(this.baseDn, clusterLdap.baseDn) &&
        Objects.equals(this.baseScope, clusterLdap.baseScope) &&
        Objects.equals(this.bindAsCifsServer, clusterLdap.bindAsCifsServer) &&
        Objects.equals(this.bindDn, clusterLdap.bindDn) &&
        Objects.equals(this.bindPassword, clusterLdap.bindPassword) &&
        Objects.equals(this.groupDn, clusterLdap.groupDn) &&
        Objects.equals(this.groupMembershipFilter, clusterLdap.groupMembershipFilter) &&
        Objects.equals(this.groupScope, clusterLdap.groupScope) &&
        Objects.equals(this.isNetgroupByhostEnabled, clusterLdap.isNetgroupByhostEnabled) &&
        Objects.equals(this.isOwner, clusterLdap.isOwner) &&
        Objects.equals(this.ldapsEnabled, clusterLdap.ldapsEnabled) &&
        Objects.equals(this.minBindLevel, clusterLdap.minBindLevel) &&
        Objects.equals(this.netgroupByhostDn, clusterLdap.netgroupByhostDn) &&
        Objects.equals(this.netgroupByhostScope, clusterLdap.netgroupByhostScope) &&
        Objects.equals(this.netgroupDn, clusterLdap.netgroupDn) &&
        Objects.equals(this.netgroupScope, clusterLdap.netgroupScope) &&
        Objects.equals(this.port, clusterLdap.port) &&
        Objects.equals(this.queryTimeout, clusterLdap.queryTimeout) &&
        Objects.equals(this.schema, clusterLdap.schema) &&
        Objects.equals(this.servers, clusterLdap.servers) &&
        Objects.equals(this.sessionSecurity, clusterLdap.sessionSecurity) &&
        Objects.equals(this.skipConfigValidation, clusterLdap.skipConfigValidation) &&
        Objects.equals(this.status, clusterLdap.status) &&
        Objects.equals(this.tryChannelBinding, clusterLdap.tryChannelBinding) &&
        Objects.equals(this.useStartTls, clusterLdap.useStartTls) &&
        Objects.equals(this.userDn, clusterLdap.userDn) &&
        Objects.equals(this.userScope, clusterLdap.userScope);
  }

  @Override
  public int hashCode() {
    // Hashes the same 28 fields that equals compares, so equal objects hash alike. Changing any
    // field after the object is put in a hash-based collection makes it unfindable there.
    return Objects.hash(links, baseDn, baseScope, bindAsCifsServer, bindDn, bindPassword, groupDn, groupMembershipFilter, groupScope, isNetgroupByhostEnabled, isOwner, ldapsEnabled, minBindLevel, netgroupByhostDn, netgroupByhostScope, netgroupDn, netgroupScope, port, queryTimeout, schema, servers, sessionSecurity, skipConfigValidation, status, tryChannelBinding, useStartTls, userDn, userScope);
  }


  @Override
  public String toString() {
    // Prints each field with its Java name, not its JSON key. Nested objects are indented by
    // toIndentedString so their lines stay under the enclosing entry.
    StringBuilder sb = new StringBuilder();
    sb.append("class ClusterLdap {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    baseDn: ").append(toIndentedString(baseDn)).append("\n");
    sb.append("    baseScope: ").append(toIndentedString(baseScope)).append("\n");
    sb.append("    bindAsCifsServer: ").append(toIndentedString(bindAsCifsServer)).append("\n");
    sb.append("    bindDn: ").append(toIndentedString(bindDn)).append("\n");
    sb.append("    bindPassword: ").append(toIndentedString(bindPassword)).append("\n");
    sb.append("    groupDn: ").append(toIndentedString(groupDn)).append("\n");
    sb.append("    groupMembershipFilter: ").append(toIndentedString(groupMembershipFilter)).append("\n");
    sb.append("    groupScope: ").append(toIndentedString(groupScope)).append("\n");
    sb.append("    isNetgroupByhostEnabled: ").append(toIndentedString(isNetgroupByhostEnabled)).append("\n");
    sb.append("    isOwner: ").append(toIndentedString(isOwner)).append("\n");
    sb.append("    ldapsEnabled: ").append(toIndentedString(ldapsEnabled)).append("\n");
    sb.append("    minBindLevel: ").append(toIndentedString(minBindLevel)).append("\n");
    sb.append("    netgroupByhostDn: ").append(toIndentedString(netgroupByhostDn)).append("\n");
    sb.append("    netgroupByhostScope: ").append(toIndentedString(netgroupByhostScope)).append("\n");
    sb.append("    netgroupDn: ").append(toIndentedString(netgroupDn)).append("\n");
    sb.append("    netgroupScope: ").append(toIndentedString(netgroupScope)).append("\n");
    sb.append("    port: ").append(toIndentedString(port)).append("\n");
    sb.append("    queryTimeout: ").append(toIndentedString(queryTimeout)).append("\n");
    sb.append("    schema: ").append(toIndentedString(schema)).append("\n");
    sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
    sb.append("    sessionSecurity: ").append(toIndentedString(sessionSecurity)).append("\n");
    sb.append("    skipConfigValidation: ").append(toIndentedString(skipConfigValidation)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    tryChannelBinding: ").append(toIndentedString(tryChannelBinding)).append("\n");
    sb.append("    useStartTls: ").append(toIndentedString(useStartTls)).append("\n");
    sb.append("    userDn: ").append(toIndentedString(userDn)).append("\n");
    sb.append("    userScope: ").append(toIndentedString(userScope)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field is printed as the text "null" rather than being skipped.
    if (o == null) {
      return "null";
    }
    // Every line after the first gets four extra spaces; for example, "class X {\n  a" becomes
    // "class X {\n      a".
    return o.toString().replace("\n", "\n    ");
  }

}
