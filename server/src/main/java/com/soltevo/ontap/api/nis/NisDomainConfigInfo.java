package com.soltevo.ontap.api.nis;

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

/**
 * NIS resolver config details.
 */
@Typedef("nis-domain-config-info")
public class NisDomainConfigInfo implements Serializable {

    /**
     * This one type serves as a create result, as a get-iter query, as the desired-attributes
     * template and as each returned record.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Every field is boxed and optional, so a partly filled instance can act as a query matching
     * only on the fields set.
     */
    private Boolean active;
    private String nisDomain;
    private List<String> nisFqdn;
    private List<String> nisServers;
    private Boolean skipConfigValidation;
    /**
     * Vserver appears only here and not in the create request, so it comes from the server side.
     */
    private String vserver;

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * Any Boolean value that specifies if the NIS domain is active or not.
     *
     * @param active
     */
    @Element("is-active")
    @Type("boolean")
    @Optional
    public void setActive(final Boolean active) {
        this.active = active;
    }

    public Boolean isActive() {
        return active;
    }

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * Any Boolean value that specifies if the NIS domain is active or not.
     *
     * @param active
     */
    public NisDomainConfigInfo withActive(final Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies NIS domain name.
     *
     * @param nisDomain
     */
    @Element("nis-domain")
    @Type("string")
    @Optional
    public void setNisDomain(final String nisDomain) {
        this.nisDomain = nisDomain;
    }

    public String getNisDomain() {
        return nisDomain;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies NIS domain name.
     *
     * @param nisDomain
     */
    public NisDomainConfigInfo withNisDomain(final String nisDomain) {
        this.nisDomain = nisDomain;
        return this;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies a list of NIS domain FQDNs.
     *
     * @param nisFqdn
     */
    @Element("nis-fqdn")
    @Type("string[]")
    @Optional
    @Range(min = "1", max = "255")
    public void setNisFqdn(final List<String> nisFqdn) {
        // Stored by reference with no copy; the 1 to 255 range is declared only on the annotation.
        this.nisFqdn = nisFqdn;
    }

    public List<String> getNisFqdn() {
        return nisFqdn;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies a list of NIS domain FQDNs.
     *
     * @param nisFqdn
     */
    public NisDomainConfigInfo withNisFqdn(final List<String> nisFqdn) {
        this.nisFqdn = nisFqdn;
        return this;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies a list of NIS domain FQDNs.
     *
     * @param nisFqdn
     */
    public NisDomainConfigInfo withNisFqdn(final String... nisFqdn) {
        // Wrapped in an ArrayList because Arrays.asList gives a fixed-size view.
        this.nisFqdn = new ArrayList<String>(Arrays.asList(nisFqdn));
        return this;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies list of NIS IP addresses.
     * The list can contain both IPv4 and IPv6 addresses.
     *
     * @param nisServers
     */
    @Element("nis-servers")
    @Type("ip-address[]")
    @Optional
    public void setNisServers(final List<String> nisServers) {
        // Addresses are kept as strings and not validated here.
        this.nisServers = nisServers;
    }

    public List<String> getNisServers() {
        return nisServers;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies list of NIS IP addresses. The list can
     * contain both IPv4 and IPv6 addresses.
     *
     * @param nisServers
     */
    public NisDomainConfigInfo withNisServers(final List<String> nisServers) {
        this.nisServers = nisServers;
        return this;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies list of NIS IP addresses. The list can
     * contain both IPv4 and IPv6 addresses.
     *
     * @param nisServers
     */
    public NisDomainConfigInfo withNisServers(final String... nisServers) {
        // Same growable copy as the FQDN varargs overload.
        this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
        return this;
    }

    /**
     * If flag is set, indicates that the validations performed
     * during creation or modification of a NIS server are skipped.
     *
     * @param skipConfigValidation
     */
    @Element("skip-config-validation")
    @Type("boolean")
    @Optional
    public void setSkipConfigValidation(final Boolean skipConfigValidation) {
        this.skipConfigValidation = skipConfigValidation;
    }

    public Boolean isSkipConfigValidation() {
        return skipConfigValidation;
    }

    /**
     * If flag is set, indicates that the validations performed
     * during creation or modification of a NIS server are skipped.
     *
     * @param skipConfigValidation
     */
    public NisDomainConfigInfo withSkipConfigValidation(final Boolean skipConfigValidation) {
        this.skipConfigValidation = skipConfigValidation;
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * Name of the Vserver.
     *
     * @param vserver
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(final String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * Name of the Vserver.
     *
     * @param vserver
     */
    public NisDomainConfigInfo withVserver(final String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Indicates whether the specified object is equal to this one.
     *
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NisDomainConfigInfo) == false) {
            return false;
        }
        NisDomainConfigInfo rhs = ((NisDomainConfigInfo) obj);
        // Compares all six fields, vserver included, with order-sensitive list comparison.
        return new EqualsBuilder()
                .append(active, rhs.active)
                .append(nisDomain, rhs.nisDomain)
                .append(nisFqdn, rhs.nisFqdn)
                .append(nisServers, rhs.nisServers)
                .append(skipConfigValidation, rhs.skipConfigValidation)
                .append(vserver, rhs.vserver)
                .isEquals();
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Must list the same fields as equals; an instance used as a hash key must not have its
        // lists changed afterwards.
        return new HashCodeBuilder()
                .append(active)
                .append(nisDomain)
                .append(nisFqdn)
                .append(nisServers)
                .append(skipConfigValidation)
                .append(vserver)
                .toHashCode();
    }

}
