/*
 * Holds the output of the snapvault-secondary-get-configuration call, a single configuration
 * object that may be absent. The setter carries the element name, type and optional marker. The
 * getter and the fluent withConfiguration share the same field. equals and hashCode depend only on
 * that object, so their behaviour follows whatever equality SnapvaultConfigurationInfo defines.
 */
package com.soltevo.ontap.api.snapvault;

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

/**
 * Response for snapvault-secondary-get-configuration operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-get-configuration")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryGetConfigurationResponse implements APIResponse<SnapvaultSecondaryGetConfigurationRequest>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  private SnapvaultConfigurationInfo configuration;
  
  // Marked @Optional, so a response can leave this field null, and callers of getConfiguration
  // need to check for null before using it.
  @Output("configuration")
  @Type("snapvault-configuration-info")
  @Optional
  public void setConfiguration(SnapvaultConfigurationInfo configuration) {
    this.configuration = configuration;
  }
  
  public SnapvaultConfigurationInfo getConfiguration() {
    return configuration;
  }
  
  // Same assignment as the setter, returning this so a test or caller can build a response in one
  // expression.
  public SnapvaultSecondaryGetConfigurationResponse withConfiguration(SnapvaultConfigurationInfo configuration) {
    this.configuration = configuration;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryGetConfigurationResponse)) return false;
    SnapvaultSecondaryGetConfigurationResponse that = (SnapvaultSecondaryGetConfigurationResponse) o;
    EqualsBuilder eb = new EqualsBuilder();
    // Delegates to SnapvaultConfigurationInfo.equals when both sides are non-null, so two
    // responses match exactly as far as that class says their configurations do.
    eb.append(configuration, that.configuration);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Uses the configuration's own hashCode, or adds 0 for null giving 629, so hash and equals
    // stay consistent as long as SnapvaultConfigurationInfo keeps its own pair consistent.
    hcb.append(configuration);
    return hcb.toHashCode();
  }

}
