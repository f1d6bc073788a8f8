package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API creates network information service (NIS) domain configuration for a Vserver.
 * A Vserver can have only one NIS domain configuration.
 */
@Api("nis-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NIS_ACTIVE_FALSE_NOT_SUPPORTED", "E_NIS_CONFIGURATION_EXISTS"})
public class NisCreateRequest implements APIRequest<NisCreateResponse>, Serializable {

    // Fields are boxed so that null can mean "not set"; every flag and list here is marked
    // optional, while the domain setter carries no optional mark.
    private static final long serialVersionUID = 1L;
    // A null flag is left for the server to default; isActive can return null, so unboxing it
    // straight into a boolean throws a NullPointerException.
    private Boolean active;
    private String nisDomain;
    // The setter and the List overload keep the caller's list by reference, so later changes to
    // that list show up in this request and in its hash code.
    private List<String> nisFqdn;
    private List<String> nisServers;
    private Boolean returnRecord;
    private Boolean skipConfigValidation;

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * Any Boolean value that specifies whether the NIS domain is currently active
     * (true) or inactive (false).
     *
     * @param active
     */
    @Input("is-active")
    @Type("boolean")
    @Optional
    public void setActive(final Boolean active) {
        this.active = active;
    }

    // Boxed getter: callers must handle a null result when the flag was never set.
    public Boolean isActive() {
        return active;
    }

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * Any Boolean value that specifies whether the NIS domain is currently active
     * (true) or inactive (false).
     *
     * @param active
     */
    public NisCreateRequest withActive(final Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies NIS domain name as stored in a Vserver's NIS domain
     * configuration.
     *
     * @param nisDomain
     */
    @Input("nis-domain")
    @Type("string")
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
     * Any string that specifies NIS domain name as stored in a Vserver's NIS domain
     * configuration.
     *
     * @param nisDomain
     */
    public NisCreateRequest withNisDomain(final String nisDomain) {
        this.nisDomain = nisDomain;
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * String that specifies a list of NIS domain FQDNs.
     *
     * @param nisFqdn
     */
    @Input("nis-fqdn")
    @Type("string[]")
    @Optional
    @Range(min = "1", max = "255")
    public void setNisFqdn(final List<String> nisFqdn) {
        // The list is stored as given with no copy and no size check; the range of 1 to 255 is
        // only declared on the annotation.
        this.nisFqdn = nisFqdn;
    }

    public List<String> getNisFqdn() {
        return nisFqdn;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * String that specifies a list of NIS domain FQDNs.
     *
     * @param nisFqdn
     */
    public NisCreateRequest withNisFqdn(final List<String> nisFqdn) {
        // Stores the caller's list itself, as the setter does; pass a copy if the list is changed
        // afterwards.
        this.nisFqdn = nisFqdn;
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * String that specifies a list of NIS domain FQDNs.
     *
     * @param nisFqdn
     */
    public NisCreateRequest withNisFqdn(final String... nisFqdn) {
        // Arrays.asList is fixed-size, so it is wrapped in an ArrayList to let callers add to the
        // result; a null array throws NullPointerException here.
        this.nisFqdn = new ArrayList<String>(Arrays.asList(nisFqdn));
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * String that specifies list of NIS IP addresses. The list can contain both
     * IPv4 and IPv6 addresses.
     *
     * @param nisServers
     */
    @Input("nis-servers")
    @Type("ip-address[]")
    @Optional
    public void setNisServers(final List<String> nisServers) {
        // Server addresses are held as plain strings; nothing here checks that they parse as IPv4
        // or IPv6.
        this.nisServers = nisServers;
    }

    public List<String> getNisServers() {
        return nisServers;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * String that specifies list of NIS IP addresses. The list can contain both
     * IPv4 and IPv6 addresses.
     *
     * @param nisServers
     */
    public NisCreateRequest withNisServers(final List<String> nisServers) {
        this.nisServers = nisServers;
        return this;
    }

    /**
     * <b>Type</b><br>
     * String
     * <br>
     * <b>Description</b><br>
     * String that specifies list of NIS IP addresses. The list can contain both
     * IPv4 and IPv6 addresses.
     *
     * @param nisServers
     */
    public NisCreateRequest withNisServers(final String... nisServers) {
        // Copies into a growable list for the same reason as the FQDN varargs overload.
        this.nisServers = new ArrayList<String>(Arrays.asList(nisServers));
        return this;
    }

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * If set to true, return the NIS configuration information on successful creation.
     *
     * @param returnRecord
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(final Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    // Only when this is true is the created configuration expected back in the response's result.
    public Boolean isReturnRecord() {
        return returnRecord;
    }

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * If set to true, return the NIS configuration information on successful creation.
     *
     * @param returnRecord
     */
    public NisCreateRequest withReturnRecord(final Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * Set this to true to create or modify a NIS configuration that does not
     * contain adequate information for the validation checks to be run. The
     * validation test might have returned errors such
     * as : <br>
     * <br>* The command failed with an internal error: Could
     * not bind to a server of NIS domain mydomain.com.<br>* The command failed
     * with an internal error: Could not bind to NIS domain
     * mydomain.com. Networking issue stopped NIS daemon from running.<br>*
     * The command failed with an internal error: Error in
     * requesting service from NIS domain mydomain.com. No external NIS source
     * represented in "ypwhich -m"<br>* /mroot/etc/group does
     * not have NIS+ entries and external NIS source is not reachable.<br>*
     * /mroot/etc/group does not have NIS+ entries and external NIS
     * source is reported to be running, but does not have any servers bound.
     *
     * @param skipConfigValidation
     */
    @Input("skip-config-validation")
    @Type("boolean")
    @Optional
    public void setSkipConfigValidation(final Boolean skipConfigValidation) {
        this.skipConfigValidation = skipConfigValidation;
    }

    public Boolean isSkipConfigValidation() {
        return skipConfigValidation;
    }

    /**
     * <b>Type</b><br>
     * Boolean
     * <br>
     * <b>Description</b><br>
     * Set this to true to create or modify a NIS configuration that does not
     * contain adequate information for the validation checks to be run. The
     * validation test might have returned errors such
     * as : <br>
     * <br>* The command failed with an internal error: Could
     * not bind to a server of NIS domain mydomain.com.<br>* The command failed
     * with an internal error: Could not bind to NIS domain
     * mydomain.com. Networking issue stopped NIS daemon from running.<br>*
     * The command failed with an internal error: Error in
     * requesting service from NIS domain mydomain.com. No external NIS source
     * represented in "ypwhich -m"<br>* /mroot/etc/group does
     * not have NIS+ entries and external NIS source is not reachable.<br>*
     * /mroot/etc/group does not have NIS+ entries and external NIS
     * source is reported to be running, but does not have any servers bound.
     *
     * @param skipConfigValidation
     */
    public NisCreateRequest withSkipConfigValidation(final Boolean skipConfigValidation) {
        this.skipConfigValidation = skipConfigValidation;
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
        // instanceof also rejects null, so equals(null) returns false without a separate check.
        if ((obj instanceof NisCreateRequest) == false) {
            return false;
        }
        NisCreateRequest rhs = ((NisCreateRequest) obj);
        // Lists are compared with List.equals, so element order matters: two requests naming the
        // same servers in different order are not equal.
        return new EqualsBuilder()
                .append(active, rhs.active)
                .append(nisDomain, rhs.nisDomain)
                .append(nisFqdn, rhs.nisFqdn)
                .append(nisServers, rhs.nisServers)
                .append(returnRecord, rhs.returnRecord)
                .append(skipConfigValidation, rhs.skipConfigValidation)
                .isEquals();
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Must append exactly the fields compared in equals so that equal requests hash the same;
        // add any new field to both.
        return new HashCodeBuilder()
                .append(active)
                .append(nisDomain)
                .append(nisFqdn)
                .append(nisServers)
                .append(returnRecord)
                .append(skipConfigValidation)
                .toHashCode();
    }

}
