/*
 * Describes a single share as thirteen optional attributes: name, path, volume, vserver, server,
 * comment, cache TTL, directory and file umasks, offline-files mode, and three string lists for
 * acl, share properties and symlink properties. Each attribute has a setter carrying its element
 * name and declared type, a getter, and a with-method that assigns and returns this. The three
 * list attributes also have varargs with-methods that copy their arguments. Equality and hash code
 * compare all thirteen fields in one fixed order.
 */
package com.soltevo.ontap.api.cifs;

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

@Typedef("cifs-share")
public class CifsShare implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null. A null attribute is unequal to an empty list or to zero, because
     * equals compares values directly.
     */
    private List<String> acl;
    private Long attributeCacheTtl;
    private String cifsServer;
    private String comment;
    private Integer dirUmask;
    private Integer fileUmask;
    private String offlineFilesMode;
    private String path;
    private String shareName;
    private List<String> shareProperties;
    private List<String> symlinkProperties;
    private String volume;
    private String vserver;

    /**
     * Stores the caller's list itself. Later changes the caller makes to that list appear here and
     * change this share's hash code, which breaks lookups if the share is a key in a hash-based
     * collection.
     */
    @Element("acl")
    @Type("string[]")
    @Optional
    public void setAcl(List<String> acl) {
        this.acl = acl;
    }

    public List<String> getAcl() {
        return this.acl;
    }

    public CifsShare withAcl(List<String> acl) {
        this.acl = acl;
        return this;
    }

    /**
     * Copies the arguments into a new mutable ArrayList. For example, withAcl("a", "b") gives a
     * two-element list that does not depend on the array. withAcl() with no arguments gives an
     * empty list rather than null.
     */
    public CifsShare withAcl(String... acl) {
        this.acl = new ArrayList<>(Arrays.asList(acl));
        return this;
    }

    /**
     * A Long can hold the declared upper bound 2^32-1, which is 4294967295 and above
     * Integer.MAX_VALUE of 2147483647. The setter checks neither bound.
     */
    @Element("attribute-cache-ttl")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAttributeCacheTtl(Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
    }

    public Long getAttributeCacheTtl() {
        return this.attributeCacheTtl;
    }

    /**
     * Like the setter, accepts null and any long value, including negatives.
     */
    public CifsShare withAttributeCacheTtl(Long attributeCacheTtl) {
        this.attributeCacheTtl = attributeCacheTtl;
        return this;
    }

    @Element("cifs-server")
    @Type("string")
    @Optional
    public void setCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
    }

    public String getCifsServer() {
        return this.cifsServer;
    }

    public CifsShare withCifsServer(String cifsServer) {
        this.cifsServer = cifsServer;
        return this;
    }

    @Element("comment")
    @Type("string")
    @Optional
    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public CifsShare withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * The 0 to 777 range is only declared here. The setter stores any Integer, including negatives
     * and null.
     */
    @Element("dir-umask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setDirUmask(Integer dirUmask) {
        this.dirUmask = dirUmask;
    }

    public Integer getDirUmask() {
        return this.dirUmask;
    }

    public CifsShare withDirUmask(Integer dirUmask) {
        this.dirUmask = dirUmask;
        return this;
    }

    /**
     * Has the same declared range and behavior as dir-umask. The two fields are independent, and
     * setting one leaves the other as it was.
     */
    @Element("file-umask")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "777")
    public void setFileUmask(Integer fileUmask) {
        this.fileUmask = fileUmask;
    }

    public Integer getFileUmask() {
        return this.fileUmask;
    }

    public CifsShare withFileUmask(Integer fileUmask) {
        this.fileUmask = fileUmask;
        return this;
    }

    @Element("offline-files-mode")
    @Type("string")
    @Optional
    @Internable
    public void setOfflineFilesMode(String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
    }

    public String getOfflineFilesMode() {
        return this.offlineFilesMode;
    }

    public CifsShare withOfflineFilesMode(String offlineFilesMode) {
        this.offlineFilesMode = offlineFilesMode;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public CifsShare withPath(String path) {
        this.path = path;
        return this;
    }

    @Element("share-name")
    @Type("string")
    @Optional
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareName() {
        return this.shareName;
    }

    public CifsShare withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    /**
     * The declared element type is cifs-share-properties[], but the Java field is List<String>.
     * Each entry is held as a string and is not checked against that type.
     */
    @Element("share-properties")
    @Type("cifs-share-properties[]")
    @Optional
    @Internable
    public void setShareProperties(List<String> shareProperties) {
        this.shareProperties = shareProperties;
    }

    public List<String> getShareProperties() {
        return this.shareProperties;
    }

    /**
     * Keeps the caller's list by reference, as withAcl(List) does.
     */
    public CifsShare withShareProperties(List<String> shareProperties) {
        this.shareProperties = shareProperties;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, the same way withAcl(String...) does.
     */
    public CifsShare withShareProperties(String... shareProperties) {
        this.shareProperties = new ArrayList<>(Arrays.asList(shareProperties));
        return this;
    }

    /**
     * Handled the same way as share-properties: the List setter and with-method keep the
     * reference, and the varargs with-method copies.
     */
    @Element("symlink-properties")
    @Type("cifs-share-symlink-properties[]")
    @Optional
    @Internable
    public void setSymlinkProperties(List<String> symlinkProperties) {
        this.symlinkProperties = symlinkProperties;
    }

    public List<String> getSymlinkProperties() {
        return this.symlinkProperties;
    }

    public CifsShare withSymlinkProperties(List<String> symlinkProperties) {
        this.symlinkProperties = symlinkProperties;
        return this;
    }

    /**
     * A call with no arguments sets an empty list, not null.
     */
    public CifsShare withSymlinkProperties(String... symlinkProperties) {
        this.symlinkProperties = new ArrayList<>(Arrays.asList(symlinkProperties));
        return this;
    }

    @Element("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public CifsShare withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Declared as plain string here, whereas CifsShareAccessControl declares its vserver as
     * vserver-name.
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public CifsShare withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * List fields compare with List.equals, so order matters. Acl lists ["a","b"] and ["b","a"]
     * make two shares unequal, and a null list differs from an empty one.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof CifsShare)) {
            return false;
        }
        CifsShare rhs = (CifsShare) obj;
        return new EqualsBuilder()
                .append(this.acl, rhs.acl)
                .append(this.attributeCacheTtl, rhs.attributeCacheTtl)
                .append(this.cifsServer, rhs.cifsServer)
                .append(this.comment, rhs.comment)
                .append(this.dirUmask, rhs.dirUmask)
                .append(this.fileUmask, rhs.fileUmask)
                .append(this.offlineFilesMode, rhs.offlineFilesMode)
                .append(this.path, rhs.path)
                .append(this.shareName, rhs.shareName)
                .append(this.shareProperties, rhs.shareProperties)
                .append(this.symlinkProperties, rhs.symlinkProperties)
                .append(this.volume, rhs.volume)
                .append(this.vserver, rhs.vserver)
                .isEquals();
    }

    /**
     * Uses the same thirteen fields in the same order as equals, so equal shares hash alike. A new
     * field must be appended to both methods, or equal objects can hash differently.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.acl)
                .append(this.attributeCacheTtl)
                .append(this.cifsServer)
                .append(this.comment)
                .append(this.dirUmask)
                .append(this.fileUmask)
                .append(this.offlineFilesMode)
                .append(this.path)
                .append(this.shareName)
                .append(this.shareProperties)
                .append(this.symlinkProperties)
                .append(this.volume)
                .append(this.vserver)
                .toHashCode();
    }
}
