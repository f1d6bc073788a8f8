/*
 * Holds the one input of the snapvault-secondary-get-configuration call, the secondary path, whose
 * element name and type are declared on the setter. The plain setter, the getter and the fluent
 * withSecondaryPath all share that field. equals and hashCode reduce to it, so two requests naming
 * the same path are interchangeable as map keys.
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
 * Request for snapvault-secondary-get-configuration operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-get-configuration")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryGetConfigurationRequest implements APIRequest<SnapvaultSecondaryGetConfigurationResponse>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private String secondaryPath;
  
  // Has no @Optional marker, unlike source-path on the destinations request; the field still
  // starts null until this or withSecondaryPath runs.
  @Input("secondary-path")
  @Type("string")
  public void setSecondaryPath(String secondaryPath) {
    this.secondaryPath = secondaryPath;
  }
  
  public String getSecondaryPath() {
    return secondaryPath;
  }
  
  // Assigns like the setter but returns this for chaining.
  public SnapvaultSecondaryGetConfigurationRequest withSecondaryPath(String secondaryPath) {
    this.secondaryPath = secondaryPath;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryGetConfigurationRequest)) return false;
    SnapvaultSecondaryGetConfigurationRequest that = (SnapvaultSecondaryGetConfigurationRequest) o;
    EqualsBuilder eb = new EqualsBuilder();
    // Null-safe comparison: a request with no path equals only another request with no path.
    eb.append(secondaryPath, that.secondaryPath);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Gives 629 when the path is null, else 629 plus the path's hashCode, which keeps the hash
    // consistent with equals.
    hcb.append(secondaryPath);
    return hcb.toHashCode();
  }

}
