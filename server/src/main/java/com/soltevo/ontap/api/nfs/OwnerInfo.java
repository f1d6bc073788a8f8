/*
 * Holds a client host and a client host pid for the "owner-info" typedef as a serializable value
 * object, with each setter carrying its element name and declared type in annotations. Values come
 * in through the plain setters or the chaining with* methods, which change this instance and
 * return it. equals and hashCode compare the two strings, so instances can be matched or used as
 * keys.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("owner-info")
public class OwnerInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String clientHost;

    @Element("client-host")
    @Type("string")
    public void setClientHost(String clientHost) {
        this.clientHost = clientHost;
    }

    public String getClientHost() {
        return this.clientHost;
    }

    /**
     * Changes this instance rather than making a copy, so a chain of with* calls builds up one
     * object.
     */
    public OwnerInfo withClientHost(String clientHost) {
        this.clientHost = clientHost;
        return this;
    }

    private String clientHostPid;

    @Element("client-host-pid")
    @Type("string")
    public void setClientHostPid(String clientHostPid) {
        this.clientHostPid = clientHostPid;
    }

    public String getClientHostPid() {
        return this.clientHostPid;
    }

    public OwnerInfo withClientHostPid(String clientHostPid) {
        this.clientHostPid = clientHostPid;
        return this;
    }

    @Override  
    public boolean equals(Object obj) {  
        if (obj == this) return true;
        if (!(obj instanceof OwnerInfo)) return false;

        OwnerInfo that = (OwnerInfo) obj;
        return new EqualsBuilder()
            .append(this.clientHost, that.clientHost)
            .append(this.clientHostPid, that.clientHostPid)
            .isEquals();
    }  

    @Override  
    public int hashCode() {  
        // Hashes the same two fields that equals compares, so equal instances always get equal
        // hashes.
        return new HashCodeBuilder()
            .append(this.clientHost)
            .append(this.clientHostPid)
            .toHashCode();
    }  
}
