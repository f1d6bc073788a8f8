/*
 * Response bean for file-fingerprint-get-iter, typed through GetIterAPIResponse back to
 * FileFingerprintGetIterRequest with FingerprintStatusInfo records. It holds an optional
 * attributes-list of records, an optional next-tag string and a num-records count. Each field has
 * an annotated setter and a chaining with-method. attributes-list has two with-methods: one stores
 * a given List and one builds a new list from varargs. equals and hashCode compare all three
 * fields in order.
 */
package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-fingerprint-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", 
  "EONTAPI_EINVAL",
  "EONTAPI_EIO",
  "EONTAPI_ENOENT",
  "EONTAPI_EOFFLINE"
  })
public class FileFingerprintGetIterResponse implements GetIterAPIResponse<FileFingerprintGetIterRequest,FingerprintStatusInfo>,Serializable
{


    private static final long serialVersionUID = 1L;

    // Null when the output was never set, so readers should not assume an empty list.
    private List<FingerprintStatusInfo> attributesList;
    private String nextTag;
    // The count has a declared range of 0 to 2^32-1 and is not marked Optional. Nothing here
    // checks that it matches the size of attributesList.
    private Integer numRecords;


    public FileFingerprintGetIterResponse() {
    }


    @Output("attributes-list")
    @Type("fingerprint-status-info[]")
    @Optional
    public void setAttributesList( List<FingerprintStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }
    public List<FingerprintStatusInfo> getAttributesList() {
        return this.attributesList;
    }
    // Stores the caller's list itself, so later changes the caller makes to that list show through
    // this response.
    public FileFingerprintGetIterResponse withAttributesList( List<FingerprintStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the arguments into a new ArrayList, so the result can grow and is detached from the
    // array. Calling it with no arguments gives an empty list rather than null, and passing two
    // records gives a two-element list.
    public FileFingerprintGetIterResponse withAttributesList( FingerprintStatusInfo... attributesList) {
        this.attributesList = new ArrayList<FingerprintStatusInfo>(Arrays.asList(attributesList));
        return this;
    }


    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag( String nextTag) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public FileFingerprintGetIterResponse withNextTag( String nextTag) {
        this.nextTag = nextTag;
        return this;
    }


    // The count is boxed, so it stays null until set. The Range annotation is not checked by the
    // setter or withNumRecords.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords( Integer numRecords) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public FileFingerprintGetIterResponse withNumRecords( Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof FileFingerprintGetIterResponse)) return false;
        FileFingerprintGetIterResponse ao = (FileFingerprintGetIterResponse)obj;
        // Lists are compared with List.equals, element by element in order. The same records in a
        // different order make two responses unequal.
        return new EqualsBuilder().append(this.attributesList, ao.attributesList)
	  .append(this.nextTag, ao.nextTag)
	  .append(this.numRecords, ao.numRecords)
	  .isEquals();
    }
    @Override
    public int hashCode() {
        // A null list, tag and count give 17*37^3 = 861101. A set list adds its List.hashCode,
        // which also depends on element order.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
    }
}
