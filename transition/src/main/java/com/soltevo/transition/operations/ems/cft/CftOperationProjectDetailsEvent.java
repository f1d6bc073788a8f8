/*
 * Event that carries a project's two 7-Mode controller system ids, the cluster UUID and two node
 * system ids. Its toString writes each non-blank one as a short tagged segment for the EMS event
 * description.
 */
package com.soltevo.transition.operations.ems.cft;

import com.soltevo.transition.operations.ems.TransitionOperationEvent;

import org.apache.commons.lang.StringUtils;

public class CftOperationProjectDetailsEvent extends TransitionOperationEvent 
{

	private String controller1SystemId;
	private String controller2SystemId;
	private String clusterUuid;
	private String node1SystemId;
	private String node2SystemId;

	public String getController1SystemId() {
		return controller1SystemId;
	}
	public void setController1SystemId(String controller1SystemId) {
		this.controller1SystemId = controller1SystemId;
	}
	public String getController2SystemId() {
		return controller2SystemId;
	}
	public void setController2SystemId(String controller2SystemId) {
		this.controller2SystemId = controller2SystemId;
	}
	public String getClusterUuid() {
		return clusterUuid;
	}
	public void setClusterUuid(String clusterUuid) {
		this.clusterUuid = clusterUuid;
	}
	public String getNode1SystemId() {
		return node1SystemId;
	}
	public void setNode1SystemId(String node1SystemId) {
		this.node1SystemId = node1SystemId;
	}
	public String getNode2SystemId() {
		return node2SystemId;
	}
	public void setNode2SystemId(String node2SystemId) {
		this.node2SystemId = node2SystemId;
	}
	
	@Override
	public String toString() 
	{
		final  String valueSeperator = ":";
		
		final  String fieldSeperator = ";";
		
		StringBuilder builder = new StringBuilder();
		
		// Needs both name and UUID to be non-blank. If either is missing, the project segment is
		// dropped but the other segments still print.
		if (StringUtils.isNotBlank(getProjectName()) && StringUtils.isNotBlank(getProjectUUID())) 
		{
			builder.append("Project");
			builder.append(valueSeperator);
			builder.append(getProjectName());
			builder.append(valueSeperator);
			builder.append(getProjectUUID());
			builder.append(fieldSeperator);
		}
		
		// Each segment is optional, written as tag:value; in a fixed order: Project, 7M1, 7M2, CM,
		// N1, N2. So controller 1 id "a" and cluster UUID "u" give 7M1:a;CM:u; after any project
		// segment.
		if (StringUtils.isNotBlank(getController1SystemId())) 
		{
			builder.append("7M1");
			builder.append(valueSeperator);
			builder.append(getController1SystemId());
			builder.append(fieldSeperator);
		}
		
		if (StringUtils.isNotBlank(getController2SystemId())) 
		{
			builder.append("7M2");
			builder.append(valueSeperator);
			builder.append(getController2SystemId());
			builder.append(fieldSeperator);
		}
		
		if (StringUtils.isNotBlank(getClusterUuid())) 
		{
			builder.append("CM");
			builder.append(valueSeperator);
			builder.append(getClusterUuid());
			builder.append(fieldSeperator);
		}
		
		if (StringUtils.isNotBlank(getNode1SystemId())) 
		{
			builder.append("N1");
			builder.append(valueSeperator);
			builder.append(getNode1SystemId());
			builder.append(fieldSeperator);
		}
		
		if (StringUtils.isNotBlank(getNode2SystemId())) 
		{
			builder.append("N2");
			builder.append(valueSeperator);
			builder.append(getNode2SystemId());
			builder.append(fieldSeperator);
		}
		
		// Returns an empty string when no field is set.
		return builder.toString();
	}
}
