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
 * Pairs with VolumeAutobalanceGetIterResponse under the same api name; the errno and family values
 * must stay in step with that class.
 */
@Api("volume-autobalance-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
@SuppressWarnings("all")
public class VolumeAutobalanceGetIterRequest implements GetIterAPIRequest<VolumeAutobalanceGetIterResponse, VolumeAutobalanceInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null sends no desired-attributes element, so every attribute for which information is
    // available comes back.
    private VolumeAutobalanceInfo desiredAttributes;
    // The range annotation allows 1 to 2^32-1, but an Integer only reaches 2^31-1, so larger
    // values cannot be set here.
    private Integer maxRecords;
    // Null sends no query, so every record matches, up to max-records per call.
    private VolumeAutobalanceInfo query;
    // Null on the first call; on later calls set it from the previous response's next-tag to
    // resume paging.
    private String tag;

    /**
     * Sets the <i>desired-attributes</i> element.
     * 
     * <p><p>
     * The attributes that should be returned.  If not present,
     * all attributes for which information is available will be returned.
     * If present, only the desired attributes for which information is available
     * will be returned.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Override
    @Input("desired-attributes")
    @Type("volume-autobalance-info")
    @Optional
    public void setDesiredAttributes(VolumeAutobalanceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Gets the <i>desired-attributes</i> element.
     * 
     * <p><p>
     * The attributes that should be returned.  If not present,
     * all attributes for which information is available will be returned.
     * If present, only the desired attributes for which information is available
     * will be returned.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Override
    public VolumeAutobalanceInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Sets the <i>desired-attributes</i> element.
     * 
     * <p><p>
     * The attributes that should be returned.  If not present,
     * all attributes for which information is available will be returned.
     * If present, only the desired attributes for which information is available
     * will be returned.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Override
    public VolumeAutobalanceGetIterRequest withDesiredAttributes(VolumeAutobalanceInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * Sets the <i>max-records</i> element.
     * 
     * <p><p>
     * The maximum number of records to return in this call.
     * 
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // No check is made here; a value below 1 is passed on as is.
        this.maxRecords = maxRecords;
    }

    /**
     * Gets the <i>max-records</i> element.
     * 
     * <p><p>
     * The maximum number of records to return in this call.
     * 
     */
    public Integer getMaxRecords() {
        return maxRecords;
    }

    /**
     * Sets the <i>max-records</i> element.
     * 
     * <p><p>
     * The maximum number of records to return in this call.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    @Override
    public VolumeAutobalanceGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Sets the <i>query</i> element.
     * 
     * <p><p>
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the volume autobalance object.
     * All volume autobalance objects matching this query up to 'max-records' will be returned.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Override
    @Input("query")
    @Type("volume-autobalance-info")
    @Optional
    public void setQuery(VolumeAutobalanceInfo query) {
        this.query = query;
    }

    /**
     * Gets the <i>query</i> element.
     * 
     * <p><p>
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the volume autobalance object.
     * All volume autobalance objects matching this query up to 'max-records' will be returned.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Override
    public VolumeAutobalanceInfo getQuery() {
        return query;
    }

    /**
     * Sets the <i>query</i> element.
     * 
     * <p><p>
     * A query that specifies which objects to return.
     * A query could be specified on any number of attributes in the volume autobalance object.
     * All volume autobalance objects matching this query up to 'max-records' will be returned.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     * @see com.soltevo.ontap.api.volume.VolumeAutobalanceInfo
     */
    @Override
    public VolumeAutobalanceGetIterRequest withQuery(VolumeAutobalanceInfo query) {
        this.query = query;
        return this;
    }

    /**
     * Sets the <i>tag</i> element.
     * 
     * <p><p>
     * Specify the tag from the last call.
     * It is usually not specified for the first call.  For subsequent
     * calls, copy values from the 'next-tag' obtained from the previous call.
     * 
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Gets the <i>tag</i> element.
     * 
     * <p><p>
     * Specify the tag from the last call.
     * It is usually not specified for the first call.  For subsequent
     * calls, copy values from the 'next-tag' obtained from the previous call.
     * 
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the <i>tag</i> element.
     * 
     * <p><p>
     * Specify the tag from the last call.
     * It is usually not specified for the first call.  For subsequent
     * calls, copy values from the 'next-tag' obtained from the previous call.
     * <p><p>
     * Returns a reference to this object so that method calls may be chained together.
     * 
     */
    @Override
    public VolumeAutobalanceGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // All four fields take part, so two requests for different pages differ only by tag.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAutobalanceGetIterRequest)) {
            return false;
        }
        VolumeAutobalanceGetIterRequest that = (VolumeAutobalanceGetIterRequest) obj;
        // Fields are compared in declaration order; a null field equals only another null.
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .append(desiredAttributes, that.desiredAttributes)
            .append(maxRecords, that.maxRecords)
            .append(query, that.query)
            .append(tag, that.tag)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal requests hash alike.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }
}
