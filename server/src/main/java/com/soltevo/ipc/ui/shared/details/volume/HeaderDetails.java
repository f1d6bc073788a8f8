/*
 * Carries the header facts for one volume view: its name, state, aggregate, vserver and cluster,
 * its policy group details, timestamps and two flags. The full constructor fills every field, and
 * the class has getters but no setters, so values are only read afterward. It implements the GWT
 * IsSerializable marker so GWT RPC can send it between server and client.
 */
package com.soltevo.ipc.ui.shared.details.volume;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.ipc.domain.resource.Aggregate;

import java.util.Date;

public class HeaderDetails implements IsSerializable
{	private String name;
	private String state;
	private Aggregate aggregate;
	private String vserverName;
	private String clusterName;
	private String policyGroupName;
	private boolean isUsrDefinedPolicyGrp;
	private long lastUpdatedTime;
	private long currServerTime;
	private long policyGroupLastModified;
	private String policyGroupThroughput;
	private boolean isAggregateAllFlash;
	private boolean isFlexGroup;
	
	/**
	 * GWT RPC needs a no-argument constructor to rebuild the object; an instance made this way
	 * keeps null strings and aggregate, zero times and false flags.
	 */
	public HeaderDetails()
	{ 
		
	}
	
	/**
	 * The volumeFQName argument becomes name and isUsrDefinedPG becomes isUsrDefinedPolicyGrp; the
	 * other arguments map to fields of the same name.
	 */
	public HeaderDetails(final String volumeFQName, final Aggregate aggregate, final String vserverName, final String clusterName, final String state, 
			final String policyGroupName, boolean isUsrDefinedPG, final long lastUpdatedTime, final long policyGroupLastModified, final String policyGroupThroughput, boolean isAggregateAllFlash, boolean isFlexGroup )
	{ 
		this.name = volumeFQName;
		this.state = state;
		this.aggregate = aggregate;
		this.vserverName = vserverName;
		this.clusterName = clusterName;
		this.policyGroupName = policyGroupName;
		this.isUsrDefinedPolicyGrp = isUsrDefinedPG;
		this.lastUpdatedTime = lastUpdatedTime;
		// Stamped from the clock of the machine running this constructor, in milliseconds since
		// the epoch as Date.getTime returns, rather than passed in by the caller.
		this.currServerTime = new Date().getTime();
		this.policyGroupLastModified = policyGroupLastModified;
		this.policyGroupThroughput = policyGroupThroughput;
		this.isAggregateAllFlash = isAggregateAllFlash;
		this.isFlexGroup = isFlexGroup;
	}
	
	public long getPolicyGroupLastModified()
	{
		return policyGroupLastModified;
	}

	
	public String getPolicyGroupThroughput()
	{
		return policyGroupThroughput;
	}

	
	public String getName()
	{
		return name;
	}

	public String getState()
	{
		return state;
	}

	public Aggregate getAggregate()
	{
		return aggregate;
	}

	public String getVserverName()
	{
		return vserverName;
	}

	public String getClusterName()
	{
		return clusterName;
	}

	public String getPolicyGroupName() {
		return policyGroupName;
	}
	public boolean isUsrDefinedPolicyGrp()
	{
		return isUsrDefinedPolicyGrp;
	}

	public long getLastUpdatedTime() {
		return lastUpdatedTime;
	}

	public long getCurrServerTime() {
		return currServerTime;
	}
	
	/**
	 * @return the isAggregateAllFlash
	 */
	public boolean isAggregateAllFlash() {
		return isAggregateAllFlash;
	}
	
	
	public boolean isFlexGroup()
	{
		return isFlexGroup;
	}
}
