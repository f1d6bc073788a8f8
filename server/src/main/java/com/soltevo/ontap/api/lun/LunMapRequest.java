/*
 * Carries the inputs of the lun-map call: a LUN path and an initiator group, plus an optional lun
 * id, force flag and additional reporting node. The type parameter binds it to LunMapResponse,
 * whose lunIdAssigned field holds the reply's output. Annotations give each input's element name
 * and type, the families and the error codes the call declares, and the class only stores values.
 * Chaining with-methods return this, and equals and hashCode include all five fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-map")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EONTAPI_ENOSPCAGGR", "EONTAPI_EROFS", "EVDISK_ERROR_INITGROUP_HAS_VDISK", "EVDISK_ERROR_LUN_HAS_ALUA_CONFLICTS", "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_FCP_IGROUP", "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_ISCSI_IGROUP", "EVDISK_ERROR_LUN_HAS_FCP_IGROUP", "EVDISK_ERROR_LUN_HAS_ISCSI_IGROUP", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN", "EVDISK_ERROR_PARTNER_NOT_REACHABLE", "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY", "EVOLUMEOFFLINE", "E_SAN_MISSING_REQUIRED_LIFS", "E_SAN_NOT_READY"})
public class LunMapRequest implements APIRequest<LunMapResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// This is the only input with its own Family annotation, which names ontap-vserver alone,
	// fewer than the three families on the class.
	private String additionalReportingNode;
	private Boolean force;
	private String initiatorGroup;
	// Optional and boxed, so it is null when not given. When it is set, the declared range is 0 to
	// 4095, which nothing here enforces.
	private Integer lunId;
	private String path;
	
	/**
	 * Element Name: additional-reporting-node
	 */
	@Input("additional-reporting-node")
	@Type("node-name")
	@Optional
	@Family("ontap-vserver")
	public void setAdditionalReportingNode(String additionalReportingNode) {
		this.additionalReportingNode = additionalReportingNode;
	}
	public String getAdditionalReportingNode() {
		return this.additionalReportingNode;
	}
	public LunMapRequest withAdditionalReportingNode(String additionalReportingNode) {
		this.additionalReportingNode = additionalReportingNode;
		return this;
	}
	/**
	 * Element Name: force
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		this.force = force;
	}
	// Returns the boxed Boolean, which is null when force was never set. A caller that unboxes it
	// in an if must test for null first, or it gets a NullPointerException.
	public Boolean isForce() {
		return this.force;
	}
	public LunMapRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	/**
	 * Element Name: initiator-group
	 */
	@Input("initiator-group")
	@Type("string")
	public void setInitiatorGroup(String initiatorGroup) {
		this.initiatorGroup = initiatorGroup;
	}
	public String getInitiatorGroup() {
		return this.initiatorGroup;
	}
	public LunMapRequest withInitiatorGroup(String initiatorGroup) {
		this.initiatorGroup = initiatorGroup;
		return this;
	}
	/**
	 * Element Name: lun-id
	 */
	@Input("lun-id")
	@Type("integer")
	@Optional
	@Range(min="0",max="4095")
	public void setLunId(Integer lunId) {
		this.lunId = lunId;
	}
	public Integer getLunId() {
		return this.lunId;
	}
	public LunMapRequest withLunId(Integer lunId) {
		this.lunId = lunId;
		return this;
	}
	/**
	 * Element Name: path
	 */
	@Input("path")
	@Type("string")
	public void setPath(String path) {
		this.path = path;
	}
	public String getPath() {
		return this.path;
	}
	public LunMapRequest withPath(String path) {
		this.path = path;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMapRequest))
			return false;
		LunMapRequest rhs = (LunMapRequest)obj;
		// A request with force null differs from one with force false, because EqualsBuilder
		// matches null only with null.
		return new EqualsBuilder()
			.append(this.additionalReportingNode, rhs.additionalReportingNode)
			.append(this.force, rhs.force)
			.append(this.initiatorGroup, rhs.initiatorGroup)
			.append(this.lunId, rhs.lunId)
			.append(this.path, rhs.path)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.additionalReportingNode)
			.append(this.force)
			.append(this.initiatorGroup)
			.append(this.lunId)
			.append(this.path)
			.toHashCode();
	}

}
