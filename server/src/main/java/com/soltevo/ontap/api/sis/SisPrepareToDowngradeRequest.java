/*
 * Holds the optional inputs of the sis-prepare-to-downgrade call as a mutable, serializable value
 * object, linked to its response type through the APIRequest type parameter. Each input can be
 * filled through a plain setter or through a chaining with-method that writes the same field.
 * equals and hashCode compare the two fields by value.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request object for API sis-prepare-to-downgrade.
 *
 */

@Api("sis-prepare-to-downgrade")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisPrepareToDowngradeRequest implements APIRequest<SisPrepareToDowngradeResponse>, Serializable {
  // Fixed serialVersionUID, so deserialization checks against 1L rather than an id computed from
  // the class members, which would change whenever a member is edited.
  private static final long serialVersionUID = 1L;
  
  // Both fields start null and change only through their setters, so an input that was never given
  // stays null rather than taking a default.
  private String disableFeatureSet;
  // A Boolean object rather than a boolean, so null can mean "not set" as distinct from false.
  private Boolean skipOfflineVolumes;
  
  /**
   * Feature set of the entry from which the disable feature is chosen.
   *
   */
  @Input("disable-feature-set")
  @Type("downgrade-version")
  @Optional
  @Internable
  public void setDisableFeatureSet(String disableFeatureSet) {
    this.disableFeatureSet = disableFeatureSet;
  }
  
  public String getDisableFeatureSet() {
    return disableFeatureSet;
  }
  
  // Writes the same field as the setter and returns this same instance, so calls can be chained;
  // no copy is made and the last write wins.
  public SisPrepareToDowngradeRequest withDisableFeatureSet(String disableFeatureSet) {
    this.disableFeatureSet = disableFeatureSet;
    return this;
  }
  
  /**
   * Specifies whether offline volumes must be skipped.
   *
   */
  @Input("skip-offline-volumes")
  @Type("boolean")
  @Optional
  public void setSkipOfflineVolumes(Boolean skipOfflineVolumes) {
    this.skipOfflineVolumes = skipOfflineVolumes;
  }
  
  public Boolean isSkipOfflineVolumes() {
    return skipOfflineVolumes;
  }
  
  public SisPrepareToDowngradeRequest withSkipOfflineVolumes(Boolean skipOfflineVolumes) {
    this.skipOfflineVolumes = skipOfflineVolumes;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    // instanceof also admits subclass instances and is false for null, so equals(null) returns
    // false.
    if (!(obj instanceof SisPrepareToDowngradeRequest))
      return false;
    
    SisPrepareToDowngradeRequest that = (SisPrepareToDowngradeRequest) obj;
    // Each field is compared null-safely: two nulls match, while a null and a non-null do not.
    return new EqualsBuilder()
      .append(this.disableFeatureSet, that.disableFeatureSet)
      .append(this.skipOfflineVolumes, that.skipOfflineVolumes)
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
    // hashCode (0 for null). With no feature set and skipOfflineVolumes true, this gives
    // (17*37+0)*37+1231 = 24504.
    return new HashCodeBuilder()
      .append(this.disableFeatureSet)
      .append(this.skipOfflineVolumes)
      .toHashCode();
  }
}
