/*
 * Wraps a single security flavor string as the serializable "sec-flavor-info" value object, set
 * through an annotated setter or through the chaining withFlavor, which changes this instance and
 * returns it.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("sec-flavor-info")
public class SecFlavorInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String flavor;

    @Element("flavor")
    @Type("string")
    @Internable
    public void setFlavor(String flavor) {
        this.flavor = flavor;
    }

    public String getFlavor() {
        return this.flavor;
    }

    public SecFlavorInfo withFlavor(String flavor) {
        this.flavor = flavor;
        return this;
    }

    @Override  
    public boolean equals(Object obj) {  
        if (obj == this) return true;
        if (!(obj instanceof SecFlavorInfo)) return false;

        SecFlavorInfo that = (SecFlavorInfo) obj;
        // Equality and the hash rest on flavor alone, so two instances with the same string, or
        // both with null, are interchangeable in sets and make sec-flavor lists in
        // SecurityRuleInfo compare equal.
        return new EqualsBuilder()
            .append(this.flavor, that.flavor)
            .isEquals();
    }  

    @Override  
    public int hashCode() {  
        return new HashCodeBuilder()
            .append(this.flavor)
            .toHashCode();
    }  
}
