/*
 * Holds one optional string value under the element name extensions, read and written through a
 * plain setter, a getter and a chaining with-method that all share that one field. Equality and
 * hash code are derived from that field alone.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Extension information.
 */
@Typedef("extension-info")
public class ExtensionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String extensions;

    /**
     * List of supported extensions.
     */
    @Element("extensions")
    @Type("string")
    @Optional
    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public String getExtensions() {
        return extensions;
    }

    /**
     * Assigns like the setter but returns this, so calls can be chained while building an
     * instance.
     */
    public ExtensionInfo withExtensions(String extensions) {
        this.extensions = extensions;
        return this;
    }

    /**
     * Two instances are equal when both extensions values are null or are equal strings; the
     * instanceof check also admits subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ExtensionInfo)) return false;
        ExtensionInfo that = (ExtensionInfo) obj;
        return new EqualsBuilder()
            .append(this.extensions, that.extensions).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(extensions).toHashCode();
    }

}
