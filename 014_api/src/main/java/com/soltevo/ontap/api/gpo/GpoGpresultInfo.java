/*
 * Carries one gpo-gpresult-info record of eighteen fields, all marked optional, which this package
 * uses three ways: as each element of a get-iter response, and as the desired-attributes and query
 * inputs of the matching request. Each field has a setter annotated with its element name,
 * declared type and, for seven integer fields, a range of 0 to 2^32-1. Each field also has a
 * getter and a with-method that sets the field on this object and returns it for chaining. equals
 * and hashCode cover every field, so two records are equal only when all eighteen values match,
 * with null matching only null.
 */
package com.soltevo.ontap.api.gpo;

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
 * A new instance has every field null, and equals treats null as a value of its own. A record with
 * only gpoName set therefore differs from one with the same gpoName plus a vserver.
 */
@Typedef("gpo-gpresult-info")
public class GpoGpresultInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dspath;

    /**
     * Declared as a string[] element and held as a List. Whatever list the List setters receive is
     * stored without copying, so later changes by the caller show through getExtension, equals and
     * hashCode.
     */
    private List<String> extension;

    private String filesyspath;

    /**
     * Long rather than Integer because the declared maximum 2^32-1 = 4294967295 is above
     * Integer.MAX_VALUE = 2147483647. The same holds for the other six integer fields with this
     * range.
     */
    private Long gpoIndex;

    private String gpoName;

    private String gpoStatus;

    private String gpoUuid;

    private String link;

    private String registryHashPublication;

    private String registryHashVersion;

    private Long registryRefreshInterval;

    private Long registryRefreshRandomOffset;

    private Long securityKerberosClockSkew;

    private Long securityKerberosRenewalAge;

    private Long securityKerberosTicketAge;

    private String securityPrivilegeTakeOwnership;

    private Long version;

    private String vserver;

    @Element("dspath")
    @Type("string")
    @Optional
    public void setDspath(String dspath) {
        this.dspath = dspath;
    }

    public String getDspath() {
        return dspath;
    }

    /**
     * Typical chaining is new GpoGpresultInfo().withGpoName(n).withVserver(v), which fills two
     * fields on one object. Every other with-method here follows the same pattern.
     */
    public GpoGpresultInfo withDspath(String dspath) {
        this.dspath = dspath;
        return this;
    }

    @Element("extension")
    @Type("string[]")
    @Optional
    @Internable
    public void setExtension(List<String> extension) {
        this.extension = extension;
    }

    /**
     * Returns the stored list itself, so adding to it changes this record in place.
     */
    public List<String> getExtension() {
        return extension;
    }

    public GpoGpresultInfo withExtension(List<String> extension) {
        this.extension = extension;
        return this;
    }

    public GpoGpresultInfo withExtension(String... extension) {
        // Copies the arguments into a new ArrayList so the stored list is resizable and not tied
        // to the varargs array. Passing no strings stores an empty list rather than null.
        this.extension = new ArrayList<String>(Arrays.asList(extension));
        return this;
    }

    @Element("filesyspath")
    @Type("string")
    @Optional
    public void setFilesyspath(String filesyspath) {
        this.filesyspath = filesyspath;
    }

    public String getFilesyspath() {
        return filesyspath;
    }

    public GpoGpresultInfo withFilesyspath(String filesyspath) {
        this.filesyspath = filesyspath;
        return this;
    }

    @Element("gpo-index")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setGpoIndex(Long gpoIndex) {
        this.gpoIndex = gpoIndex;
    }

    public Long getGpoIndex() {
        return gpoIndex;
    }

    public GpoGpresultInfo withGpoIndex(Long gpoIndex) {
        this.gpoIndex = gpoIndex;
        return this;
    }

    @Element("gpo-name")
    @Type("string")
    @Optional
    public void setGpoName(String gpoName) {
        this.gpoName = gpoName;
    }

    public String getGpoName() {
        return gpoName;
    }

    public GpoGpresultInfo withGpoName(String gpoName) {
        this.gpoName = gpoName;
        return this;
    }

    @Element("gpo-status")
    @Type("string")
    @Optional
    public void setGpoStatus(String gpoStatus) {
        this.gpoStatus = gpoStatus;
    }

    public String getGpoStatus() {
        return gpoStatus;
    }

    public GpoGpresultInfo withGpoStatus(String gpoStatus) {
        this.gpoStatus = gpoStatus;
        return this;
    }

    @Element("gpo-uuid")
    @Type("string")
    @Optional
    public void setGpoUuid(String gpoUuid) {
        this.gpoUuid = gpoUuid;
    }

    public String getGpoUuid() {
        return gpoUuid;
    }

    public GpoGpresultInfo withGpoUuid(String gpoUuid) {
        this.gpoUuid = gpoUuid;
        return this;
    }

    @Element("link")
    @Type("string")
    @Optional
    @Internable
    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public GpoGpresultInfo withLink(String link) {
        this.link = link;
        return this;
    }

    @Element("registry-hash-publication")
    @Type("hash-publication-mode")
    @Optional
    @Internable
    public void setRegistryHashPublication(String registryHashPublication) {
        this.registryHashPublication = registryHashPublication;
    }

    public String getRegistryHashPublication() {
        return registryHashPublication;
    }

    public GpoGpresultInfo withRegistryHashPublication(String registryHashPublication) {
        this.registryHashPublication = registryHashPublication;
        return this;
    }

    @Element("registry-hash-version")
    @Type("hash-version-type")
    @Optional
    @Internable
    public void setRegistryHashVersion(String registryHashVersion) {
        this.registryHashVersion = registryHashVersion;
    }

    public String getRegistryHashVersion() {
        return registryHashVersion;
    }

    public GpoGpresultInfo withRegistryHashVersion(String registryHashVersion) {
        this.registryHashVersion = registryHashVersion;
        return this;
    }

    @Element("registry-refresh-interval")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRegistryRefreshInterval(Long registryRefreshInterval) {
        this.registryRefreshInterval = registryRefreshInterval;
    }

    public Long getRegistryRefreshInterval() {
        return registryRefreshInterval;
    }

    public GpoGpresultInfo withRegistryRefreshInterval(Long registryRefreshInterval) {
        this.registryRefreshInterval = registryRefreshInterval;
        return this;
    }

    @Element("registry-refresh-random-offset")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRegistryRefreshRandomOffset(Long registryRefreshRandomOffset) {
        this.registryRefreshRandomOffset = registryRefreshRandomOffset;
    }

    public Long getRegistryRefreshRandomOffset() {
        return registryRefreshRandomOffset;
    }

    public GpoGpresultInfo withRegistryRefreshRandomOffset(Long registryRefreshRandomOffset) {
        this.registryRefreshRandomOffset = registryRefreshRandomOffset;
        return this;
    }

    @Element("security-kerberos-clock-skew")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSecurityKerberosClockSkew(Long securityKerberosClockSkew) {
        this.securityKerberosClockSkew = securityKerberosClockSkew;
    }

    public Long getSecurityKerberosClockSkew() {
        return securityKerberosClockSkew;
    }

    public GpoGpresultInfo withSecurityKerberosClockSkew(Long securityKerberosClockSkew) {
        this.securityKerberosClockSkew = securityKerberosClockSkew;
        return this;
    }

    @Element("security-kerberos-renewal-age")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSecurityKerberosRenewalAge(Long securityKerberosRenewalAge) {
        this.securityKerberosRenewalAge = securityKerberosRenewalAge;
    }

    public Long getSecurityKerberosRenewalAge() {
        return securityKerberosRenewalAge;
    }

    public GpoGpresultInfo withSecurityKerberosRenewalAge(Long securityKerberosRenewalAge) {
        this.securityKerberosRenewalAge = securityKerberosRenewalAge;
        return this;
    }

    @Element("security-kerberos-ticket-age")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSecurityKerberosTicketAge(Long securityKerberosTicketAge) {
        this.securityKerberosTicketAge = securityKerberosTicketAge;
    }

    public Long getSecurityKerberosTicketAge() {
        return securityKerberosTicketAge;
    }

    public GpoGpresultInfo withSecurityKerberosTicketAge(Long securityKerberosTicketAge) {
        this.securityKerberosTicketAge = securityKerberosTicketAge;
        return this;
    }

    @Element("security-privilege-take-ownership")
    @Type("string")
    @Optional
    public void setSecurityPrivilegeTakeOwnership(String securityPrivilegeTakeOwnership) {
        this.securityPrivilegeTakeOwnership = securityPrivilegeTakeOwnership;
    }

    public String getSecurityPrivilegeTakeOwnership() {
        return securityPrivilegeTakeOwnership;
    }

    public GpoGpresultInfo withSecurityPrivilegeTakeOwnership(String securityPrivilegeTakeOwnership) {
        this.securityPrivilegeTakeOwnership = securityPrivilegeTakeOwnership;
        return this;
    }

    /**
     * Shares the 0 to 2^32-1 declaration, so it also needs a Long to hold the top value
     * 4294967295.
     */
    @Element("version")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setVersion(Long version) {
        this.version = version;
    }

    public Long getVersion() {
        return version;
    }

    public GpoGpresultInfo withVersion(Long version) {
        this.version = version;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return vserver;
    }

    public GpoGpresultInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoGpresultInfo)) {
            return false;
        }
        GpoGpresultInfo that = (GpoGpresultInfo) obj;
        // Fields are compared in declaration order with EqualsBuilder, which uses each value's
        // equals and counts two nulls as equal. Extension lists must hold equal strings in the
        // same order, because List.equals is order-sensitive: ["a","b"] does not equal ["b","a"].
        return new EqualsBuilder()
                   .append(this.dspath, that.dspath)
                   .append(this.extension, that.extension)
                   .append(this.filesyspath, that.filesyspath)
                   .append(this.gpoIndex, that.gpoIndex)
                   .append(this.gpoName, that.gpoName)
                   .append(this.gpoStatus, that.gpoStatus)
                   .append(this.gpoUuid, that.gpoUuid)
                   .append(this.link, that.link)
                   .append(this.registryHashPublication, that.registryHashPublication)
                   .append(this.registryHashVersion, that.registryHashVersion)
                   .append(this.registryRefreshInterval, that.registryRefreshInterval)
                   .append(this.registryRefreshRandomOffset, that.registryRefreshRandomOffset)
                   .append(this.securityKerberosClockSkew, that.securityKerberosClockSkew)
                   .append(this.securityKerberosRenewalAge, that.securityKerberosRenewalAge)
                   .append(this.securityKerberosTicketAge, that.securityKerberosTicketAge)
                   .append(this.securityPrivilegeTakeOwnership, that.securityPrivilegeTakeOwnership)
                   .append(this.version, that.version)
                   .append(this.vserver, that.vserver)
                   .isEquals();
    }

    public int hashCode() {
        // Appends every field compared by equals, so equal records always produce equal hashes. A
        // record that is mutated after being added to a HashSet or used as a HashMap key is left
        // under its old hash and can no longer be found.
        return new HashCodeBuilder().append(this.dspath)
                                    .append(this.extension)
                                    .append(this.filesyspath)
                                    .append(this.gpoIndex)
                                    .append(this.gpoName)
                                    .append(this.gpoStatus)
                                    .append(this.gpoUuid)
                                    .append(this.link)
                                    .append(this.registryHashPublication)
                                    .append(this.registryHashVersion)
                                    .append(this.registryRefreshInterval)
                                    .append(this.registryRefreshRandomOffset)
                                    .append(this.securityKerberosClockSkew)
                                    .append(this.securityKerberosRenewalAge)
                                    .append(this.securityKerberosTicketAge)
                                    .append(this.securityPrivilegeTakeOwnership)
                                    .append(this.version)
                                    .append(this.vserver)
                                    .toHashCode();
    }
}
