/*
 * Holds the result of the autosupport-budget-get-iter call: a list of AutosupportBudgetInfo
 * records, a next-tag string and a record count. Each field has an annotated setter, a getter and
 * a with-method that assigns the field and returns this for chaining. Nothing here checks that
 * numRecords matches the list size or stays inside its declared range of 0 to 100, and num-records
 * is the one output not marked optional. The generic parameters pair this response with
 * AutosupportBudgetGetIterRequest.
 */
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

@Api("autosupport-budget-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportBudgetGetIterResponse implements GetIterAPIResponse<AutosupportBudgetGetIterRequest, AutosupportBudgetInfo> , Serializable {

    private static final long serialVersionUID = 1L;
	private List<AutosupportBudgetInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("autosupport-budget-info[]")
    @Optional
    public void setAttributesList(List<AutosupportBudgetInfo> attributesList) {
        // Keeps the caller's list by reference, so later changes to that list show through
        // getAttributesList and change the results of equals and hashCode.
        this.attributesList = attributesList; 
    }
    public List<AutosupportBudgetInfo> getAttributesList() {
        return this.attributesList; 
    }
    public AutosupportBudgetGetIterResponse withAttributesList(List<AutosupportBudgetInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    public AutosupportBudgetGetIterResponse withAttributesList(AutosupportBudgetInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is detached
        // from the array; calling with no arguments gives an empty list, while an explicitly null
        // array throws NullPointerException.
        this.attributesList = new ArrayList<AutosupportBudgetInfo>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag; 
    }
    public String getNextTag() {
        return this.nextTag; 
    }
    public AutosupportBudgetGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords; 
    }
    public Integer getNumRecords() {
        return this.numRecords; 
    }
    public AutosupportBudgetGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetGetIterResponse)) {
            return false;
        }
        final AutosupportBudgetGetIterResponse that = (AutosupportBudgetGetIterResponse) obj;
        // Lists compare with List.equals, element by element and in order, so two responses
        // holding the same two records in swapped order are not equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords).toHashCode();
    }

}
