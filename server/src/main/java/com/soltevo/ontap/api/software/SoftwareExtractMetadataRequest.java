/*
 * Carries the input of software-extract-metadata: a required package location and an optional
 * package name, each bound by @Input and @Type to its element. Its @Status is PUBLIC, not
 * UNSUPPORTED as on the async, transfer and delete calls, and its @Errno list adds codes for
 * missing arguments and metadata errors. Fields are set by setters or by chained with-methods
 * returning this, and equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the request for the API software-extract-metadata.
 */
@Api("software-extract-metadata")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPINOTIMPLEMENTED", "EINTERNALERROR", "ENPMERXMETA", "ENPMINVPLOC", "ENPMNOMETA", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareExtractMetadataRequest implements APIRequest<SoftwareExtractMetadataResponse>, Serializable { // - software-extract-metadata -

    private static final long serialVersionUID = 1L;

    // The only input here without @Optional; its setter also carries @Internable alongside @Input
    // and @Type.
    private String packageLocation;

    public String getPackageLocation() {
        return this.packageLocation;
    }

    @Input("package-location")
    @Type("string")
    @Internable
    public void setPackageLocation(String packageLocation) {
        this.packageLocation = packageLocation;
    }

    public SoftwareExtractMetadataRequest withPackageLocation(String packageLocation) {
        this.packageLocation = packageLocation;
        return this;
    }

    // Marked @Optional, so it stays null when not given.
    private String packageName;

    public String getPackageName() {
        return this.packageName;
    }

    @Input("package-name")
    @Type("string")
    @Optional
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public SoftwareExtractMetadataRequest withPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SoftwareExtractMetadataRequest)) {
            return false;
        }
        SoftwareExtractMetadataRequest that = (SoftwareExtractMetadataRequest) obj;
        // Compares location first, then name, each by equals with null equal to null; e.g. the
        // same location with one name null and the other set gives unequal requests.
        return new EqualsBuilder()
            .append(packageLocation, that.packageLocation)
            .append(packageName, that.packageName)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(packageLocation)
            .append(packageName)
            .toHashCode();
    }

}
