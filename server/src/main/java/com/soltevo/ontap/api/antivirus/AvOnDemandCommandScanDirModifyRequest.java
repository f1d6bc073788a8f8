/*
 * Carries the inputs for the modify call on an on-demand directory scan command. Class annotations
 * bind it to the API name, family, public status and two error codes, and the APIRequest type
 * argument pairs it with AvOnDemandCommandScanDirModifyResponse. commandName is the one field
 * without an optional marking; the six others are optional. Each field has a setter, a getter and
 * a with-method that returns this for chaining. The required marking is only declared, nothing
 * here enforces it, and equals and hashCode cover all seven fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-dir-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanDirModifyRequest implements APIRequest<AvOnDemandCommandScanDirModifyResponse>, Serializable {

  // Fixed at 1; added fields read back as null from older serialized streams.
  private static final long serialVersionUID = 1L;

  // Declared required by its missing optional marking, yet the request can be built and compared
  // while it is still null.
  private String commandName;


  /**
   * 
   * <p>Attribute: required</p>
   * <p>Type: string</p>
   * 
   * @param commandName
   *     
   */
  @Input("command-name")
  @Type("string")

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
  public AvOnDemandCommandScanDirModifyRequest withCommandName( String commandName ) {
    // Writes the field and returns this, so for example new
    // AvOnDemandCommandScanDirModifyRequest().withCommandName("a").withForce(false) is one
    // expression.
    this.commandName = commandName;
    return this;
  }

  // A boxed Boolean: true, false, or null if never set; unboxing the getter's result while null
  // throws NullPointerException.
  private Boolean enableJunctionFollowing;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param enableJunctionFollowing
   *     
   */
  @Input("enable-junction-following")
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
  public AvOnDemandCommandScanDirModifyRequest withEnableJunctionFollowing( Boolean enableJunctionFollowing ) {
    this.enableJunctionFollowing = enableJunctionFollowing;
    return this;
  }

  // Same three states as enableJunctionFollowing.
  private Boolean enableSubdirectoryRecursion;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param enableSubdirectoryRecursion
   *     
   */
  @Input("enable-subdirectory-recursion")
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
  public AvOnDemandCommandScanDirModifyRequest withEnableSubdirectoryRecursion( Boolean enableSubdirectoryRecursion ) {
    this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
    return this;
  }

  // A range of 1 to 63 is declared on the setter only; the value is stored without any length
  // check.
  private String filePattern;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: string</p>
   * 
   * @param filePattern
   *     
   */
  @Input("file-pattern")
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
  public AvOnDemandCommandScanDirModifyRequest withFilePattern( String filePattern ) {
    this.filePattern = filePattern;
    return this;
  }

  // Nullable like the other flags; isForce() returns null, not false, when unset.
  private Boolean force;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param force
   *     
   */
  @Input("force")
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
  public AvOnDemandCommandScanDirModifyRequest withForce( Boolean force ) {
    this.force = force;
    return this;
  }

  // Declared as an include-exclude element but kept as a plain String.
  private String includeFiles;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: include-exclude</p>
   * 
   * @param includeFiles
   *     
   */
  @Input("include-files")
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
  public AvOnDemandCommandScanDirModifyRequest withIncludeFiles( String includeFiles ) {
    this.includeFiles = includeFiles;
    return this;
  }

  // Optional here, while the file-create request marks its scanPath required.
  private String scanPath;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: string</p>
   * 
   * @param scanPath
   *     
   */
  @Input("scan-path")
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
  public AvOnDemandCommandScanDirModifyRequest withScanPath( String scanPath ) {
    this.scanPath = scanPath;
    return this;
  }

  public boolean equals(Object obj) {
    // Same-reference shortcut before comparing fields.
    if (obj == this) {
      return true;
    }
    // instanceof rejects null as well as other types, so no cast is attempted on them.
    if ( !( obj instanceof AvOnDemandCommandScanDirModifyRequest ) ) {
      return false;
    }

    AvOnDemandCommandScanDirModifyRequest rhs = (AvOnDemandCommandScanDirModifyRequest) obj;
    // Compares the seven fields in order; nulls on both sides match, and a null on one side fails
    // the pair.
    return new EqualsBuilder().append( this.commandName, rhs.commandName ).append( this.enableJunctionFollowing, rhs.enableJunctionFollowing ).append( this.enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion ).append( this.filePattern, rhs.filePattern ).append( this.force, rhs.force ).append( this.includeFiles, rhs.includeFiles ).append( this.scanPath, rhs.scanPath ).isEquals();

  }

  public int hashCode() {
    // Uses the same seven fields as equals, from a start of 17 times 37 per value, so equal
    // requests always share a hash; a new field must be added to both methods.
    return new HashCodeBuilder().append( this.commandName ).append( this.enableJunctionFollowing ).append( this.enableSubdirectoryRecursion ).append( this.filePattern ).append( this.force ).append( this.includeFiles ).append( this.scanPath ).toHashCode();
  }

}
