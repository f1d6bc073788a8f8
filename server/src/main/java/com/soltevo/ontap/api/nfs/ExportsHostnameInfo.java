/*
 * Holds one host entry typed "exports-hostname-info": a name string and two Boolean flags, all
 * three marked @Optional, each with a setter, a getter and a chaining with-method. ExportsRuleInfo
 * keeps lists of these entries, and its equals and hashCode reach into these fields through List
 * comparison.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("exports-hostname-info")
public class ExportsHostnameInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All three fields are boxed and start null; equals treats null and false as different, so an
     * unset flag does not match an explicit false.
     */
    private Boolean allHosts;

    private String name;

    private Boolean negate;

    @Element("all-hosts")
    @Type("boolean")
    @Optional
    public void setAllHosts(Boolean allHosts) {
        this.allHosts = allHosts;
    }

    public Boolean isAllHosts() {
        return allHosts;
    }

    public ExportsHostnameInfo withAllHosts(Boolean allHosts) {
        this.allHosts = allHosts;
        return this;
    }

    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ExportsHostnameInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Element("negate")
    @Type("boolean")
    @Optional
    public void setNegate(Boolean negate) {
        this.negate = negate;
    }

    public Boolean isNegate() {
        return negate;
    }

    public ExportsHostnameInfo withNegate(Boolean negate) {
        this.negate = negate;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExportsHostnameInfo)) {
            return false;
        }
        ExportsHostnameInfo that = (ExportsHostnameInfo)obj;
        return new EqualsBuilder().append(this.allHosts, that.allHosts)
            .append(this.name, that.name)
            .append(this.negate, that.negate)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals, so entries that are equal hash alike.
        return new HashCodeBuilder().append(this.allHosts)
            .append(this.name)
            .append(this.negate)
            .toHashCode();
    }
}
