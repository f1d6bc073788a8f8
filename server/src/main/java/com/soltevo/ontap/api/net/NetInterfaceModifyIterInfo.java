package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>ZAPI type 'net-interface-modify-iter-info'.</p>
 */
@Typedef("net-interface-modify-iter-info")
public class NetInterfaceModifyIterInfo implements Serializable {

    /**
     * The version stays at 1 as long as the serialized form does not change. Changing it makes
     * streams written by older builds fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * This is a Long because the declared range reaches 2^32-1, that is 4294967295, which is
     * beyond int. Null means no code was reported.
     */
    private Long errorCode;
    /**
     * This is optional and paired with error-code. Nothing here requires both to be set together.
     */
    private String errorMessage;
    /**
     * This is the only element without the Optional annotation, but nothing in this class keeps it
     * non-null. It is held by reference.
     */
    private NetInterfaceInfo netKey;

    // setters / getters for 'error-code'

    /**
     * <p>Sets <strong>'error-code'</strong>.<p>
     * 
     * @param errorCode <fr>The error code encountered while modifying the
     *                  object.</fr>.
     */
    @Element("error-code")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setErrorCode(Long errorCode) {
        // The setter does not enforce the declared range. A negative value is stored unchanged.
        this.errorCode = errorCode;
    }

    /**
     * <p>Gets <strong>'error-code'</strong>.</p>
     * 
     * @return <strong>error-code</strong> <fr>The error code encountered while
     *         modifying the object.</fr>.
     */
    public Long getErrorCode() {
        return this.errorCode;
    }

    /**
     * <p>Sets <strong>'error-code'</strong>.<p>
     * 
     * @param errorCode <fr>The error code encountered while modifying the
     *                  object.</fr>.
     */
    public NetInterfaceModifyIterInfo withErrorCode(Long errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    // setters / getters for 'error-message'

    /**
     * <p>Sets <strong>'error-message'</strong>.<p>
     * 
     * @param errorMessage <fr>The error message associated with the 'error-code'
     *                     field.</fr>.
     */
    @Element("error-message")
    @Type("string")
    @Optional
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * <p>Gets <strong>'error-message'</strong>.</p>
     * 
     * @return <strong>error-message</strong> <fr>The error message associated with
     *         the 'error-code' field.</fr>.
     */
    public String getErrorMessage() {
        return this.errorMessage;
    }

    /**
     * <p>Sets <strong>'error-message'</strong>.<p>
     * 
     * @param errorMessage <fr>The error message associated with the 'error-code'
     *                     field.</fr>.
     */
    public NetInterfaceModifyIterInfo withErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    // setters / getters for 'net-key'

    /**
     * <p>Sets <strong>'net-key'</strong>.<p>
     * 
     * @param netKey <fr>The LIF identifier.</fr>.
     */
    @Element("net-key")
    @Type("net-interface-info")
    public void setNetKey(NetInterfaceInfo netKey) {
        // The key object is stored by reference, not copied. Changing it later changes this
        // entry's equals and hashCode.
        this.netKey = netKey;
    }

    /**
     * <p>Gets <strong>'net-key'</strong>.</p>
     * 
     * @return <strong>net-key</strong> <fr>The LIF identifier.</fr>.
     */
    public NetInterfaceInfo getNetKey() {
        return this.netKey;
    }

    /**
     * <p>Sets <strong>'net-key'</strong>.<p>
     * 
     * @param netKey <fr>The LIF identifier.</fr>.
     */
    public NetInterfaceModifyIterInfo withNetKey(NetInterfaceInfo netKey) {
        this.netKey = netKey;
        return this;
    }

    /**
     * Entries are equal when code, message and key all match. The key is compared with
     * NetInterfaceInfo.equals, over all of that object's fields.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof lets subclasses compare equal. It also returns false for null.
        if (!(obj instanceof NetInterfaceModifyIterInfo)) {
            return false;
        }
        NetInterfaceModifyIterInfo that = (NetInterfaceModifyIterInfo) obj;
        return new EqualsBuilder()
                .append(this.errorCode, that.errorCode)
                .append(this.errorMessage, that.errorMessage)
                .append(this.netKey, that.netKey)
                .isEquals();
    }

    /**
     * This must use the same three fields as equals. It hashes netKey, so a mutable key changes
     * this entry's hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.errorCode)
                .append(this.errorMessage)
                .append(this.netKey)
                .toHashCode();
    }

}
