package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Get the top active CIFS clients.
* 
* <p>Api of response class &lt;cifs-top-iter-next&gt;.</p>
* 
*/
@Api("cifs-top-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsTopIterNextResponse implements IterNextAPIResponse<CifsTopIterNextRequest, CifsTopInfo>, Serializable {
  // Fixed stream version for Java serialization of this response.
  private final static long serialVersionUID = 1L;
  // The list set through the setter or list-taking with method is kept by reference, so later
  // changes by the caller show up here.
  private List<CifsTopInfo> cifsTop;
  // Reported count for this call; nothing here ties it to the size of the list above, so the two
  // can disagree.
  private Integer records;

  /**
   * List of records related to the request.
   * 
   * <p>Corresponding field in the schema is &lt;cifs-top&gt;.</p>
   * 
   * @param cifsTop 
   */
  @Output("cifs-top")
  @Type("cifs-top-info[]")
  public void setCifsTop(List<CifsTopInfo> cifsTop) {
    this.cifsTop = cifsTop;
  }

  /**
   * List of records related to the request.
   * 
   * <p>Corresponding field in the schema is &lt;cifs-top&gt;.</p>
   * 
   * @return cifsTop 
   */
  public List<CifsTopInfo> getCifsTop() {
    return cifsTop;
  }

  /**
   * List of records related to the request.
   * 
   * <p>Corresponding field in the schema is &lt;cifs-top&gt;.</p>
   * 
   * @param cifsTop 
   * @return CifsTopIterNextResponse
   */
  public CifsTopIterNextResponse withCifsTop(List<CifsTopInfo> cifsTop) {
    this.cifsTop = cifsTop;
    return this;
  }

  /**
   * List of records related to the request.
   * 
   * <p>Corresponding field in the schema is &lt;cifs-top&gt;.</p>
   * 
   * @param cifsTop 
   * @return CifsTopIterNextResponse
   */
  public CifsTopIterNextResponse withCifsTop(CifsTopInfo... cifsTop) {
    // The varargs form copies into a new ArrayList, so the stored list can grow; passing no
    // arguments stores an empty list, not null.
    this.cifsTop = new ArrayList<>(Arrays.asList(cifsTop));
    return this;
  }

  /**
   * Number of records returned.
   * 
   * <p>Corresponding field in the schema is &lt;records&gt;.</p>
   * 
   * @param records 
   */
  @Output("records")
  @Type("integer")
  public void setRecords(Integer records) {
    this.records = records;
  }

  /**
   * Number of records returned.
   * 
   * <p>Corresponding field in the schema is &lt;records&gt;.</p>
   * 
   * @return records 
   */
  public Integer getRecords() {
    return records;
  }

  /**
   * Number of records returned.
   * 
   * <p>Corresponding field in the schema is &lt;records&gt;.</p>
   * 
   * @param records 
   * @return CifsTopIterNextResponse
   */
  public CifsTopIterNextResponse withRecords(Integer records) {
    this.records = records;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsTopIterNextResponse)) {
      return false;
    }
    CifsTopIterNextResponse rhs = (CifsTopIterNextResponse) obj;
    // List equality is order-sensitive and element-wise, so the same records in another order are
    // unequal.
    return new EqualsBuilder()
      .append(cifsTop, rhs.cifsTop)
      .append(records, rhs.records)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(cifsTop)
      .append(records)
      .toHashCode();
  }

  // Generic iterator accessor; it returns the same list as getCifsTop, not a copy.
  public List<CifsTopInfo> getRecordList() {
    return getCifsTop();
  }

  // The parameter sets the record list, not the records count field despite its name.
  public void setRecordList(List<CifsTopInfo> records) {
    setCifsTop(records);
  }
}
