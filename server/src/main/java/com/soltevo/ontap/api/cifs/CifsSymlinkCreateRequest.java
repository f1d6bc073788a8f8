package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cifs-symlink-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR",
        "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED"})
public class CifsSymlinkCreateRequest implements APIRequest<CifsSymlinkCreateResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String cifsPath;

    private String cifsServer;

    private Boolean homeDirectory;

    private String locality;

    // When set to true, the response carries the created symlink pair. When null or false, no
    // record is requested.
    private Boolean returnRecord;

    private String shareName;

    private String unixPath;

    /**
     * Set the cifsPath
     * <p>
     * CIFS path starting with the share name on a node that is local to this UNIX host.
     * <p>
     */
    @Input("cifs-path")
    @Type("string")
    public void setCifsPath(final String cifsPath) {
        // Required input: no @Optional on this setter.
        this.cifsPath = cifsPath;
    }

    /**
     * Get the cifsPath
     * <p>
     * CIFS path starting with the share name on a node that is local to this UNIX host.
     * <p>
     *
     * @return cifsPath
     */
    public String getCifsPath() {
        return this.cifsPath;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * CIFS path starting with the share name on a node that is local to this UNIX host.
     *
     * @param cifsPath
     */
    public CifsSymlinkCreateRequest withCifsPath(final String cifsPath) {
        this.cifsPath = cifsPath;
        return this;
    }

    /**
     * Set the cifsServer
     * <p>
     * CIFS Server on a node that is local to this UNIX host.
     * <p>
     */
    @Input("cifs-server")
    @Type("string")
    @Optional
    public void setCifsServer(final String cifsServer) {
        this.cifsServer = cifsServer;
    }

    /**
     * Get the cifsServer
     * <p>
     * CIFS Server on a node that is local to this UNIX host.
     * <p>
     *
     * @return cifsServer
     */
    public String getCifsServer() {
        return this.cifsServer;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * CIFS Server on a node that is local to this UNIX host.
     *
     * @param cifsServer
     */
    public CifsSymlinkCreateRequest withCifsServer(final String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    /**
     * Set the homeDirectory
     * <p>
     * Is the home directory path.
     * <p>
     */
    @Input("home-directory")
    @Type("boolean")
    @Optional
    public void setHomeDirectory(final Boolean homeDirectory) {
        this.homeDirectory = homeDirectory;
    }

    /**
     * Get the homeDirectory
     * <p>
     * Is the home directory path.
     * <p>
     *
     * @return homeDirectory
     */
    public Boolean isHomeDirectory() {
        // May return null. Guard before unboxing.
        return this.homeDirectory;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * Is the home directory path.
     *
     * @param homeDirectory
     */
    public CifsSymlinkCreateRequest withHomeDirectory(final Boolean homeDirectory) {
        this.homeDirectory = homeDirectory;
        return this;
    }

    /**
     * Set the locality
     * <p>
     * Locality of the UNIX path.
     * <p>
     */
    @Input("locality")
    @Type("cifs-symlink-locality")
    @Optional
    @Internable
    public void setLocality(final String locality) {
        this.locality = locality;
    }

    /**
     * Get the locality
     * <p>
     * Locality of the UNIX path.
     * <p>
     *
     * @return locality
     */
    public String getLocality() {
        return this.locality;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * Locality of the UNIX path.
     *
     * @param locality
     */
    public CifsSymlinkCreateRequest withLocality(final String locality) {
        this.locality = locality;
        return this;
    }

    /**
     * Set the returnRecord
     * <p>
     * If set to true, returns the CIFS Symlink pair in the response.
     * <p>
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(final Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    /**
     * Get the returnRecord
     * <p>
     * If set to true, returns the CIFS Symlink pair in the response.
     * <p>
     *
     * @return returnRecord
     */
    public Boolean isReturnRecord() {
        // A null value means the element was not set. Guard before unboxing it as a boolean.
        return this.returnRecord;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * If set to true, returns the CIFS Symlink pair in the response.
     *
     * @param returnRecord
     */
    public CifsSymlinkCreateRequest withReturnRecord(final Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * Set the shareName
     * <p>
     * Share name on a node that is local to this UNIX host.
     * <p>
     */
    @Input("share-name")
    @Type("string")
    @Optional
    public void setShareName(final String shareName) {
        this.shareName = shareName;
    }

    /**
     * Get the shareName
     * <p>
     * Share name on a node that is local to this UNIX host.
     * <p>
     *
     * @return shareName
     */
    public String getShareName() {
        return this.shareName;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * Share name on a node that is local to this UNIX host.
     *
     * @param shareName
     */
    public CifsSymlinkCreateRequest withShareName(final String shareName) {
        this.shareName = shareName;
        return this;
    }

    /**
     * Set the unixPath
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     * <p>
     */
    @Input("unix-path")
    @Type("string")
    public void setUnixPath(final String unixPath) {
        // Required input, and the same key that CifsSymlinkDeleteRequest uses to identify the
        // symlink.
        this.unixPath = unixPath;
    }

    /**
     * Get the unixPath
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     * <p>
     *
     * @return unixPath
     */
    public String getUnixPath() {
        return this.unixPath;
    }

    /**
     * Set the cifs-symlink-create
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     *
     * @param unixPath
     */
    public CifsSymlinkCreateRequest withUnixPath(final String unixPath) {
        this.unixPath = unixPath;
        return this;
    }


    // Includes returnRecord, so two requests that differ only in that flag are not equal.
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsSymlinkCreateRequest)) {
            return false;
        }

        final CifsSymlinkCreateRequest that = (CifsSymlinkCreateRequest) obj;

        return new EqualsBuilder()
                .append(this.cifsPath, that.cifsPath)
                .append(this.cifsServer, that.cifsServer)
                .append(this.homeDirectory, that.homeDirectory)
                .append(this.locality, that.locality)
                .append(this.returnRecord, that.returnRecord)
                .append(this.shareName, that.shareName)
                .append(this.unixPath, that.unixPath)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.cifsPath)
                .append(this.cifsServer)
                .append(this.homeDirectory)
                .append(this.locality)
                .append(this.returnRecord)
                .append(this.shareName)
                .append(this.unixPath)
                .toHashCode();
    }

}
