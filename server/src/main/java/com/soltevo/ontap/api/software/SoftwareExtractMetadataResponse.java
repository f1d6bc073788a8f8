/*
 * Carries the output of software-extract-metadata: a list of name/value pairs bound by @Output and
 * @Type to the npm-metadata element as an array of npm-meta-elem-info. The list can be set through
 * the setter, through a list with-method, or through a varargs with-method that copies its
 * arguments into a new ArrayList. equals and hashCode use the list, so two responses match when
 * their lists hold equal pairs in the same order.
 */
package com.soltevo.ontap.api.software;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Represents the response for the API software-extract-metadata.
 */

@Api("software-extract-metadata")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPINOTIMPLEMENTED", "EINTERNALERROR", "ENPMERXMETA", "ENPMINVPLOC", "ENPMNOMETA", "EONTAPI_EAGAIN", "EONTAPI_EBUSY"})
public class SoftwareExtractMetadataResponse implements APIResponse<SoftwareExtractMetadataRequest>, Serializable { // - software-extract-metadata -

    private static final long serialVersionUID = 1L;

    // Holds whatever list the caller passed, not a copy; later changes to that list show through
    // the getter and alter equals and hashCode.
    private List<NpmMetaElemInfo> npmMetadata;

    public List<NpmMetaElemInfo> getNpmMetadata() {
        return this.npmMetadata;
    }

    @Output("npm-metadata")
    @Type("npm-meta-elem-info[]")
    public void setNpmMetadata(List<NpmMetaElemInfo> npmMetadata) {
        this.npmMetadata = npmMetadata;
    }

    public SoftwareExtractMetadataResponse withNpmMetadata(List<NpmMetaElemInfo> npmMetadata) {
        this.npmMetadata = npmMetadata;
        return this;
    }

    // Copying the Arrays.asList view into an ArrayList makes the field resizable and separate from
    // the array; calling with no arguments yields an empty list, not null.
    public SoftwareExtractMetadataResponse withNpmMetadata(NpmMetaElemInfo... npmMetadata) {
        this.npmMetadata = new ArrayList<>(Arrays.asList(npmMetadata));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SoftwareExtractMetadataResponse)) {
            return false;
        }
        SoftwareExtractMetadataResponse that = (SoftwareExtractMetadataResponse) obj;
        return new EqualsBuilder()
            .append(npmMetadata, that.npmMetadata)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(npmMetadata)
            .toHashCode();
    }

}
