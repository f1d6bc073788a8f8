package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Get the top active CIFS clients.
* 
* <p>Api of response class &lt;cifs-top-iter-start&gt;.</p>
* 
*/
@Api("cifs-top-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECLIENTSTATSNOTENABLED","ECLIENTSTATSVFILER","ENOACTIVECLIENTS"})
public class CifsTopIterStartResponse implements IterStartAPIResponse<CifsTopIterStartRequest>, Serializable {
  // Fixed stream version for Java serialization of this response.
  private final static long serialVersionUID = 1L;
  // Declared range is 0 to 2^32-1, but a Java Integer holds at most 2^31-1, so counts above that
  // cannot be stored as positive values here.
  private Integer records;
  private String tag;

  /**
   * Total number of records. The records may be retrieved in chunks by specifying a tag and a limiting maximum value.
   * 
   * <p>Corresponding field in the schema is &lt;records&gt;.</p>
   * 
   * @param records 
   */
  @Output("records")
  @Type("integer")
  @Range(min="0",max="2^32-1")
  public void setRecords(Integer records) {
    this.records = records;
  }

  /**
   * Total number of records. The records may be retrieved in chunks by specifying a tag and a limiting maximum value.
   * 
   * <p>Corresponding field in the schema is &lt;records&gt;.</p>
   * 
   * @return records 
   */
  public Integer getRecords() {
    return records;
  }

  /**
   * Total number of records. The records may be retrieved in chunks by specifying a tag and a limiting maximum value.
   * 
   * <p>Corresponding field in the schema is &lt;records&gt;.</p>
   * 
   * @param records 
   * @return CifsTopIterStartResponse
   */
  public CifsTopIterStartResponse withRecords(Integer records) {
    this.records = records;
    return this;
  }

  /**
   * Tag for repeated iterations.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @param tag 
   */
  @Output("tag")
  @Type("string")
  public void setTag(String tag) {
    this.tag = tag;
  }

  /**
   * Tag for repeated iterations.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @return tag 
   */
  public String getTag() {
    return tag;
  }

  /**
   * Tag for repeated iterations.
   * 
   * <p>Corresponding field in the schema is &lt;tag&gt;.</p>
   * 
   * @param tag 
   * @return CifsTopIterStartResponse
   */
  public CifsTopIterStartResponse withTag(String tag) {
    this.tag = tag;
    return this;
  }

  // Equality covers both the count and the tag.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsTopIterStartResponse)) {
      return false;
    }
    CifsTopIterStartResponse rhs = (CifsTopIterStartResponse) obj;
    return new EqualsBuilder()
      .append(records, rhs.records)
      .append(tag, rhs.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(records)
      .append(tag)
      .toHashCode();
  }

  /**
   * Create a CifsTopIterNextRequest which has the same tag.
   * 
   * @return CifsTopIterNextRequest
   */
  public IterNextAPIRequest<?> createIterNextRequest() {
    // The next request copies only the tag; maximum stays null, so a caller wanting chunks must
    // set it afterwards. A null tag is passed along unchanged.
    return new CifsTopIterNextRequest().withTag(tag);
  }

  /**
   * Create a CifsTopIterEndRequest which has the same tag.
   * 
   * @return CifsTopIterEndRequest
   */
  public IterEndAPIRequest<?> createIterEndRequest() {
    // The end request copies the same tag so that it closes this iteration; a null tag carries
    // over as is.
    return new CifsTopIterEndRequest().withTag(tag);
  }
}
