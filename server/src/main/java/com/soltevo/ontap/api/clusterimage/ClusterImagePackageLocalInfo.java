package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.Element;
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
 * Typed record for cluster-image-package-local-info, used both as a returned row and as the
 * desired-attributes template in the get request.
 */
@Typedef("cluster-image-package-local-info")
public class ClusterImagePackageLocalInfo implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Kept as a boxed Long so an absent datetime element stays null instead of reading as zero.
     */
    private Long packageBuildTime;
    private List<PackageDetailsInfo> packageDetails;
    private String packageVersion;

    /** Sets the &lt;package-build-time&gt; element
*
* @param packageBuildTime
* Build time of package.
*
**/
    @Element("package-build-time")
    @Type("datetime")
    @Optional
    public void setPackageBuildTime(Long packageBuildTime) {
        this.packageBuildTime = packageBuildTime;
    }

    /** Gets the &lt;package-build-time&gt; element
*
*@return packageBuildTime
* Build time of package.
*
*/
    public Long getPackageBuildTime() {
        return packageBuildTime;
    }

    /** Sets the &lt;package-build-time&gt; element and returns this object
*
* @param packageBuildTime
* Build time of package.
*
*/
    public ClusterImagePackageLocalInfo withPackageBuildTime(Long packageBuildTime) {
        this.packageBuildTime = packageBuildTime;
        return this;
    }

    /** Sets the &lt;package-details&gt; element
*
* @param packageDetails
* List of package details.
*
**/
    @Element("package-details")
    @Type("package-details-info[]")
    @Optional
    public void setPackageDetails(List<PackageDetailsInfo> packageDetails) {
        // The caller's list is stored as given, not copied, so changes to it after the call also
        // change this object and its hash code.
        this.packageDetails = packageDetails;
    }

    /** Gets the &lt;package-details&gt; element
*
*@return packageDetails
* List of package details.
*
*/
    public List<PackageDetailsInfo> getPackageDetails() {
        return packageDetails;
    }

    /** Sets the &lt;package-details&gt; element and returns this object
*
* @param packageDetails
* List of package details.
*
*/
    public ClusterImagePackageLocalInfo withPackageDetails(List<PackageDetailsInfo> packageDetails) {
        this.packageDetails = packageDetails;
        return this;
    }

    /**
     * Varargs form copies into a new ArrayList, so the stored list can be grown later;
     * Arrays.asList alone would give a fixed-size view. Passing a null array makes Arrays.asList
     * throw NullPointerException.
     */
    public ClusterImagePackageLocalInfo withPackageDetails(PackageDetailsInfo... packageDetails) {
        this.packageDetails = new ArrayList<PackageDetailsInfo>(Arrays.asList(packageDetails));
        return this;
    }

    /** Sets the &lt;package-version&gt; element
*
* @param packageVersion
* Version name of cluster package.
*
**/
    @Element("package-version")
    @Type("string")
    @Optional
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    /** Gets the &lt;package-version&gt; element
*
*@return packageVersion
* Version name of cluster package.
*
*/
    public String getPackageVersion() {
        return packageVersion;
    }

    /** Sets the &lt;package-version&gt; element and returns this object
*
* @param packageVersion
* Version name of cluster package.
*
*/
    public ClusterImagePackageLocalInfo withPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
        return this;
    }

    /**
     * Compares all three fields; the list is compared by element order through List.equals, so the
     * same details in a different order are not equal.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImagePackageLocalInfo))
            return false;

        ClusterImagePackageLocalInfo rhs = ((ClusterImagePackageLocalInfo) obj);
        return new EqualsBuilder()
            .append(packageBuildTime, rhs.packageBuildTime)
            .append(packageDetails, rhs.packageDetails)
            .append(packageVersion, rhs.packageVersion)
        .isEquals();
    }
    /**
     * Hashes the same three fields in the same order as equals to keep the contract.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(packageBuildTime)
            .append(packageDetails)
            .append(packageVersion)
        .toHashCode();
    }
}
