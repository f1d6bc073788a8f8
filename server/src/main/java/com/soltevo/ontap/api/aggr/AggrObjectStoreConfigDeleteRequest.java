/*
 * Carries the input of the aggr-object-store-config-delete call: a single object-store name, set
 * by a setter or a chained with-method and mapped to the object-store-name element. The generic
 * parameter ties it to AggrObjectStoreConfigDeleteResponse, and the annotations give the call
 * name, family, status and declared error names.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-object-store-config-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","ELOWMEMORY","ENODENOTFOUND","EVOLUMEDOESNOTEXIST"})
public class AggrObjectStoreConfigDeleteRequest implements APIRequest<AggrObjectStoreConfigDeleteResponse>,Serializable{

	private static final long serialVersionUID=1L;

	// object-store-name
	private String objectStoreName;
	// Required input, as it carries no Optional marker; the setter stores the string as given,
	// including null or empty.
	@Input("object-store-name")
	@Type("string")
	public void setObjectStoreName(String objectStoreName){this.objectStoreName=objectStoreName;}
	public String getObjectStoreName(){return this.objectStoreName;}
	public AggrObjectStoreConfigDeleteRequest withObjectStoreName(String objectStoreName) {
		this.objectStoreName=objectStoreName;
		return this;
	}


	@Override
	public boolean equals(Object obj){
		if(obj==this) return true;
		if((obj instanceof AggrObjectStoreConfigDeleteRequest)==false) return false;
		AggrObjectStoreConfigDeleteRequest rhs=((AggrObjectStoreConfigDeleteRequest)obj);
		// Equality and hash depend only on the name, and two requests whose names are both null
		// are equal.
		return new EqualsBuilder()
				.append(objectStoreName,rhs.objectStoreName)
				.isEquals();
	}
	@Override
	public int hashCode(){
		return new HashCodeBuilder()
				.append(objectStoreName)
				.toHashCode();
	}
}
