/*
 * Wraps a single string, portname-alias, as the portname-alias-name typedef, with a setter, a
 * getter and a with-method that returns this for chaining. equals and hashCode depend on that
 * string alone, so two wrappers holding equal strings, or both holding null, are equal and hash
 * alike.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("portname-alias-name")
public class PortnameAliasName implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Stays null until set, and no format or length check is applied.
     */
    private String portnameAlias;

    @Element("portname-alias")
    @Type("string")
    public void setPortnameAlias(String portnameAlias) {
        this.portnameAlias = portnameAlias;
    }

    public String getPortnameAlias() {
        return portnameAlias;
    }

    public PortnameAliasName withPortnameAlias(String portnameAlias) {
        this.portnameAlias = portnameAlias;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PortnameAliasName)) {
            return false;
        }
        PortnameAliasName rhs = (PortnameAliasName) obj;
        // Compared with equals, so distinct String objects with the same characters match.
        return new EqualsBuilder()
            .append(portnameAlias, rhs.portnameAlias)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(portnameAlias)
            .toHashCode();
    }

}
