/*
 * Carries the inputs of the lun-map-remove-reporting-nodes call: an igroup name, an optional list
 * of node ids and a LUN path. Its type parameter names LunMapRemoveReportingNodesResponse as the
 * matching reply. The annotations list the six error codes the call declares and the element name
 * and type of each input. Setters and chaining with-methods fill the fields, and equals and
 * hashCode span all three.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-map-remove-reporting-nodes")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EDISABLED", "EVDISK_ERROR_NO_SUCH_LUNMAP", "E_SAN_NOT_READY"})
public class LunMapRemoveReportingNodesRequest implements APIRequest<LunMapRemoveReportingNodesResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	
	// The annotation declares a range of 1 to 96 for this string, but the setter checks nothing,
	// so null or an empty string is kept as given.
	private String igroup;
	// Marked optional, with element type filer-id[]. It stays null when never set, and in equals
	// that differs from an empty list.
	private List<String> nodes;
	private String path;
	
	/**
	 * Element Name: igroup
	 */
	@Input("igroup")
	@Type("string")
	@Range(min="1",max="96")
	public void setIgroup(String igroup) {
		this.igroup = igroup;
	}
	public String getIgroup() {
		return this.igroup;
	}
	public LunMapRemoveReportingNodesRequest withIgroup(String igroup) {
		this.igroup = igroup;
		return this;
	}
	/**
	 * Element Name: nodes
	 */
	@Input("nodes")
	@Type("filer-id[]")
	@Optional
	public void setNodes(List<String> nodes) {
		this.nodes = nodes;
	}
	public List<String> getNodes() {
		return this.nodes;
	}
	public LunMapRemoveReportingNodesRequest withNodes(List<String> nodes) {
		this.nodes = nodes;
		return this;
	}
	public LunMapRemoveReportingNodesRequest withNodes(String... nodes) {
		// Copies the varargs into a new ArrayList, so withNodes() with no arguments gives an
		// empty, growable list rather than null.
		this.nodes = new ArrayList<String>(Arrays.asList(nodes));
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
	public LunMapRemoveReportingNodesRequest withPath(String path) {
		this.path = path;
		return this;
	}
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof LunMapRemoveReportingNodesRequest))
			return false;
		LunMapRemoveReportingNodesRequest rhs = (LunMapRemoveReportingNodesRequest)obj;
		return new EqualsBuilder()
			.append(this.igroup, rhs.igroup)
			.append(this.nodes, rhs.nodes)
			.append(this.path, rhs.path)
			.isEquals();
	}
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.igroup)
			.append(this.nodes)
			.append(this.path)
			.toHashCode();
	}

}
