/*
 * Carries the input of software-async-transfer-package: a required HTTP URL and an optional
 * destination file name, each tied by @Input and @Type to its element name. Fields are filled by
 * setters or by chained with-methods that return this, and read by getters. equals and hashCode
 * use both fields, so two requests match only when URL and file name both match, nulls included.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the request for the API software-async-transfer-package.
 */
@Api("software-async-transfer-package")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "ENPMNOPKG", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareAsyncTransferPackageRequest implements APIRequest<SoftwareAsyncTransferPackageResponse>, Serializable { // - software-async-transfer-package -

    private static final long serialVersionUID = 1L;

    // Marked @Optional; stays null when the caller gives no name.
    private String destinationFileName;

    public String getDestinationFileName() {
        return this.destinationFileName;
    }

    @Input("destination-file-name")
    @Type("string")
    @Optional
    public void setDestinationFileName(String destinationFileName) {
        this.destinationFileName = destinationFileName;
    }

    public SoftwareAsyncTransferPackageRequest withDestinationFileName(String destinationFileName) {
        this.destinationFileName = destinationFileName;
        return this;
    }

    // Not marked @Optional; stored as given, with no check on its form or scheme.
    private String httpUrl;

    public String getHttpUrl() {
        return this.httpUrl;
    }

    @Input("http-url")
    @Type("string")
    public void setHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
    }

    // Returns this, so e.g. new
    // SoftwareAsyncTransferPackageRequest().withHttpUrl(u).withDestinationFileName(f) fills both
    // fields on one object.
    public SoftwareAsyncTransferPackageRequest withHttpUrl(String httpUrl) {
        this.httpUrl = httpUrl;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SoftwareAsyncTransferPackageRequest)) {
            return false;
        }
        SoftwareAsyncTransferPackageRequest that = (SoftwareAsyncTransferPackageRequest) obj;
        // EqualsBuilder treats two nulls as equal, so two empty requests compare equal and also
        // share a hash code.
        return new EqualsBuilder()
            .append(destinationFileName, that.destinationFileName)
            .append(httpUrl, that.httpUrl)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(destinationFileName)
            .append(httpUrl)
            .toHashCode();
    }

}
