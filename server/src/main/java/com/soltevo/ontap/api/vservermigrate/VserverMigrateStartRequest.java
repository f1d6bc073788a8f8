/*
 * Holds the inputs for the vserver-migrate-start call as a mutable bean: each field has a plain
 * setter whose annotations record its wire name, type and optional flag, a getter, and a
 * with-method that sets the field and returns this so calls can be chained. The setters themselves
 * check nothing, so values outside a declared @Range or @Type are stored as given. An optional
 * input that is never set stays null, which the wrapper types Boolean and Long allow. Because of
 * this, equals and hashCode treat a null field as different from an explicit false or zero.
 */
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>
 * Start migration of vserver
 * </p>
 */
@Api("vserver-migrate-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverMigrateStartRequest implements APIRequest<VserverMigrateStartResponse>, Serializable {
 private static final long serialVersionUID = 1L;
 // Held by reference: the list-taking setter and with-method store the caller's own list, so later
 // changes the caller makes to it show up here.
 private List<String> aggrList;
 private Boolean autoCutover;
 private Boolean checkOnly;
 // Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, above
 // Integer.MAX_VALUE of 2147483647.
 private Long cutoverReadyMaxTransferTimeLimit;
 private Boolean force;
 private String ipspace;
 private Boolean skipPerformanceCheck;
 // Its setter, like that of vserver, has no @Optional marker, unlike every other input in this
 // request.
 private String sourceCluster;
 private String vserver;


    /**
     * <p>
     * Specifies the list of source aggregate name.
     * </p>
     */
    @Input("aggr-list")
    @Type("aggr-name[]")
    @Optional
public void setAggrList(List<String> aggrList) { this.aggrList = aggrList; }

 // Returns the stored list itself, not a copy, so edits made through it change this request and
 // its hash.
 public List<String> getAggrList() { return aggrList; }

  public VserverMigrateStartRequest withAggrList(List<String> aggrList) {
    this.aggrList = aggrList; return this;
  }

  // Copies the arguments into a new ArrayList, so the stored list can grow and is not backed by
  // the caller's array as Arrays.asList alone would be; calling it with no arguments stores an
  // empty list rather than null.
  public VserverMigrateStartRequest withAggrList(String... aggrList) {
      this.aggrList = new ArrayList<>(Arrays.asList(aggrList));
      return this;
  }

    /**
     * <p>
     * Automatically perform a cutover.
     * </p>
     */
    @Input("auto-cutover")
    @Type("boolean")
    @Optional
public void setAutoCutover(Boolean autoCutover) { this.autoCutover = autoCutover; }

 // Returns the wrapper, which is null when never set; unboxing that null in a boolean test throws
 // NullPointerException.
 public Boolean isAutoCutover() { return autoCutover; }

  public VserverMigrateStartRequest withAutoCutover(Boolean autoCutover) {
    this.autoCutover = autoCutover; return this;
  }

    /**
     * <p>
     * Discover configuration issues before transferring data to accomplish
     * vserver migrate.
     * </p>
     */
    @Input("check-only")
    @Type("boolean")
    @Optional
public void setCheckOnly(Boolean checkOnly) { this.checkOnly = checkOnly; }

 public Boolean isCheckOnly() { return checkOnly; }

  public VserverMigrateStartRequest withCheckOnly(Boolean checkOnly) {
    this.checkOnly = checkOnly; return this;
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

 public Long getCutoverReadyMaxTransferTimeLimit() { return cutoverReadyMaxTransferTimeLimit; }

  // Accepts any Long; a value outside 0 to 2^32-1 is stored as is.
  public VserverMigrateStartRequest withCutoverReadyMaxTransferTimeLimit(Long cutoverReadyMaxTransferTimeLimit) {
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

  public VserverMigrateStartRequest withForce(Boolean force) {
    this.force = force; return this;
  }

    /**
     * <p>
     * Source Vserver IPSpace Name
     * </p>
     */
    @Input("ipspace")
    @Type("string")
    @Optional
public void setIpspace(String ipspace) { this.ipspace = ipspace; }

 public String getIpspace() { return ipspace; }

  public VserverMigrateStartRequest withIpspace(String ipspace) {
    this.ipspace = ipspace; return this;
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

  public VserverMigrateStartRequest withSkipPerformanceCheck(Boolean skipPerformanceCheck) {
    this.skipPerformanceCheck = skipPerformanceCheck; return this;
  }

    /**
     * <p>
     * Name of the source cluster where Vserver to be migrated currently resides.
     * </p>
     */
    @Input("source-cluster")
    @Type("cluster-name-simple")
public void setSourceCluster(String sourceCluster) { this.sourceCluster = sourceCluster; }

 public String getSourceCluster() { return sourceCluster; }

  public VserverMigrateStartRequest withSourceCluster(String sourceCluster) {
    this.sourceCluster = sourceCluster; return this;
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

  public VserverMigrateStartRequest withVserver(String vserver) {
    this.vserver = vserver; return this;
  }


    // Compares all nine inputs with EqualsBuilder, which uses each field's own equals, so aggrList
    // must match element by element in the same order; the instanceof test lets a subclass
    // instance compare equal.
    @Override
public boolean equals(Object obj) {
  if (obj == this) return true;
  if (!(obj instanceof VserverMigrateStartRequest)) return false;
  VserverMigrateStartRequest that = (VserverMigrateStartRequest)obj;
  return new EqualsBuilder()
  .append(this.aggrList, that.aggrList)
  .append(this.autoCutover, that.autoCutover)
  .append(this.checkOnly, that.checkOnly)
  .append(this.cutoverReadyMaxTransferTimeLimit, that.cutoverReadyMaxTransferTimeLimit)
  .append(this.force, that.force)
  .append(this.ipspace, that.ipspace)
  .append(this.skipPerformanceCheck, that.skipPerformanceCheck)
  .append(this.sourceCluster, that.sourceCluster)
  .append(this.vserver, that.vserver)
  .isEquals();
  }

    // Hashes the same nine fields as equals, so equal requests hash alike; changing any field
    // after storing the request in a hash-based collection changes its hash.
    @Override
  public int hashCode() {
  return new HashCodeBuilder()
  .append(aggrList)
  .append(autoCutover)
  .append(checkOnly)
  .append(cutoverReadyMaxTransferTimeLimit)
  .append(force)
  .append(ipspace)
  .append(skipPerformanceCheck)
  .append(sourceCluster)
  .append(vserver)
  .toHashCode();
  }
}
