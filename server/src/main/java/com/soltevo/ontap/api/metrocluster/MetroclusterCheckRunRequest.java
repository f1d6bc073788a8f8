/*
 * Builds the input for the metrocluster-check-run call from two optional settings. One is a flag
 * that skips the switchover and switchback simulation; the other names a node on which to start
 * the check while skipping node version checks. Each setting has a setter annotated with its input
 * name and type, a getter, and a chaining with-method that changes this same object. Equality and
 * hashing cover both fields.
 */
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
 * Runs the assessment tests for the metrocluster configuration. If the
 * <code>skip-dr-simulation</code> input is set to "true",
 * <code>metrocluster-check run</code> will not do any switchover, switchback,
 * or loss of disaster simulation.
 */
@Api("metrocluster-check-run")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EMCC_CHECK_INTERNAL_ERROR_WITH_REASON", "EMCC_CLEAR_CHECK_RESULTS_FAIL",
		"EMCC_CLUSTER_PEER_UNAVAILABLE", "EMCC_CONFIGURE_NOT_DONE", "EMCC_FIJI_POINT", "EMCC_PEER_CHECK_FAIL",
		"EMCC_UNASSIGN_INTERNAL_ERROR" })
public class MetroclusterCheckRunRequest implements APIRequest<MetroclusterCheckRunResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Do not run dr-simulation for switchover and switchback
	 */
	private Boolean skipDrSimulation;

	@Input("skip-dr-simulation")
	@Type("boolean")
	@Optional
	public void setSkipDrSimulation(Boolean skipDrSimulation) {
		this.skipDrSimulation = skipDrSimulation;
	}

	// Returns the boxed value, which is null when it was never set. Unboxing that null into a
	// boolean throws a NullPointerException, so null must be checked before unboxing and treated
	// as the option being absent.
	public Boolean isSkipDrSimulation() {
		return this.skipDrSimulation;
	}

	public MetroclusterCheckRunRequest withSkipDrSimulation(Boolean skipDrSimulation) {
		this.skipDrSimulation = skipDrSimulation;
		return this;
	}

	/**
	 * Run metrocluster-check on the specified node, while skipping the node version
	 * checks
	 */
	private String startOnNodeAndSkipNodeVersionChecks;

	@Input("start-on-node-and-skip-node-version-checks")
	@Type("string")
	@Optional
	public void setStartOnNodeAndSkipNodeVersionChecks(String startOnNodeAndSkipNodeVersionChecks) {
		this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
	}

	public String getStartOnNodeAndSkipNodeVersionChecks() {
		return this.startOnNodeAndSkipNodeVersionChecks;
	}

	// Mutates and returns this request rather than a copy, so a request built by chaining and
	// shared elsewhere sees the change too.
	public MetroclusterCheckRunRequest withStartOnNodeAndSkipNodeVersionChecks(
			String startOnNodeAndSkipNodeVersionChecks) {
		this.startOnNodeAndSkipNodeVersionChecks = startOnNodeAndSkipNodeVersionChecks;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckRunRequest)) {
			return false;
		}

		MetroclusterCheckRunRequest that = (MetroclusterCheckRunRequest) obj;

		// Compares both inputs null-safely, so a request with skipDrSimulation unset differs from
		// one where it is set to false.
		return new EqualsBuilder()
				.append(this.skipDrSimulation, that.skipDrSimulation)
				.append(this.startOnNodeAndSkipNodeVersionChecks, that.startOnNodeAndSkipNodeVersionChecks).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same two fields in the same order as equals, so equal requests produce equal
		// hashes.
		return new HashCodeBuilder().append(this.skipDrSimulation).append(this.startOnNodeAndSkipNodeVersionChecks)
				.toHashCode();
	}
}
