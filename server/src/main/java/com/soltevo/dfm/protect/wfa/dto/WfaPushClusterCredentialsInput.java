/*
 * Carries a cluster's name or IP, a user name, a password and a trust-certificate flag as input to
 * the WFA workflow that pushes cluster credentials. Apart from those fields, the workflow contract
 * methods return fixed values: the PUSH_CLUSTER_CREDENTIALS request, the CLUSTER resource type, a
 * null source object id, no cluster refresh and an empty refresh list.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.List;

/** This class contains the input data for the 'Push Cluster Credentials' WFA workflow. */
@RuntimeRetainedGwtCompatible
public class WfaPushClusterCredentialsInput implements WfaWorkflowMapperInput {
	private String infoMessage;

	private String clusterNameOrIp;

	private String userName;

	private String password;

	private String sourceObjectName;

	private boolean trustCertificate;

	// default constructor for GWT
	WfaPushClusterCredentialsInput() {
	}

	/**
	 * Stores the arguments as given; infoMessage is not among them and stays null until
	 * setInfoMessage is called.
	 */
	public WfaPushClusterCredentialsInput(String clusterNameOrIp,
			String userName, String password, String sourceObjectName,
			boolean trustCertificate) {
		this.clusterNameOrIp = clusterNameOrIp;
		this.userName = userName;
		this.password = password;
		this.sourceObjectName = sourceObjectName;
		this.trustCertificate = trustCertificate;
	}

	public String getClusterNameOrIp() {
		return clusterNameOrIp;
	}

	public void setClusterNameOrIp(String clusterNameOrIp) {
		this.clusterNameOrIp = clusterNameOrIp;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Override
	public WfaRequestInfo getWfaRequestInfo() {
		return WfaRequestInfo.PUSH_CLUSTER_CREDENTIALS;
	}

	@Override
	public String getSourceObjectName() {
		return sourceObjectName;
	}

	@Override
	public String getInfoMessage() {
		return infoMessage;
	}

	public void setInfoMessage(String infoMessage) {
		this.infoMessage = infoMessage;
	}

	@Override
	public List<String> getRefreshClusterList() {
		// Builds a new empty list on each call, so a caller adding to it does not affect later
		// calls.
		return Lists.newArrayList();
	}

	@Override
	public boolean isClusterRefreshRequired() {
		return false;
	}

	@Override
	public Long getSourceObjectId() {
		// No source object id is kept, so this always returns null; the object is identified only
		// by sourceObjectName.
		return null;
	}

	@Override
	public ResourceType getSourceResourceType() {
		// Fixed to CLUSTER, whatever clusterNameOrIp holds.
		return ResourceType.CLUSTER;
	}

	public boolean isTrustCertificate() {
		return trustCertificate;
	}

	public void setTrustCertificate(boolean trustCertificate) {
		this.trustCertificate = trustCertificate;
	}

}
