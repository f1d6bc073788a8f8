/*
 * Carries the inputs of the ems-event-notification-destination-create call. These are a required
 * destination name, plus optional targets (email address, syslog server, REST API URL), an
 * optional certificate authority and serial, and a flag asking for the created record back. Its
 * reply type is EmsEventNotificationDestinationCreateResponse, whose optional result holds that
 * record. Each field has an annotated setter, a getter, and a with- method that sets it and
 * returns this. Nothing in the class checks the values; the annotations only describe them. Equals
 * and hashCode cover all seven fields in the same order.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Creates an EMS notification destination.</p>
 */
@Api("ems-event-notification-destination-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EDUPLICATEENTRY", 
    "EINTERNALERROR", 
    "E_EMS_CERT_INFO_INCOMPLETE", 
    "E_EMS_CLIENT_CERT_DOES_NOT_EXIST", 
    "E_EMS_CLIENT_KEY_DOES_NOT_EXIST", 
    "E_EMS_CLUSTER_NOT_CAPABLE", 
    "E_EMS_EMPTY_FILTERNAME", 
    "E_EMS_FILTERNAME_HAS_SPACES", 
    "E_EMS_FILTERNAME_SYNTAX_ERROR", 
    "E_EMS_HTTP_WITH_CERT", 
    "E_EMS_INVALID_SYSLOG_DEST", 
    "E_EMS_MAX_DESTINATION_LIMIT_EXCEEDED"
})
public class EmsEventNotificationDestinationCreateRequest implements APIRequest<EmsEventNotificationDestinationCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // All seven fields are null until set. Name is the only input whose setter has no Optional
    // annotation.
    private String certificateAuthority;
    private String certificateSerial;
    private String email;
    private String name;
    private String restApiUrl;
    private Boolean returnRecord;
    private String syslog;

    /**
     * Can be 1 to 256 characters long.
     * <p>Range: [1..256]</p>
     */
    @Input("certificate-authority")
    @Type("string")
    @Optional
    @Range(min="1", max="256")
    public void setCertificateAuthority(String certificateAuthority) {
        // The 1 to 256 length is recorded by the annotation only. This assignment stores any
        // string, including an empty one or null.
        this.certificateAuthority = certificateAuthority;
    }
    public String getCertificateAuthority() {
        return this.certificateAuthority;
    }
    // Sets the field and returns this same request, so with- calls chain, for example new
    // EmsEventNotificationDestinationCreateRequest().withName(n).withEmail(e).
    public EmsEventNotificationDestinationCreateRequest withCertificateAuthority(String certificateAuthority) {
        this.certificateAuthority = certificateAuthority;
        return this;
    }

    /**
     * Can be 1 to 40 characters long.
     * <p>Range: [1..40]</p>
     */
    @Input("certificate-serial")
    @Type("string")
    @Optional
    @Range(min="1", max="40")
    public void setCertificateSerial(String certificateSerial) {
        // As with the authority, the 1 to 40 length is not enforced here; a 41-character serial is
        // stored as given.
        this.certificateSerial = certificateSerial;
    }
    public String getCertificateSerial() {
        return this.certificateSerial;
    }
    public EmsEventNotificationDestinationCreateRequest withCertificateSerial(String certificateSerial) {
        this.certificateSerial = certificateSerial;
        return this;
    }

    /**
     * Email address to which EMS notifications should be sent.
     */
    @Input("email")
    @Type("string")
    @Optional
    public void setEmail(String email) {
        // No address format is checked when the email is stored.
        this.email = email;
    }
    public String getEmail() {
        return this.email;
    }
    public EmsEventNotificationDestinationCreateRequest withEmail(String email) {
        this.email = email;
        return this;
    }

    /**
     * Name of destination
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Stored unchecked, so a null or empty name stays in the request as is.
        this.name = name;
    }
    public String getName() {
        return this.name;
    }
    public EmsEventNotificationDestinationCreateRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * URL to which REST API calls should be posted.
     */
    @Input("rest-api-url")
    @Type("string")
    @Optional
    public void setRestApiUrl(String restApiUrl) {
        // The URL is kept as a plain string; no parsing happens here.
        this.restApiUrl = restApiUrl;
    }
    public String getRestApiUrl() {
        return this.restApiUrl;
    }
    public EmsEventNotificationDestinationCreateRequest withRestApiUrl(String restApiUrl) {
        this.restApiUrl = restApiUrl;
        return this;
    }

    /**
     * If set to true, returns the EMS Notification Destination on successful creation.
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    // Three states are possible: true, false, or null when the caller never set the flag. This
    // getter returns null in that last case rather than false.
    public Boolean isReturnRecord() {
        return this.returnRecord;
    }
    public EmsEventNotificationDestinationCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Syslog server to which EMS notifications should be sent.
     */
    @Input("syslog")
    @Type("string")
    @Optional
    public void setSyslog(String syslog) {
        // Stored as given; the form of the syslog target is not examined here.
        this.syslog = syslog;
    }
    public String getSyslog() {
        return this.syslog;
    }
    public EmsEventNotificationDestinationCreateRequest withSyslog(String syslog) {
        this.syslog = syslog;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof EmsEventNotificationDestinationCreateRequest)) {
            return false;
        }

        EmsEventNotificationDestinationCreateRequest that = (EmsEventNotificationDestinationCreateRequest) obj;

        // Compares every field, so two requests that differ only in returnRecord are not equal.
        return new EqualsBuilder()
                .append(this.certificateAuthority, that.certificateAuthority)
                .append(this.certificateSerial, that.certificateSerial)
                .append(this.email, that.email)
                .append(this.name, that.name)
                .append(this.restApiUrl, that.restApiUrl)
                .append(this.returnRecord, that.returnRecord)
                .append(this.syslog, that.syslog)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The field order matches equals, so equal requests get equal hash codes.
        return new HashCodeBuilder()
                .append(this.certificateAuthority)
                .append(this.certificateSerial)
                .append(this.email)
                .append(this.name)
                .append(this.restApiUrl)
                .append(this.returnRecord)
                .append(this.syslog)
                .toHashCode();
    }
}
