package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Get the top active CIFS clients.
* 
* <p>Api of request class &lt;cifs-top-iter-start&gt;.</p>
* 
*/
@Api("cifs-top-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECLIENTSTATSNOTENABLED","ECLIENTSTATSVFILER","ENOACTIVECLIENTS"})
public class CifsTopIterStartRequest implements IterStartAPIRequest<CifsTopIterStartResponse, CifsTopInfo>, Serializable {
  // Fixed stream version for Java serialization of this request.
  private final static long serialVersionUID = 1L;
  // All three inputs are optional and stay null when unset; no value is checked or defaulted here.
  private String avgtype;
  // Long, unlike the Integer maximum on the next request, so the two limits are kept in different
  // boxed types.
  private Long maxclients;
  private String sortgroup;

  /**
   * Time interval over which to calculate averages for the outputted data values.
   * 
   * <p>Corresponding field in the schema is &lt;avgtype&gt;.</p>
   * 
   * @param avgtype 
   */
  @Input("avgtype")
  @Type("string")
  @Optional
  public void setAvgtype(String avgtype) {
    this.avgtype = avgtype;
  }

  /**
   * Time interval over which to calculate averages for the outputted data values.
   * 
   * <p>Corresponding field in the schema is &lt;avgtype&gt;.</p>
   * 
   * @return avgtype 
   */
  public String getAvgtype() {
    return avgtype;
  }

  /**
   * Time interval over which to calculate averages for the outputted data values.
   * 
   * <p>Corresponding field in the schema is &lt;avgtype&gt;.</p>
   * 
   * @param avgtype 
   * @return CifsTopIterStartRequest
   */
  public CifsTopIterStartRequest withAvgtype(String avgtype) {
    this.avgtype = avgtype;
    return this;
  }

  /**
   * Maximum number of clients to return.
   * 
   * <p>Corresponding field in the schema is &lt;maxclients&gt;.</p>
   * 
   * @param maxclients 
   */
  @Input("maxclients")
  @Type("integer")
  @Optional
  public void setMaxclients(Long maxclients) {
    this.maxclients = maxclients;
  }

  /**
   * Maximum number of clients to return.
   * 
   * <p>Corresponding field in the schema is &lt;maxclients&gt;.</p>
   * 
   * @return maxclients 
   */
  public Long getMaxclients() {
    return maxclients;
  }

  /**
   * Maximum number of clients to return.
   * 
   * <p>Corresponding field in the schema is &lt;maxclients&gt;.</p>
   * 
   * @param maxclients 
   * @return CifsTopIterStartRequest
   */
  public CifsTopIterStartRequest withMaxclients(Long maxclients) {
    this.maxclients = maxclients;
    return this;
  }

  /**
   * Controls the ordering of returned records.
   * 
   * <p>Corresponding field in the schema is &lt;sortgroup&gt;.</p>
   * 
   * @param sortgroup 
   */
  @Input("sortgroup")
  @Type("string")
  @Optional
  public void setSortgroup(String sortgroup) {
    this.sortgroup = sortgroup;
  }

  /**
   * Controls the ordering of returned records.
   * 
   * <p>Corresponding field in the schema is &lt;sortgroup&gt;.</p>
   * 
   * @return sortgroup 
   */
  public String getSortgroup() {
    return sortgroup;
  }

  /**
   * Controls the ordering of returned records.
   * 
   * <p>Corresponding field in the schema is &lt;sortgroup&gt;.</p>
   * 
   * @param sortgroup 
   * @return CifsTopIterStartRequest
   */
  public CifsTopIterStartRequest withSortgroup(String sortgroup) {
    this.sortgroup = sortgroup;
    return this;
  }

  // Equality is over all three optional inputs, with null equal only to null.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsTopIterStartRequest)) {
      return false;
    }
    CifsTopIterStartRequest rhs = (CifsTopIterStartRequest) obj;
    return new EqualsBuilder()
      .append(avgtype, rhs.avgtype)
      .append(maxclients, rhs.maxclients)
      .append(sortgroup, rhs.sortgroup)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Same field order as equals, so equal requests hash alike.
    return new HashCodeBuilder()
      .append(avgtype)
      .append(maxclients)
      .append(sortgroup)
      .toHashCode();
  }
}
