/*
 * Holds the inputs of an "invoke-api" call as a mutable bean, paired with InvokeApiResponse
 * through the APIRequest type parameter. Each of the seven fields has a setter whose @Input and
 * @Type annotations give its key and type, a plain getter, and a with- method that sets the same
 * field and returns this so calls can be chained. Only timeout, useSsl and vfiler have setters
 * marked @Optional. equals and hashCode both cover all seven fields, so two requests built from
 * the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("invoke-api")
@Status(StatusEnum.UNSUPPORTED)
@Family({"ontap-c","vfiler"})
public class InvokeApiRequest implements APIRequest<InvokeApiResponse>,Serializable {
        // Fixed serial version; changing it stops previously serialized instances from
        // deserializing.
        private static final long serialVersionUID = 1L;
        private String apiName;
        private String host;
        private String password;
        // Boxed, so null (no value given) stays distinct from a timeout of 0.
        private Long timeout;
        // Boxed, so this has three states: true, false and null; unboxing a null result of
        // isUseSsl into a boolean throws NullPointerException.
        private Boolean useSsl;
        private String username;
        private String vfiler;
        @Input("api-name")
    @Type("string")
    public void setApiName(String apiName){
        this.apiName = apiName;
    }
    public String getApiName(){
        return apiName;
    }
    public InvokeApiRequest withApiName(String apiName){
        this.apiName = apiName;
        return this;
    }
    @Input("host")
    @Type("string")
    public void setHost(String host){
        this.host = host;
    }
    public String getHost(){
        return host;
    }
    public InvokeApiRequest withHost(String host){
        this.host = host;
        return this;
    }
    @Input("password")
    @Type("string")
    public void setPassword(String password){
        this.password = password;
    }
    public String getPassword(){
        return password;
    }
    public InvokeApiRequest withPassword(String password){
        this.password = password;
        return this;
    }
    @Input("timeout")
    @Type("integer")
    @Optional
    public void setTimeout(Long timeout){
        this.timeout = timeout;
    }
    public Long getTimeout(){
        return timeout;
    }
    public InvokeApiRequest withTimeout(Long timeout){
        this.timeout = timeout;
        return this;
    }
    // This key has capital letters, unlike the other keys in this class, so keep its case as
    // written.
    @Input("use-SSL")
    @Type("boolean")
    @Optional
    public void setUseSsl(Boolean useSsl){
        this.useSsl = useSsl;
    }
    public Boolean isUseSsl(){
        return useSsl;
    }
    public InvokeApiRequest withUseSsl(Boolean useSsl){
        this.useSsl = useSsl;
        return this;
    }
    @Input("username")
    @Type("string")
    public void setUsername(String username){
        this.username = username;
    }
    public String getUsername(){
        return username;
    }
    public InvokeApiRequest withUsername(String username){
        this.username = username;
        return this;
    }
    @Input("vfiler")
    @Type("string")
    @Optional
    public void setVfiler(String vfiler){
        this.vfiler = vfiler;
    }
    public String getVfiler(){
        return vfiler;
    }
    public InvokeApiRequest withVfiler(String vfiler){
        this.vfiler = vfiler;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        // A same-instance check returns true without building the field comparison.
        if(obj == this){
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a separate null
        // check.
        if (!(obj instanceof InvokeApiRequest)) {
            return false;
        }
        InvokeApiRequest that = (InvokeApiRequest)obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so every one
        // of the seven fields must match for the result to be true.
        return new EqualsBuilder()
            .append(this.apiName, that.apiName)
            .append(this.host, that.host)
            .append(this.password, that.password)
            .append(this.timeout, that.timeout)
            .append(this.useSsl, that.useSsl)
            .append(this.username, that.username)
            .append(this.vfiler, that.vfiler)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals so that equal requests get equal
        // hash codes; a field added to one method must also be added to the other.
        return new HashCodeBuilder()
            .append(this.apiName)
            .append(this.host)
            .append(this.password)
            .append(this.timeout)
            .append(this.useSsl)
            .append(this.username)
            .append(this.vfiler)
            .toHashCode();
    }
}
