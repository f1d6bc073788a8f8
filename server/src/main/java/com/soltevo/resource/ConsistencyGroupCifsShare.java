/*
 * A Gson-mapped data holder for one CIFS share's settings, with each field bound to a snake_case
 * JSON key through @SerializedName and @Expose. Every field has a fluent with-method, a plain
 * setter and a getter, and the ACL list also has an append method that creates the list on first
 * use. Three protected methods list the Java field names open to read, create and update.
 * copyFields copies one instance's values into another, and equals, hashCode and toString all
 * cover the same nineteen fields. Three nested enums map lowercase wire strings to constants.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ConsistencyGroupCifsShare implements Serializable 
{
	/**
	 * Link data from the JSON "_links" key; it is only in the gettable list, so it is read back
	 * but never listed for create or update.
	 */
	@SerializedName("_links")
    @Expose
	private SelfLink links;
    /**
     * Enable or disable access-based enumeration on the share.
     */
	@SerializedName("access_based_enumeration")
    @Expose
	private Boolean accessBasedEnumeration;
    /**
     * Access rights applied to CIFS users or groups.
     */
	@SerializedName("acls")
    @Expose
	private List<ShareAcl> acls;
    /**
     * Allow or deny unencrypted access to the share.
     */
	@SerializedName("allow_unencrypted_access")
    @Expose
	private Boolean allowUnencryptedAccess;
    /**
     * Enable or disable change notifications on a share.
     */
	@SerializedName("change_notify")
    @Expose
	private Boolean changeNotify;
    /**
     * Share comment text
     */
	@SerializedName("comment")
    @Expose
	private String comment;
    /**
     * Whether the SMB share is enabled for continuous availability (CA).
     */
	@SerializedName("continuously_available")
    @Expose
	private Boolean continuouslyAvailable;
    /**
     * Directory umask
     */
	@SerializedName("dir_umask")
    @Expose
	private Long dirUmask;
    /**
     * Control encryption of the CIFS share.
     */
	@SerializedName("encryption")
    @Expose
	private Boolean encryption;
    /**
     * File umask
     */
	@SerializedName("file_umask")
    @Expose
	private Long fileUmask;
    /**
     * Specify if this SMB share should be the home directory share.
     */
	@SerializedName("home_directory")
    @Expose
	private Boolean homeDirectory;
    /**
     * The name of the CIFS share.
     */
	@SerializedName("name")
    @Expose
	private String name;
    /**
     * Enable or disable namespace caching on the share.
     */
	@SerializedName("namespace_caching")
    @Expose
	private Boolean namespaceCaching;
    /**
     * Specifies whether to enable or disable strict security.
     */
	@SerializedName("no_strict_security")
    @Expose
	private Boolean noStrictSecurity;
	/**
	 * Offline files setting, kept as an enum so only the four listed wire strings map to a
	 * constant.
	 */
	@SerializedName("offline_files")
    @Expose
	private OfflineFilesEnum offlineFiles;
    /**
     * Enable or disable oplocks on the share.
     */
	@SerializedName("oplocks")
    @Expose
	private Boolean oplocks;
    /**
     * Specifies whether or not the Snapshot copies are visible on this share.
     */
	@SerializedName("show_snapshot")
    @Expose
	private Boolean showSnapshot;
	/**
	 * UNIX symlink handling for SMB clients, bound to the "unix_symlink" key.
	 */
	@SerializedName("unix_symlink")
    @Expose
	private UnixSymlinkEnum unixSymlink;
	/**
	 * Virus scanning profile, bound to the "vscan_profile" key.
	 */
	@SerializedName("vscan_profile")
    @Expose
	private VscanProfileEnum vscanProfile;

    /**
     * Leaves every field null, acls included, so a new instance has no setting and no ACL list
     * until one is set or added.
     */
    public ConsistencyGroupCifsShare()
	{
	}

    /**
     * Builds a new list on each call, so a caller may change it without affecting later calls. The
     * entries are Java field names, not JSON keys: "accessBasedEnumeration" rather than
     * "access_based_enumeration". All nineteen fields are listed, in declaration order.
     */
    protected List<String> getGettableField()
	{
		ArrayList<String> getableField = new ArrayList<String>();
		getableField.add("links");
		getableField.add("accessBasedEnumeration");
		getableField.add("acls");
		getableField.add("allowUnencryptedAccess");
		getableField.add("changeNotify");
		getableField.add("comment");
		getableField.add("continuouslyAvailable");
		getableField.add("dirUmask");
		getableField.add("encryption");
		getableField.add("fileUmask");
		getableField.add("homeDirectory");
		getableField.add("name");
		getableField.add("namespaceCaching");
		getableField.add("noStrictSecurity");
		getableField.add("offlineFiles");
		getableField.add("oplocks");
		getableField.add("showSnapshot");
		getableField.add("unixSymlink");
		getableField.add("vscanProfile");
		return getableField ;
	}

    /**
     * Lists eighteen names: every gettable field except links.
     */
    protected List<String> getPostableField()
	{
		ArrayList<String> postableField = new ArrayList<String>();
		postableField.add("accessBasedEnumeration");
		postableField.add("acls");
		postableField.add("allowUnencryptedAccess");
		postableField.add("changeNotify");
		postableField.add("comment");
		postableField.add("continuouslyAvailable");
		postableField.add("dirUmask");
		postableField.add("encryption");
		postableField.add("fileUmask");
		postableField.add("homeDirectory");
		postableField.add("name");
		postableField.add("namespaceCaching");
		postableField.add("noStrictSecurity");
		postableField.add("offlineFiles");
		postableField.add("oplocks");
		postableField.add("showSnapshot");
		postableField.add("unixSymlink");
		postableField.add("vscanProfile");
		return postableField ;
	}

    /**
     * Lists fifteen names. links, acls, homeDirectory and name are left out, so those four are in
     * the create list but not in this update list.
     */
    protected List<String> getPatchableField()
	{
		ArrayList<String> patchableField = new ArrayList<String>();
		patchableField.add("accessBasedEnumeration");
		patchableField.add("allowUnencryptedAccess");
		patchableField.add("changeNotify");
		patchableField.add("comment");
		patchableField.add("continuouslyAvailable");
		patchableField.add("dirUmask");
		patchableField.add("encryption");
		patchableField.add("fileUmask");
		patchableField.add("namespaceCaching");
		patchableField.add("noStrictSecurity");
		patchableField.add("offlineFiles");
		patchableField.add("oplocks");
		patchableField.add("showSnapshot");
		patchableField.add("unixSymlink");
		patchableField.add("vscanProfile");
		return patchableField ;
	}

	/**
	 * Stores the value and returns this, so calls can be chained, as in new
	 * ConsistencyGroupCifsShare().withName("s").withOplocks(true).
	 */
	public ConsistencyGroupCifsShare withLinks(SelfLink links)
	{
		this.links = links;
		return this;
	}
	public SelfLink getLinks()
	{
		return links;
	}
	public void setLinks(SelfLink links)
	{
		this.links = links;
	}

	public ConsistencyGroupCifsShare withAccessBasedEnumeration(Boolean accessBasedEnumeration)
	{
		this.accessBasedEnumeration = accessBasedEnumeration;
		return this;
	}
    /**
     * Enable or disable access-based enumeration on the share.
     * @return accessBasedEnumeration
     */
	public Boolean isAccessBasedEnumeration()
	{
		// Returns the boxed value, which is null when unset; assigning it to a primitive boolean
		// would then throw NullPointerException. The same holds for every is-getter below.
		return accessBasedEnumeration;
	}
	public void setAccessBasedEnumeration(Boolean accessBasedEnumeration)
	{
		this.accessBasedEnumeration = accessBasedEnumeration;
	}

	/**
	 * Creates an empty ArrayList only when acls is null. If withAcls or setAcls stored a list
	 * earlier, the item is appended to that same list object. A null item is appended as given.
	 */
	public ConsistencyGroupCifsShare addAclsItem(ShareAcl aclsItem)
	{
		if(acls == null)
		{
			acls = new ArrayList<ShareAcl>();
		}
		acls.add(aclsItem);
		return this;
	}
	/**
	 * Stores the reference without copying, so later changes to the caller's list show up in this
	 * object.
	 */
	public ConsistencyGroupCifsShare withAcls(List<ShareAcl> acls)
	{
		this.acls = acls;
		return this;
	}
    /**
     * Access rights applied to CIFS users or groups.
     * @return acls
     */
	public List<ShareAcl> getAcls()
	{
		// Returns the stored list itself, not a copy, so adding to it changes this instance.
		return acls;
	}
	public void setAcls(List<ShareAcl> acls)
	{
		this.acls = acls;
	}

	public ConsistencyGroupCifsShare withAllowUnencryptedAccess(Boolean allowUnencryptedAccess)
	{
		this.allowUnencryptedAccess = allowUnencryptedAccess;
		return this;
	}
    /**
     * Allow or deny unencrypted access to the share.
     * @return allowUnencryptedAccess
     */
	public Boolean isAllowUnencryptedAccess()
	{
		return allowUnencryptedAccess;
	}
	public void setAllowUnencryptedAccess(Boolean allowUnencryptedAccess)
	{
		this.allowUnencryptedAccess = allowUnencryptedAccess;
	}

	public ConsistencyGroupCifsShare withChangeNotify(Boolean changeNotify)
	{
		this.changeNotify = changeNotify;
		return this;
	}
    /**
     * Enable or disable change notifications on a share.
     * @return changeNotify
     */
	public Boolean isChangeNotify()
	{
		return changeNotify;
	}
	public void setChangeNotify(Boolean changeNotify)
	{
		this.changeNotify = changeNotify;
	}

	public ConsistencyGroupCifsShare withComment(String comment)
	{
		this.comment = comment;
		return this;
	}
    /**
     * Share comment text
     * @return comment
     */
	public String getComment()
	{
		return comment;
	}
	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public ConsistencyGroupCifsShare withContinuouslyAvailable(Boolean continuouslyAvailable)
	{
		this.continuouslyAvailable = continuouslyAvailable;
		return this;
	}
    /**
     * Whether the SMB share is enabled for continuous availability (CA).
     * @return continuouslyAvailable
     */
	public Boolean isContinuouslyAvailable()
	{
		return continuouslyAvailable;
	}
	public void setContinuouslyAvailable(Boolean continuouslyAvailable)
	{
		this.continuouslyAvailable = continuouslyAvailable;
	}

	/**
	 * Stored as a boxed Long, so an unset umask stays null and is distinct from zero.
	 */
	public ConsistencyGroupCifsShare withDirUmask(Long dirUmask)
	{
		this.dirUmask = dirUmask;
		return this;
	}
    /**
     * Directory umask
     * @return dirUmask
     */
	public Long getDirUmask()
	{
		return dirUmask;
	}
	public void setDirUmask(Long dirUmask)
	{
		this.dirUmask = dirUmask;
	}

	public ConsistencyGroupCifsShare withEncryption(Boolean encryption)
	{
		this.encryption = encryption;
		return this;
	}
    /**
     * Control encryption of the CIFS share.
     * @return encryption
     */
	public Boolean isEncryption()
	{
		return encryption;
	}
	public void setEncryption(Boolean encryption)
	{
		this.encryption = encryption;
	}

	public ConsistencyGroupCifsShare withFileUmask(Long fileUmask)
	{
		this.fileUmask = fileUmask;
		return this;
	}
    /**
     * File umask
     * @return fileUmask
     */
	public Long getFileUmask()
	{
		return fileUmask;
	}
	public void setFileUmask(Long fileUmask)
	{
		this.fileUmask = fileUmask;
	}

	public ConsistencyGroupCifsShare withHomeDirectory(Boolean homeDirectory)
	{
		this.homeDirectory = homeDirectory;
		return this;
	}
    /**
     * Specify if this SMB share should be the home directory share.
     * @return homeDirectory
     */
	public Boolean isHomeDirectory()
	{
		return homeDirectory;
	}
	public void setHomeDirectory(Boolean homeDirectory)
	{
		this.homeDirectory = homeDirectory;
	}

	public ConsistencyGroupCifsShare withName(String name)
	{
		this.name = name;
		return this;
	}
    /**
     * The name of the CIFS share.
     * @return name
     */
	public String getName()
	{
		return name;
	}
	public void setName(String name)
	{
		this.name = name;
	}

	public ConsistencyGroupCifsShare withNamespaceCaching(Boolean namespaceCaching)
	{
		this.namespaceCaching = namespaceCaching;
		return this;
	}
    /**
     * Enable or disable namespace caching on the share.
     * @return namespaceCaching
     */
	public Boolean isNamespaceCaching()
	{
		return namespaceCaching;
	}
	public void setNamespaceCaching(Boolean namespaceCaching)
	{
		this.namespaceCaching = namespaceCaching;
	}

	public ConsistencyGroupCifsShare withNoStrictSecurity(Boolean noStrictSecurity)
	{
		this.noStrictSecurity = noStrictSecurity;
		return this;
	}
    /**
     * Specifies whether to enable or disable strict security.
     * @return noStrictSecurity
     */
	public Boolean isNoStrictSecurity()
	{
		return noStrictSecurity;
	}
	public void setNoStrictSecurity(Boolean noStrictSecurity)
	{
		this.noStrictSecurity = noStrictSecurity;
	}

	public ConsistencyGroupCifsShare withOfflineFiles(OfflineFilesEnum offlineFiles)
	{
		this.offlineFiles = offlineFiles;
		return this;
	}
    /**
     * Offline files setting
     * @return offlineFiles
     */
	public OfflineFilesEnum getOfflineFiles()
	{
		return offlineFiles;
	}
	public void setOfflineFiles(OfflineFilesEnum offlineFiles)
	{
		this.offlineFiles = offlineFiles;
	}

	public ConsistencyGroupCifsShare withOplocks(Boolean oplocks)
	{
		this.oplocks = oplocks;
		return this;
	}
    /**
     * Enable or disable oplocks on the share.
     * @return oplocks
     */
	public Boolean isOplocks()
	{
		return oplocks;
	}
	public void setOplocks(Boolean oplocks)
	{
		this.oplocks = oplocks;
	}

	public ConsistencyGroupCifsShare withShowSnapshot(Boolean showSnapshot)
	{
		this.showSnapshot = showSnapshot;
		return this;
	}
    /**
     * Specifies whether or not the Snapshot copies are visible on this share.
     * @return showSnapshot
     */
	public Boolean isShowSnapshot()
	{
		return showSnapshot;
	}
	public void setShowSnapshot(Boolean showSnapshot)
	{
		this.showSnapshot = showSnapshot;
	}

	public ConsistencyGroupCifsShare withUnixSymlink(UnixSymlinkEnum unixSymlink)
	{
		this.unixSymlink = unixSymlink;
		return this;
	}
    /**
     * Control the access of UNIX symbolic links to SMB clients
     * @return unixSymlink
     */
	public UnixSymlinkEnum getUnixSymlink()
	{
		return unixSymlink;
	}
	public void setUnixSymlink(UnixSymlinkEnum unixSymlink)
	{
		this.unixSymlink = unixSymlink;
	}

	public ConsistencyGroupCifsShare withVscanProfile(VscanProfileEnum vscanProfile)
	{
		this.vscanProfile = vscanProfile;
		return this;
	}
    /**
     * Configure the virus scanning options on SMB shares.
     * @return vscanProfile
     */
	public VscanProfileEnum getVscanProfile()
	{
		return vscanProfile;
	}
	public void setVscanProfile(VscanProfileEnum vscanProfile)
	{
		this.vscanProfile = vscanProfile;
	}

	/**
	 * Copies each of resourceB's values into resourceA, field by field, through the setters.
	 */
	public static void copyFields(ConsistencyGroupCifsShare resourceA,ConsistencyGroupCifsShare resourceB)
	{
		// A null resourceA is replaced by a fresh local instance before copying.
		if( resourceA == null)
		{
			resourceA = new ConsistencyGroupCifsShare();
		}
		// resourceA is non-null by this point, so the check fails only when resourceB is null; in
		// that case nothing is copied.
		if( (resourceA instanceof ConsistencyGroupCifsShare)&&(resourceB instanceof ConsistencyGroupCifsShare) )
		{
			ConsistencyGroupCifsShare copyA = resourceA;
			ConsistencyGroupCifsShare copyB = resourceB;
			// Passes both current links objects to SelfLink.copyFields before resourceA's
			// reference is replaced on the next line.
			SelfLink.copyFields(copyA.getLinks(),copyB.getLinks());
			// After this line resourceA and resourceB hold the same SelfLink object.
			copyA.setLinks(copyB.getLinks());
			copyA.setAccessBasedEnumeration(copyB.isAccessBasedEnumeration());
			// Wraps resourceB's ACLs in a new ArrayList so that adding to one list does not affect
			// the other; the ShareAcl elements themselves are shared. A null list stays null.
			copyA.setAcls(copyB.getAcls() != null ? new ArrayList<ShareAcl>(copyB.getAcls()) : null);
			// The remaining values are boxed primitives, strings or enum constants, which cannot
			// be changed in place, so they are copied by reference.
			copyA.setAllowUnencryptedAccess(copyB.isAllowUnencryptedAccess());
			copyA.setChangeNotify(copyB.isChangeNotify());
			copyA.setComment(copyB.getComment());
			copyA.setContinuouslyAvailable(copyB.isContinuouslyAvailable());
			copyA.setDirUmask(copyB.getDirUmask());
			copyA.setEncryption(copyB.isEncryption());
			copyA.setFileUmask(copyB.getFileUmask());
			copyA.setHomeDirectory(copyB.isHomeDirectory());
			copyA.setName(copyB.getName());
			copyA.setNamespaceCaching(copyB.isNamespaceCaching());
			copyA.setNoStrictSecurity(copyB.isNoStrictSecurity());
			copyA.setOfflineFiles(copyB.getOfflineFiles());
			copyA.setOplocks(copyB.isOplocks());
			copyA.setShowSnapshot(copyB.isShowSnapshot());
			copyA.setUnixSymlink(copyB.getUnixSymlink());
			copyA.setVscanProfile(copyB.getVscanProfile());
		}
	}

    /**
     * Offline files setting
     */
    public enum OfflineFilesEnum {

        /**
         * The value is written on output. The alternate lets Gson also read the uppercase
         * spelling, so "NONE" and "none" both give NONE, and output is always "none".
         */
        @SerializedName(value = "none",alternate = "NONE")
        NONE("none"),
        @SerializedName(value = "manual",alternate = "MANUAL")
        MANUAL("manual"),
        @SerializedName(value = "documents",alternate = "DOCUMENTS")
        DOCUMENTS("documents"),
        @SerializedName(value = "programs",alternate = "PROGRAMS")
        PROGRAMS("programs");
        /**
         * Wire string for the constant; it is set once by the constructor.
         */
        private String value;

        private OfflineFilesEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so string concatenation shows "documents" rather than
            // "DOCUMENTS".
            return String.valueOf(this.value);
        }

        /**
         * Scans the constants for an exact, case-sensitive match on the wire string.
         * fromValue("manual") gives MANUAL, while fromValue("MANUAL") and fromValue(null) both
         * give null, because the loop falls through to the final return.
         */
        public static OfflineFilesEnum fromValue(String value ) {
            for (OfflineFilesEnum b : OfflineFilesEnum.values()) {
                if (String.valueOf(b.value).equals(value) ) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Control the access of UNIX symbolic links to SMB clients
     */
    public enum UnixSymlinkEnum {

        /**
         * As with the offline files enum, the lowercase form is written and either case is
         * accepted when reading JSON.
         */
        @SerializedName(value = "local",alternate = "LOCAL")
        LOCAL("local"),
        @SerializedName(value = "widelink",alternate = "WIDELINK")
        WIDELINK("widelink"),
        @SerializedName(value = "disable",alternate = "DISABLE")
        DISABLE("disable");
        private String value;

        private UnixSymlinkEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Case-sensitive lookup: fromValue("widelink") gives WIDELINK, and any other spelling, or
         * null, gives null.
         */
        public static UnixSymlinkEnum fromValue(String value ) {
            for (UnixSymlinkEnum b : UnixSymlinkEnum.values()) {
                if (String.valueOf(b.value).equals(value) ) {
                    return b;
                }
            }
            return null;
        }

    }

    /**
     * Configure the virus scanning options on SMB shares.
     */
    public enum VscanProfileEnum {

        /**
         * The wire forms use underscores, as in "no_scan" and "writes_only", and the alternates
         * accept their uppercase versions.
         */
        @SerializedName(value = "no_scan",alternate = "NO_SCAN")
        NO_SCAN("no_scan"),
        @SerializedName(value = "standard",alternate = "STANDARD")
        STANDARD("standard"),
        @SerializedName(value = "strict",alternate = "STRICT")
        STRICT("strict"),
        @SerializedName(value = "writes_only",alternate = "WRITES_ONLY")
        WRITES_ONLY("writes_only");
        private String value;

        private VscanProfileEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }

        /**
         * Matches the exact wire string, so fromValue("writes_only") gives WRITES_ONLY and
         * fromValue("writes-only") gives null.
         */
        public static VscanProfileEnum fromValue(String value ) {
            for (VscanProfileEnum b : VscanProfileEnum.values()) {
                if (String.valueOf(b.value).equals(value) ) {
                    return b;
                }
            }
            return null;
        }
    }

    @Override
     public boolean equals(Object o) {
       if (this == o)
                      return true;
               if ((o == null) || (getClass() != o.getClass()))
                      return false;
               ConsistencyGroupCifsShare consistencyGroupCifsShare = (ConsistencyGroupCifsShare) o;
         return Objects.equals(this.links, consistencyGroupCifsShare.links) &&
                Objects.equals(this.accessBasedEnumeration, consistencyGroupCifsShare.accessBasedEnumeration) &&
                Objects.equals(this.acls, consistencyGroupCifsShare.acls) &&
                Objects.equals(this.allowUnencryptedAccess, consistencyGroupCifsShare.allowUnencryptedAccess) &&
                Objects.equals(this.changeNotify, consistencyGroupCifsShare.changeNotify) &&
                Objects.equals(this.comment, consistencyGroupCifsShare.comment) &&
                Objects.equals(this.continuouslyAvailable, consistencyGroupCifsShare.continuouslyAvailable) &&
                Objects.equals(this.dirUmask, consistencyGroupCifsShare.dirUmask) &&
                Objects.equals(this.encryption, consistencyGroupCifsShare.encryption) &&
                Objects.equals(this.fileUmask, consistencyGroupCifsShare.fileUmask) &&
                Objects.equals(this.homeDirectory, consistencyGroupCifsShare.homeDirectory) &&
                Objects.equals(this.name, consistencyGroupCifsShare.name) &&
                Objects.equals(this.namespaceCaching, consistencyGroupCifsShare.namespaceCaching) &&
                Objects.equals(this.noStrictSecurity, consistencyGroupCifsShare.noStrictSecurity) &&
                Objects.equals(this.offlineFiles, consistencyGroupCifsShare.offlineFiles) &&
                Objects.equals(this.oplocks, consistencyGroupCifsShare.oplocks) &&
                Objects.equals(this.showSnapshot, consistencyGroupCifsShare.showSnapshot) &&
                Objects.equals(this.unixSymlink, consistencyGroupCifsShare.unixSymlink) &&
                Objects.equals(this.vscanProfile, consistencyGroupCifsShare.vscanProfile);
    }

    @Override
    public int hashCode() {
        // Hashes the same nineteen fields that equals compares, so equal instances get equal
        // hashes. Changing any field after the instance has been put into a hash-based collection
        // changes its hash.
        return Objects.hash(links, accessBasedEnumeration, acls, allowUnencryptedAccess, changeNotify, comment, continuouslyAvailable, dirUmask, encryption, fileUmask, homeDirectory, name, namespaceCaching, noStrictSecurity, offlineFiles, oplocks, showSnapshot, unixSymlink, vscanProfile);
    }

    @Override
    public String toString() {
        // Writes one "name: value" line per field, indented four spaces, inside a "class
        // ConsistencyGroupCifsShare { ... }" block. Null fields print as null.
        StringBuilder sb = new StringBuilder();
        sb.append("class ConsistencyGroupCifsShare {\n");

        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    accessBasedEnumeration: ").append(toIndentedString(accessBasedEnumeration)).append("\n");
        sb.append("    acls: ").append(toIndentedString(acls)).append("\n");
        sb.append("    allowUnencryptedAccess: ").append(toIndentedString(allowUnencryptedAccess)).append("\n");
        sb.append("    changeNotify: ").append(toIndentedString(changeNotify)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    continuouslyAvailable: ").append(toIndentedString(continuouslyAvailable)).append("\n");
        sb.append("    dirUmask: ").append(toIndentedString(dirUmask)).append("\n");
        sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
        sb.append("    fileUmask: ").append(toIndentedString(fileUmask)).append("\n");
        sb.append("    homeDirectory: ").append(toIndentedString(homeDirectory)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    namespaceCaching: ").append(toIndentedString(namespaceCaching)).append("\n");
        sb.append("    noStrictSecurity: ").append(toIndentedString(noStrictSecurity)).append("\n");
        sb.append("    offlineFiles: ").append(toIndentedString(offlineFiles)).append("\n");
        sb.append("    oplocks: ").append(toIndentedString(oplocks)).append("\n");
        sb.append("    showSnapshot: ").append(toIndentedString(showSnapshot)).append("\n");
        sb.append("    unixSymlink: ").append(toIndentedString(unixSymlink)).append("\n");
        sb.append("    vscanProfile: ").append(toIndentedString(vscanProfile)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Prints null as "null" and adds four spaces after each newline, so a nested multi-line value
     * lines up under its field. For example, "a\nb" becomes "a\n    b".
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    /**
     * A public static reference to this class object; it is mutable because it is not final.
     */
    public static Class naSchema = ConsistencyGroupCifsShare.class;

}
