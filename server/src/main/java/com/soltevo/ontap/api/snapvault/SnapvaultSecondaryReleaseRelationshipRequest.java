package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Releases a SnapVault snapshot on the specified secondary for the specified primary/secondary relationship. If there are no other relationship-level locks on 
 * the same snapshot, then the snapshot on the source volume will be deleted.
 */
@Api("snapvault-secondary-release-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryReleaseRelationshipRequest implements APIRequest<SnapvaultSecondaryReleaseRelationshipResponse>, Serializable {
    // The version stays at 1 while the serialized form is these three strings; changing the field
    // set without bumping it lets old streams deserialize into the new shape.
    private static final long serialVersionUID = 1L;

    // Stays null until a setter runs; nothing here checks the path format, so a malformed value is
    // sent as given.
    private String primaryPath;

    @Input("primary-path")
    @Type("string")
    /**
     * Specifies the qualified volume name of the primary for this relationship. This attributes accepts the following formats:
     * [filer:]volname[/qtree] [filer:]/vol/volname[/qtree]
     * /vol/volname[/qtree]
     *
     * @param primaryPath
     */
    public void setPrimaryPath(String primaryPath) {
        // Stores the reference as passed, and null is accepted and kept.
        this.primaryPath = primaryPath;
    }

    /**
     * Specifies the qualified volume name of the primary for this relationship. This attributes accepts the following formats:
     * [filer:]volname[/qtree] [filer:]/vol/volname[/qtree]
     * /vol/volname[/qtree]
     *
     * @return primaryPath
     */
    public String getPrimaryPath() {
        return primaryPath;
    }

    /**
     * Specifies the qualified volume name of the primary for this relationship. This attributes accepts the following formats:
     * [filer:]volname[/qtree] [filer:]/vol/volname[/qtree]
     * /vol/volname[/qtree]
     *
     * @param primaryPath
     * @return a reference to this object
     */
    public SnapvaultSecondaryReleaseRelationshipRequest withPrimaryPath(String primaryPath) {
        // Same assignment as the plain setter, but returns this so calls can be chained.
        this.primaryPath = primaryPath;
        return this;
    }

    private String primarySystem;

    @Input("primary-system")
    @Type("string")
    /**
     * Specifies the name of the primary system.
     *
     * @param primarySystem
     */
    public void setPrimarySystem(String primarySystem) {
        this.primarySystem = primarySystem;
    }

    /**
     * Specifies the name of the primary system.
     *
     * @return primarySystem
     */
    public String getPrimarySystem() {
        return primarySystem;
    }

    /**
     * Specifies the name of the primary system.
     *
     * @param primarySystem
     * @return a reference to this object
     */
    public SnapvaultSecondaryReleaseRelationshipRequest withPrimarySystem(String primarySystem) {
        this.primarySystem = primarySystem;
        return this;
    }

    private String secondaryPath;

    @Input("secondary-path")
    @Type("string")
    /**
     * Specifies the qualified volume name of the secondary for this relationship. This attributes accepts the following formats:
     * volname[/qtree]
     * /vol/volname[/qtree]
     *
     * @param secondaryPath
     */
    public void setSecondaryPath(String secondaryPath) {
        this.secondaryPath = secondaryPath;
    }

    /**
     * Specifies the qualified volume name of the secondary for this relationship. This attributes accepts the following formats:
     * volname[/qtree]
     * /vol/volname[/qtree]
     *
     * @return secondaryPath
     */
    public String getSecondaryPath() {
        return secondaryPath;
    }

    /**
     * Specifies the qualified volume name of the secondary for this relationship. This attributes accepts the following formats:
     * volname[/qtree]
     * /vol/volname[/qtree]
     *
     * @param secondaryPath
     * @return a reference to this object
     */
    public SnapvaultSecondaryReleaseRelationshipRequest withSecondaryPath(String secondaryPath) {
        this.secondaryPath = secondaryPath;
        return this;
    }

    // Two requests are equal exactly when all three strings match, with null equal to null, so a
    // map keyed by request treats repeated identical release calls as one.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        // A subclass instance passes this test, so equality against a subclass is decided only by
        // the three inherited fields.
        if ((obj instanceof SnapvaultSecondaryReleaseRelationshipRequest) == false)
            return false;

        SnapvaultSecondaryReleaseRelationshipRequest rhs = (SnapvaultSecondaryReleaseRelationshipRequest) obj;
        // The order of the appends must match the order in hashCode so that equal objects always
        // give equal hashes.
        return new EqualsBuilder()
            .append(this.primaryPath, rhs.primaryPath)
            .append(this.primarySystem, rhs.primarySystem)
            .append(this.secondaryPath, rhs.secondaryPath)
            .isEquals();
    }

    // The hash comes from the same three fields that equals compares, so it shifts whenever a
    // setter changes one of them; mutating a request that sits in a hash set or map strands it
    // under its old bucket.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.primaryPath)
            .append(this.primarySystem)
            .append(this.secondaryPath)
            .toHashCode();
    }

}
