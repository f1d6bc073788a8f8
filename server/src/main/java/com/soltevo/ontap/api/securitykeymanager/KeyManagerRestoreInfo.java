/*
 * Holds one restore record as a mutable bean: a key ID count, a list of KeyIdInfo entries, and
 * four strings for a key manager address, that server's status, a key tag and a node name. Each
 * field has a plain getter, an annotated setter, and a with-method that sets the field and returns
 * this same instance, so a record can be built in one chain. equals and hashCode cover all six
 * fields.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The key IDs and external key management servers information.
 */

@Typedef("key-manager-restore-info")
public class KeyManagerRestoreInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private Long keyIdCount;

  /**
   * The annotated range 0 to 2^32-1 fits in a Long. Nothing in this class checks it, so a negative
   * or null value is stored as given.
   */
  @Element("key-id-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setKeyIdCount(Long keyIdCount) {
    this.keyIdCount = keyIdCount;
  }

  public Long getKeyIdCount() {
    return this.keyIdCount;
  }

  public KeyManagerRestoreInfo withKeyIdCount(Long keyIdCount) {
    this.keyIdCount = keyIdCount;
    return this;
  }

  private List<KeyIdInfo> keyIds;

  @Element("key-ids")
  @Type("key-id-info[]")
  @Optional
  public void setKeyIds(List<KeyIdInfo> keyIds) {
    // Stores the caller's list reference, not a copy, so later changes the caller makes to that
    // list show up here and in equals.
    this.keyIds = keyIds;
  }

  public List<KeyIdInfo> getKeyIds() {
    return this.keyIds;
  }

  public KeyManagerRestoreInfo withKeyIds(List<KeyIdInfo> keyIds) {
    this.keyIds = keyIds;
    return this;
  }

  /**
   * Copies the arguments into a new ArrayList, so the list can grow and is not tied to the array.
   * A call with no arguments sets an empty list, not null, and a null array makes Arrays.asList
   * throw NullPointerException. A bare null literal matches both overloads and will not compile
   * without a cast.
   */
  public KeyManagerRestoreInfo withKeyIds(KeyIdInfo... keyIds) {
    this.keyIds = new ArrayList<>(Arrays.asList(keyIds));
    return this;
  }

  private String keyManagerIpAddress;

  @Element("key-manager-ip-address")
  @Type("string")
  @Optional
  public void setKeyManagerIpAddress(String keyManagerIpAddress) {
    this.keyManagerIpAddress = keyManagerIpAddress;
  }

  public String getKeyManagerIpAddress() {
    return this.keyManagerIpAddress;
  }

  public KeyManagerRestoreInfo withKeyManagerIpAddress(String keyManagerIpAddress) {
    this.keyManagerIpAddress = keyManagerIpAddress;
    return this;
  }

  private String keyManagerServerStatus;

  @Element("key-manager-server-status")
  @Type("string")
  @Optional
  @Internable
  public void setKeyManagerServerStatus(String keyManagerServerStatus) {
    this.keyManagerServerStatus = keyManagerServerStatus;
  }

  public String getKeyManagerServerStatus() {
    return this.keyManagerServerStatus;
  }

  public KeyManagerRestoreInfo withKeyManagerServerStatus(String keyManagerServerStatus) {
    this.keyManagerServerStatus = keyManagerServerStatus;
    return this;
  }

  private String keyTag;

  @Element("key-tag")
  @Type("string")
  @Optional
  public void setKeyTag(String keyTag) {
    this.keyTag = keyTag;
  }

  public String getKeyTag() {
    return this.keyTag;
  }

  public KeyManagerRestoreInfo withKeyTag(String keyTag) {
    this.keyTag = keyTag;
    return this;
  }

  private String nodeName;

  @Element("node-name")
  @Type("string")
  @Optional
  public void setNodeName(String nodeName) {
    this.nodeName = nodeName;
  }

  public String getNodeName() {
    return this.nodeName;
  }

  public KeyManagerRestoreInfo withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
   * List fields compare through List.equals, element by element and in order, so the same key IDs
   * in another order are unequal. A null field equals only null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof KeyManagerRestoreInfo)) {
      return false;
    }
    KeyManagerRestoreInfo that = (KeyManagerRestoreInfo) obj;
    return new EqualsBuilder()
      .append(this.keyIdCount, that.keyIdCount)
      .append(this.keyIds, that.keyIds)
      .append(this.keyManagerIpAddress, that.keyManagerIpAddress)
      .append(this.keyManagerServerStatus, that.keyManagerServerStatus)
      .append(this.keyTag, that.keyTag)
      .append(this.nodeName, that.nodeName)
      .isEquals();
  }

  /**
   * Appends the same fields in the same order as equals, so equal records hash alike. Change both
   * methods together, or HashMap and HashSet lookups break.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.keyIdCount)
      .append(this.keyIds)
      .append(this.keyManagerIpAddress)
      .append(this.keyManagerServerStatus)
      .append(this.keyTag)
      .append(this.nodeName)
      .toHashCode();
  }
}
