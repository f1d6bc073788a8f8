/*
 * Holds one on-demand directory scan entry as a bean of nine nullable fields. Each field has a
 * setter, a getter and a chaining with-method that returns the same instance. Annotations on the
 * setters bind each field to a named element and a declared type under the typedef name, and all
 * nine are marked optional, so any of them may stay null. No setter checks its input; values are
 * stored as given. equals and hashCode read the same nine fields, so an instance can key a
 * hash-based collection as long as it is not changed afterwards.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("av-on-demand-command-scan-dir-info")
public class AvOnDemandCommandScanDirInfo implements Serializable {

  /**
   * Held at 1, so a stream written by a class with fewer fields can still be read back; a field
   * missing from the stream comes back as null.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null until set; equals compares it with String.equals, so the match is case-sensitive.
   */
  private String commandName;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: string</p>
   * 
   * @param commandName
   *     
   */
  @Element("command-name")
  @Type("string")
  @Optional

  public void setCommandName( String commandName ) {
    this.commandName = commandName;
  }

  /**
   * 
   * @return returns String
   * 
   */
  public String getCommandName() {
    return commandName;
  }

  /**
   * 
   * 
   * @param commandName
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withCommandName( String commandName ) {
    // Assigns the field directly and returns this, so for example new
    // AvOnDemandCommandScanDirInfo().withCommandName("a").withForce(true) builds a filled entry in
    // one expression; setter and with-method touch only this field.
    this.commandName = commandName;
    return this;
  }

  /**
   * A boxed Boolean with three states: true, false, or null when never assigned. Unboxing
   * isEnableJunctionFollowing() straight into a boolean throws NullPointerException while it is
   * null.
   */
  private Boolean enableJunctionFollowing;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param enableJunctionFollowing
   *     
   */
  @Element("enable-junction-following")
  @Type("boolean")
  @Optional

  public void setEnableJunctionFollowing( Boolean enableJunctionFollowing ) {
    this.enableJunctionFollowing = enableJunctionFollowing;
  }

  /**
   * 
   * @return returns Boolean
   * 
   */
  public Boolean isEnableJunctionFollowing() {
    return enableJunctionFollowing;
  }

  /**
   * 
   * 
   * @param enableJunctionFollowing
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withEnableJunctionFollowing( Boolean enableJunctionFollowing ) {
    this.enableJunctionFollowing = enableJunctionFollowing;
    return this;
  }

  /**
   * Same three states as enableJunctionFollowing; check for null before unboxing.
   */
  private Boolean enableSubdirectoryRecursion;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param enableSubdirectoryRecursion
   *     
   */
  @Element("enable-subdirectory-recursion")
  @Type("boolean")
  @Optional

  public void setEnableSubdirectoryRecursion( Boolean enableSubdirectoryRecursion ) {
    this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
  }

  /**
   * 
   * @return returns Boolean
   * 
   */
  public Boolean isEnableSubdirectoryRecursion() {
    return enableSubdirectoryRecursion;
  }

  /**
   * 
   * 
   * @param enableSubdirectoryRecursion
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withEnableSubdirectoryRecursion( Boolean enableSubdirectoryRecursion ) {
    this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
    return this;
  }

  /**
   * The setter declares a range of 1 to 63, but neither the setter nor withFilePattern checks the
   * length, so a 64-character string is stored unchanged.
   */
  private String filePattern;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: string</p>
   * 
   * @param filePattern
   *     
   */
  @Element("file-pattern")
  @Type("string")
  @Optional
  @Range(min="1", max="63")
  public void setFilePattern( String filePattern ) {
    this.filePattern = filePattern;
  }

  /**
   * 
   * @return returns String
   * 
   */
  public String getFilePattern() {
    return filePattern;
  }

  /**
   * 
   * 
   * @param filePattern
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withFilePattern( String filePattern ) {
    this.filePattern = filePattern;
    return this;
  }

  /**
   * Nullable Boolean like the other flags; the getter returns null, not false, when unset.
   */
  private Boolean force;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param force
   *     
   */
  @Element("force")
  @Type("boolean")
  @Optional

  public void setForce( Boolean force ) {
    this.force = force;
  }

  /**
   * 
   * @return returns Boolean
   * 
   */
  public Boolean isForce() {
    return force;
  }

  /**
   * 
   * 
   * @param force
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withForce( Boolean force ) {
    this.force = force;
    return this;
  }

  /**
   * Declared with the include-exclude element type but held as a plain String, stored exactly as
   * passed.
   */
  private String includeFiles;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: include-exclude</p>
   * 
   * @param includeFiles
   *     
   */
  @Element("include-files")
  @Type("include-exclude")
  @Optional
  @Internable

  public void setIncludeFiles( String includeFiles ) {
    this.includeFiles = includeFiles;
  }

  /**
   * 
   * @return returns String
   * 
   */
  public String getIncludeFiles() {
    return includeFiles;
  }

  /**
   * 
   * 
   * @param includeFiles
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withIncludeFiles( String includeFiles ) {
    this.includeFiles = includeFiles;
    return this;
  }

  /**
   * Present in this entry and compared in equals, but not among the inputs of the modify request.
   */
  private String policyOwner;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: string</p>
   * 
   * @param policyOwner
   *     
   */
  @Element("policy-owner")
  @Type("string")
  @Optional
  @Internable

  public void setPolicyOwner( String policyOwner ) {
    this.policyOwner = policyOwner;
  }

  /**
   * 
   * @return returns String
   * 
   */
  public String getPolicyOwner() {
    return policyOwner;
  }

  /**
   * 
   * 
   * @param policyOwner
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withPolicyOwner( String policyOwner ) {
    this.policyOwner = policyOwner;
    return this;
  }

  private String scanPath;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: string</p>
   * 
   * @param scanPath
   *     
   */
  @Element("scan-path")
  @Type("string")
  @Optional

  public void setScanPath( String scanPath ) {
    this.scanPath = scanPath;
  }

  /**
   * 
   * @return returns String
   * 
   */
  public String getScanPath() {
    return scanPath;
  }

  /**
   * 
   * 
   * @param scanPath
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withScanPath( String scanPath ) {
    this.scanPath = scanPath;
    return this;
  }

  /**
   * Its declared element type is vserver-name, while the Java value is any String, with no check
   * on format.
   */
  private String vserver;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: vserver-name</p>
   * 
   * @param vserver
   *     
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional

  public void setVserver( String vserver ) {
    this.vserver = vserver;
  }

  /**
   * 
   * @return returns String
   * 
   */
  public String getVserver() {
    return vserver;
  }

  /**
   * 
   * 
   * @param vserver
   * @return returns this object
   */
  public AvOnDemandCommandScanDirInfo withVserver( String vserver ) {
    this.vserver = vserver;
    return this;
  }

  public boolean equals(Object obj) {
    // An identity shortcut that skips the field-by-field comparison when both references are the
    // same object.
    if (obj == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false before the cast can fail.
    if ( !( obj instanceof AvOnDemandCommandScanDirInfo ) ) {
      return false;
    }

    AvOnDemandCommandScanDirInfo rhs = (AvOnDemandCommandScanDirInfo) obj;
    // EqualsBuilder compares the pairs in this order and stops comparing once one pair differs.
    // Two nulls count as equal; null against a value does not. A new field must be appended here
    // and in hashCode.
    return new EqualsBuilder().append( this.commandName, rhs.commandName ).append( this.enableJunctionFollowing, rhs.enableJunctionFollowing ).append( this.enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion ).append( this.filePattern, rhs.filePattern ).append( this.force, rhs.force ).append( this.includeFiles, rhs.includeFiles ).append( this.policyOwner, rhs.policyOwner ).append( this.scanPath, rhs.scanPath ).append( this.vserver, rhs.vserver ).isEquals();

  }

  public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each value, multiplies by 37 and adds the value's
    // hash, adding 0 for null. With int overflow wrapping, equal entries always hash alike,
    // because the same nine fields are read as in equals.
    return new HashCodeBuilder().append( this.commandName ).append( this.enableJunctionFollowing ).append( this.enableSubdirectoryRecursion ).append( this.filePattern ).append( this.force ).append( this.includeFiles ).append( this.policyOwner ).append( this.scanPath ).append( this.vserver ).toHashCode();
  }

}
