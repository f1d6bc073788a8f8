/*
 * Names the command to delete through a single required commandName, with a setter, a getter and a
 * with-method. Class annotations bind it to the delete API, public status and two error codes, and
 * APIRequest pairs it with the delete response. equals and hashCode look only at commandName.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-demand-command-scan-file-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanFileDeleteRequest implements APIRequest<AvOnDemandCommandScanFileDeleteResponse>, Serializable {

  private static final long serialVersionUID = 1L;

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
  public AvOnDemandCommandScanFileDeleteRequest withCommandName( String commandName ) {
    this.commandName = commandName;
    // Returns this so the request can be built in one expression.
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !( obj instanceof AvOnDemandCommandScanFileDeleteRequest ) ) {
      return false;
    }

    AvOnDemandCommandScanFileDeleteRequest rhs = (AvOnDemandCommandScanFileDeleteRequest) obj;
    // Two requests with the same name, or both with a null name, are equal.
    return new EqualsBuilder().append( this.commandName, rhs.commandName ).isEquals();

  }

  public int hashCode() {
    // A null name hashes to 629 (17 × 37); otherwise it is 629 plus the string's hash.
    return new HashCodeBuilder().append( this.commandName ).toHashCode();
  }

}
