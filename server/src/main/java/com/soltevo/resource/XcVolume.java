/*
 * Models a storage volume reached through an SVM peer relationship and reads collections of such
 * volumes over REST. Each field marked @Expose maps one JSON member, and the nested enums hold the
 * allowed string values for the enum-typed members. Gson works only on @Expose fields, so
 * fromJsonElement, fromStream and getLastResponseAsObject all parse into a temporary instance and
 * then copyFields it into place or re-serialize it. Request locations come from naPath: keys() and
 * getPathKeys() pick the placeholder to fill, and naGetLocation and getInstanceLocation fill it
 * from this object's flattened JSON. The static getCollection methods follow each response's next
 * link until none is left, gathering parsed volumes or raw records.
 */
package com.soltevo.resource;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.soltevo.common.logging.NALogger;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;
import com.soltevo.connection.core.Util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Extends Resource, which supplies the connection lookup, request building and last-response
 * access that the methods below call, and adds the field lists and location rules this volume type
 * needs.
 */
public class XcVolume extends Resource implements Serializable {
  
  /**
   * Target type handed to Gson in every parse here, and the class whose simple name
   * getInstanceLocation and naGetLocation compare with Cluster and FileInfo; as XcVolume.class its
   * simple name is XcVolume, so neither of those two cases applies.
   */
  public static Class naSchema = XcVolume.class;
  /**
   * Collection path template; naGetLocation replaces the {peer[uuid]} placeholder with the value
   * found under the dotted key peer.uuid, so a value abc gives /api/svm/peers/abc/storage/volumes,
   * and getPathKeys accepts a key only if its name[sub] form occurs in this string.
   */
  public static String naPath = "/api/svm/peers/{peer[uuid]}/storage/volumes";
  
  /**
   * Shared by the collection methods, which log each request and response at debug level and
   * report I/O failures through internal before returning null.
   */
  private static final NALogger LOG = NALogger.getLogger(XcVolume.class);
  
  /**
   * Wire values for cloud_retrieval_policy. When Gson reads, a constant matches either its
   * lowercase value or, through the alternate, its upper-case constant name; when Gson writes, it
   * emits the lowercase value.
   */
  public enum CloudRetrievalPolicyEnum {
    @SerializedName(value = "default", alternate = "DEFAULT")
    DEFAULT("default"),
    
    @SerializedName(value = "on_read", alternate = "ON_READ")
    ON_READ("on_read"),
    
    @SerializedName(value = "never", alternate = "NEVER")
    NEVER("never"),
    
    @SerializedName(value = "promote", alternate = "PROMOTE")
    PROMOTE("promote");

    private String value;

    CloudRetrievalPolicyEnum(String value) {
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
     * Linear scan with exact, case-sensitive comparison: fromValue("on_read") gives ON_READ, while
     * "ON_READ", an unknown string or null all give null, unlike Gson parsing, which also accepts
     * the upper-case alternate.
     */
    public static CloudRetrievalPolicyEnum fromValue(String text) {
      for (CloudRetrievalPolicyEnum b : CloudRetrievalPolicyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Endpoint roles for flexcache_endpoint_type; the field using it appears in the gettable list
   * but in neither the postable nor the patchable list.
   */
  public enum FlexcacheEndpointTypeEnum {
    @SerializedName(value = "none", alternate = "NONE")
    NONE("none"),
    
    @SerializedName(value = "cache", alternate = "CACHE")
    CACHE("cache"),
    
    @SerializedName(value = "origin", alternate = "ORIGIN")
    ORIGIN("origin");

    private String value;

    FlexcacheEndpointTypeEnum(String value) {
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
     * Returns null instead of throwing when nothing matches, so callers must check for null:
     * fromValue("cache") yields CACHE, fromValue("Cache") yields null.
     */
    public static FlexcacheEndpointTypeEnum fromValue(String text) {
      for (FlexcacheEndpointTypeEnum b : FlexcacheEndpointTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Codes for the language member. Every base code except utf8mb4 has a .utf_8 partner, and the
   * text after each dot belongs to the value, so ja_jp.pck_v2.utf_8 is one constant, not a
   * composition of others. The language field is postable but not patchable.
   */
  public enum LanguageEnum {
    @SerializedName(value = "ar", alternate = "AR")
    AR("ar"),
    
    @SerializedName(value = "ar.utf_8", alternate = "AR_UTF_8")
    AR_UTF_8("ar.utf_8"),
    
    @SerializedName(value = "c", alternate = "C")
    C("c"),
    
    @SerializedName(value = "c.utf_8", alternate = "C_UTF_8")
    C_UTF_8("c.utf_8"),
    
    @SerializedName(value = "cs", alternate = "CS")
    CS("cs"),
    
    @SerializedName(value = "cs.utf_8", alternate = "CS_UTF_8")
    CS_UTF_8("cs.utf_8"),
    
    @SerializedName(value = "da", alternate = "DA")
    DA("da"),
    
    @SerializedName(value = "da.utf_8", alternate = "DA_UTF_8")
    DA_UTF_8("da.utf_8"),
    
    @SerializedName(value = "de", alternate = "DE")
    DE("de"),
    
    @SerializedName(value = "de.utf_8", alternate = "DE_UTF_8")
    DE_UTF_8("de.utf_8"),
    
    @SerializedName(value = "en", alternate = "EN")
    EN("en"),
    
    @SerializedName(value = "en.utf_8", alternate = "EN_UTF_8")
    EN_UTF_8("en.utf_8"),
    
    @SerializedName(value = "en_us", alternate = "EN_US")
    EN_US("en_us"),
    
    @SerializedName(value = "en_us.utf_8", alternate = "EN_US_UTF_8")
    EN_US_UTF_8("en_us.utf_8"),
    
    @SerializedName(value = "es", alternate = "ES")
    ES("es"),
    
    @SerializedName(value = "es.utf_8", alternate = "ES_UTF_8")
    ES_UTF_8("es.utf_8"),
    
    @SerializedName(value = "fi", alternate = "FI")
    FI("fi"),
    
    @SerializedName(value = "fi.utf_8", alternate = "FI_UTF_8")
    FI_UTF_8("fi.utf_8"),
    
    @SerializedName(value = "fr", alternate = "FR")
    FR("fr"),
    
    @SerializedName(value = "fr.utf_8", alternate = "FR_UTF_8")
    FR_UTF_8("fr.utf_8"),
    
    @SerializedName(value = "he", alternate = "HE")
    HE("he"),
    
    @SerializedName(value = "he.utf_8", alternate = "HE_UTF_8")
    HE_UTF_8("he.utf_8"),
    
    @SerializedName(value = "hr", alternate = "HR")
    HR("hr"),
    
    @SerializedName(value = "hr.utf_8", alternate = "HR_UTF_8")
    HR_UTF_8("hr.utf_8"),
    
    @SerializedName(value = "hu", alternate = "HU")
    HU("hu"),
    
    @SerializedName(value = "hu.utf_8", alternate = "HU_UTF_8")
    HU_UTF_8("hu.utf_8"),
    
    @SerializedName(value = "it", alternate = "IT")
    IT("it"),
    
    @SerializedName(value = "it.utf_8", alternate = "IT_UTF_8")
    IT_UTF_8("it.utf_8"),
    
    @SerializedName(value = "ja", alternate = "JA")
    JA("ja"),
    
    @SerializedName(value = "ja.utf_8", alternate = "JA_UTF_8")
    JA_UTF_8("ja.utf_8"),
    
    @SerializedName(value = "ja_jp.932", alternate = "JA_JP_932")
    JA_JP_932("ja_jp.932"),
    
    @SerializedName(value = "ja_jp.932.utf_8", alternate = "JA_JP_932_UTF_8")
    JA_JP_932_UTF_8("ja_jp.932.utf_8"),
    
    @SerializedName(value = "ja_jp.pck", alternate = "JA_JP_PCK")
    JA_JP_PCK("ja_jp.pck"),
    
    @SerializedName(value = "ja_jp.pck.utf_8", alternate = "JA_JP_PCK_UTF_8")
    JA_JP_PCK_UTF_8("ja_jp.pck.utf_8"),
    
    @SerializedName(value = "ja_jp.pck_v2", alternate = "JA_JP_PCK_V2")
    JA_JP_PCK_V2("ja_jp.pck_v2"),
    
    @SerializedName(value = "ja_jp.pck_v2.utf_8", alternate = "JA_JP_PCK_V2_UTF_8")
    JA_JP_PCK_V2_UTF_8("ja_jp.pck_v2.utf_8"),
    
    @SerializedName(value = "ja_v1", alternate = "JA_V1")
    JA_V1("ja_v1"),
    
    @SerializedName(value = "ja_v1.utf_8", alternate = "JA_V1_UTF_8")
    JA_V1_UTF_8("ja_v1.utf_8"),
    
    @SerializedName(value = "ko", alternate = "KO")
    KO("ko"),
    
    @SerializedName(value = "ko.utf_8", alternate = "KO_UTF_8")
    KO_UTF_8("ko.utf_8"),
    
    @SerializedName(value = "nl", alternate = "NL")
    NL("nl"),
    
    @SerializedName(value = "nl.utf_8", alternate = "NL_UTF_8")
    NL_UTF_8("nl.utf_8"),
    
    @SerializedName(value = "no", alternate = "NO")
    NO("no"),
    
    @SerializedName(value = "no.utf_8", alternate = "NO_UTF_8")
    NO_UTF_8("no.utf_8"),
    
    @SerializedName(value = "pl", alternate = "PL")
    PL("pl"),
    
    @SerializedName(value = "pl.utf_8", alternate = "PL_UTF_8")
    PL_UTF_8("pl.utf_8"),
    
    @SerializedName(value = "pt", alternate = "PT")
    PT("pt"),
    
    @SerializedName(value = "pt.utf_8", alternate = "PT_UTF_8")
    PT_UTF_8("pt.utf_8"),
    
    @SerializedName(value = "ro", alternate = "RO")
    RO("ro"),
    
    @SerializedName(value = "ro.utf_8", alternate = "RO_UTF_8")
    RO_UTF_8("ro.utf_8"),
    
    @SerializedName(value = "ru", alternate = "RU")
    RU("ru"),
    
    @SerializedName(value = "ru.utf_8", alternate = "RU_UTF_8")
    RU_UTF_8("ru.utf_8"),
    
    @SerializedName(value = "sk", alternate = "SK")
    SK("sk"),
    
    @SerializedName(value = "sk.utf_8", alternate = "SK_UTF_8")
    SK_UTF_8("sk.utf_8"),
    
    @SerializedName(value = "sl", alternate = "SL")
    SL("sl"),
    
    @SerializedName(value = "sl.utf_8", alternate = "SL_UTF_8")
    SL_UTF_8("sl.utf_8"),
    
    @SerializedName(value = "sv", alternate = "SV")
    SV("sv"),
    
    @SerializedName(value = "sv.utf_8", alternate = "SV_UTF_8")
    SV_UTF_8("sv.utf_8"),
    
    @SerializedName(value = "tr", alternate = "TR")
    TR("tr"),
    
    @SerializedName(value = "tr.utf_8", alternate = "TR_UTF_8")
    TR_UTF_8("tr.utf_8"),
    
    @SerializedName(value = "utf8mb4", alternate = "UTF8MB4")
    UTF8MB4("utf8mb4"),
    
    @SerializedName(value = "zh", alternate = "ZH")
    ZH("zh"),
    
    @SerializedName(value = "zh.gbk", alternate = "ZH_GBK")
    ZH_GBK("zh.gbk"),
    
    @SerializedName(value = "zh.gbk.utf_8", alternate = "ZH_GBK_UTF_8")
    ZH_GBK_UTF_8("zh.gbk.utf_8"),
    
    @SerializedName(value = "zh.utf_8", alternate = "ZH_UTF_8")
    ZH_UTF_8("zh.utf_8"),
    
    @SerializedName(value = "zh_tw", alternate = "ZH_TW")
    ZH_TW("zh_tw"),
    
    @SerializedName(value = "zh_tw.big5", alternate = "ZH_TW_BIG5")
    ZH_TW_BIG5("zh_tw.big5"),
    
    @SerializedName(value = "zh_tw.big5.utf_8", alternate = "ZH_TW_BIG5_UTF_8")
    ZH_TW_BIG5_UTF_8("zh_tw.big5.utf_8"),
    
    @SerializedName(value = "zh_tw.utf_8", alternate = "ZH_TW_UTF_8")
    ZH_TW_UTF_8("zh_tw.utf_8");

    private String value;

    LanguageEnum(String value) {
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
     * Walks the constants in declaration order and compares whole strings, so "en_us" finds EN_US
     * but "en_US" returns null; since no two constants share a value, the order never changes the
     * result.
     */
    public static LanguageEnum fromValue(String text) {
      for (LanguageEnum b : LanguageEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Naming schemes for scheduled snapshots; the field of this type appears in all three field
   * lists, so it can be read, set on create and changed.
   */
  public enum ScheduledSnapshotNamingSchemeEnum {
    @SerializedName(value = "create_time", alternate = "CREATE_TIME")
    CREATE_TIME("create_time"),
    
    @SerializedName(value = "ordinal", alternate = "ORDINAL")
    ORDINAL("ordinal");

    private String value;

    ScheduledSnapshotNamingSchemeEnum(String value) {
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
     * Only the two lowercase spellings match: fromValue("ordinal") gives ORDINAL, anything else
     * including null gives null.
     */
    public static ScheduledSnapshotNamingSchemeEnum fromValue(String text) {
      for (ScheduledSnapshotNamingSchemeEnum b : ScheduledSnapshotNamingSchemeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Operational states reported for the volume; the state field is listed as gettable, postable
   * and patchable.
   */
  public enum StateEnum {
    @SerializedName(value = "error", alternate = "ERROR")
    ERROR("error"),
    
    @SerializedName(value = "mixed", alternate = "MIXED")
    MIXED("mixed"),
    
    @SerializedName(value = "offline", alternate = "OFFLINE")
    OFFLINE("offline"),
    
    @SerializedName(value = "online", alternate = "ONLINE")
    ONLINE("online"),
    
    @SerializedName(value = "restricted", alternate = "RESTRICTED")
    RESTRICTED("restricted");

    private String value;

    StateEnum(String value) {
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
     * A state string not listed here, such as one from a newer server, gives null rather than an
     * exception; fromValue("mixed") gives MIXED.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Volume layouts; flexgroup_constituent keeps its underscore in the wire value, so the enum name
   * and value differ only in case.
   */
  public enum StyleEnum {
    @SerializedName(value = "flexvol", alternate = "FLEXVOL")
    FLEXVOL("flexvol"),
    
    @SerializedName(value = "flexgroup", alternate = "FLEXGROUP")
    FLEXGROUP("flexgroup"),
    
    @SerializedName(value = "flexgroup_constituent", alternate = "FLEXGROUP_CONSTITUENT")
    FLEXGROUP_CONSTITUENT("flexgroup_constituent");

    private String value;

    StyleEnum(String value) {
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
     * Exact match on the lowercase value; fromValue("flexgroup") gives FLEXGROUP and "FLEXGROUP"
     * gives null.
     */
    public static StyleEnum fromValue(String text) {
      for (StyleEnum b : StyleEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Volume types rw, dp and ls; the type field is in the postable list but absent from the
   * patchable one.
   */
  public enum TypeEnum {
    @SerializedName(value = "rw", alternate = "RW")
    RW("rw"),
    
    @SerializedName(value = "dp", alternate = "DP")
    DP("dp"),
    
    @SerializedName(value = "ls", alternate = "LS")
    LS("ls");

    private String value;

    TypeEnum(String value) {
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
     * Returns null for unknown text; fromValue("dp") gives DP.
     */
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Anti-ransomware states, including paused and in-progress variants whose values carry
   * underscores, such as dry_run_paused.
   */
  public enum AntiRansomwareStateEnum {
    @SerializedName(value = "disabled", alternate = "DISABLED")
    DISABLED("disabled"),
    
    @SerializedName(value = "enabled", alternate = "ENABLED")
    ENABLED("enabled"),
    
    @SerializedName(value = "dry_run", alternate = "DRY_RUN")
    DRY_RUN("dry_run"),
    
    @SerializedName(value = "paused", alternate = "PAUSED")
    PAUSED("paused"),
    
    @SerializedName(value = "disable_in_progress", alternate = "DISABLE_IN_PROGRESS")
    DISABLE_IN_PROGRESS("disable_in_progress"),
    
    @SerializedName(value = "enable_paused", alternate = "ENABLE_PAUSED")
    ENABLE_PAUSED("enable_paused"),
    
    @SerializedName(value = "dry_run_paused", alternate = "DRY_RUN_PAUSED")
    DRY_RUN_PAUSED("dry_run_paused");

    private String value;

    AntiRansomwareStateEnum(String value) {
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
     * Case-sensitive lookup: fromValue("dry_run") gives DRY_RUN, while "dry-run" with a hyphen
     * gives null.
     */
    public static AntiRansomwareStateEnum fromValue(String text) {
      for (AntiRansomwareStateEnum b : AntiRansomwareStateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  
  /**
   * Maps the _links member; it is gettable only, and copyFields hands the very same SelfLink
   * object from source to target.
   */
  @Expose
  @SerializedName(value = "_links")
  private SelfLink links = null;
  
  @Expose
  @SerializedName(value = "access_time_enabled")
  private Boolean accessTimeEnabled = null; 
  
  /**
   * Like every field below, it starts null, and Gson leaves null fields out of the JSON it writes,
   * so an unset value is never sent.
   */
  @Expose
  @SerializedName(value = "activity_tracking")
  private VolumeActivityTracking activityTracking = null; 
  
  /**
   * Null until set or parsed; null is omitted from written JSON while an empty list would be
   * written as an empty array. The field lists name only its links, name and uuid sub-members.
   */
  @Expose
  @SerializedName(value = "aggregates")
  private List<Aggregate> aggregates = null; 
  
  @Expose
  @SerializedName(value = "analytics")
  private VolumeAnalytics analytics = null; 
  
  @Expose
  @SerializedName(value = "anti_ransomware")
  private AntiRansomwareVolume antiRansomware = null; 
  
  /**
   * Holds the enum form; Gson reads either the lowercase value or the upper-case constant name
   * into it and always writes the lowercase value.
   */
  @Expose
  @SerializedName(value = "anti_ransomware_state")
  private AntiRansomwareStateEnum antiRansomwareState = null; 
  
  @Expose
  @SerializedName(value = "application")
  private VolumeApplication application = null; 
  
  @Expose
  @SerializedName(value = "asynchronous_directory_delete")
  private VolumeAsynchronousDirectoryDelete asynchronousDirectoryDelete = null; 
  
  @Expose
  @SerializedName(value = "autosize")
  private VolumeAutosize autosize = null; 
  
  @Expose
  @SerializedName(value = "clone")
  private VolumeClone clone = null; 
  
  @Expose
  @SerializedName(value = "cloud_retrieval_policy")
  private CloudRetrievalPolicyEnum cloudRetrievalPolicy = null; 
  
  /**
   * Free text, listed as postable and patchable as well as gettable.
   */
  @Expose
  @SerializedName(value = "comment")
  private String comment = null; 
  
  @Expose
  @SerializedName(value = "consistency_group")
  private VolumeConsistencyGroup consistencyGroup = null; 
  
  /**
   * The collection of constituent entries; copyFields gives the target a new list over the same
   * elements.
   */
  @Expose
  @SerializedName(value = "constituents")
  private List<VolumeConstituents> constituents = null; 
  
  /**
   * Postable and patchable but absent from the gettable list, so it is sent on create or change
   * but not named among readable fields.
   */
  @Expose
  @SerializedName(value = "constituents_per_aggregate")
  private Long constituentsPerAggregate = null; 
  
  @Expose
  @SerializedName(value = "convert_unicode")
  private Boolean convertUnicode = null; 
  
  /**
   * Kept as the text received, with no parsing into a time type; it appears only in the gettable
   * list.
   */
  @Expose
  @SerializedName(value = "create_time")
  private String createTime = null; 
  
  @Expose
  @SerializedName(value = "efficiency")
  private VolumeEfficiency efficiency = null; 
  
  @Expose
  @SerializedName(value = "encryption")
  private VolumeEncryption encryption = null; 
  
  @Expose
  @SerializedName(value = "error_state")
  private VolumeErrorState errorState = null; 
  
  @Expose
  @SerializedName(value = "files")
  private VolumeFiles files = null; 
  
  @Expose
  @SerializedName(value = "flash_pool")
  private VolumeFlashPool flashPool = null; 
  
  /**
   * Read-only in practice here: present in the gettable list only.
   */
  @Expose
  @SerializedName(value = "flexcache_endpoint_type")
  private FlexcacheEndpointTypeEnum flexcacheEndpointType = null; 
  
  @Expose
  @SerializedName(value = "flexgroup")
  private VolumeFlexgroup flexgroup = null; 
  
  @Expose
  @SerializedName(value = "granular_data")
  private Boolean granularData = null; 
  
  @Expose
  @SerializedName(value = "guarantee")
  private VolumeGuarantee guarantee = null; 
  
  @Expose
  @SerializedName(value = "idcs_scanner")
  private VolumeIdcsScanner idcsScanner = null; 
  
  /**
   * Boxed, so null means the member was absent; gettable only, as is isSvmRoot below.
   */
  @Expose
  @SerializedName(value = "is_object_store")
  private Boolean isObjectStore = null; 
  
  @Expose
  @SerializedName(value = "is_svm_root")
  private Boolean isSvmRoot = null; 
  
  /**
   * Listed as postable but not patchable, so a change request built from the patchable list leaves
   * it out.
   */
  @Expose
  @SerializedName(value = "language")
  private LanguageEnum language = null; 
  
  /**
   * Boxed Long so that an unset limit is null and skipped on output rather than sent as zero.
   */
  @Expose
  @SerializedName(value = "max_dir_size")
  private Long maxDirSize = null; 
  
  @Expose
  @SerializedName(value = "metric")
  private VolumeMetrics metric = null; 
  
  /**
   * Typed as VolumeMovement1; its nested copyFields runs before the reference from the source is
   * assigned.
   */
  @Expose
  @SerializedName(value = "movement")
  private VolumeMovement1 movement = null; 
  
  /**
   * Listed as postable and patchable as well as gettable.
   */
  @Expose
  @SerializedName(value = "msid")
  private Long msid = null; 
  
  @Expose
  @SerializedName(value = "name")
  private String name = null; 
  
  @Expose
  @SerializedName(value = "nas")
  private VolumeNas nas = null; 
  
  @Expose
  @SerializedName(value = "qos")
  private VolumeQos qos = null; 
  
  /**
   * Gettable and patchable but not postable, the reverse of constituentsPerAggregate.
   */
  @Expose
  @SerializedName(value = "queue_for_encryption")
  private Boolean queueForEncryption = null; 
  
  @Expose
  @SerializedName(value = "quota")
  private VolumeQuota quota = null; 
  
  @Expose
  @SerializedName(value = "rebalancing")
  private VolumeRebalancing rebalancing = null; 
  
  /**
   * Holds the naming scheme enum; all three field lists name it.
   */
  @Expose
  @SerializedName(value = "scheduled_snapshot_naming_scheme")
  private ScheduledSnapshotNamingSchemeEnum scheduledSnapshotNamingScheme = null; 
  
  /**
   * Boxed Long; null means unset and is left out of serialized JSON, while zero would be written.
   */
  @Expose
  @SerializedName(value = "size")
  private Long size = null; 
  
  @Expose
  @SerializedName(value = "snaplock")
  private VolumeSnaplock snaplock = null; 
  
  @Expose
  @SerializedName(value = "snapmirror")
  private VolumeSnapmirror snapmirror = null; 
  
  /**
   * Gettable only; setting it changes local state and, through a query template, the filters sent
   * by getCollection.
   */
  @Expose
  @SerializedName(value = "snapshot_count")
  private Long snapshotCount = null; 
  
  @Expose
  @SerializedName(value = "snapshot_directory_access_enabled")
  private Boolean snapshotDirectoryAccessEnabled = null; 
  
  @Expose
  @SerializedName(value = "snapshot_locking_enabled")
  private Boolean snapshotLockingEnabled = null; 
  
  /**
   * Lists name its links, name and uuid for reads but only name and uuid for create and change.
   */
  @Expose
  @SerializedName(value = "snapshot_policy")
  private SnapshotPolicy snapshotPolicy = null; 
  
  @Expose
  @SerializedName(value = "space")
  private VolumeSpace1 space = null; 
  
  /**
   * Enum-typed state listed in all three field lists.
   */
  @Expose
  @SerializedName(value = "state")
  private StateEnum state = null; 
  
  /**
   * Only nine sub-members are named in the gettable list, from cifsOpsRaw to timestamp, and
   * statistics appears in no other list.
   */
  @Expose
  @SerializedName(value = "statistics")
  private VolumeStatistics statistics = null; 
  
  /**
   * Plain strings; copyFields assigns this list itself, so source and target share it after a
   * copy.
   */
  @Expose
  @SerializedName(value = "status")
  private List<String> status = null; 
  
  @Expose
  @SerializedName(value = "style")
  private StyleEnum style = null; 
  
  /**
   * Named by links, name and uuid for reads, by name and uuid for create, and absent from the
   * patchable list.
   */
  @Expose
  @SerializedName(value = "svm")
  private Svm svm = null; 
  
  @Expose
  @SerializedName(value = "tiering")
  private VolumeTiering tiering = null; 
  
  /**
   * The type enum; postable but not patchable.
   */
  @Expose
  @SerializedName(value = "type")
  private TypeEnum type = null; 
  
  /**
   * Appears only in the postable list.
   */
  @Expose
  @SerializedName(value = "use_mirrored_aggregates")
  private Boolean useMirroredAggregates = null; 
  
  /**
   * Gettable only, and not among keys(), so getInstanceLocation does not append it to the
   * location.
   */
  @Expose
  @SerializedName(value = "uuid")
  private String uuid = null; 


   public XcVolume(String... args) {
    // Forwards the varargs unchanged to Resource; the collection helpers build a sample instance
    // from them to compute the location, while records parsed from responses use the no-argument
    // form.
    super(args);
  }
    
  protected List<String> getGettableField() {
    // Names use Java field names, not JSON member names, with dots for nested members; for
    // aggregates, snapshotPolicy, svm and statistics only the listed sub-members are named.
    // createTime, metric, statistics, snapshotCount, status, uuid, links, isObjectStore, isSvmRoot
    // and flexcacheEndpointType appear here and in neither other list.
    ArrayList<String> gettableFields = new ArrayList<>();
      gettableFields.add("links");
      gettableFields.add("accessTimeEnabled");
      gettableFields.add("activityTracking");

      gettableFields.add("aggregates.links");
      gettableFields.add("aggregates.name");
      gettableFields.add("aggregates.uuid");

      gettableFields.add("analytics");
      gettableFields.add("antiRansomware");
      gettableFields.add("antiRansomwareState");
      gettableFields.add("application");
      gettableFields.add("asynchronousDirectoryDelete");
      gettableFields.add("autosize");
      gettableFields.add("clone");
      gettableFields.add("cloudRetrievalPolicy");
      gettableFields.add("comment");
      gettableFields.add("consistencyGroup");
      gettableFields.add("constituents");
      gettableFields.add("convertUnicode");
      gettableFields.add("createTime");
      gettableFields.add("efficiency");
      gettableFields.add("encryption");
      gettableFields.add("errorState");
      gettableFields.add("files");
      gettableFields.add("flashPool");
      gettableFields.add("flexcacheEndpointType");
      gettableFields.add("flexgroup");
      gettableFields.add("granularData");
      gettableFields.add("guarantee");
      gettableFields.add("idcsScanner");
      gettableFields.add("isObjectStore");
      gettableFields.add("isSvmRoot");
      gettableFields.add("language");
      gettableFields.add("maxDirSize");
      gettableFields.add("metric");
      gettableFields.add("movement");
      gettableFields.add("msid");
      gettableFields.add("name");
      gettableFields.add("nas");
      gettableFields.add("qos");
      gettableFields.add("queueForEncryption");
      gettableFields.add("quota");
      gettableFields.add("rebalancing");
      gettableFields.add("scheduledSnapshotNamingScheme");
      gettableFields.add("size");
      gettableFields.add("snaplock");
      gettableFields.add("snapmirror");
      gettableFields.add("snapshotCount");
      gettableFields.add("snapshotDirectoryAccessEnabled");
      gettableFields.add("snapshotLockingEnabled");
      gettableFields.add("snapshotPolicy.links");
      gettableFields.add("snapshotPolicy.name");
      gettableFields.add("snapshotPolicy.uuid");
      gettableFields.add("space");
      gettableFields.add("state");
      gettableFields.add("statistics.cifsOpsRaw");
      gettableFields.add("statistics.cloud");
      gettableFields.add("statistics.flexcacheRaw");
      gettableFields.add("statistics.iopsRaw");
      gettableFields.add("statistics.latencyRaw");
      gettableFields.add("statistics.nfsOpsRaw");
      gettableFields.add("statistics.status");
      gettableFields.add("statistics.throughputRaw");
      gettableFields.add("statistics.timestamp");
      gettableFields.add("status");
      gettableFields.add("style");
      gettableFields.add("svm.links");
      gettableFields.add("svm.name");
      gettableFields.add("svm.uuid");
      gettableFields.add("tiering");
      gettableFields.add("type");
      gettableFields.add("uuid");

    return gettableFields;
  }

  /**
   * Fields accepted on create: constituentsPerAggregate and useMirroredAggregates appear here
   * though not among the gettable fields, while accessTimeEnabled and queueForEncryption are
   * absent. snapshotPolicy and svm are named by name and uuid only, without links.
   */
  @Override
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
      postableFields.add("activityTracking");

      postableFields.add("aggregates.links");
      postableFields.add("aggregates.name");
      postableFields.add("aggregates.uuid");

      postableFields.add("analytics");
      postableFields.add("antiRansomware");
      postableFields.add("antiRansomwareState");
      postableFields.add("application");
      postableFields.add("asynchronousDirectoryDelete");
      postableFields.add("autosize");
      postableFields.add("clone");
      postableFields.add("cloudRetrievalPolicy");
      postableFields.add("comment");
      postableFields.add("consistencyGroup");
      postableFields.add("constituents");
      postableFields.add("constituentsPerAggregate");
      postableFields.add("convertUnicode");
      postableFields.add("efficiency");
      postableFields.add("encryption");
      postableFields.add("errorState");
      postableFields.add("files");
      postableFields.add("flashPool");
      postableFields.add("flexgroup");
      postableFields.add("granularData");
      postableFields.add("guarantee");
      postableFields.add("idcsScanner");
      postableFields.add("language");
      postableFields.add("maxDirSize");
      postableFields.add("movement");
      postableFields.add("msid");
      postableFields.add("name");
      postableFields.add("nas");
      postableFields.add("qos");
      postableFields.add("quota");
      postableFields.add("rebalancing");
      postableFields.add("scheduledSnapshotNamingScheme");
      postableFields.add("size");
      postableFields.add("snaplock");
      postableFields.add("snapmirror");
      postableFields.add("snapshotDirectoryAccessEnabled");
      postableFields.add("snapshotLockingEnabled");

      postableFields.add("snapshotPolicy.name");
      postableFields.add("snapshotPolicy.uuid");

      postableFields.add("space");
      postableFields.add("state");
      postableFields.add("style");

      postableFields.add("svm.name");
      postableFields.add("svm.uuid");

      postableFields.add("tiering");
      postableFields.add("type");
      postableFields.add("useMirroredAggregates");


    return postableFields;
  }  
  
  /**
   * Compared with the postable list, accessTimeEnabled and queueForEncryption are added and
   * language, svm, type and useMirroredAggregates are dropped; snapshotPolicy is still named by
   * name and uuid only.
   */
  @Override
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
      patchableFields.add("accessTimeEnabled");
      patchableFields.add("activityTracking");

      patchableFields.add("aggregates.links");
      patchableFields.add("aggregates.name");
      patchableFields.add("aggregates.uuid");

      patchableFields.add("analytics");
      patchableFields.add("antiRansomware");
      patchableFields.add("antiRansomwareState");
      patchableFields.add("application");
      patchableFields.add("asynchronousDirectoryDelete");
      patchableFields.add("autosize");
      patchableFields.add("clone");
      patchableFields.add("cloudRetrievalPolicy");
      patchableFields.add("comment");
      patchableFields.add("consistencyGroup");
      patchableFields.add("constituents");
      patchableFields.add("constituentsPerAggregate");
      patchableFields.add("convertUnicode");
      patchableFields.add("efficiency");
      patchableFields.add("encryption");
      patchableFields.add("errorState");
      patchableFields.add("files");
      patchableFields.add("flashPool");
      patchableFields.add("flexgroup");
      patchableFields.add("granularData");
      patchableFields.add("guarantee");
      patchableFields.add("idcsScanner");
      patchableFields.add("maxDirSize");
      patchableFields.add("movement");
      patchableFields.add("msid");
      patchableFields.add("name");
      patchableFields.add("nas");
      patchableFields.add("qos");
      patchableFields.add("queueForEncryption");
      patchableFields.add("quota");
      patchableFields.add("rebalancing");
      patchableFields.add("scheduledSnapshotNamingScheme");
      patchableFields.add("size");
      patchableFields.add("snaplock");
      patchableFields.add("snapmirror");
      patchableFields.add("snapshotDirectoryAccessEnabled");
      patchableFields.add("snapshotLockingEnabled");

      patchableFields.add("snapshotPolicy.name");
      patchableFields.add("snapshotPolicy.uuid");

      patchableFields.add("space");
      patchableFields.add("state");
      patchableFields.add("style");
      patchableFields.add("tiering");

    return patchableFields;
  }

    /**
     * Identifying keys for this resource; the single entry peer.uuid is consumed by getPathKeys
     * and getInstanceLocation, so changing or adding an entry changes how every URL here is built.
     */
    @Override
    public List<String> keys() {
        List<String> list = new ArrayList<>();
            list.add("peer.uuid");

        return list;
    }  
    
    @Override
    public List<String> getPathKeys(){
        // Keeps a key only when it has exactly one dot and its name[sub] form occurs in naPath:
        // peer.uuid splits into peer and uuid, naPath contains peer[uuid], so the result is
        // [peer.uuid]. A key with no dot or with two dots is never a path key.
        List<String> pathKeys =new ArrayList<>();
        for(String key :keys()){
            if (key.contains(".")) {
                // The dot is escaped because split takes a regular expression, in which a bare dot
                // would match every character and leave no parts.
                String[] keyList = key.split("\\.");
                if(keyList.length ==2 &&  naPath.contains(keyList[0]+"["+keyList[1]+"]")){
                    pathKeys.add(key);
                }
            }
        }
        return pathKeys;
    }
  
  @Override
  public void fromJsonElement(JsonElement jsonElement) {
        // Fields without @Expose, whether declared here or inherited, are ignored when reading.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing into a fresh instance and then copying keeps this object's identity and any
        // inherited state; because copyFields assigns every field, members absent from the JSON
        // become null on this object.
        XcVolume temp = (XcVolume) gson.fromJson(jsonElement, naSchema);
        XcVolume.copyFields(this, temp);
  }

    @Override
    public JsonObject getLastResponseAsObject() {
        // Round-trips the last response root through XcVolume and back to JSON, so the result
        // holds only members this class maps and that were non-null; unknown members of the
        // response are dropped. It needs getLastResponse to have a response to return.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcVolume temp = (XcVolume) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    @Override
    public String toJsonString() {
        // Gson's default skips null fields, so only values that were set or parsed appear, and a
        // fresh instance serializes to an empty object; both location methods flatten this output
        // to find key values.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        return gson.toJson(this);
    }
  
    public void fromStream(InputStreamReader inputStreamReader){
        // Same parse-then-copy path as fromJsonElement, reading from the stream; the reader is
        // wrapped but not closed here, so the caller keeps ownership and closes it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        XcVolume temp = (XcVolume) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        XcVolume.copyFields(this, temp);
    }
  
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter){
        // Writes the exposed, non-null fields and returns the same writer; nothing is flushed or
        // closed here, so an OutputStreamWriter may hold buffered text until the caller flushes
        // it.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
  
    @Override
    protected String getInstanceLocation() {
        // A resource with no keys, and classes named Cluster or FileInfo, use the collection
        // location as the instance location directly.
        if(keys() == null || keys().size() ==0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())){
            return naGetLocation();
        }
        // Values of the keys that are not path keys get appended below. Here keys() and
        // getPathKeys() are both [peer.uuid], so keyDiff ends empty, keyValue stays empty and the
        // result equals naGetLocation().
        List<String> keyDiff = new ArrayList<>(keys());
        keyDiff.removeAll(getPathKeys());
        List<String> keyValue = new ArrayList<>();
        JsonParser parser = new JsonParser();
        // Flattening lets nested values be looked up by dotted keys; each remaining key must have
        // a value there, since getAsString is called on the lookup directly.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        for(String naKey : keyDiff) {
            keyValue.add(object.get(naKey).getAsString());
        }
        if(keyValue == null || keyValue.size() <= 0){
            return naGetLocation();
        } else {
            // Values join with slashes in keys() order, so keys a and b with values x and y give
            // the collection location followed by /x/y.
            return naGetLocation() + "/" + String.join("/", keyValue);
        }
        
    }
  
    @Override
    protected String naGetLocation() {
        // Fills each path key into naPath from this object's flattened JSON; with no path keys the
        // template is returned as it stands, braces included.
        List<String> naPathKeys = getPathKeys();
        if(naPathKeys == null || naPathKeys.size() ==0){
            return naPath;
        }
        JsonParser parser = new JsonParser();
        // Each path key must have a value in this flattened object, since getAsString is called
        // directly on what get returns.
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for(String pathKey : naPathKeys){
          if(pathKey.contains(".")){
              String[] keyList = pathKey.split("\\.");
              // Rebuilds the exact placeholder text, for peer.uuid that is {peer[uuid]}, and
              // String.replace swaps every occurrence of it for the looked-up value.
              naUrl = naUrl.replace("{" + keyList[0]+"["+keyList[1]+"]}",object.get(pathKey).getAsString());
          } else{
              naUrl = naUrl.replace("{" + pathKey+"}",object.get(pathKey).getAsString());
          }
        }
        if ( "FileInfo".equals(naSchema.getSimpleName())){
            naUrl = naUrl + '/'+object.get("path").getAsString();
        }
        return naUrl;
    }
    
    /**
     * Fetches every page and returns parsed volumes in page order. A null connection falls back to
     * naGetConnection() on the sample; if that is also null, or an IOException occurs, the result
     * is null rather than a list, so callers must tell null apart from an empty list.
     */
    public static List<XcVolume> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    XcVolume sample = new XcVolume(args);
        if (connection == null){
            connection = sample.naGetConnection();
        }
        // A null map becomes a new one, so in that case the max_records insertion below touches no
        // caller state.
        if (queryParam == null){
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                ArrayList<XcVolume> records = new ArrayList<>();
                // The sample built from args supplies only the collection location; none of its
                // fields come from a response.
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // max_records is always written into queryParam, replacing any value already there
                // and changing the caller's map: maxRecords 50 sends max_records=50, and null
                // falls back to the connection default.
                if (maxRecords != null){
                queryParam.put("max_records", maxRecords.toString());
                        } else {
                queryParam.put("max_records", connection.getMaxRecords().toString());
                        }
                // Parameters go in HashMap iteration order, so their order in the URL is not
                // fixed; addQueryParameter encodes each name and value.
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();

                // One pass per page; the address becomes the next page's URL or null after the
                // last page, which ends the loop.
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    // The request is built by Resource.naGetRequest with method get and no body.
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    OntapRestResponse restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // An error response ends paging by throwing, and records gathered from earlier
                    // pages are dropped. The message is the JSON text of the member, so a string
                    // message keeps its quotes, and the code is read as an int.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // A missing _links, next or href makes getAsJsonObject or get return null and
                    // the chain throw NullPointerException, which is caught and read as the last
                    // page.
                    try {
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }
                    if (nextLink != null) {
                        // The next link is appended to the connection origin as is, so it must be
                        // a path from the server root that already carries the paging query.
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // Each page's records are parsed one by one with fromJsonElement into fresh
                    // instances and appended in page order; a page with an empty records array
                    // adds nothing.
                    JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                    for (JsonElement record : recordArray) {
                        XcVolume obj = new XcVolume();
                        obj.fromJsonElement(record);
                        records.add(obj);
                    }
                }
                return records;
            } catch (IOException e) {
                LOG.internal("Error while making get collection request with exception "+ e);
            }
        }
        return null;
    }
    
    /**
     * Same paging as getCollection but keeps raw JSON: each page's records are appended to one
     * array, and the last response is returned carrying that array, so the caller gets the last
     * page's status and links plus every record. A null connection or an IOException yields null.
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection,HashMap<String,String> queryParam , Integer maxRecords, String... args) throws OntapRestException {
        XcVolume sample = new XcVolume(args);
        if (connection == null){
            connection = sample.naGetConnection();
        }
        // Replacing a null map here keeps the max_records write below away from any caller map.
        if (queryParam == null){
            queryParam = new HashMap<>();
        }
        if (connection != null) {
            try {
                JsonArray cumulativeArray = new JsonArray();
                String collectionUrl = connection.getOrigin() + sample.naGetLocation();
                HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();
                // As in getCollection, an explicit maxRecords wins over the connection default and
                // overwrites any max_records already in the map.
                if (maxRecords != null){
                    queryParam.put("max_records", maxRecords.toString());
                } else {
                    queryParam.put("max_records", connection.getMaxRecords().toString());
                }
                for (String key : queryParam.keySet()) {
                    urlBuilder.addQueryParameter(key, queryParam.get(key));
                }
                String collectionUrlWithQuery = urlBuilder.toString();
                // Holds the latest page; the built URL string is never null, so the loop runs at
                // least once and this is set before the records are replaced after the loop.
                OntapRestResponse restResponse = null;
                while (collectionUrlWithQuery != null) {
                    OkHttpClient client = connection.getClient();
                    Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                    LOG.debug("Request : " + request.toString());
                    Response response = client.newCall(request).execute();
                    restResponse = new OntapRestResponse(response);
                    LOG.debug("Response : " + restResponse.toString());
                    JsonElement rootElement = restResponse.getRootElement();
                    // Errors throw before the page's records are added, so the caller never
                    // receives a partial cumulative array.
                    if (restResponse.isErr()) {
                        String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("message").toString();
                        Integer errorCode = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").get("code").getAsInt();
                        throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                    }
                    String nextLink = null;
                    // Absence of any link in the _links.next.href chain surfaces as a
                    // NullPointerException and is taken to mean there is no next page.
                    try{
                        nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                    } catch (NullPointerException e) {
                        // no next page
                    }
                    if (nextLink != null) {
                        collectionUrlWithQuery = connection.getOrigin() + nextLink;
                    } else {
                        collectionUrlWithQuery = null;
                    }
                    // addAll appends the page's record elements; pages of 20, 20 and 7 records
                    // leave 47 entries.
                    cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
                }
                // Replaces the records array of the last response received by the collected records,
                // which hold that response's own records already.
                restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
                return restResponse;
            } catch (IOException e){
                // Logged and swallowed; control falls through to the null return.
                LOG.internal("Error while making get collection request with exception "+ e);
            }
        }
        return null;
    }
  
    public static List<XcVolume> getCollection(String... args) throws OntapRestException {
        // All defaults: connection from naGetConnection, no filters, and the connection's
        // max_records.
        return XcVolume.getCollection(null,(HashMap<String, String>) null, null, args);
    }
 
    public static List<XcVolume> getCollection(HostConnection connection, XcVolume queryXcVolume, Integer maxRecords, String... args) throws OntapRestException {
        // A null template means no filters and defers straight to the map-based overload.
        if (queryXcVolume == null) {
             return XcVolume.getCollection(connection, (HashMap<String,String>) null, maxRecords, args);
        }  else {
             // Only exposed, non-null fields are serialized, so a template with just name set
             // filters on name alone.
             String jsonString = queryXcVolume.toJsonString();
             JsonParser parser = new JsonParser();
             JsonElement jsonElement = parser.parse(jsonString);
             // Flattening turns nested values into single-level keys so they can become query
             // parameter names.
             JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
             Type type = new TypeToken<HashMap<String, String>>(){}.getType();
             Gson gson = new Gson();
             // Gson reads JSON numbers and booleans into String values here, so a size of 1024
             // becomes the string 1024 and true becomes true.
             HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
             return XcVolume.getCollection(connection, queryMap, maxRecords, args);
             }
    }
  
 /**
   * Links.
   * @return this
  **/
  public XcVolume withLinks(SelfLink links) {
    // Same assignment as setLinks but returns this so calls chain, e.g. new
    // XcVolume().withName(n).withSize(s).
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
  
 /**
   * Specifies whether or not to track the access time for files.
   * @return this
  **/
  public XcVolume withAccessTimeEnabled(Boolean accessTimeEnabled) {
    this.accessTimeEnabled = accessTimeEnabled;
    return this;
  }
  
   /**
   * Specifies whether or not to track the access time for files.
   * @return accessTimeEnabled
  **/
  public Boolean isAccessTimeEnabled() {
    // Returns the boxed value, null when the member was absent or never set; unboxing it into a
    // boolean would then throw.
    return accessTimeEnabled;
  }
  
  public void setAccessTimeEnabled(Boolean accessTimeEnabled) {
    this.accessTimeEnabled = accessTimeEnabled;
  }
  
 /**
   * Specifies an activity tracking configuration.
   * @return this
  **/
  public XcVolume withActivityTracking(VolumeActivityTracking activityTracking) {
    this.activityTracking = activityTracking;
    return this;
  }
  
   /**
   * Specifies an activity tracking configuration.
   * @return activityTracking
  **/
  public VolumeActivityTracking getActivityTracking() {
    return activityTracking;
  }
  
  public void setActivityTracking(VolumeActivityTracking activityTracking) {
    this.activityTracking = activityTracking;
  }
  
 /**
   * Adds an aggregate to the list of aggregates for FlexGroup volume constituents.
   * @return this
  **/
  public XcVolume addAggregatesItem(Aggregate aggregatesItem) {
    // Lazily creates the list on first add, so the method works on a fresh instance; a list given
    // through withAggregates is added to directly, which also changes the caller's list and fails
    // if that list is unmodifiable.
    if (aggregates == null) {
      aggregates = new ArrayList<Aggregate>();
    }
    aggregates.add(aggregatesItem);
    return this;
  }
  
  /**
   * Specifies a list of aggregates for FlexGroup volume constituents.
   * @return this
  **/
  public XcVolume withAggregates(List<Aggregate> aggregates) {
    // Stores the caller's list itself; later changes to that list show up in this object and in
    // its JSON.
    this.aggregates = aggregates;
    return this;
  }
  
   /**
   * Specifies a list of aggregates for FlexGroup volume constituents.
   * @return aggregates
  **/
  public List<Aggregate> getAggregates() {
    return aggregates;
  }
  
  public void setAggregates(List<Aggregate> aggregates) {
    this.aggregates = aggregates;
  }
  
 /**
   * Specifies the volume analytics configuration.
   * @return this
  **/
  public XcVolume withAnalytics(VolumeAnalytics analytics) {
    this.analytics = analytics;
    return this;
  }
  
   /**
   * Specifies the volume analytics configuration.
   * @return analytics
  **/
  public VolumeAnalytics getAnalytics() {
    return analytics;
  }
  
  public void setAnalytics(VolumeAnalytics analytics) {
    this.analytics = analytics;
  }
  
 /**
   * Specifies the anti-ransomware configuration for the volume.
   * @return this
  **/
  public XcVolume withAntiRansomware(AntiRansomwareVolume antiRansomware) {
    this.antiRansomware = antiRansomware;
    return this;
  }
  
   /**
   * Specifies the anti-ransomware configuration for the volume.
   * @return antiRansomware
  **/
  public AntiRansomwareVolume getAntiRansomware() {
    return antiRansomware;
  }
  
  public void setAntiRansomware(AntiRansomwareVolume antiRansomware) {
    this.antiRansomware = antiRansomware;
  }
  
 /**
   * Specifies the anti-ransomware state for the volume.
   * @return this
  **/
  public XcVolume withAntiRansomwareState(AntiRansomwareStateEnum antiRansomwareState) {
    this.antiRansomwareState = antiRansomwareState;
    return this;
  }
  
   /**
   * Specifies the anti-ransomware state for the volume.
   * @return antiRansomwareState
  **/
  public AntiRansomwareStateEnum getAntiRansomwareState() {
    return antiRansomwareState;
  }
  
  public void setAntiRansomwareState(AntiRansomwareStateEnum antiRansomwareState) {
    this.antiRansomwareState = antiRansomwareState;
  }
  
 /**
   * Specifies an application configuration.
   * @return this
  **/
  public XcVolume withApplication(VolumeApplication application) {
    this.application = application;
    return this;
  }
  
   /**
   * Specifies an application configuration.
   * @return application
  **/
  public VolumeApplication getApplication() {
    return application;
  }
  
  public void setApplication(VolumeApplication application) {
    this.application = application;
  }
  
 /**
   * Specifies the attributes for asynchronous directory delete for a volume.
   * @return this
  **/
  public XcVolume withAsynchronousDirectoryDelete(VolumeAsynchronousDirectoryDelete asynchronousDirectoryDelete) {
    this.asynchronousDirectoryDelete = asynchronousDirectoryDelete;
    return this;
  }
  
   /**
   * Specifies the attributes for asynchronous directory delete for a volume.
   * @return asynchronousDirectoryDelete
  **/
  public VolumeAsynchronousDirectoryDelete getAsynchronousDirectoryDelete() {
    return asynchronousDirectoryDelete;
  }
  
  public void setAsynchronousDirectoryDelete(VolumeAsynchronousDirectoryDelete asynchronousDirectoryDelete) {
    this.asynchronousDirectoryDelete = asynchronousDirectoryDelete;
  }
  
 /**
   * Specifies the autosize attributes for a volume.
   * @return this
  **/
  public XcVolume withAutosize(VolumeAutosize autosize) {
    this.autosize = autosize;
    return this;
  }
  
   /**
   * Specifies the autosize attributes for a volume.
   * @return autosize
  **/
  public VolumeAutosize getAutosize() {
    return autosize;
  }
  
  public void setAutosize(VolumeAutosize autosize) {
    this.autosize = autosize;
  }
  
 /**
   * Specifies the properties for creating and splitting clones.
   * @return this
  **/
  public XcVolume withClone(VolumeClone clone) {
    this.clone = clone;
    return this;
  }
  
   /**
   * Specifies the properties for creating and splitting clones.
   * @return clone
  **/
  public VolumeClone getClone() {
    return clone;
  }
  
  public void setClone(VolumeClone clone) {
    this.clone = clone;
  }
  
 /**
   * Specifies the cloud retrieval policy for the volume.
   * @return this
  **/
  public XcVolume withCloudRetrievalPolicy(CloudRetrievalPolicyEnum cloudRetrievalPolicy) {
    this.cloudRetrievalPolicy = cloudRetrievalPolicy;
    return this;
  }
  
   /**
   * Specifies the cloud retrieval policy for the volume.
   * @return cloudRetrievalPolicy
  **/
  public CloudRetrievalPolicyEnum getCloudRetrievalPolicy() {
    return cloudRetrievalPolicy;
  }
  
  public void setCloudRetrievalPolicy(CloudRetrievalPolicyEnum cloudRetrievalPolicy) {
    this.cloudRetrievalPolicy = cloudRetrievalPolicy;
  }
  
 /**
   * A configurable comment available for use by the administrator. Valid in POST and PATCH.
   * @return this
  **/
  public XcVolume withComment(String comment) {
    this.comment = comment;
    return this;
  }
  
   /**
   * A configurable comment available for use by the administrator. Valid in POST and PATCH.
   * @return comment
  **/
  public String getComment() {
    return comment;
  }
  
  public void setComment(String comment) {
    this.comment = comment;
  }
  
 /**
   * Specifies the consistency group constituent used to create the volume.
   * @return this
  **/
  public XcVolume withConsistencyGroup(VolumeConsistencyGroup consistencyGroup) {
    this.consistencyGroup = consistencyGroup;
    return this;
  }
  
   /**
   * Specifies the consistency group constituent used to create the volume.
   * @return consistencyGroup
  **/
  public VolumeConsistencyGroup getConsistencyGroup() {
    return consistencyGroup;
  }
  
  public void setConsistencyGroup(VolumeConsistencyGroup consistencyGroup) {
    this.consistencyGroup = consistencyGroup;
  }
  
 /**
   * Adds a constituent to the list of volume constituents.
   * @return this
  **/
  public XcVolume addConstituentsItem(VolumeConstituents constituentsItem) {
    // Creates the constituents list on first use; after withConstituents it appends to the list
    // the caller supplied.
    if (constituents == null) {
      constituents = new ArrayList<VolumeConstituents>();
    }
    constituents.add(constituentsItem);
    return this;
  }
  
  /**
   * Specifies the list of volume constituents.
   * @return this
  **/
  public XcVolume withConstituents(List<VolumeConstituents> constituents) {
    this.constituents = constituents;
    return this;
  }
  
   /**
   * Specifies the list of volume constituents.
   * @return constituents
  **/
  public List<VolumeConstituents> getConstituents() {
    return constituents;
  }
  
  public void setConstituents(List<VolumeConstituents> constituents) {
    this.constituents = constituents;
  }
  
 /**
   * Specifies the number of FlexGroup constituents per aggregate.
   * @return this
  **/
  public XcVolume withConstituentsPerAggregate(Long constituentsPerAggregate) {
    this.constituentsPerAggregate = constituentsPerAggregate;
    return this;
  }
  
   /**
   * Specifies the number of FlexGroup constituents per aggregate.
   * @return constituentsPerAggregate
  **/
  public Long getConstituentsPerAggregate() {
    return constituentsPerAggregate;
  }
  
  public void setConstituentsPerAggregate(Long constituentsPerAggregate) {
    this.constituentsPerAggregate = constituentsPerAggregate;
  }
  
 /**
   * Specifies if support for Unicode is enabled.
   * @return this
  **/
  public XcVolume withConvertUnicode(Boolean convertUnicode) {
    this.convertUnicode = convertUnicode;
    return this;
  }
  
   /**
   * Specifies if support for Unicode is enabled.
   * @return convertUnicode
  **/
  public Boolean isConvertUnicode() {
    return convertUnicode;
  }
  
  public void setConvertUnicode(Boolean convertUnicode) {
    this.convertUnicode = convertUnicode;
  }
  
 /**
   * Specifies the volume creation timestamp in Coordinated Universal Time (UTC).
   * @return this
  **/
  public XcVolume withCreateTime(String createTime) {
    // createTime is listed as gettable only; setting it changes local state and, through a query
    // template, the filters getCollection sends.
    this.createTime = createTime;
    return this;
  }
  
   /**
   * Specifies the volume creation timestamp in Coordinated Universal Time (UTC).
   * @return createTime
  **/
  public String getCreateTime() {
    return createTime;
  }
  
  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }
  
 /**
   * Specifies the efficiency properties of the volume.
   * @return this
  **/
  public XcVolume withEfficiency(VolumeEfficiency efficiency) {
    this.efficiency = efficiency;
    return this;
  }
  
   /**
   * Specifies the efficiency properties of the volume.
   * @return efficiency
  **/
  public VolumeEfficiency getEfficiency() {
    return efficiency;
  }
  
  public void setEfficiency(VolumeEfficiency efficiency) {
    this.efficiency = efficiency;
  }
  
 /**
   * Specifies the volume encryption and key management properties.
   * @return this
  **/
  public XcVolume withEncryption(VolumeEncryption encryption) {
    this.encryption = encryption;
    return this;
  }
  
   /**
   * Specifies the volume encryption and key management properties.
   * @return encryption
  **/
  public VolumeEncryption getEncryption() {
    return encryption;
  }
  
  public void setEncryption(VolumeEncryption encryption) {
    this.encryption = encryption;
  }
  
 /**
   * Specifies the error state information of the volume.
   * @return this
  **/
  public XcVolume withErrorState(VolumeErrorState errorState) {
    this.errorState = errorState;
    return this;
  }
  
   /**
   * Specifies the error state information of the volume.
   * @return errorState
  **/
  public VolumeErrorState getErrorState() {
    return errorState;
  }
  
  public void setErrorState(VolumeErrorState errorState) {
    this.errorState = errorState;
  }
  
 /**
   * Specifies the maximum number of files for a volume.
   * @return this
  **/
  public XcVolume withFiles(VolumeFiles files) {
    this.files = files;
    return this;
  }
  
   /**
   * Specifies the maximum number of files for a volume.
   * @return files
  **/
  public VolumeFiles getFiles() {
    return files;
  }
  
  public void setFiles(VolumeFiles files) {
    this.files = files;
  }
  
 /**
   * Specifies the flash pool attributes for a volume.
   * @return this
  **/
  public XcVolume withFlashPool(VolumeFlashPool flashPool) {
    this.flashPool = flashPool;
    return this;
  }
  
   /**
   * Specifies the flash pool attributes for a volume.
   * @return flashPool
  **/
  public VolumeFlashPool getFlashPool() {
    return flashPool;
  }
  
  public void setFlashPool(VolumeFlashPool flashPool) {
    this.flashPool = flashPool;
  }
  
 /**
   * Specifies the Flexcache endpoint type for the volume.
   * @return this
  **/
  public XcVolume withFlexcacheEndpointType(FlexcacheEndpointTypeEnum flexcacheEndpointType) {
    this.flexcacheEndpointType = flexcacheEndpointType;
    return this;
  }
  
   /**
   * Specifies the Flexcache endpoint type for the volume.
   * @return flexcacheEndpointType
  **/
  public FlexcacheEndpointTypeEnum getFlexcacheEndpointType() {
    return flexcacheEndpointType;
  }
  
  public void setFlexcacheEndpointType(FlexcacheEndpointTypeEnum flexcacheEndpointType) {
    this.flexcacheEndpointType = flexcacheEndpointType;
  }
  
 /**
   * Specifies additional configurations applicable to FlexGroup volumes.
   * @return this
  **/
  public XcVolume withFlexgroup(VolumeFlexgroup flexgroup) {
    this.flexgroup = flexgroup;
    return this;
  }
  
   /**
   * Specifies additional configurations applicable to FlexGroup volumes.
   * @return flexgroup
  **/
  public VolumeFlexgroup getFlexgroup() {
    return flexgroup;
  }
  
  public void setFlexgroup(VolumeFlexgroup flexgroup) {
    this.flexgroup = flexgroup;
  }
  
 /**
   * Specifies Granular Data mode configuration.
   * @return this
  **/
  public XcVolume withGranularData(Boolean granularData) {
    this.granularData = granularData;
    return this;
  }
  
   /**
   * Specifies Granular Data mode configuration.
   * @return granularData
  **/
  public Boolean isGranularData() {
    return granularData;
  }
  
  public void setGranularData(Boolean granularData) {
    this.granularData = granularData;
  }
  
 /**
   * Specifies the type of space reservation for the volume.
   * @return this
  **/
  public XcVolume withGuarantee(VolumeGuarantee guarantee) {
    this.guarantee = guarantee;
    return this;
  }
  
   /**
   * Specifies the type of space reservation for the volume.
   * @return guarantee
  **/
  public VolumeGuarantee getGuarantee() {
    return guarantee;
  }
  
  public void setGuarantee(VolumeGuarantee guarantee) {
    this.guarantee = guarantee;
  }
  
 /**
   * Specifies the IDCS scanner configuration for the volume.
   * @return this
  **/
  public XcVolume withIdcsScanner(VolumeIdcsScanner idcsScanner) {
    this.idcsScanner = idcsScanner;
    return this;
  }
  
   /**
   * Specifies the IDCS scanner configuration for the volume.
   * @return idcsScanner
  **/
  public VolumeIdcsScanner getIdcsScanner() {
    return idcsScanner;
  }
  
  public void setIdcsScanner(VolumeIdcsScanner idcsScanner) {
    this.idcsScanner = idcsScanner;
  }
  
 /**
   * Specifies whether the volume is an object store.
   * @return this
  **/
  public XcVolume withIsObjectStore(Boolean isObjectStore) {
    this.isObjectStore = isObjectStore;
    return this;
  }
  
   /**
   * Specifies whether the volume is an object store.
   * @return isObjectStore
  **/
  public Boolean isIsObjectStore() {
    return isObjectStore;
  }
  
  public void setIsObjectStore(Boolean isObjectStore) {
    this.isObjectStore = isObjectStore;
  }
  
 /**
   * Specifies whether the volume contains at least one member with the SVM root volume role.
   * @return this
  **/
  public XcVolume withIsSvmRoot(Boolean isSvmRoot) {
    this.isSvmRoot = isSvmRoot;
    return this;
  }
  
   /**
   * Specifies whether the volume contains at least one member with the SVM root volume role.
   * @return isSvmRoot
  **/
  public Boolean isIsSvmRoot() {
    return isSvmRoot;
  }
  
  public void setIsSvmRoot(Boolean isSvmRoot) {
    this.isSvmRoot = isSvmRoot;
  }
  
 /**
   * Specifies the volume language encoding setting.
   * @return this
  **/
  public XcVolume withLanguage(LanguageEnum language) {
    this.language = language;
    return this;
  }
  
   /**
   * Specifies the volume language encoding setting.
   * @return language
  **/
  public LanguageEnum getLanguage() {
    return language;
  }
  
  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }
  
 /**
   * Specifies the maximum directory size.
   * @return this
  **/
  public XcVolume withMaxDirSize(Long maxDirSize) {
    this.maxDirSize = maxDirSize;
    return this;
  }
  
   /**
   * Specifies the maximum directory size.
   * @return maxDirSize
  **/
  public Long getMaxDirSize() {
    return maxDirSize;
  }
  
  public void setMaxDirSize(Long maxDirSize) {
    this.maxDirSize = maxDirSize;
  }
  
 /**
   * Specifies the metrics of the volume.
   * @return this
  **/
  public XcVolume withMetric(VolumeMetrics metric) {
    this.metric = metric;
    return this;
  }
  
   /**
   * Specifies the metrics of the volume.
   * @return metric
  **/
  public VolumeMetrics getMetric() {
    return metric;
  }
  
  public void setMetric(VolumeMetrics metric) {
    this.metric = metric;
  }
  
 /**
   * Specifies the movement properties of the volume.
   * @return this
  **/
  public XcVolume withMovement(VolumeMovement1 movement) {
    this.movement = movement;
    return this;
  }
  
   /**
   * Specifies the movement properties of the volume.
   * @return movement
  **/
  public VolumeMovement1 getMovement() {
    return movement;
  }
  
  public void setMovement(VolumeMovement1 movement) {
    this.movement = movement;
  }
  
 /**
   * Specifies the MSID of a volume.
   * @return this
  **/
  public XcVolume withMsid(Long msid) {
    // Boxed Long, so null leaves msid out of written JSON.
    this.msid = msid;
    return this;
  }
  
   /**
   * Specifies the MSID of a volume.
   * @return msid
  **/
  public Long getMsid() {
    return msid;
  }
  
  public void setMsid(Long msid) {
    this.msid = msid;
  }
  
 /**
   * Specifies the name of the volume.
   * @return this
  **/
  public XcVolume withName(String name) {
    // Set on a query template passed to getCollection, it becomes a name filter.
    this.name = name;
    return this;
  }
  
   /**
   * Specifies the name of the volume.
   * @return name
  **/
  public String getName() {
    return name;
  }
  
  public void setName(String name) {
    this.name = name;
  }
  
 /**
   * Specifies the NAS settings of the volume.
   * @return this
  **/
  public XcVolume withNas(VolumeNas nas) {
    this.nas = nas;
    return this;
  }
  
   /**
   * Specifies the NAS settings of the volume.
   * @return nas
  **/
  public VolumeNas getNas() {
    return nas;
  }
  
  public void setNas(VolumeNas nas) {
    this.nas = nas;
  }
  
 /**
   * Specifies the quality of service attributes for a volume. Valid in POST and PATCH.
   * @return this
  **/
  public XcVolume withQos(VolumeQos qos) {
    this.qos = qos;
    return this;
  }
  
   /**
   * Specifies the quality of service attributes for a volume. Valid in POST and PATCH.
   * @return qos
  **/
  public VolumeQos getQos() {
    return qos;
  }
  
  public void setQos(VolumeQos qos) {
    this.qos = qos;
  }
  
 /**
   * Specifies if a reencryption needs to be queued.
   * @return this
  **/
  public XcVolume withQueueForEncryption(Boolean queueForEncryption) {
    this.queueForEncryption = queueForEncryption;
    return this;
  }
  
   /**
   * Specifies if a reencryption needs to be queued.
   * @return queueForEncryption
  **/
  public Boolean isQueueForEncryption() {
    return queueForEncryption;
  }
  
  public void setQueueForEncryption(Boolean queueForEncryption) {
    this.queueForEncryption = queueForEncryption;
  }
  
 /**
   * Specifies quota attributes of a volume.
   * @return this
  **/
  public XcVolume withQuota(VolumeQuota quota) {
    this.quota = quota;
    return this;
  }
  
   /**
   * Specifies quota attributes of a volume.
   * @return quota
  **/
  public VolumeQuota getQuota() {
    return quota;
  }
  
  public void setQuota(VolumeQuota quota) {
    this.quota = quota;
  }
  
 /**
   * Specifies rebalancing properties of the volume.
   * @return this
  **/
  public XcVolume withRebalancing(VolumeRebalancing rebalancing) {
    this.rebalancing = rebalancing;
    return this;
  }
  
   /**
   * Specifies rebalancing properties of the volume.
   * @return rebalancing
  **/
  public VolumeRebalancing getRebalancing() {
    return rebalancing;
  }
  
  public void setRebalancing(VolumeRebalancing rebalancing) {
    this.rebalancing = rebalancing;
  }
  
 /**
   * Specifies the naming scheme for scheduled snapshots.
   * @return this
  **/
  public XcVolume withScheduledSnapshotNamingScheme(ScheduledSnapshotNamingSchemeEnum scheduledSnapshotNamingScheme) {
    this.scheduledSnapshotNamingScheme = scheduledSnapshotNamingScheme;
    return this;
  }
  
   /**
   * Specifies the naming scheme for scheduled snapshots.
   * @return scheduledSnapshotNamingScheme
  **/
  public ScheduledSnapshotNamingSchemeEnum getScheduledSnapshotNamingScheme() {
    return scheduledSnapshotNamingScheme;
  }
  
  public void setScheduledSnapshotNamingScheme(ScheduledSnapshotNamingSchemeEnum scheduledSnapshotNamingScheme) {
    this.scheduledSnapshotNamingScheme = scheduledSnapshotNamingScheme;
  }
  
 /**
   * Specifies the total size of the volume.
   * @return this
  **/
  public XcVolume withSize(Long size) {
    // Null clears the size so it is omitted from serialized output; zero would be written as 0.
    this.size = size;
    return this;
  }
  
   /**
   * Specifies the total size of the volume.
   * @return size
  **/
  public Long getSize() {
    return size;
  }
  
  public void setSize(Long size) {
    this.size = size;
  }
  
 /**
   * Specifies the SnapLock attributes for a volume.
   * @return this
  **/
  public XcVolume withSnaplock(VolumeSnaplock snaplock) {
    this.snaplock = snaplock;
    return this;
  }
  
   /**
   * Specifies the SnapLock attributes for a volume.
   * @return snaplock
  **/
  public VolumeSnaplock getSnaplock() {
    return snaplock;
  }
  
  public void setSnaplock(VolumeSnaplock snaplock) {
    this.snaplock = snaplock;
  }
  
 /**
   * Specifies the SnapMirror relationship info of the volume.
   * @return this
  **/
  public XcVolume withSnapmirror(VolumeSnapmirror snapmirror) {
    this.snapmirror = snapmirror;
    return this;
  }
  
   /**
   * Specifies the SnapMirror relationship info of the volume.
   * @return snapmirror
  **/
  public VolumeSnapmirror getSnapmirror() {
    return snapmirror;
  }
  
  public void setSnapmirror(VolumeSnapmirror snapmirror) {
    this.snapmirror = snapmirror;
  }
  
 /**
   * Specifies the snapshot copy count of a volume.
   * @return this
  **/
  public XcVolume withSnapshotCount(Long snapshotCount) {
    this.snapshotCount = snapshotCount;
    return this;
  }
  
   /**
   * Specifies the snapshot copy count of a volume.
   * @return snapshotCount
  **/
  public Long getSnapshotCount() {
    return snapshotCount;
  }
  
  public void setSnapshotCount(Long snapshotCount) {
    this.snapshotCount = snapshotCount;
  }
  
 /**
   * Controls client access to the .snapshot directory. Valid in POST and PATCH.
   * @return this
  **/
  public XcVolume withSnapshotDirectoryAccessEnabled(Boolean snapshotDirectoryAccessEnabled) {
    this.snapshotDirectoryAccessEnabled = snapshotDirectoryAccessEnabled;
    return this;
  }
  
   /**
   * Controls client access to the .snapshot directory. Valid in POST and PATCH.
   * @return snapshotDirectoryAccessEnabled
  **/
  public Boolean isSnapshotDirectoryAccessEnabled() {
    return snapshotDirectoryAccessEnabled;
  }
  
  public void setSnapshotDirectoryAccessEnabled(Boolean snapshotDirectoryAccessEnabled) {
    this.snapshotDirectoryAccessEnabled = snapshotDirectoryAccessEnabled;
  }
  
 /**
   * Specifies whether or not the snapshot locking is enabled on the volume. Valid in POST and PATCH.
   * @return this
  **/
  public XcVolume withSnapshotLockingEnabled(Boolean snapshotLockingEnabled) {
    this.snapshotLockingEnabled = snapshotLockingEnabled;
    return this;
  }
  
   /**
   * Specifies whether or not the snapshot locking is enabled on the volume. Valid in POST and PATCH.
   * @return snapshotLockingEnabled
  **/
  public Boolean isSnapshotLockingEnabled() {
    return snapshotLockingEnabled;
  }
  
  public void setSnapshotLockingEnabled(Boolean snapshotLockingEnabled) {
    this.snapshotLockingEnabled = snapshotLockingEnabled;
  }
  
 /**
   * Specifies the volume snapshot policy properties.
   * @return this
  **/
  public XcVolume withSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }
  
   /**
   * Specifies the volume snapshot policy properties.
   * @return snapshotPolicy
  **/
  public SnapshotPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }
  
  public void setSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }
  
 /**
   * Specifies space attributes such as size, available space, used space, and snapshot reserve of volume.
   * @return this
  **/
  public XcVolume withSpace(VolumeSpace1 space) {
    this.space = space;
    return this;
  }
  
   /**
   * Specifies space attributes such as size, available space, used space, and snapshot reserve of volume.
   * @return space
  **/
  public VolumeSpace1 getSpace() {
    return space;
  }
  
  public void setSpace(VolumeSpace1 space) {
    this.space = space;
  }
  
 /**
   * The operational state of the volume.
   * @return this
  **/
  public XcVolume withState(StateEnum state) {
    // state appears in all three field lists, so a value set here can go into create and change
    // requests.
    this.state = state;
    return this;
  }
  
   /**
   * The operational state of the volume.
   * @return state
  **/
  public StateEnum getState() {
    return state;
  }
  
  public void setState(StateEnum state) {
    this.state = state;
  }
  
 /**
   * Performance numbers, such as IOPS latency and throughput.
   * @return this
  **/
  public XcVolume withStatistics(VolumeStatistics statistics) {
    this.statistics = statistics;
    return this;
  }
  
   /**
   * Performance numbers, such as IOPS latency and throughput.
   * @return statistics
  **/
  public VolumeStatistics getStatistics() {
    return statistics;
  }
  
  public void setStatistics(VolumeStatistics statistics) {
    this.statistics = statistics;
  }
  
 /**
   * Adds an entry to the status of the volume.
   * @return this
  **/
  public XcVolume addStatusItem(String statusItem) {
    // Creates the status list on demand; copyFields later shares this same list with any target it
    // is copied into.
    if (status == null) {
      status = new ArrayList<String>();
    }
    status.add(statusItem);
    return this;
  }
  
  /**
   * Specifies the status of the volume.
   * @return this
  **/
  public XcVolume withStatus(List<String> status) {
    this.status = status;
    return this;
  }
  
   /**
   * Specifies the status of the volume.
   * @return status
  **/
  public List<String> getStatus() {
    return status;
  }
  
  public void setStatus(List<String> status) {
    this.status = status;
  }
  
 /**
   * Specifies the style of the volume.
   * @return this
  **/
  public XcVolume withStyle(StyleEnum style) {
    this.style = style;
    return this;
  }
  
   /**
   * Specifies the style of the volume.
   * @return style
  **/
  public StyleEnum getStyle() {
    return style;
  }
  
  public void setStyle(StyleEnum style) {
    this.style = style;
  }
  
 /**
   * The SVM of the volume.
   * @return this
  **/
  public XcVolume withSvm(Svm svm) {
    this.svm = svm;
    return this;
  }
  
   /**
   * The SVM of the volume.
   * @return svm
  **/
  public Svm getSvm() {
    return svm;
  }
  
  public void setSvm(Svm svm) {
    this.svm = svm;
  }
  
 /**
   * Specifies the tiering placement settings for the volume. Valid in POST and PATCH.
   * @return this
  **/
  public XcVolume withTiering(VolumeTiering tiering) {
    this.tiering = tiering;
    return this;
  }
  
   /**
   * Specifies the tiering placement settings for the volume. Valid in POST and PATCH.
   * @return tiering
  **/
  public VolumeTiering getTiering() {
    return tiering;
  }
  
  public void setTiering(VolumeTiering tiering) {
    this.tiering = tiering;
  }
  
 /**
   * Specifies the type of the volume. It cannot be modified using PATCH.
   * @return this
  **/
  public XcVolume withType(TypeEnum type) {
    // type is in the postable list but not the patchable one.
    this.type = type;
    return this;
  }
  
   /**
   * Specifies the type of the volume. It cannot be modified using PATCH.
   * @return type
  **/
  public TypeEnum getType() {
    return type;
  }
  
  public void setType(TypeEnum type) {
    this.type = type;
  }
  
 /**
   * Controls whether to create the volume from mirrored aggregates or unmirrored aggregates.
   * @return this
  **/
  public XcVolume withUseMirroredAggregates(Boolean useMirroredAggregates) {
    this.useMirroredAggregates = useMirroredAggregates;
    return this;
  }
  
   /**
   * Controls whether to create the volume from mirrored aggregates or unmirrored aggregates.
   * @return useMirroredAggregates
  **/
  public Boolean isUseMirroredAggregates() {
    return useMirroredAggregates;
  }
  
  public void setUseMirroredAggregates(Boolean useMirroredAggregates) {
    this.useMirroredAggregates = useMirroredAggregates;
  }
  
 /**
   * A unique identifier for the volume.
   * @return this
  **/
  public XcVolume withUuid(String uuid) {
    // uuid is gettable only and is not among keys(), so it never becomes part of a location here.
    this.uuid = uuid;
    return this;
  }
  
   /**
   * A unique identifier for the volume.
   * @return uuid
  **/
  public String getUuid() {
    return uuid;
  }
  
  public void setUuid(String uuid) {
    this.uuid = uuid;
  }
  
  /**
   * Copies all fields of resourceB into resourceA.
   */
  public static void copyFields(XcVolume resourceA, XcVolume resourceB) {
    if (resourceA == null) {
      resourceA = new XcVolume();
    }
    // Each exposed field of resourceB is assigned into resourceA, nulls included, so A ends up
    // mirroring B instead of merging with it. With a null resourceB the instanceof test fails and
    // nothing is copied. After the setters run, nested objects and the status list are shared by
    // reference.
    if (resourceA instanceof XcVolume && resourceB instanceof XcVolume) {
      XcVolume xcVolumeA = resourceA;
      XcVolume xcVolumeB = resourceB;
                  // The nested copy runs on A's current object before A's reference is replaced
                  // with B's own object on the next line.
                  SelfLink.copyFields(xcVolumeA.getLinks(), xcVolumeB.getLinks());
        xcVolumeA.setLinks(xcVolumeB.getLinks());
        xcVolumeA.setAccessTimeEnabled(xcVolumeB.isAccessTimeEnabled());
                  VolumeActivityTracking.copyFields(xcVolumeA.getActivityTracking(), xcVolumeB.getActivityTracking());
        xcVolumeA.setActivityTracking(xcVolumeB.getActivityTracking());
        // A new ArrayList wraps the source elements, so adding to either list later leaves the
        // other alone; the Aggregate objects themselves are shared.
        xcVolumeA.setAggregates(xcVolumeB.getAggregates() != null ? new ArrayList<Aggregate>(xcVolumeB.getAggregates()) : null);
                  VolumeAnalytics.copyFields(xcVolumeA.getAnalytics(), xcVolumeB.getAnalytics());
        xcVolumeA.setAnalytics(xcVolumeB.getAnalytics());
                  AntiRansomwareVolume.copyFields(xcVolumeA.getAntiRansomware(), xcVolumeB.getAntiRansomware());
        xcVolumeA.setAntiRansomware(xcVolumeB.getAntiRansomware());
        xcVolumeA.setAntiRansomwareState(xcVolumeB.getAntiRansomwareState());
                  VolumeApplication.copyFields(xcVolumeA.getApplication(), xcVolumeB.getApplication());
        xcVolumeA.setApplication(xcVolumeB.getApplication());
                  VolumeAsynchronousDirectoryDelete.copyFields(xcVolumeA.getAsynchronousDirectoryDelete(), xcVolumeB.getAsynchronousDirectoryDelete());
        xcVolumeA.setAsynchronousDirectoryDelete(xcVolumeB.getAsynchronousDirectoryDelete());
                  VolumeAutosize.copyFields(xcVolumeA.getAutosize(), xcVolumeB.getAutosize());
        xcVolumeA.setAutosize(xcVolumeB.getAutosize());
                  VolumeClone.copyFields(xcVolumeA.getClone(), xcVolumeB.getClone());
        xcVolumeA.setClone(xcVolumeB.getClone());
        xcVolumeA.setCloudRetrievalPolicy(xcVolumeB.getCloudRetrievalPolicy());
        xcVolumeA.setComment(xcVolumeB.getComment());
                  VolumeConsistencyGroup.copyFields(xcVolumeA.getConsistencyGroup(), xcVolumeB.getConsistencyGroup());
        xcVolumeA.setConsistencyGroup(xcVolumeB.getConsistencyGroup());
        // Same treatment as aggregates: a separate list over the same constituent objects, or null
        // when the source has none.
        xcVolumeA.setConstituents(xcVolumeB.getConstituents() != null ? new ArrayList<VolumeConstituents>(xcVolumeB.getConstituents()) : null);
        xcVolumeA.setConstituentsPerAggregate(xcVolumeB.getConstituentsPerAggregate());
        xcVolumeA.setConvertUnicode(xcVolumeB.isConvertUnicode());
        xcVolumeA.setCreateTime(xcVolumeB.getCreateTime());
                  VolumeEfficiency.copyFields(xcVolumeA.getEfficiency(), xcVolumeB.getEfficiency());
        xcVolumeA.setEfficiency(xcVolumeB.getEfficiency());
                  VolumeEncryption.copyFields(xcVolumeA.getEncryption(), xcVolumeB.getEncryption());
        xcVolumeA.setEncryption(xcVolumeB.getEncryption());
                  VolumeErrorState.copyFields(xcVolumeA.getErrorState(), xcVolumeB.getErrorState());
        xcVolumeA.setErrorState(xcVolumeB.getErrorState());
                  VolumeFiles.copyFields(xcVolumeA.getFiles(), xcVolumeB.getFiles());
        xcVolumeA.setFiles(xcVolumeB.getFiles());
                  VolumeFlashPool.copyFields(xcVolumeA.getFlashPool(), xcVolumeB.getFlashPool());
        xcVolumeA.setFlashPool(xcVolumeB.getFlashPool());
        xcVolumeA.setFlexcacheEndpointType(xcVolumeB.getFlexcacheEndpointType());
                  VolumeFlexgroup.copyFields(xcVolumeA.getFlexgroup(), xcVolumeB.getFlexgroup());
        xcVolumeA.setFlexgroup(xcVolumeB.getFlexgroup());
        xcVolumeA.setGranularData(xcVolumeB.isGranularData());
                  VolumeGuarantee.copyFields(xcVolumeA.getGuarantee(), xcVolumeB.getGuarantee());
        xcVolumeA.setGuarantee(xcVolumeB.getGuarantee());
                  VolumeIdcsScanner.copyFields(xcVolumeA.getIdcsScanner(), xcVolumeB.getIdcsScanner());
        xcVolumeA.setIdcsScanner(xcVolumeB.getIdcsScanner());
        xcVolumeA.setIsObjectStore(xcVolumeB.isIsObjectStore());
        xcVolumeA.setIsSvmRoot(xcVolumeB.isIsSvmRoot());
        xcVolumeA.setLanguage(xcVolumeB.getLanguage());
        xcVolumeA.setMaxDirSize(xcVolumeB.getMaxDirSize());
                  VolumeMetrics.copyFields(xcVolumeA.getMetric(), xcVolumeB.getMetric());
        xcVolumeA.setMetric(xcVolumeB.getMetric());
                  VolumeMovement1.copyFields(xcVolumeA.getMovement(), xcVolumeB.getMovement());
        xcVolumeA.setMovement(xcVolumeB.getMovement());
        xcVolumeA.setMsid(xcVolumeB.getMsid());
        xcVolumeA.setName(xcVolumeB.getName());
                  VolumeNas.copyFields(xcVolumeA.getNas(), xcVolumeB.getNas());
        xcVolumeA.setNas(xcVolumeB.getNas());
                  VolumeQos.copyFields(xcVolumeA.getQos(), xcVolumeB.getQos());
        xcVolumeA.setQos(xcVolumeB.getQos());
        xcVolumeA.setQueueForEncryption(xcVolumeB.isQueueForEncryption());
                  VolumeQuota.copyFields(xcVolumeA.getQuota(), xcVolumeB.getQuota());
        xcVolumeA.setQuota(xcVolumeB.getQuota());
                  VolumeRebalancing.copyFields(xcVolumeA.getRebalancing(), xcVolumeB.getRebalancing());
        xcVolumeA.setRebalancing(xcVolumeB.getRebalancing());
        xcVolumeA.setScheduledSnapshotNamingScheme(xcVolumeB.getScheduledSnapshotNamingScheme());
        xcVolumeA.setSize(xcVolumeB.getSize());
                  VolumeSnaplock.copyFields(xcVolumeA.getSnaplock(), xcVolumeB.getSnaplock());
        xcVolumeA.setSnaplock(xcVolumeB.getSnaplock());
                  VolumeSnapmirror.copyFields(xcVolumeA.getSnapmirror(), xcVolumeB.getSnapmirror());
        xcVolumeA.setSnapmirror(xcVolumeB.getSnapmirror());
        xcVolumeA.setSnapshotCount(xcVolumeB.getSnapshotCount());
        xcVolumeA.setSnapshotDirectoryAccessEnabled(xcVolumeB.isSnapshotDirectoryAccessEnabled());
        xcVolumeA.setSnapshotLockingEnabled(xcVolumeB.isSnapshotLockingEnabled());
                  SnapshotPolicy.copyFields(xcVolumeA.getSnapshotPolicy(), xcVolumeB.getSnapshotPolicy());
        xcVolumeA.setSnapshotPolicy(xcVolumeB.getSnapshotPolicy());
                  VolumeSpace1.copyFields(xcVolumeA.getSpace(), xcVolumeB.getSpace());
        xcVolumeA.setSpace(xcVolumeB.getSpace());
        xcVolumeA.setState(xcVolumeB.getState());
                  VolumeStatistics.copyFields(xcVolumeA.getStatistics(), xcVolumeB.getStatistics());
        xcVolumeA.setStatistics(xcVolumeB.getStatistics());
        // Assigned directly, unlike aggregates and constituents, so both volumes hold the same
        // status list after the copy.
        xcVolumeA.setStatus(xcVolumeB.getStatus());
        xcVolumeA.setStyle(xcVolumeB.getStyle());
                  Svm.copyFields(xcVolumeA.getSvm(), xcVolumeB.getSvm());
        xcVolumeA.setSvm(xcVolumeB.getSvm());
                  VolumeTiering.copyFields(xcVolumeA.getTiering(), xcVolumeB.getTiering());
        xcVolumeA.setTiering(xcVolumeB.getTiering());
        xcVolumeA.setType(xcVolumeB.getType());
        xcVolumeA.setUseMirroredAggregates(xcVolumeB.isUseMirroredAggregates());
        xcVolumeA.setUuid(xcVolumeB.getUuid());
          }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // Compares every exposed field with Objects.equals, treating two nulls as equal; only the
    // fields declared here take part. The exact class must match, so an instance of a subclass
    // never equals an XcVolume.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    XcVolume other = (XcVolume) o;
    // Nested types compare through their own equals, and lists compare element by element in
    // order, so the same aggregates in a different order make two volumes unequal.
    return Objects.equals(links, other.links) &&
          Objects.equals(accessTimeEnabled, other.accessTimeEnabled) &&
          Objects.equals(activityTracking, other.activityTracking) &&
          Objects.equals(aggregates, other.aggregates) &&
          Objects.equals(analytics, other.analytics) &&
          Objects.equals(antiRansomware, other.antiRansomware) &&
          Objects.equals(antiRansomwareState, other.antiRansomwareState) &&
          Objects.equals(application, other.application) &&
          Objects.equals(asynchronousDirectoryDelete, other.asynchronousDirectoryDelete) &&
          Objects.equals(autosize, other.autosize) &&
          Objects.equals(clone, other.clone) &&
          Objects.equals(cloudRetrievalPolicy, other.cloudRetrievalPolicy) &&
          Objects.equals(comment, other.comment) &&
          Objects.equals(consistencyGroup, other.consistencyGroup) &&
          Objects.equals(constituents, other.constituents) &&
          Objects.equals(constituentsPerAggregate, other.constituentsPerAggregate) &&
          Objects.equals(convertUnicode, other.convertUnicode) &&
          Objects.equals(createTime, other.createTime) &&
          Objects.equals(efficiency, other.efficiency) &&
          Objects.equals(encryption, other.encryption) &&
          Objects.equals(errorState, other.errorState) &&
          Objects.equals(files, other.files) &&
          Objects.equals(flashPool, other.flashPool) &&
          Objects.equals(flexcacheEndpointType, other.flexcacheEndpointType) &&
          Objects.equals(flexgroup, other.flexgroup) &&
          Objects.equals(granularData, other.granularData) &&
          Objects.equals(guarantee, other.guarantee) &&
          Objects.equals(idcsScanner, other.idcsScanner) &&
          Objects.equals(isObjectStore, other.isObjectStore) &&
          Objects.equals(isSvmRoot, other.isSvmRoot) &&
          Objects.equals(language, other.language) &&
          Objects.equals(maxDirSize, other.maxDirSize) &&
          Objects.equals(metric, other.metric) &&
          Objects.equals(movement, other.movement) &&
          Objects.equals(msid, other.msid) &&
          Objects.equals(name, other.name) &&
          Objects.equals(nas, other.nas) &&
          Objects.equals(qos, other.qos) &&
          Objects.equals(queueForEncryption, other.queueForEncryption) &&
          Objects.equals(quota, other.quota) &&
          Objects.equals(rebalancing, other.rebalancing) &&
          Objects.equals(scheduledSnapshotNamingScheme, other.scheduledSnapshotNamingScheme) &&
          Objects.equals(size, other.size) &&
          Objects.equals(snaplock, other.snaplock) &&
          Objects.equals(snapmirror, other.snapmirror) &&
          Objects.equals(snapshotCount, other.snapshotCount) &&
          Objects.equals(snapshotDirectoryAccessEnabled, other.snapshotDirectoryAccessEnabled) &&
          Objects.equals(snapshotLockingEnabled, other.snapshotLockingEnabled) &&
          Objects.equals(snapshotPolicy, other.snapshotPolicy) &&
          Objects.equals(space, other.space) &&
          Objects.equals(state, other.state) &&
          Objects.equals(statistics, other.statistics) &&
          Objects.equals(status, other.status) &&
          Objects.equals(style, other.style) &&
          Objects.equals(svm, other.svm) &&
          Objects.equals(tiering, other.tiering) &&
          Objects.equals(type, other.type) &&
          Objects.equals(useMirroredAggregates, other.useMirroredAggregates) &&
          Objects.equals(uuid, other.uuid);
      }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal volumes hash alike; a field added to one method
    // must be added to the other to keep them consistent.
    return Objects.hash(links, accessTimeEnabled, activityTracking, aggregates, analytics, antiRansomware, antiRansomwareState,
      application, asynchronousDirectoryDelete, autosize, clone, cloudRetrievalPolicy, comment, consistencyGroup,
      constituents, constituentsPerAggregate, convertUnicode, createTime, efficiency, encryption, errorState,
      files, flashPool, flexcacheEndpointType, flexgroup, granularData, guarantee, idcsScanner, isObjectStore,
      isSvmRoot, language, maxDirSize, metric, movement, msid, name, nas, qos, queueForEncryption, quota,
      rebalancing, scheduledSnapshotNamingScheme, size, snaplock, snapmirror, snapshotCount, snapshotDirectoryAccessEnabled,
      snapshotLockingEnabled, snapshotPolicy, space, state, statistics, status, style, svm, tiering, type,
      useMirroredAggregates, uuid);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, printing null for unset ones; nested
    // values pass through toIndentedString so their own lines stay aligned under this object.
    StringBuilder sb = new StringBuilder();
    sb.append("class XcVolume {\n");
    sb.append("    links: ").append(toIndentedString(links)).append("\n");
    sb.append("    accessTimeEnabled: ").append(toIndentedString(accessTimeEnabled)).append("\n");
    sb.append("    activityTracking: ").append(toIndentedString(activityTracking)).append("\n");
    sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
    sb.append("    analytics: ").append(toIndentedString(analytics)).append("\n");
    sb.append("    antiRansomware: ").append(toIndentedString(antiRansomware)).append("\n");
    sb.append("    antiRansomwareState: ").append(toIndentedString(antiRansomwareState)).append("\n");
    sb.append("    application: ").append(toIndentedString(application)).append("\n");
    sb.append("    asynchronousDirectoryDelete: ").append(toIndentedString(asynchronousDirectoryDelete)).append("\n");
    sb.append("    autosize: ").append(toIndentedString(autosize)).append("\n");
    sb.append("    clone: ").append(toIndentedString(clone)).append("\n");
    sb.append("    cloudRetrievalPolicy: ").append(toIndentedString(cloudRetrievalPolicy)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    consistencyGroup: ").append(toIndentedString(consistencyGroup)).append("\n");
    sb.append("    constituents: ").append(toIndentedString(constituents)).append("\n");
    sb.append("    constituentsPerAggregate: ").append(toIndentedString(constituentsPerAggregate)).append("\n");
    sb.append("    convertUnicode: ").append(toIndentedString(convertUnicode)).append("\n");
    sb.append("    createTime: ").append(toIndentedString(createTime)).append("\n");
    sb.append("    efficiency: ").append(toIndentedString(efficiency)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    errorState: ").append(toIndentedString(errorState)).append("\n");
    sb.append("    files: ").append(toIndentedString(files)).append("\n");
    sb.append("    flashPool: ").append(toIndentedString(flashPool)).append("\n");
    sb.append("    flexcacheEndpointType: ").append(toIndentedString(flexcacheEndpointType)).append("\n");
    sb.append("    flexgroup: ").append(toIndentedString(flexgroup)).append("\n");
    sb.append("    granularData: ").append(toIndentedString(granularData)).append("\n");
    sb.append("    guarantee: ").append(toIndentedString(guarantee)).append("\n");
    sb.append("    idcsScanner: ").append(toIndentedString(idcsScanner)).append("\n");
    sb.append("    isObjectStore: ").append(toIndentedString(isObjectStore)).append("\n");
    sb.append("    isSvmRoot: ").append(toIndentedString(isSvmRoot)).append("\n");
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    maxDirSize: ").append(toIndentedString(maxDirSize)).append("\n");
    sb.append("    metric: ").append(toIndentedString(metric)).append("\n");
    sb.append("    movement: ").append(toIndentedString(movement)).append("\n");
    sb.append("    msid: ").append(toIndentedString(msid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nas: ").append(toIndentedString(nas)).append("\n");
    sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
    sb.append("    queueForEncryption: ").append(toIndentedString(queueForEncryption)).append("\n");
    sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
    sb.append("    rebalancing: ").append(toIndentedString(rebalancing)).append("\n");
    sb.append("    scheduledSnapshotNamingScheme: ").append(toIndentedString(scheduledSnapshotNamingScheme)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    snaplock: ").append(toIndentedString(snaplock)).append("\n");
    sb.append("    snapmirror: ").append(toIndentedString(snapmirror)).append("\n");
    sb.append("    snapshotCount: ").append(toIndentedString(snapshotCount)).append("\n");
    sb.append("    snapshotDirectoryAccessEnabled: ").append(toIndentedString(snapshotDirectoryAccessEnabled)).append("\n");
    sb.append("    snapshotLockingEnabled: ").append(toIndentedString(snapshotLockingEnabled)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    space: ").append(toIndentedString(space)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    statistics: ").append(toIndentedString(statistics)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    style: ").append(toIndentedString(style)).append("\n");
    sb.append("    svm: ").append(toIndentedString(svm)).append("\n");
    sb.append("    tiering: ").append(toIndentedString(tiering)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    useMirroredAggregates: ").append(toIndentedString(useMirroredAggregates)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Every newline gains four spaces after it, so a nested value printed on three lines keeps its
    // first line after the label and shifts the other two four columns right; null prints as the
    // word null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
