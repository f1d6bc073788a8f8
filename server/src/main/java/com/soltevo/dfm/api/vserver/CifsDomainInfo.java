/*
 * Holds a vserver's two CIFS domain names, the DNS form and the other form, as a mutable value
 * object. The annotations on the setters map each field to its element of the "cifs-domain-info"
 * typedef. Equality and hashing both use the same two fields.
 */
package com.soltevo.dfm.api.vserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("cifs-domain-info")
public class CifsDomainInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cifsDnsDomainName;
    private String cifsDomainName;

    @Element("cifs-dns-domain-name")
    @Type("string")
    public void setCifsDnsDomainName(String cifsDnsDomainName) {
        this.cifsDnsDomainName = cifsDnsDomainName;
    }

    public String getCifsDnsDomainName() {
        return cifsDnsDomainName;
    }

    /**
     * Changes this instance and returns it rather than a copy, so calls can be chained, as in new
     * CifsDomainInfo().withCifsDomainName(a).withCifsDnsDomainName(b).
     */
    public CifsDomainInfo withCifsDnsDomainName(String cifsDnsDomainName) {
        this.cifsDnsDomainName = cifsDnsDomainName;
        return this;
    }

    @Element("cifs-domain-name")
    @Type("string")
    public void setCifsDomainName(String cifsDomainName) {
        this.cifsDomainName = cifsDomainName;
    }

    public String getCifsDomainName() {
        return cifsDomainName;
    }

    public CifsDomainInfo withCifsDomainName(String cifsDomainName) {
        this.cifsDomainName = cifsDomainName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsDomainInfo)) {
            return false;
        }
        CifsDomainInfo rhs = (CifsDomainInfo) obj;
        // EqualsBuilder compares the fields null-safely, so two instances whose fields are both
        // null are equal.
        return new EqualsBuilder()
            .append(cifsDnsDomainName, rhs.cifsDnsDomainName)
            .append(cifsDomainName, rhs.cifsDomainName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals, so equal objects hash alike; changing a field after
        // the object is placed in a hashed collection moves its bucket.
        return new HashCodeBuilder()
            .append(cifsDnsDomainName)
            .append(cifsDomainName)
            .toHashCode();
    }

}
