/*
 * Describes one key manager query record: a count of key identifiers, a list of KeyIdInfo entries,
 * a key manager IP address and a node name. SecurityKeyManagerQueryGetIterRequest uses this same
 * type for both its query and its desired attributes. Each field has an annotated setter, a getter
 * and a chaining with-method, and equality and hashing cover all four fields.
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

@Typedef("key-manager-query-info")
public class KeyManagerQueryInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Long is used so the declared upper bound of 2^32-1 (4294967295), which exceeds
     * Integer.MAX_VALUE, can be held. A null value means no count was set.
     */
    private Long keyIdCount;
    private List<KeyIdInfo> keyIds;
    private String keyManagerIpAddress;
    private String nodeName;

    /**
     * Specifies the key identifiers count.
     * 
     */
    @Element("key-id-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setKeyIdCount(Long keyIdCount) {
        // Stores the value as given. The Range annotation records the bounds 0 to 2^32-1, but no
        // check happens in this method.
        this.keyIdCount = keyIdCount;
    }

    public Long getKeyIdCount() {
        return keyIdCount;
    }

    public KeyManagerQueryInfo withKeyIdCount(Long keyIdCount) {
        this.keyIdCount = keyIdCount;
        return this;
    }

    /**
     * Specifies the key identifiers.
     * 
     */
    @Element("key-ids")
    @Type("key-id-info[]")
    @Optional
    public void setKeyIds(List<KeyIdInfo> keyIds) {
        // Keeps the caller's list itself, not a copy, so later changes made through either
        // reference are visible in both places.
        this.keyIds = keyIds;
    }

    public List<KeyIdInfo> getKeyIds() {
        return keyIds;
    }

    public KeyManagerQueryInfo withKeyIds(List<KeyIdInfo> keyIds) {
        this.keyIds = keyIds;
        return this;
    }

    public KeyManagerQueryInfo withKeyIds(KeyIdInfo... keyIds) {
        // Copying into a new ArrayList gives a list that can grow and does not depend on the
        // argument array. A null array makes Arrays.asList throw NullPointerException.
        this.keyIds = new ArrayList<KeyIdInfo>(Arrays.asList(keyIds));
        return this;
    }

    /**
     * Specifies the key manager IP address.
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

    public KeyManagerQueryInfo withKeyManagerIpAddress(String keyManagerIpAddress) {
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

    public KeyManagerQueryInfo withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyManagerQueryInfo)) {
            return false;
        }
        KeyManagerQueryInfo that = (KeyManagerQueryInfo) obj;
        // List elements are matched with KeyIdInfo.equals, so two lists agree only when IDs and
        // tags match in the same order. Because of the instanceof check, a KeyManagerRestoreInfo
        // with identical values is never equal to this object.
        return new EqualsBuilder().append(this.keyIdCount, that.keyIdCount).append(this.keyIds, that.keyIds)
                .append(this.keyManagerIpAddress, that.keyManagerIpAddress).append(this.nodeName, that.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, so equal objects always hash
        // alike. The int total wraps silently on overflow rather than throwing.
        return new HashCodeBuilder().append(this.keyIdCount).append(this.keyIds).append(this.keyManagerIpAddress)
                .append(this.nodeName).toHashCode();
    }

}
