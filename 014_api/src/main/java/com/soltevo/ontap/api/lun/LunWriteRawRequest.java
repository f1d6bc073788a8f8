package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Write a chunk of data at the specified offset
    base64 <encoded-data>: Raw data to be written
    int <length>: Length of data to write in bytes
    int <offset>: Offset in bytes from start of lun
    str <path>: Path to the LUN device
 */
@Api("lun-write-raw")
@Family( {"ontap-c", "ontap-vserver", "vfiler"}) 
@Status(StatusEnum.UNSUPPORTED) 
@Errno( {"EINTERNALERROR", "EINVALIDINPUTERROR", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"}) 
public class LunWriteRawRequest implements APIRequest<LunWriteRawResponse>, Serializable {
    // Fixed serial version; keep stable while field types are unchanged.
    private static final long serialVersionUID = 1L;

    /**
     * base64 <encoded-data>: Raw data to be written
     */
    private String encodedData;

    // The data travels as a base64 string; this class stores it as given and never encodes or
    // decodes it.
    @Input("encoded-data") 
    @Type("string") 
    public void setEncodedData(String encodedData) {
            this.encodedData = encodedData;
    }

    public String getEncodedData() {
            return encodedData;
    }

    public LunWriteRawRequest withEncodedData(String encodedData) {
        this.encodedData = encodedData;
        return this;
    }

    /**
     * int <length>: Length of data to write in bytes
     */
    private Long length;

    // Range allows 0 through 2^63-1, the full non-negative span of a Long; negative values fall
    // outside it.
    @Input("length") 
    @Type("integer") 
    @Range(min="0", max="2^63-1") 
    public void setLength(Long length) {
            this.length = length;
    }

    public Long getLength() {
            return length;
    }

    public LunWriteRawRequest withLength(Long length) {
        this.length = length;
        return this;
    }

    /**
     * int <offset>: Offset in bytes from start of lun
     */
    private Long offset;

    // Offset counts bytes from the start of the LUN, with the same non-negative Long range as
    // length.
    @Input("offset") 
    @Type("integer") 
    @Range(min="0", max="2^63-1") 
    public void setOffset(Long offset) {
            this.offset = offset;
    }

    public Long getOffset() {
            return offset;
    }

    public LunWriteRawRequest withOffset(Long offset) {
        this.offset = offset;
        return this;
    }

    /**
     * str <path>: Path to the LUN device
     */
    private String path;

    @Input("path") 
    @Type("string") 
    public void setPath(String path) {
            this.path = path;
    }

    public String getPath() {
            return path;
    }

    public LunWriteRawRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Equality includes the full encoded payload, so comparing large writes compares whole
    // strings.
    @Override
    public boolean equals(Object obj) 
    { 
     if (obj == this) { 
      return true; 
     } 
     if (!(obj instanceof LunWriteRawRequest)) { 
      return false; 
     } 
     LunWriteRawRequest that = (LunWriteRawRequest)obj;

        return new EqualsBuilder() 
          .append(this.encodedData, that.encodedData) 
          .append(this.length, that.length) 
          .append(this.offset, that.offset) 
          .append(this.path, that.path) 
        .isEquals();

    } 
 
 
    // Hashing walks the whole encoded payload too, so cost grows with data size.
    @Override 
    public int hashCode() 
    { 
     return new HashCodeBuilder() 
       .append(encodedData) 
       .append(length) 
       .append(offset) 
       .append(path) 
     .toHashCode();

    } 
}
