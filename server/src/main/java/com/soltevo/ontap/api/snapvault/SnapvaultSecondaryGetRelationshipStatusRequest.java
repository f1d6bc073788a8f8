/*
 * Holds the one input of the snapvault-secondary-get-relationship-status call, a system path, with
 * its element name and type declared on the setter. The setter, the getter and the fluent
 * withSystemPath read and write that one field. equals and hashCode are built from it alone, so
 * requests for the same path compare and hash alike.
 */
package com.soltevo.ontap.api.snapvault;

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

/**
 * Request for snapvault-secondary-get-relationship-status operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-get-relationship-status")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryGetRelationshipStatusRequest implements APIRequest<SnapvaultSecondaryGetRelationshipStatusResponse>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String systemPath;
  
  // Carries no @Optional marker; until this or withSystemPath is called, the field stays null.
  @Input("system-path")
  @Type("string")
  public void setSystemPath(String systemPath) {
    this.systemPath = systemPath;
  }
  
  public String getSystemPath() {
    return systemPath;
  }
  
  // Chaining variant of the setter: it stores the path and returns the same request.
  public SnapvaultSecondaryGetRelationshipStatusRequest withSystemPath(String systemPath) {
    this.systemPath = systemPath;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryGetRelationshipStatusRequest)) return false;
    SnapvaultSecondaryGetRelationshipStatusRequest that = (SnapvaultSecondaryGetRelationshipStatusRequest) o;
    EqualsBuilder eb = new EqualsBuilder();
    // EqualsBuilder treats two null paths as equal and a null against a set path as unequal.
    eb.append(systemPath, that.systemPath);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Adds 0 for a null path, giving 629, otherwise 629 plus the path's hashCode.
    hcb.append(systemPath);
    return hcb.toHashCode();
  }

}
