package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Cifs Information
* 
* <p>Typedef of the element &lt;cifs-top-info&gt; in the schema.</p>
* 
*/
@Typedef("cifs-top-info")
public class CifsTopInfo implements Serializable {
  /**
   * Fixed stream version for Java serialization; a change in the set or types of fields below
   * should be weighed against instances already serialized under this value.
   */
  private final static long serialVersionUID = 1L;
  /**
   * Every counter is a boxed Long, so null means the element was absent from the reply, distinct
   * from a reported zero.
   */
  private Long opsPerSec;
  private Long readOps;
  private Long readSize;
  private Long suspiciousPerSec;
  /**
   * The only non-numeric field; it is stored and compared as an opaque string with no parsing.
   */
  private String userInfo;
  private Long writeOps;
  private Long writeSize;

  /**
   * Number of operations per second
   * 
   * <p>Corresponding field in the schema is &lt;ops-per-sec&gt;.</p>
   * 
   * @param opsPerSec 
   */
  @Element("ops-per-sec")
  @Type("integer")
  public void setOpsPerSec(Long opsPerSec) {
    this.opsPerSec = opsPerSec;
  }

  /**
   * Number of operations per second
   * 
   * <p>Corresponding field in the schema is &lt;ops-per-sec&gt;.</p>
   * 
   * @return opsPerSec 
   */
  public Long getOpsPerSec() {
    return opsPerSec;
  }

  /**
   * Number of operations per second
   * 
   * <p>Corresponding field in the schema is &lt;ops-per-sec&gt;.</p>
   * 
   * @param opsPerSec 
   * @return CifsTopInfo
   */
  public CifsTopInfo withOpsPerSec(Long opsPerSec) {
    // Fluent setter; it mutates this instance and returns it, so chained calls share one object
    // rather than making copies.
    this.opsPerSec = opsPerSec;
    return this;
  }

  /**
   * Number of read operations.
   * 
   * <p>Corresponding field in the schema is &lt;read-ops&gt;.</p>
   * 
   * @param readOps 
   */
  @Element("read-ops")
  @Type("integer")
  public void setReadOps(Long readOps) {
    this.readOps = readOps;
  }

  /**
   * Number of read operations.
   * 
   * <p>Corresponding field in the schema is &lt;read-ops&gt;.</p>
   * 
   * @return readOps 
   */
  public Long getReadOps() {
    return readOps;
  }

  /**
   * Number of read operations.
   * 
   * <p>Corresponding field in the schema is &lt;read-ops&gt;.</p>
   * 
   * @param readOps 
   * @return CifsTopInfo
   */
  public CifsTopInfo withReadOps(Long readOps) {
    this.readOps = readOps;
    return this;
  }

  /**
   * Amount of data read.
   * 
   * <p>Corresponding field in the schema is &lt;read-size&gt;.</p>
   * 
   * @param readSize 
   */
  @Element("read-size")
  @Type("integer")
  public void setReadSize(Long readSize) {
    this.readSize = readSize;
  }

  /**
   * Amount of data read.
   * 
   * <p>Corresponding field in the schema is &lt;read-size&gt;.</p>
   * 
   * @return readSize 
   */
  public Long getReadSize() {
    return readSize;
  }

  /**
   * Amount of data read.
   * 
   * <p>Corresponding field in the schema is &lt;read-size&gt;.</p>
   * 
   * @param readSize 
   * @return CifsTopInfo
   */
  public CifsTopInfo withReadSize(Long readSize) {
    this.readSize = readSize;
    return this;
  }

  /**
   * Number of suspicious operations per second.
   * 
   * <p>Corresponding field in the schema is &lt;suspicious-per-sec&gt;.</p>
   * 
   * @param suspiciousPerSec 
   */
  @Element("suspicious-per-sec")
  @Type("integer")
  public void setSuspiciousPerSec(Long suspiciousPerSec) {
    this.suspiciousPerSec = suspiciousPerSec;
  }

  /**
   * Number of suspicious operations per second.
   * 
   * <p>Corresponding field in the schema is &lt;suspicious-per-sec&gt;.</p>
   * 
   * @return suspiciousPerSec 
   */
  public Long getSuspiciousPerSec() {
    return suspiciousPerSec;
  }

  /**
   * Number of suspicious operations per second.
   * 
   * <p>Corresponding field in the schema is &lt;suspicious-per-sec&gt;.</p>
   * 
   * @param suspiciousPerSec 
   * @return CifsTopInfo
   */
  public CifsTopInfo withSuspiciousPerSec(Long suspiciousPerSec) {
    this.suspiciousPerSec = suspiciousPerSec;
    return this;
  }

  /**
   * User information.
   * 
   * <p>Corresponding field in the schema is &lt;user-info&gt;.</p>
   * 
   * @param userInfo 
   */
  @Element("user-info")
  @Type("string")
  public void setUserInfo(String userInfo) {
    this.userInfo = userInfo;
  }

  /**
   * User information.
   * 
   * <p>Corresponding field in the schema is &lt;user-info&gt;.</p>
   * 
   * @return userInfo 
   */
  public String getUserInfo() {
    return userInfo;
  }

  /**
   * User information.
   * 
   * <p>Corresponding field in the schema is &lt;user-info&gt;.</p>
   * 
   * @param userInfo 
   * @return CifsTopInfo
   */
  public CifsTopInfo withUserInfo(String userInfo) {
    this.userInfo = userInfo;
    return this;
  }

  /**
   * Number of write operations.
   * 
   * <p>Corresponding field in the schema is &lt;write-ops&gt;.</p>
   * 
   * @param writeOps 
   */
  @Element("write-ops")
  @Type("integer")
  public void setWriteOps(Long writeOps) {
    this.writeOps = writeOps;
  }

  /**
   * Number of write operations.
   * 
   * <p>Corresponding field in the schema is &lt;write-ops&gt;.</p>
   * 
   * @return writeOps 
   */
  public Long getWriteOps() {
    return writeOps;
  }

  /**
   * Number of write operations.
   * 
   * <p>Corresponding field in the schema is &lt;write-ops&gt;.</p>
   * 
   * @param writeOps 
   * @return CifsTopInfo
   */
  public CifsTopInfo withWriteOps(Long writeOps) {
    this.writeOps = writeOps;
    return this;
  }

  /**
   * Amount of data written.
   * 
   * <p>Corresponding field in the schema is &lt;write-size&gt;.</p>
   * 
   * @param writeSize 
   */
  @Element("write-size")
  @Type("integer")
  public void setWriteSize(Long writeSize) {
    this.writeSize = writeSize;
  }

  /**
   * Amount of data written.
   * 
   * <p>Corresponding field in the schema is &lt;write-size&gt;.</p>
   * 
   * @return writeSize 
   */
  public Long getWriteSize() {
    return writeSize;
  }

  /**
   * Amount of data written.
   * 
   * <p>Corresponding field in the schema is &lt;write-size&gt;.</p>
   * 
   * @param writeSize 
   * @return CifsTopInfo
   */
  public CifsTopInfo withWriteSize(Long writeSize) {
    this.writeSize = writeSize;
    return this;
  }

  /**
   * Equality covers all seven fields, so two records with the same counters but different user
   * info are unequal; nulls compare equal only to nulls.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CifsTopInfo)) {
      return false;
    }
    CifsTopInfo rhs = (CifsTopInfo) obj;
    // The field order here matches hashCode; keep both lists in step when adding or removing a
    // field, or equal objects may hash differently.
    return new EqualsBuilder()
      .append(opsPerSec, rhs.opsPerSec)
      .append(readOps, rhs.readOps)
      .append(readSize, rhs.readSize)
      .append(suspiciousPerSec, rhs.suspiciousPerSec)
      .append(userInfo, rhs.userInfo)
      .append(writeOps, rhs.writeOps)
      .append(writeSize, rhs.writeSize)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // A new HashCodeBuilder with default seeds each call, so the hash depends only on the field
    // values and is stable across instances.
    return new HashCodeBuilder()
      .append(opsPerSec)
      .append(readOps)
      .append(readSize)
      .append(suspiciousPerSec)
      .append(userInfo)
      .append(writeOps)
      .append(writeSize)
      .toHashCode();
  }
}
