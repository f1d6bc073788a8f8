/*
 * Describes an Oracle database placed on SAN storage. It groups archive log, database, Oracle home
 * and redo log settings together with an initiator group name, a list of new initiator groups, a
 * client OS type and a protection type, and Gson maps all of them to snake_case JSON keys. Three
 * field lists state which fields may be read, sent on create and sent on update. copyFields merges
 * a source into a target: nested parts are merged first and then taken over by reference, while
 * the initiator group list is copied into a fresh list. equals, hashCode and toString all work
 * over the same eight fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleOnSan implements Serializable {
    public static Class naSchema = OracleOnSan.class;

    /**
     * Names seven fields. newIgroups is left out of this list, although both the create and update
     * lists include it.
     */
    protected List<String> getGettableField() {
        List<String> gettableField = new ArrayList<String>();
        gettableField.add("archiveLog");
        gettableField.add("db");
        gettableField.add("igroupName");
        gettableField.add("oraHome");
        gettableField.add("osType");
        gettableField.add("protectionType");
        gettableField.add("redoLog");
        return gettableField;
    }

    /**
     * The only list that holds all eight fields, newIgroups included.
     */
    protected List<String> getPostableField() {
        List<String> postableField = new ArrayList<String>();
        postableField.add("archiveLog");
        postableField.add("db");
        postableField.add("igroupName");
        postableField.add("newIgroups");
        postableField.add("oraHome");
        postableField.add("osType");
        postableField.add("protectionType");
        postableField.add("redoLog");
        return postableField;
    }

    /**
     * Same as the create list minus osType, so the OS type appears only among the readable and
     * creatable fields.
     */
    protected List<String> getPatchableField() {
        List<String> patchableField = new ArrayList<String>();
        patchableField.add("archiveLog");
        patchableField.add("db");
        patchableField.add("igroupName");
        patchableField.add("newIgroups");
        patchableField.add("oraHome");
        patchableField.add("protectionType");
        patchableField.add("redoLog");
        return patchableField;
    }

    /*
     * Archive log information
     */
    @SerializedName("archive_log")
    @Expose
    private OracleOnNfsArchiveLog archiveLog;

    /*
     * DB information
     */
    @SerializedName("db")
    @Expose
    private OracleOnNfsDb db;

    /*
     * Initiator group name
     */
    @SerializedName("igroup_name")
    @Expose
    private String igroupName;

    /**
     * Starts as null rather than empty, so getNewIgroups returns null until a list is set or the
     * first item is added.
     */
    @SerializedName("new_igroups")
    @Expose
    private List<OracleOnSanNewIgroups> newIgroups = null;

    /**
     * Uses the same Oracle home type as the NFS variant, so its size and storage service fields
     * and their copy and equality rules carry over unchanged.
     */
    @SerializedName("ora_home")
    @Expose
    private OracleOnNfsOraHome oraHome;

    /*
     * Client OS type. * aix - AIX * hpux - HPUX * hyper_v - HYPER_V * linux -
     * LINUX * solaris - SOLARIS * solaris_efi - SOLARIS_EFI * vmware - VMWARE *
     * windows - WINDOWS * windows_2008 - WINDOWS_2008 * windows_gpt -
     * WINDOWS_GPT * xen - XEN
     */
    @SerializedName("os_type")
    @Expose
    private OsTypeEnum osType;

    /*
     * 	Protection type
     */
    @SerializedName("protection_type")
    @Expose
    private MongoDbOnSanProtectionType protectionType;

    @SerializedName("redo_log")
    @Expose
    private OracleOnNfsRedoLog redoLog;

    /**
     * Each constant has a lowercase JSON name and an uppercase alternate. Gson therefore accepts
     * either spelling, aix or AIX, when reading, but always writes the lowercase form.
     */
    public enum OsTypeEnum {
        @SerializedName(value = "aix", alternate = "AIX")
        AIX("aix"),
        @SerializedName(value = "hpux", alternate = "HPUX")
        HPUX("hpux"),
        @SerializedName(value = "hyper_v", alternate = "HYPER_V")
        HYPER_V("hyper_v"),
        @SerializedName(value = "linux", alternate = "LINUX")
        LINUX("linux"),
        @SerializedName(value = "solaris", alternate = "SOLARIS")
        SOLARIS("solaris"),
        @SerializedName(value = "solaris_efi", alternate = "SOLARIS_EFI")
        SOLARIS_EFI("solaris_efi"),
        @SerializedName(value = "vmware", alternate = "VMWARE")
        VMWARE("vmware"),
        @SerializedName(value = "windows", alternate = "WINDOWS")
        WINDOWS("windows"),
        @SerializedName(value = "windows_2008", alternate = "WINDOWS_2008")
        WINDOWS_2008("windows_2008"),
        @SerializedName(value = "windows_gpt", alternate = "WINDOWS_GPT")
        WINDOWS_GPT("windows_gpt"),
        @SerializedName(value = "xen", alternate = "XEN")
        XEN("xen");

        /**
         * Holds the lowercase wire string that toString and fromValue use, separate from the
         * constant's own name.
         */
        private String value;

        OsTypeEnum(String v) {
            this.value = v;
        }

        public String getValue() {
            return value;
        }

        /**
         * Returns the wire string rather than the constant name, so LINUX prints as linux, and the
         * outer toString shows that form.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Walks the eleven constants and matches case-sensitively against the lowercase value. For
         * example, linux gives LINUX, but LINUX or an unknown string gives null, and a null
         * argument also gives null, so callers must handle a null result.
         */
        public static OsTypeEnum fromValue(String v) {
            for (OsTypeEnum b : OsTypeEnum.values()) {
                if (String.valueOf(b.value).equals(v)) {
                    return b;
                }
            }
            return null;
        }
    }

    public OracleOnSan withArchiveLog(OracleOnNfsArchiveLog archiveLog) {
        this.archiveLog = archiveLog;
        return this;
    }

    public OracleOnNfsArchiveLog getArchiveLog() {
        return archiveLog;
    }

    public void setArchiveLog(OracleOnNfsArchiveLog archiveLog) {
        this.archiveLog = archiveLog;
    }

    public OracleOnSan withDb(OracleOnNfsDb db) {
        this.db = db;
        return this;
    }

    public OracleOnNfsDb getDb() {
        return db;
    }

    public void setDb(OracleOnNfsDb db) {
        this.db = db;
    }

    public OracleOnSan withIgroupName(String igroupName) {
        this.igroupName = igroupName;
        return this;
    }

    public String getIgroupName() {
        return igroupName;
    }

    public void setIgroupName(String igroupName) {
        this.igroupName = igroupName;
    }

    /**
     * Creates the list on the first call, then appends. Neither duplicates nor null items are
     * checked, so each call adds exactly one entry.
     */
    public OracleOnSan addNewIgroupsItem(OracleOnSanNewIgroups newIgroupsItem) {
        if (this.newIgroups == null)
            this.newIgroups = new ArrayList<OracleOnSanNewIgroups>();
        this.newIgroups.add(newIgroupsItem);
        return this;
    }

    /**
     * Stores the caller's list reference directly, so later changes the caller makes to that list
     * show up in this object and in its equals and hashCode.
     */
    public OracleOnSan withNewIgroups(List<OracleOnSanNewIgroups> newIgroups) {
        this.newIgroups = newIgroups;
        return this;
    }

    public List<OracleOnSanNewIgroups> getNewIgroups() {
        return newIgroups;
    }

    public void setNewIgroups(List<OracleOnSanNewIgroups> newIgroups) {
        this.newIgroups = newIgroups;
    }

    public OracleOnSan withOraHome(OracleOnNfsOraHome oraHome) {
        this.oraHome = oraHome;
        return this;
    }

    public OracleOnNfsOraHome getOraHome() {
        return oraHome;
    }

    public void setOraHome(OracleOnNfsOraHome oraHome) {
        this.oraHome = oraHome;
    }

    public OracleOnSan withOsType(OsTypeEnum osType) {
        this.osType = osType;
        return this;
    }

    public OsTypeEnum getOsType() {
        return osType;
    }

    public void setOsType(OsTypeEnum osType) {
        this.osType = osType;
    }

    public OracleOnSan withProtectionType(MongoDbOnSanProtectionType protectionType) {
        this.protectionType = protectionType;
        return this;
    }

    public MongoDbOnSanProtectionType getProtectionType() {
        return protectionType;
    }

    public void setProtectionType(MongoDbOnSanProtectionType protectionType) {
        this.protectionType = protectionType;
    }

    public OracleOnSan withRedoLog(OracleOnNfsRedoLog redoLog) {
        this.redoLog = redoLog;
        return this;
    }

    public OracleOnNfsRedoLog getRedoLog() {
        return redoLog;
    }

    public void setRedoLog(OracleOnNfsRedoLog redoLog) {
        this.redoLog = redoLog;
    }

    public static void copyFields(OracleOnSan resourceA, OracleOnSan resourceB) {
        // A null target becomes a new local instance first. Because both parameters are typed, the
        // instanceof test fails only for a null resourceB, and then nothing is copied.
        if (resourceA == null)
            resourceA = new OracleOnSan();
        if (!(resourceA instanceof OracleOnSan) || !(resourceB instanceof OracleOnSan)) {
            return;
        }
        OracleOnSan copyTo = resourceA;
        OracleOnSan copyFrom = resourceB;
        // For each nested part, the merge call on the target's current value runs first, and then
        // the setter swaps in the source's object. Afterwards target and source share the archive
        // log, db, Oracle home, protection type and redo log objects.
        OracleOnNfsArchiveLog.copyFields(copyTo.getArchiveLog(), copyFrom.getArchiveLog());
        copyTo.setArchiveLog(copyFrom.getArchiveLog());
        OracleOnNfsDb.copyFields(copyTo.getDb(), copyFrom.getDb());
        copyTo.setDb(copyFrom.getDb());
        copyTo.setIgroupName(copyFrom.getIgroupName());
        // Copies into a new list, so adding or removing items on one instance does not affect the
        // other. The initiator group items themselves stay shared, and a null source list stays
        // null.
        copyTo.setNewIgroups(copyFrom.getNewIgroups() != null ? new ArrayList<>(copyFrom.getNewIgroups()) : null);
        OracleOnNfsOraHome.copyFields(copyTo.getOraHome(), copyFrom.getOraHome());
        copyTo.setOraHome(copyFrom.getOraHome());
        // Enum constants are single shared values, so assigning the reference is a full copy.
        copyTo.setOsType(copyFrom.getOsType());
        MongoDbOnSanProtectionType.copyFields(copyTo.getProtectionType(), copyFrom.getProtectionType());
        copyTo.setProtectionType(copyFrom.getProtectionType());
        OracleOnNfsRedoLog.copyFields(copyTo.getRedoLog(), copyFrom.getRedoLog());
        copyTo.setRedoLog(copyFrom.getRedoLog());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OracleOnSan oracleOnSan = (OracleOnSan) o;
        // The initiator group lists compare element by element in order. Lists holding the same
        // items in a different order make two instances unequal.
        return Objects.equals(this.archiveLog, oracleOnSan.archiveLog) &&
                Objects.equals(this.db, oracleOnSan.db) &&
                Objects.equals(this.igroupName, oracleOnSan.igroupName) &&
                Objects.equals(this.newIgroups, oracleOnSan.newIgroups) &&
                Objects.equals(this.oraHome, oracleOnSan.oraHome) &&
                Objects.equals(this.osType, oracleOnSan.osType) &&
                Objects.equals(this.protectionType, oracleOnSan.protectionType) &&
                Objects.equals(this.redoLog, oracleOnSan.redoLog);
    }

    @Override
    public int hashCode() {
        // Hashes the list contents too, so changing the initiator group list after an instance is
        // stored in a hash-based collection changes its hash code.
        return Objects.hash(archiveLog, db, igroupName, newIgroups, oraHome, osType, protectionType, redoLog);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OracleOnSan {\n");
        sb.append("    archiveLog: ").append(toIndentedString(archiveLog)).append("\n");
        sb.append("    db: ").append(toIndentedString(db)).append("\n");
        sb.append("    igroupName: ").append(toIndentedString(igroupName)).append("\n");
        // The list prints in its own bracketed form. Any line breaks from multi-line items are
        // indented by toIndentedString like the other nested values.
        sb.append("    newIgroups: ").append(toIndentedString(newIgroups)).append("\n");
        sb.append("    oraHome: ").append(toIndentedString(oraHome)).append("\n");
        sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
        sb.append("    protectionType: ").append(toIndentedString(protectionType)).append("\n");
        sb.append("    redoLog: ").append(toIndentedString(redoLog)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the text null for a missing value. Otherwise it adds four spaces after every line
     * break, so nested objects print indented one level under their label.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
