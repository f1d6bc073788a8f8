/*
 * Pairs a change time with a change count as a serializable value object. Both are boxed Longs
 * that stay null until set. Each field has an annotated setter, a getter and a with-method that
 * returns this, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("api-change-opaque-info")
public class ApiChangeOpaqueInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The annotation declares this field as date, but it is kept as a raw Long, and no conversion
     * happens in this class.
     */
    private Long changeTime;
    private Long changes;

    @Element("change-time")
    @Type("date")
    @Optional
    public void setChangeTime(Long changeTime) {
        this.changeTime = changeTime;
    }

    public Long getChangeTime() {
        return this.changeTime;
    }

    public ApiChangeOpaqueInfo withChangeTime(Long changeTime) {
        this.changeTime = changeTime;
        return this;
    }

    @Element("changes")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setChanges(Long changes) {
        this.changes = changes;
    }

    public Long getChanges() {
        return this.changes;
    }

    public ApiChangeOpaqueInfo withChanges(Long changes) {
        this.changes = changes;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiChangeOpaqueInfo)) {
            return false;
        }
        ApiChangeOpaqueInfo rhs = (ApiChangeOpaqueInfo)obj;
        // Null matches null, so two newly built instances with nothing set are equal and hash
        // alike.
        return (new EqualsBuilder()).append(this.changeTime, rhs.changeTime).append(this.changes, rhs.changes).isEquals();
    }

    public int hashCode() {
        return (new HashCodeBuilder()).append(this.changeTime).append(this.changes).toHashCode();
    }
}
