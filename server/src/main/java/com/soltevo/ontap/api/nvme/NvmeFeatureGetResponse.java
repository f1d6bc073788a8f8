/*
 * Reply of the "nvme-feature-get" call, bound to NvmeFeatureGetRequest, holding one optional list
 * of feature names as strings. The list can be stored as given through the setter or the list
 * with-method, or built from separate strings through the varargs with-method. Equality and hash
 * code compare only that list.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-feature-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NvmeFeatureGetResponse implements APIResponse<NvmeFeatureGetRequest>, Serializable {

	private static final long serialVersionUID = 1L;

	// Null and an empty list are not equal under equals, so a reply without features differs from
	// one with zero features.
	private List<String> features;

	@Output("features")
	@Type("nvme-feature[]")
	@Optional
	public void setFeatures(List<String> features){ this.features = features; }

	public List<String> getFeatures(){ return features; }

	public NvmeFeatureGetResponse withFeatures(List<String> features){ this.features = features; return this; }

	// Copies into a new ArrayList because Arrays.asList is fixed-size; withFeatures("a", "b")
	// gives a two-element list that can still grow, and no arguments give an empty list, not null.
	public NvmeFeatureGetResponse withFeatures(String... features){ this.features = new ArrayList<String>(Arrays.asList(features)); return this; }


	public boolean equals(Object obj){
		if( obj == this )
			return true;
		if( !(obj instanceof NvmeFeatureGetResponse) )
			return false;
		NvmeFeatureGetResponse that = (NvmeFeatureGetResponse)obj;
		return 	new EqualsBuilder()
				.append(this.features, that.features)
				.isEquals();
	}

	public int hashCode(){
		return new HashCodeBuilder()
				.append(features)
				.toHashCode();
	}
}
