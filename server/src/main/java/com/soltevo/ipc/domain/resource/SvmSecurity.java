/*
 * Holds security and configuration settings for one Element of type VSERVER: nullable ids for its
 * root volume, QoS policy group, snapshot policy and IP space, plus name-service and domain
 * strings, byte counts, and boolean flags for login banner, SSH, audit log, CIFS, NFS, iSCSI,
 * Kerberos, SMB and compliance. Callers build an instance with one of the two constructors and
 * then fill it through setters, none of which validate their input. equals and hashCode combine
 * Element's own comparison with most of these fields. The nested Type and State enums turn text
 * names into constants and fall back to NOT_MAPPED.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;
import java.util.Objects;

import org.apache.log4j.Logger;

public class SvmSecurity extends Element {
    /**
     * The boxed Long ids stay null until set, and equals compares them with Objects.equals, so two
     * nulls match.
     */
    private Long rootVolumeId;
    private State state;
    private Type type;
    private String allowedProtocols;
    private String disallowedProtocols;
    private Long qosPolicyGroupId;
    private String domainName;
    private String nisDomain;
    private String nisFqdn;
    private String nameserviceSources;
    private String nameserviceDb;
    /**
     * These primitive byte counts default to 0 rather than null, so an unset total cannot be told
     * apart from a real zero.
     */
    private long bytesUsed;
    private long bytesTotal;
    private Long snapShotPolicyId;
    private Long ipSpaceId;
    private boolean loginBannerConfigured;
    private boolean sshSecured;
    private boolean auditLogEnabled;
    private boolean cifsEnabled;
    private boolean cifsNtlmEnabled;
    private boolean cifsLdapSigned;
    private boolean cifsLdapEncrypted;
    private boolean nfsEnabled;
    private boolean kerberosEnabled;
    private boolean fpolicyStatusActive;
    private boolean iscsiEnabled;
    private boolean iscsiChapEnabled;
    /**
     * Written only through setSvmComplaint(boolean) and read through isSvmComplaint(); both keep
     * this spelling.
     */
    private boolean isSvmComplaint;
    private boolean smbEncryptionRequired;
    private boolean smbSigningRequired;
    private String uuid;

    /**
     * Fixes only the element type; the fields declared here keep their Java defaults (null, 0,
     * false) until setters run.
     */
    protected SvmSecurity() {
        super(ElementType.VSERVER);
    }

    /**
     * Passes the id, name, resource key and object state to Element along with two zero long
     * values; the fields of this class still start at their Java defaults.
     */
    public SvmSecurity(final long objId,
                       final String name,
                       final String resourceKey,
                       final ObjState objState) {
        super(ElementType.VSERVER, objId, name, resourceKey, 0L, 0L, objState);
    }

    /**
     * Two objects are equal only when their runtime class is the same, Element's equals accepts
     * them, and every field listed below matches. The protocol strings and the NTLM, LDAP signing,
     * LDAP encryption, Kerberos and CHAP flags are not compared, so objects that differ only in
     * those are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // SvmSecurity, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Element's comparison runs first, so any difference in its fields returns false before
        // this class's fields are read.
        if (!super.equals(o)) {
            return false;
        }
        SvmSecurity that = (SvmSecurity) o;
        return bytesUsed == that.bytesUsed
                && bytesTotal == that.bytesTotal
                && loginBannerConfigured == that.loginBannerConfigured
                && sshSecured == that.sshSecured
                && auditLogEnabled == that.auditLogEnabled
                && fpolicyStatusActive == that.fpolicyStatusActive
                && cifsEnabled == that.cifsEnabled
                && nfsEnabled == that.nfsEnabled
                && iscsiEnabled == that.iscsiEnabled
                && smbEncryptionRequired == that.smbEncryptionRequired
                && smbSigningRequired == that.smbSigningRequired
                && isSvmComplaint == that.isSvmComplaint
                && Objects.equals(rootVolumeId, that.rootVolumeId)
                && state == that.state
                && type == that.type
                && Objects.equals(qosPolicyGroupId, that.qosPolicyGroupId)
                && Objects.equals(domainName, that.domainName)
                && Objects.equals(nisDomain, that.nisDomain)
                && Objects.equals(nisFqdn, that.nisFqdn)
                && Objects.equals(nameserviceSources, that.nameserviceSources)
                && Objects.equals(nameserviceDb, that.nameserviceDb)
                && Objects.equals(snapShotPolicyId, that.snapShotPolicyId)
                && Objects.equals(ipSpaceId, that.ipSpaceId)
                && Objects.equals(uuid, that.uuid);
    }

    /**
     * Passes Element's hash and then these fields, in this exact order, to Objects.hash, which
     * boxes the primitives, so reordering the arguments changes every hash value.
     * fpolicyStatusActive is compared in equals but left out here; equal objects still get equal
     * hashes, and only the spread of hash values is coarser.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(),
                rootVolumeId,
                state,
                type,
                qosPolicyGroupId,
                domainName,
                nisDomain,
                nisFqdn,
                nameserviceSources,
                nameserviceDb,
                bytesUsed,
                bytesTotal,
                snapShotPolicyId,
                ipSpaceId,
                loginBannerConfigured,
                sshSecured,
                auditLogEnabled,
                cifsEnabled,
                nfsEnabled,
                iscsiEnabled,
                smbEncryptionRequired,
                uuid,
                smbSigningRequired,
                isSvmComplaint);
    }

    public Long getRootVolumeId() {
        return rootVolumeId;
    }

    public void setRootVolumeId(final Long rootVolumeId) {
        this.rootVolumeId = rootVolumeId;
    }

    public State getState() {
        return state;
    }

    public void setState(final State state) {
        this.state = state;
    }

    public Type getType() {
        return type;
    }

    public void setType(final Type type) {
        this.type = type;
    }

    public String getAllowedProtocols() {
        return allowedProtocols;
    }

    public void setAllowedProtocols(final String allowedProtocols) {
        this.allowedProtocols = allowedProtocols;
    }

    public String getDisallowedProtocols() {
        return disallowedProtocols;
    }

    public void setDisallowedProtocols(final String disallowedProtocols) {
        this.disallowedProtocols = disallowedProtocols;
    }

    public Long getQosPolicyGroupId() {
        return qosPolicyGroupId;
    }

    public void setQosPolicyGroupId(final Long qosPolicyGroupId) {
        this.qosPolicyGroupId = qosPolicyGroupId;
    }

    public String getDomainName() {
        return domainName;
    }

    public boolean isFpolicyStatusActive() {
        return fpolicyStatusActive;
    }

    public void setFpolicyStatusActive(boolean fpolicyStatusActive) {
        this.fpolicyStatusActive = fpolicyStatusActive;
    }

    public void setDomainName(final String domainName) {
        this.domainName = domainName;
    }

    public String getNisDomain() {
        return nisDomain;
    }

    public void setNisDomain(final String nisDomain) {
        this.nisDomain = nisDomain;
    }

    public String getNisFqdn() {
        return nisFqdn;
    }

    public void setNisFqdn(final String nisFqdn) {
        this.nisFqdn = nisFqdn;
    }

    public String getNameserviceSources() {
        return nameserviceSources;
    }

    public void setNameserviceSources(final String nameserviceSources) {
        this.nameserviceSources = nameserviceSources;
    }

    public String getNameserviceDb() {
        return nameserviceDb;
    }

    public void setNameserviceDb(final String nameserviceDb) {
        this.nameserviceDb = nameserviceDb;
    }

    public long getBytesUsed() {
        return bytesUsed;
    }

    public void setBytesUsed(final long bytesUsed) {
        this.bytesUsed = bytesUsed;
    }

    public long getBytesTotal() {
        return bytesTotal;
    }

    public void setBytesTotal(final long bytesTotal) {
        this.bytesTotal = bytesTotal;
    }

    public Long getSnapShotPolicyId() {
        return snapShotPolicyId;
    }

    public void setSnapShotPolicyId(final Long snapShotPolicyId) {
        this.snapShotPolicyId = snapShotPolicyId;
    }

    public Long getIpSpaceId() {
        return ipSpaceId;
    }

    public void setIpSpaceId(Long ipSpaceId) {
        this.ipSpaceId = ipSpaceId;
    }

    public boolean isLoginBannerConfigured() {
        return loginBannerConfigured;
    }

    public void setLoginBannerConfigured(final boolean loginBannerConfigured) {
        this.loginBannerConfigured = loginBannerConfigured;
    }

    public boolean isSshSecured() {
        return sshSecured;
    }

    public void setSshSecured(final boolean sshSecured) {
        this.sshSecured = sshSecured;
    }

    public boolean isAuditLogEnabled() {
        return auditLogEnabled;
    }

    public void setAuditLogEnabled(final boolean auditLogEnabled) {
        this.auditLogEnabled = auditLogEnabled;
    }

    public boolean isCifsEnabled() {
        return cifsEnabled;
    }

    public void setCifsEnabled(boolean cifsEnabled) {
        this.cifsEnabled = cifsEnabled;
    }

    public boolean isNfsEnabled() {
        return nfsEnabled;
    }

    public void setNfsEnabled(boolean nfsEnabled) {
        this.nfsEnabled = nfsEnabled;
    }
    
    public boolean isIscsiEnabled() {
        return iscsiEnabled;
    }
    
    public void setIscsiEnabled(boolean iscsiEnabled) {
        this.iscsiEnabled = iscsiEnabled;
    }

    public boolean isSvmComplaint() {
        return isSvmComplaint;
    }

    public void setSvmComplaint(boolean svmComplaint) {
        isSvmComplaint = svmComplaint;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public boolean isCifsNtlmEnabled() {
        return cifsNtlmEnabled;
    }

    public void setCifsNtlmEnabled(boolean cifsNtlmEnabled) {
        this.cifsNtlmEnabled = cifsNtlmEnabled;
    }

    public boolean isCifsLdapSigned() {
        return cifsLdapSigned;
    }

    public void setCifsLdapSigned(boolean cifsLdapSigned) {
        this.cifsLdapSigned = cifsLdapSigned;
    }

    public boolean isCifsLdapEncrypted() {
        return cifsLdapEncrypted;
    }

    public void setCifsLdapEncrypted(boolean cifsLdapEncrypted) {
        this.cifsLdapEncrypted = cifsLdapEncrypted;
    }

    public boolean isKerberosEnabled() { return kerberosEnabled; }

    public void setKerberosEnabled(boolean kerberosEnabled) {
        this.kerberosEnabled = kerberosEnabled;
    }

    public boolean isIscsiChapEnabled() { return iscsiChapEnabled; }

    public void setIscsiChapEnabled(boolean iscsiChapEnabled) {
        this.iscsiChapEnabled = iscsiChapEnabled;
    }

    /**
     * Counts as NAS when either CIFS or NFS is on, and iSCSI is ignored. An instance with only
     * iSCSI enabled returns false, and one with CIFS false and NFS true returns true.
     */
    public boolean isNas() { return (isCifsEnabled() || isNfsEnabled()); }

    public boolean isSmbEncryptionRequired() {
        return smbEncryptionRequired;
    }

    public void setSmbEncryptionRequired(boolean smbEncryptionRequired) {
        this.smbEncryptionRequired = smbEncryptionRequired;
    }

    public boolean isSmbSigningRequired() {
        return smbSigningRequired;
    }

    public void setSmbSigningRequired(boolean smbSigningRequired) {
        this.smbSigningRequired = smbSigningRequired;
    }

    /**
     * Each constant carries an explicit int code, from NOT_MAPPED 1 up to NODE 5, and getValue
     * returns it. Because the code is set in the constructor rather than taken from ordinal(),
     * reordering the constants does not change it.
     */
    public enum Type {
        NOT_MAPPED(1),
        CLUSTER(2),
        DATA(3),
        ADMIN(4),
        NODE(5),
        ;

        /**
         * One logger shared by all Type constants, used only by getByName.
         */
        private static final Logger logger = Logger.getLogger(Type.class);
        private final int value;

        Type(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Matches the exact constant name through valueOf, which is case-sensitive.
         * getByName("DATA") gives DATA, while "data", an unknown name or null makes valueOf throw,
         * and the catch then logs an error and returns NOT_MAPPED. A null name is logged too, as
         * the text null.
         */
        public static Type getByName(String name) {
            try {
                return Type.valueOf(name);
            } catch (Exception ie) {
                logger.error(MessageFormat.format("Failed to find Type with name: {0}", name));
            }

            return NOT_MAPPED;
        }
    }

    /**
     * Follows the same explicit int code scheme as Type, from NOT_MAPPED 1 to DELETING 7.
     */
    public enum State {
        NOT_MAPPED(1),
        RUNNING(2),
        STOPPED(3),
        STARTING(4),
        STOPPING(5),
        INITIALIZING(6),
        DELETING(7),
        ;

        private static final Logger logger = Logger.getLogger(State.class);
        private final int value;

        State(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Resolves a name the same way as Type.getByName: getByName("RUNNING") gives RUNNING and
         * anything else gives NOT_MAPPED. The difference is that a null name returns NOT_MAPPED
         * without writing to the log.
         */
        public static State getByName(String name) {
            try {
                return State.valueOf(name);
            } catch (Exception ie) {
                if (name != null) {
                    logger.error(MessageFormat.format("Failed to find State with name: {0}", name));
                }
            }

            return NOT_MAPPED;
        }
    }
}
