/*
 * Models an Oracle real application cluster on NFS as a Gson-mapped bean with eight parts: archive
 * log, db, grid binary, NFS access list, oracle home, CRS, protection type and redo log. Each part
 * is stored under a snake_case JSON key. The fluent with* methods and the plain setters write the
 * same fields, so callers may either chain or assign. copyFields moves a source's parts into a
 * target by handing each nested part to its own type's copyFields and then assigning the source's
 * reference. equals, hashCode and toString all read the same eight fields in declaration order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleRacOnNfs  implements Serializable {

    /**
     * The SerializedName value is the JSON key Gson reads and writes, while the Java field name is
     * what the field-name lists below refer to, so a rename has to keep both in step.
     */
    @Expose
    @SerializedName("archive_log")
    private OracleOnNfsArchiveLog archiveLog;

    @Expose
    @SerializedName("db")
    private OracleOnNfsDb db;

    @Expose
    @SerializedName("grid_binary")
    private OracleRacOnNfsGridBinary gridBinary;

    /**
     * This is the only list-valued part, and it stays null until addNfsAccessItem, withNfsAccess
     * or setNfsAccess supplies a list.
     */
    @Expose
    @SerializedName("nfs_access")
    private List<AppNfsAccess> nfsAccess;

    @Expose
    @SerializedName("ora_home")
    private OracleOnNfsOraHome oraHome;

    @Expose
    @SerializedName("oracle_crs")
    private OracleRacOnNfsOracleCrs oracleCrs;

    @Expose
    @SerializedName("protection_type")
    private MongoDbOnSanProtectionType protectionType;

    @Expose
    @SerializedName("redo_log")
    private OracleOnNfsRedoLog redoLog;

    /**
     * Holds this type's own class object; being static and non-final, one shared reference serves
     * all instances and can be reassigned.
     */
    public static Class naSchema = OracleRacOnNfs.class;

    /**
     * Builds a new list on every call, so a caller may change the result without affecting later
     * calls; the entries are Java field names, not JSON keys.
     */
    protected List<String> getGettableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("archiveLog");
        fields.add("db");
        fields.add("gridBinary");
        fields.add("nfsAccess");
        fields.add("oraHome");
        fields.add("oracleCrs");
        fields.add("protectionType");
        fields.add("redoLog");
        return fields;
    }

    /**
     * Names the same eight fields as the gettable list.
     */
    protected List<String> getPostableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("archiveLog");
        fields.add("db");
        fields.add("gridBinary");
        fields.add("nfsAccess");
        fields.add("oraHome");
        fields.add("oracleCrs");
        fields.add("protectionType");
        fields.add("redoLog");
        return fields;
    }

    /**
     * Holds seven names: nfsAccess is in the gettable and postable lists but not here.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> fields = new ArrayList<>();
        fields.add("archiveLog");
        fields.add("db");
        fields.add("gridBinary");
        fields.add("oraHome");
        fields.add("oracleCrs");
        fields.add("protectionType");
        fields.add("redoLog");
        return fields;
    }

    /**
     * Returns this so calls can chain, e.g. new OracleRacOnNfs().withDb(d).withRedoLog(r).
     */
    public OracleRacOnNfs withArchiveLog(OracleOnNfsArchiveLog archiveLog) {
        this.archiveLog = archiveLog;
        return this;
    }

    /**
     * Create one oracle database archive log volume.
     *
     * @return archiveLog
     */
    public OracleOnNfsArchiveLog getArchiveLog() {
        return archiveLog;
    }

    public void setArchiveLog(OracleOnNfsArchiveLog archiveLog) {
        this.archiveLog = archiveLog;
    }

    public OracleRacOnNfs withDb(OracleOnNfsDb db) {
        this.db = db;
        return this;
    }

    /**
     * Create one db volume.
     *
     * @return db
     */
    public OracleOnNfsDb getDb() {
        return db;
    }

    public void setDb(OracleOnNfsDb db) {
        this.db = db;
    }

    public OracleRacOnNfs withGridBinary(OracleRacOnNfsGridBinary gridBinary) {
        this.gridBinary = gridBinary;
        return this;
    }

    /**
     * Create a grid binary volume for real cluster application.
     *
     * @return gridBinary
     */
    public OracleRacOnNfsGridBinary getGridBinary() {
        return gridBinary;
    }

    public void setGridBinary(OracleRacOnNfsGridBinary gridBinary) {
        this.gridBinary = gridBinary;
    }

    /**
     * Creates an ArrayList on first use, so adding works when no list was set; if a list came in
     * through withNfsAccess or setNfsAccess, the item goes into that caller's own list, and an
     * unmodifiable list would throw UnsupportedOperationException.
     */
    public OracleRacOnNfs addNfsAccessItem(AppNfsAccess nfsAccessItem) {
        if (this.nfsAccess == null) {
            this.nfsAccess = new ArrayList<>();
        }
        this.nfsAccess.add(nfsAccessItem);
        return this;
    }

    /**
     * Stores the given list by reference, without copying it.
     */
    public OracleRacOnNfs withNfsAccess(List<AppNfsAccess> nfsAccess) {
        this.nfsAccess = nfsAccess;
        return this;
    }

    public List<AppNfsAccess> getNfsAccess() {
        return nfsAccess;
    }

    public void setNfsAccess(List<AppNfsAccess> nfsAccess) {
        this.nfsAccess = nfsAccess;
    }

    public OracleRacOnNfs withOraHome(OracleOnNfsOraHome oraHome) {
        this.oraHome = oraHome;
        return this;
    }

    /**
     * Create one oracle home volume.
     *
     * @return oraHome
     */
    public OracleOnNfsOraHome getOraHome() {
        return oraHome;
    }

    public void setOraHome(OracleOnNfsOraHome oraHome) {
        this.oraHome = oraHome;
    }

    public OracleRacOnNfs withOracleCrs(OracleRacOnNfsOracleCrs oracleCrs) {
        this.oracleCrs = oracleCrs;
        return this;
    }

    /**
     * Create an Oracle CRS volume for storing data specific to real cluster application such as voting disks and OCR data.
     *
     * @return oracleCrs
     */
    public OracleRacOnNfsOracleCrs getOracleCrs() {
        return oracleCrs;
    }

    public void setOracleCrs(OracleRacOnNfsOracleCrs oracleCrs) {
        this.oracleCrs = oracleCrs;
    }

    public OracleRacOnNfs withProtectionType(MongoDbOnSanProtectionType protectionType) {
        this.protectionType = protectionType;
        return this;
    }

    /**
     * Get protectionType
     *
     * @return protectionType
     */
    public MongoDbOnSanProtectionType getProtectionType() {
        return protectionType;
    }

    public void setProtectionType(MongoDbOnSanProtectionType protectionType) {
        this.protectionType = protectionType;
    }

    public OracleRacOnNfs withRedoLog(OracleOnNfsRedoLog redoLog) {
        this.redoLog = redoLog;
        return this;
    }

    /**
     * Create one redo log volume.
     *
     * @return redoLog
     */
    public OracleOnNfsRedoLog getRedoLog() {
        return redoLog;
    }

    public void setRedoLog(OracleOnNfsRedoLog redoLog) {
        this.redoLog = redoLog;
    }


    /**
     * Copies every part of the second argument onto the first. For each nested object part, it
     * calls that type's copyFields on the pair and then sets the target's field to the source's
     * instance, so afterward both objects hold the same nested objects.
     */
    public static void copyFields(OracleRacOnNfs OracleRacOnNfsA, OracleRacOnNfs OracleRacOnNfsB) {
        if (OracleRacOnNfsA == null) {
            OracleRacOnNfsA = new OracleRacOnNfs();
        }
        // A null source ends the copy and leaves the target unchanged.
        if (OracleRacOnNfsB == null) {
            return;
        }
        // The nested copy runs while the target's getter still returns its old part; the setter on
        // the next line then replaces that part with the source's instance.
        OracleOnNfsArchiveLog.copyFields(OracleRacOnNfsA.getArchiveLog(), OracleRacOnNfsB.getArchiveLog());
        OracleRacOnNfsA.setArchiveLog(OracleRacOnNfsB.getArchiveLog());
        OracleOnNfsDb.copyFields(OracleRacOnNfsA.getDb(), OracleRacOnNfsB.getDb());
        OracleRacOnNfsA.setDb(OracleRacOnNfsB.getDb());
        OracleRacOnNfsGridBinary.copyFields(OracleRacOnNfsA.getGridBinary(), OracleRacOnNfsB.getGridBinary());
        OracleRacOnNfsA.setGridBinary(OracleRacOnNfsB.getGridBinary());
        // The access list is copied into a new ArrayList, so adding or removing items on one
        // object's list leaves the other's unchanged, though the AppNfsAccess elements themselves
        // are shared; a null source list sets null.
        OracleRacOnNfsA.setNfsAccess(OracleRacOnNfsB.getNfsAccess() != null ? new ArrayList<>(OracleRacOnNfsB.getNfsAccess()) : null);
        OracleOnNfsOraHome.copyFields(OracleRacOnNfsA.getOraHome(), OracleRacOnNfsB.getOraHome());
        OracleRacOnNfsA.setOraHome(OracleRacOnNfsB.getOraHome());
        OracleRacOnNfsOracleCrs.copyFields(OracleRacOnNfsA.getOracleCrs(), OracleRacOnNfsB.getOracleCrs());
        OracleRacOnNfsA.setOracleCrs(OracleRacOnNfsB.getOracleCrs());
        MongoDbOnSanProtectionType.copyFields(OracleRacOnNfsA.getProtectionType(), OracleRacOnNfsB.getProtectionType());
        OracleRacOnNfsA.setProtectionType(OracleRacOnNfsB.getProtectionType());
        OracleOnNfsRedoLog.copyFields(OracleRacOnNfsA.getRedoLog(), OracleRacOnNfsB.getRedoLog());
        OracleRacOnNfsA.setRedoLog(OracleRacOnNfsB.getRedoLog());
    }



    /**
     * Compares classes with getClass rather than instanceof, so a subclass instance never equals
     * an instance of this class; all eight fields must match, and two nulls count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OracleRacOnNfs oracleRacOnNfs = (OracleRacOnNfs) o;
        return Objects.equals(this.archiveLog, oracleRacOnNfs.archiveLog) &&
                Objects.equals(this.db, oracleRacOnNfs.db) &&
                Objects.equals(this.gridBinary, oracleRacOnNfs.gridBinary) &&
                Objects.equals(this.nfsAccess, oracleRacOnNfs.nfsAccess) &&
                Objects.equals(this.oraHome, oracleRacOnNfs.oraHome) &&
                Objects.equals(this.oracleCrs, oracleRacOnNfs.oracleCrs) &&
                Objects.equals(this.protectionType, oracleRacOnNfs.protectionType) &&
                Objects.equals(this.redoLog, oracleRacOnNfs.redoLog);
    }



    /**
     * Hashes the same eight fields that equals compares, so equal objects get equal hashes;
     * changing a field after the object is used as a HashMap key or HashSet member changes its
     * hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(archiveLog, db, gridBinary, nfsAccess, oraHome, oracleCrs, protectionType, redoLog);
    }



    /**
     * Writes one line per field, and nested values go through toIndentedString so their own lines
     * stay inside this object's braces.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class OracleRacOnNfs {\n");

        sb.append("    archiveLog: ").append(toIndentedString(archiveLog)).append("\n");
        sb.append("    db: ").append(toIndentedString(db)).append("\n");
        sb.append("    gridBinary: ").append(toIndentedString(gridBinary)).append("\n");
        sb.append("    nfsAccess: ").append(toIndentedString(nfsAccess)).append("\n");
        sb.append("    oraHome: ").append(toIndentedString(oraHome)).append("\n");
        sb.append("    oracleCrs: ").append(toIndentedString(oracleCrs)).append("\n");
        sb.append("    protectionType: ").append(toIndentedString(protectionType)).append("\n");
        sb.append("    redoLog: ").append(toIndentedString(redoLog)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Null prints as "null"; otherwise four spaces are inserted after every newline, so a nested
     * "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }" once embedded.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
