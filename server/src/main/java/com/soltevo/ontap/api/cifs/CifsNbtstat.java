package com.soltevo.ontap.api.cifs;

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
 * Bean for the cifs-nbtstat typedef. Every element is optional, so any field may stay null when
 * the server omits it. The same type also serves as a query and as a desired-attributes template
 * in the get-iter request.
 */
@Typedef("cifs-nbtstat")
public class CifsNbtstat implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay compatible only while the field layout is kept
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    //
    // fields
    //

    private String nbtMode;
    private String nbtNameState;
    private String nbtScope;
    private String netbiosName;
    private String netbiosSuffix;
    private String node;
    private List<String> registeredAddresses;
    private String registeredType;
    /**
     * A Long rather than an Integer, because the declared range reaches 2^32-1, which does not fit
     * in a signed int.
     */
    private Long registrationTimeLeftMinutes;
    private String vserver;
    private List<WinsEntryInfo> winsEntries;

    //
    // accessors
    //

    /**
     * Set this output field.
     *
     * @param nbtMode Mode used for NBT.
     */
    @Element("nbt-mode")
    @Type("string")
    @Optional
    @Internable
    public void setNbtMode(String nbtMode) {
        // Interned fields still hold plain strings here; the annotation only marks them for the
        // binding layer.
        this.nbtMode = nbtMode;
    }
    public String getNbtMode() {
        return nbtMode;
    }
    /**
     * Set this output field.
     *
     * @param nbtMode Mode used for NBT.
     */
    public CifsNbtstat withNbtMode(String nbtMode) {
        this.nbtMode = nbtMode;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param nbtNameState Current NetBIOS state.
     */
    @Element("nbt-name-state")
    @Type("string")
    @Optional
    @Internable
    public void setNbtNameState(String nbtNameState) {
        this.nbtNameState = nbtNameState;
    }
    public String getNbtNameState() {
        return nbtNameState;
    }
    /**
     * Set this output field.
     *
     * @param nbtNameState Current NetBIOS state.
     */
    public CifsNbtstat withNbtNameState(String nbtNameState) {
        this.nbtNameState = nbtNameState;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param nbtScope NBT scope, if configured.
     */
    @Element("nbt-scope")
    @Type("string")
    @Optional
    public void setNbtScope(String nbtScope) {
        this.nbtScope = nbtScope;
    }
    public String getNbtScope() {
        return nbtScope;
    }
    /**
     * Set this output field.
     *
     * @param nbtScope NBT scope, if configured.
     */
    public CifsNbtstat withNbtScope(String nbtScope) {
        this.nbtScope = nbtScope;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param netbiosName NetBIOS name.
     */
    @Element("netbios-name")
    @Type("string")
    @Optional
    public void setNetbiosName(String netbiosName) {
        this.netbiosName = netbiosName;
    }
    public String getNetbiosName() {
        return netbiosName;
    }
    /**
     * Set this output field.
     *
     * @param netbiosName NetBIOS name.
     */
    public CifsNbtstat withNetbiosName(String netbiosName) {
        this.netbiosName = netbiosName;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param netbiosSuffix NetBIOS suffix.
     */
    @Element("netbios-suffix")
    @Type("string")
    @Optional
    public void setNetbiosSuffix(String netbiosSuffix) {
        this.netbiosSuffix = netbiosSuffix;
    }
    public String getNetbiosSuffix() {
        return netbiosSuffix;
    }
    /**
     * Set this output field.
     *
     * @param netbiosSuffix NetBIOS suffix.
     */
    public CifsNbtstat withNetbiosSuffix(String netbiosSuffix) {
        this.netbiosSuffix = netbiosSuffix;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param node The node from which information is requested.
     */
    @Element("node")
    @Type("string")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    /**
     * Set this output field.
     *
     * @param node The node from which information is requested.
     */
    public CifsNbtstat withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param registeredAddresses IP address(es) registered.
     */
    @Element("registered-addresses")
    @Type("ip-address[]")
    @Optional
    public void setRegisteredAddresses(List<String> registeredAddresses) {
        // Stores the caller's list itself, not a copy, so later changes to that list show through
        // this object and affect equals and hashCode.
        this.registeredAddresses = registeredAddresses;
    }
    public List<String> getRegisteredAddresses() {
        return registeredAddresses;
    }
    /**
     * Set this output field.
     *
     * @param registeredAddresses IP address(es) registered.
     */
    public CifsNbtstat withRegisteredAddresses(List<String> registeredAddresses) {
        this.registeredAddresses = registeredAddresses;
        return this;
    }
    /**
     * Copies into a new ArrayList, because Arrays.asList alone would give a fixed-size list. With
     * no arguments this yields an empty list, not null, and those two do not compare equal.
     */
    public CifsNbtstat withRegisteredAddresses(String... registeredAddresses) {
        this.registeredAddresses = new ArrayList<String>(Arrays.asList(registeredAddresses));
        return this;
    }

    /**
     * Set this output field.
     *
     * @param registeredType Type of names registered.
     */
    @Element("registered-type")
    @Type("string")
    @Optional
    @Internable
    public void setRegisteredType(String registeredType) {
        this.registeredType = registeredType;
    }
    public String getRegisteredType() {
        return registeredType;
    }
    /**
     * Set this output field.
     *
     * @param registeredType Type of names registered.
     */
    public CifsNbtstat withRegisteredType(String registeredType) {
        this.registeredType = registeredType;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param registrationTimeLeftMinutes Time left for registration of the names.
     */
    @Element("registration-time-left-minutes")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRegistrationTimeLeftMinutes(Long registrationTimeLeftMinutes) {
        this.registrationTimeLeftMinutes = registrationTimeLeftMinutes;
    }
    public Long getRegistrationTimeLeftMinutes() {
        return registrationTimeLeftMinutes;
    }
    /**
     * Set this output field.
     *
     * @param registrationTimeLeftMinutes Time left for registration of the names.
     */
    public CifsNbtstat withRegistrationTimeLeftMinutes(Long registrationTimeLeftMinutes) {
        this.registrationTimeLeftMinutes = registrationTimeLeftMinutes;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param vserver Name of the vserver.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    /**
     * Set this output field.
     *
     * @param vserver Name of the vserver.
     */
    public CifsNbtstat withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Set this output field.
     *
     * @param winsEntries WINS entries.
     */
    @Element("wins-entries")
    @Type("wins-entry-info[]")
    @Optional
    public void setWinsEntries(List<WinsEntryInfo> winsEntries) {
        // Stores the given list by reference, the same as setRegisteredAddresses.
        this.winsEntries = winsEntries;
    }
    public List<WinsEntryInfo> getWinsEntries() {
        return winsEntries;
    }
    /**
     * Set this output field.
     *
     * @param winsEntries WINS entries.
     */
    public CifsNbtstat withWinsEntries(List<WinsEntryInfo> winsEntries) {
        this.winsEntries = winsEntries;
        return this;
    }
    /**
     * Copies into a mutable ArrayList. A call with no arguments gives an empty list, which is
     * distinct from null.
     */
    public CifsNbtstat withWinsEntries(WinsEntryInfo... winsEntries) {
        this.winsEntries = new ArrayList<WinsEntryInfo>(Arrays.asList(winsEntries));
        return this;
    }

    /**
     * Compares all eleven fields with null-aware equality. Lists compare element by element, in
     * order, so the same entries in a different order are not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsNbtstat)) {
            return false;
        }
        CifsNbtstat that = (CifsNbtstat)obj;
        return new EqualsBuilder()
            .append(this.nbtMode, that.nbtMode)
            .append(this.nbtNameState, that.nbtNameState)
            .append(this.nbtScope, that.nbtScope)
            .append(this.netbiosName, that.netbiosName)
            .append(this.netbiosSuffix, that.netbiosSuffix)
            .append(this.node, that.node)
            .append(this.registeredAddresses, that.registeredAddresses)
            .append(this.registeredType, that.registeredType)
            .append(this.registrationTimeLeftMinutes, that.registrationTimeLeftMinutes)
            .append(this.vserver, that.vserver)
            .append(this.winsEntries, that.winsEntries)
            .isEquals();
    }

    /**
     * Must hash exactly the fields that equals compares, in step with it, so equal objects give
     * equal hashes. A field added to one must be added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.nbtMode)
            .append(this.nbtNameState)
            .append(this.nbtScope)
            .append(this.netbiosName)
            .append(this.netbiosSuffix)
            .append(this.node)
            .append(this.registeredAddresses)
            .append(this.registeredType)
            .append(this.registrationTimeLeftMinutes)
            .append(this.vserver)
            .append(this.winsEntries)
            .toHashCode();
    }

}
