package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see com.soltevo.ontap.api.filedirectorysecurity.FileDirectorySecurityGetRequest
 */
@SuppressWarnings({ "all" })
@Api("file-directory-security-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)

@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class FileDirectorySecurityGetResponse implements APIResponse<FileDirectorySecurityGetRequest>, Serializable {
    /**
     * Constant for serial version UID
     */
    private static final long serialVersionUID = 1L;
	// Response bean for file-directory-security-get. Which of these fields come back depends on
	// the request flags: per the field docs, acls and text-dos-attr appear with expand-mask false,
	// and expanded-dos-attr appears with expand-mask true and sddl false. Any of them may
	// therefore be null after a call.
	private List<String> acls;
	// Kept as a Long numeric value, next to the text and expanded forms below.
	private Long dosAttributes;
	// Declared as security-style-enum but stored as a String, so a style value not known to the
	// caller still fits; compare it to "ntfs", "unix" and so on as strings. Effective style may
	// differ from securityStyle when the latter is "uninitialized" or "mixed".
	private String effectiveStyle;
	private String expandedDosAttr;
	private Long inode;
	private String path;
	// Not marked @Optional, like effectiveStyle, yet the setter accepts null and nothing checks
	// that it is present.
	private String securityStyle;
	private String textDosAttr;
	private Long unixGroupId;
	// Stored as a plain Long; the mode is held as a number, not as an "rwx" string.
	private Long unixModeBits;
	private Long unixUserId;

    /**
     * Set the acls<br>
	 * The ACLs that have been set on the file or directory.  ACLs will be shown
	 * only when "-expand-mask" set to false.  No ACL exists for mixed or unix-style
	 * file or directory.  ACLs in SDDL format are shown when the field "-sddl" is
	 * set. A NFSV4 ACE has the following format: Type-Flags-Who-AccessMask A CIFS
	 * ACE has the following format:
	 * [Share]:{Allow|Denied|Audit}:[ObjectType1:[ObjectType2:]]{Windows_NT_username|UNIX_username|UNIX_usergroup|SID}:Rights
	 * If the ACE is an audit entry, a special character "S" is appended to the ACE
	 * at the last position. A NFS ACE has the following format:
	 * {allow|deny|audit|alarm}:/{user|group|owner}:/{base_permission|extended_permission},
     */
    @Output("acls")
	@Type("fsecurity-acl[]")
	@Optional
    public void setAcls(List<String> acls) {
        // Stored by reference, not copied; an empty or null list is expected for mixed or
        // unix-style objects, which have no ACL.
        this.acls = acls;
    }

    /**
     * Get the acls<br>
	 * The ACLs that have been set on the file or directory.  ACLs will be shown
	 * only when "-expand-mask" set to false.  No ACL exists for mixed or unix-style
	 * file or directory.  ACLs in SDDL format are shown when the field "-sddl" is
	 * set. A NFSV4 ACE has the following format: Type-Flags-Who-AccessMask A CIFS
	 * ACE has the following format:
	 * [Share]:{Allow|Denied|Audit}:[ObjectType1:[ObjectType2:]]{Windows_NT_username|UNIX_username|UNIX_usergroup|SID}:Rights
	 * If the ACE is an audit entry, a special character "S" is appended to the ACE
	 * at the last position. A NFS ACE has the following format:
	 * {allow|deny|audit|alarm}:/{user|group|owner}:/{base_permission|extended_permission},
     */
    public List<String> getAcls() {
        return this.acls;
    }

    /**
     * Set the acls<br>
	 * The ACLs that have been set on the file or directory.  ACLs will be shown
	 * only when "-expand-mask" set to false.  No ACL exists for mixed or unix-style
	 * file or directory.  ACLs in SDDL format are shown when the field "-sddl" is
	 * set. A NFSV4 ACE has the following format: Type-Flags-Who-AccessMask A CIFS
	 * ACE has the following format:
	 * [Share]:{Allow|Denied|Audit}:[ObjectType1:[ObjectType2:]]{Windows_NT_username|UNIX_username|UNIX_usergroup|SID}:Rights
	 * If the ACE is an audit entry, a special character "S" is appended to the ACE
	 * at the last position. A NFS ACE has the following format:
	 * {allow|deny|audit|alarm}:/{user|group|owner}:/{base_permission|extended_permission},
     */
    public FileDirectorySecurityGetResponse withAcls(List<String> val) {
        setAcls(val);
        return this;
    }

    /**
     * Set the acls<br>
	 * The ACLs that have been set on the file or directory.  ACLs will be shown
	 * only when "-expand-mask" set to false.  No ACL exists for mixed or unix-style
	 * file or directory.  ACLs in SDDL format are shown when the field "-sddl" is
	 * set. A NFSV4 ACE has the following format: Type-Flags-Who-AccessMask A CIFS
	 * ACE has the following format:
	 * [Share]:{Allow|Denied|Audit}:[ObjectType1:[ObjectType2:]]{Windows_NT_username|UNIX_username|UNIX_usergroup|SID}:Rights
	 * If the ACE is an audit entry, a special character "S" is appended to the ACE
	 * at the last position. A NFS ACE has the following format:
	 * {allow|deny|audit|alarm}:/{user|group|owner}:/{base_permission|extended_permission},
     */
    public FileDirectorySecurityGetResponse withAcls(String... val) {
        // Copies into an ArrayList because the Arrays.asList view is fixed-size and backed by the
        // array; the copy can be changed afterwards without affecting the caller's array.
        setAcls(new ArrayList<String> (Arrays.asList(val)));
        return this;
    }

    /**
     * Set the dos-attributes<br>
	 * The DOS attributes for this file or directory.
     */
    @Output("dos-attributes")
	@Type("integer")
	@Optional
    public void setDosAttributes(Long dosAttributes) {
        this.dosAttributes = dosAttributes;
    }

    /**
     * Get the dos-attributes<br>
	 * The DOS attributes for this file or directory.
     */
    public Long getDosAttributes() {
        return this.dosAttributes;
    }

    /**
     * Set the dos-attributes<br>
	 * The DOS attributes for this file or directory.
     */
    public FileDirectorySecurityGetResponse withDosAttributes(Long val) {
        setDosAttributes(val);
        return this;
    }

    /**
     * Set the effective-style<br>
	 * The effective security style (the final style resulting from any security
	 * style propagations) for this file or directory is "ntfs", "unix" or
	 * "uninitialized".  It displays the security style of the containing volume if
	 * the file or directory security style is "uninitialized", or is "mixed".
     */
    @Output("effective-style")
	@Type("security-style-enum")
	
    public void setEffectiveStyle(String effectiveStyle) {
        // No check against the enum's values; any string, including null, is stored.
        this.effectiveStyle = effectiveStyle;
    }

    /**
     * Get the effective-style<br>
	 * The effective security style (the final style resulting from any security
	 * style propagations) for this file or directory is "ntfs", "unix" or
	 * "uninitialized".  It displays the security style of the containing volume if
	 * the file or directory security style is "uninitialized", or is "mixed".
     */
    public String getEffectiveStyle() {
        return this.effectiveStyle;
    }

    /**
     * Set the effective-style<br>
	 * The effective security style (the final style resulting from any security
	 * style propagations) for this file or directory is "ntfs", "unix" or
	 * "uninitialized".  It displays the security style of the containing volume if
	 * the file or directory security style is "uninitialized", or is "mixed".
     */
    public FileDirectorySecurityGetResponse withEffectiveStyle(String val) {
        setEffectiveStyle(val);
        return this;
    }

    /**
     * Set the expanded-dos-attr<br>
	 * The expanded DOS attributes for this file or directory.  Expanded DOS
	 * Attributes will be shown when "-expand-mask" set to true and "-sddl" set to false.<br>
	 *   - (A)    Archive:  File is marked for archiving<br>
	 *  - (C)    Compressed:  Files/Dirs in compressed form<br>
	 *  - (D)    Directory:  Directory is a filesystem object<br>
	 *  - (H)    Hidden:  File or folder not visible to normal directory listing<br>
	 *  - (I)    Not content Indexed:  Specifies that the file is not taken into
	 * account by the indexing service<br>
	 * - (n)    Normal:  No additional attributes set<br>
	 * - (O)    Offline:  Used by Remote Storage software<br>
	 * - (R)    Read Only:  Specifies the file is read-only<br>
	 * - (S)    System:  Specifies that the file is a System file<br>
	 * - (T)    Temporary:  File has a temporary use<br>
	 * - (U)    Unused:  Not used <br>
	 * - (V)    NTFS Virus List:  Used by the virus checker<br>
     */
    @Output("expanded-dos-attr")
	@Type("string")
	@Optional
    public void setExpandedDosAttr(String expandedDosAttr) {
        // Letter codes such as A, H and R come as one string; this bean does not parse them into
        // flags.
        this.expandedDosAttr = expandedDosAttr;
    }

    /**
     * Get the expanded-dos-attr<br>
	 * The expanded DOS attributes for this file or directory.  Expanded DOS
	 * Attributes will be shown when "-expand-mask" set to true and "-sddl" set to false.<br>
	 *   - (A)    Archive:  File is marked for archiving<br>
	 *  - (C)    Compressed:  Files/Dirs in compressed form<br>
	 *  - (D)    Directory:  Directory is a filesystem object<br>
	 *  - (H)    Hidden:  File or folder not visible to normal directory listing<br>
	 *  - (I)    Not content Indexed:  Specifies that the file is not taken into
	 * account by the indexing service<br>
	 * - (n)    Normal:  No additional attributes set<br>
	 * - (O)    Offline:  Used by Remote Storage software<br>
	 * - (R)    Read Only:  Specifies the file is read-only<br>
	 * - (S)    System:  Specifies that the file is a System file<br>
	 * - (T)    Temporary:  File has a temporary use<br>
	 * - (U)    Unused:  Not used <br>
	 * - (V)    NTFS Virus List:  Used by the virus checker<br>
     */
    public String getExpandedDosAttr() {
        return this.expandedDosAttr;
    }

    /**
     * Set the expanded-dos-attr<br>
	 * The expanded DOS attributes for this file or directory.  Expanded DOS
	 * Attributes will be shown when "-expand-mask" set to true and "-sddl" set to false.<br>
	 *   - (A)    Archive:  File is marked for archiving<br>
	 *  - (C)    Compressed:  Files/Dirs in compressed form<br>
	 *  - (D)    Directory:  Directory is a filesystem object<br>
	 *  - (H)    Hidden:  File or folder not visible to normal directory listing<br>
	 *  - (I)    Not content Indexed:  Specifies that the file is not taken into
	 * account by the indexing service<br>
	 * - (n)    Normal:  No additional attributes set<br>
	 * - (O)    Offline:  Used by Remote Storage software<br>
	 * - (R)    Read Only:  Specifies the file is read-only<br>
	 * - (S)    System:  Specifies that the file is a System file<br>
	 * - (T)    Temporary:  File has a temporary use<br>
	 * - (U)    Unused:  Not used <br>
	 * - (V)    NTFS Virus List:  Used by the virus checker<br>
     */
    public FileDirectorySecurityGetResponse withExpandedDosAttr(String val) {
        setExpandedDosAttr(val);
        return this;
    }

    /**
     * Set the inode<br>
	 * inode number of the specified file or directory.
     */
    @Output("inode")
	@Type("integer")
	@Optional
    public void setInode(Long inode) {
        // The Long holds numbers above Integer.MAX_VALUE; the same inode field exists on the
        // request, and this one is what the server reports back.
        this.inode = inode;
    }

    /**
     * Get the inode<br>
	 * inode number of the specified file or directory.
     */
    public Long getInode() {
        return this.inode;
    }

    /**
     * Set the inode<br>
	 * inode number of the specified file or directory.
     */
    public FileDirectorySecurityGetResponse withInode(Long val) {
        setInode(val);
        return this;
    }

    /**
     * Set the path<br>
	 * This is the path for which the expand-mask and security information is sought.
     */
    @Output("path")
	@Type("string")
	@Optional
    public void setPath(String path) {
        // Same name and description as the request's path, but it is filled from the response and
        // may be null if the server leaves it out.
        this.path = path;
    }

    /**
     * Get the path<br>
	 * This is the path for which the expand-mask and security information is sought.
     */
    public String getPath() {
        return this.path;
    }

    /**
     * Set the path<br>
	 * This is the path for which the expand-mask and security information is sought.
     */
    public FileDirectorySecurityGetResponse withPath(String val) {
        setPath(val);
        return this;
    }

    /**
     * Set the security-style<br>
	 * The security style for this file or directory is "ntfs", "unix",
	 * "uninitialized" or "mixed".  If the security style of the file or directory is
	 * "mixed", CIFS users see ntfs security style for the file or directory and NFS
	 * users see unix security style for the file or directory. Mixed files or
	 * directories are considered to have NTFS security by SnapMirror, Volume Copy
	 * and NDMP.  If the security style was not explicitly set, it displays
	 * "uninitialized".
     */
    @Output("security-style")
	@Type("security-style-enum")
	
    public void setSecurityStyle(String securityStyle) {
        this.securityStyle = securityStyle;
    }

    /**
     * Get the security-style<br>
	 * The security style for this file or directory is "ntfs", "unix",
	 * "uninitialized" or "mixed".  If the security style of the file or directory is
	 * "mixed", CIFS users see ntfs security style for the file or directory and NFS
	 * users see unix security style for the file or directory. Mixed files or
	 * directories are considered to have NTFS security by SnapMirror, Volume Copy
	 * and NDMP.  If the security style was not explicitly set, it displays
	 * "uninitialized".
     */
    public String getSecurityStyle() {
        return this.securityStyle;
    }

    /**
     * Set the security-style<br>
	 * The security style for this file or directory is "ntfs", "unix",
	 * "uninitialized" or "mixed".  If the security style of the file or directory is
	 * "mixed", CIFS users see ntfs security style for the file or directory and NFS
	 * users see unix security style for the file or directory. Mixed files or
	 * directories are considered to have NTFS security by SnapMirror, Volume Copy
	 * and NDMP.  If the security style was not explicitly set, it displays
	 * "uninitialized".
     */
    public FileDirectorySecurityGetResponse withSecurityStyle(String val) {
        setSecurityStyle(val);
        return this;
    }

    /**
     * Set the text-dos-attr<br>
	 * The DOS attributes for this file or directory.  DOS Attributes will be shown
	 * when "-expand-mask" set to false and "-sddl" set to false.
     */
    @Output("text-dos-attr")
	@Type("string")
	@Optional
    public void setTextDosAttr(String textDosAttr) {
        this.textDosAttr = textDosAttr;
    }

    /**
     * Get the text-dos-attr<br>
	 * The DOS attributes for this file or directory.  DOS Attributes will be shown
	 * when "-expand-mask" set to false and "-sddl" set to false.
     */
    public String getTextDosAttr() {
        return this.textDosAttr;
    }

    /**
     * Set the text-dos-attr<br>
	 * The DOS attributes for this file or directory.  DOS Attributes will be shown
	 * when "-expand-mask" set to false and "-sddl" set to false.
     */
    public FileDirectorySecurityGetResponse withTextDosAttr(String val) {
        setTextDosAttr(val);
        return this;
    }

    /**
     * Set the unix-group-id<br>
	 * The UNIX group ID for this file or directory.
     */
    @Output("unix-group-id")
	@Type("integer")
	@Optional
    public void setUnixGroupId(Long unixGroupId) {
        // The UNIX ids are held as Long, so unsigned 32-bit values above Integer.MAX_VALUE fit
        // without turning negative.
        this.unixGroupId = unixGroupId;
    }

    /**
     * Get the unix-group-id<br>
	 * The UNIX group ID for this file or directory.
     */
    public Long getUnixGroupId() {
        return this.unixGroupId;
    }

    /**
     * Set the unix-group-id<br>
	 * The UNIX group ID for this file or directory.
     */
    public FileDirectorySecurityGetResponse withUnixGroupId(Long val) {
        setUnixGroupId(val);
        return this;
    }

    /**
     * Set the unix-mode-bits<br>
	 * The UNIX mode bits for this file or directory.
     */
    @Output("unix-mode-bits")
	@Type("integer")
	@Optional
    public void setUnixModeBits(Long unixModeBits) {
        this.unixModeBits = unixModeBits;
    }

    /**
     * Get the unix-mode-bits<br>
	 * The UNIX mode bits for this file or directory.
     */
    public Long getUnixModeBits() {
        return this.unixModeBits;
    }

    /**
     * Set the unix-mode-bits<br>
	 * The UNIX mode bits for this file or directory.
     */
    public FileDirectorySecurityGetResponse withUnixModeBits(Long val) {
        setUnixModeBits(val);
        return this;
    }

    /**
     * Set the unix-user-id<br>
	 * The UNIX user ID for this file or directory.
     */
    @Output("unix-user-id")
	@Type("integer")
	@Optional
    public void setUnixUserId(Long unixUserId) {
        this.unixUserId = unixUserId;
    }

    /**
     * Get the unix-user-id<br>
	 * The UNIX user ID for this file or directory.
     */
    public Long getUnixUserId() {
        return this.unixUserId;
    }

    /**
     * Set the unix-user-id<br>
	 * The UNIX user ID for this file or directory.
     */
    public FileDirectorySecurityGetResponse withUnixUserId(Long val) {
        setUnixUserId(val);
        return this;
    }

    // ACL lists are compared element by element in order, so the same ACEs in another order make
    // the responses unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also fails on null, so equals(null) returns false without a separate check.
        if (!(obj instanceof FileDirectorySecurityGetResponse)) {
            return false;
        }
        FileDirectorySecurityGetResponse rhs = ((FileDirectorySecurityGetResponse) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.acls, rhs.acls);
        equalsBuilder.append(this.dosAttributes, rhs.dosAttributes);
        equalsBuilder.append(this.effectiveStyle, rhs.effectiveStyle);
        equalsBuilder.append(this.expandedDosAttr, rhs.expandedDosAttr);
        equalsBuilder.append(this.inode, rhs.inode);
        equalsBuilder.append(this.path, rhs.path);
        equalsBuilder.append(this.securityStyle, rhs.securityStyle);
        equalsBuilder.append(this.textDosAttr, rhs.textDosAttr);
        equalsBuilder.append(this.unixGroupId, rhs.unixGroupId);
        equalsBuilder.append(this.unixModeBits, rhs.unixModeBits);
        equalsBuilder.append(this.unixUserId, rhs.unixUserId);
        return equalsBuilder.isEquals();
    }

    // Hashes the same eleven fields as equals; since fields stay mutable through setters, a stored
    // response must not be changed while it is a key in a hash-based collection.
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.acls);
        hashCodeBuilder.append(this.dosAttributes);
        hashCodeBuilder.append(this.effectiveStyle);
        hashCodeBuilder.append(this.expandedDosAttr);
        hashCodeBuilder.append(this.inode);
        hashCodeBuilder.append(this.path);
        hashCodeBuilder.append(this.securityStyle);
        hashCodeBuilder.append(this.textDosAttr);
        hashCodeBuilder.append(this.unixGroupId);
        hashCodeBuilder.append(this.unixModeBits);
        hashCodeBuilder.append(this.unixUserId);
        return hashCodeBuilder.toHashCode();
    }

}
