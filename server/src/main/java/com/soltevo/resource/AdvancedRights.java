/*
 * Holds one set of advanced file and folder permissions as fifteen nullable Boolean flags, which
 * Gson maps to and from snake_case JSON keys through @SerializedName. Each flag has a chaining
 * withX method, an isX getter and a setX setter, and all three plainly read or write the field
 * with no checks. Three protected methods list, by Java field name, which flags may be read, sent
 * on create and sent on update. copyFields, equals, hashCode and toString each walk the same
 * fifteen fields, so a new flag must be added to every one of them and to the field lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Advanced rights represented as individual boolean permissions.
 */
public class AdvancedRights implements Serializable {
  /**
   * A static reference to this class's own Class object, held in a raw, non-final field.
   */
  public static Class naSchema = AdvancedRights.class;


 /**
  * gettable Fields
  */
  protected List<String> getGettableField(){
    // Builds a fresh list on every call, so a caller may change the result without affecting later
    // calls; the entries are the fifteen Java field names, not the snake_case JSON keys.
    List<String> gettableFields = new ArrayList<>();
    gettableFields.add("appendData");
    gettableFields.add("delete");
    gettableFields.add("deleteChild");
    gettableFields.add("executeFile");
    gettableFields.add("fullControl");
    gettableFields.add("readAttr");
    gettableFields.add("readData");
    gettableFields.add("readEa");
    gettableFields.add("readPerm");
    gettableFields.add("synchronize");
    gettableFields.add("writeAttr");
    gettableFields.add("writeData");
    gettableFields.add("writeEa");
    gettableFields.add("writeOwner");
    gettableFields.add("writePerm");
    return gettableFields;
  }

 /**
  * postable Fields
  */
  protected List<String> getPostableField(){
    // Holds the same names as the gettable list except "synchronize", fourteen in all, so the
    // synchronize flag is listed as readable but not as sendable on create.
    List<String> postableFields = new ArrayList<>();
    postableFields.add("appendData");
    postableFields.add("delete");
    postableFields.add("deleteChild");
    postableFields.add("executeFile");
    postableFields.add("fullControl");
    postableFields.add("readAttr");
    postableFields.add("readData");
    postableFields.add("readEa");
    postableFields.add("readPerm");
    postableFields.add("writeAttr");
    postableFields.add("writeData");
    postableFields.add("writeEa");
    postableFields.add("writeOwner");
    postableFields.add("writePerm");
    return postableFields;
  }

 /**
  * patchable Fields
  */
  protected List<String> getPatchableField(){
    // Matches the postable list entry for entry, so synchronize is left out of the update list
    // too.
    List<String> patchableFields = new ArrayList<>();
    patchableFields.add("appendData");
    patchableFields.add("delete");
    patchableFields.add("deleteChild");
    patchableFields.add("executeFile");
    patchableFields.add("fullControl");
    patchableFields.add("readAttr");
    patchableFields.add("readData");
    patchableFields.add("readEa");
    patchableFields.add("readPerm");
    patchableFields.add("writeAttr");
    patchableFields.add("writeData");
    patchableFields.add("writeEa");
    patchableFields.add("writeOwner");
    patchableFields.add("writePerm");
    return patchableFields;
  }



  /**
   * Permission to append data
   */
 @SerializedName("append_data")

 @Expose

  private Boolean appendData;

  /**
   * Sets the flag and returns this same instance so calls chain; for example, new
   * AdvancedRights().withReadData(true).withWriteData(false) yields two flags set and the other
   * thirteen still null.
   */
  public AdvancedRights withAppendData(Boolean appendData) {
    this.appendData = appendData;
    return this;
  }

   /**
   * Permission to append data
    * @return appendData
   */
  public Boolean isAppendData() {
    // Returns the boxed value as stored, which is null when the flag was never set or was absent
    // from the JSON; unboxing it, as in if (rights.isAppendData()), throws NullPointerException
    // then, while Boolean.TRUE.equals(...) treats null as false.
    return appendData;
  }

  /**
   * Accepts null, which puts the flag back to unset; with Gson's default settings a null field is
   * left out of the serialized JSON.
   */
  public void setAppendData(Boolean appendData) {
    this.appendData = appendData;
  }


  /**
   * Permission to delete file/folder
   */
 @SerializedName("delete")

 @Expose

  private Boolean delete;

  public AdvancedRights withDelete(Boolean delete) {
    this.delete = delete;
    return this;
  }

   /**
   * Permission to delete file/folder
    * @return delete
   */
  public Boolean isDelete() {
    return delete;
  }

  public void setDelete(Boolean delete) {
    this.delete = delete;
  }


  /**
   * Permission to delete a child object under the specified object
   */
 @SerializedName("delete_child")

 @Expose

  private Boolean deleteChild;

  public AdvancedRights withDeleteChild(Boolean deleteChild) {
    this.deleteChild = deleteChild;
    return this;
  }

   /**
   * Permission to delete a child object under the specified object
    * @return deleteChild
   */
  public Boolean isDeleteChild() {
    return deleteChild;
  }

  public void setDeleteChild(Boolean deleteChild) {
    this.deleteChild = deleteChild;
  }


  /**
   * Permission to run executable file
   */
 @SerializedName("execute_file")

 @Expose

  private Boolean executeFile;

  public AdvancedRights withExecuteFile(Boolean executeFile) {
    this.executeFile = executeFile;
    return this;
  }

   /**
   * Permission to run executable file
    * @return executeFile
   */
  public Boolean isExecuteFile() {
    return executeFile;
  }

  public void setExecuteFile(Boolean executeFile) {
    this.executeFile = executeFile;
  }


  /**
   * Full control permission
   */
 @SerializedName("full_control")

 @Expose

  private Boolean fullControl;

  /**
   * Nothing ties fullControl to the other flags: setting it true leaves the other fourteen exactly
   * as they were.
   */
  public AdvancedRights withFullControl(Boolean fullControl) {
    this.fullControl = fullControl;
    return this;
  }

   /**
   * Full control permission
    * @return fullControl
   */
  public Boolean isFullControl() {
    return fullControl;
  }

  public void setFullControl(Boolean fullControl) {
    this.fullControl = fullControl;
  }


  /**
   * Permission to read file/folder attributes
   */
 @SerializedName("read_attr")

 @Expose

  private Boolean readAttr;

  public AdvancedRights withReadAttr(Boolean readAttr) {
    this.readAttr = readAttr;
    return this;
  }

   /**
   * Permission to read file/folder attributes
    * @return readAttr
   */
  public Boolean isReadAttr() {
    return readAttr;
  }

  public void setReadAttr(Boolean readAttr) {
    this.readAttr = readAttr;
  }


  /**
   * Permission to read file/folder
   */
 @SerializedName("read_data")

 @Expose

  private Boolean readData;

  public AdvancedRights withReadData(Boolean readData) {
    this.readData = readData;
    return this;
  }

   /**
   * Permission to read file/folder
    * @return readData
   */
  public Boolean isReadData() {
    return readData;
  }

  public void setReadData(Boolean readData) {
    this.readData = readData;
  }


  /**
   * Permission to read extended attributes
   */
 @SerializedName("read_ea")

 @Expose

  private Boolean readEa;

  public AdvancedRights withReadEa(Boolean readEa) {
    this.readEa = readEa;
    return this;
  }

   /**
   * Permission to read extended attributes
    * @return readEa
   */
  public Boolean isReadEa() {
    return readEa;
  }

  public void setReadEa(Boolean readEa) {
    this.readEa = readEa;
  }


  /**
   * Permission to read permissions
   */
 @SerializedName("read_perm")

 @Expose

  private Boolean readPerm;

  public AdvancedRights withReadPerm(Boolean readPerm) {
    this.readPerm = readPerm;
    return this;
  }

   /**
   * Permission to read permissions
    * @return readPerm
   */
  public Boolean isReadPerm() {
    return readPerm;
  }

  public void setReadPerm(Boolean readPerm) {
    this.readPerm = readPerm;
  }


  /**
   * Permission to synchronize
   */
 @SerializedName("synchronize")

 @Expose

  private Boolean synchronize;

  /**
   * Sets synchronize, the one flag left out of the postable and patchable lists; the setter itself
   * still accepts any value.
   */
  public AdvancedRights withSynchronize(Boolean synchronize) {
    this.synchronize = synchronize;
    return this;
  }

   /**
   * Permission to synchronize
    * @return synchronize
   */
  public Boolean isSynchronize() {
    return synchronize;
  }

  public void setSynchronize(Boolean synchronize) {
    this.synchronize = synchronize;
  }


  /**
   * Permission to write to file/folder attributes
   */
 @SerializedName("write_attr")

 @Expose

  private Boolean writeAttr;

  public AdvancedRights withWriteAttr(Boolean writeAttr) {
    this.writeAttr = writeAttr;
    return this;
  }

   /**
   * Permission to write to file/folder attributes
    * @return writeAttr
   */
  public Boolean isWriteAttr() {
    return writeAttr;
  }

  public void setWriteAttr(Boolean writeAttr) {
    this.writeAttr = writeAttr;
  }


  /**
   * Permission to write to file/folder
   */
 @SerializedName("write_data")

 @Expose

  private Boolean writeData;

  public AdvancedRights withWriteData(Boolean writeData) {
    this.writeData = writeData;
    return this;
  }

   /**
   * Permission to write to file/folder
    * @return writeData
   */
  public Boolean isWriteData() {
    return writeData;
  }

  public void setWriteData(Boolean writeData) {
    this.writeData = writeData;
  }


  /**
   * Permission to write to extended attributes
   */
 @SerializedName("write_ea")

 @Expose

  private Boolean writeEa;

  public AdvancedRights withWriteEa(Boolean writeEa) {
    this.writeEa = writeEa;
    return this;
  }

   /**
   * Permission to write to extended attributes
    * @return writeEa
   */
  public Boolean isWriteEa() {
    return writeEa;
  }

  public void setWriteEa(Boolean writeEa) {
    this.writeEa = writeEa;
  }


  /**
   * Permission to change owner
   */
 @SerializedName("write_owner")

 @Expose

  private Boolean writeOwner;

  public AdvancedRights withWriteOwner(Boolean writeOwner) {
    this.writeOwner = writeOwner;
    return this;
  }

   /**
   * Permission to change owner
    * @return writeOwner
   */
  public Boolean isWriteOwner() {
    return writeOwner;
  }

  public void setWriteOwner(Boolean writeOwner) {
    this.writeOwner = writeOwner;
  }


  /**
   * Permission to write permissions
   */
 @SerializedName("write_perm")

 @Expose

  private Boolean writePerm;

  public AdvancedRights withWritePerm(Boolean writePerm) {
    this.writePerm = writePerm;
    return this;
  }

   /**
   * Permission to write permissions
    * @return writePerm
   */
  public Boolean isWritePerm() {
    return writePerm;
  }

  public void setWritePerm(Boolean writePerm) {
    this.writePerm = writePerm;
  }


  /**
   * Copies all fifteen flags from resourceB onto resourceA through the getters and setters, nulls
   * included, so an unset flag in B clears the matching flag in A; for two plain AdvancedRights
   * instances, A.equals(B) holds afterwards.
   */
  public static void copyFields (AdvancedRights resourceA, AdvancedRights resourceB) {
    if (resourceA == null){
      resourceA = new AdvancedRights();
    }
    // instanceof is false for a null operand, so a null source leaves the target untouched.
    if (resourceA instanceof AdvancedRights && resourceB instanceof AdvancedRights){
      // Each setter touches only its own field, so the order of these copies does not matter.
      resourceA.setAppendData(resourceB.isAppendData());
      resourceA.setDelete(resourceB.isDelete());
      resourceA.setDeleteChild(resourceB.isDeleteChild());
      resourceA.setExecuteFile(resourceB.isExecuteFile());
      resourceA.setFullControl(resourceB.isFullControl());
      resourceA.setReadAttr(resourceB.isReadAttr());
      resourceA.setReadData(resourceB.isReadData());
      resourceA.setReadEa(resourceB.isReadEa());
      resourceA.setReadPerm(resourceB.isReadPerm());
      resourceA.setSynchronize(resourceB.isSynchronize());
      resourceA.setWriteAttr(resourceB.isWriteAttr());
      resourceA.setWriteData(resourceB.isWriteData());
      resourceA.setWriteEa(resourceB.isWriteEa());
      resourceA.setWriteOwner(resourceB.isWriteOwner());
      resourceA.setWritePerm(resourceB.isWritePerm());
    }
    
  }

  /**
   * Two objects are equal only when they share the exact runtime class and all fifteen flags
   * match; Objects.equals counts two nulls as equal, so two empty instances are equal, while null
   * and FALSE are not.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // plain AdvancedRights, even with identical flags.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AdvancedRights advancedRights = (AdvancedRights) o;
    return Objects.equals(this.appendData, advancedRights.appendData) &&
        Objects.equals(this.delete, advancedRights.delete) &&
        Objects.equals(this.deleteChild, advancedRights.deleteChild) &&
        Objects.equals(this.executeFile, advancedRights.executeFile) &&
        Objects.equals(this.fullControl, advancedRights.fullControl) &&
        Objects.equals(this.readAttr, advancedRights.readAttr) &&
        Objects.equals(this.readData, advancedRights.readData) &&
        Objects.equals(this.readEa, advancedRights.readEa) &&
        Objects.equals(this.readPerm, advancedRights.readPerm) &&
        Objects.equals(this.synchronize, advancedRights.synchronize) &&
        Objects.equals(this.writeAttr, advancedRights.writeAttr) &&
        Objects.equals(this.writeData, advancedRights.writeData) &&
        Objects.equals(this.writeEa, advancedRights.writeEa) &&
        Objects.equals(this.writeOwner, advancedRights.writeOwner) &&
        Objects.equals(this.writePerm, advancedRights.writePerm);
  }

  @Override
  public int hashCode() {
    // Hashes the same fifteen fields that equals compares, so equal objects get equal hash codes;
    // a field added to equals but not here would break that.
    return Objects.hash(appendData, delete, deleteChild, executeFile, fullControl, readAttr, readData, readEa, readPerm, synchronize, writeAttr, writeData, writeEa, writeOwner, writePerm);
  }


  /**
   * Produces one line per flag indented by four spaces, for example "    appendData: true" or "
   * delete: null", between the header line and a closing brace.
   */
  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class AdvancedRights {\n");
    
    sb.append("    appendData: ").append(toIndentedString(appendData)).append("\n");
    sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
    sb.append("    deleteChild: ").append(toIndentedString(deleteChild)).append("\n");
    sb.append("    executeFile: ").append(toIndentedString(executeFile)).append("\n");
    sb.append("    fullControl: ").append(toIndentedString(fullControl)).append("\n");
    sb.append("    readAttr: ").append(toIndentedString(readAttr)).append("\n");
    sb.append("    readData: ").append(toIndentedString(readData)).append("\n");
    sb.append("    readEa: ").append(toIndentedString(readEa)).append("\n");
    sb.append("    readPerm: ").append(toIndentedString(readPerm)).append("\n");
    sb.append("    synchronize: ").append(toIndentedString(synchronize)).append("\n");
    sb.append("    writeAttr: ").append(toIndentedString(writeAttr)).append("\n");
    sb.append("    writeData: ").append(toIndentedString(writeData)).append("\n");
    sb.append("    writeEa: ").append(toIndentedString(writeEa)).append("\n");
    sb.append("    writeOwner: ").append(toIndentedString(writeOwner)).append("\n");
    sb.append("    writePerm: ").append(toIndentedString(writePerm)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text "null" and indents each embedded line break by four spaces; for
   * example, "a\nb" becomes "a\n    b", which keeps a nested multi-line value aligned under its
   * field. Boolean values contain no line breaks and pass through unchanged.
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
