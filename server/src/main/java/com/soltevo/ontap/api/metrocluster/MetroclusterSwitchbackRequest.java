package com.soltevo.ontap.api.metrocluster;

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
 * 
 * MetroCluster Switchback
 */

@Api("metrocluster-switchback")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EMCC_CONFIGURE_NOT_DONE",
	"EMCC_FIJI_POINT",
	"EMCC_HA_CONFIGURE_NOT_DONE",
	"EMCC_INTERNAL_ERROR",
	"EMCC_INTERNAL_ERROR_WITH_REASON",
	"EMCC_INVALID_RELATIONSHIP_TYPE",
	"EMCC_LOCAL_CLUSTER_NOT_CONFIGURED",
	"EMCC_NODE_NOT_IN_CLUSTER",
	"EMCC_SB_INVALID_DRC_STATE",
	"EMCC_SB_NODE_NOT_CONFIGURED",
	"EMCC_SB_NOT_ALLOWED_ON_DISASTER_CLUSTER",
	"EMCC_SB_NSO_PRIMARY_HEALTH_CHECK_FAILED",
	"EMCC_SB_RECOVERY_STATE_UNKNOWN",
	"EMCC_UNASSIGN_INTERNAL_ERROR",
	})
public class MetroclusterSwitchbackRequest implements APIRequest<MetroclusterSwitchbackResponse>, Serializable {
  // All parameters are nullable boxes so that an unset value can be told apart from an explicit
  // false.
  private static final long serialVersionUID = 1L;

  /**
   * If this parameter is set to 'true', it overrides cluster stream resync error
   * vetoes.
   * <br>
   */
  private Boolean overrideClusterStreamResyncErrors;

  /**
   * This parameter overrides vetoes preventing the switchback operation.
   * <br>
   */
  private Boolean overrideVetoes;

  /**
   * If this parameter is set to 'true', it overrides vserver stream resync
   * errors vetoes.
   * <br>
   */
  private Boolean overrideVserverStreamResyncErrors;

  /**
   * If this parameter is set to 'true', a prepare phase check will be
   * performed without actually doing the operation.
   * <br>
   */
  private Boolean simulate;

  /**
   * This will start the operation on node and skip all the node
   * version downlevel checks and all the substate flag checks.
   * <br>
   */
  private String startOnNodeAndSkipNodeVersionChecks;

  /**
   * If this parameter is set to 'true', it overrides cluster stream resync error
   * vetoes.
   * <br>
   */
  @Input("override-cluster-stream-resync-errors")
  @Type("boolean")
  @Optional
  public void setOverrideClusterStreamResyncErrors(Boolean overrideClusterStreamResyncErrors) {
    // Null leaves the parameter out of the call, which differs from sending false.
    this.overrideClusterStreamResyncErrors = overrideClusterStreamResyncErrors;
  }
  // Returns the boxed value; unboxing it directly throws when unset.
  public Boolean isOverrideClusterStreamResyncErrors() {
    return overrideClusterStreamResyncErrors;
  }
  public MetroclusterSwitchbackRequest withOverrideClusterStreamResyncErrors(Boolean overrideClusterStreamResyncErrors) {
    this.overrideClusterStreamResyncErrors = overrideClusterStreamResyncErrors;
    return this;
  }

  /**
   * This parameter overrides vetoes preventing the switchback operation.
   * <br>
   */
  @Input("override-vetoes")
  @Type("boolean")
  @Optional
  public void setOverrideVetoes(Boolean overrideVetoes) {
    // Broad override of switchback vetoes; the two stream resync flags cover narrower veto kinds.
    this.overrideVetoes = overrideVetoes;
  }
  public Boolean isOverrideVetoes() {
    return overrideVetoes;
  }
  public MetroclusterSwitchbackRequest withOverrideVetoes(Boolean overrideVetoes) {
    this.overrideVetoes = overrideVetoes;
    return this;
  }

  /**
   * If this parameter is set to 'true', it overrides vserver stream resync
   * errors vetoes.
   * <br>
   */
  @Input("override-vserver-stream-resync-errors")
  @Type("boolean")
  @Optional
  public void setOverrideVserverStreamResyncErrors(Boolean overrideVserverStreamResyncErrors) {
    this.overrideVserverStreamResyncErrors = overrideVserverStreamResyncErrors;
  }
  public Boolean isOverrideVserverStreamResyncErrors() {
    return overrideVserverStreamResyncErrors;
  }
  public MetroclusterSwitchbackRequest withOverrideVserverStreamResyncErrors(Boolean overrideVserverStreamResyncErrors) {
    this.overrideVserverStreamResyncErrors = overrideVserverStreamResyncErrors;
    return this;
  }

  /**
   * If this parameter is set to 'true', a prepare phase check will be
   * performed without actually doing the operation.
   * <br>
   */
  @Input("simulate")
  @Type("boolean")
  @Optional
  public void setSimulate(Boolean simulate) {
    // With true, only the prepare checks run and the switchback is not carried out.
    this.simulate = simulate;
  }
  public Boolean isSimulate() {
    return simulate;
  }
  public MetroclusterSwitchbackRequest withSimulate(Boolean simulate) {
    this.simulate = simulate;
    return this;
  }

  /**
   * This will start the operation on node and skip all the node
   * version downlevel checks and all the substate flag checks.
   * <br>
   */
  @Input("start-on-node-and-skip-node-version-checks")
  @Type("string")
  @Optional
  public void setStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
    // A node name as a string; setting it also bypasses version and substate checks.
    this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
  }
  public String getStartOnNodeAndSkipNodeVersionChecks() {
    return startOnNodeAndSkipNodeVersionChecks;
  }
  public MetroclusterSwitchbackRequest withStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
    this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
    return this;
  }

  // Compares all five inputs; null and false are treated as different.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterSwitchbackRequest))
  	  return false;
    MetroclusterSwitchbackRequest that = (MetroclusterSwitchbackRequest) obj;
    return new EqualsBuilder()
		.append(this.overrideClusterStreamResyncErrors, that.overrideClusterStreamResyncErrors)
		.append(this.overrideVetoes, that.overrideVetoes)
		.append(this.overrideVserverStreamResyncErrors, that.overrideVserverStreamResyncErrors)
		.append(this.simulate, that.simulate)
		.append(this.startOnNodeAndSkipNodeVersionChecks, that.startOnNodeAndSkipNodeVersionChecks)
		.isEquals();
  }

  // Hashes the same five fields equals compares.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
		.append(overrideClusterStreamResyncErrors)		
		.append(overrideVetoes)		
		.append(overrideVserverStreamResyncErrors)		
		.append(simulate)		
		.append(startOnNodeAndSkipNodeVersionChecks)		
		.toHashCode();
  }
}
