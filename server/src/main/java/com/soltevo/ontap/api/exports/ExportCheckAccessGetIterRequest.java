/*
 * Describes the inputs of the export-check-access-get-iter call as a mutable, serializable bean,
 * with each field's wire name and type given by the @Input and @Type annotations on its setter.
 * Callers fill it through setters or chained with-methods, which modify this same object and
 * return it. The query and desired-attributes fields reuse ExportCheckInfo, which is also the
 * record type that ExportCheckAccessGetIterResponse returns in its attributes list. The request
 * and response classes name each other as type parameters.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("export-check-access-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportCheckAccessGetIterRequest implements GetIterAPIRequest<ExportCheckAccessGetIterResponse, ExportCheckInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    // accessType, authenticationMethod, clientIp, protocol and volume carry no @Optional, unlike
    // the other four inputs, yet nothing in this class rejects a null for them.
    private String accessType;
    private String authenticationMethod;
    private String clientIp;
    private ExportCheckInfo desiredAttributes;
    private Integer maxRecords;
    private String protocol;
    private ExportCheckInfo query;
    private String tag;
    private String volume;

    @Input("access-type")
    @Type("export-access-rights")
    public void setAccessType( String accessType ) {
        this.accessType = accessType;
    }
    public String getAccessType() {
        return this.accessType;
    }
    public ExportCheckAccessGetIterRequest withAccessType( String accessType ) {
        this.accessType = accessType;
        return this;
    }

    @Input("authentication-method")
    @Type("security-flavor")
    public void setAuthenticationMethod( String authenticationMethod ) {
        this.authenticationMethod = authenticationMethod;
    }
    public String getAuthenticationMethod() {
        return this.authenticationMethod;
    }
    public ExportCheckAccessGetIterRequest withAuthenticationMethod( String authenticationMethod ) {
        this.authenticationMethod = authenticationMethod;
        return this;
    }

    @Input("client-ip")
    @Type("ip-address")
    public void setClientIp( String clientIp ) {
        this.clientIp = clientIp;
    }
    public String getClientIp() {
        return this.clientIp;
    }
    public ExportCheckAccessGetIterRequest withClientIp( String clientIp ) {
        this.clientIp = clientIp;
        return this;
    }

    // This setter, its getter and its with-method all override GetIterAPIRequest, so their
    // signatures must stay in step with that interface.
    @Override
    @Input("desired-attributes")
    @Type("export-check-info")
    @Optional
    public void setDesiredAttributes( ExportCheckInfo desiredAttributes ) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public ExportCheckInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public ExportCheckAccessGetIterRequest withDesiredAttributes( ExportCheckInfo desiredAttributes ) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The setter does not check the declared range of 1 to 2^32-1; a zero, negative or null value
    // is stored as given.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords( Integer maxRecords ) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    // Unlike setMaxRecords and getMaxRecords, this with-method is an override of
    // GetIterAPIRequest, so its name and parameter must follow that interface.
    @Override
    public ExportCheckAccessGetIterRequest withMaxRecords( Integer maxRecords ) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Input("protocol")
    @Type("access-protocol")
    public void setProtocol( String protocol ) {
        this.protocol = protocol;
    }
    public String getProtocol() {
        return this.protocol;
    }
    public ExportCheckAccessGetIterRequest withProtocol( String protocol ) {
        this.protocol = protocol;
        return this;
    }

    // The setter keeps the given ExportCheckInfo by reference and does not copy it, so later
    // changes made through another holder also change this request.
    @Override
    @Input("query")
    @Type("export-check-info")
    @Optional
    public void setQuery( ExportCheckInfo query ) {
        this.query = query;
    }
    @Override
    public ExportCheckInfo getQuery() {
        return this.query;
    }
    @Override
    public ExportCheckAccessGetIterRequest withQuery( ExportCheckInfo query ) {
        this.query = query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag( String tag ) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    // This method overrides GetIterAPIRequest, but setTag and getTag do not. The tag accepts any
    // string, including null.
    @Override
    public ExportCheckAccessGetIterRequest withTag( String tag ) {
        this.tag = tag;
        return this;
    }

    @Input("volume")
    @Type("volume-name")
    public void setVolume( String volume ) {
        this.volume = volume;
    }
    public String getVolume() {
        return this.volume;
    }
    public ExportCheckAccessGetIterRequest withVolume( String volume ) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        if ( !(obj instanceof ExportCheckAccessGetIterRequest) ) { return false; }
        ExportCheckAccessGetIterRequest that = (ExportCheckAccessGetIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so the
        // nested ExportCheckInfo values are compared through their own field-by-field equals.
        return new EqualsBuilder()
            .append( this.accessType, that.accessType )
            .append( this.authenticationMethod, that.authenticationMethod )
            .append( this.clientIp, that.clientIp )
            .append( this.desiredAttributes, that.desiredAttributes )
            .append( this.maxRecords, that.maxRecords )
            .append( this.protocol, that.protocol )
            .append( this.query, that.query )
            .append( this.tag, that.tag )
            .append( this.volume, that.volume )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals. A new field must be added to both
        // methods, or equal objects can end up with different hashes.
        return new HashCodeBuilder()
            .append( this.accessType )
            .append( this.authenticationMethod )
            .append( this.clientIp )
            .append( this.desiredAttributes )
            .append( this.maxRecords )
            .append( this.protocol )
            .append( this.query )
            .append( this.tag )
            .append( this.volume )
            .toHashCode();
    }
}
