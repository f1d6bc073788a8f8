package com.soltevo.ontap.api.autosupport;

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
 * Response half of autosupport-history-get-iter, carrying AutosupportHistoryInfo records plus the
 * tag for the next page.
 */
@Api("autosupport-history-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportHistoryGetIterResponse implements GetIterAPIResponse<AutosupportHistoryGetIterRequest, AutosupportHistoryInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<AutosupportHistoryInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    
    /**
     * 
     * <p>Attributes.</p>
     * 
     * 
     * <p>Attributes specify a set of values to return. If <i>attributes</i> is specified, 
     * only the specified attributes are returned. If <i>attributes</i> is not specified, 
     * all attributes of an instance are returned. The desired attributes can be specified
     * to optimize bandwidth use.</p>
     * 
     */
    @Output("attributes-list")
    @Type("autosupport-history-info[]")
    @Optional
    public void setAttributesList(List<AutosupportHistoryInfo> attributesList) {
        // The list is kept by reference, not copied.
        this.attributesList = attributesList;
    }
    public List<AutosupportHistoryInfo> getAttributesList() {
        return attributesList;
    }
    public AutosupportHistoryGetIterResponse withAttributesList(List<AutosupportHistoryInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public AutosupportHistoryGetIterResponse withAttributesList(AutosupportHistoryInfo... attributesList) {
        // Makes a new, resizable copy of the arguments; passing none gives an empty list.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    
    /**
     * 
     * <p>Tag to resume the next iteration of get.</p>
     * 
     * 
     * <p>Tag is used to continue the iterative get operation
     * where we left off at the end of last iterative get. The tag
     * is a string representation of the last instance retrieved
     * from the get iterative operation. To start at the beginning,
     * omit this element. It is not necessary to parse or examine
     * the contents of the tag.</p>
     * 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Feed this value into the next request's tag; a null value means no further page is
        // offered.
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public AutosupportHistoryGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    
    /**
     * 
     * <p>Number of records.</p>
     * 
     * 
     * <p>The number of instances returned in this call.</p>
     * 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        // Declared 0 to 100, which matches the request's max-records limit, but the value is not
        // checked against attributesList.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public AutosupportHistoryGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Equality uses all three fields, including nextTag.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportHistoryGetIterResponse)) {
            return false;
        }
        AutosupportHistoryGetIterResponse that = (AutosupportHistoryGetIterResponse) obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
        // @formatter:on
    }
    @Override
    public int hashCode() {
        // @formatter:off
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
        // @formatter:on
    }
}
