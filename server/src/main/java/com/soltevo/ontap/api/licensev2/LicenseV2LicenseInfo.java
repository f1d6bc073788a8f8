/*
 * Describes one license-status record under the typedef license-v2-license-info, with four
 * optional elements: a list of detailed status strings, license, scope and status.
 * LicenseV2StatusGetIterRequest uses it for both its query and desired-attributes inputs. Each
 * element has an annotated setter, a getter and a with-method returning this. The detailed status
 * list also has a varargs with-method that copies its arguments into a new ArrayList.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("license-v2-license-info")
public class LicenseV2LicenseInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Typed string[], this is the only list element in the class; like the others, it stays null
     * until set.
     */
    @Element("detailed-status")
    @Type("string[]")
    @Optional
    public void setDetailedStatus(List<String> detailedStatus) {
        this.detailedStatus = detailedStatus;
    }

    public List<String> getDetailedStatus() {
        return detailedStatus;
    }

    public LicenseV2LicenseInfo withDetailedStatus(List<String> detailedStatus) {
        this.detailedStatus = detailedStatus;
        return this;
    }

    /**
     * Copies the arguments, so calling with no arguments gives an empty mutable list, whereas the
     * List overload above keeps the caller's own list.
     */
    public LicenseV2LicenseInfo withDetailedStatus(String... detailedStatus ) {
        this.detailedStatus = new ArrayList<String>(Arrays.asList(detailedStatus));
        return this;
    }

    @Element("license")
    @Type("licensed-package")
    @Optional
    @Internable
    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public LicenseV2LicenseInfo withLicense(String license) {
        this.license = license;
        return this;
    }

    @Element("scope")
    @Type("licensescope")
    @Optional
    @Internable
    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getScope() {
        return scope;
    }

    public LicenseV2LicenseInfo withScope(String scope) {
        this.scope = scope;
        return this;
    }

    @Element("status")
    @Type("licensestatus")
    @Optional
    @Internable
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public LicenseV2LicenseInfo withStatus(String status) {
        this.status = status;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2LicenseInfo)) {
            return false;
        }
        LicenseV2LicenseInfo rhs = ((LicenseV2LicenseInfo) obj);
        // Compares the status list element by element in order, then the three strings. Adding a
        // field means updating this method and hashCode together.
        return new EqualsBuilder()
               .append(this.detailedStatus, rhs.detailedStatus)
               .append(this.license, rhs.license)
               .append(this.scope, rhs.scope)
               .append(this.status, rhs.status)
               .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
               .append(this.detailedStatus)
               .append(this.license)
               .append(this.scope)
               .append(this.status)
               .toHashCode();
    }

    private List<String> detailedStatus;
    private String license;
    private String scope;
    private String status;
}
