package com.soltevo.ontap.api.sis;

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
 * sis-policy-get-iter:
 * 
 * Iterates and retrieves deduplication policies.
 */
@Api("sis-policy-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver",
})
@Status(StatusEnum.PUBLIC)
@Errno({
    /*
     * Internal error.
     */
    "EINTERNALERROR",

    /*
     * Input is not valid.
     */
    "EINVALIDINPUTERROR",

    /*
     * The vserver was not found.
     */
    "EVSERVERNOTFOUND",

    /*
     * The operation is not allowed for the specified vserver.
     */
    "EVSERVER_OP_NOT_ALLOWED",
})
public class SisPolicyGetIterRequest implements GetIterAPIRequest<SisPolicyGetIterResponse,SisPolicyInfo>, Serializable  {
    // Fixed serial version id for this paging request.
    private static final long serialVersionUID = 1L;
    
    // Both desiredAttributes and query use the same info type: query selects which policies match,
    // desiredAttributes picks the fields to return.
    private SisPolicyInfo desiredAttributes;
    // Boxed so null leaves max-records out; when sent it must lie in 1 to 20, so 0 or 21 are
    // outside the annotated range.
    private Integer maxRecords;
    private SisPolicyInfo query;
    // The tag from a previous response's next-tag is passed here to continue a paged listing; null
    // starts from the beginning.
    private String tag;

    /**
     * <p>The following is the ZapiType definition for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param desiredAttributes the new desired-attributes object
     */
    @Override
    @Input("desired-attributes")
    @Type("sis-policy-info")
    @Optional
    public void setDesiredAttributes(SisPolicyInfo desiredAttributes) {
        // Overrides the GetIterAPIRequest contract, so generic paging code may call it.
        this.desiredAttributes = desiredAttributes;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @return the desiredAttributes object
     */
    @Override
    public SisPolicyInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>desired-attributes</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param desiredAttributes the desired-attributes object to set
     * @return this object
     */
    @Override
    public SisPolicyGetIterRequest withDesiredAttributes(SisPolicyInfo desiredAttributes) {
        this.setDesiredAttributes(desiredAttributes);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>max-records</em> argument:</p>
     * <pre>{@code
     * <type name="integer" range="1-20"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>max-records</em> argument:</p>
     * <pre>{@code
     * <value type="integer">
     * }</pre>
     * 
     * @param maxRecords the new max-records object
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="20")
    public void setMaxRecords(Integer maxRecords) {
        // No bound check here; values outside 1 to 20 are stored and only the @Range annotation
        // states the limit.
        this.maxRecords = maxRecords;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>max-records</em> argument:</p>
     * <pre>{@code
     * <type name="integer" range="1-20"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>max-records</em> argument:</p>
     * <pre>{@code
     * <value type="integer">
     * }</pre>
     * 
     * @return the maxRecords object
     */
    public Integer getMaxRecords() {
        // Unlike withMaxRecords, this getter carries no @Override.
        return this.maxRecords;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>max-records</em> argument:</p>
     * <pre>{@code
     * <type name="integer" range="1-20"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>max-records</em> argument:</p>
     * <pre>{@code
     * <value type="integer">
     * }</pre>
     * 
     * @param maxRecords the max-records object to set
     * @return this object
     */
    @Override
    public SisPolicyGetIterRequest withMaxRecords(Integer maxRecords) {
        // Part of the generic paging contract; returns this for chaining.
        this.setMaxRecords(maxRecords);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>query</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>query</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param query the new query object
     */
    @Override
    @Input("query")
    @Type("sis-policy-info")
    @Optional
    public void setQuery(SisPolicyInfo query) {
        // Stores the reference; later edits to the passed query object change this request.
        this.query = query;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>query</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>query</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @return the query object
     */
    @Override
    public SisPolicyInfo getQuery() {
        return this.query;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>query</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>query</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param query the query object to set
     * @return this object
     */
    @Override
    public SisPolicyGetIterRequest withQuery(SisPolicyInfo query) {
        this.setQuery(query);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>tag</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>tag</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param tag the new tag object
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        // setTag and getTag are not marked @Override, while withTag is, so generic code sets the
        // tag only through withTag.
        this.tag = tag;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>tag</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>tag</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the tag object
     */
    public String getTag() {
        return this.tag;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>tag</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>tag</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param tag the tag object to set
     * @return this object
     */
    @Override
    public SisPolicyGetIterRequest withTag(String tag) {
        // Generic paging code feeds the previous next-tag back through here before each further
        // call.
        this.setTag(tag);
        return this;
    }

    
    /**
     * Checks if the objects are equal.
     * 
     * @param o the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof SisPolicyGetIterRequest)) { return false; }
        SisPolicyGetIterRequest that = (SisPolicyGetIterRequest)o;
        // Includes tag, so requests for different pages of the same query are unequal.
        return new EqualsBuilder()
            .append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // Same four fields in the same order as equals.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
