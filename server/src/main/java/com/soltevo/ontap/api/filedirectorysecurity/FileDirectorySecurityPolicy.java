/*
 * Describes a file-directory security policy by name and vserver, with a setter, getter and
 * chainable with-method for each of its two optional fields. The get-iter request uses this type
 * both as its query and as its desired-attributes value, and the get-iter response returns a list
 * of it. Its equals and hashCode therefore also decide equality for those objects.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-directory-security-policy")
public class FileDirectorySecurityPolicy implements Serializable {

    private static final long serialVersionUID = 1L;

    private String policyName;
    private String vserver;

    @Element("policy-name")
    @Type("fsecurity-policy-name")
    @Optional
    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public String getPolicyName() {
        return policyName;
    }

    public FileDirectorySecurityPolicy withPolicyName(String policyName) {
        this.policyName = policyName;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public FileDirectorySecurityPolicy withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FileDirectorySecurityPolicy)) {
            return false;
        }
        FileDirectorySecurityPolicy that = (FileDirectorySecurityPolicy) obj;
        // The policy name is compared first, then the vserver. Two policies with the same name on
        // different vservers are unequal.
        return new EqualsBuilder()
            .append(this.policyName,
                    that.policyName)
            .append(this.vserver,
                    that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.policyName)
            .append(this.vserver)
            .toHashCode();
    }

}
