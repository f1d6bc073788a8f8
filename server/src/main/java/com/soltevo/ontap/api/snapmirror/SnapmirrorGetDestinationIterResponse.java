package com.soltevo.ontap.api.snapmirror;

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

@Api("snapmirror-get-destination-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SnapmirrorGetDestinationIterResponse implements GetIterAPIResponse<SnapmirrorGetDestinationIterRequest,SnapmirrorDestinationInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when the server omits the element, which can happen even when numRecords is zero; do
    // not take a null list to mean an error.
    private List<SnapmirrorDestinationInfo> attributesList;

    // Null here signals the last page to the iteration logic; the value is opaque and must be sent
    // back unchanged.
    private String nextTag;

    // This element is required in the response, unlike the others, so it has no @Optional; the
    // declared range still exceeds what an Integer can hold.
    private Integer numRecords;

    
    /**
     * Sets the attributes-list variable.
     * <p>
     * Details of the non-creatable &#38;lt;snapmirror&#38;gt; info.<p>Attributes: optional-output<p>
     * 
    */
    @Output("attributes-list")
    @Type("snapmirror-destination-info[]")
    @Optional
    public void setAttributesList(List<SnapmirrorDestinationInfo> attributesList) {
        this.attributesList = attributesList;
    }

    /**
     * Gets the attributes-list variable.
     * <p>
     * Details of the non-creatable &#38;lt;snapmirror&#38;gt; info.<p>Attributes: optional-output<p>
     * 
    */
    public List<SnapmirrorDestinationInfo> getAttributesList() {
        return attributesList;
    }

    /**
     * Sets the attributes-list variable.
     * <p>
     * Details of the non-creatable &#38;lt;snapmirror&#38;gt; info.<p>Attributes: optional-output<p>
     * 
     * 
    */
    public SnapmirrorGetDestinationIterResponse withAttributesList(List<SnapmirrorDestinationInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Sets the attributes-list variable.
     * <p>
     * Details of the non-creatable &#38;lt;snapmirror&#38;gt; info.<p>Attributes: optional-output<p>
     * 
     * 
    */
    public SnapmirrorGetDestinationIterResponse withAttributesList(SnapmirrorDestinationInfo... attributesList) {
        // The varargs elements are copied into a mutable ArrayList rather than keeping the
        // fixed-size Arrays.asList view.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }
    
    /**
     * Sets the next-tag variable.
     * <p>
     * The tag is an optional element used only if retrieving &#38;lt;snapmirror&#38;gt; info in a set of iterations, where multiple ZAPI calls are used.  Tag value of &#38;quot;?:&#38;quot; means that there are no more &#38;lt;snapmirror&#38;gt; to be retrieved.<p>Attributes: optional-output<p>
     * 
    */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Gets the next-tag variable.
     * <p>
     * The tag is an optional element used only if retrieving &#38;lt;snapmirror&#38;gt; info in a set of iterations, where multiple ZAPI calls are used.  Tag value of &#38;quot;?:&#38;quot; means that there are no more &#38;lt;snapmirror&#38;gt; to be retrieved.<p>Attributes: optional-output<p>
     * 
    */
    public String getNextTag() {
        return nextTag;
    }

    /**
     * Sets the next-tag variable.
     * <p>
     * The tag is an optional element used only if retrieving &#38;lt;snapmirror&#38;gt; info in a set of iterations, where multiple ZAPI calls are used.  Tag value of &#38;quot;?:&#38;quot; means that there are no more &#38;lt;snapmirror&#38;gt; to be retrieved.<p>Attributes: optional-output<p>
     * 
     * 
    */
    public SnapmirrorGetDestinationIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * Sets the num-records variable.
     * <p>
     * Number of &#38;lt;snapmirror&#38;gt; info objects returned in this zapi call.<p>Attributes: required-output<p>The number of digits the input value can have: <code>10</code><p>
     * 
    */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    /**
     * Gets the num-records variable.
     * <p>
     * Number of &#38;lt;snapmirror&#38;gt; info objects returned in this zapi call.<p>Attributes: required-output<p>The number of digits the input value can have: <code>10</code><p>
     * 
    */
    public Integer getNumRecords() {
        return numRecords;
    }

    /**
     * Sets the num-records variable.
     * <p>
     * Number of &#38;lt;snapmirror&#38;gt; info objects returned in this zapi call.<p>Attributes: required-output<p>The number of digits the input value can have: <code>10</code><p>
     * 
     * 
    */
    public SnapmirrorGetDestinationIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorGetDestinationIterResponse)) 
            return false;
        SnapmirrorGetDestinationIterResponse that = (SnapmirrorGetDestinationIterResponse) obj;
        // List comparison is order-sensitive, so the same records in a different order compare
        // unequal.
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }
    
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
