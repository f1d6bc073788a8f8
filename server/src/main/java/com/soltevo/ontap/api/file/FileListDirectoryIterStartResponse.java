package com.soltevo.ontap.api.file;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Starts the process of listing file and directory names. Continue the listing with file-list-directory-iter-next and call file-list-directory-iter-end when done, using the returned tag.
 * 
 * @see com.soltevo.ontap.api.file.FileListDirectoryIterStartRequest
 */
@Api("file-list-directory-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EVOLUMEBUSY", "EVOLUMEQUIESCED"})
public class FileListDirectoryIterStartResponse implements IterStartAPIResponse<FileListDirectoryIterStartRequest>, Serializable {
    // Bumping this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = 1L;
    // Boxed, so the count is null until the response is populated.
    private Integer records;
    private String tag;

    /**
     * Set the value of Records.
     * @param records: - Number of records collected for the "tag".
     */
    @Output("records")
    @Type("integer")
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Get the value of Records.
     * @return - Number of records collected for the "tag".
     */
    public Integer getRecords() {
        return records;
    }
    
    /**
     * Set the value of Records.
     * @param records: - Number of records collected for the "tag".
     */
    public FileListDirectoryIterStartResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    /**
     * Set the value of Tag.
     * @param tag: - The tag is used by the next-iter and end-iter APIs.
     */
    @Output("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Get the value of Tag.
     * @return - The tag is used by the next-iter and end-iter APIs.
     */
    public String getTag() {
        return tag;
    }
    
    /**
     * Set the value of Tag.
     * @param tag: - The tag is used by the next-iter and end-iter APIs.
     */
    public FileListDirectoryIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }
    
    // Both records and tag take part, so responses with the same tag but different counts are not
    // equal.
    @Override
    public boolean equals(final Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof FileListDirectoryIterStartResponse)) {
            return false;
        }
        final FileListDirectoryIterStartResponse that = (FileListDirectoryIterStartResponse) obj;
        return new EqualsBuilder().append(this.records, that.records).
            append(this.tag, that.tag).isEquals();
    }

    // Uses the same fields as equals, keeping the equals and hashCode contract.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.records).
            append(this.tag).toHashCode();
    }

    // Builds the follow-up request from the tag held now; if the tag is null, the next request
    // carries a null tag as well.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new FileListDirectoryIterNextRequest().withTag(tag);
    }

    // The end request reuses the same tag, so the tag must not be changed between next and end
    // calls of one listing.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new FileListDirectoryIterEndRequest().withTag(tag);
    }
}
