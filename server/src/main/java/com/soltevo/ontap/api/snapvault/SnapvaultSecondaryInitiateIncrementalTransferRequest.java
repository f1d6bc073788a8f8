/*
 * Gathers the inputs of the snapvault-secondary-initiate-incremental-transfer call: a secondary
 * path plus three settings marked optional, a maximum transfer rate, a LUN clone expansion flag
 * and a primary snapshot name. Each field has a setter bearing its element name and type, a
 * getter, and a with-method that returns this so a request can be built in one chain. All fields
 * are boxed or String, so each can be null when left unset. equals and hashCode cover all four
 * fields in the same order, so two requests match only when every field matches, with nulls
 * matching nulls.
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
 * Request for snapvault-secondary-initiate-incremental-transfer operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-initiate-incremental-transfer")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryInitiateIncrementalTransferRequest implements APIRequest<SnapvaultSecondaryInitiateIncrementalTransferResponse>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  // Boxed Long, so it can stay null while the optional rate is left unset; the setter declares it
  // as an integer element.
  private Long maxTransferRate;
  
  /**
   * Whether the transfer skips LUN clone expansion.
   */
  private Boolean noLunCloneExpansion;
  
  /**
   * Name of the primary snapshot considered for update.
   */
  private String primarySnapshot;
  
  // The only one of the four inputs whose setter has no @Optional marker.
  private String secondaryPath;
  
  @Input("max-transfer-rate")
  @Type("integer")
  @Optional
  public void setMaxTransferRate(Long maxTransferRate) {
    this.maxTransferRate = maxTransferRate;
  }
  
  public Long getMaxTransferRate() {
    return maxTransferRate;
  }
  
  // Example chain: new
  // SnapvaultSecondaryInitiateIncrementalTransferRequest().withSecondaryPath(p).withMaxTransferRate(100L)
  // leaves the flag and snapshot name null.
  public SnapvaultSecondaryInitiateIncrementalTransferRequest withMaxTransferRate(Long maxTransferRate) {
    this.maxTransferRate = maxTransferRate;
    return this;
  }
  
  @Input("no-lun-clone-expansion")
  @Type("boolean")
  @Optional
  public void setNoLunCloneExpansion(Boolean noLunCloneExpansion) {
    this.noLunCloneExpansion = noLunCloneExpansion;
  }
  
  // Returns the boxed value, which is null until set; using it straight in an if statement unboxes
  // it and throws NullPointerException in that case.
  public Boolean isNoLunCloneExpansion() {
    return noLunCloneExpansion;
  }
  
  public SnapvaultSecondaryInitiateIncrementalTransferRequest withNoLunCloneExpansion(Boolean noLunCloneExpansion) {
    this.noLunCloneExpansion = noLunCloneExpansion;
    return this;
  }
  
  @Input("primary-snapshot")
  @Type("string")
  @Optional
  public void setPrimarySnapshot(String primarySnapshot) {
    this.primarySnapshot = primarySnapshot;
  }
  
  public String getPrimarySnapshot() {
    return primarySnapshot;
  }
  
  public SnapvaultSecondaryInitiateIncrementalTransferRequest withPrimarySnapshot(String primarySnapshot) {
    this.primarySnapshot = primarySnapshot;
    return this;
  }
  
  @Input("secondary-path")
  @Type("string")
  public void setSecondaryPath(String secondaryPath) {
    this.secondaryPath = secondaryPath;
  }
  
  public String getSecondaryPath() {
    return secondaryPath;
  }
  
  public SnapvaultSecondaryInitiateIncrementalTransferRequest withSecondaryPath(String secondaryPath) {
    this.secondaryPath = secondaryPath;
    return this;
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryInitiateIncrementalTransferRequest)) return false;
    SnapvaultSecondaryInitiateIncrementalTransferRequest that = (SnapvaultSecondaryInitiateIncrementalTransferRequest) o;
    EqualsBuilder eb = new EqualsBuilder();
    // The append order matches hashCode, and once one pair differs EqualsBuilder skips the
    // remaining comparisons, so a rate of 100L against null already makes two requests unequal.
    eb.append(maxTransferRate, that.maxTransferRate);
    eb.append(noLunCloneExpansion, that.noLunCloneExpansion);
    eb.append(primarySnapshot, that.primarySnapshot);
    eb.append(secondaryPath, that.secondaryPath);
    return eb.isEquals();
  }
  
  @Override
  public int hashCode() {
    HashCodeBuilder hcb = new HashCodeBuilder();
    // Trace with only secondaryPath set to s: 17 * 37 = 629 for the null rate, then 23273 and
    // 861101 for the null flag and snapshot, then 861101 * 37 + s.hashCode() = 31860737 +
    // s.hashCode(), with int overflow wrapping.
    hcb.append(maxTransferRate);
    hcb.append(noLunCloneExpansion);
    hcb.append(primarySnapshot);
    hcb.append(secondaryPath);
    return hcb.toHashCode();
  }

}
