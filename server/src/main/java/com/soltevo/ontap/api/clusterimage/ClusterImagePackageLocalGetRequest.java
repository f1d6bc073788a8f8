package com.soltevo.ontap.api.clusterimage;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for the cluster-image-package-local-get call; the response type is fixed by the
 * APIRequest type parameter. The only state is two optional-looking fields, and both take part in
 * equals and hashCode.
 */
@Api("cluster-image-package-local-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class ClusterImagePackageLocalGetRequest implements APIRequest<ClusterImagePackageLocalGetResponse>, Serializable
{

    // Bump this if the field set changes, since the class is Serializable and old serialized forms
    // would no longer match.
    private static final long serialVersionUID = 1L;
    private ClusterImagePackageLocalInfo desiredAttributes;
    private String packageVersion;

    /** Sets the &lt;desired-attributes&gt; element
*
*@param desiredAttributes
* Specifies the attributes to be returned.
**/
    @Input("desired-attributes")
    @Type("cluster-image-package-local-info")
    @Optional
    public void setDesiredAttributes(ClusterImagePackageLocalInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    /** Gets the &lt;desired-attributes&gt; element
*
*@return desiredAttributes
* Specifies the attributes to be returned.
*/
    public ClusterImagePackageLocalInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /** Sets the &lt;desired-attributes&gt; element and returns this request
*
* @param desiredAttributes
* Specifies the attributes to be returned.
**/
    public ClusterImagePackageLocalGetRequest withDesiredAttributes(ClusterImagePackageLocalInfo desiredAttributes) {
        // Same effect as setDesiredAttributes but returns this so calls can be chained; the stored
        // object is held by reference, so later changes to it show through this request.
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /** Sets the &lt;package-version&gt; element
*
* @param packageVersion
* The version of the package for which the details are to be retrieved.
*
**/
    @Input("package-version")
    @Type("string")
    public void setPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
    }

    /** Gets the &lt;package-version&gt; element
*
*@return packageVersion
* The version of the package for which the details are to be retrieved.
*
*/
    public String getPackageVersion() {
        return packageVersion;
    }

    /** Sets the &lt;package-version&gt; element and returns this request
*
* @param packageVersion
* The version of the package for which the details are to be retrieved.
*
*/
    public ClusterImagePackageLocalGetRequest withPackageVersion(String packageVersion) {
        this.packageVersion = packageVersion;
        return this;
    }

    // Two requests are equal when both fields are equal; null fields compare equal to null, so two
    // fresh requests are equal.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if (!(obj instanceof ClusterImagePackageLocalGetRequest))
            return false;

        ClusterImagePackageLocalGetRequest rhs = ((ClusterImagePackageLocalGetRequest) obj);
        return new EqualsBuilder()
            .append(desiredAttributes, rhs.desiredAttributes)
            .append(packageVersion, rhs.packageVersion)
        .isEquals();
    }
    // Must hash the same fields as equals so equal requests land in the same hash bucket.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(desiredAttributes)
            .append(packageVersion)
        .toHashCode();
    }
}
