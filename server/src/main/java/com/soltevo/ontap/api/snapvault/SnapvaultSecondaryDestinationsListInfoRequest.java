/*
 * Holds the one input of the snapvault-secondary-destinations-list-info call, a source path that
 * may stay null. The element name, type and optional marker sit on the setter, not the field. The
 * getter and the fluent withSourcePath read and write that same field. equals and hashCode both
 * reduce to that one field, so two requests for the same path behave as the same key in a map or
 * set.
 */
package com.soltevo.ontap.api.snapvault;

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

/**
 * Request for snapvault-secondary-destinations-list-info operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-destinations-list-info")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryDestinationsListInfoRequest implements APIRequest<SnapvaultSecondaryDestinationsListInfoResponse>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String sourcePath;
  
  // Marked @Optional, so a request built without calling this leaves the path null.
  @Input("source-path")
  @Type("string")
  @Optional
  public void setSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
  }
  
  public String getSourcePath() {
    return sourcePath;
  }
  
  // Same assignment as the setter but returns this, so a request can be built in one expression,
  // e.g. new SnapvaultSecondaryDestinationsListInfoRequest().withSourcePath(p).
  public SnapvaultSecondaryDestinationsListInfoRequest withSourcePath(String sourcePath) {
    this.sourcePath = sourcePath;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryDestinationsListInfoRequest)) return false;
    SnapvaultSecondaryDestinationsListInfoRequest that = (SnapvaultSecondaryDestinationsListInfoRequest) o;
    EqualsBuilder eb = new EqualsBuilder();
    // EqualsBuilder compares null-safely, so two requests that both leave the path null are equal,
    // while null against a set path is not.
    eb.append(sourcePath, that.sourcePath);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // A null value adds 0, so an empty request hashes to 17 * 37 = 629; a set path gives 629 plus
    // the path's hashCode.
    hcb.append(sourcePath);
    return hcb.toHashCode();
  }

}
