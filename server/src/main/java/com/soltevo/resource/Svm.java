/*
 * Models one SVM record of the cluster REST API. Gson reads and writes the @Expose fields under
 * their snake_case JSON names, and three nested enums map the API's lowercase strings for
 * language, state and subtype to constants. The class overrides Resource's gettable, postable and
 * patchable field lists and keys(), and wraps post, patch and delete with the static Config
 * settings. A record is built with the with, set and add methods and is identified by uuid alone.
 * copyFields, equals, hashCode and toString each cover the same 18 fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soltevo.connection.core.Config;
import com.soltevo.connection.core.HostConnection;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.connection.core.Resource;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Svm records of the cluster REST API, served at /api/svm/svms.
 */
public class Svm extends Resource implements Serializable {

  /**
   * naSchema holds the record class and naPath the REST collection path. Both are public static
   * fields that are not final.
   */
  public static Class naSchema = Svm.class;
  public static String naPath = "/api/svm/svms";

  @Expose
  @SerializedName("cifs")
  private SvmCifsService cifs;
  @Expose
  @SerializedName("dns")
  private SvmDns dns;
  @Expose
  @SerializedName("fcp")
  private SvmFcp fcp;
  /**
   * The JSON key ip_interfaces maps to the Java name ipInterfaces. The field lists below use this
   * Java form.
   */
  @Expose
  @SerializedName("ip_interfaces")
  private List<IpInterfaceSvm> ipInterfaces;
  @Expose
  @SerializedName("ipspace")
  private Ipspace ipspace;
  @Expose
  @SerializedName("iscsi")
  private SvmIscsi iscsi;
  /**
   * Holds only LanguageEnum constants. Gson turns a JSON string that matches no constant name into
   * null.
   */
  @Expose
  @SerializedName("language")
  private LanguageEnum language;
  @Expose
  @SerializedName("ldap")
  private SvmLdap ldap;
  @Expose
  @SerializedName("name")
  private String name;
  @Expose
  @SerializedName("nfs")
  private SvmNfs nfs;
  @Expose
  @SerializedName("nis")
  private SvmNis nis;
  @Expose
  @SerializedName("nsswitch")
  private SvmNsswitch nsswitch;
  @Expose
  @SerializedName("nvme")
  private SvmNvme nvme;
  @Expose
  @SerializedName("snapshot_policy")
  private SnapshotPolicy snapshotPolicy;
  @Expose
  @SerializedName("state")
  private StateEnum state;
  @Expose
  @SerializedName("subtype")
  private SubtypeEnum subtype;
  @Expose
  @SerializedName("uuid")
  private String uuid;
  @Expose
  @SerializedName("aggregates")
  private List<SvmAggregates> aggregates;

  /**
   * Values of the language field, as the REST API writes them.
   */
  public enum LanguageEnum {

    /**
     * Gson writes the value and reads either the value or the alternate. So both "ar" and "AR"
     * become AR on input, while output is always "ar". Every constant of the three enums follows
     * this lowercase-value, uppercase-alternate pattern.
     */
    @SerializedName(value = "ar", alternate = {"AR"})
    AR("ar"),

    @SerializedName(value = "ar.utf_8", alternate = {"AR_UTF_8"})
    AR_UTF_8("ar.utf_8"),

    @SerializedName(value = "c", alternate = {"C"})
    C("c"),

    @SerializedName(value = "c.utf_8", alternate = {"C_UTF_8"})
    C_UTF_8("c.utf_8"),

    @SerializedName(value = "cs", alternate = {"CS"})
    CS("cs"),

    @SerializedName(value = "cs.utf_8", alternate = {"CS_UTF_8"})
    CS_UTF_8("cs.utf_8"),

    @SerializedName(value = "da", alternate = {"DA"})
    DA("da"),

    @SerializedName(value = "da.utf_8", alternate = {"DA_UTF_8"})
    DA_UTF_8("da.utf_8"),

    @SerializedName(value = "de", alternate = {"DE"})
    DE("de"),

    @SerializedName(value = "de.utf_8", alternate = {"DE_UTF_8"})
    DE_UTF_8("de.utf_8"),

    @SerializedName(value = "en", alternate = {"EN"})
    EN("en"),

    @SerializedName(value = "en.utf_8", alternate = {"EN_UTF_8"})
    EN_UTF_8("en.utf_8"),

    @SerializedName(value = "en_us", alternate = {"EN_US"})
    EN_US("en_us"),

    @SerializedName(value = "en_us.utf_8", alternate = {"EN_US_UTF_8"})
    EN_US_UTF_8("en_us.utf_8"),

    @SerializedName(value = "es", alternate = {"ES"})
    ES("es"),

    @SerializedName(value = "es.utf_8", alternate = {"ES_UTF_8"})
    ES_UTF_8("es.utf_8"),

    @SerializedName(value = "fi", alternate = {"FI"})
    FI("fi"),

    @SerializedName(value = "fi.utf_8", alternate = {"FI_UTF_8"})
    FI_UTF_8("fi.utf_8"),

    @SerializedName(value = "fr", alternate = {"FR"})
    FR("fr"),

    @SerializedName(value = "fr.utf_8", alternate = {"FR_UTF_8"})
    FR_UTF_8("fr.utf_8"),

    @SerializedName(value = "he", alternate = {"HE"})
    HE("he"),

    @SerializedName(value = "he.utf_8", alternate = {"HE_UTF_8"})
    HE_UTF_8("he.utf_8"),

    @SerializedName(value = "hr", alternate = {"HR"})
    HR("hr"),

    @SerializedName(value = "hr.utf_8", alternate = {"HR_UTF_8"})
    HR_UTF_8("hr.utf_8"),

    @SerializedName(value = "hu", alternate = {"HU"})
    HU("hu"),

    @SerializedName(value = "hu.utf_8", alternate = {"HU_UTF_8"})
    HU_UTF_8("hu.utf_8"),

    @SerializedName(value = "it", alternate = {"IT"})
    IT("it"),

    @SerializedName(value = "it.utf_8", alternate = {"IT_UTF_8"})
    IT_UTF_8("it.utf_8"),

    @SerializedName(value = "ja", alternate = {"JA"})
    JA("ja"),

    @SerializedName(value = "ja.utf_8", alternate = {"JA_UTF_8"})
    JA_UTF_8("ja.utf_8"),

    @SerializedName(value = "ja_jp.932", alternate = {"JA_JP_932"})
    JA_JP_932("ja_jp.932"),

    @SerializedName(value = "ja_jp.932.utf_8", alternate = {"JA_JP_932_UTF_8"})
    JA_JP_932_UTF_8("ja_jp.932.utf_8"),

    @SerializedName(value = "ja_jp.pck", alternate = {"JA_JP_PCK"})
    JA_JP_PCK("ja_jp.pck"),

    @SerializedName(value = "ja_jp.pck.utf_8", alternate = {"JA_JP_PCK_UTF_8"})
    JA_JP_PCK_UTF_8("ja_jp.pck.utf_8"),

    @SerializedName(value = "ja_jp.pck_v2", alternate = {"JA_JP_PCK_V2"})
    JA_JP_PCK_V2("ja_jp.pck_v2"),

    @SerializedName(value = "ja_jp.pck_v2.utf_8", alternate = {"JA_JP_PCK_V2_UTF_8"})
    JA_JP_PCK_V2_UTF_8("ja_jp.pck_v2.utf_8"),

    @SerializedName(value = "ja_v1", alternate = {"JA_V1"})
    JA_V1("ja_v1"),

    @SerializedName(value = "ja_v1.utf_8", alternate = {"JA_V1_UTF_8"})
    JA_V1_UTF_8("ja_v1.utf_8"),

    @SerializedName(value = "ko", alternate = {"KO"})
    KO("ko"),

    @SerializedName(value = "ko.utf_8", alternate = {"KO_UTF_8"})
    KO_UTF_8("ko.utf_8"),

    @SerializedName(value = "nl", alternate = {"NL"})
    NL("nl"),

    @SerializedName(value = "nl.utf_8", alternate = {"NL_UTF_8"})
    NL_UTF_8("nl.utf_8"),

    @SerializedName(value = "no", alternate = {"NO"})
    NO("no"),

    @SerializedName(value = "no.utf_8", alternate = {"NO_UTF_8"})
    NO_UTF_8("no.utf_8"),

    @SerializedName(value = "pl", alternate = {"PL"})
    PL("pl"),

    @SerializedName(value = "pl.utf_8", alternate = {"PL_UTF_8"})
    PL_UTF_8("pl.utf_8"),

    @SerializedName(value = "pt", alternate = {"PT"})
    PT("pt"),

    @SerializedName(value = "pt.utf_8", alternate = {"PT_UTF_8"})
    PT_UTF_8("pt.utf_8"),

    @SerializedName(value = "ro", alternate = {"RO"})
    RO("ro"),

    @SerializedName(value = "ro.utf_8", alternate = {"RO_UTF_8"})
    RO_UTF_8("ro.utf_8"),

    @SerializedName(value = "ru", alternate = {"RU"})
    RU("ru"),

    @SerializedName(value = "ru.utf_8", alternate = {"RU_UTF_8"})
    RU_UTF_8("ru.utf_8"),

    @SerializedName(value = "sk", alternate = {"SK"})
    SK("sk"),

    @SerializedName(value = "sk.utf_8", alternate = {"SK_UTF_8"})
    SK_UTF_8("sk.utf_8"),

    @SerializedName(value = "sl", alternate = {"SL"})
    SL("sl"),

    @SerializedName(value = "sl.utf_8", alternate = {"SL_UTF_8"})
    SL_UTF_8("sl.utf_8"),

    @SerializedName(value = "sv", alternate = {"SV"})
    SV("sv"),

    @SerializedName(value = "sv.utf_8", alternate = {"SV_UTF_8"})
    SV_UTF_8("sv.utf_8"),

    @SerializedName(value = "tr", alternate = {"TR"})
    TR("tr"),

    @SerializedName(value = "tr.utf_8", alternate = {"TR_UTF_8"})
    TR_UTF_8("tr.utf_8"),

    @SerializedName(value = "utf8mb4", alternate = {"UTF8MB4"})
    UTF8MB4("utf8mb4"),

    @SerializedName(value = "zh", alternate = {"ZH"})
    ZH("zh"),

    @SerializedName(value = "zh.gbk", alternate = {"ZH_GBK"})
    ZH_GBK("zh.gbk"),

    @SerializedName(value = "zh.gbk.utf_8", alternate = {"ZH_GBK_UTF_8"})
    ZH_GBK_UTF_8("zh.gbk.utf_8"),

    @SerializedName(value = "zh.utf_8", alternate = {"ZH_UTF_8"})
    ZH_UTF_8("zh.utf_8"),

    @SerializedName(value = "zh_tw", alternate = {"ZH_TW"})
    ZH_TW("zh_tw"),

    @SerializedName(value = "zh_tw.big5", alternate = {"ZH_TW_BIG5"})
    ZH_TW_BIG5("zh_tw.big5"),

    @SerializedName(value = "zh_tw.big5.utf_8", alternate = {"ZH_TW_BIG5_UTF_8"})
    ZH_TW_BIG5_UTF_8("zh_tw.big5.utf_8"),

    @SerializedName(value = "zh_tw.utf_8", alternate = {"ZH_TW_UTF_8"})
    ZH_TW_UTF_8("zh_tw.utf_8");

    /**
     * Stores the API spelling, which both toString and fromValue use.
     */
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
     * The constant whose value is the given text, or null.
     */
    public static LanguageEnum fromValue(String text) {
      // Scans the constants in order with a case-sensitive match. fromValue("c.utf_8") returns
      // C_UTF_8, but fromValue("C_UTF_8") and fromValue(null) return null, even though Gson
      // accepts the uppercase alternate.
      for (LanguageEnum b : LanguageEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Values of the state field, as the REST API writes them.
   */
  public enum StateEnum {

    /**
     * The state field appears in the gettable list but not in the postable or patchable lists.
     */
    @SerializedName(value = "starting", alternate = {"STARTING"})
    STARTING("starting"),

    @SerializedName(value = "running", alternate = {"RUNNING"})
    RUNNING("running"),

    @SerializedName(value = "stopping", alternate = {"STOPPING"})
    STOPPING("stopping"),

    @SerializedName(value = "stopped", alternate = {"STOPPED"})
    STOPPED("stopped"),

    @SerializedName(value = "deleting", alternate = {"DELETING"})
    DELETING("deleting");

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
     * The constant whose value is the given text, or null.
     */
    public static StateEnum fromValue(String text) {
      // Same scan as LanguageEnum.fromValue: an exact lowercase match or null.
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Values of the subtype field, as the REST API writes them.
   */
  public enum SubtypeEnum {

    /**
     * The subtype field is in both the postable and patchable lists, unlike state.
     */
    @SerializedName(value = "default", alternate = {"DEFAULT"})
    DEFAULT("default"),

    @SerializedName(value = "dp_destination", alternate = {"DP_DESTINATION"})
    DP_DESTINATION("dp_destination"),

    @SerializedName(value = "sync_source", alternate = {"SYNC_SOURCE"})
    SYNC_SOURCE("sync_source"),

    @SerializedName(value = "sync_destination", alternate = {"SYNC_DESTINATION"})
    SYNC_DESTINATION("sync_destination");

    private String value;

    SubtypeEnum(String value) {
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
     * The constant whose value is the given text, or null.
     */
    public static SubtypeEnum fromValue(String text) {
      for (SubtypeEnum b : SubtypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * The values given are those of the keys, in the order of keys().
   */
  public Svm(String... args) {
    // keys() names only uuid, so a single value corresponds to it.
    super(args);
  }

  /**
   * Uses Java field names such as ipInterfaces and snapshotPolicy rather than JSON keys. All 18
   * fields are listed, in declaration order, in a new list each call.
   */
  @Override
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("cifs");
    gettableFields.add("dns");
    gettableFields.add("fcp");
    gettableFields.add("ipInterfaces");
    gettableFields.add("ipspace");
    gettableFields.add("iscsi");
    gettableFields.add("language");
    gettableFields.add("ldap");
    gettableFields.add("name");
    gettableFields.add("nfs");
    gettableFields.add("nis");
    gettableFields.add("nsswitch");
    gettableFields.add("nvme");
    gettableFields.add("snapshotPolicy");
    gettableFields.add("state");
    gettableFields.add("subtype");
    gettableFields.add("uuid");
    gettableFields.add("aggregates");
    return gettableFields;
  }

  @Override
  protected List<String> getPostableField() {
    // Lists nine of the 18 fields. cifs, fcp, ipInterfaces, iscsi, nfs, nis, nsswitch, state and
    // uuid are missing, so they appear only in the gettable list.
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("dns");
    postableFields.add("ipspace");
    postableFields.add("language");
    postableFields.add("ldap");
    postableFields.add("name");
    postableFields.add("nvme");
    postableFields.add("snapshotPolicy");
    postableFields.add("subtype");
    postableFields.add("aggregates");
    return postableFields;
  }

  @Override
  protected List<String> getPatchableField() {
    // Holds the same nine fields as the postable list, in the same order. The two lists are built
    // separately, so editing one does not change the other.
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("dns");
    patchableFields.add("ipspace");
    patchableFields.add("language");
    patchableFields.add("ldap");
    patchableFields.add("name");
    patchableFields.add("nvme");
    patchableFields.add("snapshotPolicy");
    patchableFields.add("subtype");
    patchableFields.add("aggregates");
    return patchableFields;
  }

  /**
   * The fields that identify one record, as dotted JSON names.
   */
  @Override
  public List<String> keys() {
    // Returns a new single-entry list each call, naming uuid as the only identifying field.
    List<String> list = new ArrayList<>();
    list.add("uuid");
    return list;
  }

  /**
   * POST of this record with the defaults of Config.
   */
  public OntapRestResponse post() throws OntapRestException {
    // Reads Config's static fields at call time, so changing them affects later calls through
    // these wrappers.
    return post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * PATCH of this record with the defaults of Config.
   */
  public OntapRestResponse patch() throws OntapRestException {
    return patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * DELETE of this record with the defaults of Config.
   */
  public OntapRestResponse delete() throws OntapRestException {
    // Unlike post and patch, passes no hydrate flag, only the polling settings.
    return delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
  }

  /**
   * Reads all Svm records, page by page; args are the values of the path keys.
   */
  public static List<Svm> getCollection(HostConnection connection, Map<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
    // Passes Svm.class to the generic reader so it knows which record type to build. queryParam,
    // maxRecords and args pass through unchanged.
    return naGetCollection(connection, queryParam, maxRecords, Svm.class, args);
  }

  /**
   * Reads the Svm records that match the set fields of the query record.
   */
  public static List<Svm> getCollection(HostConnection connection, Svm query, Integer maxRecords, String... args) throws OntapRestException {
    // The query record's set fields take the place of the query-parameter map used by the overload
    // above.
    return naGetCollection(connection, query, maxRecords, Svm.class, args);
  }

  public Svm withCifs(SvmCifsService cifs) {
    this.cifs = cifs;
    return this;
  }

  public SvmCifsService getCifs() {
    return cifs;
  }

  public void setCifs(SvmCifsService cifs) {
    this.cifs = cifs;
  }

  public Svm withDns(SvmDns dns) {
    this.dns = dns;
    return this;
  }

  public SvmDns getDns() {
    return dns;
  }

  public void setDns(SvmDns dns) {
    this.dns = dns;
  }

  public Svm withFcp(SvmFcp fcp) {
    this.fcp = fcp;
    return this;
  }

  public SvmFcp getFcp() {
    return fcp;
  }

  public void setFcp(SvmFcp fcp) {
    this.fcp = fcp;
  }

  /**
   * Creates the list on first use, so adding to a fresh Svm needs no setter first. Otherwise it
   * appends to the stored list, which may be one given to withIpInterfaces and kept without
   * copying, so the caller's list grows too.
   */
  public Svm addIpInterfacesItem(IpInterfaceSvm ipInterfacesItem) {
    if (this.ipInterfaces == null) {
      this.ipInterfaces = new ArrayList<>();
    }
    this.ipInterfaces.add(ipInterfacesItem);
    return this;
  }

  /**
   * Stores the caller's list itself and returns this, so calls chain, as in new
   * Svm().withName("vs1").withLanguage(LanguageEnum.C_UTF_8).
   */
  public Svm withIpInterfaces(List<IpInterfaceSvm> ipInterfaces) {
    this.ipInterfaces = ipInterfaces;
    return this;
  }

  public List<IpInterfaceSvm> getIpInterfaces() {
    return ipInterfaces;
  }

  public void setIpInterfaces(List<IpInterfaceSvm> ipInterfaces) {
    this.ipInterfaces = ipInterfaces;
  }

  public Svm withIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
    return this;
  }

  public Ipspace getIpspace() {
    return ipspace;
  }

  public void setIpspace(Ipspace ipspace) {
    this.ipspace = ipspace;
  }

  public Svm withIscsi(SvmIscsi iscsi) {
    this.iscsi = iscsi;
    return this;
  }

  public SvmIscsi getIscsi() {
    return iscsi;
  }

  public void setIscsi(SvmIscsi iscsi) {
    this.iscsi = iscsi;
  }

  public Svm withLanguage(LanguageEnum language) {
    this.language = language;
    return this;
  }

  public LanguageEnum getLanguage() {
    return language;
  }

  public void setLanguage(LanguageEnum language) {
    this.language = language;
  }

  public Svm withLdap(SvmLdap ldap) {
    this.ldap = ldap;
    return this;
  }

  public SvmLdap getLdap() {
    return ldap;
  }

  public void setLdap(SvmLdap ldap) {
    this.ldap = ldap;
  }

  public Svm withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public Svm withNfs(SvmNfs nfs) {
    this.nfs = nfs;
    return this;
  }

  public SvmNfs getNfs() {
    return nfs;
  }

  public void setNfs(SvmNfs nfs) {
    this.nfs = nfs;
  }

  public Svm withNis(SvmNis nis) {
    this.nis = nis;
    return this;
  }

  public SvmNis getNis() {
    return nis;
  }

  public void setNis(SvmNis nis) {
    this.nis = nis;
  }

  public Svm withNsswitch(SvmNsswitch nsswitch) {
    this.nsswitch = nsswitch;
    return this;
  }

  public SvmNsswitch getNsswitch() {
    return nsswitch;
  }

  public void setNsswitch(SvmNsswitch nsswitch) {
    this.nsswitch = nsswitch;
  }

  public Svm withNvme(SvmNvme nvme) {
    this.nvme = nvme;
    return this;
  }

  public SvmNvme getNvme() {
    return nvme;
  }

  public void setNvme(SvmNvme nvme) {
    this.nvme = nvme;
  }

  public Svm withSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  public SnapshotPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public Svm withState(StateEnum state) {
    this.state = state;
    return this;
  }

  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public Svm withSubtype(SubtypeEnum subtype) {
    this.subtype = subtype;
    return this;
  }

  public SubtypeEnum getSubtype() {
    return subtype;
  }

  public void setSubtype(SubtypeEnum subtype) {
    this.subtype = subtype;
  }

  public Svm withUuid(String uuid) {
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
   * Creates the list lazily, like addIpInterfacesItem, and appends to whatever list is already
   * stored.
   */
  public Svm addAggregatesItem(SvmAggregates aggregatesItem) {
    if (this.aggregates == null) {
      this.aggregates = new ArrayList<>();
    }
    this.aggregates.add(aggregatesItem);
    return this;
  }

  /**
   * The given list is kept as is, not copied.
   */
  public Svm withAggregates(List<SvmAggregates> aggregates) {
    this.aggregates = aggregates;
    return this;
  }

  public List<SvmAggregates> getAggregates() {
    return aggregates;
  }

  public void setAggregates(List<SvmAggregates> aggregates) {
    this.aggregates = aggregates;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Svm resourceA, Svm resourceB) {
    // If either record is null, the whole copy is skipped.
    if (resourceA == null || resourceB == null) {
      return;
    }
    // For each nested record, the nested copyFields first runs on A's current object. A is then
    // pointed at B's object, so A and B share one nested instance afterwards.
    SvmCifsService.copyFields(resourceA.getCifs(), resourceB.getCifs());
    resourceA.setCifs(resourceB.getCifs());
    SvmDns.copyFields(resourceA.getDns(), resourceB.getDns());
    resourceA.setDns(resourceB.getDns());
    SvmFcp.copyFields(resourceA.getFcp(), resourceB.getFcp());
    resourceA.setFcp(resourceB.getFcp());
    // The new ArrayList gives A its own list, but its elements are still B's objects. Adding to or
    // removing from one list leaves the other unchanged, and a null list stays null.
    resourceA.setIpInterfaces(resourceB.getIpInterfaces() != null ? new ArrayList<>(resourceB.getIpInterfaces()) : null);
    Ipspace.copyFields(resourceA.getIpspace(), resourceB.getIpspace());
    resourceA.setIpspace(resourceB.getIpspace());
    SvmIscsi.copyFields(resourceA.getIscsi(), resourceB.getIscsi());
    resourceA.setIscsi(resourceB.getIscsi());
    // Enum constants and strings are immutable, so plain assignment suffices.
    resourceA.setLanguage(resourceB.getLanguage());
    SvmLdap.copyFields(resourceA.getLdap(), resourceB.getLdap());
    resourceA.setLdap(resourceB.getLdap());
    resourceA.setName(resourceB.getName());
    SvmNfs.copyFields(resourceA.getNfs(), resourceB.getNfs());
    resourceA.setNfs(resourceB.getNfs());
    SvmNis.copyFields(resourceA.getNis(), resourceB.getNis());
    resourceA.setNis(resourceB.getNis());
    SvmNsswitch.copyFields(resourceA.getNsswitch(), resourceB.getNsswitch());
    resourceA.setNsswitch(resourceB.getNsswitch());
    SvmNvme.copyFields(resourceA.getNvme(), resourceB.getNvme());
    resourceA.setNvme(resourceB.getNvme());
    SnapshotPolicy.copyFields(resourceA.getSnapshotPolicy(), resourceB.getSnapshotPolicy());
    resourceA.setSnapshotPolicy(resourceB.getSnapshotPolicy());
    resourceA.setState(resourceB.getState());
    resourceA.setSubtype(resourceB.getSubtype());
    // Since uuid is the only key, A now carries B's identity.
    resourceA.setUuid(resourceB.getUuid());
    resourceA.setAggregates(resourceB.getAggregates() != null ? new ArrayList<>(resourceB.getAggregates()) : null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Svm other = (Svm) o;
    // Compares all 18 fields with null-safe Objects.equals. Lists must hold equal elements in the
    // same order, and nested records are compared by their own equals.
    return Objects.equals(this.cifs, other.cifs) &&
        Objects.equals(this.dns, other.dns) &&
        Objects.equals(this.fcp, other.fcp) &&
        Objects.equals(this.ipInterfaces, other.ipInterfaces) &&
        Objects.equals(this.ipspace, other.ipspace) &&
        Objects.equals(this.iscsi, other.iscsi) &&
        Objects.equals(this.language, other.language) &&
        Objects.equals(this.ldap, other.ldap) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.nfs, other.nfs) &&
        Objects.equals(this.nis, other.nis) &&
        Objects.equals(this.nsswitch, other.nsswitch) &&
        Objects.equals(this.nvme, other.nvme) &&
        Objects.equals(this.snapshotPolicy, other.snapshotPolicy) &&
        Objects.equals(this.state, other.state) &&
        Objects.equals(this.subtype, other.subtype) &&
        Objects.equals(this.uuid, other.uuid) &&
        Objects.equals(this.aggregates, other.aggregates);
  }

  @Override
  public int hashCode() {
    // Hashes the same 18 fields that equals compares, so equal records give equal hash codes.
    // Changing a field after storing the record in a HashSet or as a HashMap key changes its hash.
    return Objects.hash(cifs, dns, fcp, ipInterfaces, ipspace, iscsi, language, ldap, name, nfs, nis, nsswitch, nvme, snapshotPolicy, state, subtype, uuid, aggregates);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Svm {\n");
    // Nested records and lists go through toIndentedString, so their multi-line text stays
    // indented under the field label.
    sb.append("    cifs: ").append(toIndentedString(cifs)).append("\n");
    sb.append("    dns: ").append(toIndentedString(dns)).append("\n");
    sb.append("    fcp: ").append(toIndentedString(fcp)).append("\n");
    sb.append("    ipInterfaces: ").append(toIndentedString(ipInterfaces)).append("\n");
    sb.append("    ipspace: ").append(toIndentedString(ipspace)).append("\n");
    sb.append("    iscsi: ").append(toIndentedString(iscsi)).append("\n");
    // Enum fields print their API value through the enums' toString, for example c.utf_8 rather
    // than C_UTF_8.
    sb.append("    language: ").append(toIndentedString(language)).append("\n");
    sb.append("    ldap: ").append(toIndentedString(ldap)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    nfs: ").append(toIndentedString(nfs)).append("\n");
    sb.append("    nis: ").append(toIndentedString(nis)).append("\n");
    sb.append("    nsswitch: ").append(toIndentedString(nsswitch)).append("\n");
    sb.append("    nvme: ").append(toIndentedString(nvme)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    subtype: ").append(toIndentedString(subtype)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    aggregates: ").append(toIndentedString(aggregates)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Returns "null" for a missing field. Otherwise it inserts four spaces after every newline, so
   * "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" and nests under the outer
   * field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
