/*
 * Describes one snapmirror connection as a typedef with two address pairs, a mode, a name and an
 * optional error, using nested AddressPair and SnapmirrorError objects alongside the plain
 * strings. Values are set through the annotated setters or the chaining with-methods, and equals
 * and hashCode span all five fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snapmirror-connection-info")
public class SnapmirrorConnectionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The nested objects are held by reference as passed, so changing an AddressPair after setting
     * it also changes how this object compares and hashes.
     */
    private AddressPair addressPair1;
    private AddressPair addressPair2;
    private String mode;
    private String name;
    private SnapmirrorError snapmirrorError;

    @Element("address-pair1")
    @Type("address-pair")
    public void setAddressPair1(AddressPair addressPair1) {
        this.addressPair1 = addressPair1;
    }
    public AddressPair getAddressPair1() {
        return addressPair1;
    }
    public SnapmirrorConnectionInfo withAddressPair1(AddressPair addressPair1) {
        this.addressPair1 = addressPair1;
        return this;
    }
    @Element("address-pair2")
    @Type("address-pair")
    @Optional
    public void setAddressPair2(AddressPair addressPair2) {
        this.addressPair2 = addressPair2;
    }
    public AddressPair getAddressPair2() {
        return addressPair2;
    }
    public SnapmirrorConnectionInfo withAddressPair2(AddressPair addressPair2) {
        this.addressPair2 = addressPair2;
        return this;
    }
    @Element("mode")
    @Type("string")
    @Internable
    public void setMode(String mode) {
        this.mode = mode;
    }
    public String getMode() {
        return mode;
    }
    public SnapmirrorConnectionInfo withMode(String mode) {
        this.mode = mode;
        return this;
    }
    @Element("name")
    @Type("string")
    public void setName(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public SnapmirrorConnectionInfo withName(String name) {
        this.name = name;
        return this;
    }
    @Element("snapmirror-error")
    @Type("snapmirror-error")
    @Optional
    public void setSnapmirrorError(SnapmirrorError snapmirrorError) {
        this.snapmirrorError = snapmirrorError;
    }
    public SnapmirrorError getSnapmirrorError() {
        return snapmirrorError;
    }
    public SnapmirrorConnectionInfo withSnapmirrorError(SnapmirrorError snapmirrorError) {
        this.snapmirrorError = snapmirrorError;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorConnectionInfo)) {
            return false;
        }
        SnapmirrorConnectionInfo that = (SnapmirrorConnectionInfo) obj;
        // The nested address pairs and the error are compared through their own equals methods, so
        // this result can tell two connections apart only as finely as those methods do.
        return new EqualsBuilder()
                .append(this.addressPair1, that.addressPair1)
                .append(this.addressPair2, that.addressPair2)
                .append(this.mode, that.mode)
                .append(this.name, that.name)
                .append(this.snapmirrorError, that.snapmirrorError)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // With every field null the result is 17·37^5 = 1178847269, which is still below
        // Integer.MAX_VALUE; the nested objects contribute their own hashCode values.
        return new HashCodeBuilder()
                .append(this.addressPair1)
                .append(this.addressPair2)
                .append(this.mode)
                .append(this.name)
                .append(this.snapmirrorError)
                .toHashCode();
    }
}
