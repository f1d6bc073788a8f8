/*
 * Builds the input of the "autosupport-config-get-iter" call: an optional query record, a
 * desired-attributes template, a page size and a tag. It implements GetIterAPIRequest, which is
 * why the desired-attributes and query accessors carry @Override, as do the with-methods for
 * max-records and tag. setMaxRecords, getMaxRecords, setTag and getTag carry no @Override. Each
 * with-method changes this instance and returns it, so a whole request can be built in one chained
 * expression. equals and hashCode cover all four fields.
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

@Api("autosupport-config-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = "EINTERNALERROR")
public class AutosupportConfigGetIterRequest implements GetIterAPIRequest<AutosupportConfigGetIterResponse, AutosupportConfigInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Both this and query are AutosupportConfigInfo values, null unless set. They are held as
     * separate references and are compared and hashed separately.
     */
    private AutosupportConfigInfo desiredAttributes;
    @Override
    @Input(value = "desired-attributes")
    @Type(value = "autosupport-config-info")
    @Optional
    public void setDesiredAttributes(AutosupportConfigInfo value) {
        this.desiredAttributes = value;
    }
    @Override
    public AutosupportConfigInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public AutosupportConfigGetIterRequest withDesiredAttributes(AutosupportConfigInfo value) {
        this.desiredAttributes = value;
        return this;
    }

    /**
     * Declared as optional with a range of 1 to 100. Null means unset, and the setter stores 0 or
     * 101 unchanged because it applies no bound check.
     */
    private Integer maxRecords;
    @Input(value = "max-records")
    @Type(value = "integer")
    @Optional
    @Range(min="1", max="100")
    public void setMaxRecords(Integer value) {
        this.maxRecords = value;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public AutosupportConfigGetIterRequest withMaxRecords(Integer value) {
        this.maxRecords = value;
        return this;
    }

    private AutosupportConfigInfo query;
    @Override
    @Input(value = "query")
    @Type(value = "autosupport-config-info")
    @Optional
    public void setQuery(AutosupportConfigInfo value) {
        this.query = value;
    }
    @Override
    public AutosupportConfigInfo getQuery() {
        return this.query;
    }
    @Override
    public AutosupportConfigGetIterRequest withQuery(AutosupportConfigInfo value) {
        this.query = value;
        return this;
    }

    /**
     * An opaque string, null unless set, stored as given without trimming or parsing.
     */
    private String tag;
    @Input(value = "tag")
    @Type(value = "string")
    @Optional
    public void setTag(String value) {
        this.tag = value;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public AutosupportConfigGetIterRequest withTag(String value) {
        this.tag = value;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportConfigGetIterRequest)) {
            return false;
        }
        AutosupportConfigGetIterRequest rhs = ((AutosupportConfigGetIterRequest) obj);
        // The comparison order matches the order in which hashCode appends the fields. query and
        // desiredAttributes are compared with AutosupportConfigInfo.equals.
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(maxRecords, rhs.maxRecords)
            .append(query, rhs.query)
            .append(tag, rhs.tag)
            .isEquals();
    }
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(maxRecords)
            .append(query)
            .append(tag)
            .toHashCode();
    }

}
