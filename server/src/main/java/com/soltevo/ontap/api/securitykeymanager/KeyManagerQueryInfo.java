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
 * <b>Description</b><br>
 * KMIP query Information
 */
@Typedef("key-manager-query-info")
public class KeyManagerQueryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The count can reach 2^32-1, which is 4294967295 and exceeds Integer.MAX_VALUE, so the field
     * uses Long.
     */
    private Long keyIdCount;
    private List<KeyIdInfo> keyIds;
    private String keyManagerIpAddress;
    private String keyManagerServerStatus;
    private String nodeName;

    /**
     * @param keyIdCount
     * <b>Type:</b> integer - <b>Optional</b>
     * Number of certificates installed in the key server.<br>
     * Valid values are:<l>
     * <li>min: 0
     * <li>max: 2^32-1
     * </l>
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

    /**
     * @param keyIdCount
     * <b>Type:</b> integer - <b>Optional</b>
     * Number of certificates installed in the key server.<br>
     * Valid values are:<i>
     * <li>min: 0
     * <li>max: 2^32-1
     * </i>
     */
    public KeyManagerQueryInfo withKeyIdCount(Long keyIdCount) {
        this.keyIdCount = keyIdCount;
        return this;
    }

    /**
     * @param keyIds
     * <b>Type:</b> List &lt;key-id-info&gt; - <b>Optional</b>
     * Key Id Information
     */
    @Element("key-ids")
    @Type("key-id-info[]")
    @Optional
    public void setKeyIds(List<KeyIdInfo> keyIds) {
        // Stores the caller's list reference as is. Nothing ties keyIdCount to the size of this
        // list.
        this.keyIds = keyIds;
    }

    public List<KeyIdInfo> getKeyIds() {
        return this.keyIds;
    }

    /**
     * @param keyIds
     * <b>Type:</b> List &lt;key-id-info&gt; - <b>Optional</b>
     * Key Id Information
     */
    public KeyManagerQueryInfo withKeyIds(List<KeyIdInfo> keyIds) {
        this.keyIds = keyIds;
        return this;
    }

    /**
     * @param keyIds
     * <b>Type:</b> List &lt;key-id-info&gt; - <b>Optional</b>
     * Key Id Information
     */
    public KeyManagerQueryInfo withKeyIds(KeyIdInfo... keyIds) {
        // Copies the varargs into a new mutable ArrayList. Passing no arguments gives an empty
        // list, while passing a null array throws NullPointerException.
        this.keyIds = new ArrayList<KeyIdInfo>(Arrays.asList(keyIds));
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
    public KeyManagerQueryInfo withKeyManagerIpAddress(String keyManagerIpAddress) {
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
    public KeyManagerQueryInfo withKeyManagerServerStatus(String keyManagerServerStatus) {
        this.keyManagerServerStatus = keyManagerServerStatus;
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
        KeyManagerQueryInfo rhs = ((KeyManagerQueryInfo) obj);
        // The keyIds list is compared by element equals and order. This relies on
        // KeyIdInfo.equals, which covers all of its fields.
        return new EqualsBuilder().append(keyIdCount, rhs.keyIdCount)
                .append(keyIds, rhs.keyIds)
                .append(keyManagerIpAddress, rhs.keyManagerIpAddress)
                .append(keyManagerServerStatus, rhs.keyManagerServerStatus)
                .append(nodeName, rhs.nodeName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, in the same order.
        return new HashCodeBuilder().append(keyIdCount)
                .append(keyIds)
                .append(keyManagerIpAddress)
                .append(keyManagerServerStatus)
                .append(nodeName)
                .toHashCode();
    }
}
