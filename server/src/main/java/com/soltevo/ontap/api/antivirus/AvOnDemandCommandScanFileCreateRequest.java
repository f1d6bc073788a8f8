/*
 * Carries the inputs for creating an on-demand file scan command. commandName and scanPath have no
 * optional marking, and force and returnRecord are optional. The APIRequest type argument pairs
 * the request with AvOnDemandCommandScanFileCreateResponse, and only EINTERNALERROR is listed as
 * an error code. Each field has a setter, a getter and a chaining with-method. equals and hashCode
 * cover the four fields.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-file-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class AvOnDemandCommandScanFileCreateRequest implements APIRequest<AvOnDemandCommandScanFileCreateResponse>, Serializable {

  // Fixed at 1, so serialized forms keep matching after compatible changes.
  private static final long serialVersionUID = 1L;

  // Required by declaration, but null until set, with no check here.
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
  public AvOnDemandCommandScanFileCreateRequest withCommandName( String commandName ) {
    // Returns this so calls chain, for example withCommandName("a").withScanPath("b").
    this.commandName = commandName;
    return this;
  }

  // A boxed Boolean that is null when unset; unboxing it then throws NullPointerException.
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
  public AvOnDemandCommandScanFileCreateRequest withForce( Boolean force ) {
    this.force = force;
    return this;
  }

  // Nullable Boolean like force; the getter returns null, not false, if never assigned.
  private Boolean returnRecord;


  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: boolean</p>
   * 
   * @param returnRecord
   *     
   */
  @Input("return-record")
  @Type("boolean")
  @Optional

  public void setReturnRecord( Boolean returnRecord ) {
    this.returnRecord = returnRecord;
  }

  /**
   * 
   * @return returns Boolean
   * 
   */
  public Boolean isReturnRecord() {
    return returnRecord;
  }

  /**
   * 
   * 
   * @param returnRecord
   * @return returns this object
   */
  public AvOnDemandCommandScanFileCreateRequest withReturnRecord( Boolean returnRecord ) {
    this.returnRecord = returnRecord;
    return this;
  }

  // Required here, unlike the modify request's optional scanPath; nothing in this class stops it
  // staying null.
  private String scanPath;


  /**
   * 
   * <p>Attribute: required</p>
   * <p>Type: string</p>
   * 
   * @param scanPath
   *     
   */
  @Input("scan-path")
  @Type("string")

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
  public AvOnDemandCommandScanFileCreateRequest withScanPath( String scanPath ) {
    this.scanPath = scanPath;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof also rejects null before the cast.
    if ( !( obj instanceof AvOnDemandCommandScanFileCreateRequest ) ) {
      return false;
    }

    AvOnDemandCommandScanFileCreateRequest rhs = (AvOnDemandCommandScanFileCreateRequest) obj;
    // Compares the four fields in order; two nulls match.
    return new EqualsBuilder().append( this.commandName, rhs.commandName ).append( this.force, rhs.force ).append( this.returnRecord, rhs.returnRecord ).append( this.scanPath, rhs.scanPath ).isEquals();

  }

  public int hashCode() {
    // Reads the same four fields as equals, so equal requests always hash alike.
    return new HashCodeBuilder().append( this.commandName ).append( this.force ).append( this.returnRecord ).append( this.scanPath ).toHashCode();
  }

}
