/*
 * Models the input of the iterating "system-get-node-info-iter" call as a mutable bean with four
 * optional fields: a SystemInfo query, a SystemInfo of desired attributes, a record limit and a
 * tag string. The generic parameters tie it to SystemGetNodeInfoIterResponse and to SystemInfo
 * records. The methods marked @Override come from GetIterAPIRequest, so code that is generic over
 * iter requests can set the query, the desired attributes, the limit and the tag without knowing
 * this class. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.system;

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

@Api("system-get-node-info-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SystemGetNodeInfoIterRequest implements GetIterAPIRequest<SystemGetNodeInfoIterResponse, SystemInfo>, Serializable {
	
	/**
	 * Serialization UID
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Has the same SystemInfo type as query but is a separate field under its own element.
	 * Equality checks the two independently, so swapping them yields a request that is not equal.
	 */
	private SystemInfo desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("system-info")
    @Optional
    public void setDesiredAttributes(SystemInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public SystemInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    @Override
    public SystemGetNodeInfoIterRequest withDesiredAttributes(SystemInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    /**
     * Optional, with a declared range of 1 to 100. The setter does no checking, so 0 or 500 is
     * stored exactly as given.
     */
    private Integer maxRecords;

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    @Override
    public SystemGetNodeInfoIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    private SystemInfo query;

    @Override
    @Input("query")
    @Type("system-info")
    @Optional
    public void setQuery(SystemInfo query) {
        this.query = query;
    }

    @Override
    public SystemInfo getQuery() {
        return query;
    }

    @Override
    public SystemGetNodeInfoIterRequest withQuery(SystemInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Like maxRecords, only withTag overrides an interface method, while setTag and getTag are
     * local to this class.
     */
    private String tag;
    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    public String getTag() {
        return tag;
    }

    @Override
    public SystemGetNodeInfoIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemGetNodeInfoIterRequest)) {
            return false;
        }
        // Fields are appended in declaration order. Any single field that differs makes isEquals
        // return false.
        SystemGetNodeInfoIterRequest rhs = ((SystemGetNodeInfoIterRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, rhs.desiredAttributes);
        equalsBuilder.append(this.maxRecords, rhs.maxRecords);
        equalsBuilder.append(this.query, rhs.query);
        equalsBuilder.append(this.tag, rhs.tag);
        return equalsBuilder.isEquals();
    }

    @Override
    public int hashCode() {
        // With every field null the result is 17*37^4 = 17*1874161 = 31860737. Each non-null field
        // adds its own hashCode at its position in the chain.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }

}
