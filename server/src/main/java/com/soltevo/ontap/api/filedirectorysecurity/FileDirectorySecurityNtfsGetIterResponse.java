/*
 * Holds one page of results from the file-directory-security-ntfs-get-iter call: the returned
 * records, a next-tag string and the record count. Each output has an annotated setter, a getter
 * and a with-method that sets the same field and returns this for chaining. equals and hashCode
 * both cover the three fields in one order.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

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

@Api("file-directory-security-ntfs-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class FileDirectorySecurityNtfsGetIterResponse implements GetIterAPIResponse<FileDirectorySecurityNtfsGetIterRequest, FileDirectorySecurityNtfs>, Serializable {

    private static final long serialVersionUID = 1L;

    // Records of this page. The List setter and the List with-method store the caller's list
    // itself, so later edits to that list show here.
    private List<FileDirectorySecurityNtfs> attributesList;
    
    @Output("attributes-list")
    @Type("file-directory-security-ntfs[]")
    @Optional
    public void setAttributesList(List<FileDirectorySecurityNtfs> attributesList) {
        this.attributesList = attributesList;
    }

    public List<FileDirectorySecurityNtfs> getAttributesList() {
        return this.attributesList;
    }

    public FileDirectorySecurityNtfsGetIterResponse withAttributesList(List<FileDirectorySecurityNtfs> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList because Arrays.asList alone gives a fixed-size
    // view. For example, withAttributesList(a, b) yields a growable list of two, and no arguments
    // yield an empty list. A null array throws NullPointerException inside Arrays.asList.
    public FileDirectorySecurityNtfsGetIterResponse withAttributesList(FileDirectorySecurityNtfs... arrayOfFileDirectorySecurityNtfs) {
        this.attributesList = new ArrayList<FileDirectorySecurityNtfs>(Arrays.asList(arrayOfFileDirectorySecurityNtfs));
        return this;
    }

    private String nextTag;
    
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public FileDirectorySecurityNtfsGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Record count, declared between 0 and 100. Unlike the other two outputs it is not marked
    // @Optional. Held as an Integer, so it stays null until set.
    private Integer numRecords;
    
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public FileDirectorySecurityNtfsGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof FileDirectorySecurityNtfsGetIterResponse) == false) {
            return false;
        }
        FileDirectorySecurityNtfsGetIterResponse that = (FileDirectorySecurityNtfsGetIterResponse) obj;
        // Lists are compared through List.equals, so the same records in a different order make
        // two responses unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                                  .append(this.nextTag, that.nextTag)
                                  .append(this.numRecords, that.numRecords)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Same field order as equals, keeping equal responses on equal hashes.
        return new HashCodeBuilder().append(attributesList)
                                    .append(nextTag)
                                    .append(numRecords)
                                    .toHashCode();
    }

}
