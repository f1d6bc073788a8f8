/*
 * Holds the four optional inputs of a cifs-share-get-iter request: a CifsShare passed as query,
 * another passed as desired-attributes, a record limit and a tag. The query and desired-attributes
 * accessors are marked @Override, as is every with-method, so their signatures come from the
 * GetIterAPIRequest interface. setMaxRecords, setTag and their getters are not overrides.
 */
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

@Api("cifs-share-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") 
@SuppressWarnings("unused")
public class CifsShareGetIterRequest implements GetIterAPIRequest<CifsShareGetIterResponse, CifsShare>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// Both CifsShare fields keep the object that was passed in, not a copy. Changes the caller
	// makes to that object afterwards are visible through this request.
	private CifsShare desiredAttributes;
    private Integer maxRecords;
    private CifsShare query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("cifs-share")
    @Optional
    public void setDesiredAttributes(CifsShare desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    @Override
	public CifsShare getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
	public CifsShareGetIterRequest withDesiredAttributes(CifsShare desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    // The range 1 to 2^32-1 is only declared. The value, null included, is stored as given.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    /**
     * 
     * <br><i>Optional</i>
     * <li>Range: 1 to 2^32-1
     * 
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    @Override
	public CifsShareGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    @Override
    @Input("query")
    @Type("cifs-share")
    @Optional
    public void setQuery(CifsShare query) {
        this.query = query;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    @Override
	public CifsShare getQuery() {
        return this.query;
    }

    @Override
	public CifsShareGetIterRequest withQuery(CifsShare query) {
        // Writes the same field as setQuery, so the last of the two calls wins, and returns this
        // for chaining.
        this.query = query;
        return this;
    }
    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
    public String getTag() {
        return this.tag;
    }

    @Override
	public CifsShareGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsShareGetIterRequest)) {
			return false;
		}
    	CifsShareGetIterRequest that = (CifsShareGetIterRequest) obj;
		// Compares the two CifsShare fields through CifsShare's own equals and compares maxRecords
		// and tag by value. Two unset fields count as equal.
		return new EqualsBuilder()
        	.append(desiredAttributes, that.desiredAttributes)
    		.append(maxRecords, that.maxRecords)
    		.append(query, that.query)
    		.append(tag, that.tag)
			.isEquals();
	}

	@Override
	public int hashCode() {
    	// Uses the same four fields in the same order as equals, so equal requests hash alike.
    	return new HashCodeBuilder()
    		.append(desiredAttributes)
    		.append(maxRecords)
    		.append(query)
    		.append(tag)
    		.toHashCode();
	}
}
