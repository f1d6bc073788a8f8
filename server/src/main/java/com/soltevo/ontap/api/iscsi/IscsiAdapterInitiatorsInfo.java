/*
 * One entry of the adapter-initiators listing: an adapter name together with the initiators
 * connected to it, declared as a typedef element. Each property can be filled through its setter
 * or a chaining with-method. The iscsi-adapter-initiators-list-info response holds a list of these
 * entries. Equality and hash code cover both the initiator list and the name.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>iscsi-adapter-initiators-info</code> container tag.
 * <p>
 * Used by <code>ONTAP API iscsi-adapter-initiators-list-info</code>.
 * <p>
 * 
 */
@Typedef("iscsi-adapter-initiators-info")
public class IscsiAdapterInitiatorsInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @Element("iscsi-connected-initiators")
    @Type("iscsi-connected-initiator-info[]")
    public void setIscsiConnectedInitiators(List<IscsiConnectedInitiatorInfo> iscsiConnectedInitiators) {
        // Keeps the caller's own list, so later changes to that list show through this object and
        // change its equals and hashCode.
        this.iscsiConnectedInitiators = iscsiConnectedInitiators;
    }

    public List<IscsiConnectedInitiatorInfo> getIscsiConnectedInitiators() {
        return iscsiConnectedInitiators;
    }

    /**
     * @see #setIscsiConnectedInitiators(List<IscsiConnectedInitiatorInfo>)
     */
    public IscsiAdapterInitiatorsInfo withIscsiConnectedInitiators(
            List<IscsiConnectedInitiatorInfo> iscsiConnectedInitiators) {
        // Stores the given reference just as the setter does, including null.
        this.iscsiConnectedInitiators = iscsiConnectedInitiators;
        return this;
    }

    public IscsiAdapterInitiatorsInfo withIscsiConnectedInitiators(IscsiConnectedInitiatorInfo... iscsiConnectedInitiators) {
        // Copies the arguments into a new ArrayList, so the stored list can grow and no longer
        // tracks the array. Calling with no arguments stores an empty list, while passing a null
        // array makes Arrays.asList throw NullPointerException.
        this.iscsiConnectedInitiators = new ArrayList<IscsiConnectedInitiatorInfo>(Arrays.asList(iscsiConnectedInitiators));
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

    /**
     * @see #setName(String)
     */
    public IscsiAdapterInitiatorsInfo withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterInitiatorsInfo)) {
            return false;
        }
        IscsiAdapterInitiatorsInfo rhs = (IscsiAdapterInitiatorsInfo) obj;
        // The list is compared with List.equals, element by element in order, so the same
        // initiators in a different order make two entries unequal.
        return new EqualsBuilder().append(this.iscsiConnectedInitiators, rhs.iscsiConnectedInitiators).append(this.name,
                rhs.name).isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order that equals checks them; a null field multiplies
        // the running total by 37 without adding anything.
        return new HashCodeBuilder().append(this.iscsiConnectedInitiators).append(this.name).toHashCode();
    }

    /**
     * Null until set; each element is an IscsiConnectedInitiatorInfo, declared as
     * iscsi-connected-initiator-info[].
     */
    private List<IscsiConnectedInitiatorInfo> iscsiConnectedInitiators;

    private String name;

}
