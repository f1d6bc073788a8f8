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
import com.soltevo.connection.core.Config;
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
 * Volume
 */

public class Volume extends Resource implements Serializable {
    /**
     * naSchema is the class every Gson parse in this file builds into. naPath is the collection
     * path that getPathKeys and naGetLocation read on every call. Both are static, so a change to
     * either affects every Volume instance.
     */
    public static Class naSchema = Volume.class;
    public static String naPath = "/api/storage/volumes";
    private static final NALogger LOG = NALogger.getLogger(Volume.class);

    /**
     * The _links property of the Volume.
     */
    @SerializedName("_links")
    @Expose
    private SelfLink links = null;
    /**
     * Specifies whether to update the file access time when the file is read. This optional property is not supported on FlexGroup volumes.  Valid in POST or PATCH.
     */
    @SerializedName("access_time_enabled")
    @Expose
    private Boolean accessTimeEnabled = null;
    /**
     * The activityTracking property of the Volume.
     */
    @SerializedName("activity_tracking")
    @Expose
    private VolumeActivityTracking activityTracking = null;
    /**
     * Aggregate hosting the volume. Required in POST when creating a FlexVol volume. Optional for POST if using a FlexGroup volume. Without a specific aggregate or list of aggregates set, the API chooses up to 10 aggregates with the most available space. These aggregates are selected from the set of the most recently created aggregate for each node in the cluster. The behavior changes when a list of aggregates are specified. The API uses all recently created aggregate in the list. Cloud Volumes ONTAP uses all aggregates provided in the list because it requires operator choice, rather than an automatic deployment of FlexGroup volume constituents. When using this property for the POST method, combining a single value with the `constituents_per_aggregate` property is then allowed. For more information, see documentation regarding POST APIs associated with FlexGroup volumes.
     */
    @SerializedName("aggregates")
    @Expose
    private List<Aggregate> aggregates = null;
    /**
     * The analytics property of the Volume.
     */
    @SerializedName("analytics")
    @Expose
    private VolumeAnalytics analytics = null;
    /**
     * The antiRansomware property of the Volume.
     */
    @SerializedName("anti_ransomware")
    @Expose
    private AntiRansomwareVolume antiRansomware = null;
    /**
     * Anti-ransomware state management. Valid enable-paused, disable-in-progress and paused states indicate the transitional states internal to the system during enable/disable operations.
     */
    public enum AntiRansomwareStateEnum {
        
        
        /**
         * Gson writes the lowercase value and on reading also accepts the constant name through
         * alternate, so both "dry_run" and "DRY_RUN" map to DRY_RUN. A JSON string that matches
         * neither leaves the field null instead of failing the parse.
         */
        @SerializedName(value="disabled", alternate={"DISABLED"})
        DISABLED("disabled"),
        
        
        @SerializedName(value="enabled", alternate={"ENABLED"})
        ENABLED("enabled"),
        
        
        @SerializedName(value="dry_run", alternate={"DRY_RUN"})
        DRY_RUN("dry_run"),
        
        
        @SerializedName(value="paused", alternate={"PAUSED"})
        PAUSED("paused"),
        
        
        @SerializedName(value="disable_in_progress", alternate={"DISABLE_IN_PROGRESS"})
        DISABLE_IN_PROGRESS("disable_in_progress"),
        
        
        @SerializedName(value="enable_paused", alternate={"ENABLE_PAUSED"})
        ENABLE_PAUSED("enable_paused"),
        
        
        @SerializedName(value="dry_run_paused", alternate={"DRY_RUN_PAUSED"})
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
            // Returns the wire value, not the constant name, so String.valueOf and string
            // concatenation give "dry_run" rather than "DRY_RUN".
            return String.valueOf(value);
        }

        /**
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static AntiRansomwareStateEnum fromValue(String text) {
            // The match is exact and case-sensitive against the lowercase value, which is stricter
            // than Gson's reading. "DRY_RUN" and a null text both return null.
            for (AntiRansomwareStateEnum b : AntiRansomwareStateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Anti-ransomware state management. Valid enable-paused, disable-in-progress and paused states indicate the transitional states internal to the system during enable/disable operations.
     */
    @SerializedName("anti_ransomware_state")
    @Expose
    private AntiRansomwareStateEnum antiRansomwareState = null;
    /**
     * The application property of the Volume.
     */
    @SerializedName("application")
    @Expose
    private VolumeApplication application = null;
    /**
     * The asynchronousDirectoryDelete property of the Volume.
     */
    @SerializedName("asynchronous_directory_delete")
    @Expose
    private VolumeAsynchronousDirectoryDelete asynchronousDirectoryDelete = null;
    /**
     * The autosize property of the Volume.
     */
    @SerializedName("autosize")
    @Expose
    private VolumeAutosize autosize = null;
    /**
     * The clone property of the Volume.
     */
    @SerializedName("clone")
    @Expose
    private VolumeClone clone = null;
    /**
     * Cloud retrieval policy for volumes using FabricPool.  Valid in POST or PATCH.  * default — Default policy * on_read — Read all data from the cloud tier as required * never — Never retrieve data from the cloud tier * promote — Move all cloud data associated with the volume to the performance tier   The following list provides a more detailed explanation of the possible values:
     */
    public enum CloudRetrievalPolicyEnum {
        
        
        /**
         * As with every enum here, reading accepts the lowercase value or the constant name, and
         * writing uses the lowercase value. Example: "ON_READ" and "on_read" both read as ON_READ.
         */
        @SerializedName(value="default", alternate={"DEFAULT"})
        DEFAULT("default"),
        
        
        @SerializedName(value="on_read", alternate={"ON_READ"})
        ON_READ("on_read"),
        
        
        @SerializedName(value="never", alternate={"NEVER"})
        NEVER("never"),
        
        
        @SerializedName(value="promote", alternate={"PROMOTE"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static CloudRetrievalPolicyEnum fromValue(String text) {
            // Only the exact lowercase value matches. "ON_READ" and null return null.
            for (CloudRetrievalPolicyEnum b : CloudRetrievalPolicyEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Cloud retrieval policy for volumes using FabricPool.  Valid in POST or PATCH.  * default — Default policy * on_read — Read all data from the cloud tier as required * never — Never retrieve data from the cloud tier * promote — Move all cloud data associated with the volume to the performance tier   The following list provides a more detailed explanation of the possible values:
     */
    @SerializedName("cloud_retrieval_policy")
    @Expose
    private CloudRetrievalPolicyEnum cloudRetrievalPolicy = null;
    /**
     * A comment associated with the volume.  Valid in POST or PATCH.
     */
    @SerializedName("comment")
    @Expose
    private String comment = null;
    /**
     * The consistencyGroup property of the Volume.
     */
    @SerializedName("consistency_group")
    @Expose
    private VolumeConsistencyGroup consistencyGroup = null;
    /**
     * List of constituent instances for a FlexGroup volume. Returned where provisioning is performed across multiple nodes and aggregates. For POST usage, the instance cannot be used in conjunction with `aggregates`. For more information, see documentation regarding POST APIs associated with FlexGroup volumes. A value can be provided to either `aggregates` or `constituents` but not both.
     */
    @SerializedName("constituents")
    @Expose
    private List<VolumeConstituents> constituents = null;
    /**
     * Constituents per aggregate.  Valid in the POST method for FlexGroup volumes.  An aggregate can contain multiple FlexGroup volume constituents of the same FlexGroup volume, when a FlexGroup volume is created on a cluster with non-FlexGroup volume aggregates and when FlexGroup volumes have been created on a cluster with only one aggregate residing on a node.
     */
    @SerializedName("constituents_per_aggregate")
    @Expose
    private Long constituentsPerAggregate = null;
    /**
     * Specifies whether the volume name must be converted to UTF-8.
     */
    @SerializedName("convert_unicode")
    @Expose
    private Boolean convertUnicode = null;
    /**
     * The time the volume was created.
     */
    @SerializedName("create_time")
    @Expose
    private String createTime = null;
    /**
     * The efficiency property of the Volume.
     */
    @SerializedName("efficiency")
    @Expose
    private VolumeEfficiency efficiency = null;
    /**
     * The encryption property of the Volume.
     */
    @SerializedName("encryption")
    @Expose
    private VolumeEncryption encryption = null;
    /**
     * The errorState property of the Volume.
     */
    @SerializedName("error_state")
    @Expose
    private VolumeErrorState errorState = null;
    /**
     * FlexVol volumes only.
     */
    @SerializedName("files")
    @Expose
    private VolumeFiles files = null;
    /**
     * The flashPool property of the Volume.
     */
    @SerializedName("flash_pool")
    @Expose
    private VolumeFlashPool flashPool = null;
    /**
     * Flexcache endpoint type.  Valid values are:   * none     - Not a FlexCache volume   * cache    - FlexCache volume   * origin   - Origin volume for a FlexCache volume   FlexCache properties are only valid on GET, and are not valid on POST or PATCH.
     */
    public enum FlexcacheEndpointTypeEnum {
        
        
        /**
         * Reading accepts "cache" or "CACHE"; writing always produces "cache".
         */
        @SerializedName(value="none", alternate={"NONE"})
        NONE("none"),
        
        
        @SerializedName(value="cache", alternate={"CACHE"})
        CACHE("cache"),
        
        
        @SerializedName(value="origin", alternate={"ORIGIN"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static FlexcacheEndpointTypeEnum fromValue(String text) {
            // Only the exact lowercase value matches. Other spellings and null return null.
            for (FlexcacheEndpointTypeEnum b : FlexcacheEndpointTypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Flexcache endpoint type.  Valid values are:   * none     - Not a FlexCache volume   * cache    - FlexCache volume   * origin   - Origin volume for a FlexCache volume   FlexCache properties are only valid on GET, and are not valid on POST or PATCH.
     */
    @SerializedName("flexcache_endpoint_type")
    @Expose
    private FlexcacheEndpointTypeEnum flexcacheEndpointType = null;
    /**
     * The flexgroup property of the Volume.
     */
    @SerializedName("flexgroup")
    @Expose
    private VolumeFlexgroup flexgroup = null;
    /**
     * Creates an ONTAP FlexGroup in addition to other ONTAP FlexGroups defined by the call to Flexgroup and Constituent APIs.
     */
    @SerializedName("granular_data")
    @Expose
    private Boolean granularData = null;
    /**
     * The guarantee property of the Volume.
     */
    @SerializedName("guarantee")
    @Expose
    private VolumeGuarantee guarantee = null;
    /**
     * The idcsScanner property of the Volume.
     */
    @SerializedName("idcs_scanner")
    @Expose
    private VolumeIdcsScanner idcsScanner = null;
    /**
     * Specifies whether the volume is being used as an object store, which is exported as an object store server.
     */
    @SerializedName("is_object_store")
    @Expose
    private Boolean isObjectStore = null;
    /**
     * Specifies whether a SVM root volume. Valid in GET.
     */
    @SerializedName("is_svm_root")
    @Expose
    private Boolean isSvmRoot = null;
    /**
     * Default volume language code.  Specifies the default language encoding setting for the volume to be created.  If this optional property is not specified, the language encoding setting defaults to 'C.UTF-8'. Or if there is a non-default setting on the containing SVM, then that value serves as the default.  Example: 'en_US' To see the list of possible storage languages, use the following REST API: '/api/private/cli/vserver/local-unix-user'.  The 'language' column shows the additional language encodings that can be specified. Note that there will be at least two rows per language: one row with the encoding return option as empty, which means retuning the file system name in 8-bit clients; another row with the '.UTF-8' suffix, which means getting the file system name in UTF-8 format in UTF-8 clients.  The Language field cannot be modified after the volume is created.
     */
    public enum LanguageEnum {
        
        
        /**
         * Wire values are lowercase with dots, and the constant names replace the dots with
         * underscores, so C_UTF_8 stands for "c.utf_8". Spellings used in the field doc, such as
         * C.UTF-8 or en_US, match neither the value nor the alternate. Gson then leaves the field
         * null.
         */
        @SerializedName(value="ar", alternate={"AR"})
        AR("ar"),
        
        
        @SerializedName(value="ar.utf_8", alternate={"AR_UTF_8"})
        AR_UTF_8("ar.utf_8"),
        
        
        @SerializedName(value="c", alternate={"C"})
        C("c"),
        
        
        @SerializedName(value="c.utf_8", alternate={"C_UTF_8"})
        C_UTF_8("c.utf_8"),
        
        
        @SerializedName(value="cs", alternate={"CS"})
        CS("cs"),
        
        
        @SerializedName(value="cs.utf_8", alternate={"CS_UTF_8"})
        CS_UTF_8("cs.utf_8"),
        
        
        @SerializedName(value="da", alternate={"DA"})
        DA("da"),
        
        
        @SerializedName(value="da.utf_8", alternate={"DA_UTF_8"})
        DA_UTF_8("da.utf_8"),
        
        
        @SerializedName(value="de", alternate={"DE"})
        DE("de"),
        
        
        @SerializedName(value="de.utf_8", alternate={"DE_UTF_8"})
        DE_UTF_8("de.utf_8"),
        
        
        @SerializedName(value="en", alternate={"EN"})
        EN("en"),
        
        
        @SerializedName(value="en.utf_8", alternate={"EN_UTF_8"})
        EN_UTF_8("en.utf_8"),
        
        
        @SerializedName(value="en_us", alternate={"EN_US"})
        EN_US("en_us"),
        
        
        @SerializedName(value="en_us.utf_8", alternate={"EN_US_UTF_8"})
        EN_US_UTF_8("en_us.utf_8"),
        
        
        @SerializedName(value="es", alternate={"ES"})
        ES("es"),
        
        
        @SerializedName(value="es.utf_8", alternate={"ES_UTF_8"})
        ES_UTF_8("es.utf_8"),
        
        
        @SerializedName(value="fi", alternate={"FI"})
        FI("fi"),
        
        
        @SerializedName(value="fi.utf_8", alternate={"FI_UTF_8"})
        FI_UTF_8("fi.utf_8"),
        
        
        @SerializedName(value="fr", alternate={"FR"})
        FR("fr"), 
        
        
        @SerializedName(value="fr.utf_8", alternate={"FR_UTF_8"})
        FR_UTF_8("fr.utf_8"),
        
        
        @SerializedName(value="he", alternate={"HE"})
        HE("he"),
        
        
        @SerializedName(value="he.utf_8", alternate={"HE_UTF_8"})
        HE_UTF_8("he.utf_8"),
        
        
        @SerializedName(value="hr", alternate={"HR"})
        HR("hr"),
        
        
        @SerializedName(value="hr.utf_8", alternate={"HR_UTF_8"})
        HR_UTF_8("hr.utf_8"),
        
        
        @SerializedName(value="hu", alternate={"HU"})
        HU("hu"),
        
        
        @SerializedName(value="hu.utf_8", alternate={"HU_UTF_8"})
        HU_UTF_8("hu.utf_8"),
        
        
        @SerializedName(value="it", alternate={"IT"})
        IT("it"),
        
        
        @SerializedName(value="it.utf_8", alternate={"IT_UTF_8"})
        IT_UTF_8("it.utf_8"),
        
        
        @SerializedName(value="ja", alternate={"JA"})
        JA("ja"),
        
        
        @SerializedName(value="ja.utf_8", alternate={"JA_UTF_8"})
        JA_UTF_8("ja.utf_8"),
        
        
        @SerializedName(value="ja_jp.932", alternate={"JA_JP_932"})
        JA_JP_932("ja_jp.932"),
        
        
        @SerializedName(value="ja_jp.932.utf_8", alternate={"JA_JP_932_UTF_8"})
        JA_JP_932_UTF_8("ja_jp.932.utf_8"),
        
        
        @SerializedName(value="ja_jp.pck", alternate={"JA_JP_PCK"})
        JA_JP_PCK("ja_jp.pck"),
        
        
        @SerializedName(value="ja_jp.pck.utf_8", alternate={"JA_JP_PCK_UTF_8"})
        JA_JP_PCK_UTF_8("ja_jp.pck.utf_8"),
        
        
        @SerializedName(value="ja_jp.pck_v2", alternate={"JA_JP_PCK_V2"})
        JA_JP_PCK_V2("ja_jp.pck_v2"),
        
        
        @SerializedName(value="ja_jp.pck_v2.utf_8", alternate={"JA_JP_PCK_V2_UTF_8"})
        JA_JP_PCK_V2_UTF_8("ja_jp.pck_v2.utf_8"),
        
        
        @SerializedName(value="ja_v1", alternate={"JA_V1"})
        JA_V1("ja_v1"),
        
        
        @SerializedName(value="ja_v1.utf_8", alternate={"JA_V1_UTF_8"})
        JA_V1_UTF_8("ja_v1.utf_8"),
        
        
        @SerializedName(value="ko", alternate={"KO"})
        KO("ko"),
        
        
        @SerializedName(value="ko.utf_8", alternate={"KO_UTF_8"})
        KO_UTF_8("ko.utf_8"),
        
        
        @SerializedName(value="nl", alternate={"NL"})
        NL("nl"),
        
        
        @SerializedName(value="nl.utf_8", alternate={"NL_UTF_8"})
        NL_UTF_8("nl.utf_8"),
        
        
        @SerializedName(value="no", alternate={"NO"})
        NO("no"),
        
        
        @SerializedName(value="no.utf_8", alternate={"NO_UTF_8"})
        NO_UTF_8("no.utf_8"),
        
        
        @SerializedName(value="pl", alternate={"PL"})
        PL("pl"),
        
        
        @SerializedName(value="pl.utf_8", alternate={"PL_UTF_8"})
        PL_UTF_8("pl.utf_8"),
        
        
        @SerializedName(value="pt", alternate={"PT"})
        PT("pt"),
        
        
        @SerializedName(value="pt.utf_8", alternate={"PT_UTF_8"})
        PT_UTF_8("pt.utf_8"),
        
        
        @SerializedName(value="ro", alternate={"RO"})
        RO("ro"),
        
        
        @SerializedName(value="ro.utf_8", alternate={"RO_UTF_8"})
        RO_UTF_8("ro.utf_8"),
        
        
        @SerializedName(value="ru", alternate={"RU"})
        RU("ru"),
        
        
        @SerializedName(value="ru.utf_8", alternate={"RU_UTF_8"})
        RU_UTF_8("ru.utf_8"),
        
        
        @SerializedName(value="sk", alternate={"SK"})
        SK("sk"),
        
        
        @SerializedName(value="sk.utf_8", alternate={"SK_UTF_8"})
        SK_UTF_8("sk.utf_8"),
        
        
        @SerializedName(value="sl", alternate={"SL"})
        SL("sl"),
        
        
        @SerializedName(value="sl.utf_8", alternate={"SL_UTF_8"})
        SL_UTF_8("sl.utf_8"),
        
        
        @SerializedName(value="sv", alternate={"SV"})
        SV("sv"),
        
        
        @SerializedName(value="sv.utf_8", alternate={"SV_UTF_8"})
        SV_UTF_8("sv.utf_8"),
        
        
        @SerializedName(value="tr", alternate={"TR"})
        TR("tr"),
        
        
        @SerializedName(value="tr.utf_8", alternate={"TR_UTF_8"})
        TR_UTF_8("tr.utf_8"),
        
        
        @SerializedName(value="utf8mb4", alternate={"UTF8MB4"})
        UTF8MB4("utf8mb4"),
        
        
        @SerializedName(value="zh", alternate={"ZH"})
        ZH("zh"),
        
        
        @SerializedName(value="zh.gbk", alternate={"ZH_GBK"})
        ZH_GBK("zh.gbk"),
        
        
        @SerializedName(value="zh.gbk.utf_8", alternate={"ZH_GBK_UTF_8"})
        ZH_GBK_UTF_8("zh.gbk.utf_8"),
        
        
        @SerializedName(value="zh.utf_8", alternate={"ZH_UTF_8"})
        ZH_UTF_8("zh.utf_8"),
        
        
        @SerializedName(value="zh_tw", alternate={"ZH_TW"})
        ZH_TW("zh_tw"),
        
        
        @SerializedName(value="zh_tw.big5", alternate={"ZH_TW_BIG5"})
        ZH_TW_BIG5("zh_tw.big5"),
        
        
        @SerializedName(value="zh_tw.big5.utf_8", alternate={"ZH_TW_BIG5_UTF_8"})
        ZH_TW_BIG5_UTF_8("zh_tw.big5.utf_8"),
        
        
        @SerializedName(value="zh_tw.utf_8", alternate={"ZH_TW_UTF_8"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static LanguageEnum fromValue(String text) {
            // Only the exact lowercase value matches. "C.UTF-8" and "en_US" return null; "c.utf_8"
            // and "en_us" match.
            for (LanguageEnum b : LanguageEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Default volume language code.  Specifies the default language encoding setting for the volume to be created.  If this optional property is not specified, the language encoding setting defaults to 'C.UTF-8'. Or if there is a non-default setting on the containing SVM, then that value serves as the default.  Example: 'en_US' To see the list of possible storage languages, use the following REST API: '/api/private/cli/vserver/local-unix-user'.  The 'language' column shows the additional language encodings that can be specified. Note that there will be at least two rows per language: one row with the encoding return option as empty, which means retuning the file system name in 8-bit clients; another row with the '.UTF-8' suffix, which means getting the file system name in UTF-8 format in UTF-8 clients.  The Language field cannot be modified after the volume is created.
     */
    @SerializedName("language")
    @Expose
    private LanguageEnum language = null;
    /**
     * Maximum directory size in bytes. For the cluster and SVM creation and modification, the property `max_dir_size` is supported. The value of 0 will reset the default raw directory size (+/-2KB). Valid in POST or PATCH for FlexVol volumes except the Data Protection (DP) volume.  Valid in POST or PATCH for FlexGroup volumes except the Data Protection (DP) volume.
     */
    @SerializedName("max_dir_size")
    @Expose
    private Long maxDirSize = null;
    /**
     * The metric property of the Volume.
     */
    @SerializedName("metric")
    @Expose
    private VolumeMetrics metric = null;
    /**
     * The movement property of the Volume.
     */
    @SerializedName("movement")
    @Expose
    private VolumeMovement1 movement = null;
    /**
     * msid property of the Volume.
     */
    @SerializedName("msid")
    @Expose
    private Long msid = null;
    /**
     * Volume name. <br/> The name of volume must start with an alphabetic character (a to z or A to Z) or an underscore (_). The name must be 197 or fewer characters in length for FlexGroups, and 203 or fewer characters in length for all other types of volumes. Volume names must be unique within an SVM.
     */
    @SerializedName("name")
    @Expose
    private String name = null;
    /**
     * The nas property of the Volume.
     */
    @SerializedName("nas")
    @Expose
    private VolumeNas nas = null;
    /**
     * The qos property of the Volume.
     */
    @SerializedName("qos")
    @Expose
    private VolumeQos qos = null;
    /**
     * Defines whether an encryption operation for the volume is queued.
     */
    @SerializedName("queue_for_encryption")
    @Expose
    private Boolean queueForEncryption = null;
    /**
     * The quota property of the Volume.
     */
    @SerializedName("quota")
    @Expose
    private VolumeQuota quota = null;
    /**
     * The rebalancing property of the Volume.
     */
    @SerializedName("rebalancing")
    @Expose
    private VolumeRebalancing rebalancing = null;
    /**
     * This optional property indicates whether scheduled Snapshot copies use create time or ordinal as the suffix of the Snapshot copy name.
     */
    public enum ScheduledSnapshotNamingSchemeEnum {
        
        
        /**
         * Reading accepts "ordinal" or "ORDINAL"; writing always produces "ordinal".
         */
        @SerializedName(value="create_time", alternate={"CREATE_TIME"})
        CREATE_TIME("create_time"),
        
        
        @SerializedName(value="ordinal", alternate={"ORDINAL"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static ScheduledSnapshotNamingSchemeEnum fromValue(String text) {
            // Only the exact lowercase value matches. Other spellings and null return null.
            for (ScheduledSnapshotNamingSchemeEnum b : ScheduledSnapshotNamingSchemeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * This optional property indicates whether scheduled Snapshot copies use create time or ordinal as the suffix of the Snapshot copy name.
     */
    @SerializedName("scheduled_snapshot_naming_scheme")
    @Expose
    private ScheduledSnapshotNamingSchemeEnum scheduledSnapshotNamingScheme = null;
    /**
     * The size property of the Volume.
     */
    @SerializedName("size")
    @Expose
    private Long size = null;
    /**
     * The snaplock property of the Volume.
     */
    @SerializedName("snaplock")
    @Expose
    private VolumeSnaplock snaplock = null;
    /**
     * The snapmirror property of the Volume.
     */
    @SerializedName("snapmirror")
    @Expose
    private VolumeSnapmirror snapmirror = null;
    /**
     * The number of snapshot copies in the volume.
     */
    @SerializedName("snapshot_count")
    @Expose
    private Long snapshotCount = null;
    /**
     * Specifies whether the .snapshot directory is visible.  If the value is "true", the .snapshot directory will be visible. If the value is "false", the .snapshot directory will be hidden.  Valid in POST or PATCH.
     */
    @SerializedName("snapshot_directory_access_enabled")
    @Expose
    private Boolean snapshotDirectoryAccessEnabled = null;
    /**
     * Specifies whether volume Snapshot copy locking is enabled.
     */
    @SerializedName("snapshot_locking_enabled")
    @Expose
    private Boolean snapshotLockingEnabled = null;
    /**
     * The snapshotPolicy property of the Volume.
     */
    @SerializedName("snapshot_policy")
    @Expose
    private SnapshotPolicy snapshotPolicy = null;
    /**
     * The space property of the Volume.
     */
    @SerializedName("space")
    @Expose
    private VolumeSpace1 space = null;
    /**
     * State of the volume. Valid in POST or PATCH.  * online  - The volume is online and available for data access.  * offline - The volume is offline and is not available for data access.  * restricted - The volume is restricted and is available for a limited set of operations, such as parity reconstruction, copy to a tape, and so on.
     */
    public enum StateEnum {
        
        
        /**
         * Reading accepts the lowercase value or the constant name, so "online" and "ONLINE" both
         * read as ONLINE. An unknown state string leaves the field null.
         */
        @SerializedName(value="error", alternate={"ERROR"})
        ERROR("error"),
        
        
        @SerializedName(value="mixed", alternate={"MIXED"})
        MIXED("mixed"),
        
        
        @SerializedName(value="offline", alternate={"OFFLINE"})
        OFFLINE("offline"),
        
        
        @SerializedName(value="online", alternate={"ONLINE"})
        ONLINE("online"),
        
        
        @SerializedName(value="restricted", alternate={"RESTRICTED"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static StateEnum fromValue(String text) {
            // Only the exact lowercase value matches. "ONLINE" and null return null.
            for (StateEnum b : StateEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * State of the volume. Valid in POST or PATCH.  * online  - The volume is online and available for data access.  * offline - The volume is offline and is not available for data access.  * restricted - The volume is restricted and is available for a limited set of operations, such as parity reconstruction, copy to a tape, and so on.
     */
    @SerializedName("state")
    @Expose
    private StateEnum state = null;
    /**
     * The statistics property of the Volume.
     */
    @SerializedName("statistics")
    @Expose
    private VolumeStatistics statistics = null;
    /**
     * Errors associated with the state of the volume.
     */
    @SerializedName("status")
    @Expose
    private List<String> status = null;
    /**
     * Style of the volume: FlexVol volume, FlexGroup volume or FlexGroup constituent.
     */
    public enum StyleEnum {
        
        
        /**
         * Reading accepts the lowercase value or the constant name; writing uses the lowercase
         * value, such as "flexgroup_constituent".
         */
        @SerializedName(value="flexvol", alternate={"FLEXVOL"})
        FLEXVOL("flexvol"),
        
        
        @SerializedName(value="flexgroup", alternate={"FLEXGROUP"})
        FLEXGROUP("flexgroup"),
        
        
        @SerializedName(value="flexgroup_constituent", alternate={"FLEXGROUP_CONSTITUENT"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static StyleEnum fromValue(String text) {
            // Only the exact lowercase value matches. Other spellings and null return null.
            for (StyleEnum b : StyleEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * Style of the volume: FlexVol volume, FlexGroup volume or FlexGroup constituent.
     */
    @SerializedName("style")
    @Expose
    private StyleEnum style = null;
    /**
     * The svm property of the Volume.
     */
    @SerializedName("svm")
    @Expose
    private Svm svm = null;
    /**
     * The tiering property of the Volume.
     */
    @SerializedName("tiering")
    @Expose
    private VolumeTiering tiering = null;
    /**
     * This optional property specifies the volume type. Possible values are:   * rw - read-write volume   * dp - data protection volume   * ls - load-sharing volume   The default value is rw.
     */
    public enum TypeEnum {
        
        
        /**
         * Reading accepts "rw" or "RW"; writing always produces "rw".
         */
        @SerializedName(value="rw", alternate={"RW"})
        RW("rw"),
        
        
        @SerializedName(value="dp", alternate={"DP"})
        DP("dp"),
        
        
        @SerializedName(value="ls", alternate={"LS"})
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
         * Returns the constant whose value matches the given text, or null if none does.
         */
        public static TypeEnum fromValue(String text) {
            // Only the exact lowercase value matches. Other spellings and null return null.
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }
    
    /**
     * This optional property specifies the volume type. Possible values are:   * rw - read-write volume   * dp - data protection volume   * ls - load-sharing volume   The default value is rw.
     */
    @SerializedName("type")
    @Expose
    private TypeEnum type = null;
    /**
     * Specifies whether mirrored aggregates are used for the volume.
     */
    @SerializedName("use_mirrored_aggregates")
    @Expose
    private Boolean useMirroredAggregates = null;
    /**
     * Volume UUID
     */
    @SerializedName("uuid")
    @Expose
    private String uuid;
    

    /**
     * Constructor with optional path specifiers
     */
    
    public Volume(String... args) {
        super(args);
    }
    
    /**
     * List of fields that can be returned by a GET request.
     */
    protected List<String> getGettableField() {
        // Entries are Java field names, not JSON names, and a dot reaches into a field of a nested
        // object. aggregates, snapshotPolicy, svm and statistics are listed by named subfields
        // only; the other nested objects are listed whole.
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
     * List of postable field used during post request
     */
    @Override
    protected List<String> getPostableField() {
        // constituentsPerAggregate and useMirroredAggregates appear here but not in the gettable
        // list. Values the server fills in, such as createTime, isSvmRoot, snapshotCount,
        // statistics, status, links and uuid, are not listed. snapshotPolicy and svm are listed
        // only by name and uuid, without links.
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
     * List of patchable field used during patch request
     */
    @Override
    protected List<String> getPatchableField() {
        // language, svm, type and useMirroredAggregates are not listed here, so of the three lists
        // only the postable one names them. queueForEncryption is the reverse: it is listed here
        // but not in the postable list.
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
     * Keys identifying a Volume, used for generating its instance URL.
     * @return
     */
    @Override
    public List<String> keys() {
        
        // uuid alone identifies one volume. getInstanceLocation appends its value to the
        // collection path.
        List<String> list = new ArrayList<String>();
          
        list.add("uuid");
        return list;
    }

    /**
     * Keys used for making the Path within URL of an Object.
     * Should be a subset of keys.
     * @return
     */
    @Override
    public List<String> getPathKeys() {
        
        List<String> pathKeys = new ArrayList<String>();
        for (String key1 : keys()) {
            if (key1.contains(".")) {
                String[] keyList = key1.split("\\.");
                // A key counts as a path key only if it has exactly two dot-separated parts a.b
                // and naPath contains a[b]. With uuid as the only key and the current naPath, the
                // result is always empty.
                if (keyList.length == 2 && naPath.contains(keyList[0] + "[" + keyList[1] + "]"))
                    pathKeys.add(key1);
            }
        }
        return pathKeys;
    }
    
    /**
     * Build the Volume object from a parsed JsonElement
     * @param jsonElement The JsonElement to be parsed to Java object
     */
    @Override
    public void fromJsonElement(JsonElement jsonElement) {
        // Only @Expose fields are read. JSON members with no matching @SerializedName name are
        // ignored, and naSchema is skipped because it is static and carries no @Expose.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Volume temp = (Volume) gson.fromJson(jsonElement, naSchema);
        // copyFields writes every field of the parsed object into this one, null values included.
        // A field missing from the JSON therefore ends up null here instead of keeping its old
        // value. This call replaces the object's state; it does not merge into it.
        copyFields(this, temp);
    }
    
    /**
     * Get the JsonObject of the last http response
     * @return The JsonObject of last http response
     */
    @Override
    public JsonObject getLastResponseAsObject() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // Parsing the last response into a Volume and serializing it again keeps only members this
        // class declares. Unknown members and null values do not appear in the returned object.
        Volume temp = (Volume) gson.fromJson(getLastResponse().getRootElement(), naSchema);
        
        JsonParser parser = new JsonParser();
        return parser.parse(temp.toJsonString()).getAsJsonObject();
    }

    /**
     * Get the JSON string representation of the Volume object
     * @return The JSON String corresponding to the Java object
     */
    @Override
    public String toJsonString() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // serializeNulls is not enabled, so the output holds only the fields that were set, under
        // their JSON names, in declaration order. Example: a Volume with name vol1 and size
        // 1073741824 gives {"name":"vol1","size":1073741824}.
        return gson.toJson(this);
    }
    
    /**
     * Set the Volume object from a stream
     * @param inputStreamReader The input stream to be parsed to Java object
     */
    public void fromStream(InputStreamReader inputStreamReader) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The reader is wrapped but never closed here; the caller keeps ownership of the stream.
        // As in fromJsonElement, fields missing from the stream become null on this object.
        Volume temp = (Volume) gson.fromJson(new BufferedReader(inputStreamReader), naSchema);
        copyFields(this, temp);
    }
    
    /**
     * Writes the JSON representation of the Volume object to the stream
     * @param outputStreamWriter Stream to write the JSON representation of the object to be written.
     * @return Stream after writing the JSON representation.
     */
    public OutputStreamWriter toJsonStream(OutputStreamWriter outputStreamWriter) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        // The writer is not closed here. It is returned so the caller can write more to it or
        // close it.
        gson.toJson(this, outputStreamWriter);
        return outputStreamWriter;
    }
    
    
    /**
     * Get the Instance location string: the location from naGetLocation followed by
     * the values of the keys that are not path keys.
     * @return
     */
    @Override
    protected String getInstanceLocation() {
        
        if (keys() == null || keys().size() == 0 || "Cluster".equals(naSchema.getSimpleName()) || "FileInfo".equals(naSchema.getSimpleName())) {
            return naGetLocation();
        }
        else {
            // Path keys are already placed inside the path by naGetLocation, so only the other
            // keys are appended as trailing segments. For Volume the path keys are empty and uuid
            // is the only key left.
            List<String> keyDiff = new ArrayList<>(keys());
            keyDiff.removeAll(getPathKeys());

            List<String> keyValue = new ArrayList<>();
            JsonParser parser = new JsonParser();
            // Keys are looked up by their dotted names in this flattened form of the object's own
            // JSON.
            JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");

            // Every non-path key needs a value in this object's JSON. This Gson setup never writes
            // null fields, so if uuid was never set there is no uuid entry to look up. getAsString
            // is then called on null and throws NullPointerException. Set uuid before any call
            // that needs the URL of a single volume.
            for (String naKey : keyDiff) {
                keyValue.add(object.get(naKey).getAsString());
            }
            if( keyValue == null && keyValue.size() <= 0){
                return naGetLocation();
            }
            // Example: with uuid 1234 this gives /api/storage/volumes/1234. Several non-path keys
            // would be joined with slashes in keys() order.
            return naGetLocation()+"/"+String.join("/", keyValue);
        }
    }

    /**
     * Substitutes keys to make Url
     */
    @Override
    protected String naGetLocation() {
        
        // Volume's only key, uuid, has no dot, so this list is empty. The collection path is then
        // returned unchanged.
        List<String> naPathKeys = getPathKeys();
        if (naPathKeys == null || naPathKeys.size() == 0)
            return naPath;
        
        JsonParser parser = new JsonParser();
        JsonObject object = Util.hierarchicalToFlatForRequestBody(parser.parse(toJsonString()).getAsJsonObject(), "");
        String naUrl = naPath;
        for (String pathKey : naPathKeys) {
            if (pathKey.contains(".")) {
                String keyList[] = pathKey.split("\\.");
                // A dotted key a.b fills the placeholder {a[b]}. Example: for key svm.uuid, a path
                // containing {svm[uuid]} and a flattened value x, that placeholder is replaced by
                // x.
                naUrl = naUrl.replace("{"+keyList[0]+"["+keyList[1]+"]}", object.get(pathKey).getAsString());
            }
            else {
                // An undotted key fills the placeholder {key}. getPathKeys only returns keys that
                // contain a dot, so this branch runs only if that rule changes.
                naUrl = naUrl.replace("{"+pathKey+"}", object.get(pathKey).getAsString());
            }
        }
        if ("FileInfo".equals(naSchema.getSimpleName()))
            naUrl = naUrl+'/'+object.get("path").getAsString();
        return naUrl;
    }

    /**
     * Invokes GET request for the Volume object.
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse get() throws OntapRestException {
        return super.get();
    }

    /**
     * Invokes POST request for the Volume object.
     * @param hydrate Flag for hydrate
     * @param poll Flag for poll
     * @param pollTimeout Timeout for polling in seconds
     * @param pollInterval Interval for polling in seconds
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse post(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.post(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Invokes POST request for the Volume object with the settings from Config.
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    public OntapRestResponse post() throws OntapRestException {
        // The Config values are read at each call, so a change to Config applies to later calls
        // made through this method.
        return this.post(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Invokes PATCH request for the Volume object.
     * @param hydrate Flag for hydrate
     * @param poll Flag for poll
     * @param pollTimeout Timeout for polling in seconds
     * @param pollInterval Interval for polling in seconds
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse patch(Boolean hydrate, Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.patch(hydrate, poll, pollTimeout, pollInterval);
    }

    /**
     * Invokes PATCH request for the Volume object with the settings from Config.
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    public OntapRestResponse patch() throws OntapRestException {
        // The Config values are read at each call, as in post().
        return this.patch(Config.hydrate, Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }

    /**
     * Invokes DELETE request for the Volume object.
     * @param poll Flag for poll
     * @param pollTimeout Timeout for polling in seconds
     * @param pollInterval Interval for polling in seconds
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    @Override
    public OntapRestResponse delete(Boolean poll, Integer pollTimeout, Integer pollInterval) throws OntapRestException {
        return super.delete(poll, pollTimeout, pollInterval);
    }

    /**
     * Invokes DELETE request for the Volume object with the settings from Config.
     * @return Response object received through Ontap REST API call
     * @throws OntapRestException
     */
    public OntapRestResponse delete() throws OntapRestException {
        // The Config values are read at each call. DELETE takes no hydrate flag.
        return this.delete(Config.poll, Config.pollTimeoutInSeconds, Config.pollIntervalInSeconds);
    }
    
    /** 
     * Invokes get collection request for Volume.
     * @param connection HostConnection object to be explicitly specified for the REST call. 
     * If not specified, HostConnection configured with Resource.setDefaultConnection will be
     * used.
     * @param queryParam A map which contains key-value pairs for each query parameter to the 
     * rest call.
     * @param maxRecords Maximum number of records to be fetched.
     * @return List of records.
     * @throws OntapRestException
     */
    public static List<Volume> getCollection(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        
        // The sample only turns the path args into the collection URL and supplies a default
        // connection. The Volume records returned are built separately and do not carry these
        // args.
        Volume sample = new Volume(args);
        if ( connection == null ) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            // A map passed in by the caller is used as is, not copied. The max_records entry put
            // below therefore stays in the caller's map after the call.
            queryParam = new HashMap<>();
        }
        // With no connection passed in and none found through the sample, the method returns null
        // instead of an empty list or an exception. Callers must check for null.
        if(connection == null)
            return null;
        try {
            ArrayList<Volume> records = new ArrayList<>();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

            // max_records is always written into the map, so any max_records entry the caller put
            // in queryParam is replaced. It goes into the first request's query only; later
            // requests use each next link as the server returns it. The loop follows next links to
            // the end, so this value sets the page size, not a cap on the list returned. Example:
            // for 250 volumes served 100 per page, three requests are made and all 250 records
            // come back.
            if(maxRecords != null)
                queryParam.put("max_records", maxRecords.toString());
            else
                queryParam.put("max_records", connection.getMaxRecords().toString());

            for (String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // urlBuilder.toString never yields null, so the loop runs at least once. It ends only
            // when a page has no next link.
            while(collectionUrlWithQuery != null) {
                // The client is fetched from the connection for every page rather than once before
                // the loop.
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : "+request.toString());
                // The call is synchronous: each page blocks until its response arrives, so a long
                // listing costs one round trip per page.
                Response response = client.newCall(request).execute();
                OntapRestResponse restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();

                // The error body must contain error.message and a numeric error.code. If either is
                // missing or of another type, this block throws a runtime exception such as
                // NullPointerException or NumberFormatException instead of OntapRestException.
                if (restResponse.isErr()) {
                    // toString on the message element keeps the JSON quotes. A message of entry
                    // not found therefore appears in the exception text as "entry not found",
                    // quotes included.
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").
                            get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().
                            getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                }

                String nextLink = null;
                try {
                    // JsonObject.getAsJsonObject returns null for a missing member. A missing
                    // _links, next or href makes the following call throw NullPointerException,
                    // and that exception is the signal that ends paging.
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch (NullPointerException e) {
                    // no next link: this is the last page
                }
                if(nextLink != null) {
                    collectionUrlWithQuery = connection.getOrigin()+nextLink;
                }
                else
                    collectionUrlWithQuery = null;

                // A page without a records array throws NullPointerException here. Only
                // IOException is caught below, so that exception reaches the caller.
                JsonArray recordArray = rootElement.getAsJsonObject().get("records").getAsJsonArray();
                for (JsonElement record : recordArray) {
                    // Each record becomes a new Volume through fromJsonElement, so members a
                    // record does not contain stay null on that object.
                    Volume obj = new Volume();
                    obj.fromJsonElement(record);
                    records.add(obj);
                }
            }
            return records;
        }catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            // An I/O failure on any page throws away the records gathered from earlier pages and
            // returns null, not a partial list.
            return null;
        }
    }
    
    /** 
     * Invokes get collection request for Volume.
     * @param connection HostConnection object to be explicitly specified for the REST call. 
     * If not specified, HostConnection configured with Resource.setDefaultConnection will be
     * used.
     * @param queryParam A map which contains key-value pairs for each query parameter to the 
     * rest call.
     * @param maxRecords Maximum number of records to be fetched.
     * @return The last response, holding the records of all pages.
     * @throws OntapRestException
     */
    public static OntapRestResponse getCollectionReponse(HostConnection connection, HashMap<String, String> queryParam, Integer maxRecords, String... args) throws OntapRestException {
        
        // The connection, null-return, max_records and paging rules are the same as in
        // getCollection. Here the raw record arrays of all pages are joined into one JSON array,
        // and no Volume objects are built.
        Volume sample = new Volume(args);
        if ( connection == null ) {
            connection = sample.naGetConnection();
        }
        if(queryParam == null) {
            queryParam = new HashMap<>();
        }
        if(connection == null)
            return null;
        try {
            JsonArray cumulativeArray = new JsonArray();
            String collectionUrl = connection.getOrigin() + sample.naGetLocation();
            HttpUrl.Builder urlBuilder = HttpUrl.parse(collectionUrl).newBuilder();

            if(maxRecords != null)
                queryParam.put("max_records", maxRecords.toString());
            else
                queryParam.put("max_records", connection.getMaxRecords().toString());

            for (String key : queryParam.keySet()) {
                urlBuilder.addQueryParameter(key, queryParam.get(key));
            }
            String collectionUrlWithQuery = urlBuilder.toString();
            // This always holds the most recent page's response. The loop runs at least once, so
            // it is non-null when the loop ends.
            OntapRestResponse restResponse = null;
            while(collectionUrlWithQuery != null) {
                OkHttpClient client = connection.getClient();
                Request request = Resource.naGetRequest(connection, collectionUrlWithQuery, "get", null);
                LOG.debug("Request : "+request.toString());
                Response response = client.newCall(request).execute();
                restResponse = new OntapRestResponse(response);
                LOG.debug("Response : "+restResponse.toString());
                JsonElement rootElement = restResponse.getRootElement();

                if (restResponse.isErr()) {
                    String message = restResponse.getRootElement().getAsJsonObject().getAsJsonObject("error").
                            get("message").toString();
                    Integer errorCode = restResponse.getRootElement().getAsJsonObject().
                            getAsJsonObject("error").get("code").getAsInt();
                    throw new OntapRestException("Invalid get collection request with cause : " + message, null, restResponse.getHttpResponseCode(), errorCode);
                }

                String nextLink = null;
                try {
                    nextLink = rootElement.getAsJsonObject().getAsJsonObject("_links").getAsJsonObject("next").get("href").getAsString();
                } catch (NullPointerException e) {
                    // no next link: this is the last page
                }
                if(nextLink != null) {
                    collectionUrlWithQuery = connection.getOrigin()+nextLink;
                }
                else
                    collectionUrlWithQuery = null;

                // Pages are appended in the order they are fetched, so the combined array keeps
                // the server's record order across pages.
                cumulativeArray.addAll(rootElement.getAsJsonObject().get("records").getAsJsonArray());
            }
            // the accumulated records already include the last page, so they replace its records
            restResponse.getRootElement().getAsJsonObject().add("records", cumulativeArray);
            // The returned response belongs to the last page. Its records member now holds every
            // page, but its other top-level members, such as _links, still describe only that last
            // page.
            return restResponse;
        } catch (IOException e) {
            LOG.internal("Error while making get collection request with exception " + e);
            // As in getCollection, an I/O failure returns null and drops whatever was gathered
            // before it.
            return null;
        }
    }

    /** 
     * Invokes get collection request for Volume.
     * @return List of records.
     * @throws OntapRestException
     */
    public static List<Volume> getCollection(String... args) throws OntapRestException {
        // This uses the default connection, no filters, and the connection's own max_records as
        // the page size.
        return getCollection(null, (HashMap<String, String>)null, null, args);
    }
    
    /** 
     * Invokes get collection request for Volume.
     * @param connection HostConnection object to be explicitly specified for the REST call. 
     * If not specified, HostConnection configured with Resource.setDefaultConnection will be
     * used.
     * @param queryVolume Query object formed with fields to be queried.
     * @param maxRecords Maximum number of records to be fetched.
     * @return List of records.
     * @throws OntapRestException
     */
    public static List<Volume> getCollection(HostConnection connection, Volume queryVolume, Integer maxRecords, String... args) throws OntapRestException {
       
        // A null query object means no filters, so every volume is listed.
        if (queryVolume == null) {
            return Volume.getCollection(connection, (HashMap<String, String>)null, maxRecords, args);
        }
        // Null fields are not serialized, so only the fields set on queryVolume become query
        // parameters. They appear under their JSON names, such as snapshot_count, not under Java
        // field names. Example: a query object with only name set to vol1 gives the parameter
        // name=vol1.
        String jsonString = queryVolume.toJsonString();
        
        JsonParser parser = new JsonParser();
        JsonElement jsonElement = parser.parse(jsonString);
        JsonElement flatJsonElement = Util.hierarchicalToFlat(jsonElement.getAsJsonObject(), "");
        
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        Gson gson = new Gson();
        // Gson's string reading turns JSON numbers and booleans into their text, so size 100
        // becomes "100" and a true flag becomes "true" in the map.
        HashMap<String, String> queryMap = gson.fromJson(flatJsonElement, type);
        
        return Volume.getCollection(connection, queryMap, maxRecords, args);
    }
    
    /**
     * links
     *
     * @param links 
     * @return Volume
     */
    public Volume withLinks(SelfLink links) {
        // links appears only in the gettable list, so it is not named in either the postable or
        // the patchable list.
        this.links = links;
        return this;
    }

    /**
     * The _links property of the Volume.
     *
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    public void setLinks(SelfLink links) {
        this.links = links;
    }

    /**
     * Specifies whether to update the file access time when the file is read. This optional property is not supported on FlexGroup volumes.  Valid in POST or PATCH.
     *
     * @param accessTimeEnabled 
     * @return Volume
     */
    public Volume withAccessTimeEnabled(Boolean accessTimeEnabled) {
        this.accessTimeEnabled = accessTimeEnabled;
        return this;
    }

    /**
     * Specifies whether to update the file access time when the file is read. This optional property is not supported on FlexGroup volumes.  Valid in POST or PATCH.
     *
     * @return accessTimeEnabled
     */
    public Boolean isAccessTimeEnabled() {
        // This returns the Boolean wrapper, which is null when the field is unset. Unboxing it to
        // boolean without a check throws NullPointerException; the same holds for the other
        // Boolean getters here.
        return accessTimeEnabled;
    }

    public void setAccessTimeEnabled(Boolean accessTimeEnabled) {
        this.accessTimeEnabled = accessTimeEnabled;
    }

    /**
     * activityTracking
     *
     * @param activityTracking 
     * @return Volume
     */
    public Volume withActivityTracking(VolumeActivityTracking activityTracking) {
        this.activityTracking = activityTracking;
        return this;
    }

    /**
     * The activityTracking property of the Volume.
     *
     * @return activityTracking
     */
    public VolumeActivityTracking getActivityTracking() {
        return activityTracking;
    }

    public void setActivityTracking(VolumeActivityTracking activityTracking) {
        this.activityTracking = activityTracking;
    }

    /**
     * aggregates
     *
     * @param aggregatesItem 
     * @return Volume
     */
    public Volume addAggregatesItem(Aggregate aggregatesItem) {
        // The list is created on the first add. A list set through withAggregates or setAggregates
        // is kept by reference, so adding here also changes the caller's list, and an unmodifiable
        // list makes this add throw.
        if (this.aggregates == null) {
            this.aggregates = new ArrayList<>();
        }
        this.aggregates.add(aggregatesItem);
        return this;
    }

    /**
     * Aggregate hosting the volume. Required in POST when creating a FlexVol volume. Optional for POST if using a FlexGroup volume. Without a specific aggregate or list of aggregates set, the API chooses up to 10 aggregates with the most available space. These aggregates are selected from the set of the most recently created aggregate for each node in the cluster. The behavior changes when a list of aggregates are specified. The API uses all recently created aggregate in the list. Cloud Volumes ONTAP uses all aggregates provided in the list because it requires operator choice, rather than an automatic deployment of FlexGroup volume constituents. When using this property for the POST method, combining a single value with the `constituents_per_aggregate` property is then allowed. For more information, see documentation regarding POST APIs associated with FlexGroup volumes.
     * @param aggregates 
     * @return Volume
     */
    public Volume withAggregates(List<Aggregate> aggregates) {
        // The list is stored by reference, not copied. Later changes made through either reference
        // are visible in both.
        this.aggregates = aggregates;
        return this;
    }

    /**
     * Aggregate hosting the volume. Required in POST when creating a FlexVol volume. Optional for POST if using a FlexGroup volume. Without a specific aggregate or list of aggregates set, the API chooses up to 10 aggregates with the most available space. These aggregates are selected from the set of the most recently created aggregate for each node in the cluster. The behavior changes when a list of aggregates are specified. The API uses all recently created aggregate in the list. Cloud Volumes ONTAP uses all aggregates provided in the list because it requires operator choice, rather than an automatic deployment of FlexGroup volume constituents. When using this property for the POST method, combining a single value with the `constituents_per_aggregate` property is then allowed. For more information, see documentation regarding POST APIs associated with FlexGroup volumes.
     *
     * @return aggregates
     */
    public List<Aggregate> getAggregates() {
        return aggregates;
    }

    public void setAggregates(List<Aggregate> aggregates) {
        this.aggregates = aggregates;
    }

    /**
     * analytics
     *
     * @param analytics 
     * @return Volume
     */
    public Volume withAnalytics(VolumeAnalytics analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     * The analytics property of the Volume.
     *
     * @return analytics
     */
    public VolumeAnalytics getAnalytics() {
        return analytics;
    }

    public void setAnalytics(VolumeAnalytics analytics) {
        this.analytics = analytics;
    }

    /**
     * antiRansomware
     *
     * @param antiRansomware 
     * @return Volume
     */
    public Volume withAntiRansomware(AntiRansomwareVolume antiRansomware) {
        this.antiRansomware = antiRansomware;
        return this;
    }

    /**
     * The antiRansomware property of the Volume.
     *
     * @return antiRansomware
     */
    public AntiRansomwareVolume getAntiRansomware() {
        return antiRansomware;
    }

    public void setAntiRansomware(AntiRansomwareVolume antiRansomware) {
        this.antiRansomware = antiRansomware;
    }

    /**
     * Anti-ransomware state management. Valid enable-paused, disable-in-progress and paused states indicate the transitional states internal to the system during enable/disable operations.
     *
     * @param antiRansomwareState 
     * @return Volume
     */
    public Volume withAntiRansomwareState(AntiRansomwareStateEnum antiRansomwareState) {
        this.antiRansomwareState = antiRansomwareState;
        return this;
    }

    /**
     * Anti-ransomware state management. Valid enable-paused, disable-in-progress and paused states indicate the transitional states internal to the system during enable/disable operations.
     *
     * @return antiRansomwareState
     */
    public AntiRansomwareStateEnum getAntiRansomwareState() {
        return antiRansomwareState;
    }

    public void setAntiRansomwareState(AntiRansomwareStateEnum antiRansomwareState) {
        this.antiRansomwareState = antiRansomwareState;
    }

    /**
     * application
     *
     * @param application 
     * @return Volume
     */
    public Volume withApplication(VolumeApplication application) {
        this.application = application;
        return this;
    }

    /**
     * The application property of the Volume.
     *
     * @return application
     */
    public VolumeApplication getApplication() {
        return application;
    }

    public void setApplication(VolumeApplication application) {
        this.application = application;
    }

    /**
     * asynchronousDirectoryDelete
     *
     * @param asynchronousDirectoryDelete 
     * @return Volume
     */
    public Volume withAsynchronousDirectoryDelete(VolumeAsynchronousDirectoryDelete asynchronousDirectoryDelete) {
        this.asynchronousDirectoryDelete = asynchronousDirectoryDelete;
        return this;
    }

    /**
     * The asynchronousDirectoryDelete property of the Volume.
     *
     * @return asynchronousDirectoryDelete
     */
    public VolumeAsynchronousDirectoryDelete getAsynchronousDirectoryDelete() {
        return asynchronousDirectoryDelete;
    }

    public void setAsynchronousDirectoryDelete(VolumeAsynchronousDirectoryDelete asynchronousDirectoryDelete) {
        this.asynchronousDirectoryDelete = asynchronousDirectoryDelete;
    }

    /**
     * autosize
     *
     * @param autosize 
     * @return Volume
     */
    public Volume withAutosize(VolumeAutosize autosize) {
        this.autosize = autosize;
        return this;
    }

    /**
     * The autosize property of the Volume.
     *
     * @return autosize
     */
    public VolumeAutosize getAutosize() {
        return autosize;
    }

    public void setAutosize(VolumeAutosize autosize) {
        this.autosize = autosize;
    }

    /**
     * clone
     *
     * @param clone 
     * @return Volume
     */
    public Volume withClone(VolumeClone clone) {
        this.clone = clone;
        return this;
    }

    /**
     * Get clone
     *
     * @return clone
     */
    public VolumeClone getClone() {
        return clone;
    }

    public void setClone(VolumeClone clone) {
        this.clone = clone;
    }

    /**
     * Cloud retrieval policy for volumes using FabricPool.  Valid in POST or PATCH.  * default — Default policy * on_read — Read all data from the cloud tier as required * never — Never retrieve data from the cloud tier * promote — Move all cloud data associated with the volume to the performance tier   The following list provides a more detailed explanation of the possible values:
     *
     * @param cloudRetrievalPolicy 
     * @return Volume
     */
    public Volume withCloudRetrievalPolicy(CloudRetrievalPolicyEnum cloudRetrievalPolicy) {
        this.cloudRetrievalPolicy = cloudRetrievalPolicy;
        return this;
    }

    /**
     * Cloud retrieval policy for volumes using FabricPool.  Valid in POST or PATCH.  * default — Default policy * on_read — Read all data from the cloud tier as required * never — Never retrieve data from the cloud tier * promote — Move all cloud data associated with the volume to the performance tier   The following list provides a more detailed explanation of the possible values:
     *
     * @return cloudRetrievalPolicy
     */
    public CloudRetrievalPolicyEnum getCloudRetrievalPolicy() {
        return cloudRetrievalPolicy;
    }

    public void setCloudRetrievalPolicy(CloudRetrievalPolicyEnum cloudRetrievalPolicy) {
        this.cloudRetrievalPolicy = cloudRetrievalPolicy;
    }

    /**
     * A comment associated with the volume.  Valid in POST or PATCH.
     *
     * @param comment 
     * @return Volume
     */
    public Volume withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * A comment associated with the volume.  Valid in POST or PATCH.
     *
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * consistencyGroup
     *
     * @param consistencyGroup 
     * @return Volume
     */
    public Volume withConsistencyGroup(VolumeConsistencyGroup consistencyGroup) {
        this.consistencyGroup = consistencyGroup;
        return this;
    }

    /**
     * The consistencyGroup property of the Volume.
     *
     * @return consistencyGroup
     */
    public VolumeConsistencyGroup getConsistencyGroup() {
        return consistencyGroup;
    }

    public void setConsistencyGroup(VolumeConsistencyGroup consistencyGroup) {
        this.consistencyGroup = consistencyGroup;
    }

    /**
     * constituents
     *
     * @param constituentsItem 
     * @return Volume
     */
    public Volume addConstituentsItem(VolumeConstituents constituentsItem) {
        // The list is created on the first add. A list set through withConstituents is kept by
        // reference, so this add also changes the caller's list.
        if (this.constituents == null) {
            this.constituents = new ArrayList<>();
        }
        this.constituents.add(constituentsItem);
        return this;
    }

    /**
     * List of constituent instances for a FlexGroup volume. Returned where provisioning is performed across multiple nodes and aggregates. For POST usage, the instance cannot be used in conjunction with `aggregates`. For more information, see documentation regarding POST APIs associated with FlexGroup volumes. A value can be provided to either `aggregates` or `constituents` but not both.
     *
     * @param constituents 
     * @return Volume
     */
    public Volume withConstituents(List<VolumeConstituents> constituents) {
        // The list is stored by reference. Nothing here checks the rule that aggregates and
        // constituents are not both given in POST.
        this.constituents = constituents;
        return this;
    }

    /**
     * List of constituent instances for a FlexGroup volume. Returned where provisioning is performed across multiple nodes and aggregates. For POST usage, the instance cannot be used in conjunction with `aggregates`. For more information, see documentation regarding POST APIs associated with FlexGroup volumes. A value can be provided to either `aggregates` or `constituents` but not both.
     *
     * @return constituents
     */
    public List<VolumeConstituents> getConstituents() {
        return constituents;
    }

    public void setConstituents(List<VolumeConstituents> constituents) {
        this.constituents = constituents;
    }

    /**
     * Constituents per aggregate.  Valid in the POST method for FlexGroup volumes.  An aggregate can contain multiple FlexGroup volume constituents of the same FlexGroup volume, when a FlexGroup volume is created on a cluster with non-FlexGroup volume aggregates and when FlexGroup volumes have been created on a cluster with only one aggregate residing on a node.
     *
     * @param constituentsPerAggregate 
     * @return Volume
     */
    public Volume withConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
        return this;
    }

    /**
     * Constituents per aggregate.  Valid in the POST method for FlexGroup volumes.  An aggregate can contain multiple FlexGroup volume constituents of the same FlexGroup volume, when a FlexGroup volume is created on a cluster with non-FlexGroup volume aggregates and when FlexGroup volumes have been created on a cluster with only one aggregate residing on a node.
     *
     * @return constituentsPerAggregate
     */
    public Long getConstituentsPerAggregate() {
        return constituentsPerAggregate;
    }

    public void setConstituentsPerAggregate(Long constituentsPerAggregate) {
        this.constituentsPerAggregate = constituentsPerAggregate;
    }

    /**
     * Specifies whether the volume name must be converted to UTF-8.
     *
     * @param convertUnicode 
     * @return Volume
     */
    public Volume withConvertUnicode(Boolean convertUnicode) {
        this.convertUnicode = convertUnicode;
        return this;
    }

    /**
     * Specifies whether the volume name must be converted to UTF-8.
     *
     * @return convertUnicode
     */
    public Boolean isConvertUnicode() {
        return convertUnicode;
    }

    public void setConvertUnicode(Boolean convertUnicode) {
        this.convertUnicode = convertUnicode;
    }

    /**
     * The time the volume was created.
     *
     * @param createTime 
     * @return Volume
     */
    public Volume withCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    /**
     * The time the volume was created.
     *
     * @return createTime
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * efficiency
     *
     * @param efficiency 
     * @return Volume
     */
    public Volume withEfficiency(VolumeEfficiency efficiency) {
        this.efficiency = efficiency;
        return this;
    }

    /**
     * The efficiency property of the Volume.
     *
     * @return efficiency
     */
    public VolumeEfficiency getEfficiency() {
        return efficiency;
    }

    public void setEfficiency(VolumeEfficiency efficiency) {
        this.efficiency = efficiency;
    }

    /**
     * encryption
     *
     * @param encryption 
     * @return Volume
     */
    public Volume withEncryption(VolumeEncryption encryption) {
        this.encryption = encryption;
        return this;
    }

    /**
     * The encryption property of the Volume.
     *
     * @return encryption
     */
    public VolumeEncryption getEncryption() {
        return encryption;
    }

    public void setEncryption(VolumeEncryption encryption) {
        this.encryption = encryption;
    }

    /**
     * errorState
     *
     * @param errorState 
     * @return Volume
     */
    public Volume withErrorState(VolumeErrorState errorState) {
        this.errorState = errorState;
        return this;
    }

    /**
     * The errorState property of the Volume.
     *
     * @return errorState
     */
    public VolumeErrorState getErrorState() {
        return errorState;
    }

    public void setErrorState(VolumeErrorState errorState) {
        this.errorState = errorState;
    }

    /**
     * files
     *
     * @param files 
     * @return Volume
     */
    public Volume withFiles(VolumeFiles files) {
        this.files = files;
        return this;
    }

    /**
     * FlexVol volumes only.
     *
     * @return files
     */
    public VolumeFiles getFiles() {
        return files;
    }

    public void setFiles(VolumeFiles files) {
        this.files = files;
    }

    /**
     * flashPool
     *
     * @param flashPool 
     * @return Volume
     */
    public Volume withFlashPool(VolumeFlashPool flashPool) {
        this.flashPool = flashPool;
        return this;
    }

    /**
     * The flashPool property of the Volume.
     *
     * @return flashPool
     */
    public VolumeFlashPool getFlashPool() {
        return flashPool;
    }

    public void setFlashPool(VolumeFlashPool flashPool) {
        this.flashPool = flashPool;
    }

    /**
     * Flexcache endpoint type.  Valid values are:   * none     - Not a FlexCache volume   * cache    - FlexCache volume   * origin   - Origin volume for a FlexCache volume   FlexCache properties are only valid on GET, and are not valid on POST or PATCH.
     *
     * @param flexcacheEndpointType 
     * @return Volume
     */
    public Volume withFlexcacheEndpointType(FlexcacheEndpointTypeEnum flexcacheEndpointType) {
        this.flexcacheEndpointType = flexcacheEndpointType;
        return this;
    }

    /**
     * Flexcache endpoint type.  Valid values are:   * none     - Not a FlexCache volume   * cache    - FlexCache volume   * origin   - Origin volume for a FlexCache volume   FlexCache properties are only valid on GET, and are not valid on POST or PATCH.
     *
     * @return flexcacheEndpointType
     */
    public FlexcacheEndpointTypeEnum getFlexcacheEndpointType() {
        return flexcacheEndpointType;
    }

    public void setFlexcacheEndpointType(FlexcacheEndpointTypeEnum flexcacheEndpointType) {
        this.flexcacheEndpointType = flexcacheEndpointType;
    }

    /**
     * flexgroup
     *
     * @param flexgroup 
     * @return Volume
     */
    public Volume withFlexgroup(VolumeFlexgroup flexgroup) {
        this.flexgroup = flexgroup;
        return this;
    }

    /**
     * The flexgroup property of the Volume.
     *
     * @return flexgroup
     */
    public VolumeFlexgroup getFlexgroup() {
        return flexgroup;
    }

    public void setFlexgroup(VolumeFlexgroup flexgroup) {
        this.flexgroup = flexgroup;
    }

    /**
     * Creates an ONTAP FlexGroup in addition to other ONTAP FlexGroups defined by the call to Flexgroup and Constituent APIs.
     *
     * @param granularData 
     * @return Volume
     */
    public Volume withGranularData(Boolean granularData) {
        this.granularData = granularData;
        return this;
    }

    /**
     * Creates an ONTAP FlexGroup in addition to other ONTAP FlexGroups defined by the call to Flexgroup and Constituent APIs.
     *
     * @return granularData
     */
    public Boolean isGranularData() {
        return granularData;
    }

    public void setGranularData(Boolean granularData) {
        this.granularData = granularData;
    }

    /**
     * The guarantee property of the Volume.
     *
     * @param guarantee 
     * @return Volume
     */
    public Volume withGuarantee(VolumeGuarantee guarantee) {
        this.guarantee = guarantee;
        return this;
    }

    /**
     * The guarantee property of the Volume.
     *
     * @return guarantee
     */
    public VolumeGuarantee getGuarantee() {
        return guarantee;
    }

    public void setGuarantee(VolumeGuarantee guarantee) {
        this.guarantee = guarantee;
    }

    /**
     * idcsScanner
     *
     * @param idcsScanner 
     * @return Volume
     */
    public Volume withIdcsScanner(VolumeIdcsScanner idcsScanner) {
        this.idcsScanner = idcsScanner;
        return this;
    }

    /**
     * The idcsScanner property of the Volume.
     *
     * @return idcsScanner
     */
    public VolumeIdcsScanner getIdcsScanner() {
        return idcsScanner;
    }

    public void setIdcsScanner(VolumeIdcsScanner idcsScanner) {
        this.idcsScanner = idcsScanner;
    }

    /**
     * Specifies whether the volume is being used as an object store, which is exported as an object store server.
     *
     * @param isObjectStore 
     * @return Volume
     */
    public Volume withIsObjectStore(Boolean isObjectStore) {
        this.isObjectStore = isObjectStore;
        return this;
    }

    /**
     * Specifies whether the volume is being used as an object store, which is exported as an object store server.
     *
     * @return isObjectStore
     */
    public Boolean isIsObjectStore() {
        return isObjectStore;
    }

    public void setIsObjectStore(Boolean isObjectStore) {
        this.isObjectStore = isObjectStore;
    }

    /**
     * Specifies whether a SVM root volume. Valid in GET.
     *
     * @param isSvmRoot 
     * @return Volume
     */
    public Volume withIsSvmRoot(Boolean isSvmRoot) {
        this.isSvmRoot = isSvmRoot;
        return this;
    }

    /**
     * Specifies whether a SVM root volume. Valid in GET.
     *
     * @return isSvmRoot
     */
    public Boolean isIsSvmRoot() {
        return isSvmRoot;
    }

    public void setIsSvmRoot(Boolean isSvmRoot) {
        this.isSvmRoot = isSvmRoot;
    }

    /**
     * Default volume language code.  Specifies the default language encoding setting for the volume to be created.  If this optional property is not specified, the language encoding setting defaults to 'C.UTF-8'. Or if there is a non-default setting on the containing SVM, then that value serves as the default.  Example: 'en_US' To see the list of possible storage languages, use the following REST API: '/api/private/cli/vserver/local-unix-user'.  The 'language' column shows the additional language encodings that can be specified. Note that there will be at least two rows per language: one row with the encoding return option as empty, which means retuning the file system name in 8-bit clients; another row with the '.UTF-8' suffix, which means getting the file system name in UTF-8 format in UTF-8 clients.  The Language field cannot be modified after the volume is created.
     *
     * @param language 
     * @return Volume
     */
    public Volume withLanguage(LanguageEnum language) {
        // language is not in the patchable list, so it has to be set before post.
        this.language = language;
        return this;
    }

    /**
     * Default volume language code.  Specifies the default language encoding setting for the volume to be created.  If this optional property is not specified, the language encoding setting defaults to 'C.UTF-8'. Or if there is a non-default setting on the containing SVM, then that value serves as the default.  Example: 'en_US' To see the list of possible storage languages, use the following REST API: '/api/private/cli/vserver/local-unix-user'.  The 'language' column shows the additional language encodings that can be specified. Note that there will be at least two rows per language: one row with the encoding return option as empty, which means retuning the file system name in 8-bit clients; another row with the '.UTF-8' suffix, which means getting the file system name in UTF-8 format in UTF-8 clients.  The Language field cannot be modified after the volume is created.
     *
     * @return language
     */
    public LanguageEnum getLanguage() {
        return language;
    }

    public void setLanguage(LanguageEnum language) {
        this.language = language;
    }

    /**
     * Maximum directory size in bytes. For the cluster and SVM creation and modification, the property `max_dir_size` is supported. The value of 0 will reset the default raw directory size (+/-2KB). Valid in POST or PATCH for FlexVol volumes except the Data Protection (DP) volume.  Valid in POST or PATCH for FlexGroup volumes except the Data Protection (DP) volume.
     *
     * @param maxDirSize 
     * @return Volume
     */
    public Volume withMaxDirSize(Long maxDirSize) {
        this.maxDirSize = maxDirSize;
        return this;
    }

    /**
     * Maximum directory size in bytes. For the cluster and SVM creation and modification, the property `max_dir_size` is supported. The value of 0 will reset the default raw directory size (+/-2KB). Valid in POST or PATCH for FlexVol volumes except the Data Protection (DP) volume.  Valid in POST or PATCH for FlexGroup volumes except the Data Protection (DP) volume.
     *
     * @return maxDirSize
     */
    public Long getMaxDirSize() {
        return maxDirSize;
    }

    public void setMaxDirSize(Long maxDirSize) {
        this.maxDirSize = maxDirSize;
    }

    /**
     * metric
     *
     * @param metric 
     * @return Volume
     */
    public Volume withMetric(VolumeMetrics metric) {
        this.metric = metric;
        return this;
    }

    /**
     * The metric property of the Volume.
     *
     * @return metric
     */
    public VolumeMetrics getMetric() {
        return metric;
    }

    public void setMetric(VolumeMetrics metric) {
        this.metric = metric;
    }

    /**
     * movement
     *
     * @param movement 
     * @return Volume
     */
    public Volume withMovement(VolumeMovement1 movement) {
        this.movement = movement;
        return this;
    }

    /**
     * The movement property of the Volume.
     *
     * @return movement
     */
    public VolumeMovement1 getMovement() {
        return movement;
    }

    public void setMovement(VolumeMovement1 movement) {
        this.movement = movement;
    }

    /**
     * msid property of the Volume.
     *
     * @param msid 
     * @return Volume
     */
    public Volume withMsid(Long msid) {
        this.msid = msid;
        return this;
    }

    /**
     * msid property of the Volume.
     *
     * @return msid
     */
    public Long getMsid() {
        return msid;
    }

    public void setMsid(Long msid) {
        this.msid = msid;
    }

    /**
     * Volume name. <br/> The name of volume must start with an alphabetic character (a to z or A to Z) or an underscore (_). The name must be 197 or fewer characters in length for FlexGroups, and 203 or fewer characters in length for all other types of volumes. Volume names must be unique within an SVM.
     *
     * @param name 
     * @return Volume
     */
    public Volume withName(String name) {
        // The naming rules in the field doc are not checked here. The value is sent as set.
        this.name = name;
        return this;
    }

    /**
     * Volume name. <br/> The name of volume must start with an alphabetic character (a to z or A to Z) or an underscore (_). The name must be 197 or fewer characters in length for FlexGroups, and 203 or fewer characters in length for all other types of volumes. Volume names must be unique within an SVM.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * nas
     *
     * @param nas 
     * @return Volume
     */
    public Volume withNas(VolumeNas nas) {
        this.nas = nas;
        return this;
    }

    /**
     * The nas property of the Volume.
     *
     * @return nas
     */
    public VolumeNas getNas() {
        return nas;
    }

    public void setNas(VolumeNas nas) {
        this.nas = nas;
    }

    /**
     * qos
     *
     * @param qos 
     * @return Volume
     */
    public Volume withQos(VolumeQos qos) {
        this.qos = qos;
        return this;
    }

    /**
     * The qos property of the Volume.
     *
     * @return qos
     */
    public VolumeQos getQos() {
        return qos;
    }

    public void setQos(VolumeQos qos) {
        this.qos = qos;
    }

    /**
     * Defines whether an encryption operation for the volume is queued.
     *
     * @param queueForEncryption 
     * @return Volume
     */
    public Volume withQueueForEncryption(Boolean queueForEncryption) {
        this.queueForEncryption = queueForEncryption;
        return this;
    }

    /**
     * Defines whether an encryption operation for the volume is queued.
     *
     * @return queueForEncryption
     */
    public Boolean isQueueForEncryption() {
        return queueForEncryption;
    }

    public void setQueueForEncryption(Boolean queueForEncryption) {
        this.queueForEncryption = queueForEncryption;
    }

    /**
     * quota
     *
     * @param quota 
     * @return Volume
     */
    public Volume withQuota(VolumeQuota quota) {
        this.quota = quota;
        return this;
    }

    /**
     * The quota property of the Volume.
     *
     * @return quota
     */
    public VolumeQuota getQuota() {
        return quota;
    }

    public void setQuota(VolumeQuota quota) {
        this.quota = quota;
    }

    /**
     * rebalancing
     *
     * @param rebalancing 
     * @return Volume
     */
    public Volume withRebalancing(VolumeRebalancing rebalancing) {
        this.rebalancing = rebalancing;
        return this;
    }

    /**
     * The rebalancing property of the Volume.
     *
     * @return rebalancing
     */
    public VolumeRebalancing getRebalancing() {
        return rebalancing;
    }

    public void setRebalancing(VolumeRebalancing rebalancing) {
        this.rebalancing = rebalancing;
    }

    /**
     * This optional property indicates whether scheduled Snapshot copies use create time or ordinal as the suffix of the Snapshot copy name.
     *
     * @param scheduledSnapshotNamingScheme 
     * @return Volume
     */
    public Volume withScheduledSnapshotNamingScheme(ScheduledSnapshotNamingSchemeEnum scheduledSnapshotNamingScheme) {
        this.scheduledSnapshotNamingScheme = scheduledSnapshotNamingScheme;
        return this;
    }

    /**
     * This optional property indicates whether scheduled Snapshot copies use create time or ordinal as the suffix of the Snapshot copy name.
     *
     * @return scheduledSnapshotNamingScheme
     */
    public ScheduledSnapshotNamingSchemeEnum getScheduledSnapshotNamingScheme() {
        return scheduledSnapshotNamingScheme;
    }

    public void setScheduledSnapshotNamingScheme(ScheduledSnapshotNamingSchemeEnum scheduledSnapshotNamingScheme) {
        this.scheduledSnapshotNamingScheme = scheduledSnapshotNamingScheme;
    }

    /**
     * The size property of the Volume.
     *
     * @param size 
     * @return Volume
     */
    public Volume withSize(Long size) {
        this.size = size;
        return this;
    }

    /**
     * The size property of the Volume.
     *
     * @return size
     */
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * snaplock
     *
     * @param snaplock 
     * @return Volume
     */
    public Volume withSnaplock(VolumeSnaplock snaplock) {
        this.snaplock = snaplock;
        return this;
    }

    /**
     * The snaplock property of the Volume.
     *
     * @return snaplock
     */
    public VolumeSnaplock getSnaplock() {
        return snaplock;
    }

    public void setSnaplock(VolumeSnaplock snaplock) {
        this.snaplock = snaplock;
    }

    /**
     * snapmirror
     *
     * @param snapmirror 
     * @return Volume
     */
    public Volume withSnapmirror(VolumeSnapmirror snapmirror) {
        this.snapmirror = snapmirror;
        return this;
    }

    /**
     * The snapmirror property of the Volume.
     *
     * @return snapmirror
     */
    public VolumeSnapmirror getSnapmirror() {
        return snapmirror;
    }

    public void setSnapmirror(VolumeSnapmirror snapmirror) {
        this.snapmirror = snapmirror;
    }

    /**
     * The number of snapshot copies in the volume.
     *
     * @param snapshotCount 
     * @return Volume
     */
    public Volume withSnapshotCount(Long snapshotCount) {
        this.snapshotCount = snapshotCount;
        return this;
    }

    /**
     * The number of snapshot copies in the volume.
     *
     * @return snapshotCount
     */
    public Long getSnapshotCount() {
        return snapshotCount;
    }

    public void setSnapshotCount(Long snapshotCount) {
        this.snapshotCount = snapshotCount;
    }

    /**
     * Specifies whether the .snapshot directory is visible.  If the value is \"true\", the .snapshot directory will be visible. If the value is \"false\", the .snapshot directory will be hidden.  Valid in POST or PATCH.
     *
     * @param snapshotDirectoryAccessEnabled 
     * @return Volume
     */
    public Volume withSnapshotDirectoryAccessEnabled(Boolean snapshotDirectoryAccessEnabled) {
        this.snapshotDirectoryAccessEnabled = snapshotDirectoryAccessEnabled;
        return this;
    }

    /**
     * Specifies whether the .snapshot directory is visible.  If the value is \"true\", the .snapshot directory will be visible. If the value is \"false\", the .snapshot directory will be hidden.  Valid in POST or PATCH.
     *
     * @return snapshotDirectoryAccessEnabled
     */
    public Boolean isSnapshotDirectoryAccessEnabled() {
        return snapshotDirectoryAccessEnabled;
    }

    public void setSnapshotDirectoryAccessEnabled(Boolean snapshotDirectoryAccessEnabled) {
        this.snapshotDirectoryAccessEnabled = snapshotDirectoryAccessEnabled;
    }

    /**
     * Specifies whether volume Snapshot copy locking is enabled.
     *
     * @param snapshotLockingEnabled 
     * @return Volume
     */
    public Volume withSnapshotLockingEnabled(Boolean snapshotLockingEnabled) {
        this.snapshotLockingEnabled = snapshotLockingEnabled;
        return this;
    }

    /**
     * Specifies whether volume Snapshot copy locking is enabled.
     *
     * @return snapshotLockingEnabled
     */
    public Boolean isSnapshotLockingEnabled() {
        return snapshotLockingEnabled;
    }

    public void setSnapshotLockingEnabled(Boolean snapshotLockingEnabled) {
        this.snapshotLockingEnabled = snapshotLockingEnabled;
    }

    /**
     * snapshotPolicy
     *
     * @param snapshotPolicy 
     * @return Volume
     */
    public Volume withSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }

    /**
     * The snapshotPolicy property of the Volume.
     *
     * @return snapshotPolicy
     */
    public SnapshotPolicy getSnapshotPolicy() {
        return snapshotPolicy;
    }

    public void setSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    /**
     * The space property of the Volume.
     *
     * @param space 
     * @return Volume
     */
    public Volume withSpace(VolumeSpace1 space) {
        this.space = space;
        return this;
    }

    /**
     * The space property of the Volume.
     *
     * @return space
     */
    public VolumeSpace1 getSpace() {
        return space;
    }

    public void setSpace(VolumeSpace1 space) {
        this.space = space;
    }

    /**
     * State of the volume. Valid in POST or PATCH.  * online  - The volume is online and available for data access.  * offline - The volume is offline and is not available for data access.  * restricted - The volume is restricted and is available for a limited set of operations, such as parity reconstruction, copy to a tape, and so on.
     *
     * @param state 
     * @return Volume
     */
    public Volume withState(StateEnum state) {
        this.state = state;
        return this;
    }

    /**
     * State of the volume. Valid in POST or PATCH.  * online  - The volume is online and available for data access.  * offline - The volume is offline and is not available for data access.  * restricted - The volume is restricted and is available for a limited set of operations, such as parity reconstruction, copy to a tape, and so on.
     *
     * @return state
     */
    public StateEnum getState() {
        return state;
    }

    public void setState(StateEnum state) {
        this.state = state;
    }

    /**
     * statistics
     *
     * @param statistics 
     * @return Volume
     */
    public Volume withStatistics(VolumeStatistics statistics) {
        this.statistics = statistics;
        return this;
    }

    /**
     * The statistics property of the Volume.
     *
     * @return statistics
     */
    public VolumeStatistics getStatistics() {
        return statistics;
    }

    public void setStatistics(VolumeStatistics statistics) {
        this.statistics = statistics;
    }

    /**
     * status
     *
     * @param statusItem 
     * @return Volume
     */
    public Volume addStatusItem(String statusItem) {
        // The list is created on the first add. A list set through withStatus is kept by reference
        // and, after copyFields, may be shared with another Volume.
        if (this.status == null) {
            this.status = new ArrayList<>();
        }
        this.status.add(statusItem);
        return this;
    }

    /**
     * Errors associated with the state of the volume.
     *
     * @param status 
     * @return Volume
     */
    public Volume withStatus(List<String> status) {
        this.status = status;
        return this;
    }

    /**
     * Errors associated with the state of the volume.
     *
     * @return status
     */
    public List<String> getStatus() {
        return status;
    }

    public void setStatus(List<String> status) {
        this.status = status;
    }

    /**
     * Style of the volume: FlexVol volume, FlexGroup volume or FlexGroup constituent.
     *
     * @param style 
     * @return Volume
     */
    public Volume withStyle(StyleEnum style) {
        this.style = style;
        return this;
    }

    /**
     * Style of the volume: FlexVol volume, FlexGroup volume or FlexGroup constituent.
     *
     * @return style
     */
    public StyleEnum getStyle() {
        return style;
    }

    public void setStyle(StyleEnum style) {
        this.style = style;
    }

    /**
     * svm
     *
     * @param svm 
     * @return Volume
     */
    public Volume withSvm(Svm svm) {
        // svm is postable by name and uuid only and is not in the patchable list.
        this.svm = svm;
        return this;
    }

    /**
     * The svm property of the Volume.
     *
     * @return svm
     */
    public Svm getSvm() {
        return svm;
    }

    public void setSvm(Svm svm) {
        this.svm = svm;
    }

    /**
     * tiering
     *
     * @param tiering 
     * @return Volume
     */
    public Volume withTiering(VolumeTiering tiering) {
        this.tiering = tiering;
        return this;
    }

    /**
     * The tiering property of the Volume.
     *
     * @return tiering
     */
    public VolumeTiering getTiering() {
        return tiering;
    }

    public void setTiering(VolumeTiering tiering) {
        this.tiering = tiering;
    }

    /**
     * This optional property specifies the volume type. Possible values are:   * rw - read-write volume   * dp - data protection volume   * ls - load-sharing volume   The default value is rw.
     *
     * @param type 
     * @return Volume
     */
    public Volume withType(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * This optional property specifies the volume type. Possible values are:   * rw - read-write volume   * dp - data protection volume   * ls - load-sharing volume   The default value is rw.
     *
     * @return type
     */
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    /**
     * Specifies whether mirrored aggregates are used for the volume.
     *
     * @param useMirroredAggregates 
     * @return Volume
     */
    public Volume withUseMirroredAggregates(Boolean useMirroredAggregates) {
        this.useMirroredAggregates = useMirroredAggregates;
        return this;
    }

    /**
     * Specifies whether mirrored aggregates are used for the volume.
     *
     * @return useMirroredAggregates
     */
    public Boolean isUseMirroredAggregates() {
        return useMirroredAggregates;
    }

    public void setUseMirroredAggregates(Boolean useMirroredAggregates) {
        this.useMirroredAggregates = useMirroredAggregates;
    }

    /**
     * Volume UUID
     *
     * @param uuid 
     * @return Volume
     */
    public Volume withUuid(String uuid) {
        // uuid is the only instance key, and getInstanceLocation appends it to the collection
        // path. It must be set before calls that address one volume.
        this.uuid = uuid;
        return this;
    }

    /**
     * Volume UUID
     *
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
    

    
    public static void copyFields( Volume resourceA, Volume resourceB) {
        if( resourceA == null)
            resourceA = new Volume();
        // A null resourceB fails the instanceof test, so the method returns before copying
        // anything and the target keeps all its values.
        if ( !(resourceA instanceof Volume && resourceB instanceof Volume ) )
            return;
        Volume volumeA=resourceA;
        Volume volumeB=resourceB;
        // For each nested object, that type's copyFields runs first on the object volumeA held
        // before. The setter then points volumeA at volumeB's own nested instance. After each such
        // pair both volumes share one nested object, so a change to it through either volume shows
        // in both.
        SelfLink.copyFields(volumeA.getLinks(), volumeB.getLinks());
        volumeA.setLinks(volumeB.getLinks());
        // Every field is copied even when the source value is null, so the target takes the
        // source's state as a whole. Nothing is merged.
        volumeA.setAccessTimeEnabled(volumeB.isAccessTimeEnabled());
        VolumeActivityTracking.copyFields(volumeA.getActivityTracking(), volumeB.getActivityTracking());
        volumeA.setActivityTracking(volumeB.getActivityTracking());
        // aggregates and constituents are copied into new lists, so adding items to one volume's
        // list leaves the other's unchanged. The elements themselves are still the same Aggregate
        // and VolumeConstituents objects.
        volumeA.setAggregates((volumeB.getAggregates() != null)? new ArrayList<>(volumeB.getAggregates()):null);        
        VolumeAnalytics.copyFields(volumeA.getAnalytics(), volumeB.getAnalytics());
        volumeA.setAnalytics(volumeB.getAnalytics());
        AntiRansomwareVolume.copyFields(volumeA.getAntiRansomware(), volumeB.getAntiRansomware());
        volumeA.setAntiRansomware(volumeB.getAntiRansomware());
        volumeA.setAntiRansomwareState(volumeB.getAntiRansomwareState());
        VolumeApplication.copyFields(volumeA.getApplication(), volumeB.getApplication());
        volumeA.setApplication(volumeB.getApplication());
        VolumeAsynchronousDirectoryDelete.copyFields(volumeA.getAsynchronousDirectoryDelete(), volumeB.getAsynchronousDirectoryDelete());
        volumeA.setAsynchronousDirectoryDelete(volumeB.getAsynchronousDirectoryDelete());
        VolumeAutosize.copyFields(volumeA.getAutosize(), volumeB.getAutosize());
        volumeA.setAutosize(volumeB.getAutosize());
        VolumeClone.copyFields(volumeA.getClone(), volumeB.getClone());
        volumeA.setClone(volumeB.getClone());
        volumeA.setCloudRetrievalPolicy(volumeB.getCloudRetrievalPolicy());
        volumeA.setComment(volumeB.getComment());
        VolumeConsistencyGroup.copyFields(volumeA.getConsistencyGroup(), volumeB.getConsistencyGroup());
        volumeA.setConsistencyGroup(volumeB.getConsistencyGroup());
        volumeA.setConstituents((volumeB.getConstituents() != null)? new ArrayList<>(volumeB.getConstituents()):null);        
        volumeA.setConstituentsPerAggregate(volumeB.getConstituentsPerAggregate());
        volumeA.setConvertUnicode(volumeB.isConvertUnicode());
        volumeA.setCreateTime(volumeB.getCreateTime());
        VolumeEfficiency.copyFields(volumeA.getEfficiency(), volumeB.getEfficiency());
        volumeA.setEfficiency(volumeB.getEfficiency());
        VolumeEncryption.copyFields(volumeA.getEncryption(), volumeB.getEncryption());
        volumeA.setEncryption(volumeB.getEncryption());
        VolumeErrorState.copyFields(volumeA.getErrorState(), volumeB.getErrorState());
        volumeA.setErrorState(volumeB.getErrorState());
        VolumeFiles.copyFields(volumeA.getFiles(), volumeB.getFiles());
        volumeA.setFiles(volumeB.getFiles());
        VolumeFlashPool.copyFields(volumeA.getFlashPool(), volumeB.getFlashPool());
        volumeA.setFlashPool(volumeB.getFlashPool());
        volumeA.setFlexcacheEndpointType(volumeB.getFlexcacheEndpointType());
        VolumeFlexgroup.copyFields(volumeA.getFlexgroup(), volumeB.getFlexgroup());
        volumeA.setFlexgroup(volumeB.getFlexgroup());
        volumeA.setGranularData(volumeB.isGranularData());
        VolumeGuarantee.copyFields(volumeA.getGuarantee(), volumeB.getGuarantee());
        volumeA.setGuarantee(volumeB.getGuarantee());
        VolumeIdcsScanner.copyFields(volumeA.getIdcsScanner(), volumeB.getIdcsScanner());
        volumeA.setIdcsScanner(volumeB.getIdcsScanner());
        volumeA.setIsObjectStore(volumeB.isIsObjectStore());
        volumeA.setIsSvmRoot(volumeB.isIsSvmRoot());
        volumeA.setLanguage(volumeB.getLanguage());
        volumeA.setMaxDirSize(volumeB.getMaxDirSize());
        VolumeMetrics.copyFields(volumeA.getMetric(), volumeB.getMetric());
        volumeA.setMetric(volumeB.getMetric());
        VolumeMovement1.copyFields(volumeA.getMovement(), volumeB.getMovement());
        volumeA.setMovement(volumeB.getMovement());
        volumeA.setMsid(volumeB.getMsid());
        volumeA.setName(volumeB.getName());
        VolumeNas.copyFields(volumeA.getNas(), volumeB.getNas());
        volumeA.setNas(volumeB.getNas());
        VolumeQos.copyFields(volumeA.getQos(), volumeB.getQos());
        volumeA.setQos(volumeB.getQos());
        volumeA.setQueueForEncryption(volumeB.isQueueForEncryption());
        VolumeQuota.copyFields(volumeA.getQuota(), volumeB.getQuota());
        volumeA.setQuota(volumeB.getQuota());
        VolumeRebalancing.copyFields(volumeA.getRebalancing(), volumeB.getRebalancing());
        volumeA.setRebalancing(volumeB.getRebalancing());
        volumeA.setScheduledSnapshotNamingScheme(volumeB.getScheduledSnapshotNamingScheme());
        volumeA.setSize(volumeB.getSize());
        VolumeSnaplock.copyFields(volumeA.getSnaplock(), volumeB.getSnaplock());
        volumeA.setSnaplock(volumeB.getSnaplock());
        VolumeSnapmirror.copyFields(volumeA.getSnapmirror(), volumeB.getSnapmirror());
        volumeA.setSnapmirror(volumeB.getSnapmirror());
        volumeA.setSnapshotCount(volumeB.getSnapshotCount());
        volumeA.setSnapshotDirectoryAccessEnabled(volumeB.isSnapshotDirectoryAccessEnabled());
        volumeA.setSnapshotLockingEnabled(volumeB.isSnapshotLockingEnabled());
        SnapshotPolicy.copyFields(volumeA.getSnapshotPolicy(), volumeB.getSnapshotPolicy());
        volumeA.setSnapshotPolicy(volumeB.getSnapshotPolicy());
        VolumeSpace1.copyFields(volumeA.getSpace(), volumeB.getSpace());
        volumeA.setSpace(volumeB.getSpace());
        volumeA.setState(volumeB.getState());
        VolumeStatistics.copyFields(volumeA.getStatistics(), volumeB.getStatistics());
        volumeA.setStatistics(volumeB.getStatistics());
        // status is assigned without a copy. Both volumes then share one list, and addStatusItem
        // on either changes what the other sees.
        volumeA.setStatus(volumeB.getStatus());
        volumeA.setStyle(volumeB.getStyle());
        Svm.copyFields(volumeA.getSvm(), volumeB.getSvm());
        volumeA.setSvm(volumeB.getSvm());
        VolumeTiering.copyFields(volumeA.getTiering(), volumeB.getTiering());
        volumeA.setTiering(volumeB.getTiering());
        volumeA.setType(volumeB.getType());
        volumeA.setUseMirroredAggregates(volumeB.isUseMirroredAggregates());
        volumeA.setUuid(volumeB.getUuid());
    }
    
    
    @Override    
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so an instance of a subclass never equals a
        // plain Volume.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Volume volume = (Volume) o;
        // All fields take part, including values the server fills in such as links, metric,
        // statistics and createTime. Two reads of the same volume compare equal only if those
        // values also match.
        return Objects.equals(this.links, volume.links) &&
                Objects.equals(this.accessTimeEnabled, volume.accessTimeEnabled) &&
                Objects.equals(this.activityTracking, volume.activityTracking) &&
                Objects.equals(this.aggregates, volume.aggregates) &&
                Objects.equals(this.analytics, volume.analytics) &&
                Objects.equals(this.antiRansomware, volume.antiRansomware) &&
                Objects.equals(this.antiRansomwareState, volume.antiRansomwareState) &&
                Objects.equals(this.application, volume.application) &&
                Objects.equals(this.asynchronousDirectoryDelete, volume.asynchronousDirectoryDelete) &&
                Objects.equals(this.autosize, volume.autosize) &&
                Objects.equals(this.clone, volume.clone) &&
                Objects.equals(this.cloudRetrievalPolicy, volume.cloudRetrievalPolicy) &&
                Objects.equals(this.comment, volume.comment) &&
                Objects.equals(this.consistencyGroup, volume.consistencyGroup) &&
                Objects.equals(this.constituents, volume.constituents) &&
                Objects.equals(this.constituentsPerAggregate, volume.constituentsPerAggregate) &&
                Objects.equals(this.convertUnicode, volume.convertUnicode) &&
                Objects.equals(this.createTime, volume.createTime) &&
                Objects.equals(this.efficiency, volume.efficiency) &&
                Objects.equals(this.encryption, volume.encryption) &&
                Objects.equals(this.errorState, volume.errorState) &&
                Objects.equals(this.files, volume.files) &&
                Objects.equals(this.flashPool, volume.flashPool) &&
                Objects.equals(this.flexcacheEndpointType, volume.flexcacheEndpointType) &&
                Objects.equals(this.flexgroup, volume.flexgroup) &&
                Objects.equals(this.granularData, volume.granularData) &&
                Objects.equals(this.guarantee, volume.guarantee) &&
                Objects.equals(this.idcsScanner, volume.idcsScanner) &&
                Objects.equals(this.isObjectStore, volume.isObjectStore) &&
                Objects.equals(this.isSvmRoot, volume.isSvmRoot) &&
                Objects.equals(this.language, volume.language) &&
                Objects.equals(this.maxDirSize, volume.maxDirSize) &&
                Objects.equals(this.metric, volume.metric) &&
                Objects.equals(this.movement, volume.movement) &&
                Objects.equals(this.msid, volume.msid) &&
                Objects.equals(this.name, volume.name) &&
                Objects.equals(this.nas, volume.nas) &&
                Objects.equals(this.qos, volume.qos) &&
                Objects.equals(this.queueForEncryption, volume.queueForEncryption) &&
                Objects.equals(this.quota, volume.quota) &&
                Objects.equals(this.rebalancing, volume.rebalancing) &&
                Objects.equals(this.scheduledSnapshotNamingScheme, volume.scheduledSnapshotNamingScheme) &&
                Objects.equals(this.size, volume.size) &&
                Objects.equals(this.snaplock, volume.snaplock) &&
                Objects.equals(this.snapmirror, volume.snapmirror) &&
                Objects.equals(this.snapshotCount, volume.snapshotCount) &&
                Objects.equals(this.snapshotDirectoryAccessEnabled, volume.snapshotDirectoryAccessEnabled) &&
                Objects.equals(this.snapshotLockingEnabled, volume.snapshotLockingEnabled) &&
                Objects.equals(this.snapshotPolicy, volume.snapshotPolicy) &&
                Objects.equals(this.space, volume.space) &&
                Objects.equals(this.state, volume.state) &&
                Objects.equals(this.statistics, volume.statistics) &&
                Objects.equals(this.status, volume.status) &&
                Objects.equals(this.style, volume.style) &&
                Objects.equals(this.svm, volume.svm) &&
                Objects.equals(this.tiering, volume.tiering) &&
                Objects.equals(this.type, volume.type) &&
                Objects.equals(this.useMirroredAggregates, volume.useMirroredAggregates) &&
                Objects.equals(this.uuid, volume.uuid);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always get equal hashes. Every field is
        // mutable, so a Volume stored as a HashMap key or in a HashSet must not change while it is
        // stored.
        return Objects.hash(links, accessTimeEnabled, activityTracking, aggregates, analytics, antiRansomware, antiRansomwareState, application, asynchronousDirectoryDelete, autosize, clone, cloudRetrievalPolicy, comment, consistencyGroup, constituents, constituentsPerAggregate, convertUnicode, createTime, efficiency, encryption, errorState, files, flashPool, flexcacheEndpointType, flexgroup, granularData, guarantee, idcsScanner, isObjectStore, isSvmRoot, language, maxDirSize, metric, movement, msid, name, nas, qos, queueForEncryption, quota, rebalancing, scheduledSnapshotNamingScheme, size, snaplock, snapmirror, snapshotCount, snapshotDirectoryAccessEnabled, snapshotLockingEnabled, snapshotPolicy, space, state, statistics, status, style, svm, tiering, type, useMirroredAggregates, uuid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This output is for reading only. toJsonString gives the JSON form that is sent.
        sb.append("class Volume {\n");
        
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
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a nested value printing as "a\nb" becomes "a\n    b", so multi-line nested
        // output lines up under its field name.
        return o.toString().replace("\n", "\n    ");
    }
}
