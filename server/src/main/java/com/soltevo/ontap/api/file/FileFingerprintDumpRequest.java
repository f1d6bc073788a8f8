/*
 * Request bean for file-fingerprint-dump with two inputs: a session-id Long and an optional
 * desired-attributes FingerprintInfo. Each input has an annotated setter and a chaining
 * with-method that writes the same field. equals and hashCode walk desiredAttributes and then
 * sessionId, so both fields decide whether two requests match. The comparison also relies on
 * FingerprintInfo's own equals and hashCode.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-fingerprint-dump")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
  })
public class FileFingerprintDumpRequest implements APIRequest<FileFingerprintDumpResponse>,Serializable
{


    private static final long serialVersionUID = 1L;

    // Its setter is marked Optional and typed fingerprint-info, the same type
    // FileFingerprintDumpResponse carries as attributes. Null means none was given.
    private FingerprintInfo desiredAttributes;
    private Long sessionId;


    @Input("desired-attributes")
    @Type("fingerprint-info")
    @Optional
    public void setDesiredAttributes( FingerprintInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    public FingerprintInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    public FileFingerprintDumpRequest withDesiredAttributes( FingerprintInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // Unlike desiredAttributes, this input has no Optional marker. Its declared range of 0 to
    // 2^32-1 is not checked by the setter or the with-method.
    @Input("session-id")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setSessionId( Long sessionId) {
        this.sessionId = sessionId;
    }
    public Long getSessionId() {
        return this.sessionId;
    }
    public FileFingerprintDumpRequest withSessionId( Long sessionId) {
        this.sessionId = sessionId;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof FileFingerprintDumpRequest)) return false;
        FileFingerprintDumpRequest ao = (FileFingerprintDumpRequest)obj;
        // Nested FingerprintInfo values are compared with their own equals, and two nulls count as
        // equal.
        return new EqualsBuilder().append(this.desiredAttributes, ao.desiredAttributes)
	  .append(this.sessionId, ao.sessionId)
	  .isEquals();
    }
    @Override
    public int hashCode() {
        // With both fields null the hash is 17*37*37 = 23273. Once values are set, the order of
        // the appends changes the result, so it must stay aligned with equals.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.sessionId).toHashCode();
    }
}
