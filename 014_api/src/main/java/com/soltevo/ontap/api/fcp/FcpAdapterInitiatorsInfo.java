package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Information about the logged in initiators on an adapter
 *
 * <p>
 * When returned as part of the output, all elements of this typedef are reported, unless
 * limited by a set of desired attributes specified by the caller.
 *
 * <p>
 * <b>Attributes:</b><br>
 * <ul>
 * <li>vserver SVM that owns the adapter.  This field is only returned for SVMs running in Cluster Mode.  Attributes: optional-output, non-creatable, non-modifiable.</li>
 * <li>adapter Adapter to which the initiators are logged in to.  Attributes: required-output, non-creatable, non-modifiable.</li>
 * <li>fcpConnectedInitiators Connected initiators. Attributes: non-creatable, non-modifiable.</li>
 * </ul>
 */
@Typedef(
    value="fcp-adapter-initiators-info"
)
public class FcpAdapterInitiatorsInfo implements Serializable {
    /**
     * Bumping this breaks deserialization of instances serialized under the current value, since
     * all three fields are part of the serialized form.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held as set: no setter checks for null, so a response parsed without this required element
     * leaves it null.
     */
    private String adapter;
    /**
     * Stored by reference: the list setters keep the caller's list, so later changes to that list
     * show through here and in equals and hashCode.
     */
    private List<FcpConnectedInitiatorInfo> fcpConnectedInitiators;
    /**
     * Null when the caller was not in Cluster Mode or the attribute was filtered out; equals
     * treats two nulls as equal.
     */
    private String vserver;

    /**
     * Sets the adapter.
     * <p>
     * Adapter to which the initiators are logged in to.
     *
     * <p>
     * Required: true
     *
     * @param adapter Adapter to which the initiators are logged in to.  Attributes: required-output, non-creatable, non-modifiable.
     */
    @Element(value="adapter")
    @Type(value="string")
    public void setAdapter(String adapter) {
        this.adapter = adapter;
    }

    /**
     * Retrieves the adapter.
     * <p>
     * Adapter to which the initiators are logged in to.
     *
     * <p>
     * Required: true
     *
     * @return Adapter to which the initiators are logged in to.
     */
    public String getAdapter() {
        return adapter;
    }

    /**
     * Sets the adapter.
     * <p>
     * Adapter to which the initiators are logged in to.
     *
     * <p>
     * Required: true
     *
     * @param adapter Adapter to which the initiators are logged in to.  Attributes: required-output, non-creatable, non-modifiable.
     * @return Updated <code>FcpAdapterInitiatorsInfo</code> object
     */
    public FcpAdapterInitiatorsInfo withAdapter(String adapter) {
        this.adapter = adapter;
        return this;
    }

    /**
     * Sets the fcpConnectedInitiators.
     * <p>
     * Connected initiators.
     *
     * <p>
     * Required: true
     *
     * @param fcpConnectedInitiators Connected initiators. Attributes: non-creatable, non-modifiable.
     */
    @Element(value="fcp-connected-initiators")
    @Type(value="fcp-connected-initiator-info[]")
    public void setFcpConnectedInitiators(List<FcpConnectedInitiatorInfo> fcpConnectedInitiators) {
        // Keeps the passed list itself, not a copy; null is accepted and stored as is.
        this.fcpConnectedInitiators = fcpConnectedInitiators;
    }

    /**
     * Retrieves the fcpConnectedInitiators.
     * <p>
     * Connected initiators.
     *
     * <p>
     * Required: true
     *
     * @return Connected initiators.
     */
    public List<FcpConnectedInitiatorInfo> getFcpConnectedInitiators() {
        return fcpConnectedInitiators;
    }

    /**
     * Sets the fcpConnectedInitiators.
     * <p>
     * Connected initiators.
     *
     * <p>
     * Required: true
     *
     * @param fcpConnectedInitiators Connected initiators. Attributes: non-creatable, non-modifiable.
     * @return Updated <code>FcpAdapterInitiatorsInfo</code> object
     */
    public FcpAdapterInitiatorsInfo withFcpConnectedInitiators(List<FcpConnectedInitiatorInfo> fcpConnectedInitiators) {
        // Same aliasing as the setter: the caller's list is kept, so mutating it afterwards
        // changes this object.
        this.fcpConnectedInitiators = fcpConnectedInitiators;
        return this;
    }

    /**
     * Sets the fcpConnectedInitiators.
     * <p>
     * Connected initiators.
     *
     * <p>
     * Required: true
     *
     * @param fcpConnectedInitiators Connected initiators. Attributes: non-creatable, non-modifiable.
     * @return Updated <code>FcpAdapterInitiatorsInfo</code> object
     */
    public FcpAdapterInitiatorsInfo withFcpConnectedInitiators(FcpConnectedInitiatorInfo... fcpConnectedInitiators) {
        // Copied into a fresh ArrayList because Arrays.asList is fixed-size and backed by the
        // varargs array; the copy can grow. Calling with no arguments gives an empty list, but
        // passing a null array throws NullPointerException.
        this.fcpConnectedInitiators = new ArrayList<>(Arrays.asList(fcpConnectedInitiators));
        return this;
    }

    /**
     * Sets the vserver.
     * <p>
     * SVM that owns the adapter.  This field is only returned for SVMs running in Cluster Mode.
     *
     * <p>
     * Required: false
     *
     * @param vserver SVM that owns the adapter.  This field is only returned for SVMs running in Cluster Mode.  Attributes: optional-output, non-creatable, non-modifiable.
     */
    @Element(value="vserver")
    @Type(value="string")
    @Optional
    @Family(value={"ontap-cluster", "ontap-vserver"})
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    /**
     * Retrieves the vserver.
     * <p>
     * SVM that owns the adapter.  This field is only returned for SVMs running in Cluster Mode.
     *
     * <p>
     * Required: false
     *
     * @return SVM that owns the adapter.
     */
    public String getVserver() {
        return vserver;
    }

    /**
     * Sets the vserver.
     * <p>
     * SVM that owns the adapter.  This field is only returned for SVMs running in Cluster Mode.
     *
     * <p>
     * Required: false
     *
     * @param vserver SVM that owns the adapter.  This field is only returned for SVMs running in Cluster Mode.  Attributes: optional-output, non-creatable, non-modifiable.
     * @return Updated <code>FcpAdapterInitiatorsInfo</code> object
     */
    public FcpAdapterInitiatorsInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Compares all three fields, so the list is compared element by element through each element's
     * own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // instanceof lets a subclass instance compare equal to this class; a null argument returns
        // false here.
        if (!(obj instanceof FcpAdapterInitiatorsInfo)) {
            return false;
        }
        FcpAdapterInitiatorsInfo that = (FcpAdapterInitiatorsInfo) obj;
        return new EqualsBuilder()
            .append(this.adapter, that.adapter)
            .append(this.fcpConnectedInitiators, that.fcpConnectedInitiators)
            .append(this.vserver, that.vserver)
        .isEquals();
    }

    /**
     * Must append the same fields as equals, or equal objects could land in different hash
     * buckets; a mutated list changes the hash of an object already stored in a set.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.adapter)
            .append(this.fcpConnectedInitiators)
            .append(this.vserver)
        .toHashCode();
    }
}
