package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <b>Description</b><br>
 * Key ID Information
 */
@Typedef("key-id-info")
public class KeyIdInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String keyId;
    private String keyTag;
    /**
     * Boxed so that null can mean the element was absent, which is distinct from false.
     */
    private Boolean restored;

    /**
     * @param keyId
     * <b>Type:</b> string - <b>Optional</b>
     * Certificate identifier of the key server.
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
     * Certificate identifier of the key server.
     */
    public KeyIdInfo withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    /**
     * @param keyTag
     * <b>Type:</b> string - <b>Optional</b>
     * User provided tag for keyId.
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
     * User provided tag for keyId.
     */
    public KeyIdInfo withKeyTag(String keyTag) {
        this.keyTag = keyTag;
        return this;
    }

    /**
     * @param restored
     * <b>Type:</b> boolean - <b>Optional</b>
     * True means that the keyId is present on that node.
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
     * True means that the keyId is present on that node.
     */
    public KeyIdInfo withRestored(Boolean restored) {
        this.restored = restored;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyIdInfo)) {
            return false;
        }
        KeyIdInfo rhs = ((KeyIdInfo) obj);
        // All three fields take part, and nulls compare equal only to nulls. The same fields must
        // stay in hashCode so equal objects hash alike.
        return new EqualsBuilder().append(keyId, rhs.keyId)
                .append(keyTag, rhs.keyTag)
                .append(restored, rhs.restored)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals. A field added to one method must be
        // added to the other.
        return new HashCodeBuilder().append(keyId)
                .append(keyTag)
                .append(restored)
                .toHashCode();
    }
}
