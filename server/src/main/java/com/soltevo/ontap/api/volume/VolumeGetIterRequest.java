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
 * Request bean for the volume-get-iter call. Every field is optional and starts null; a null field
 * is not part of the request the caller builds.
 */
@Api("volume-get-iter")
/*
 * Volume Get Iterator
 */
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeGetIterRequest implements GetIterAPIRequest<VolumeGetIterResponse,VolumeAttributes>, Serializable {
    // Fixed serial version; changing the field set without bumping it lets old serialized forms
    // load with missing or defaulted fields.
    private static final long serialVersionUID = 1L;

    // Template of attributes to return; null leaves the choice of fields to the call.
    private VolumeAttributes desiredAttributes;

    @Override
    @Input("desired-attributes")
    @Type("volume-attributes")
    @Optional
    /*
     * Specify the attributes (fields and values) that should be returned.
     */
    public void setDesiredAttributes(VolumeAttributes desiredAttributes) { this.desiredAttributes = desiredAttributes; }
    /*
     * Specify the attributes (fields and values) that should be returned.
     */
    @Override
    public VolumeAttributes getDesiredAttributes() { return desiredAttributes; }
    /*
     * Specify the attributes (fields and values) that should be returned.
     */
    @Override
    public VolumeGetIterRequest withDesiredAttributes(VolumeAttributes desiredAttributes) { this.desiredAttributes = desiredAttributes; return this; }

    // Boxed so null can mean unset. The annotated range is 1 to 100, but this setter stores any
    // value, including zero, negatives or null, unchecked.
    private Integer maxRecords;

    /*
     * The maximum number of records to return in this call.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "100")
    public void setMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; }
    /*
     * The maximum number of records to return in this call.
     */
    public Integer getMaxRecords() { return maxRecords; }
    /*
     * The maximum number of records to return in this call.
     */
    @Override
    public VolumeGetIterRequest withMaxRecords(Integer maxRecords) { this.maxRecords = maxRecords; return this; }

    // Search template whose set fields filter the records; null applies no filter.
    private VolumeAttributes query;

    @Override
    @Input("query")
    @Type("volume-attributes")
    @Optional
    /*
     * Specify the query for this iteration, using the specified
     * object's fields as the input to the search.
     */
    public void setQuery(VolumeAttributes query) { this.query = query; }
    /*
     * Specify the query for this iteration, using the specified
     * object's fields as the input to the search.
     */
    @Override
    public VolumeAttributes getQuery() { return query; }
    /*
     * Specify the query for this iteration, using the specified
     * object's fields as the input to the search.
     */
    @Override
    public VolumeGetIterRequest withQuery(VolumeAttributes query) { this.query = query; return this; }

    // Continuation token; copy it from a previous response's next tag to fetch the following page,
    // and leave it null on the first call.
    private String tag;

    @Input("tag")
    @Type("string")
    @Optional
    /*
     * Tag from a previous VolumeGetIterRequest. Specify this value only
     * if you are retrieving the next portion of records from an
     * existing VolumeGetIterRequest operation.
     */
    public void setTag(String tag) { this.tag = tag; }
    /*
     * Tag from a previous VolumeGetIterRequest. Specify this value only
     * if you are retrieving the next portion of records from an
     * existing VolumeGetIterRequest operation.
     */
    public String getTag() { return tag; }
    /*
     * Tag from a previous VolumeGetIterRequest. Specify this value only
     * if you are retrieving the next portion of records from an
     * existing VolumeGetIterRequest operation.
     */
    @Override
    public VolumeGetIterRequest withTag(String tag) { this.tag = tag; return this; }


    // Compares all four fields by value through EqualsBuilder, so two requests built with the same
    // inputs are equal. Any new field must be added here and to hashCode together.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        // instanceof also rejects null, and would accept a subclass instance.
        if (!(obj instanceof VolumeGetIterRequest)) {
          return false;
        }
        VolumeGetIterRequest that = (VolumeGetIterRequest) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
        equalsBuilder.append(this.maxRecords, that.maxRecords);
        equalsBuilder.append(this.query, that.query);
        equalsBuilder.append(this.tag, that.tag);
        return equalsBuilder.isEquals();
    }


    // Hashes the same four fields that equals compares, keeping equal requests in the same hash
    // bucket; null fields are allowed.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }

}
