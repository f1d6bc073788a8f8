/*
 * Gathers the inputs of the vfiler-setup call: vfiler, the only input not marked @Optional, plus
 * adminhost, dnsdomain, dnsservers, ipbindings, nisdomain, nisservers and password. Each input has
 * an annotated setter, a getter and a chaining with-method. Each of the three list inputs also has
 * a varargs with-method that builds a fresh list. equals and hashCode cover all eight fields in
 * the same order, so a filled request behaves as a value.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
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
 * @exemple
 *          VfilerSetupRequest request = new
 *          VfilerSetupRequest()
 *          .withAdminhost(null)
 *          .withDnsdomain(null)
 *          .withDnsservers(null)
 *          .withIpbindings(null)
 *          .withNisdomain(null)
 *          .withNisservers(null)
 *          .withPassword(null)
 *          .withVfiler(null);
 *          Response<VfilerSetupResponse> response =
 *          connection.execute(request);
 */

@Api("vfiler-setup")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT",
        "EVFILERNOTFOUND",
        "EVFILEROPNOTALLOWED"})
public class VfilerSetupRequest implements APIRequest<VfilerSetupResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private Adminhost adminhost;
    private String dnsdomain;
    // The three list fields stay null until set. A null list and an empty one are not equal, so
    // calling withDnsservers() with no arguments yields a request that differs from one never
    // given servers.
    private List<DnsserverInfo> dnsservers;
    private List<IpbindingInfo> ipbindings;
    private String nisdomain;
    private List<NisserverInfo> nisservers;
    private String password;
    private String vfiler;

    @Input("adminhost")
    @Type("adminhost")
    @Optional
    public void setAdminhost(Adminhost adminhost) {
        this.adminhost = adminhost;
    }

    public Adminhost getAdminhost() {
        return adminhost;
    }

    public VfilerSetupRequest withAdminhost(Adminhost adminhost) {
        this.adminhost = adminhost;
        return this;
    }

    @Input("dnsdomain")
    @Type("string")
    @Optional
    public void setDnsdomain(String dnsdomain) {
        this.dnsdomain = dnsdomain;
    }

    public String getDnsdomain() {
        return dnsdomain;
    }

    public VfilerSetupRequest withDnsdomain(String dnsdomain) {
        this.dnsdomain = dnsdomain;
        return this;
    }

    @Input("dnsservers")
    @Type("dnsserver-info[]")
    @Optional
    public void setDnsservers(List<DnsserverInfo> dnsservers) {
        // Stores the caller's list itself, so later additions or removals by the caller change
        // this request, including its equals and hashCode results.
        this.dnsservers = dnsservers;
    }

    public List<DnsserverInfo> getDnsservers() {
        return dnsservers;
    }

    public VfilerSetupRequest withDnsservers(List<DnsserverInfo> dnsservers) {
        this.dnsservers = dnsservers;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink and is
    // unaffected by later writes to the array. Passing a null array makes Arrays.asList throw
    // NullPointerException.
    public VfilerSetupRequest withDnsservers(DnsserverInfo ... dnsservers) {
        this.dnsservers = new ArrayList<DnsserverInfo>(Arrays.asList(dnsservers));
        return this;
    }

    @Input("ipbindings")
    @Type("ipbinding-info[]")
    @Optional
    public void setIpbindings(List<IpbindingInfo> ipbindings) {
        this.ipbindings = ipbindings;
    }

    public List<IpbindingInfo> getIpbindings() {
        return ipbindings;
    }

    public VfilerSetupRequest withIpbindings(List<IpbindingInfo> ipbindings) {
        this.ipbindings = ipbindings;
        return this;
    }

    // Copies in the same way as withDnsservers: passing two bindings gives a two-element
    // ArrayList, held apart from the argument array.
    public VfilerSetupRequest withIpbindings(IpbindingInfo ... ipbindings) {
        this.ipbindings = new ArrayList<IpbindingInfo>(Arrays.asList(ipbindings));
        return this;
    }

    @Input("nisdomain")
    @Type("string")
    @Optional
    public void setNisdomain(String nisdomain) {
        this.nisdomain = nisdomain;
    }

    public String getNisdomain() {
        return nisdomain;
    }

    public VfilerSetupRequest withNisdomain(String nisdomain) {
        this.nisdomain = nisdomain;
        return this;
    }

    @Input("nisservers")
    @Type("nisserver-info[]")
    @Optional
    public void setNisservers(List<NisserverInfo> nisservers) {
        this.nisservers = nisservers;
    }

    public List<NisserverInfo> getNisservers() {
        return nisservers;
    }

    public VfilerSetupRequest withNisservers(List<NisserverInfo> nisservers) {
        this.nisservers = nisservers;
        return this;
    }

    // Follows the same copying rule as the other varargs with-methods, so a caller's later edits
    // to its own array do not reach the stored nisservers list.
    public VfilerSetupRequest withNisservers(NisserverInfo ... nisservers) {
        this.nisservers = new ArrayList<NisserverInfo>(Arrays.asList(nisservers));
        return this;
    }

    // The password is held as a plain String and takes part in equals and hashCode like every
    // other field.
    @Input("password")
    @Type("string")
    @Optional
    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }

    public VfilerSetupRequest withPassword(String password) {
        this.password = password;
        return this;
    }

    // vfiler carries no @Optional mark, unlike the other seven inputs.
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public VfilerSetupRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    // Compares the fields in declaration order, and any mismatch makes the result false. Lists
    // compare by List.equals, so the same elements in a different order count as different.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerSetupRequest)) {
            return false;
        }
        VfilerSetupRequest that = (VfilerSetupRequest)obj;
        return new EqualsBuilder().append(adminhost, that.adminhost).append(dnsdomain, that.dnsdomain).append(dnsservers, that.dnsservers).append(ipbindings, that.ipbindings).append(nisdomain, that.nisdomain).append(nisservers, that.nisservers).append(password, that.password).append(vfiler, that.vfiler).isEquals();
    }

    // Appends the same eight fields in the same order as equals, so equal requests always hash
    // alike. List fields add their List.hashCode, which depends on element order.
    public int hashCode() {
        return new HashCodeBuilder().append(adminhost).append(dnsdomain).append(dnsservers).append(ipbindings).append(nisdomain).append(nisservers).append(password).append(vfiler).toHashCode();
    }
}
