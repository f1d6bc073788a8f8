package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Reply to "cifs-session-file-get-iter": a single page of records together with the tag used to
 * fetch the next page.
 */
@Api("cifs-session-file-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionFileGetIterResponse implements GetIterAPIResponse<CifsSessionFileGetIterRequest, CifsSessionFile>, Serializable {

    // Null when the reply has no records, so callers must check for null before iterating.
    private List<CifsSessionFile> attributesList;
    // Part of the serialized form; changing it breaks deserialization of instances written
    // earlier.
    private static final long serialVersionUID = 1L;
    /**
     * The contents of this field must be considered an opaque value but may be provided as 'tag' in the request to continue the iteration of records after a successful call. If tag value is not shown or set to empty, then tag is pointing to the end of list and no more records are available.
     * 
     */
    private String nextTag;
    /**
     * The number of records returned in this call.
     * 
     */
    private Integer numRecords;

    /**
     * File properties that match the query.
     * 
     */
    @Output("attributes-list")
    @Type("cifs-session-file[]")
    @Optional
    public void setAttributesList(List<CifsSessionFile> attributesList) {
        // Keeps the caller's list as given, so later changes to that list show through.
        this.attributesList = attributesList;
    }

    /**
     * File properties that match the query.
     * 
     */
    public List<CifsSessionFile> getAttributesList() {
        return this.attributesList;
    }

    // Stores the list by reference, unlike the varargs form.
    public CifsSessionFileGetIterResponse withAttributesList(List<CifsSessionFile> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies into a new ArrayList so the list can grow, since Arrays.asList alone is fixed-size.
    // Passing a null array throws NullPointerException.
    public CifsSessionFileGetIterResponse withAttributesList(CifsSessionFile... attributesList) {
        this.attributesList = new ArrayList<CifsSessionFile>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The contents of this field must be considered an opaque value but may be provided as 'tag' in the request to continue the iteration of records after a successful call. If tag value is not shown or set to empty, then tag is pointing to the end of list and no more records are available.
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Null or empty means this is the last page; stop iterating.
        this.nextTag = nextTag;
    }

    /**
     * The contents of this field must be considered an opaque value but may be provided as 'tag' in the request to continue the iteration of records after a successful call. If tag value is not shown or set to empty, then tag is pointing to the end of list and no more records are available.
     * 
     */
    public String getNextTag() {
        return this.nextTag;
    }

    public CifsSessionFileGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this call.
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
        // Not @Optional, unlike the other outputs, so this is always expected in the reply. It can
        // be 0, and then attributesList may be null.
        this.numRecords = numRecords;
    }

    /**
     * The number of records returned in this call.
     * 
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    // Mutates this response and returns it.
    public CifsSessionFileGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // List equality depends on element order and on CifsSessionFile.equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsSessionFileGetIterResponse) == false) {
            return false;
        }
        CifsSessionFileGetIterResponse rhs = ((CifsSessionFileGetIterResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(attributesList, rhs.attributesList).append(nextTag, rhs.nextTag).append(numRecords, rhs.numRecords);
        return equalsBuilder.isEquals();
    }

    // Uses the same fields as equals.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(attributesList).append(nextTag).append(numRecords);
        return hashCodeBuilder.toHashCode();
    }

}
