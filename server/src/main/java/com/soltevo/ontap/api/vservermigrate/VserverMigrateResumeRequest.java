package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>
 * Continue data transfer and attempt cutover.
 * </p>
 */
@Api("vserver-migrate-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverMigrateResumeRequest implements APIRequest<VserverMigrateResumeResponse>, Serializable {
 // Fields are boxed so that null means the input was not set; every input except vserver is marked
 // optional.
 private static final long serialVersionUID = 1L;
 private Boolean autoCutover;
 private Long cutoverReadyMaxTransferTimeLimit;
 private Boolean force;
 private Boolean skipPerformanceCheck;
 private String vserver;


    /**
     * <p>
     * Automatically perform a cutover.
     * </p>
     */
    @Input("auto-cutover")
    @Type("boolean")
    @Optional
public void setAutoCutover(Boolean autoCutover) { this.autoCutover = autoCutover; }

 // Returns the boxed value, so callers that unbox it must handle null when auto-cutover was never
 // set.
 public Boolean isAutoCutover() { return autoCutover; }

  // Fluent setters mutate and return this instance rather than a copy, so a shared request sees
  // every later change.
  public VserverMigrateResumeRequest withAutoCutover(Boolean autoCutover) {
    this.autoCutover = autoCutover; return this;
  }

    /**
     * <p>
     * The maximum time limit in seconds for final transfer from source to
     * destination.
     * </p>
     */
    @Input("cutover-ready-max-transfer-time-limit")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
public void setCutoverReadyMaxTransferTimeLimit(Long cutoverReadyMaxTransferTimeLimit) { this.cutoverReadyMaxTransferTimeLimit = cutoverReadyMaxTransferTimeLimit; }

 // The declared range 0 to 2^32-1 fits in a Long but not in an int, which is why this field is
 // Long.
 public Long getCutoverReadyMaxTransferTimeLimit() { return cutoverReadyMaxTransferTimeLimit; }

  public VserverMigrateResumeRequest withCutoverReadyMaxTransferTimeLimit(Long cutoverReadyMaxTransferTimeLimit) {
    this.cutoverReadyMaxTransferTimeLimit = cutoverReadyMaxTransferTimeLimit; return this;
  }

    /**
     * <p>
     * Force transition of applications to online mode.
     * </p>
     */
    @Input("force")
    @Type("boolean")
    @Optional
public void setForce(Boolean force) { this.force = force; }

 public Boolean isForce() { return force; }

  public VserverMigrateResumeRequest withForce(Boolean force) {
    this.force = force; return this;
  }

    /**
     * <p>
     * Skip performance analysis of the transfer data. This analysis
     * is performed to check if there is enough utilization of certain
     * resources that perform data transfer.  So if you skip the
     * performance check, the utilization will not be checked.
     * </p>
     */
    @Input("skip-performance-check")
    @Type("boolean")
    @Optional
public void setSkipPerformanceCheck(Boolean skipPerformanceCheck) { this.skipPerformanceCheck = skipPerformanceCheck; }

 public Boolean isSkipPerformanceCheck() { return skipPerformanceCheck; }

  public VserverMigrateResumeRequest withSkipPerformanceCheck(Boolean skipPerformanceCheck) {
    this.skipPerformanceCheck = skipPerformanceCheck; return this;
  }

    /**
     * <p>
     * Destination Vserver Name
     * </p>
     */
    @Input("vserver")
    @Type("xc-vs-name")
public void setVserver(String vserver) { this.vserver = vserver; }

 public String getVserver() { return vserver; }

  public VserverMigrateResumeRequest withVserver(String vserver) {
    this.vserver = vserver; return this;
  }


    // Equality compares all five inputs; a request with a field left null is not equal to one with
    // that field set to false or zero.
    @Override
public boolean equals(Object obj) {
  // Same-instance shortcut before the field-by-field comparison.
  if (obj == this) return true;
  if (!(obj instanceof VserverMigrateResumeRequest)) return false;
  VserverMigrateResumeRequest that = (VserverMigrateResumeRequest)obj;
  return new EqualsBuilder()
  .append(this.autoCutover, that.autoCutover)
  .append(this.cutoverReadyMaxTransferTimeLimit, that.cutoverReadyMaxTransferTimeLimit)
  .append(this.force, that.force)
  .append(this.skipPerformanceCheck, that.skipPerformanceCheck)
  .append(this.vserver, that.vserver)
  .isEquals();
  }

    // Hashes the same fields equals compares, so equal requests share a hash code and work as map
    // keys.
    @Override
  public int hashCode() {
  return new HashCodeBuilder()
  .append(autoCutover)
  .append(cutoverReadyMaxTransferTimeLimit)
  .append(force)
  .append(skipPerformanceCheck)
  .append(vserver)
  .toHashCode();
  }
}
