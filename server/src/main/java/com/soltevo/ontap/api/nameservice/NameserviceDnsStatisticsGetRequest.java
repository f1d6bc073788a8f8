/*
 * Asks for the DNS statistics of one node and vserver, and is typed to return a
 * NameserviceDnsStatisticsGetResponse. Besides those two inputs, it can carry a
 * NameserviceDnsStatistics instance under desired-attributes, which is the only input marked
 * optional here. Each field has an annotated setter, a getter and a chaining with-method, and
 * equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.nameservice;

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

@Api("nameservice-dns-statistics-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND",
	"EVSERVERNTFOUND"
})
public class NameserviceDnsStatisticsGetRequest	implements 
												APIRequest<NameserviceDnsStatisticsGetResponse>, 
												Serializable {

	private static final long serialVersionUID = 1L;
	
	// Holds a NameserviceDnsStatistics instance by reference rather than a copy, so later changes
	// to that object also change this request's value, its equals result and its hash code.
	private NameserviceDnsStatistics desiredAttributes;
	
	private String node;
	
	private String vserver;

	@Input("desired-attributes")
	@Type("nameservice-dns-statistics")
	@Optional
	public void setDesiredAttributes(NameserviceDnsStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	
	public NameserviceDnsStatistics getDesiredAttributes() {
		return this.desiredAttributes;
	}
	
	// Stores the given object itself and returns this request for chaining; passing null leaves
	// the optional input unset.
	public NameserviceDnsStatisticsGetRequest withDesiredAttributes(NameserviceDnsStatistics desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	@Input("node")
	@Type("node-name")
	public void setNode(String node) {
		this.node = node;
	}
	
	public String getNode() {
		return this.node;
	}
	
	public NameserviceDnsStatisticsGetRequest withNode(String node) {
		this.node = node;
		return this;
	}

	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}
	
	public String getVserver() {
		return this.vserver;
	}
	
	public NameserviceDnsStatisticsGetRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) return true;
		if(!(obj instanceof NameserviceDnsStatisticsGetRequest)) return false;
		
		NameserviceDnsStatisticsGetRequest rhs = (NameserviceDnsStatisticsGetRequest)obj;
		// desiredAttributes is compared through NameserviceDnsStatistics.equals field by field, so
		// two separately built attribute objects with the same values make the requests equal.
		return new EqualsBuilder()
			.append(this.desiredAttributes, rhs.desiredAttributes)
			.append(this.node, rhs.node)
			.append(this.vserver, rhs.vserver)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Hashes desiredAttributes through its own field-based hashCode, matching the
		// field-by-field equals above.
		return new HashCodeBuilder()
			.append(this.desiredAttributes)
			.append(this.node)
			.append(this.vserver)
			.toHashCode();
	}
}
