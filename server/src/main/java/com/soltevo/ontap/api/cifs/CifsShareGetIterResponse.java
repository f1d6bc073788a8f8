/*
 * Carries the outputs of a cifs-share-get-iter call: a list of CifsShare records, a next-tag
 * string and a record count. Each field has a setter annotated with its @Output wire name, plus a
 * getter and a chaining with-method over the same field. Unlike the other two outputs, num-records
 * is declared without @Optional. Nothing here ties numRecords to the size of attributesList, so
 * the two are set independently.
 */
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

@Api("cifs-share-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR") 
@SuppressWarnings("unused")
public class CifsShareGetIterResponse implements GetIterAPIResponse<CifsShareGetIterRequest, CifsShare>, Serializable {
	
	private static final long serialVersionUID = 1L;

	// All three fields start null until a setter or with-method assigns them.
	private List<CifsShare> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("cifs-share[]")
    @Optional
    public void setAttributesList(List<CifsShare> attributesList) {
        // Keeps the caller's list itself, not a copy, so later edits to it change this response.
        this.attributesList = attributesList;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
	public List<CifsShare> getAttributesList() {
        return this.attributesList;
    }

	public CifsShareGetIterResponse withAttributesList(List<CifsShare> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList. withAttributesList(a, b) stores a two-element
    // list detached from the argument array, and no arguments stores an empty list; the List
    // overload above keeps the caller's list instead.
    public CifsShareGetIterResponse withAttributesList(CifsShare ... attributesList) {
        this.attributesList = new ArrayList<CifsShare>(Arrays.asList(attributesList));
        return this;
    }
    
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }
    /**
     * 
     * <br><i>Optional</i>
     * 
     */
	public String getNextTag() {
        return this.nextTag;
    }

	public CifsShareGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    // Declared with the range 0 to 2^32-1 and without @Optional, and the setter stores the value
    // as given.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

	public Integer getNumRecords() {
        return this.numRecords;
    }

	public CifsShareGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }
    
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof CifsShareGetIterResponse)) {
			return false;
		}
    	CifsShareGetIterResponse that = (CifsShareGetIterResponse) obj;
		// Compares the list element by element, in order, using CifsShare's equals. The same
		// records in a different order make two responses unequal.
		return new EqualsBuilder()
        	.append(attributesList, that.attributesList)
    		.append(nextTag, that.nextTag)
    		.append(numRecords, that.numRecords)
			.isEquals();
	}

	@Override
	public int hashCode() {
    	// Hashes the same three fields as equals, in the same order, so equal responses get equal
    	// hash codes.
    	return new HashCodeBuilder()
    		.append(attributesList)
    		.append(nextTag)
    		.append(numRecords)
    		.toHashCode();
	}
}
