/*
 * Carries the inputs of a lun-write-raw call: a LUN path, the data as an encoded string, and a
 * length and an offset as Long values. APIRequest ties it to LunWriteRawResponse. Each field has a
 * setter carrying its @Input and @Type metadata, plus @Range for the two numbers, and a
 * with-method that writes the same field and returns this. All four fields feed equals and
 * hashCode. The class is marked StatusEnum.UNSUPPORTED, whereas the unmap and unset requests use
 * PUBLIC.
 */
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
 * Write encoded data directly to a LUN at a specified offset.
 */
@Api("lun-write-raw")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFLI_LUN_IN_IMPORT", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_NO_SUCH_VDISK", "EVOLUMEBUSY"})
public class LunWriteRawRequest implements APIRequest<LunWriteRawResponse>, Serializable {
   
   private static final long serialVersionUID = 1L;
   
   private String encodedData;
   // Boxed, so null can mean not set. Its declared range of 0 to 2^63-1 matches the non-negative
   // span of long exactly.
   private Long length;
   private Long offset;
   private String path;

   public LunWriteRawRequest() {}   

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

   // Stores any Long as given, including null or a negative value. The @Range bounds exist only as
   // metadata on this method.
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

   // Same range and same lack of checks as setLength. Offset and length are stored independently,
   // with nothing relating one to the other.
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

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
       
      if (!(obj instanceof LunWriteRawRequest)) {
         return false;
      }
       
      LunWriteRawRequest that = (LunWriteRawRequest)obj;
       
      EqualsBuilder builder = new EqualsBuilder();
      // The whole encoded string is compared, so the cost of equals grows with the size of the
      // data.
      builder.append(this.encodedData, that.encodedData);
      builder.append(this.length, that.length);
      builder.append(this.offset, that.offset);
      builder.append(this.path, that.path);

      return builder.isEquals();
   }

   @Override
   public int hashCode() {
      // Appends the four fields in the same order as equals. Changing the order alters the hash
      // value but keeps equal objects hashing alike.
      HashCodeBuilder builder = new HashCodeBuilder();
      builder.append(this.encodedData);
      builder.append(this.length);
      builder.append(this.offset);
      builder.append(this.path);

      return builder.toHashCode();
   }
}
