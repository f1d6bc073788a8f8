/*
 * Request object for net-external-route-table-delete, holding only the route table identifier, and
 * paired with NetExternalRouteTableDeleteResponse through its generic type. The class and setter
 * annotations bind it to that API name and to the route-table-id input. Unlike the optional inputs
 * elsewhere in this package, its setter carries no Optional marker.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-external-route-table-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NetExternalRouteTableDeleteRequest implements APIRequest<NetExternalRouteTableDeleteResponse>,Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 	Route table identifier
	 	
	*/
	private String routeTableId;
	/**
	 	Route table identifier
	 	
		@param routeTableId
	*/
	@Input("route-table-id")
	@Type("string")
	public void setRouteTableId(String routeTableId){
		this.routeTableId = routeTableId;
	}
	/**	
	 	Route table identifier
	*/
	public String getRouteTableId(){
		return routeTableId;
	}
	/**
	 	Route table identifier
	 	
		@param routeTableId
		@return this
	*/
	public NetExternalRouteTableDeleteRequest withRouteTableId(String routeTableId){
		// Writes the same field as the setter, then returns this so calls can chain, as in new
		// NetExternalRouteTableDeleteRequest().withRouteTableId(id).
		this.routeTableId = routeTableId;
		return this;
	}
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		if(!(obj instanceof NetExternalRouteTableDeleteRequest))
			return false;
		NetExternalRouteTableDeleteRequest  obj1 = (NetExternalRouteTableDeleteRequest ) obj;
		// Equality and hash depend only on routeTableId, so two requests with the same identifier,
		// or both with null, are equal and hash alike.
		return new EqualsBuilder().append(routeTableId,obj1.routeTableId)
				.isEquals();
	}
	@Override
	public int hashCode() 
	{
		return new HashCodeBuilder().append(routeTableId)
				.toHashCode();
	}
}
