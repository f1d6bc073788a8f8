/*
 * Holds the input of the ucm-adapter-get-iter call: an adapter template used as a query, another
 * used as desired attributes, a record limit and a tag string, all optional. Its generic interface
 * pairs it with UcmAdapterGetIterResponse and with UcAdapterInfo as the record type. The @Override
 * marks show which accessors that interface declares. equals and hashCode cover all four inputs,
 * and because two of them are UcAdapterInfo objects, request equality depends on
 * UcAdapterInfo.equals.
 */
package com.soltevo.ontap.api.ucm;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ucm-adapter-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class UcmAdapterGetIterRequest implements GetIterAPIRequest<UcmAdapterGetIterResponse, UcAdapterInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // private fields
    private UcAdapterInfo desiredAttributes;
    /**
     * The declared range for the limit starts at 1, so zero falls outside it. A null value leaves
     * the limit unset.
     */
    private Integer maxRecords;
    private UcAdapterInfo query;
    private String tag;
    
    @Override
    @Input("desired-attributes")
    @Type("uc-adapter-info")
    @Optional
    public void setDesiredAttributes(UcAdapterInfo desiredAttributes) {
        // Holds the caller's UcAdapterInfo by reference. Changing that object after setting it
        // changes this request's equals and hashCode.
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public UcAdapterInfo getDesiredAttributes() {
        return desiredAttributes;
    }
    @Override
    public UcmAdapterGetIterRequest withDesiredAttributes(UcAdapterInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
    
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return maxRecords;
    }
    @Override
    public UcmAdapterGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }
    
    @Override
    @Input("query")
    @Type("uc-adapter-info")
    @Optional
    public void setQuery(UcAdapterInfo query) {
        // Set to a separate UcAdapterInfo from desiredAttributes. Passing the same object to both
        // makes later edits to it show up in both fields.
        this.query = query;
    }
    @Override
    public UcAdapterInfo getQuery() {
        return query;
    }
    @Override
    public UcmAdapterGetIterRequest withQuery(UcAdapterInfo query) {
        this.query = query;
        return this;
    }
    
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return tag;
    }
    @Override
    public UcmAdapterGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof UcmAdapterGetIterRequest)) {
            return false;
        }
        UcmAdapterGetIterRequest other = (UcmAdapterGetIterRequest) obj;
        // Compares fields in the same order hashCode appends them. Two requests with equal query
        // templates and both limits null still differ if only one has a tag set.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.desiredAttributes, other.desiredAttributes);
        eb.append(this.maxRecords, other.maxRecords);
        eb.append(this.query, other.query);
        eb.append(this.tag, other.tag);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.desiredAttributes);
        hcb.append(this.maxRecords);
        hcb.append(this.query);
        hcb.append(this.tag);
        return hcb.toHashCode();
    }
}
