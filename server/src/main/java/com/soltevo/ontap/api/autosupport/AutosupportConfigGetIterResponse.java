/*
 * Holds the reply of the "autosupport-config-get-iter" call. It shares its @Api name with
 * AutosupportConfigGetIterRequest and is typed through GetIterAPIResponse to pair with that
 * request. It carries a list of AutosupportConfigInfo records, a next-tag string and a record
 * count, each with an annotated setter, a getter and a with-method that returns this. Only the
 * varargs with-method copies its input; nothing else is validated or copied. equals and hashCode
 * cover every field.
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

@Api("autosupport-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class AutosupportConfigGetIterResponse implements GetIterAPIResponse<AutosupportConfigGetIterRequest, AutosupportConfigInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The getter returns this stored list itself, so callers who modify it also change this reply
     * and its hash code.
     */
    private List<AutosupportConfigInfo> attributesList;
    @Output(value = "attributes-list")
    @Type(value = "autosupport-config-info[]")
    @Optional
    public void setAttributesList(List<AutosupportConfigInfo> value) {
        this.attributesList = value;
    }
    public List<AutosupportConfigInfo> getAttributesList() {
        return this.attributesList;
    }
    public AutosupportConfigGetIterResponse withAttributesList(List<AutosupportConfigInfo> value) {
        this.attributesList = value;
        return this;
    }
    /**
     * Wraps the arguments in a new ArrayList. For example, withAttributesList(a, b) yields a
     * two-element list that can grow and that later writes to the array do not affect.
     */
    public AutosupportConfigGetIterResponse withAttributesList(AutosupportConfigInfo... value) {
        this.attributesList = new ArrayList<AutosupportConfigInfo>(Arrays.asList(value));
        return this;
    }

    private String nextTag;
    @Output(value = "next-tag")
    @Type(value = "string")
    @Optional
    public void setNextTag(String value) {
        this.nextTag = value;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public AutosupportConfigGetIterResponse withNextTag(String value) {
        this.nextTag = value;
        return this;
    }

    private Integer numRecords;
    @Output(value = "num-records")
    @Type(value = "integer")
    @Range(min="0", max="100")
   public void setNumRecords(Integer value) {
        this.numRecords = value;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public AutosupportConfigGetIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportConfigGetIterResponse)) {
            return false;
        }
        AutosupportConfigGetIterResponse rhs = ((AutosupportConfigGetIterResponse) obj);
        return new EqualsBuilder()
            .append(attributesList, rhs.attributesList)
            .append(nextTag, rhs.nextTag)
            .append(numRecords, rhs.numRecords)
            .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
