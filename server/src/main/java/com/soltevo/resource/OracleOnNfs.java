/*
 * Groups six parts of a storage request (archive log, database, home directory, protection type,
 * redo log and a list of NFS access entries), each mapped to its JSON key by Gson. copyFields
 * walks the tree and passes each nested part to that type's own copyFields before replacing the
 * reference. The list of access entries is the one field it copies into a new list. equals,
 * hashCode and toString cover all six fields. The three field lists set what may appear in read,
 * create and update payloads, and nfsAccess is the only field left out of updates.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OracleOnNfs implements Serializable {
  public static Class naSchema = OracleOnNfs.class;
  @SerializedName("archive_log")
  @Expose
  private OracleOnNfsArchiveLog archiveLog = null;
  @SerializedName("db")
  @Expose
  private OracleOnNfsDb db = null;
  /**
   * Stays null until it is set or until addNfsAccessItem creates it, so code reading getNfsAccess
   * must handle null as well as an empty list.
   */
  @SerializedName("nfs_access")
  @Expose
  private List<AppNfsAccess> nfsAccess = null;
  @SerializedName("ora_home")
  @Expose
  private OracleOnNfsOraHome oraHome = null;
  /**
   * The type is shared with the MongoDbOnSan classes, so a change to that class also changes this
   * resource's protection_type JSON.
   */
  @SerializedName("protection_type")
  @Expose
  private MongoDbOnSanProtectionType protectionType = null;
  @SerializedName("redo_log")
  @Expose
  private OracleOnNfsRedoLog redoLog = null;

  protected List<String> getGettableField() {
    List<String> gettable_fields = new ArrayList<>();
    gettable_fields.add("archiveLog");
    gettable_fields.add("db");
    gettable_fields.add("nfsAccess");
    gettable_fields.add("oraHome");
    gettable_fields.add("protectionType");
    gettable_fields.add("redoLog");

    return gettable_fields;
  }

  protected List<String> getPostableField() {
    List<String> postable_fields = new ArrayList<>();
    postable_fields.add("archiveLog");
    postable_fields.add("db");
    postable_fields.add("nfsAccess");
    postable_fields.add("oraHome");
    postable_fields.add("protectionType");
    postable_fields.add("redoLog");

    return postable_fields;
  }

  /**
   * Same as the postable list except nfsAccess, which can be supplied on create but not on update.
   */
  protected List<String> getPatchableField() {
    List<String> patchable_fields = new ArrayList<>();
    patchable_fields.add("archiveLog");
    patchable_fields.add("db");
    patchable_fields.add("oraHome");
    patchable_fields.add("protectionType");
    patchable_fields.add("redoLog");

    return patchable_fields;
  }
  public OracleOnNfs withArchiveLog(OracleOnNfsArchiveLog archiveLog) {
    this.archiveLog = archiveLog;
    return this;
  }

  public OracleOnNfsArchiveLog getArchiveLog() {
    return archiveLog;
  }

  public void setArchiveLog(OracleOnNfsArchiveLog archiveLog) {
    this.archiveLog = archiveLog;
  }

  public OracleOnNfs withDb(OracleOnNfsDb db) {
    this.db = db;
    return this;
  }

  public OracleOnNfsDb getDb() {
    return db;
  }

  public void setDb(OracleOnNfsDb db) {
    this.db = db;
  }

  /**
   * Creates an ArrayList on first use. Later items go into whatever list is held, so a list passed
   * earlier to withNfsAccess or setNfsAccess is changed in place and must accept additions.
   */
  public OracleOnNfs addNfsAccessItem(AppNfsAccess nfsAccessItem) {
    if (this.nfsAccess == null) {
      this.nfsAccess = new ArrayList<>();
    }
    this.nfsAccess.add(nfsAccessItem);
    return this;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so later changes to that list show up here.
   */
  public OracleOnNfs withNfsAccess(List<AppNfsAccess> nfsAccess) {
    this.nfsAccess = nfsAccess;
    return this;
  }

   /**
   * NFS protocol access details.
   * @return nfsAccess
  **/
  public List<AppNfsAccess> getNfsAccess() {
    return nfsAccess;
  }

  public void setNfsAccess(List<AppNfsAccess> nfsAccess) {
    this.nfsAccess = nfsAccess;
  }

  public OracleOnNfs withOraHome(OracleOnNfsOraHome oraHome) {
    this.oraHome = oraHome;
    return this;
  }

  public OracleOnNfsOraHome getOraHome() {
    return oraHome;
  }

  public void setOraHome(OracleOnNfsOraHome oraHome) {
    this.oraHome = oraHome;
  }

  public OracleOnNfs withProtectionType(MongoDbOnSanProtectionType protectionType) {
    this.protectionType = protectionType;
    return this;
  }

   /**
   * Protection type for Oracle Database.
   * @return protectionType
  **/
  public MongoDbOnSanProtectionType getProtectionType() {
    return protectionType;
  }

  public void setProtectionType(MongoDbOnSanProtectionType protectionType) {
    this.protectionType = protectionType;
  }

  public OracleOnNfs withRedoLog(OracleOnNfsRedoLog redoLog) {
    this.redoLog = redoLog;
    return this;
  }

  public OracleOnNfsRedoLog getRedoLog() {
    return redoLog;
  }

  public void setRedoLog(OracleOnNfsRedoLog redoLog) {
    this.redoLog = redoLog;
  }


  /**
   * Copy the fields of resourceB into resourceA
   */
  public static void copyFields(OracleOnNfs resourceA, OracleOnNfs resourceB) {
    if ( resourceA == null ) {
      resourceA = new OracleOnNfs();
    }

    // Runs only when resourceB is non-null, because resourceA was made non-null just above.
    if ( resourceA instanceof OracleOnNfs && resourceB instanceof OracleOnNfs) {
      OracleOnNfs oracleOnNfsA = resourceA;
      OracleOnNfs oracleOnNfsB = resourceB;

      // For each nested part, that part's copyFields writes B's values into A's existing object,
      // and (as its own code shows for the archive log and database parts) only when both are
      // non-null. The setter then points A at B's object, so A and B end up sharing it.
      OracleOnNfsArchiveLog.copyFields(oracleOnNfsA.getArchiveLog(), oracleOnNfsB.getArchiveLog());
      oracleOnNfsA.setArchiveLog(oracleOnNfsB.getArchiveLog());
      OracleOnNfsDb.copyFields(oracleOnNfsA.getDb(), oracleOnNfsB.getDb());
      oracleOnNfsA.setDb(oracleOnNfsB.getDb());
      // Unlike the nested parts, the list is copied into a new ArrayList, so adding or removing
      // entries on one instance leaves the other unchanged; the AppNfsAccess elements themselves
      // are still shared.
      oracleOnNfsA.setNfsAccess(oracleOnNfsB.getNfsAccess() != null ? new ArrayList<>(oracleOnNfsB.getNfsAccess()) : null);
      OracleOnNfsOraHome.copyFields(oracleOnNfsA.getOraHome(), oracleOnNfsB.getOraHome());
      oracleOnNfsA.setOraHome(oracleOnNfsB.getOraHome());
      MongoDbOnSanProtectionType.copyFields(oracleOnNfsA.getProtectionType(), oracleOnNfsB.getProtectionType());
      oracleOnNfsA.setProtectionType(oracleOnNfsB.getProtectionType());
      OracleOnNfsRedoLog.copyFields(oracleOnNfsA.getRedoLog(), oracleOnNfsB.getRedoLog());
      oracleOnNfsA.setRedoLog(oracleOnNfsB.getRedoLog());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OracleOnNfs oracleOnNfs = (OracleOnNfs) o;
    // List equality compares elements in order, so two instances holding the same access entries
    // in a different order are not equal.
    return Objects.equals(this.archiveLog, oracleOnNfs.archiveLog) &&
        Objects.equals(this.db, oracleOnNfs.db) &&
        Objects.equals(this.nfsAccess, oracleOnNfs.nfsAccess) &&
        Objects.equals(this.oraHome, oracleOnNfs.oraHome) &&
        Objects.equals(this.protectionType, oracleOnNfs.protectionType) &&
        Objects.equals(this.redoLog, oracleOnNfs.redoLog);
  }

  @Override
  public int hashCode() {
    return Objects.hash(archiveLog, db, nfsAccess, oraHome, protectionType, redoLog);
  }


  @java.lang.Override
  public java.lang.String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OracleOnNfs {\n");

    sb.append("    archiveLog: ").append(toIndentedString(archiveLog)).append("\n");
    sb.append("    db: ").append(toIndentedString(db)).append("\n");
    // A list prints through its own toString, e.g. [x, y] for an ArrayList, and any newlines
    // inside it get indented as well.
    sb.append("    nfsAccess: ").append(toIndentedString(nfsAccess)).append("\n");
    sb.append("    oraHome: ").append(toIndentedString(oraHome)).append("\n");
    sb.append("    protectionType: ").append(toIndentedString(protectionType)).append("\n");
    sb.append("    redoLog: ").append(toIndentedString(redoLog)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces, e.g. "p", newline, "q" becomes "p",
    // newline, four spaces, "q".
    return o.toString().replace("\n", "\n    ");
  }

}
