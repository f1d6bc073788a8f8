/*
 * Holds the inputs of the autosupport-budget-get-iter call as a mutable bean with four optional
 * fields. Each field has a setter, a getter and a with-method that assigns the same field and
 * returns this so calls can be chained. The setter annotations attach the wire name, the type, the
 * optional marker and, for max-records, a declared range of 1 to 100, while the methods only store
 * values. The generic parameters tie this request to AutosupportBudgetGetIterResponse and use
 * AutosupportBudgetInfo as the record type, which is also the type of query and desired
 * attributes.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-budget-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportBudgetGetIterRequest implements GetIterAPIRequest<AutosupportBudgetGetIterResponse, AutosupportBudgetInfo> , Serializable {

    /**
     * A fixed serialVersionUID keeps serialized forms readable across recompiles as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;
	private AutosupportBudgetInfo desiredAttributes;
    private Integer maxRecords;
    private AutosupportBudgetInfo query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("autosupport-budget-info")
    @Optional
    public void setDesiredAttributes(AutosupportBudgetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes; 
    }
    @Override
    public AutosupportBudgetInfo getDesiredAttributes() {
        return this.desiredAttributes; 
    }
    @Override
    public AutosupportBudgetGetIterRequest withDesiredAttributes(AutosupportBudgetInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords; 
    }
    public Integer getMaxRecords() {
        return this.maxRecords; 
    }
    @Override
    public AutosupportBudgetGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("autosupport-budget-info")
    @Optional
    public void setQuery(AutosupportBudgetInfo query) {
        this.query = query; 
    }
    @Override
    public AutosupportBudgetInfo getQuery() {
        return this.query; 
    }
    @Override
    public AutosupportBudgetGetIterRequest withQuery(AutosupportBudgetInfo query) {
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
        return this.tag; 
    }
    @Override
    public AutosupportBudgetGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetGetIterRequest)) {
            return false;
        }
        final AutosupportBudgetGetIterRequest that = (AutosupportBudgetGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so two
        // requests with only maxRecords 20 set are equal; query and desiredAttributes compare
        // through AutosupportBudgetInfo.equals.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
            .append(this.maxRecords, that.maxRecords)
            .append(this.query, that.query)
            .append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal requests always hash alike.
        return new HashCodeBuilder().append(this.desiredAttributes)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.tag).toHashCode();
    }

}
