/*
 * Holds a single name-spec string as a serializable value under the typedef extension-list-info.
 * The string is set through the annotated setter or the chaining withNameSpec, and equals and
 * hashCode both depend on that string alone.
 */
package com.soltevo.ontap.api.fpolicy;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("extension-list-info")
public class ExtensionListInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String nameSpec;

    /**
     * Sets the nameSpec
     * @param nameSpec
     */
    @Element("name-spec")
    @Type("string")
    public void setNameSpec(String nameSpec) {
        this.nameSpec = nameSpec;
    }

    /**
     * Gets the nameSpec
     */
    public String getNameSpec() {
        return nameSpec;
    }

    /**
     * Assigns the field just as setNameSpec does but returns this for chaining, and carries none
     * of the setter's annotations.
     */
    public ExtensionListInfo withNameSpec(String nameSpec) {
        this.nameSpec = nameSpec;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtensionListInfo)) {
            return false;
        }
        ExtensionListInfo rhs = (ExtensionListInfo) obj;
        return new EqualsBuilder().append(nameSpec, rhs.nameSpec).isEquals();
    }

    public int hashCode() {
        // A null nameSpec hashes to 17*37 = 629.
        return new HashCodeBuilder().append(nameSpec).toHashCode();
    }

}
