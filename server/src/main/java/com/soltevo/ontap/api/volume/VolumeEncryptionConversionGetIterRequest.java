package com.soltevo.ontap.api.volume;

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
 * Returns a list of volume encryption conversion entries, iterating with a tag.
 */
@Api("volume-encryption-conversion-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({
 "EINTERNALERROR"
})
public class VolumeEncryptionConversionGetIterRequest implements GetIterAPIRequest<VolumeEncryptionConversionGetIterResponse,VolumeEncryptionConversionInfo>, Serializable{
    // This request is paged. The tag from one response is passed back to fetch the next page. The
    // query filters entries, and desired-attributes limits which fields come back.
    private static final long serialVersionUID = 1L;
    //Template specifying which fields of VolumeEncryptionConversionInfo are returned.
    private VolumeEncryptionConversionInfo desiredAttributes;
    //The maximum number of records to return in this call.
    private Integer maxRecords;
    //Template specifying which entries are returned.
    private VolumeEncryptionConversionInfo query;
    //Tag from a previous volume-encryption-conversion-get-iter call, used for iterating over long lists of records.
    private String tag;
    
    
    
	/**
     * Sets the value of desiredAttributes.<p>
     * <i>Template specifying which fields of VolumeEncryptionConversionInfo are returned.</i><p>
     *
	 	 */
	@Override
	@Input("desired-attributes")
	@Type("volume-encryption-conversion-info")
	@Optional
    public void setDesiredAttributes( VolumeEncryptionConversionInfo desiredAttributes ) {
        // This overrides GetIterAPIRequest. A null value leaves the element out, so the server's
        // default field set applies.
        this.desiredAttributes = desiredAttributes;
    }
    /**
     * Gets the value of desiredAttributes.<p>
     * <i>Template specifying which fields of VolumeEncryptionConversionInfo are returned.</i><p>
     *
     	 */
    @Override
    public VolumeEncryptionConversionInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    /**
     * Sets the value of desiredAttributes<p>and returns this request.
     * <i>Template specifying which fields of VolumeEncryptionConversionInfo are returned.</i><p>
     *
     	 */
    @Override
    public VolumeEncryptionConversionGetIterRequest withDesiredAttributes( VolumeEncryptionConversionInfo desiredAttributes ) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
	/**
     * Sets the value of maxRecords.<p>
     * <i>The maximum number of records to return in this call.</i><p>
     * <ul><li>1 <= value <= 2^32-1</li></ul>
	 	 */
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^32-1")
    public void setMaxRecords( Integer maxRecords ) {
        // The declared range runs to 2^32-1, but an Integer holds at most 2^31-1 (2147483647), so
        // higher values cannot be set here. Zero is outside the declared minimum of 1.
        this.maxRecords = maxRecords;
    }
    
    /**
    * Gets the value of maxRecords.<p>
    * <i>The maximum number of records to return in this call.</i><p>
     * <ul><li>1 <= value <= 2^32-1</li></ul>
     *
    	 */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the value of maxRecords<p>and returns this request.
     * <i>The maximum number of records to return in this call.</i><p>
     * <ul><li>1 <= value <= 2^32-1</li></ul>
     *
     	 */
    @Override
    public VolumeEncryptionConversionGetIterRequest withMaxRecords( Integer maxRecords ) {
        // There is no range check, and this returns this request for chaining.
        this.maxRecords = maxRecords;
        return this;
    }
	/**
     * Sets the value of query.<p>
     * <i>Template specifying which entries are returned.</i><p>
     *
	 	 */
	@Override
    @Input("query")
	@Type("volume-encryption-conversion-info")
	@Optional
    public void setQuery( VolumeEncryptionConversionInfo query ) {
        // This stores the template object by reference.
        this.query = query;
    }
    
    /**
    * Gets the value of query.<p>
    * <i>Template specifying which entries are returned.</i><p>
     *
    	 */
    @Override
    public VolumeEncryptionConversionInfo getQuery() {
        return query;
    }

    /**
     * Sets the value of query<p>and returns this request.
     * <i>Template specifying which entries are returned.</i><p>
     *
     	 */
    @Override
    public VolumeEncryptionConversionGetIterRequest withQuery( VolumeEncryptionConversionInfo query ) {
        this.query = query;
        return this;
    }
	
    
	/**
     * Sets the value of tag.<p>
     * <i>Tag from a previous volume-encryption-conversion-get-iter call, used for iterating over long lists of records.</i><p>
     *
	 	 */
	@Input("tag")
	@Type("string")
	@Optional
    public void setTag( String tag ) {
        // Leave the tag null on the first call, then set it to the tag returned by the previous
        // page.
        this.tag = tag;
    }
    
    /**
    * Gets the value of tag.<p>
    * <i>Tag from a previous volume-encryption-conversion-get-iter call, used for iterating over long lists of records.</i><p>
     *
    	 */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the value of tag<p>and returns this request.
     * <i>Tag from a previous volume-encryption-conversion-get-iter call, used for iterating over long lists of records.</i><p>
     *
     	 */
    @Override
    public VolumeEncryptionConversionGetIterRequest withTag( String tag ) {
        // This overrides the interface method and returns this request for chaining.
        this.tag = tag;
        return this;
    }
	
	@Override
	public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
    	if (!(obj instanceof VolumeEncryptionConversionGetIterRequest)) {
    	    return false;
    	}
        VolumeEncryptionConversionGetIterRequest that = (VolumeEncryptionConversionGetIterRequest)obj ;
        // All four inputs take part, so requests for different pages (different tags) are not
        // equal.
        return new EqualsBuilder()
            .append(this.desiredAttributes,that.desiredAttributes)
            .append(this.maxRecords,that.maxRecords)
            .append(this.query,that.query)
            .append(this.tag,that.tag)
            .isEquals();
    }

	@Override
    public int hashCode() {
        // This uses the same fields in the same order as equals.
        return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag)
            .toHashCode();
    }
}
