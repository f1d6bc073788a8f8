/*
 * Holds one page of DACL entries returned by a get-iter call, together with the paging tag and the
 * record count. Each of the three fields has an @Output-marked setter, a getter and a chaining
 * with method. The caller reads nextTag and sends it back as the tag of the next request, stopping
 * when it is absent. numRecords is set separately from attributesList; nothing here derives one
 * from the other. equals and hashCode cover all three fields in the same order.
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

/*
 * Retrieves the entries of the DACL (discretionary access control list) of NTFS
 * security descriptors. A DACL object represents an access control entry (ACE)
 * in a DACL.
 *
 */
@Api("file-directory-security-ntfs-dacl-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityNtfsDaclGetIterResponse
        implements GetIterAPIResponse<FileDirectorySecurityNtfsDaclGetIterRequest, FileDirectorySecurityNtfsDacl>, Serializable {

    private static final long serialVersionUID = 1L;

    /*
     * The DACL entries returned by this call.
     */
    private List<FileDirectorySecurityNtfsDacl> attributesList;

    @Output("attributes-list")
    @Type("file-directory-security-ntfs-dacl[]")
    @Optional
    public void setAttributesList(List<FileDirectorySecurityNtfsDacl> attributesList) {
        // Keeps the given list object, not a copy, so changes made through the caller's reference
        // appear in this response and in its equals and hashCode.
        this.attributesList = attributesList;
    }

    public List<FileDirectorySecurityNtfsDacl> getAttributesList() {
        return attributesList;
    }

    public FileDirectorySecurityNtfsDaclGetIterResponse withAttributesList(List<FileDirectorySecurityNtfsDacl> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public FileDirectorySecurityNtfsDaclGetIterResponse withAttributesList(FileDirectorySecurityNtfsDacl ...attributesList) {
        // Wraps the entries in a new ArrayList in argument order. A call with no arguments gives
        // an empty list, which equals treats as different from a null list. A null array makes
        // Arrays.asList throw NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /*
     * The tag to be included in the next call to this API, to continue fetching
     * records. If it is not present, all matching records have been returned.
     */
    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored as given; null here means no further page by the field's own rule, and nothing
        // turns an empty string into null.
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public FileDirectorySecurityNtfsDaclGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /*
     * The number of records contained in this response.
     */
    private Integer numRecords;

    // Unlike the other two outputs, num-records has no @Optional marker.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Stores any Integer, including null or values past the declared 0 to 100 range; the bound
        // is only declared in the annotation.
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public FileDirectorySecurityNtfsDaclGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (! (obj instanceof FileDirectorySecurityNtfsDaclGetIterResponse)) {
            return false;
        }
        
        FileDirectorySecurityNtfsDaclGetIterResponse other = (FileDirectorySecurityNtfsDaclGetIterResponse) obj;
        // Lists are compared with List.equals, so the same entries in a different order make two
        // responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, other.attributesList)
            .append(this.nextTag, other.nextTag)
            .append(this.numRecords, other.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, in the same order, so equal responses give equal
        // hash codes.
        return new HashCodeBuilder()
            .append(attributesList)
            .append(nextTag)
            .append(numRecords)
            .toHashCode();
    }

}
