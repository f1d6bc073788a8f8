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
 * Response half of the autosupport-destinations-get-iter call, pairing with
 * AutosupportDestinationsGetIterRequest and carrying AutosupportDestinationsInfo records. All
 * fields start null and stay null unless the reply or a caller sets them.
 */
@Api("autosupport-destinations-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportDestinationsGetIterResponse implements GetIterAPIResponse<AutosupportDestinationsGetIterRequest, AutosupportDestinationsInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    private List<AutosupportDestinationsInfo> attributesList;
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
    @Type("autosupport-destinations-info[]")
    @Optional
    public void setAttributesList(List<AutosupportDestinationsInfo> attributesList) {
        // The list is stored by reference, not copied, so later changes to the caller's list show
        // through this response.
        this.attributesList = attributesList;
    }
    public List<AutosupportDestinationsInfo> getAttributesList() {
        return attributesList;
    }
    public AutosupportDestinationsGetIterResponse withAttributesList(List<AutosupportDestinationsInfo> attributesList) {
        // Same sharing as the setter: the caller's list becomes this response's list.
        this.attributesList = attributesList;
        return this;
    }
    public AutosupportDestinationsGetIterResponse withAttributesList(AutosupportDestinationsInfo... attributesList) {
        // Copies the varargs into a new ArrayList so the result can grow or shrink; a call with no
        // arguments gives an empty list, not null.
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
        // A null or absent tag is the only sign in this class that no further page exists.
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return nextTag;
    }
    public AutosupportDestinationsGetIterResponse withNextTag(String nextTag) {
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
        // The declared range is 0 to 100, and nothing here enforces it. The value can disagree
        // with the size of attributesList, because each is set on its own.
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return numRecords;
    }
    public AutosupportDestinationsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Equality covers all three fields, so two pages with the same records but different tags are
     * not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportDestinationsGetIterResponse)) {
            return false;
        }
        AutosupportDestinationsGetIterResponse that = (AutosupportDestinationsGetIterResponse) obj;
        // @formatter:off
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
        // @formatter:on
    }
    /**
     * Built from the same fields as equals, in the same order, which keeps equal objects' hash
     * codes equal.
     */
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
