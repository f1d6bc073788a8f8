/*
 * Holds one restore record for a single key as a mutable bean of five strings: a key ID, a key
 * manager address, that server's status, a key tag and a node name. Unlike KeyManagerRestoreInfo,
 * it keeps one key-id string instead of a count and a list, so there is no collection handling.
 * Each field has a getter, an annotated setter, and a with-method that changes this instance and
 * returns it.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The key IDs and external key management servers information.
 */

@Typedef("key-manager-restore-info-v2")
public class KeyManagerRestoreInfoV2 implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Every field here is marked optional and stays null until set. Callers reading any getter must
   * allow for null.
   */
  private String keyId;

  @Element("key-id")
  @Type("string")
  @Optional
  public void setKeyId(String keyId) {
    this.keyId = keyId;
  }

  public String getKeyId() {
    return this.keyId;
  }

  public KeyManagerRestoreInfoV2 withKeyId(String keyId) {
    this.keyId = keyId;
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

  public KeyManagerRestoreInfoV2 withKeyManagerIpAddress(String keyManagerIpAddress) {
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

  public KeyManagerRestoreInfoV2 withKeyManagerServerStatus(String keyManagerServerStatus) {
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

  public KeyManagerRestoreInfoV2 withKeyTag(String keyTag) {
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

  public KeyManagerRestoreInfoV2 withNodeName(String nodeName) {
    this.nodeName = nodeName;
    return this;
  }

  /**
   * All five strings take part. Two fresh instances with every field null are equal, and a null
   * field equals only null.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof KeyManagerRestoreInfoV2)) {
      return false;
    }
    KeyManagerRestoreInfoV2 that = (KeyManagerRestoreInfoV2) obj;
    return new EqualsBuilder()
      .append(this.keyId, that.keyId)
      .append(this.keyManagerIpAddress, that.keyManagerIpAddress)
      .append(this.keyManagerServerStatus, that.keyManagerServerStatus)
      .append(this.keyTag, that.keyTag)
      .append(this.nodeName, that.nodeName)
      .isEquals();
  }

  /**
   * Mirrors the fields and order of equals, so records that compare equal also give equal hashes.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.keyId)
      .append(this.keyManagerIpAddress)
      .append(this.keyManagerServerStatus)
      .append(this.keyTag)
      .append(this.nodeName)
      .toHashCode();
  }
}
