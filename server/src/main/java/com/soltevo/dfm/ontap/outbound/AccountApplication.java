/*
 * Holds one application entry of a JSON account record: the application name and its list of
 * authentication method names, with any other JSON fields skipped.
 */
package com.soltevo.dfm.ontap.outbound;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountApplication implements Serializable{
    private String application;
    private List<String> authenticationMethods;

    public String getApplication() {
        return application;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    /**
     * The underscored accessor names make Jackson bind this list to the JSON property
     * authentication_methods rather than to the field's camel-case name.
     */
    public List<String> getAuthentication_methods() {
        return authenticationMethods;
    }

    public void setAuthentication_methods(List<String> authenticationMethods) {
        this.authenticationMethods = authenticationMethods;
    }

    @Override
    public String toString() {
        return "AccountApplication [application=" + application + ", authenticationMethods=" + authenticationMethods
                + "]";
    }
}
