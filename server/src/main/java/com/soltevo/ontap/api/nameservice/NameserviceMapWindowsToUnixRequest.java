/*
 * Carries the Windows domain and user name inputs for the nameservice-map-windows-to-unix call,
 * and links them to the response type through the APIRequest type parameter. Each input is written
 * by its setter or by its chaining with method, which returns the same request, so new
 * NameserviceMapWindowsToUnixRequest().withDomain(d).withUser(u) builds a complete request.
 * Nothing ties the two inputs together, and either may be left null.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Resolves a Windows account name (domain and user) to a UNIX user name.
 */

@Api("nameservice-map-windows-to-unix")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EONTAPI_ENOENT")
public class NameserviceMapWindowsToUnixRequest implements APIRequest<NameserviceMapWindowsToUnixResponse>, Serializable {



    private static final long serialVersionUID = 1L;




    // Binds this setter to the domain input element as a string.
    @Input("domain")
    @Type("string")
    public void setDomain(String domain){
        this.domain = domain;
    }

    public String getDomain(){
        return this.domain;
    }

    public NameserviceMapWindowsToUnixRequest withDomain(String domain){
        this.domain = domain;
        return this;
    }
    private String domain;




    // Binds this setter to the user input element as a string.
    @Input("user")
    @Type("string")
    public void setUser(String user){
        this.user = user;
    }

    public String getUser(){
        return this.user;
    }

    public NameserviceMapWindowsToUnixRequest withUser(String user){
        this.user = user;
        return this;
    }
    private String user;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameserviceMapWindowsToUnixRequest)){
            return false;
        }
        final NameserviceMapWindowsToUnixRequest that = (NameserviceMapWindowsToUnixRequest)obj;
        // Both parts must match, so the same user under two different domains gives two unequal
        // requests.
        return new EqualsBuilder().append(domain, that.domain).append(user, that.user).isEquals();
    }
    @Override
    public int hashCode() {
        return  new HashCodeBuilder().append(domain).append(user).toHashCode();
    }
}
