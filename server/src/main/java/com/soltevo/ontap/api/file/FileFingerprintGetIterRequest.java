/*
 * Request bean for file-fingerprint-get-iter, typed through GetIterAPIRequest to
 * FileFingerprintGetIterResponse, with FingerprintStatusInfo as its record type. It carries four
 * optional inputs: desired-attributes and query, both FingerprintStatusInfo, plus max-records and
 * tag. Every with-method writes the same field as its setter and returns this. equals and hashCode
 * cover all four fields in one fixed order.
 */
package com.soltevo.ontap.api.file;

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

@Api("file-fingerprint-get-iter")
@Family({ "ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
  })
public class FileFingerprintGetIterRequest implements GetIterAPIRequest<FileFingerprintGetIterResponse,FingerprintStatusInfo>,Serializable
{


    private static final long serialVersionUID = 1L;

    // Shares the FingerprintStatusInfo type with query and with the records in the response's
    // attributes-list.
    private FingerprintStatusInfo desiredAttributes;
    private Integer maxRecords;
    private FingerprintStatusInfo query;
    private String tag;


    // All three desiredAttributes methods, like the three query methods, are declared by the
    // interface. Their signatures cannot change without changing it.
    @Override
    @Input("desired-attributes")
    @Type("fingerprint-status-info")
    @Optional
    public void setDesiredAttributes( FingerprintStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public FingerprintStatusInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public FileFingerprintGetIterRequest withDesiredAttributes( FingerprintStatusInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }


    // The declared range starts at 1, so zero lies outside it. Only withMaxRecords carries
    // @Override, so setMaxRecords and getMaxRecords belong to this class alone.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords( Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public FileFingerprintGetIterRequest withMaxRecords( Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }


    // The query is a FingerprintStatusInfo, the same type as desiredAttributes and the response
    // records. Null means no query was given.
    @Override
    @Input("query")
    @Type("fingerprint-status-info")
    @Optional
    public void setQuery( FingerprintStatusInfo query) {
        this.query = query;
    }
    @Override
    public FingerprintStatusInfo getQuery() {
        return this.query;
    }
    @Override
    public FileFingerprintGetIterRequest withQuery( FingerprintStatusInfo query) {
        this.query = query;
        return this;
    }


    // The tag is stored as given and nothing here parses or validates it. As with max-records,
    // only withTag is declared by the interface.
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag( String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public FileFingerprintGetIterRequest withTag( String tag) {
        this.tag = tag;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof FileFingerprintGetIterRequest)) return false;
        FileFingerprintGetIterRequest ao = (FileFingerprintGetIterRequest)obj;
        // All four fields take part and are compared null-safely. Nested FingerprintStatusInfo
        // values use their own equals.
        return new EqualsBuilder().append(this.desiredAttributes, ao.desiredAttributes)
	  .append(this.maxRecords, ao.maxRecords)
	  .append(this.query, ao.query)
	  .append(this.tag, ao.tag)
	  .isEquals();
    }
    @Override
    public int hashCode() {
        // With every field null the hash is 17 multiplied by 37 four times: 17*37^4 = 31860737.
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
    }
}
