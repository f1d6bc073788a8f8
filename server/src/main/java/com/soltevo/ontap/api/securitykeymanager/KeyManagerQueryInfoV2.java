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
 * <b>Description</b><br>
 * KMIP query Information
 */
@Typedef("key-manager-query-info-v2")
public class KeyManagerQueryInfoV2 implements Serializable {

    /**
     * Holds one key per instance, with the key fields flattened in, rather than a list of
     * KeyIdInfo.
     */
    private static final long serialVersionUID = 1L;

    private String keyId;
    private String keyManagerIpAddress;
    private String keyManagerServerStatus;
    private String keyTag;
    private String keyType;
    private String nodeName;
    /**
     * Boxed so that null can mean the element was absent, which is distinct from false.
     */
    private Boolean restored;

    /**
     * @param keyId
     * <b>Type:</b> string - <b>Optional</b>
     * UID of the key stored on the key server
     */
    @Element("key-id")
    @Type("string")
    @Optional
    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyId() {
        return this.keyId;
    }

    /**
     * @param keyId
     * <b>Type:</b> string - <b>Optional</b>
     * UID of the key stored on the key server
     */
    public KeyManagerQueryInfoV2 withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * @param keyManagerIpAddress
     * <b>Type:</b> string - <b>Optional</b>
     * IP Address of KMIP.
     */
    @Element("key-manager-ip-address")
    @Type("string")
    @Optional
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    public String getKeyManagerIpAddress() {
        return this.keyManagerIpAddress;
    }

    /**
     * @param keyManagerIpAddress
     * <b>Type:</b> string - <b>Optional</b>
     * IP Address of KMIP.
     */
    public KeyManagerQueryInfoV2 withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    /**
     * @param keyManagerServerStatus
     * <b>Type:</b> string - <b>Optional</b>
     * Current status of the KMIP Server.
     */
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

    /**
     * @param keyManagerServerStatus
     * <b>Type:</b> string - <b>Optional</b>
     * Current status of the KMIP Server.
     */
    public KeyManagerQueryInfoV2 withKeyManagerServerStatus(String keyManagerServerStatus) {
        this.keyManagerServerStatus = keyManagerServerStatus;
        return this;
    }

    /**
     * @param keyTag
     * <b>Type:</b> string - <b>Optional</b>
     * A label to identify the key stored on the key server
     */
    @Element("key-tag")
    @Type("string")
    @Optional
    public void setKeyTag(String keyTag) {
        this.keyTag = keyTag;
    }

    public String getKeyTag() {
        return this.keyTag;
    }

    /**
     * @param keyTag
     * <b>Type:</b> string - <b>Optional</b>
     * A label to identify the key stored on the key server
     */
    public KeyManagerQueryInfoV2 withKeyTag(String keyTag) {
        this.keyTag = keyTag;
        return this;
    }

    /**
     * @param keyType
     * <b>Type:</b> string - <b>Optional</b>
     * Type of the key.
     */
    @Element("key-type")
    @Type("string")
    @Optional
    @Internable
    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getKeyType() {
        return this.keyType;
    }

    /**
     * @param keyType
     * <b>Type:</b> string - <b>Optional</b>
     * Type of the key.
     */
    public KeyManagerQueryInfoV2 withKeyType(String keyType) {
        this.keyType = keyType;
        return this;
    }

    /**
     * @param nodeName
     * <b>Type:</b> string - <b>Optional</b>
     * Node name on which the value is displayed.
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * @param nodeName
     * <b>Type:</b> string - <b>Optional</b>
     * Node name on which the value is displayed.
     */
    public KeyManagerQueryInfoV2 withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * @param restored
     * <b>Type:</b> boolean - <b>Optional</b>
     * Whether the key is restored.
     */
    @Element("restored")
    @Type("boolean")
    @Optional
    public void setRestored(Boolean restored) {
        this.restored = restored;
    }

    /**
     * May return null when the element was not present. Unboxing the result directly would then
     * throw NullPointerException.
     */
    public Boolean isRestored() {
        return this.restored;
    }

    /**
     * @param restored
     * <b>Type:</b> boolean - <b>Optional</b>
     * Whether the key is restored.
     */
    public KeyManagerQueryInfoV2 withRestored(Boolean restored) {
        this.restored = restored;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyManagerQueryInfoV2)) {
            return false;
        }
        KeyManagerQueryInfoV2 rhs = ((KeyManagerQueryInfoV2) obj);
        // All seven fields take part, and nulls compare equal only to nulls. The same fields must
        // stay in hashCode so equal objects hash alike.
        return new EqualsBuilder().append(keyId, rhs.keyId)
                .append(keyManagerIpAddress, rhs.keyManagerIpAddress)
                .append(keyManagerServerStatus, rhs.keyManagerServerStatus)
                .append(keyTag, rhs.keyTag)
                .append(keyType, rhs.keyType)
                .append(nodeName, rhs.nodeName)
                .append(restored, rhs.restored)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seven fields in the same order as equals.
        return new HashCodeBuilder().append(keyId)
                .append(keyManagerIpAddress)
                .append(keyManagerServerStatus)
                .append(keyTag)
                .append(keyType)
                .append(nodeName)
                .append(restored)
                .toHashCode();
    }
}
