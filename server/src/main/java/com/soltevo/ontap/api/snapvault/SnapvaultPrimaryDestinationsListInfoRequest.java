package com.soltevo.ontap.api.snapvault;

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
 * Provides information about the secondary systems to which a SnapVault primary system can provide backup data.
 */
@Api("snapvault-primary-destinations-list-info")
@Family({"ontap-c","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryDestinationsListInfoRequest implements APIRequest<SnapvaultPrimaryDestinationsListInfoResponse>,  Serializable {

    // Fixed serial version; changing the fields without changing it can break reading of older
    // serialized data.
    private static final long serialVersionUID = 1L;

    // The only input and marked optional, so a request built with nothing set is still a valid
    // request object.
    private String sourcePath;

    /**
     * Name of a qtree on this system serving as the source.
     *
     * @param sourcePath Name of a qtree on this system serving as the source.
     */
    @Input("source-path")
    @Type("string")
    @Optional
    public void setSourcePath(String sourcePath) {
        // Stored as given; null means the source path is not supplied with the request.
        this.sourcePath = sourcePath;
    }

    /**
     * Name of a qtree on this system serving as the source.
     *
     * @return Name of a qtree on this system serving as the source.
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * Name of a qtree on this system serving as the source.
     *
     * @param sourcePath Name of a qtree on this system serving as the source.
     * @return This instance.
     */
    public SnapvaultPrimaryDestinationsListInfoRequest withSourcePath(String sourcePath) {
        this.sourcePath = sourcePath;
        return this;
    }

    /**
     * Compares equality against <code>obj</code>.
     * @param obj The object to be compared against.
     * @return <code>true</code> if <code>this</code> object equals <code>obj</code>;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultPrimaryDestinationsListInfoRequest)) {
            return false;
        }
        SnapvaultPrimaryDestinationsListInfoRequest rhs = ((SnapvaultPrimaryDestinationsListInfoRequest) obj);
        // Two requests that both leave sourcePath null compare as equal.
        return new EqualsBuilder()
                .append(sourcePath, rhs.sourcePath)
                .isEquals();
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // Hashes the single field that equals compares.
        return new HashCodeBuilder()
                .append(sourcePath)
                .toHashCode();
    }

}
