package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The vserver-remove-aggregates API is used to remove the association between the vserver and the list of specified aggregates.  A list
 * can contain one or more aggregates.
 * 
 * <p>Attributes:</p>
 * <ul>
 * <li>aggrList: A list of aggregate names to be removed from the Vserver.</li>
 * <li>vserverName: The name of the cluster-Vserver.</li>
 * </ul>
 * 
 * @see VserverRemoveAggregatesResponse
 */
@Api("vserver-remove-aggregates")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class VserverRemoveAggregatesRequest implements APIRequest<VserverRemoveAggregatesResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// aggrList and vserverName carry no Optional annotation, unlike the optional MOTD fields, so
	// both are expected to be set before sending.
	private List<String> aggrList;
	private String vserverName;

	/**
	 * A list of aggregate names to be removed from the Vserver.
	 * 
	 * @return aggrList
	 */
	public List<String> getAggrList() {
		return aggrList;
	}

	/**
	 * A list of aggregate names to be removed from the Vserver.
	 * 
	 * @param aggrList
	 */
	@Input("aggr-list")
	@Type("aggr-name[]")
	public void setAggrList(List<String> aggrList) {
		// The caller's list is stored by reference, so later edits to it change this request.
		this.aggrList = aggrList;
	}

	/**
	 * Sets the value of aggrList. A list of aggregate names to be removed from the Vserver.
	 * 
	 * @param aggrList 
	 * @see #getAggrList
	 */
	public VserverRemoveAggregatesRequest withAggrList(List<String> aggrList) {
		this.aggrList = aggrList;
		return this;
	}

	/**
	 * Sets the value of aggrList. A list of aggregate names to be removed from the Vserver.
	 * 
	 * @param aggrList 
	 * @see #getAggrList
	 */
	public VserverRemoveAggregatesRequest withAggrList(String... aggrList) {
		// A copy into a growable ArrayList; calling with no arguments sets an empty list, not
		// null.
		this.aggrList = new ArrayList<>(Arrays.asList(aggrList));
		return this;
	}

	/**
	 * The name of the cluster-Vserver.
	 * 
	 * @return vserverName
	 */
	public String getVserverName() {
		return vserverName;
	}

	/**
	 * The name of the cluster-Vserver.
	 * 
	 * @param vserverName
	 */
	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		this.vserverName = vserverName;
	}

	/**
	 * Sets the value of vserverName. The name of the cluster-Vserver.
	 * 
	 * @param vserverName 
	 * @see #getVserverName
	 */
	public VserverRemoveAggregatesRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof VserverRemoveAggregatesRequest)) {
			return false;
		}
		
		VserverRemoveAggregatesRequest that = (VserverRemoveAggregatesRequest) obj;
		// List equality depends on order, so the same aggregates in a different order make unequal
		// requests.
		return new EqualsBuilder()
			.append(this.aggrList, that.aggrList)
			.append(this.vserverName, that.vserverName)
			.isEquals();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.aggrList)
			.append(this.vserverName)
			.toHashCode();
	}
}
