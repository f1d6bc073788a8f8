/*
 * Collects the inputs of the cf-takeover call: a node name and six Boolean flags. Each input has
 * an annotated setter, a getter and a with-method returning this request, so calls chain, for
 * example new CfTakeoverRequest().withNode(n).withForce(true). equals and hashCode both walk all
 * seven fields in one order, keeping equal requests hashing alike.
 */
package com.soltevo.ontap.api.cf;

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

@Api("cf-takeover")
@Family({"ontap-c", "ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARL_ABORT_FAILED", "EBADOPTIONS", "ECIFSACTIVEONPARTNER", "EINTERNALERROR", "EINVENTORYMISMATCH", "EMBOXDEGRADED", "ENODENOTFOUND", "ENOPARTNERINVENTORY", "ENOTHALTED", "EPARTNERTRYINGTAKEOVER", "ESENDHOMEINPROGRESS", "ETAKEOVERINPROGRESS", "EVERSIONMISMATCH", "EWAITINGFORPARTNER", "E_NODE_NOT_SF_UP"})
public class CfTakeoverRequest implements APIRequest<CfTakeoverResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  // The flags are boxed Booleans, so each has three states: null when never set, true, or false.
  // The optional markers on their setters fit that null case.
  private Boolean allowDiskInventoryMismatch;

  private Boolean bypassOptimization;

  private Boolean force;

  private Boolean immediate;

  private String node;

  private Boolean skipLifMigration;

  private Boolean versionMismatchOk;

  @Input("allow-disk-inventory-mismatch")
  @Type("boolean")
  @Optional
  @Family("ontap-cluster")
  public void setAllowDiskInventoryMismatch(Boolean allowDiskInventoryMismatch) {
    this.allowDiskInventoryMismatch = allowDiskInventoryMismatch;
  }

  // Like the other is-getters here, this returns the boxed value. Assigning it to a primitive
  // boolean throws NullPointerException when the flag was never set, so test for null or use
  // Boolean.TRUE.equals first.
  public Boolean isAllowDiskInventoryMismatch() {
    return allowDiskInventoryMismatch;
  }

  public CfTakeoverRequest withAllowDiskInventoryMismatch(Boolean allowDiskInventoryMismatch) {
    this.allowDiskInventoryMismatch = allowDiskInventoryMismatch;
    return this;
  }

  @Input("bypass-optimization")
  @Type("boolean")
  @Optional
  @Family("ontap-cluster")
  public void setBypassOptimization(Boolean bypassOptimization) {
    this.bypassOptimization = bypassOptimization;
  }

  public Boolean isBypassOptimization() {
    return bypassOptimization;
  }

  public CfTakeoverRequest withBypassOptimization(Boolean bypassOptimization) {
    this.bypassOptimization = bypassOptimization;
    return this;
  }

  // force is the only flag without a method-level family, so it takes the class-level families,
  // which include ontap-c. The five other flags list only ontap-cluster.
  @Input("force")
  @Type("boolean")
  @Optional
  public void setForce(Boolean force) {
    this.force = force;
  }

  public Boolean isForce() {
    return force;
  }

  public CfTakeoverRequest withForce(Boolean force) {
    this.force = force;
    return this;
  }

  @Input("immediate")
  @Type("boolean")
  @Optional
  @Family("ontap-cluster")
  public void setImmediate(Boolean immediate) {
    this.immediate = immediate;
  }

  public Boolean isImmediate() {
    return immediate;
  }

  public CfTakeoverRequest withImmediate(Boolean immediate) {
    this.immediate = immediate;
    return this;
  }

  // node is the only input here not marked optional. Like five of the flags, it is listed only for
  // the ontap-cluster family.
  @Input("node")
  @Type("string")
  @Family("ontap-cluster")
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return node;
  }

  public CfTakeoverRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Input("skip-lif-migration")
  @Type("boolean")
  @Optional
  @Family("ontap-cluster")
  public void setSkipLifMigration(Boolean skipLifMigration) {
    this.skipLifMigration = skipLifMigration;
  }

  public Boolean isSkipLifMigration() {
    return skipLifMigration;
  }

  public CfTakeoverRequest withSkipLifMigration(Boolean skipLifMigration) {
    this.skipLifMigration = skipLifMigration;
    return this;
  }

  @Input("version-mismatch-ok")
  @Type("boolean")
  @Optional
  @Family("ontap-cluster")
  public void setVersionMismatchOk(Boolean versionMismatchOk) {
    this.versionMismatchOk = versionMismatchOk;
  }

  public Boolean isVersionMismatchOk() {
    return versionMismatchOk;
  }

  public CfTakeoverRequest withVersionMismatchOk(Boolean versionMismatchOk) {
    this.versionMismatchOk = versionMismatchOk;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof CfTakeoverRequest))
      return false;
    CfTakeoverRequest that = (CfTakeoverRequest) obj;
    // Each field is compared null-safely, so a flag left null does not equal the same flag set to
    // false.
    return new EqualsBuilder().append(this.allowDiskInventoryMismatch, that.allowDiskInventoryMismatch).append(this.bypassOptimization, that.bypassOptimization).append(this.force, that.force).append(this.immediate, that.immediate).append(this.node, that.node).append(this.skipLifMigration, that.skipLifMigration).append(this.versionMismatchOk, that.versionMismatchOk).isEquals();
  }

  @Override
  public int hashCode() {
    // Appends the fields in the same order as equals, so requests that compare equal always
    // produce the same hash.
    return new HashCodeBuilder().append(this.allowDiskInventoryMismatch).append(this.bypassOptimization).append(this.force).append(this.immediate).append(this.node).append(this.skipLifMigration).append(this.versionMismatchOk).toHashCode();
  }

}
