/*
 * Input for the aggr-object-store-config-get call: the name of the object store to fetch, which
 * carries no Optional marker, and an optional AggrObjectStoreConfigInfo naming the attributes
 * wanted. The generic parameter links it to AggrObjectStoreConfigGetResponse. Each field has a
 * setter, a getter and a chained with-method returning this instance.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-object-store-config-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AggrObjectStoreConfigGetRequest implements APIRequest<AggrObjectStoreConfigGetResponse>,Serializable{

	private static final long serialVersionUID=1L;

	// desired-attributes
	private AggrObjectStoreConfigInfo desiredAttributes;
	// Stored by reference and null when unset; unlike the get-iter request, there is no query,
	// limit or tag here.
	@Input("desired-attributes")
	@Type("aggr-object-store-config-info")
	@Optional
	public void setDesiredAttributes(AggrObjectStoreConfigInfo desiredAttributes){this.desiredAttributes=desiredAttributes;}
	public AggrObjectStoreConfigInfo getDesiredAttributes(){return this.desiredAttributes;}
	public AggrObjectStoreConfigGetRequest withDesiredAttributes(AggrObjectStoreConfigInfo desiredAttributes) {
		this.desiredAttributes=desiredAttributes;
		return this;
	}

	// object-store-name
	private String objectStoreName;
	// Stores the name as given, with no trimming or null check.
	@Input("object-store-name")
	@Type("string")
	public void setObjectStoreName(String objectStoreName){this.objectStoreName=objectStoreName;}
	public String getObjectStoreName(){return this.objectStoreName;}
	public AggrObjectStoreConfigGetRequest withObjectStoreName(String objectStoreName) {
		this.objectStoreName=objectStoreName;
		return this;
	}


	@Override
	public boolean equals(Object obj){
		if(obj==this) return true;
		if((obj instanceof AggrObjectStoreConfigGetRequest)==false) return false;
		AggrObjectStoreConfigGetRequest rhs=((AggrObjectStoreConfigGetRequest)obj);
		// Equal only when both the attributes record, compared through its own equals, and the
		// name match; nulls on both sides count as equal, and hashCode uses the same two fields.
		return new EqualsBuilder()
				.append(desiredAttributes,rhs.desiredAttributes)
				.append(objectStoreName,rhs.objectStoreName)
				.isEquals();
	}
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
				.append(desiredAttributes)
				.append(objectStoreName)
				.toHashCode();
	}
}
