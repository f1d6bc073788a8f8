package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 * Get the CIFS security configuration on Vserver.

 *
 */
@Api("cifs-security-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE")
public class CifsSecurityGetIterRequest implements GetIterAPIRequest<CifsSecurityGetIterResponse, CifsSecurity>, Serializable {

	// Kept at 1 so serialized requests stay compatible across builds with the same fields.
	private static final long serialVersionUID = 1L;
	
	// A template CifsSecurity naming which attributes to return; null leaves the choice to the
	// server.
	private CifsSecurity desiredAttributes;
	
	// Declared range 1 to 2^32-1, but an Integer caps at 2^31-1; zero and negative values are
	// outside the declared range.
	private Integer maxRecords;
	
	// A CifsSecurity whose non-null fields act as match criteria; null means no filter.
	private CifsSecurity query;
	
	// Set this to the next-tag from the previous response to fetch the following page; leave it
	// null for the first call.
	private String tag;
	
    @Override
	/**
	 * <value>optional</value>
	 * @param desiredAttributes 
	 */
    @Input("desired-attributes")
    @Type("cifs-security")
    @Optional
	public void setDesiredAttributes (CifsSecurity desiredAttributes){
		this.desiredAttributes = desiredAttributes;
	}
	
    @Override
    public CifsSecurity getDesiredAttributes(){
		return desiredAttributes;
	}
	
    @Override
    public CifsSecurityGetIterRequest withDesiredAttributes (CifsSecurity desiredAttributes){
		this.desiredAttributes = desiredAttributes;
		return this;
	}
	
	
	/**
	 * The maximum number of records to return in this call.
            
            If a query is specified and max-records is not provided, all records
            are returned. If max-records is provided and no query is specified,
            at most max-records records are returned. If a query is specified and
            max-records is provided, at most max-records records matching the
            query are returned.

	 * @param maxRecords 
	 */
    @Input("max-records")
    @Type("integer")
    @Optional
   	@Range(min="1", max="2^32-1")
	public void setMaxRecords (Integer maxRecords){
		this.maxRecords = maxRecords;
	}
	
    // No @Override here, unlike withMaxRecords, so this getter is not part of the
    // GetIterAPIRequest contract as shown.
    public Integer getMaxRecords(){
		return maxRecords;
	}
	
    @Override
    public CifsSecurityGetIterRequest withMaxRecords (Integer maxRecords){
		this.maxRecords = maxRecords;
		return this;
	}
	
	
    @Override
    @Input("query")
    @Type("cifs-security")
    @Optional
	public void setQuery (CifsSecurity query){
		this.query = query;
	}
	
    @Override
    public CifsSecurity getQuery(){
		return query;
	}
	
    @Override
    public CifsSecurityGetIterRequest withQuery (CifsSecurity query){
		this.query = query;
		return this;
	}
	
	
	/**
	 * The tag value to be used in the query to fetch the next
            lexicographically sorted set of records.

	 * @param tag 
	 */
    @Input("tag")
    @Type("string")
    @Optional
	public void setTag (String tag){
		this.tag = tag;
	}
	
    public String getTag(){
		return tag;
	}
	
    @Override
    public CifsSecurityGetIterRequest withTag (String tag){
		this.tag = tag;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof CifsSecurityGetIterRequest))
			return false;
		CifsSecurityGetIterRequest rhs = ((CifsSecurityGetIterRequest) obj);
		// Uses value equality on the nested CifsSecurity objects through their own equals.
		return new EqualsBuilder().append(desiredAttributes, rhs.desiredAttributes).append(maxRecords, rhs.maxRecords).append(query, rhs.query).append(tag, rhs.tag).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Built from the same four fields as equals, so equal requests always hash alike.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
