package com.soltevo.ontap.api.metrocluster;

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
 * The healing phase is the required input; the node option is optional and applies only to
 * switchback.
 */
@Api("metrocluster-heal")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EMCC_HEAL_AGGRS_BYPASS_INVALID_DRC_STATE", "EMCC_HEAL_AGGRS_INVALID_DRC_STATE",
	"EMCC_HEAL_ROOTS_INVALID_DRC_STATE", "EMCC_LOCAL_CLUSTER_NOT_CONFIGURED"})
public class MetroclusterHealRequest implements APIRequest<MetroclusterHealResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * <p>
	 * Specifies the metrocluster heal phase to be executed. This must be set as
	 * 
	 * <ul>
	 * <li>aggregates: 1) For switchback, "aggregates" parameter must be provided only after all the steps in ONTAP
	 * command line( CLI) guide under Performing switchback section are executed before executing
	 * metrocluster-heal -phase aggregates. These steps are: A. Confirm all nodes are up B. Bring up Storage VMs and
	 * validate replications C. Check volume, LUN, and switchback status. D. Wait 3 minutes E. Re-enable Storage
	 * Failover on the recovered cluster<br>
	 * 2) For switchover, "aggregates" parameter must not be provided.</li>
	 * <li>root-aggregates: For switchback, "root-aggregates" parameter must be provided only after the healing phase of
	 * "aggregates" completes successfully followed by CLI guide steps mentioned above are executed before executing
	 * metrocluster-heal -phase root-aggregates. For switchover, "root-aggregates" parameter must not be provided.</li>
	 * <li>unmirrored-root-aggregates: For switchover, the valid healing phases are "aggregates" followed by
	 * "unmirrored-root-aggregates". Note that these two phases should be executed before the storage aggregate
	 * relocation. (If you need more information, see the CLI guide for switchover details.) If the phase value is not
	 * provided, an error is thrown. For switchback, this phase is not valid.</li>
	 * </ul>
	 * </p>
	 * 
	 * <p>
	 * This is a mandatory parameter.
	 * </p>
	 */
	private String healingPhase;
	// Marked internable, unlike the optional node option, and not marked optional, matching its
	// mandatory role. No value check is done here, so an invalid phase is passed on unchanged.
	@Input("healing-phase")
	@Type("string")
	@Internable
	public void setHealingPhase(String healingPhase)
	{
		this.healingPhase = healingPhase;
	}
	/**
	 * <p>
	 * Specifies the metrocluster heal phase to be executed. This must be set as
	 * 
	 * <ul>
	 * <li>aggregates: 1) For switchback, "aggregates" parameter must be provided only after all the steps in ONTAP
	 * command line( CLI) guide under Performing switchback section are executed before executing
	 * metrocluster-heal -phase aggregates. These steps are: A. Confirm all nodes are up B. Bring up Storage VMs and
	 * validate replications C. Check volume, LUN, and switchback status. D. Wait 3 minutes E. Re-enable Storage
	 * Failover on the recovered cluster<br>
	 * 2) For switchover, "aggregates" parameter must not be provided.</li>
	 * <li>root-aggregates: For switchback, "root-aggregates" parameter must be provided only after the healing phase of
	 * "aggregates" completes successfully followed by CLI guide steps mentioned above are executed before executing
	 * metrocluster-heal -phase root-aggregates. For switchover, "root-aggregates" parameter must not be provided.</li>
	 * <li>unmirrored-root-aggregates: For switchover, the valid healing phases are "aggregates" followed by
	 * "unmirrored-root-aggregates". Note that these two phases should be executed before the storage aggregate
	 * relocation. (If you need more information, see the CLI guide for switchover details.) If the phase value is not
	 * provided, an error is thrown. For switchback, this phase is not valid.</li>
	 * </ul>
	 * </p>
	 * 
	 * <p>
	 * This is a mandatory parameter.
	 * </p>
	 */
	public String getHealingPhase()
	{
		return this.healingPhase;
	}

	/**
	 * <p>
	 * Specifies the metrocluster heal phase to be executed. This must be set as
	 * 
	 * <ul>
	 * <li>aggregates: 1) For switchback, "aggregates" parameter must be provided only after all the steps in ONTAP
	 * command line( CLI) guide under Performing switchback section are executed before executing
	 * metrocluster-heal -phase aggregates. These steps are: A. Confirm all nodes are up B. Bring up Storage VMs and
	 * validate replications C. Check volume, LUN, and switchback status. D. Wait 3 minutes E. Re-enable Storage
	 * Failover on the recovered cluster<br>
	 * 2) For switchover, "aggregates" parameter must not be provided.</li>
	 * <li>root-aggregates: For switchback, "root-aggregates" parameter must be provided only after the healing phase of
	 * "aggregates" completes successfully followed by CLI guide steps mentioned above are executed before executing
	 * metrocluster-heal -phase root-aggregates. For switchover, "root-aggregates" parameter must not be provided.</li>
	 * <li>unmirrored-root-aggregates: For switchover, the valid healing phases are "aggregates" followed by
	 * "unmirrored-root-aggregates". Note that these two phases should be executed before the storage aggregate
	 * relocation. (If you need more information, see the CLI guide for switchover details.) If the phase value is not
	 * provided, an error is thrown. For switchback, this phase is not valid.</li>
	 * </ul>
	 * </p>
	 * 
	 * <p>
	 * This is a mandatory parameter.
	 * </p>
	 */
	public MetroclusterHealRequest withHealingPhase(String healingPhase)
	{
		this.healingPhase = healingPhase;
		return this;
	}

	/**
	 * <p>
	 * This option is applicable only in switchback healing. Indicates nodes for which the metrocluster heal will be
	 * run.
	 * </p>
	 * 
	 * <p>
	 * Applicable with the <healing-phase> parameter.
	 * </p>
	 */
	private String startOnNodeAndSkipNodeVersionChecks;
	// Free-form string with no check here; whether it is honoured depends on the phase that is
	// sent.
	@Input("start-on-node-and-skip-node-version-checks")
	@Type("string")
	@Optional
	public void setStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks)
	{
		this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
	}
	/**
	 * <p>
	 * This option is applicable only in switchback healing. Indicates nodes for which the metrocluster heal will be
	 * run.
	 * </p>
	 * 
	 * <p>
	 * Applicable with the <healing-phase> parameter.
	 * </p>
	 */
	public String getStartOnNodeAndSkipNodeVersionChecks()
	{
		return this.startOnNodeAndSkipNodeVersionChecks;
	}

	/**
	 * <p>
	 * This option is applicable only in switchback healing. Indicates nodes for which the metrocluster heal will be
	 * run.
	 * </p>
	 * 
	 * <p>
	 * Applicable with the <healing-phase> parameter.
	 * </p>
	 */
	public MetroclusterHealRequest withStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks)
	{
		this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) {
			return true;
		}
		else if (!(obj instanceof MetroclusterHealRequest)) {
			return false;
		}

		MetroclusterHealRequest that = (MetroclusterHealRequest) obj;

		// Both fields take part, and nulls compare equal to nulls. A request with only a phase
		// therefore differs from one that also names nodes.
		return new EqualsBuilder().
			append(this.healingPhase, that.healingPhase).
			append(this.startOnNodeAndSkipNodeVersionChecks, that.startOnNodeAndSkipNodeVersionChecks).
			isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the same fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().
			append(this.healingPhase).
			append(this.startOnNodeAndSkipNodeVersionChecks).
			toHashCode();
	}
}
