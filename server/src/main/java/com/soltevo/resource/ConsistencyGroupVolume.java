/*
 * Holds the ten JSON-mapped properties of a consistency-group volume as a mutable bean. Gson reads
 * and writes it through the @Expose and @SerializedName annotations on each field, mapping
 * snake_case keys such as provisioning_options onto camelCase fields. Values are set either with
 * chaining with* methods or with plain setters, and the nested parts (nas, provisioning options,
 * qos, snapshot policy, space, tiering) are held as references to their own resource objects.
 * Three protected methods list which field paths are readable, creatable or updatable. copyFields
 * overwrites one instance from another, and equals, hashCode and toString all cover the same ten
 * fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsistencyGroupVolume implements Serializable {
    /**
     * Static handle to this class's own Class object; it carries no per-instance state.
     */
    public static Class naSchema = ConsistencyGroupVolume.class;

    @Expose
    @SerializedName("comment")
    private String comment;

    @Expose
    @SerializedName("language")
    private LanguageEnum language;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("nas")
    private ConsistencyGroupNas nas;

    @Expose
    @SerializedName("provisioning_options")
    private ConsistencyGroupVolumeProvisioningOptions provisioningOptions;

    @Expose
    @SerializedName("qos")
    private ConsistencyGroupQos qos;

    @Expose
    @SerializedName("snapshot_policy")
    private SnapshotPolicy snapshotPolicy;

    @Expose
    @SerializedName("space")
    private ConsistencyGroupVolumeSpace space;

    @Expose
    @SerializedName("tiering")
    private ConsistencyGroupTiering tiering;

    @Expose
    @SerializedName("uuid")
    private String uuid;

    /**
     * Closed set of language codes for the language field. When reading, Gson accepts either the
     * lowercase code in value or the uppercase constant name in alternate, so "en_us" and "EN_US"
     * both give EN_US. When writing, Gson emits the lowercase code.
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

        /**
         * Returns the code rather than the constant name, so EN_US prints as "en_us", both here
         * and in the enclosing class's toString.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans all constants in declaration order and returns the first exact, case-sensitive
         * match on the lowercase code. Unlike Gson's alternate names, the uppercase constant name
         * does not match here: fromValue("zh_tw.big5") returns ZH_TW_BIG5, but
         * fromValue("ZH_TW_BIG5") returns null. Null or unknown text also returns null rather than
         * throwing, so callers must check the result.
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
     * Builds a fresh list on every call, so a caller may add or remove entries without affecting
     * later calls. Entries use Java field names, not JSON keys, and a dotted path such as
     * snapshotPolicy.name selects one member of a nested object. This is the only list that
     * contains uuid and snapshotPolicy.links, and it leaves out provisioningOptions.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("comment");
        gettableFields.add("language");
        gettableFields.add("name");
        gettableFields.add("nas");
        gettableFields.add("qos");
        gettableFields.add("snapshotPolicy.links");
        gettableFields.add("snapshotPolicy.name");
        gettableFields.add("snapshotPolicy.uuid");
        gettableFields.add("space");
        gettableFields.add("tiering");
        gettableFields.add("uuid");
        return gettableFields;
    }

    /**
     * Differs from the readable list: provisioningOptions is included, while uuid and
     * snapshotPolicy.links are not.
     */
    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("comment");
        postableFields.add("language");
        postableFields.add("name");
        postableFields.add("nas");
        postableFields.add("provisioningOptions");
        postableFields.add("qos");
        postableFields.add("snapshotPolicy.name");
        postableFields.add("snapshotPolicy.uuid");
        postableFields.add("space");
        postableFields.add("tiering");
        return postableFields;
    }

    /**
     * Matches the creatable list without language, so language can be given only on creation, and
     * uuid appears in neither list.
     */
    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("comment");
        patchableFields.add("name");
        patchableFields.add("nas");
        patchableFields.add("provisioningOptions");
        patchableFields.add("qos");
        patchableFields.add("snapshotPolicy.name");
        patchableFields.add("snapshotPolicy.uuid");
        patchableFields.add("space");
        patchableFields.add("tiering");
        return patchableFields;
    }

    /**
     * Fluent setter that assigns the field on this instance and returns the same object for
     * chaining. For example, new ConsistencyGroupVolume().withName("v1").withComment("c") yields
     * one object with both fields set.
     */
    public ConsistencyGroupVolume withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Comment for the volume.
     *
     * @return comment
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public ConsistencyGroupVolume withLanguage(LanguageEnum language) {
        this.language = language;
        return this;
    }

    /**
     * The volume language encoding setting.
     *
     * @return language
     */
    public LanguageEnum getLanguage() {
        return language;
    }

    public void setLanguage(LanguageEnum language) {
        this.language = language;
    }

    public ConsistencyGroupVolume withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Name of the volume.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ConsistencyGroupVolume withNas(ConsistencyGroupNas nas) {
        this.nas = nas;
        return this;
    }

    /**
     * Returns the stored reference itself, so changes made through it also alter this volume and
     * its equals and hashCode results.
     */
    public ConsistencyGroupNas getNas() {
        return nas;
    }

    public void setNas(ConsistencyGroupNas nas) {
        this.nas = nas;
    }

    public ConsistencyGroupVolume withProvisioningOptions(ConsistencyGroupVolumeProvisioningOptions provisioningOptions) {
        this.provisioningOptions = provisioningOptions;
        return this;
    }

    /**
     * Get provisioningOptions
     *
     * @return provisioningOptions
     */
    public ConsistencyGroupVolumeProvisioningOptions getProvisioningOptions() {
        return provisioningOptions;
    }

    public void setProvisioningOptions(ConsistencyGroupVolumeProvisioningOptions provisioningOptions) {
        this.provisioningOptions = provisioningOptions;
    }

    public ConsistencyGroupVolume withQos(ConsistencyGroupQos qos) {
        this.qos = qos;
        return this;
    }

    public ConsistencyGroupQos getQos() {
        return qos;
    }

    public void setQos(ConsistencyGroupQos qos) {
        this.qos = qos;
    }

    public ConsistencyGroupVolume withSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
        return this;
    }

    /**
     * Get snapshotPolicy
     *
     * @return snapshotPolicy
     */
    public SnapshotPolicy getSnapshotPolicy() {
        return snapshotPolicy;
    }

    public void setSnapshotPolicy(SnapshotPolicy snapshotPolicy) {
        this.snapshotPolicy = snapshotPolicy;
    }

    public ConsistencyGroupVolume withSpace(ConsistencyGroupVolumeSpace space) {
        this.space = space;
        return this;
    }

    public ConsistencyGroupVolumeSpace getSpace() {
        return space;
    }

    public void setSpace(ConsistencyGroupVolumeSpace space) {
        this.space = space;
    }

    public ConsistencyGroupVolume withTiering(ConsistencyGroupTiering tiering) {
        this.tiering = tiering;
        return this;
    }

    public ConsistencyGroupTiering getTiering() {
        return tiering;
    }

    public void setTiering(ConsistencyGroupTiering tiering) {
        this.tiering = tiering;
    }

    public ConsistencyGroupVolume withUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Unique identifier for the volume.
     *
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Overwrites resourceA's ten fields with those of resourceB. A null resourceA is replaced by a
     * new local instance first, so the setters below never run on null. Because instanceof is
     * false for null, the guard returns without changes when resourceB is null. When resourceB is
     * present, every field is copied, including nulls, so a null in resourceB clears the matching
     * field of resourceA.
     */
    public static void copyFields(ConsistencyGroupVolume resourceA, ConsistencyGroupVolume resourceB) {
        if(resourceA == null) {
            resourceA = new ConsistencyGroupVolume();
        }
        if (!(resourceA instanceof ConsistencyGroupVolume && resourceB instanceof ConsistencyGroupVolume)) {
            return;
        }

        resourceA.setComment(resourceB.getComment());
        resourceA.setLanguage(resourceB.getLanguage());
        resourceA.setName(resourceB.getName());
        // For each nested part, the nested copyFields is first given resourceA's current child and
        // resourceB's child. The reference is then replaced by resourceB's child, so afterwards
        // both objects share the same nested instance.
        ConsistencyGroupNas.copyFields(resourceA.getNas(), resourceB.getNas());
        resourceA.setNas(resourceB.getNas());
        ConsistencyGroupVolumeProvisioningOptions.copyFields(resourceA.getProvisioningOptions(), resourceB.getProvisioningOptions());
        resourceA.setProvisioningOptions(resourceB.getProvisioningOptions());
        ConsistencyGroupQos.copyFields(resourceA.getQos(), resourceB.getQos());
        resourceA.setQos(resourceB.getQos());
        SnapshotPolicy.copyFields(resourceA.getSnapshotPolicy(), resourceB.getSnapshotPolicy());
        resourceA.setSnapshotPolicy(resourceB.getSnapshotPolicy());
        ConsistencyGroupVolumeSpace.copyFields(resourceA.getSpace(), resourceB.getSpace());
        resourceA.setSpace(resourceB.getSpace());
        ConsistencyGroupTiering.copyFields(resourceA.getTiering(), resourceB.getTiering());
        resourceA.setTiering(resourceB.getTiering());
        // uuid is copied as well, so resourceA ends up carrying resourceB's identifier.
        resourceA.setUuid(resourceB.getUuid());
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * ConsistencyGroupVolume.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConsistencyGroupVolume consistencyGroupVolume = (ConsistencyGroupVolume) o;
        // Nested parts are compared with their own equals through Objects.equals, which also
        // treats two nulls as equal. A volume with no qos therefore equals another with no qos
        // when all other fields match.
        return Objects.equals(this.comment, consistencyGroupVolume.comment) &&
                Objects.equals(this.language, consistencyGroupVolume.language) &&
                Objects.equals(this.name, consistencyGroupVolume.name) &&
                Objects.equals(this.nas, consistencyGroupVolume.nas) &&
                Objects.equals(this.provisioningOptions, consistencyGroupVolume.provisioningOptions) &&
                Objects.equals(this.qos, consistencyGroupVolume.qos) &&
                Objects.equals(this.snapshotPolicy, consistencyGroupVolume.snapshotPolicy) &&
                Objects.equals(this.space, consistencyGroupVolume.space) &&
                Objects.equals(this.tiering, consistencyGroupVolume.tiering) &&
                Objects.equals(this.uuid, consistencyGroupVolume.uuid);
    }

    /**
     * Hashes exactly the ten fields that equals compares, keeping equal objects at equal hash
     * codes. Any field change, including one made inside a nested object returned by a getter,
     * changes the hash. An instance stored as a key in a hash-based collection must therefore not
     * be mutated.
     */
    @Override
    public int hashCode() {
        return Objects.hash(comment, language, name, nas, provisioningOptions, qos, snapshotPolicy, space, tiering, uuid);
    }

    /**
     * Writes one line per field between a "class ConsistencyGroupVolume {" header and a closing
     * brace. Nested values pass through toIndentedString, so their own multi-line output sits one
     * level deeper under its label.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupVolume {\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    language: ").append(toIndentedString(language)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    nas: ").append(toIndentedString(nas)).append("\n");
        sb.append("    provisioningOptions: ").append(toIndentedString(provisioningOptions)).append("\n");
        sb.append("    qos: ").append(toIndentedString(qos)).append("\n");
        sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
        sb.append("    space: ").append(toIndentedString(space)).append("\n");
        sb.append("    tiering: ").append(toIndentedString(tiering)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Null becomes the text "null", so an unset field still prints its line.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every newline: "a\nb" becomes "a\n    b". This nests a child's
        // closing brace under its parent's field label.
        return o.toString().replace("\n", "\n    ");
    }

}
