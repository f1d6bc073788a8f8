/*
 * Holds the ndmp-password-info structure, which NdmpPasswordGenerateRequest nests under
 * desired-attributes. It has password, user-name and vserver-name strings, each tagged @Optional
 * as a string element. Each field follows the same setter, getter and chaining with pattern, and
 * equals and hashCode cover all three fields in the same order.
 */
package com.soltevo.ontap.api.ndmp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ndmp-password-info")
public class NdmpPasswordInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String password;
    private String userName;
    private String vserverName;

    @Element("password")
    @Type("string")
    @Optional
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    /**
     * The with methods change this instance and return it, so chained calls build one object; the
     * setters do the same but return nothing.
     */
    public NdmpPasswordInfo withPassword(String password) {
        this.password = password;
        return this;
    }

    @Element("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public NdmpPasswordInfo withUserName(String userName) {
        this.userName = userName;
        return this;
    }

    @Element("vserver-name")
    @Type("string")
    @Optional
    public void setVserverName(String vserverName) {
        this.vserverName = vserverName;
    }

    public String getVserverName() {
        return vserverName;
    }

    public NdmpPasswordInfo withVserverName(String vserverName) {
        this.vserverName = vserverName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof NdmpPasswordInfo)) return false;
        NdmpPasswordInfo that = (NdmpPasswordInfo) obj;
        // All three fields take part, so two infos that differ only in password are unequal, and a
        // null field matches only null.
        return new EqualsBuilder()
                .append(this.password, that.password)
                .append(this.userName, that.userName)
                .append(this.vserverName, that.vserverName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash changes whenever a field is set, so an instance must not be changed while it
        // serves as a key in a hash-based set or map.
        return new HashCodeBuilder()
                .append(this.password)
                .append(this.userName)
                .append(this.vserverName)
                .toHashCode();
    }
}
