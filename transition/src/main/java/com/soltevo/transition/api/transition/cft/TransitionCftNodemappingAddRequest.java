package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for "transition-cft-nodemapping-add", answered by TransitionCftNodemappingAddResponse;
 * input names mix underscores ("cluster_node1") and hyphens and must match the wire exactly.
 */
@Api("transition-cft-nodemapping-add")
@Status(StatusEnum.UNSUPPORTED) 
@Errno({
		"E_INTERNAL_ERROR",
		"E_NO_ENTRY"
}) 
public class TransitionCftNodemappingAddRequest implements   APIRequest<TransitionCftNodemappingAddResponse>, Serializable 
{
	// Fixed at 1; serialized forms stay compatible only while the field set is unchanged.
	private static final long serialVersionUID = 1L;

	private String clusterNode1;

	private String clusterNode2;

	private String filer7Mode1HostName;

	private String filer7Mode2HostName;

	private String projectName;

	/**
	* Creates an instance of TransitionCftNodemappingAddRequest class.
	*/
	public TransitionCftNodemappingAddRequest() {
		super();
	}

	/**
	* To set value for clusterNode1
	* <p>Type : string</p>
	* @param clusterNode1
	*/
	@Input("cluster_node1")
	@Type("string")
	public void setClusterNode1(String clusterNode1) {
		this.clusterNode1 = clusterNode1;
	}

	public String getClusterNode1() {
		return this.clusterNode1;
	}

	/**
	 * To set value for mandatory field "cluster_node1"
	 * @param clusterNode1
	 * @return TransitionCftNodemappingAddRequest 
	 */
	public TransitionCftNodemappingAddRequest withClusterNode1(
	   String clusterNode1) {
		this.clusterNode1 = clusterNode1;
		return this;
	}

	/**
	* To set value for clusterNode2
	* <p>Type : string</p>
	* @param clusterNode2
	*/
	@Input("cluster_node2")
	@Type("string")
	public void setClusterNode2(String clusterNode2) {
		this.clusterNode2 = clusterNode2;
	}

	public String getClusterNode2() {
		return this.clusterNode2;
	}

	/**
	 * To set value for mandatory field "cluster_node2"
	 * @param clusterNode2
	 * @return TransitionCftNodemappingAddRequest 
	 */
	public TransitionCftNodemappingAddRequest withClusterNode2(
	   String clusterNode2) {
		this.clusterNode2 = clusterNode2;
		return this;
	}

	/**
	* To set value for filer7Mode1HostName
	* <p>Type : string</p>
	* @param filer7Mode1HostName
	*/
	@Input("filer-7-mode1-host-name")
	@Type("string")
	@Optional
	public void setFiler7Mode1HostName(String filer7Mode1HostName) {
		this.filer7Mode1HostName = filer7Mode1HostName;
	}

	public String getFiler7Mode1HostName() {
		return this.filer7Mode1HostName;
	}

	/**
	 * To set value for optional field "filer-7-mode1-host-name"
	 * @param filer7Mode1HostName
	 * @return TransitionCftNodemappingAddRequest 
	 */
	public TransitionCftNodemappingAddRequest withFiler7Mode1HostName(
	   String filer7Mode1HostName) {
		this.filer7Mode1HostName = filer7Mode1HostName;
		return this;
	}

	/**
	* To set value for filer7Mode2HostName
	* <p>Type : string</p>
	* @param filer7Mode2HostName
	*/
	@Input("filer-7-mode2-host-name")
	@Type("string")
	@Optional
	public void setFiler7Mode2HostName(String filer7Mode2HostName) {
		this.filer7Mode2HostName = filer7Mode2HostName;
	}

	public String getFiler7Mode2HostName() {
		return this.filer7Mode2HostName;
	}

	/**
	 * To set value for optional field "filer-7-mode2-host-name"
	 * @param filer7Mode2HostName
	 * @return TransitionCftNodemappingAddRequest 
	 */
	public TransitionCftNodemappingAddRequest withFiler7Mode2HostName(
	   String filer7Mode2HostName) {
		this.filer7Mode2HostName = filer7Mode2HostName;
		return this;
	}

	/**
	* To set value for projectName
	* <p>Type : string</p>
	* @param projectName
	*/
	@Input("project-name")
	@Type("string")
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getProjectName() {
		return this.projectName;
	}

	/**
	 * To set value for mandatory field "project-name"
	 * @param projectName
	 * @return TransitionCftNodemappingAddRequest 
	 */
	public TransitionCftNodemappingAddRequest withProjectName(
	   String projectName) {
		this.projectName = projectName;
		return this;
	}

	/*
	 * Generates an equals implementation.
	 */
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof TransitionCftNodemappingAddRequest)) {
			return false;
		}

		TransitionCftNodemappingAddRequest rhs = (TransitionCftNodemappingAddRequest) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append( clusterNode1 , rhs.clusterNode1 );
		builder.append( clusterNode2 , rhs.clusterNode2 );
		builder.append( filer7Mode1HostName , rhs.filer7Mode1HostName );
		builder.append( filer7Mode2HostName , rhs.filer7Mode2HostName );
		builder.append( projectName , rhs.projectName );

		return builder.isEquals();
	}

	/*
	 * Generates a hashCode implementation.
	 */
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append( this.clusterNode1 );
		builder.append( this.clusterNode2 );
		builder.append( this.filer7Mode1HostName );
		builder.append( this.filer7Mode2HostName );
		builder.append( this.projectName );

		return builder.toHashCode();
	}
}
