package com.soltevo.ontap.api.tapemcinfo;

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
 * Returns tape changer information for each changer connected to the local
 * node that matches the query specified.
 */
@Api(value="tape-mc-get-iter")
@Family(value="ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value="EINTERNALERROR")
public class TapeMcGetIterResponse implements GetIterAPIResponse<TapeMcGetIterRequest, TapeMcInfo>, Serializable {
    /**
     * numRecords is the one required output; the list and next tag may be absent.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The list may be null as well as empty when nothing matched, so callers should check both.
     */
    private List<TapeMcInfo> attributesList;
    private String nextTag;
    private Integer numRecords;
    
    /**
     * <p>
     * Getter for the attributesList field.
     * </p>
     * If <em>max-records</em> is not provided or is larger than the 
     * number of entries, all entries will be returned in this iterate 
     * call, and <em>next-tag</em> will be null.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return attributesList
     */
    public List<TapeMcInfo> getAttributesList() {
        return attributesList;
    }
    
    /**
     * <p>
     * Setter for the attributesList field.
     * </p>
     * If <em>max-records</em> is not provided or is larger than the 
     * number of entries, all entries will be returned in this iterate 
     * call, and <em>next-tag</em> will be null.<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param attributesList
     */
    @Output("attributes-list")
    @Type("tape-mc-info[]")
    @Optional
    public void setAttributesList(List<TapeMcInfo> attributesList) {
        // Stores the caller's list as given; later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }
    
    /**
     * Sets the list for <em>attributesList</em>.
     * @param attributesList <code>tape-mc-info</code> object(s) to be
     * used.
     * @return this object.
     */
    public TapeMcGetIterResponse withAttributesList(List<TapeMcInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    
    /**
     * Convenience method for setting the list for
     * <em>attributesList</em>.
     * @param attributesList var args array of <code>tape-mc-info</code>
     * objects to be set.
     * @return this object.
     */
    public TapeMcGetIterResponse withAttributesList(TapeMcInfo... attributesList) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size; the result can be added
        // to later.
        this.attributesList = new ArrayList<TapeMcInfo>(Arrays.asList(attributesList));
        return this;
    }
    
    /**
     * <p>
     * Getter for the nextTag field.
     * </p>
     * If present, this is used as the value of <em>tag</em> in the 
     * next call to this API to get the next batch of values. This is 
     * present when the number of remaining entries is larger than the 
     * requested <em>max-records</em>.<br/>
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return nextTag
     */
    public String getNextTag() {
        return nextTag;
    }
    
    /**
     * <p>
     * Setter for the nextTag field.
     * </p>
     * If present, this is used as the value of <em>tag</em> in the 
     * next call to this API to get the next batch of values. This is 
     * present when the number of remaining entries is larger than the 
     * requested <em>max-records</em>.<br/>
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    
    /**
     * <p>
     * Sets the nextTag field for the tape-mc-get-iter request/response 
     * object being created.
     * @param nextTag The nextTag field value to be set.
     * @return The updated tape-mc-get-iter request/response object
     * being created.
     */
    public TapeMcGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * <p>
     * Getter for the numRecords field.
     * </p>
     * Number of records returned in this batch.<br/>
     * <p>
     * Min: 0<br/>
     * Max: 2^32-1<br/>
     * <p>
     * <p>
     * It should not be null, but it is best to check before using it.
     * </p>
     * @return numRecords
     */
    public Integer getNumRecords() {
        return numRecords;
    }
    
    /**
     * <p>
     * Setter for the numRecords field.
     * </p>
     * Number of records returned in this batch.<br/>
     * <p>
     * Min: 0<br/>
     * Max: 2^32-1<br/>
     * <p>
     * <p>
     * It cannot be omitted.
     * </p>
     * @param numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Though required by the API, this setter still accepts null.
        this.numRecords = numRecords;
    }
    
    /**
     * <p>
     * Sets the numRecords field for the tape-mc-get-iter request/response 
     * object being created.
     * @param numRecords The numRecords field value to be set.
     * @return The updated tape-mc-get-iter request/response object
     * being created.
     */
    public TapeMcGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof TapeMcGetIterResponse)) {
            return false;
        }
        TapeMcGetIterResponse that = (TapeMcGetIterResponse)obj;
        EqualsBuilder eb = new EqualsBuilder();
        // List equality compares element by element in order, so the same records in a different
        // order are not equal.
        eb.append(this.attributesList, that.attributesList);
        eb.append(this.nextTag, that.nextTag);
        eb.append(this.numRecords, that.numRecords);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(attributesList);
        hcb.append(nextTag);
        hcb.append(numRecords);
        return hcb.toHashCode();
    }
}
