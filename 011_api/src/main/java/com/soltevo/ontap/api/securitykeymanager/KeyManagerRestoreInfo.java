/*
 * Describes one key manager restore record: a key identifier count, a list of KeyIdInfo entries, a
 * key manager IP address and a node name. Each field has an annotated setter, a getter and a
 * with-method that returns this same object for chaining. Its fields mirror those of
 * KeyManagerQueryInfo, but the two classes never compare equal to each other.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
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

@Typedef("key-manager-restore-info")
public class KeyManagerRestoreInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Long holds the full declared range of 0 to 2^32-1, which an Integer could not reach above
     * 2147483647. A null value means the count is absent.
     */
    private Long keyIdCount;
    private List<KeyIdInfo> keyIds;
    private String keyManagerIpAddress;
    private String nodeName;

    /**
     * Specifies the number of key identifiers.
     * 
     */
    @Element("key-id-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setKeyIdCount(Long keyIdCount) {
        // No bounds check is made here. A negative or oversized value is stored unchanged.
        this.keyIdCount = keyIdCount;
    }

    public Long getKeyIdCount() {
        return keyIdCount;
    }

    public KeyManagerRestoreInfo withKeyIdCount(Long keyIdCount) {
        this.keyIdCount = keyIdCount;
        return this;
    }

    /**
     * Specifies a list of key identifiers.
     * 
     */
    @Element("key-ids")
    @Type("key-id-info[]")
    @Optional
    public void setKeyIds(List<KeyIdInfo> keyIds) {
        // The reference is stored directly. A caller that keeps the list and changes it afterwards
        // also changes this object and its hash.
        this.keyIds = keyIds;
    }

    public List<KeyIdInfo> getKeyIds() {
        return keyIds;
    }

    public KeyManagerRestoreInfo withKeyIds(List<KeyIdInfo> keyIds) {
        this.keyIds = keyIds;
        return this;
    }

    public KeyManagerRestoreInfo withKeyIds(KeyIdInfo... keyIds) {
        // Builds an independent ArrayList from the given entries. An empty argument list yields an
        // empty list rather than null, and a null array throws NullPointerException from
        // Arrays.asList.
        this.keyIds = new ArrayList<KeyIdInfo>(Arrays.asList(keyIds));
        return this;
    }

    /**
     * Specifies the IP address of the key manager.
     * 
     */
    @Element("key-manager-ip-address")
    @Type("string")
    @Optional
    public void setKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
    }

    public String getKeyManagerIpAddress() {
        return keyManagerIpAddress;
    }

    public KeyManagerRestoreInfo withKeyManagerIpAddress(String keyManagerIpAddress) {
        this.keyManagerIpAddress = keyManagerIpAddress;
        return this;
    }

    /**
     * Specifies the node name.
     * 
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return nodeName;
    }

    public KeyManagerRestoreInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyManagerRestoreInfo)) {
            return false;
        }
        KeyManagerRestoreInfo that = (KeyManagerRestoreInfo) obj;
        // Null-safe field-by-field comparison. The keyIds lists must hold equal KeyIdInfo entries
        // in the same order, and the instanceof test keeps a KeyManagerQueryInfo with equal values
        // from matching.
        return new EqualsBuilder().append(this.keyIdCount, that.keyIdCount).append(this.keyIds, that.keyIds)
                .append(this.keyManagerIpAddress, that.keyManagerIpAddress).append(this.nodeName, that.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields in the same order as equals. Starting from 17, each field
        // multiplies the total by 37 and adds its hash, with 0 for null.
        return new HashCodeBuilder().append(this.keyIdCount).append(this.keyIds).append(this.keyManagerIpAddress)
                .append(this.nodeName).toHashCode();
    }

}
