package com.soltevo.ontap.api.net;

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

/**
 * Creates routes into the merged routing tables of the specified routing group.
 */

@Api("net-routing-group-route-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NetRoutingGroupRouteCreateRequest implements APIRequest<NetRoutingGroupRouteCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String destinationAddress;
	private String gatewayAddress;
	// Long is used so that the full unsigned 32-bit range declared on setMetric fits, for example
	// 4294967295, which would overflow an int. Null leaves the optional metric unset.
	private Long metric;
	// The wrapper type allows three states: true, false and null. Null means the optional flag is
	// left out.
	private Boolean returnRecord;
	private String routingGroup;
	private String vserver;


	/**
	 * @param destinationAddress destination-address to set
	 */
	@Input("destination-address")
	@Type("string")
	public void setDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
	}

	/**
	 * @return the destination-address
	 */
	public String getDestinationAddress(){
		return destinationAddress;
	}

	/**
	 * @param destinationAddress destination-address to set
	 */
	public NetRoutingGroupRouteCreateRequest withDestinationAddress(String destinationAddress){
		this.destinationAddress = destinationAddress;
		return this;
	}

	/**
	 * @param gatewayAddress gateway-address to set
	 */
	@Input("gateway-address")
	@Type("string")
	public void setGatewayAddress(String gatewayAddress){
		this.gatewayAddress = gatewayAddress;
	}

	/**
	 * @return the gateway-address
	 */
	public String getGatewayAddress(){
		return gatewayAddress;
	}

	/**
	 * @param gatewayAddress gateway-address to set
	 */
	public NetRoutingGroupRouteCreateRequest withGatewayAddress(String gatewayAddress){
		this.gatewayAddress = gatewayAddress;
		return this;
	}

	/**
	 * @param metric metric to set
	 */
	@Input("metric")
	@Type("integer")
	@Optional
	@Range(min="0",max="2^32-1")
	public void setMetric(Long metric){
		// The declared range of 0 to 2^32-1 is not checked here, so negative or larger values are
		// stored as given.
		this.metric = metric;
	}

	/**
	 * @return the metric
	 */
	public Long getMetric(){
		return metric;
	}

	/**
	 * @param metric metric to set
	 */
	public NetRoutingGroupRouteCreateRequest withMetric(Long metric){
		this.metric = metric;
		return this;
	}

	/**
	 * @param returnRecord return-record to set
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord){
		this.returnRecord = returnRecord;
	}

	/**
	 * @return the return-record
	 */
	public Boolean isReturnRecord(){
		// The getter is named isReturnRecord but returns Boolean, so it can return null, and
		// unboxing that result to boolean throws a NullPointerException.
		return this.returnRecord;
	}

	/**
	 * @param returnRecord return-record to set
	 */
	public NetRoutingGroupRouteCreateRequest withReturnRecord(Boolean returnRecord){
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * @param routingGroup routing-group to set
	 */
	@Input("routing-group")
	@Type("string")
	public void setRoutingGroup(String routingGroup){
		this.routingGroup = routingGroup;
	}

	/**
	 * @return the routing-group
	 */
	public String getRoutingGroup(){
		return routingGroup;
	}

	/**
	 * @param routingGroup routing-group to set
	 */
	public NetRoutingGroupRouteCreateRequest withRoutingGroup(String routingGroup){
		this.routingGroup = routingGroup;
		return this;
	}

	/**
	 * @param vserver vserver to set
	 */
	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver){
		this.vserver = vserver;
	}

	/**
	 * @return the vserver
	 */
	public String getVserver(){
		return vserver;
	}

	/**
	 * @param vserver vserver to set
	 */
	public NetRoutingGroupRouteCreateRequest withVserver(String vserver){
		this.vserver = vserver;
		return this;
	}

	// All six fields take part in equality, including the optional ones. A null metric is
	// therefore not equal to a metric of 0.
	public boolean equals(Object obj) {
		if (obj == this) {return true;}
		if (!(obj instanceof NetRoutingGroupRouteCreateRequest)) {return false;}
		NetRoutingGroupRouteCreateRequest rhs = (NetRoutingGroupRouteCreateRequest) obj;
		return new EqualsBuilder()
			.append(destinationAddress, rhs.destinationAddress)
			.append(gatewayAddress, rhs.gatewayAddress)
			.append(metric, rhs.metric)
			.append(returnRecord, rhs.returnRecord)
			.append(routingGroup, rhs.routingGroup)
			.append(vserver, rhs.vserver)
			.isEquals();
		}

	// The fields are appended in the same order as in equals, which keeps equal objects producing
	// equal hashes.
	public int hashCode() {
		return new HashCodeBuilder()
				.append(destinationAddress)
				.append(gatewayAddress)
				.append(metric)
				.append(returnRecord)
				.append(routingGroup)
				.append(vserver)
				.toHashCode();
		}

	}
