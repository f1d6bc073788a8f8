package com.soltevo.ontap.api.gpo;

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

/**
 * GPO is enabled and disabled on a Vserver-basis. This feature gets enabled for a Vserver via vserver cifs options modify -gpo-enabled command.
 * 
 * GPO is supported for both standalone and Active Directory servers. Some of the policies that are part of GPO, require AD. Best practice is to set GPO before joining the CIFS server to AD.
 * 
 * GPOs are implicitly applied as soon as the client security information is queried. In a multi-Vserver environment, this is the application startup stage, where Vserver resources are accessed.
 * 
 * Access to GPO information requires a machine account for communication with AD.
 *
 *
 */
@Api("gpo-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoGetIterRequest implements GetIterAPIRequest<GpoGetIterResponse, GpoConfig>, Serializable {
    // Serialized form is pinned at version 1, so adding or renaming fields breaks deserialization
    // of older instances unless this is bumped deliberately.
    private static final long serialVersionUID = 1L;

    // All four inputs are optional; a null field is simply left unset on the request.
    private GpoConfig		desiredAttributes;
    private Integer			maxRecords;
    private GpoConfig		query;
    private String			tag;

    @Override
    @Input("desired-attributes")
    @Type("gpo-config")
    @Optional
    public void setDesiredAttributes(GpoConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public GpoConfig getDesiredAttributes() {
        return this.desiredAttributes;
    }

    @Override
    public GpoGetIterRequest withDesiredAttributes(GpoConfig desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range reaches 2^32-1, but an Integer holds at most 2^31-1, so values above that
    // cannot be expressed through this setter.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    // Fluent variant of setMaxRecords; it carries no @Input annotation, so only the setter
    // declares the wire mapping.
    @Override
    public GpoGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("gpo-config")
    @Optional
    public void setQuery(GpoConfig query) {
        this.query = query;
    }

    @Override
    public GpoConfig getQuery() {
        return this.query;
    }

    @Override
    public GpoGetIterRequest withQuery(GpoConfig query) {
        this.query = query;
        return this;
    }

    // The tag is the continuation marker returned as next-tag by a previous response; passing it
    // back asks for the following page.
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
    public GpoGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality covers all four inputs, so two requests that differ only in tag are different
    // requests.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoGetIterRequest)) {
            return false;
        }
        GpoGetIterRequest that = (GpoGetIterRequest) obj;
        // EqualsBuilder compares nulls as equal to each other, so two unset fields match.
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.desiredAttributes, that.desiredAttributes);
        equalsBuilder.append(this.maxRecords, that.maxRecords);
        equalsBuilder.append(this.query, that.query);
        equalsBuilder.append(this.tag, that.tag);
        return equalsBuilder.isEquals();
    }

    // Hashes the same fields equals compares, keeping the equals/hashCode contract; changing one
    // list requires changing the other.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.desiredAttributes);
        hashCodeBuilder.append(this.maxRecords);
        hashCodeBuilder.append(this.query);
        hashCodeBuilder.append(this.tag);
        return hashCodeBuilder.toHashCode();
    }
}
