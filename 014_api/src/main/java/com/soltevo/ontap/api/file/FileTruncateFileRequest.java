/*
 * Holds the inputs of the 'file-truncate-file' call as a mutable bean: a volume-relative file path
 * and an optional target size. Each field can be set through a plain setter or through a
 * with-method that sets it and returns the same instance, so a request can be built in one chained
 * expression. The setter annotations label each value with its element name, type, optionality and
 * range. equals and hashCode use exactly these two fields, so requests with the same path and size
 * are interchangeable as map or set keys.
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

/**
* API Request object for 'file-truncate-file'.
*
*/
@Api("file-truncate-file")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIVSERVERMISSING",
         "EONTAPI_ENOENT",
         "EVOLUMEBUSY",
         "EVOLUMEQUIESCED",
         "EVSERVERNOTFOUND",
         "EVSERVER_OP_NOT_ALLOWED" })
public class FileTruncateFileRequest implements APIRequest<FileTruncateFileResponse>, Serializable { 

    private static final long serialVersionUID = 1L;

    // Null until set; nothing in this class checks that the path is relative.
    private String path;
    // Boxed so the optional size can stay absent as null; the declared range rules out negatives,
    // but this class stores any value it is given.
    private Long size;


    /**
    * The relative path to the file, relative to the volume
    * and qtree superdirectory (for example, 'a/b/c'
    * not '/vol/vol0/a/b/c').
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
    // Writes the same field as setPath and returns this, e.g. new
    // FileTruncateFileRequest().withPath("a/b/c").withSize(0L).
    public FileTruncateFileRequest withPath(String s) { 
        this.path = s;    
        return this;
    }


    /**
    * The desired size for the file.
    * The range for this element is [ 0 - 2^63-1 ].
    *
    */
    @Input("size")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^63-1")
    public void setSize(Long n) { 
        this.size = n;
    }
    public Long getSize() {
        return this.size;
    }
    public FileTruncateFileRequest withSize(Long n) { 
        this.size = n;    
        return this;
    }


    /**
    * Syntactic sugar.
    */
    public FileTruncateFileRequest() { }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof FileTruncateFileRequest))
            return false;

        FileTruncateFileRequest rhs = (FileTruncateFileRequest)obj;

        // Compares each pair with equals and treats two nulls as equal, so two freshly constructed
        // requests are equal.
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .append(this.size, rhs.size)
            .isEquals();
    }

    @Override
    public int hashCode() { 
        // Must append the same fields as equals; if a field is added to one method but not the
        // other, hash-based collections stop finding equal requests.
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.size)
            .toHashCode();
    }
}
