package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-invoke-core-upload")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "E_ASUP_CHECK_INVALID_GENERIC_URI_SCHEME",
    "E_ASUP_COLLECTION_DISABLED",
    "E_ASUP_TRIGGER_DISABLED",
    "E_ASUP_TRIGGER_THROTTLED"
})
public class AutosupportInvokeCoreUploadRequest
implements APIRequest<AutosupportInvokeCoreUploadResponse>, Serializable {
    /**
     * Default constructor
     */
    public AutosupportInvokeCoreUploadRequest() {
    }
    /* Serializable data members */
    private static final long serialVersionUID = 1L;
    private String caseNumber;
    private String coreFilename;
    // Boolean rather than boolean, so there are three states: true, false, and null for not sent.
    private Boolean force;
    private String message;
    private String nodeName;
    private String uri;
    /**
     * This is the case number which will be updated with the core upload.
     * Only use this parameter when explicitly requested by a customer service agent.
     */
    @Input("case-number")
    @Type("string")
    @Optional
    public void setCaseNumber(String caseNumber) {
        // Optional input; null leaves it out. Because the String is stored as given, an empty
        // string is kept distinct from null.
        this.caseNumber = caseNumber;
    }
    public String getCaseNumber() {
        return caseNumber;
    }
    /**
     * This is the case number which will be updated with the core upload.
     * Only use this parameter when explicitly requested by a customer service agent.
     */
    public AutosupportInvokeCoreUploadRequest withCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
        return this;
    }
    /**
     * The name of the core file to transmit.
     */
    @Input("core-filename")
    @Type("string")
    public void setCoreFilename(String coreFilename) {
        // Required input with no @Optional, yet the setter does not reject null.
        this.coreFilename = coreFilename;
    }
    public String getCoreFilename() {
        return coreFilename;
    }
    /**
     * The name of the core file to transmit.
     */
    public AutosupportInvokeCoreUploadRequest withCoreFilename(String coreFilename) {
        this.coreFilename = coreFilename;
        return this;
    }
    /**
     * Specifies that the core upload should be done even when
     * AutoSupport messages are normally not sent. This is
     * sensitive to the ""autosupport.doit"" RDB setting.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        // The getter for this field is isForce rather than getForce, and it can return null.
        this.force = force;
    }
    // Returns the wrapper, so unboxing it straight into a boolean throws NullPointerException when
    // the value was never set.
    public Boolean isForce() {
        return force;
    }
    /**
     * Specifies that the core upload should be done even when
     * AutoSupport messages are normally not sent. This is
     * sensitive to the ""autosupport.doit"" RDB setting.
     */
    public AutosupportInvokeCoreUploadRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }
    /**
     * This is an optional message that can be sent in with an
     * AutoSupport message to be displayed by your AutoSupport
     * service handler.
     */
    @Input("message")
    @Type("string")
    @Optional
    public void setMessage(String message) {
        this.message = message;
    }
    public String getMessage() {
        return message;
    }
    /**
     * This is an optional message that can be sent in with an
     * AutoSupport message to be displayed by your AutoSupport
     * service handler.
     */
    public AutosupportInvokeCoreUploadRequest withMessage(String message) {
        this.message = message;
        return this;
    }
    /**
     * The name of the node hosting an AutoSupport collection
     * destination.
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        // Required input, like coreFilename; no check is made here.
        this.nodeName = nodeName;
    }
    public String getNodeName() {
        return nodeName;
    }
    /**
     * The name of the node hosting an AutoSupport collection
     * destination.
     */
    public AutosupportInvokeCoreUploadRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }
    /**
     * The destination URI for HTTP, HTTPS or SMTP delivery. All
     * configured URIs will be tried for HTTP/HTTPS and all
     * configured mailhosts will be tried for SMTP, unless you
     * explicitly override this parameter. If this parameter is
     * specified, delivery will be limited to that URI. This is an
     * advanced option and generally should not be specified unless
     * requested by a customer service agent.
     */
    @Input("uri")
    @Type("string")
    @Optional
    public void setUri(String uri) {
        // When set, this restricts delivery to this single URI instead of trying every configured
        // URI or mailhost.
        this.uri = uri;
    }
    public String getUri() {
        return uri;
    }
    /**
     * The destination URI for HTTP, HTTPS or SMTP delivery. All
     * configured URIs will be tried for HTTP/HTTPS and all
     * configured mailhosts will be tried for SMTP, unless you
     * explicitly override this parameter. If this parameter is
     * specified, delivery will be limited to that URI. This is an
     * advanced option and generally should not be specified unless
     * requested by a customer service agent.
     */
    public AutosupportInvokeCoreUploadRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }
    // Compares all six fields, null-safe. Any field that is added must also be added here and in
    // hashCode.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportInvokeCoreUploadRequest)) {
            return false;
        }
        AutosupportInvokeCoreUploadRequest that = (AutosupportInvokeCoreUploadRequest)obj;
        return new EqualsBuilder()
            .append(this.caseNumber, that.caseNumber)
            .append(this.coreFilename, that.coreFilename)
            .append(this.force, that.force)
            .append(this.message, that.message)
            .append(this.nodeName, that.nodeName)
            .append(this.uri, that.uri)
            .isEquals();
    }
    // Uses the same fields in the same order as equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.caseNumber)
            .append(this.coreFilename)
            .append(this.force)
            .append(this.message)
            .append(this.nodeName)
            .append(this.uri)
            .toHashCode();
    }
}
