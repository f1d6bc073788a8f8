/*
 * Holds the inputs of the "nvme-namespace-create" call. Path, size and ostype carry no Optional
 * annotation; the comment and the return-record flag are optional. Each input has an annotated
 * setter, a getter and a chaining with-method that read or write one field, and none of them
 * validates. The generic parameter links the request to NvmeNamespaceCreateResponse, whose
 * optional result is an NvmeNamespaceInfo.
 */
package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nvme-namespace-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIUNSUPPORTEDVERSION", "EINVALIDINPUTERROR", "EOP_DISALLOWED_VSERVER_ROOT", "EVDISK_ERROR_FLEXGROUP", "EVDISK_ERROR_LUN_TOO_LARGE", "EVDISK_ERROR_NO_SUCH_VOLUME", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_VDISK_EXISTS", "EVDISK_SNAPSHOT_PATH_DISALLOWED", "EVDISK_VOLUME_UNSUPPORTED", "EVOLUMEDOESNOTEXIST", "E_NVMF_NS_TOO_LARGE", "E_NVMF_NS_TOO_SMALL"})
public class NvmeNamespaceCreateRequest
  implements APIRequest<NvmeNamespaceCreateResponse>, Serializable
{
  private static final long serialVersionUID = 1L;
  // All fields are reference types and start null, so an unset returnRecord or size reads back as
  // null, not false or zero.
  private String comment;
  private String ostype;
  private String path;
  private Boolean returnRecord;
  private Long size;

  // The Range annotation declares bounds of 0 and 254 for this string, but the setter stores any
  // value unchanged, null included.
  @Input("comment")
  @Type("string")
  @Optional
  @Range(min="0", max="254")
  public void setComment(String comment)
  {
    this.comment = comment;
  }

  public String getComment() {
    return this.comment;
  }

  public NvmeNamespaceCreateRequest withComment(String comment)
  {
    this.comment = comment;
    return this;
  }

  @Input("ostype")
  @Type("nvme-namespace-os")
  @Internable
  public void setOstype(String ostype)
  {
    this.ostype = ostype;
  }

  public String getOstype() {
    return this.ostype;
  }

  public NvmeNamespaceCreateRequest withOstype(String ostype)
  {
    this.ostype = ostype;
    return this;
  }

  @Input("path")
  @Type("lun-path")
  public void setPath(String path)
  {
    this.path = path;
  }

  public String getPath() {
    return this.path;
  }

  public NvmeNamespaceCreateRequest withPath(String path)
  {
    this.path = path;
    return this;
  }

  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord)
  {
    this.returnRecord = returnRecord;
  }

  public Boolean isReturnRecord() {
    return this.returnRecord;
  }

  public NvmeNamespaceCreateRequest withReturnRecord(Boolean returnRecord)
  {
    this.returnRecord = returnRecord;
    return this;
  }

  // Declared with the type "size" and held as a Long. A null here means the input is unset, and
  // unboxing getSize into a primitive long would then throw NullPointerException.
  @Input("size")
  @Type("size")
  public void setSize(Long size)
  {
    this.size = size;
  }

  public Long getSize() {
    return this.size;
  }

  public NvmeNamespaceCreateRequest withSize(Long size)
  {
    this.size = size;
    return this;
  }

  // Compares all five inputs, and hashCode hashes the same five in the same order, so two requests
  // built from equal values are equal and hash alike.
  public boolean equals(Object obj)
  {
    if (obj == this)
      return true;
    if (!(obj instanceof NvmeNamespaceCreateRequest)) {
      return false;
    }
    NvmeNamespaceCreateRequest that = (NvmeNamespaceCreateRequest)obj;
    return new EqualsBuilder()
      .append(this.comment, that.comment)
      .append(this.ostype, that.ostype)
      .append(this.path, that.path)
      .append(this.returnRecord, that.returnRecord)
      .append(this.size, that.size).isEquals();
  }

  public int hashCode()
  {
    return new HashCodeBuilder()
      .append(this.comment)
      .append(this.ostype)
      .append(this.path)
      .append(this.returnRecord)
      .append(this.size).toHashCode();
  }
}
