package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value type for cifs-symlink. It serves both as a returned record and as the query or
 * desired-attributes template in CifsSymlinkGetIterRequest. In that role a null field means the
 * attribute is not constrained or not requested.
 */
@Typedef("cifs-symlink")
public class CifsSymlink implements Serializable {

    private static final long serialVersionUID = 1L;

    private String cifsPath;

    private String cifsServer;

    /**
     * Boolean rather than boolean so that null can mean "not set", as distinct from false.
     */
    private Boolean homeDirectory;

    private String locality;

    private String shareName;

    private String unixPath;

    /**
     * Unlike CifsSymlinkCreateRequest, this type carries a vserver field.
     */
    private String vserver;

    /**
     * Set the cifsPath
     * <p>
     * CIFS path starting with the share name on a node that is local to this UNIX host.
     * <p>
     */
    @Element("cifs-path")
    @Type("string")
    @Optional
    public void setCifsPath(final String cifsPath) {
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
     * Set the cifs-symlink
     * <p>
     * CIFS path starting with the share name on a node that is local to this UNIX host.
     *
     * @param cifsPath
     */
    public CifsSymlink withCifsPath(final String cifsPath) {
        this.cifsPath = cifsPath;
        return this;
    }

    /**
     * Set the cifsServer
     * <p>
     * The CIFS server name.
     * <p>
     */
    @Element("cifs-server")
    @Type("string")
    @Optional
    public void setCifsServer(final String cifsServer) {
        this.cifsServer = cifsServer;
    }

    /**
     * Get the cifsServer
     * <p>
     * The CIFS server name.
     * <p>
     *
     * @return cifsServer
     */
    public String getCifsServer() {
        return this.cifsServer;
    }

    /**
     * Set the cifs-symlink
     * <p>
     * The CIFS server name.
     *
     * @param cifsServer
     */
    public CifsSymlink withCifsServer(final String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    /**
     * Set the homeDirectory
     * <p>
     * CIFS home directories path on a node that is local to this UNIX host.
     * <p>
     */
    @Element("home-directory")
    @Type("boolean")
    @Optional
    public void setHomeDirectory(final Boolean homeDirectory) {
        this.homeDirectory = homeDirectory;
    }

    /**
     * Get the homeDirectory
     * <p>
     * CIFS home directories path on a node that is local to this UNIX host.
     * <p>
     *
     * @return homeDirectory
     */
    public Boolean isHomeDirectory() {
        // Returns the boxed value, which may be null. Unboxing it directly into a boolean would
        // throw NullPointerException.
        return this.homeDirectory;
    }

    /**
     * Set the cifs-symlink
     * <p>
     * CIFS home directories path on a node that is local to this UNIX host.
     *
     * @param homeDirectory
     */
    public CifsSymlink withHomeDirectory(final Boolean homeDirectory) {
        this.homeDirectory = homeDirectory;
        return this;
    }

    /**
     * Set the locality
     * <p>
     * Locality of the UNIX path.
     * <p>
     */
    @Element("locality")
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
     * Set the cifs-symlink
     * <p>
     * Locality of the UNIX path.
     *
     * @param locality
     */
    public CifsSymlink withLocality(final String locality) {
        this.locality = locality;
        return this;
    }

    /**
     * Set the shareName
     * <p>
     * Share name abstraction-layer on a node that is local to this UNIX host.
     * <p>
     */
    @Element("share-name")
    @Type("string")
    @Optional
    public void setShareName(final String shareName) {
        this.shareName = shareName;
    }

    /**
     * Get the shareName
     * <p>
     * Share name abstraction-layer on a node that is local to this UNIX host.
     * <p>
     *
     * @return shareName
     */
    public String getShareName() {
        return this.shareName;
    }

    /**
     * Set the cifs-symlink
     * <p>
     * Share name abstraction-layer on a node that is local to this UNIX host.
     *
     * @param shareName
     */
    public CifsSymlink withShareName(final String shareName) {
        this.shareName = shareName;
        return this;
    }

    /**
     * Set the unixPath
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     * <p>
     */
    @Element("unix-path")
    @Type("string")
    @Optional
    public void setUnixPath(final String unixPath) {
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
     * Set the cifs-symlink
     * <p>
     * UNIX Symlink path on a node that is local to this UNIX host.
     *
     * @param unixPath
     */
    public CifsSymlink withUnixPath(final String unixPath) {
        this.unixPath = unixPath;
        return this;
    }

    /**
     * Set the vserver
     * <p>
     * Vserver on a node that is local to this UNIX host.
     * <p>
     */
    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver(final String vserver) {
        this.vserver = vserver;
    }

    /**
     * Get the vserver
     * <p>
     * Vserver on a node that is local to this UNIX host.
     * <p>
     *
     * @return vserver
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Set the cifs-symlink
     * <p>
     * Vserver on a node that is local to this UNIX host.
     *
     * @param vserver
     */
    public CifsSymlink withVserver(final String vserver) {
        this.vserver = vserver;
        return this;
    }


    /**
     * Null-safe comparison of all seven fields. Two templates with every field null are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsSymlink)) {
            return false;
        }

        final CifsSymlink that = (CifsSymlink) obj;

        return new EqualsBuilder()
                .append(this.cifsPath, that.cifsPath)
                .append(this.cifsServer, that.cifsServer)
                .append(this.homeDirectory, that.homeDirectory)
                .append(this.locality, that.locality)
                .append(this.shareName, that.shareName)
                .append(this.unixPath, that.unixPath)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Covers the same fields as equals, so the two stay consistent. Changing a field after hashing
     * alters the hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.cifsPath)
                .append(this.cifsServer)
                .append(this.homeDirectory)
                .append(this.locality)
                .append(this.shareName)
                .append(this.unixPath)
                .append(this.vserver)
                .toHashCode();
    }

}
