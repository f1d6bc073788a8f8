package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-external-route-table-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NetExternalRouteTableCreateRequest implements APIRequest<NetExternalRouteTableCreateResponse>,Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 	If true, return route table details in the response.
	 	@optional
	*/
	private Boolean returnRecord;
	/**
	 	Route table identifier
	 	
	*/
	private String routeTableId;
	/**
	 	If true, return route table details in the response.
	 	@optional
		@param returnRecord
	*/
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord){
		// Null leaves return-record out of the request rather than sending false.
		this.returnRecord = returnRecord;
	}
	/**	
	 	If true, return route table details in the response.
	 	@optional
	*/
	public Boolean isReturnRecord(){
		return returnRecord;
	}
	/**
	 	If true, return route table details in the response.
	 	@optional
		@param returnRecord
		@return this
	*/
	public NetExternalRouteTableCreateRequest withReturnRecord(Boolean returnRecord){
		this.returnRecord = returnRecord;
		return this;
	}
	/**
	 	Route table identifier
	 	
		@param routeTableId
	*/
	@Input("route-table-id")
	@Type("string")
	public void setRouteTableId(String routeTableId){
		// Nothing here checks for null or empty, even though the annotations do not mark this
		// field optional.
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
	public NetExternalRouteTableCreateRequest withRouteTableId(String routeTableId){
		this.routeTableId = routeTableId;
		return this;
	}
	@Override
	public boolean equals(Object obj) 
	{ 
		if(obj == this) 
			return true;
		if(!(obj instanceof NetExternalRouteTableCreateRequest))
			return false;
		NetExternalRouteTableCreateRequest  obj1 = (NetExternalRouteTableCreateRequest ) obj;
		// Equality depends only on returnRecord and routeTableId.
		return new EqualsBuilder().append(returnRecord,obj1.returnRecord) 
					.append(routeTableId,obj1.routeTableId)
				.isEquals();
	}
	@Override
	public int hashCode() 
	{
		// Hashes the same two fields that equals compares.
		return new HashCodeBuilder().append(returnRecord) 
					.append(routeTableId)
				.toHashCode();
	}
}
