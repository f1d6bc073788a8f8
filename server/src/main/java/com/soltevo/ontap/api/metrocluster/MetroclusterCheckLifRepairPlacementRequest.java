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
 * Suggest a best <code>lif</code> placement across all the nodes of the
 * Metrocluster configuration for a data <code>lif</code> that needs to be
 * repaired in the case of an arbitrary disaster, up to and including site
 * disaster and disk shelf failure.
 * */
@Api("metrocluster-check-lif-repair-placement")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EMCC_CHECK_SUGGEST_VSERVER_ON_REMOTE_CLUSTER", "EMCC_LIF_REPAIR_STREAM_ERROR" })
public class MetroclusterCheckLifRepairPlacementRequest
		implements APIRequest<MetroclusterCheckLifRepairPlacementResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	/** Data <code>lif</code> in the failed cluster which needs to be repaired */
	private String lif;

	// Optional on the wire, unlike vserver below, so a request may name only the SVM.
	@Input("lif")
	@Type("string")
	@Optional
	public void setLif(String lif) {
		this.lif = lif;
	}

	public String getLif() {
		return this.lif;
	}

	public MetroclusterCheckLifRepairPlacementRequest withLif(String lif) {
		this.lif = lif;
		return this;
	}

	/** Unique name of the SVM (Storage Virtual Machine) */
	private String vserver;

	// Carries no optional marker, so this is the one input the request is expected to send.
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	// Returns this instance, so a shared request changes for every holder when chained.
	public MetroclusterCheckLifRepairPlacementRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Equality covers both inputs; two requests naming the same lif and vserver are
	// interchangeable as keys.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckLifRepairPlacementRequest)) {
			return false;
		}

		MetroclusterCheckLifRepairPlacementRequest that = (MetroclusterCheckLifRepairPlacementRequest) obj;

		return new EqualsBuilder().append(this.lif, that.lif).append(this.vserver, that.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(this.lif).append(this.vserver).toHashCode();
	}
}
