/*
 * Wraps the single optional result of the create call, an AvOnDemandCommandScanFileInfo, with a
 * getter, a setter and a chaining with-method. The annotation on the setter names it as the output
 * element "result". equals and hashCode pass through to the result's own methods, so two responses
 * match when their results are equal or both null.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
public class AvOnDemandCommandScanFileCreateResponse implements APIResponse<AvOnDemandCommandScanFileCreateRequest>, Serializable {

  private static final long serialVersionUID = 1L;

  // May be null, since it is declared optional; check it before use.
  private AvOnDemandCommandScanFileInfo result;


  /**
   * 
   * @return returns AvOnDemandCommandScanFileInfo
   * 
   */
  public AvOnDemandCommandScanFileInfo getResult() {
    return result;
  }

  /**
   * 
   * <p>Attribute: optional</p>
   * <p>Type: av-on-demand-command-scan-file-info</p>
   * 
   * @param result
   *     
   */
  @Output("result")
  @Type("av-on-demand-command-scan-file-info")
  @Optional

  public void setResult( AvOnDemandCommandScanFileInfo result ) {
    this.result = result;
  }

  /**
   * 
   * 
   * @param result
   * @return returns this object
   */
  public AvOnDemandCommandScanFileCreateResponse withResult( AvOnDemandCommandScanFileInfo result ) {
    // Sets the result and returns this for chaining.
    this.result = result;
    return this;
  }

  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if ( !( obj instanceof AvOnDemandCommandScanFileCreateResponse ) ) {
      return false;
    }

    AvOnDemandCommandScanFileCreateResponse rhs = (AvOnDemandCommandScanFileCreateResponse) obj;
    // Delegates to the result's equals; a null result equals only another null result.
    return new EqualsBuilder().append( this.result, rhs.result ).isEquals();

  }

  public int hashCode() {
    // A null result hashes to 17 × 37 = 629; otherwise it is 629 plus the result's hashCode, with
    // int wrap-around.
    return new HashCodeBuilder().append( this.result ).toHashCode();
  }

}
