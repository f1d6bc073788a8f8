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

/**
* API Request object for 'file-usage-get'.
*
*/
@Api("file-usage-get")
@Family({ "ontap-c", "ontap-d", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR",
         "EINVALIDINPUTERROR",
         "EONTAPI_EAGAIN",
         "EONTAPI_EINVAL",
         "EONTAPI_ENOENT",
         "EVSERVERNOTFOUND" })
public class FileUsageGetRequest implements APIRequest<FileUsageGetResponse>, Serializable { 

    // Changing this value or the field set breaks deserialization of previously stored requests.
    private static final long serialVersionUID = 1L;

    // Both bounds are optional and null when unset; for example start-offset 4096 with length 8192
    // covers bytes 4096 to 12287.
    private Long length;
    private String path;
    private Long startOffset;


    /**
    * [Optional] The length of the file starting from
    * 'start-offset' inside which the uniquely used
    * bytes and the totally used bytes are returned.
    * The range for this element is [ 0 - 2^63-1 ].
    *
    */
    @Input("length")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setLength(Long n) { 
        // No range check happens here; a negative value is stored as given.
        this.length = n;
    }
    public Long getLength() {
        return this.length;
    }
    public FileUsageGetRequest withLength(Long n) { 
        this.length = n;    
        return this;
    }


    /**
    * The name of the file for 'file-usage-get',
    * relative to the volume and qtree super-directory (
    * for example, 'dir1/dir2/file1' not '/vol/vol0/dir1/dir2/file1').
    *
    */
    @Input("path")
    @Type("string")
    public void setPath(String s) { 
        this.path = s;
    }
    public String getPath() {
        return this.path;
    }
    public FileUsageGetRequest withPath(String s) { 
        this.path = s;    
        return this;
    }


    /**
    * [Optional] The offset of the file from where the API is to start
    * getting the uniquely used bytes
    * and the totally used bytes.
    * The range for this element is [ 0 - 2^63-1 ].
    *
    */
    @Input("start-offset")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setStartOffset(Long n) { 
        // No range check happens here; a negative value is stored as given.
        this.startOffset = n;
    }
    public Long getStartOffset() {
        return this.startOffset;
    }
    public FileUsageGetRequest withStartOffset(Long n) { 
        this.startOffset = n;    
        return this;
    }


    /**
    * Syntactic sugar.
    */
    public FileUsageGetRequest() { }


    // Compares length, path and start offset, so an unset bound differs from an explicit zero.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof FileUsageGetRequest))
            return false;

        FileUsageGetRequest rhs = (FileUsageGetRequest)obj;

        return new EqualsBuilder()
            .append(this.length, rhs.length)
            .append(this.path, rhs.path)
            .append(this.startOffset, rhs.startOffset)
            .isEquals();
    }

    // Hashes the same three fields as equals.
    @Override
    public int hashCode() { 
        return new HashCodeBuilder()
            .append(this.length)
            .append(this.path)
            .append(this.startOffset)
            .toHashCode();
    }
}
