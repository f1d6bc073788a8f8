/*
 * Describes a nexus by up to three port strings (initiator, target and third-party initiator)
 * under the "fcp-pr-nexus" typedef. The initiator port setter is the only one without @Optional,
 * and the third-party setter is the only one that also carries @Family("ontap-vserver"). Each
 * field can be set through its annotated setter or through a with-method that returns this, and
 * equals and hashCode use all three.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-pr-nexus")
public class FcpPrNexus implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Any of the three may be null; a nexus with only initiatorPort set differs from one that also
	 * has a targetPort, because equals compares every field, nulls included.
	 */
	private String initiatorPort;
	private String targetPort;
	private String thirdPartyInitiatorPort;

	@Element("initiator-port")
	@Type("string")
	public void setInitiatorPort(String initiatorPort) {
		this.initiatorPort = initiatorPort;
	}

	public String getInitiatorPort() {
		return initiatorPort;
	}

	public FcpPrNexus withInitiatorPort(String initiatorPort) {
		this.initiatorPort = initiatorPort;
		return this;
	}

	@Element("target-port")
	@Type("string")
	@Optional
	public void setTargetPort(String targetPort) {
		this.targetPort = targetPort;
	}

	public String getTargetPort() {
		return targetPort;
	}

	public FcpPrNexus withTargetPort(String targetPort) {
		this.targetPort = targetPort;
		return this;
	}

	@Element("third-party-initiator-port")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setThirdPartyInitiatorPort(String thirdPartyInitiatorPort) {
		this.thirdPartyInitiatorPort = thirdPartyInitiatorPort;
	}

	public String getThirdPartyInitiatorPort() {
		return thirdPartyInitiatorPort;
	}

	public FcpPrNexus withThirdPartyInitiatorPort(String thirdPartyInitiatorPort) {
		this.thirdPartyInitiatorPort = thirdPartyInitiatorPort;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpPrNexus)) {
			return false;
		}
		FcpPrNexus that = (FcpPrNexus) obj;
		return new EqualsBuilder()
			.append(this.initiatorPort, that.initiatorPort)
			.append(this.targetPort, that.targetPort)
			.append(this.thirdPartyInitiatorPort, that.thirdPartyInitiatorPort)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The order matches equals, so the field that holds a value matters: "x" (hash 120) as the
		// initiator port alone gives 749·37·37 = 1025381, and as the target port alone gives
		// (23273 + 120)·37 = 865541.
		return new HashCodeBuilder()
			.append(this.initiatorPort)
			.append(this.targetPort)
			.append(this.thirdPartyInitiatorPort)
			.toHashCode();
	}
}
