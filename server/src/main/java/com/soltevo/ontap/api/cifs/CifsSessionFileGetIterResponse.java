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
 * Used to allow cluster administrators to iterate over opened
 * files over Cifs connections.
 */
@Api("cifs-session-file-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CifsSessionFileGetIterResponse 
    implements GetIterAPIResponse <CifsSessionFileGetIterRequest, CifsSessionFile>, Serializable {
   
    private static final long serialVersionUID = 1L;
        
    // May be null when the reply has no records, so callers should null-check it before iterating.
    private List<CifsSessionFile> attributesList;
    // A null value here marks the last page. Any other value is passed back as the tag of the next
    // request.
    private String nextTag;
    private Integer numRecords;

    /**
     * Set the attributes-list field of the CifsSessionFileGetIter response.
     *
     * @param attributesList 
     */
    @Output("attributes-list")
    @Type("cifs-session-file[]")
    @Optional
    public void setAttributesList(List<CifsSessionFile> attributesList) {
        // The list is stored by reference, not copied, so later changes the caller makes to it
        // show through this response.
        this.attributesList = attributesList;
    }

    /**
     * Get the attributes-list field of the CifsSessionFileGetIter response.
     *
     * @return attributesList - List of CifsSessionFile
     * @see CifsSessionFile
     */
    public List<CifsSessionFile> getAttributesList() {
        return this.attributesList;
    }
    
    /**
     * Set the attributes-list field of the CifsSessionFileGetIter response.      
     *
     * @param attributesList 
     */
    public CifsSessionFileGetIterResponse withAttributesList(List<CifsSessionFile> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    
    /**
     * Set the attributes-list field of the CifsSessionFileGetIter response.            
     *
     * @param attributesList 
     */
    public CifsSessionFileGetIterResponse withAttributesList(CifsSessionFile... attributesList) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size, which keeps the stored
        // list resizable. A null varargs array makes Arrays.asList throw.
        this.attributesList = new ArrayList<CifsSessionFile>(Arrays.asList(attributesList));
        return this;
    }
              
    /**
     * Set the next-tag field of the CifsSessionFileGetIter response.
     *
     * @param nextTag 
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Get the next-tag field of the CifsSessionFileGetIter response.
     *
     * @return nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }
    
    /**
     * Set the next-tag field of the CifsSessionFileGetIter response.      
     *
     * @param nextTag 
     */
    public CifsSessionFileGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
              
    /**
     * Set the num-records field of the CifsSessionFileGetIter response.
     *
     * @param numRecords 
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        // Num-records is the only output not marked optional. The declared maximum of 2^32-1 is
        // above what an Integer can hold.
        this.numRecords = numRecords;
    }

    /**
     * Get the num-records field of the CifsSessionFileGetIter response.
     *
     * @return numRecords
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }
    
    /**
     * Set the num-records field of the CifsSessionFileGetIter response.      
     *
     * @param numRecords 
     */
    public CifsSessionFileGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
              
    // Lists compare element by element in order, so the same records in a different order are not
    // equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsSessionFileGetIterResponse)) {
            return false;
        }
        CifsSessionFileGetIterResponse that = (CifsSessionFileGetIterResponse) obj;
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
