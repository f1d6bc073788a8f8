/*
 * Holds the reply of the "autosupport-compliant-get-iter" call: a page of AutosupportCompliantInfo
 * records, a next-tag string and a record count. Each of the three values has a setter, a getter
 * and a with-method that returns this, so a reply can be filled in one chained expression. Only
 * the setters carry the @Output, @Type, @Optional and @Range metadata. Instances are mutable and
 * share no state with other objects except the lists passed in. equals and hashCode cover all
 * three fields, so two replies with the same contents compare equal.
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

@Api("autosupport-compliant-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class AutosupportCompliantGetIterResponse implements GetIterAPIResponse<AutosupportCompliantGetIterRequest, AutosupportCompliantInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set. The List overload of withAttributesList and setAttributesList store the
     * caller's list itself, so later changes to that list show through here.
     */
    private List<AutosupportCompliantInfo> attributesList;
    @Output(value = "attributes-list")
    @Type(value = "autosupport-compliant-info[]")
    @Optional
    public void setAttributesList(List<AutosupportCompliantInfo> value) {
        this.attributesList = value;
    }
    public List<AutosupportCompliantInfo> getAttributesList() {
        return this.attributesList;
    }
    public AutosupportCompliantGetIterResponse withAttributesList(List<AutosupportCompliantInfo> value) {
        this.attributesList = value;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the list can be resized and is not tied to the
     * array. Calling it with no arguments gives an empty list, while passing a null array throws
     * NullPointerException from Arrays.asList.
     */
    public AutosupportCompliantGetIterResponse withAttributesList(AutosupportCompliantInfo... value) {
        this.attributesList = new ArrayList<AutosupportCompliantInfo>(Arrays.asList(value));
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
    public AutosupportCompliantGetIterResponse withNextTag(String value) {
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
    public AutosupportCompliantGetIterResponse withNumRecords(Integer value) {
        this.numRecords = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportCompliantGetIterResponse)) {
            return false;
        }
        AutosupportCompliantGetIterResponse rhs = ((AutosupportCompliantGetIterResponse) obj);
        // EqualsBuilder compares each pair null-safely with equals, so two lists match only when
        // they hold equal elements in the same order. The instanceof test lets an instance of a
        // subclass compare equal.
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
