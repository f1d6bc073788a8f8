/*
 * Response bean for file-fingerprint-dump holding one output, attributes, a FingerprintInfo of the
 * same type as the request's desired-attributes. It can be filled through the annotated setter or
 * the chaining withAttributes. equals and hashCode depend on that one field.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-fingerprint-dump")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", 
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
  })
public class FileFingerprintDumpResponse implements APIResponse<FileFingerprintDumpRequest>,Serializable
{


    private static final long serialVersionUID = 1L;

    // Null until set. The setter carries no Optional marker, unlike the request's
    // desired-attributes.
    private FingerprintInfo attributes;


    public FileFingerprintDumpResponse() {
    }


    // The annotations tag this setter with the output name attributes and type fingerprint-info.
    // withAttributes writes the same field without them.
    @Output("attributes")
    @Type("fingerprint-info")
    public void setAttributes( FingerprintInfo attributes) {
        this.attributes = attributes;
    }
    public FingerprintInfo getAttributes() {
        return this.attributes;
    }
    public FileFingerprintDumpResponse withAttributes( FingerprintInfo attributes) {
        this.attributes = attributes;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof FileFingerprintDumpResponse)) return false;
        FileFingerprintDumpResponse ao = (FileFingerprintDumpResponse)obj;
        // Delegates to FingerprintInfo.equals when both values are non-null, and two null
        // attributes count as equal.
        return new EqualsBuilder().append(this.attributes, ao.attributes)
	  .isEquals();
    }
    @Override
    public int hashCode() {
        // An unset attributes field hashes to 17*37 = 629. A set one adds FingerprintInfo's own
        // hash to 629.
        return new HashCodeBuilder().append(this.attributes).toHashCode();
    }
}
