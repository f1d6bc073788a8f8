package com.soltevo.ontap.api.cluster;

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
 * <p>
 * This API specifies the creation of an Instaconfig_Record.
 * </p>
 */
@Api("cluster-application-record-create")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EAPPRECENTRYEXISTS", "EAPPRECFULL", "EINTERNALERROR"
})
public class ClusterApplicationRecordCreateRequest implements APIRequest<ClusterApplicationRecordCreateResponse>, Serializable {

  // Bump this if the serialized field set changes.
  private static final long serialVersionUID = 1L;

  // Required input with a declared length range of 1 to 256; this class does not enforce it.
  private String recordName;


  // Required input with a declared length range of 1 to 1024; this class does not enforce it.
  private String recordValue;


  // Boxed so null can mean "not sent", apart from an explicit false.
  private Boolean returnRecord;


  /**
   * @param recordName Name of the record to be created.
   */
  @Input("record-name")
  @Type("string")
  @Range(min = "1", max = "256")
  public void setRecordName(String recordName) {
    this.recordName = recordName;
  }


  /**
   * @return Name of the record to be created.
   */
  public String getRecordName() {
    return recordName;
  }


  /**
   * @param recordName Name of the record to be created.
   */
  public ClusterApplicationRecordCreateRequest withRecordName(String recordName) {
    this.recordName = recordName;
    return this;
  }


  /**
   * @param recordValue Value of the record.
   */
  @Input("record-value")
  @Type("string")
  @Range(min = "1", max = "1024")
  public void setRecordValue(String recordValue) {
    this.recordValue = recordValue;
  }


  /**
   * @return Value of the record.
   */
  public String getRecordValue() {
    return recordValue;
  }


  /**
   * @param recordValue Value of the record.
   */
  public ClusterApplicationRecordCreateRequest withRecordValue(String recordValue) {
    this.recordValue = recordValue;
    return this;
  }


  /**
   * @param returnRecord If set to true, returns the entry created on success.
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
  }


  /**
   * @return If set to true, returns the entry created on success.
   */
  public Boolean isReturnRecord() {
    return returnRecord;
  }


  /**
   * @param returnRecord If set to true, returns the entry created on success.
   */
  public ClusterApplicationRecordCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  // Two requests are equal only if name, value and returnRecord all match, null included.
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordCreateRequest)) {
      return false;
    }
    ClusterApplicationRecordCreateRequest that = (ClusterApplicationRecordCreateRequest) obj;
    return new EqualsBuilder().append(this.recordName, that.recordName).append(this.recordValue, that.recordValue).append(this.returnRecord, that.returnRecord).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(recordName).append(recordValue).append(returnRecord).toHashCode();
  }

}
