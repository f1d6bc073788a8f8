/*
 * Holds one page of volume-footprint-get-iter output: the FootprintInfo records in attributesList,
 * the next-tag continuation string and the num-records count. The GetIterAPIResponse type pairs it
 * with VolumeFootprintGetIterRequest. A caller pages by passing getNextTag into that request's tag
 * for the following call. Each field has an annotated setter and a chaining with-method, and
 * attributesList also has a varargs overload that copies its arguments. equals and hashCode read
 * all three fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api("volume-footprint-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class VolumeFootprintGetIterResponse implements GetIterAPIResponse<VolumeFootprintGetIterRequest, FootprintInfo>, Serializable
{
	private static final long serialVersionUID = 1L;	
	
    /**
     * <p>
     * 
     *  Raw data type: footprint-info[]
     *  </p>
     */
    private List<FootprintInfo> attributesList;
    /**
     * @param List<FootprintInfo> attributesList
     */
    @Output("attributes-list")
    @Type("footprint-info[]")
    @Optional
    public void setAttributesList(List<FootprintInfo> attributesList)
    {
        // Kept by reference, so changes the caller later makes to this list are visible through
        // getAttributesList.
        this.attributesList = attributesList;
    }
    /**
     * @return List<FootprintInfo> 
     */
    public List<FootprintInfo> getAttributesList()
    {
        return this.attributesList;
    }
    /**
     * @param List<FootprintInfo> attributesList
     */
    public VolumeFootprintGetIterResponse withAttributesList(List<FootprintInfo> attributesList)
    {
        // Shares the caller's list in the same way as the setter, then returns this for chaining.
        this.attributesList = attributesList;
        return this;
    }    
    /**
     * @param FootprintInfo... attributesList
     */
    public VolumeFootprintGetIterResponse withAttributesList(FootprintInfo... attributesList)
    {
        // The records are copied into a new resizable ArrayList that no longer follows the array,
        // e.g. withAttributesList(a, b) stores a two-element list; no arguments give an empty
        // list.
        this.attributesList = new ArrayList<FootprintInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * <p>
     * 
     *  Raw data type: string
     *  </p>
     */
    private String nextTag;
    /**
     * @param String nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag)
    {
        // The tag is only stored and returned, never parsed or checked in this class.
        this.nextTag = nextTag;
    }
    /**
     * @return String 
     */
    public String getNextTag()
    {
        return this.nextTag;
    }
    /**
     * @param String nextTag
     */
    public VolumeFootprintGetIterResponse withNextTag(String nextTag)
    {
        this.nextTag = nextTag;
        return this;
    }    

    /**
     * <p>
     * 
     *  Raw data type: integer
     *  </p>
     */
    private Integer numRecords;
    /**
     * @param Integer numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords)
    {
        // The setter stores any Integer, null included, without applying the @Range bounds itself,
        // and no code here ties numRecords to the size of attributesList.
        this.numRecords = numRecords;
    }
    /**
     * @return Integer 
     */
    public Integer getNumRecords()
    {
        return this.numRecords;
    }
    /**
     * @param Integer numRecords
     */
    public VolumeFootprintGetIterResponse withNumRecords(Integer numRecords)
    {
        this.numRecords = numRecords;
        return this;
    }    
	
    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
           return true;
        }

        if (!(object instanceof VolumeFootprintGetIterResponse))
        {
           return false;
        }

        VolumeFootprintGetIterResponse o = (VolumeFootprintGetIterResponse) object;

        // attributesList is compared with List.equals, so records must match in order under
        // FootprintInfo's own equals, while nextTag and numRecords use String.equals and
        // Integer.equals.
        return new EqualsBuilder()
            .append(this.attributesList, o.attributesList)
            .append(this.nextTag, o.nextTag)
            .append(this.numRecords, o.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // The list's hash is built from FootprintInfo.hashCode of each record, so changing a
        // stored record or list changes this response's hash.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }
}
