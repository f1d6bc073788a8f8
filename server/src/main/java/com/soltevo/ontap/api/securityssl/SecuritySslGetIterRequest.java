package com.soltevo.ontap.api.securityssl;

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
 * This API lists the SSL configuration on a cluster.
 */
@Api("security-ssl-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecuritySslGetIterRequest implements GetIterAPIRequest<SecuritySslGetIterResponse, VserverSslInfo>, Serializable {
	// Serialized form is tied to this version number, so adding, removing or retyping a field
	// without changing it can break reading of older serialized requests.
	private static final long serialVersionUID = 1L;
	
	// Every field may stay null, since each input is marked optional; a null field takes part in
	// equals and hashCode like any other value.
	private VserverSslInfo desiredAttributes;
	// Held as an Integer, so the annotated upper bound of 2^32-1 cannot be reached here; values
	// above 2147483647 cannot be stored, and nothing in this class enforces the minimum of 1.
	private Integer maxRecords;
	private VserverSslInfo query;
	private String tag;
	
    /**
     * Sets the value of desiredAttributes
     * @param desiredAttributes vserver-ssl-info object
     */
    @Override
    @Input("desired-attributes")
    @Type("vserver-ssl-info")
    @Optional
    public void setDesiredAttributes(VserverSslInfo desiredAttributes) {
    	// The object is stored by reference, so later changes to it by the caller also change this
    	// request.
    	this.desiredAttributes = desiredAttributes;
    }

    /**
     * <p>Returns the value of desiredAttributes
     */
    @Override
    public VserverSslInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    
    /**
     * Sets the value of desiredAttributes
     * @param desiredAttributes vserver-ssl-info object
     * @return this object
     */
    @Override
    public SecuritySslGetIterRequest withDesiredAttributes(VserverSslInfo desiredAttributes) {
        // Same assignment as the setter; returning this lets calls be chained, for example new
        // SecuritySslGetIterRequest().withMaxRecords(10).withTag(t).
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * <p>Sets the value of maxRecords
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    
    /**
     * <p>Returns the value of maxRecords
     */
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    
    /**
     * <p>Sets the value of maxRecords
     * @return this object
     */
    @Override
    public SecuritySslGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the value of query
     * @param query vserver-ssl-info object
     */
    @Override
    @Input("query")
    @Type("vserver-ssl-info")
    @Optional
    public void setQuery(VserverSslInfo query) {
    	this.query = query;
    }

    /**
     * <p>Returns the value of query
     */
    @Override
    public VserverSslInfo getQuery() {
        return this.query;
    }
    
    /**
     * Sets the value of query
     * @param query vserver-ssl-info object
     * @return this object
     */
    @Override
    public SecuritySslGetIterRequest withQuery(VserverSslInfo query) {
        this.query = query;
        return this;
    }

    /**
     * <p>Sets the value of tag
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    
    /**
     * <p>Returns the value of tag
     */
    public String getTag() {
        return this.tag;
    }
    
    /**
     * <p>Sets the value of tag
     * @return this object
     */
    @Override
    public SecuritySslGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-instance check comes first, so comparing an object with itself never walks the
        // fields.
        if (obj == this)
        	return true;
       
        // An instanceof test also rejects null, and it accepts subclasses, so a subclass with
        // extra fields could compare equal to this class.
        if (!(obj instanceof SecuritySslGetIterRequest))
        	return false;
        
        SecuritySslGetIterRequest that = (SecuritySslGetIterRequest)obj;
        // Must compare exactly the same four fields that hashCode uses, or equal requests could
        // end up with different hash codes.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
        						  .append(this.maxRecords, that.maxRecords)
        						  .append(this.query, that.query)
        						  .append(this.tag, that.tag)
                				  .isEquals();
    }
    
    @Override
    public int hashCode() {
    	// Field order matters to the result; keep it in step with equals when adding a field.
    	return new HashCodeBuilder().append(this.desiredAttributes)
				  .append(this.maxRecords)
				  .append(this.query)
				  .append(this.tag)
				  .toHashCode();
    }
}
