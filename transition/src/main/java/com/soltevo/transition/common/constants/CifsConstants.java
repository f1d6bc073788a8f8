/*
 * Holds constants for CIFS transition. They include option names in a dotted 7-mode form and a
 * hyphenated cluster-mode form, option state literals, and authentication and ACL names. They also
 * cover SID values, LUG status strings and file names, and a lookup from 7-mode LM compatibility
 * levels to cluster authentication settings.
 */
package com.soltevo.transition.common.constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CifsConstants {

    private CifsConstants() {

    }

    public static final String MACHINE_ACCOUNT_ACCESS_OPTION = "options.cifsinternal.share.machineaccountaccess";
    public static final String VSCAN_OPTION = "options.vscan.enable";
    public static final String NO_FILE_OR_DIR = "No such file or directory";

    public static final String CIFS_SYMLINKS_ENABLE = "cifs.symlinks.enable";
    public static final String CIFS_AUDIT_ENABLE = "cifs.audit.enable";
    public static final String CIFS_AUDIT_AUTOSAVE_FILE_LIMIT = "cifs.audit.autosave.file.limit";
    public static final String CIFS_AUDIT_ACCOUNT_MGMT_EVENTS_ENABLE = "cifs.audit.account_mgmt_events.enable";
    public static final String CIFS_AUDIT_LIVEVIEW_ENABLE = "cifs.audit.liveview.enable";
    public static final String CIFS_AUDIT_NFS_ENABLE = "cifs.audit.nfs.enable";
    public static final String CIFS_AUDIT_FILE_ACCESS_EVENTS_ENABLE = "cifs.audit.file_access_events.enable";
    public static final String CIFS_AUDIT_LOGON_EVENTS_ENABLE = "cifs.audit.logon_events.enable";
    public static final String CIFS_AUDIT_NFS_FILTER_FILENAME = "cifs.audit.nfs.filter.filename";
    public static final String CIFS_MAX_MPX = "cifs.max_mpx";
    public static final String GPO_OPTION = "cifs.gpo.enable";
    public static final String DEFAULT_UNIX_USER_OPTION = "wafl.default_unix_user";
    public static final String RESTRICT_ANONYMOUS = "cifs.restrict_anonymous";
    public static final String ADMIN_PRIV_MAP_TO_ROOT_OPTION = "wafl.nt_admin_priv_map_to_root";
    public static final String SMB2_SIGNING_OPTION = "cifs.smb2.signing.enable";
    public static final String EXE_PERMS_OPTION = "cifs.grant_implicit_exe_perms";
    public static final String WINS_SERVERS_OPTION = "cifs.wins_servers";
    public static final String DRFAULT_NT_USER_OPTION = "wafl.default_nt_user";
    public static final String CIFS_HOME_DIR_STYLE_OPTION = "cifs.home_dir_namestyle";
    public static final String SHOW_SNAPSHOT_OPTION = "cifs.show_snapshot";
    public static final String OPLOCKS_OPTION = "cifs.oplocks.enable";
    public static final String SHARE_BROWSE_OPTION = "cifs.enable_share_browsing";
    public static final String PRESERVE_UNIX_SECURITY_OPTION = "cifs.preserve_unix_security";
    public static final String ROOT_IGNORE_ACL_OPTION = "cifs.nfs_root_ignore_acl";
    /**
     * Cluster-mode names are hyphenated and unprefixed, whereas the 7-mode names above are dotted.
     * SMB2, for instance, appears both as cifs.smb2.enable and as smb2-enabled.
     */
    public static final String C_MODE_OPTION_SMB2_ENABLED = "smb2-enabled";
    public static final String C_MODE_OPTION_DEFAULT_UNIX_USER = "default-unix-user";
    public static final String C_MODE_OPTION_IS_ADMIN_USERS_MAPPED_TO_ROOT = "is-admin-users-mapped-to-root-enabled";
    public static final String C_MODE_OPTION_READ_GRANTS_EXEC = "read-grants-exec";
    public static final String C_MODE_OPTION_WINS_SERVERS = "wins-servers";
    /**
     * Option state has two separate spellings, on/off and enabled/disabled, and "on" is not equal
     * to "enabled" as a string.
     */
    public static final String OPTION_STATUS_ON = "on";
    public static final String OPTION_STATUS_OFF = "off";
    public static final String OPTION_STATUS_ENABLED = "enabled";
    public static final String OPTION_STATUS_DISABLED = "disabled";
    public static final String DEFAULT_UNIX_USER_PCUSER = "pcuser";

    public static final String PROTOCOL_NAME = "cifs";
    public static final String CONFIG_ADMIN_STATUS_UP = "up";
    public static final String CONFIG_ADMIN_STATUS_DOWN = "down";
    public static final String AUTH_NT4 = "nt4";
    public static final String AUTH_WORKGROUP = "workgroup";
    public static final String AUTH_PASSWD = "passwd";
    /**
     * The ad authentication style has a separate cluster-mode spelling, domain.
     */
    public static final String AUTH_AD = "ad";
    public static final String AUTH_AD_CMODE = "domain";
    public static final String CIFS_SERVER_STARTED = "STARTED";

    public static final String EVERYONE_USER_C_CMODE = "everyone";

    /**
     * Full control is spelled with an underscore in the C constant and with a space in the 7
     * constant.
     */
    public static final String FULL_CONTROL_ACL_C_CMODE = "full_control";
    public static final String FULL_CONTROL_ACL_7_CMODE = "full control";
    public static final String NOSD_ACL_7_NMODE = "nosd";
    public static final String EMPTYDACL_ACL_7_NMODE = "emptydacl";

    // SID constants 
    public static final String SID_SNONE = "S-NONE";
    public static final String COMPLIANCE_ADMINS_RID = "131072";
    public static final String BUILTIN_ADMINISTRATOR_RID = "500";

    /**
     * Index n is the three-bit value with r=4, w=2 and x=1, so index 5 (binary 101) is "r-x" and
     * index 6 is "rw-". One octal digit of a Unix mode therefore selects its string directly.
     */
    public static final List<String> UNIX_STYLE_PERM_LIST = new ArrayList<String>(
            Arrays.asList("---", "--x", "-w-", "-wx", "r--", "r-x", "rw-", "rwx"));
    public static final Long CIFS_LUG_IMPORT_THREAD_SLEEP_INTERVAL = 2000L;

    public static final String CIFS_LUG_ENCODING_UTF8 = "UTF-8";
    /**
     * A comma separates LUG data fields, while CIFS_LIST_DATA_DELIM below is a semicolon for raw
     * list data, so the two are not interchangeable.
     */
    public static final String CIFS_LUG_DATA_DELIM = ",";
    public static final String CIFS_LUG_DATA_ENCRYPTION_PASSWORD_PREFIX = "netappabc";

    public static final String CIFS_SIGNING_ENABLE = "cifs.signing.enable";
    public static final String CIFS_SMB2_ENABLE = "cifs.smb2.enable";
    public static final String CIFS_SMB2_SIGNING_REQUIRED = "cifs.smb2.signing.required";

    /**
     * Record types are the strings "1", "2" and "3" rather than ints, so comparing them with a
     * number needs a conversion first.
     */
    public static final String LUG_USERS_RECORD_TYPE = "1";
    public static final String LUG_GROUPS_RECORD_TYPE = "2";
    public static final String LUG_MEMBERSHIPS_RECORD_TYPE = "3";

    /**
     * success_with_warnings is a distinct status from success, so a test for success alone does
     * not match it.
     */
    public static final String CIFS_LUG_OPERATION_STATUS_UNKNOWN = "unknown";
    public static final String CIFS_LUG_OPERATION_STATUS_SUCCESS = "success";
    public static final String CIFS_LUG_OPERATION_STATUS_SUCCESS_WARNINGS = "success_with_warnings";
    public static final String CIFS_LUG_OPERATION_STATUS_FAILED = "failed";
    public static final String CIFS_LUG_OPERATION_STATUS_PROGRESS = "in_progress";

    public static final String LUG_7ZA_EXECUTABLE = "7za";
    public static final String LUG_CLEARTEXT_FILENAME = "lug.txt";
    public static final String LUG_7Z_FILENAME = "lug.7z";
    public static final String LUG_STATUS_7Z_FILE_NAME = "lug_status.7z";
    public static final String LUG_PRECHECK_7Z_FILENAME = "lug_reach_precheck.7z";

    public static final String LUG_CLEARTEXT_STATUS_FILENAME = "lug_import_status.txt";

    public static final String LUG_PASSED_FIREWALL_CHECK = "LUG passed firewall check";
    // Hash of an empty password.
    public static final String LUG_EMPTY_PASSWORD_HASH = "4f 01 64 11 ac 6a 8b 65 93 1e 15 7b ee 85 be 6d";
    // Default user password
    public static final String LUG_DEFAULT_USER_PASSWORD = "cifsUser@1";
    // Hash of the default user password.
    public static final String LUG_DEFAULT_PASSWORD_HASH = "71 f2 50 14 2b 91 0e 3f e0 57 0b e3 f1 3c b5 13";

    /**
     * The cluster-mode default is the int 255, while the 7-mode default is the string "253", so
     * comparing the two needs a conversion first.
     */
    public static final int CIFS_MAX_MPX_DEFAULT_CMODE = 255;
    public static final String CIFS_MAX_MPX_DEFAULT_7MODE = "253";

    public static final String CIFS_RESTRICT_ANONYMOUS_NO_RESTRICTION = "no_restriction";
    public static final String CIFS_RESTRICT_ANONYMOUS_NO_ENUMERATION = "no_enumeration";
    public static final String CIFS_RESTRICT_ANONYMOUS_NO_ACCESS = "no_access";

    // Data Delimiter used to separate the attribute values in the Raw data
    public static final String CIFS_LIST_DATA_DELIM = ";";

    public static final String LMCOMPATIBILITYLEVEL_OPTION = "cifs.LMCompatibilityLevel";

    /**
     * The numeric cifs.LMCompatibilityLevel value keys this map. Levels 2 and 3 both give
     * "ntlm-ntlmv2-krb" and level 5 gives "krb". Any key outside 1 to 5, such as 0, gets null from
     * get.
     */
    public static final Map<Integer,String> LM_COMPATIBILITY_7MODE_TO_CLUSTER_MAP = new HashMap<Integer, String>();
    static {
        LM_COMPATIBILITY_7MODE_TO_CLUSTER_MAP.put(1, "lm-ntlm-ntlmv2-krb");
        LM_COMPATIBILITY_7MODE_TO_CLUSTER_MAP.put(2, "ntlm-ntlmv2-krb");
        LM_COMPATIBILITY_7MODE_TO_CLUSTER_MAP.put(3, "ntlm-ntlmv2-krb");
        LM_COMPATIBILITY_7MODE_TO_CLUSTER_MAP.put(4, "ntlmv2-krb");
        LM_COMPATIBILITY_7MODE_TO_CLUSTER_MAP.put(5, "krb");
}
}
