/*
 * Holds the CIFS/SMB security settings of a resource as a mutable bean that Gson maps to and from
 * snake_case JSON keys, using string-valued enums for the choice fields. Values are set through
 * fluent with methods, plain setters, or, for the encryption list, item-by-item appends, and
 * getters return the stored references unchanged. Three protected methods list which fields are
 * readable, creatable and updatable. copyFields moves all thirteen values from one instance into
 * another, and equals, hashCode and toString all cover the same thirteen fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Information about CIFS protocol security.
 */
public class CifsServiceSecurity  implements Serializable  {
    /**
     * Holds this type's own Class object in a public, non-final static field, so it can be read
     * without an instance.
     */
    public static Class naSchema = CifsServiceSecurity.class;

    /**
     * Permitted encryption types for Kerberos over SMB connections: des, rc4, aes_128 or aes_256.
     */
    public enum AdvertisedKdcEncryptionsEnum {

        /**
         * Gson writes each constant as its lowercase value, and on reading it also accepts the
         * uppercase constant name given as the alternate. So "des" and "DES" both map to DES,
         * while another spelling such as "Des" matches neither.
         */
        @SerializedName(value="des", alternate= "DES")
        DES("des"),
        @SerializedName(value="rc4", alternate= "RC4")
        RC4("rc4"),
        @SerializedName(value="aes_128", alternate= "AES_128")
        AES_128("aes_128"),
        @SerializedName(value="aes_256", alternate= "AES_256")
        AES_256("aes_256");


        private String value;

        AdvertisedKdcEncryptionsEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the wire string, so string concatenation and the list's toString show
            // "aes_256" rather than "AES_256".
            return String.valueOf(value);
        }

        /**
         * Scans every constant and compares the wire string exactly and case-sensitively,
         * returning null rather than throwing when nothing matches, including for null input.
         * Unlike Gson's alternate, the uppercase name is not accepted here: fromValue("aes_128")
         * gives AES_128 but fromValue("AES_128") gives null.
         */
        public static AdvertisedKdcEncryptionsEnum fromValue(String text) {
            for (AdvertisedKdcEncryptionsEnum b : AdvertisedKdcEncryptionsEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Kerberos encryption types in the order they were given; null means not set, and equals
     * treats it as different from an empty list.
     */
    @SerializedName("advertised_kdc_encryptions")
    @Expose
    private List<AdvertisedKdcEncryptionsEnum> advertisedKdcEncryptions;

    /**
     * Enables or disables the netlogon connection using AES.
     */
    @SerializedName("aes_netlogon_enabled")
    @Expose
    private Boolean aesNetlogonEnabled;

    /**
     * Requires domain controller connections be encrypted.
     */
    @SerializedName("encrypt_dc_connection")
    @Expose
    private Boolean encryptDcConnection;

    /**
     * Enables or disables Kerberos encryption on the Kerberos tickets that are returned from this server.
     */
    @SerializedName("kdc_encryption")
    @Expose
    private Boolean kdcEncryption;

    /**
     * Enables or disables LDAP referrals.
     */
    @SerializedName("ldap_referral_enabled")
    @Expose
    private Boolean ldapReferralEnabled;

    /**
     * The Lan Manager compatibility level of the server, which determines the protocols that the server supports:
     * lm_ntlm_ntlmv2_krb, ntlm_ntlmv2_krb, ntlmv2_krb or krb.
     */
    public enum LmCompatibilityLevelEnum {

        /**
         * Same mapping scheme as the encryption enum: the lowercase value is written, and the
         * uppercase constant name is also accepted on read.
         */
        @SerializedName(value="lm_ntlm_ntlmv2_krb", alternate= "LM_NTLM_NTLMV2_KRB")
        LM_NTLM_NTLMV2_KRB("lm_ntlm_ntlmv2_krb"),
        @SerializedName(value="ntlm_ntlmv2_krb", alternate= "NTLM_NTLMV2_KRB")
        NTLM_NTLMV2_KRB("ntlm_ntlmv2_krb"),
        @SerializedName(value="ntlmv2_krb", alternate= "NTLMV2_KRB")
        NTLMV2_KRB("ntlmv2_krb"),
        @SerializedName(value="krb", alternate= "KRB")
        KRB("krb");


        private String value;

        LmCompatibilityLevelEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Exact, case-sensitive match on the wire string: fromValue("krb") returns KRB, while
         * "KRB" or null return null.
         */
        public static LmCompatibilityLevelEnum fromValue(String text) {
            for (LmCompatibilityLevelEnum b : LmCompatibilityLevelEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Listed by getGettableField, but left out of the postable and patchable field lists below,
     * unlike every other field.
     */
    @SerializedName("lm_compatibility_level")
    @Expose
    private LmCompatibilityLevelEnum lmCompatibilityLevel;

    /**
     * Controls the restriction on anonymous access to CIFS file systems. Valid values are:
     * no_restriction (no additional access restrictions),
     * nomodelEnumeration (no enumeration of SAM accounts and shares),
     * no_access (no access for an anonymously logged on user).
     */
    public enum RestrictAnonymousEnum {

        /**
         * Here the alternate spellings are the constant names RESTRICTION, ENUMERATION and ACCESS,
         * which differ from the wire values. Gson reads either form, but fromValue accepts only
         * the wire value.
         */
        @SerializedName(value="no_restriction", alternate= "RESTRICTION")
        RESTRICTION("no_restriction"),
        @SerializedName(value="nomodelEnumeration", alternate= "ENUMERATION")
        ENUMERATION("nomodelEnumeration"),
        @SerializedName(value="no_access", alternate= "ACCESS")
        ACCESS("no_access");


        private String value;

        RestrictAnonymousEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * fromValue("no_access") returns ACCESS, but fromValue("ACCESS") returns null, because
         * only the value field is compared.
         */
        public static RestrictAnonymousEnum fromValue(String text) {
            for (RestrictAnonymousEnum b : RestrictAnonymousEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("restrict_anonymous")
    @Expose
    private RestrictAnonymousEnum restrictAnonymous;

    /**
     * Client session security parameters: none, sign or seal.
     */
    public enum SessionSecurityEnum {

        /**
         * Wire values are none, sign and seal; Gson also accepts NONE, SIGN and SEAL on read.
         */
        @SerializedName(value="none", alternate= "NONE")
        NONE("none"),
        @SerializedName(value="sign", alternate= "SIGN")
        SIGN("sign"),
        @SerializedName(value="seal", alternate= "SEAL")
        SEAL("seal");


        private String value;

        SessionSecurityEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same exact-match lookup: an unrecognised string such as "encrypt" yields null, so
         * callers must handle that result.
         */
        public static SessionSecurityEnum fromValue(String text) {
            for (SessionSecurityEnum b : SessionSecurityEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    @SerializedName("session_security")
    @Expose
    private SessionSecurityEnum sessionSecurity;

    /**
     * Enables or disables the SMB encryption capability.
     */
    @SerializedName("smb_encryption")
    @Expose
    private Boolean smbEncryption;

    /**
     * Enables or disables SMB signing.
     */
    @SerializedName("smb_signing")
    @Expose
    private Boolean smbSigning;

    /**
     * Allows the LDAP client to negotiate a channel binding token if the LDAP server supports it.
     */
    @SerializedName("try_ldap_channel_binding")
    @Expose
    private Boolean tryLdapChannelBinding;

    /**
     * Enables or disables authenticating with LDAP over SSL/TLS.
     */
    @SerializedName("use_ldaps")
    @Expose
    private Boolean useLdaps;

    /**
     * Enables or disables authenticating with LDAP over TLS.
     */
    @SerializedName("use_start_tls")
    @Expose
    private Boolean useStartTls;

    /**
     * Getter for GettableField.
     */
    protected List<String> getGettableField() {
        // Builds a new list on every call, so a caller may change it without affecting later
        // calls. It names all thirteen fields by their Java names rather than their JSON keys,
        // e.g. "aesNetlogonEnabled" rather than "aes_netlogon_enabled".
        List<String> gettableFields = new ArrayList<>();
        gettableFields.add("advertisedKdcEncryptions");
        gettableFields.add("aesNetlogonEnabled");
        gettableFields.add("encryptDcConnection");
        gettableFields.add("kdcEncryption");
        gettableFields.add("ldapReferralEnabled");
        gettableFields.add("lmCompatibilityLevel");
        gettableFields.add("restrictAnonymous");
        gettableFields.add("sessionSecurity");
        gettableFields.add("smbEncryption");
        gettableFields.add("smbSigning");
        gettableFields.add("tryLdapChannelBinding");
        gettableFields.add("useLdaps");
        gettableFields.add("useStartTls");
        return gettableFields;
    }

    /**
     * Getter for PostableField.
     */
    protected List<String> getPostableField() {
        // Twelve names: the gettable list minus lmCompatibilityLevel, in field declaration order.
        List<String> postableFields = new ArrayList<>();
        postableFields.add("advertisedKdcEncryptions");
        postableFields.add("aesNetlogonEnabled");
        postableFields.add("encryptDcConnection");
        postableFields.add("kdcEncryption");
        postableFields.add("ldapReferralEnabled");
        postableFields.add("restrictAnonymous");
        postableFields.add("sessionSecurity");
        postableFields.add("smbEncryption");
        postableFields.add("smbSigning");
        postableFields.add("tryLdapChannelBinding");
        postableFields.add("useLdaps");
        postableFields.add("useStartTls");
        return postableFields;
    }

    /**
     * Getter for PatchableField.
     */
    protected List<String> getPatchableField() {
        // Identical in content and order to the postable list, again without lmCompatibilityLevel.
        // Each of the three lists is built separately, so a new field must be added to each one
        // that should include it.
        List<String> patchableFields = new ArrayList<>();
        patchableFields.add("advertisedKdcEncryptions");
        patchableFields.add("aesNetlogonEnabled");
        patchableFields.add("encryptDcConnection");
        patchableFields.add("kdcEncryption");
        patchableFields.add("ldapReferralEnabled");
        patchableFields.add("restrictAnonymous");
        patchableFields.add("sessionSecurity");
        patchableFields.add("smbEncryption");
        patchableFields.add("smbSigning");
        patchableFields.add("tryLdapChannelBinding");
        patchableFields.add("useLdaps");
        patchableFields.add("useStartTls");
        return patchableFields;
    }

    /**
     * Creates the list on first use, then appends to whatever list is held. A list supplied
     * earlier through withAdvertisedKdcEncryptions or the setter is therefore changed in place,
     * and the caller holding it sees the change. Null items and duplicates are appended as given:
     * adding DES twice yields [des, des].
     */
    public CifsServiceSecurity addAdvertisedKdcEncryptionsItem(AdvertisedKdcEncryptionsEnum advertisedKdcEncryptionsItem) {
        if (this.advertisedKdcEncryptions == null) {
            this.advertisedKdcEncryptions = new ArrayList<>();
        }
        this.advertisedKdcEncryptions.add(advertisedKdcEncryptionsItem);
        return this;
    }

    /**
     * Stores the given reference without copying and returns this for chaining; passing null
     * clears the value.
     */
    public CifsServiceSecurity withAdvertisedKdcEncryptions(List<AdvertisedKdcEncryptionsEnum> advertisedKdcEncryptions) {
        this.advertisedKdcEncryptions = advertisedKdcEncryptions;
        return this;
    }

    /**
     * Permitted encryption types for Kerberos over SMB connections.
     * @return advertisedKdcEncryptions
     */
    public List<AdvertisedKdcEncryptionsEnum> getAdvertisedKdcEncryptions() {
        // Returns the stored list itself, so changes made through it alter this object and its
        // equals and hashCode results.
        return advertisedKdcEncryptions;
    }

    /**
     * Same assignment as withAdvertisedKdcEncryptions, but returns nothing, so it cannot be
     * chained.
     */
    public void setAdvertisedKdcEncryptions(List<AdvertisedKdcEncryptionsEnum> advertisedKdcEncryptions) {
        this.advertisedKdcEncryptions = advertisedKdcEncryptions;
    }

    /**
     * Fluent setter that assigns and returns this, so calls can chain, e.g. new
     * CifsServiceSecurity().withSmbSigning(true).withSmbEncryption(false).
     */
    public CifsServiceSecurity withAesNetlogonEnabled(Boolean aesNetlogonEnabled) {
        this.aesNetlogonEnabled = aesNetlogonEnabled;
        return this;
    }

    /**
     * Enables or disables the netlogon connection using AES.
     * @return aesNetlogonEnabled
     */
    public Boolean isAesNetlogonEnabled() {
        // Returns the boxed value, which is null when unset; assigning it straight to a boolean
        // would throw NullPointerException in that case.
        return aesNetlogonEnabled;
    }

    public void setAesNetlogonEnabled(Boolean aesNetlogonEnabled) {
        this.aesNetlogonEnabled = aesNetlogonEnabled;
    }

    public CifsServiceSecurity withEncryptDcConnection(Boolean encryptDcConnection) {
        this.encryptDcConnection = encryptDcConnection;
        return this;
    }

    /**
     * Requires domain controller connections be encrypted.
     * @return encryptDcConnection
     */
    public Boolean isEncryptDcConnection() {
        // Null means the setting was never supplied, which is distinct from an explicit false in
        // equals and toString.
        return encryptDcConnection;
    }

    public void setEncryptDcConnection(Boolean encryptDcConnection) {
        this.encryptDcConnection = encryptDcConnection;
    }

    public CifsServiceSecurity withKdcEncryption(Boolean kdcEncryption) {
        this.kdcEncryption = kdcEncryption;
        return this;
    }

    /**
     * Enables or disables Kerberos encryption on the Kerberos tickets that are returned from this server.
     * @return kdcEncryption
     */
    public Boolean isKdcEncryption() {
        // Returns the stored Boolean as is; no default is applied here when it is null.
        return kdcEncryption;
    }

    public void setKdcEncryption(Boolean kdcEncryption) {
        this.kdcEncryption = kdcEncryption;
    }

    public CifsServiceSecurity withLdapReferralEnabled(Boolean ldapReferralEnabled) {
        this.ldapReferralEnabled = ldapReferralEnabled;
        return this;
    }

    /**
     * Enables or disables LDAP referrals.
     * @return ldapReferralEnabled
     */
    public Boolean isLdapReferralEnabled() {
        return ldapReferralEnabled;
    }

    public void setLdapReferralEnabled(Boolean ldapReferralEnabled) {
        this.ldapReferralEnabled = ldapReferralEnabled;
    }

    /**
     * This setter assigns freely, even though the field is missing from the postable and patchable
     * lists.
     */
    public CifsServiceSecurity withLmCompatibilityLevel(LmCompatibilityLevelEnum lmCompatibilityLevel) {
        this.lmCompatibilityLevel = lmCompatibilityLevel;
        return this;
    }

    /**
     * The Lan Manager compatibility level of the server, which determines the protocols that the server supports.
     * @return lmCompatibilityLevel
     */
    public LmCompatibilityLevelEnum getLmCompatibilityLevel() {
        return lmCompatibilityLevel;
    }

    public void setLmCompatibilityLevel(LmCompatibilityLevelEnum lmCompatibilityLevel) {
        this.lmCompatibilityLevel = lmCompatibilityLevel;
    }

    /**
     * Accepts null, which clears the setting and makes toString print "restrictAnonymous: null".
     */
    public CifsServiceSecurity withRestrictAnonymous(RestrictAnonymousEnum restrictAnonymous) {
        this.restrictAnonymous = restrictAnonymous;
        return this;
    }

    /**
     * Controls the restriction on anonymous access to CIFS file systems.
     * @return restrictAnonymous
     */
    public RestrictAnonymousEnum getRestrictAnonymous() {
        return restrictAnonymous;
    }

    public void setRestrictAnonymous(RestrictAnonymousEnum restrictAnonymous) {
        this.restrictAnonymous = restrictAnonymous;
    }

    /**
     * Stores the enum constant; it is written to JSON as its lowercase wire value, such as "seal".
     */
    public CifsServiceSecurity withSessionSecurity(SessionSecurityEnum sessionSecurity) {
        this.sessionSecurity = sessionSecurity;
        return this;
    }

    /**
     * Client session security parameters.
     * @return sessionSecurity
     */
    public SessionSecurityEnum getSessionSecurity() {
        return sessionSecurity;
    }

    public void setSessionSecurity(SessionSecurityEnum sessionSecurity) {
        this.sessionSecurity = sessionSecurity;
    }

    /**
     * Fluent form of setSmbEncryption; returns this so further with calls can follow.
     */
    public CifsServiceSecurity withSmbEncryption(Boolean smbEncryption) {
        this.smbEncryption = smbEncryption;
        return this;
    }

    /**
     * Enables or disables the SMB encryption capability.
     * @return smbEncryption
     */
    public Boolean isSmbEncryption() {
        return smbEncryption;
    }

    public void setSmbEncryption(Boolean smbEncryption) {
        this.smbEncryption = smbEncryption;
    }

    public CifsServiceSecurity withSmbSigning(Boolean smbSigning) {
        this.smbSigning = smbSigning;
        return this;
    }

    /**
     * Enables or disables SMB signing.
     * @return smbSigning
     */
    public Boolean isSmbSigning() {
        return smbSigning;
    }

    public void setSmbSigning(Boolean smbSigning) {
        this.smbSigning = smbSigning;
    }

    /**
     * Assigns the boxed flag as given, including null, and returns this.
     */
    public CifsServiceSecurity withTryLdapChannelBinding(Boolean tryLdapChannelBinding) {
        this.tryLdapChannelBinding = tryLdapChannelBinding;
        return this;
    }

    /**
     * Allows the LDAP client to negotiate a channel binding token if the LDAP server supports it.
     * @return tryLdapChannelBinding
     */
    public Boolean isTryLdapChannelBinding() {
        return tryLdapChannelBinding;
    }

    public void setTryLdapChannelBinding(Boolean tryLdapChannelBinding) {
        this.tryLdapChannelBinding = tryLdapChannelBinding;
    }

    /**
     * Stored separately from useStartTls; neither setter reads or changes the other field.
     */
    public CifsServiceSecurity withUseLdaps(Boolean useLdaps) {
        this.useLdaps = useLdaps;
        return this;
    }

    /**
     * Enables or disables authenticating with LDAP over SSL/TLS.
     * @return useLdaps
     */
    public Boolean isUseLdaps() {
        return useLdaps;
    }

    public void setUseLdaps(Boolean useLdaps) {
        this.useLdaps = useLdaps;
    }

    public CifsServiceSecurity withUseStartTls(Boolean useStartTls) {
        this.useStartTls = useStartTls;
        return this;
    }

    /**
     * Enables or disables authenticating with LDAP over TLS.
     * @return useStartTls
     */
    public Boolean isUseStartTls() {
        // Returns the stored Boolean, or null if it was never set or was copied as null from
        // another instance.
        return useStartTls;
    }

    public void setUseStartTls(Boolean useStartTls) {
        this.useStartTls = useStartTls;
    }

    /**
     * Overwrites every field of resourceA with resourceB's value, including nulls. Copying from an
     * instance whose only set value is smbSigning=true leaves resourceA with smbSigning true and
     * the twelve other fields null. The encryption list is shared by reference, not duplicated.
     */
    public static void copyFields(CifsServiceSecurity resourceA, CifsServiceSecurity resourceB) {
        if (resourceA == null) {
            resourceA = new CifsServiceSecurity();
        }

        // Both instanceof tests are false for null, so a null resourceB leaves the target
        // untouched; for any non-null arguments of this declared type the test passes.
        if (resourceA instanceof CifsServiceSecurity && resourceB instanceof CifsServiceSecurity) {
            CifsServiceSecurity cifsServiceSecurityA = resourceA;
            CifsServiceSecurity cifsServiceSecurityB = resourceB;
            // The order of these calls does not matter, since each setter assigns one independent
            // field.
            cifsServiceSecurityA.setAdvertisedKdcEncryptions(cifsServiceSecurityB.getAdvertisedKdcEncryptions());
            cifsServiceSecurityA.setAesNetlogonEnabled(cifsServiceSecurityB.isAesNetlogonEnabled());
            cifsServiceSecurityA.setEncryptDcConnection(cifsServiceSecurityB.isEncryptDcConnection());
            cifsServiceSecurityA.setKdcEncryption(cifsServiceSecurityB.isKdcEncryption());
            cifsServiceSecurityA.setLdapReferralEnabled(cifsServiceSecurityB.isLdapReferralEnabled());
            cifsServiceSecurityA.setLmCompatibilityLevel(cifsServiceSecurityB.getLmCompatibilityLevel());
            cifsServiceSecurityA.setRestrictAnonymous(cifsServiceSecurityB.getRestrictAnonymous());
            cifsServiceSecurityA.setSessionSecurity(cifsServiceSecurityB.getSessionSecurity());
            cifsServiceSecurityA.setSmbEncryption(cifsServiceSecurityB.isSmbEncryption());
            cifsServiceSecurityA.setSmbSigning(cifsServiceSecurityB.isSmbSigning());
            cifsServiceSecurityA.setTryLdapChannelBinding(cifsServiceSecurityB.isTryLdapChannelBinding());
            cifsServiceSecurityA.setUseLdaps(cifsServiceSecurityB.isUseLdaps());
            cifsServiceSecurityA.setUseStartTls(cifsServiceSecurityB.isUseStartTls());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        // Identity shortcut that skips comparing the thirteen fields.
        if (this == o) {
        return true;
    }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // plain CifsServiceSecurity, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
        return false;
    }
        CifsServiceSecurity cifsServiceSecurity = (CifsServiceSecurity) o;
        // Objects.equals treats two nulls as equal. The list is compared element by element in
        // order, so [des, rc4] and [rc4, des] differ, and a null list differs from an empty one.
        return Objects.equals(this.advertisedKdcEncryptions, cifsServiceSecurity.advertisedKdcEncryptions) &&
        Objects.equals(this.aesNetlogonEnabled, cifsServiceSecurity.aesNetlogonEnabled) &&
        Objects.equals(this.encryptDcConnection, cifsServiceSecurity.encryptDcConnection) &&
        Objects.equals(this.kdcEncryption, cifsServiceSecurity.kdcEncryption) &&
        Objects.equals(this.ldapReferralEnabled, cifsServiceSecurity.ldapReferralEnabled) &&
        Objects.equals(this.lmCompatibilityLevel, cifsServiceSecurity.lmCompatibilityLevel) &&
        Objects.equals(this.restrictAnonymous, cifsServiceSecurity.restrictAnonymous) &&
        Objects.equals(this.sessionSecurity, cifsServiceSecurity.sessionSecurity) &&
        Objects.equals(this.smbEncryption, cifsServiceSecurity.smbEncryption) &&
        Objects.equals(this.smbSigning, cifsServiceSecurity.smbSigning) &&
        Objects.equals(this.tryLdapChannelBinding, cifsServiceSecurity.tryLdapChannelBinding) &&
        Objects.equals(this.useLdaps, cifsServiceSecurity.useLdaps) &&
        Objects.equals(this.useStartTls, cifsServiceSecurity.useStartTls);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so equal objects get equal hash
        // codes. Every field is mutable, so changing one after the object is used as a hash-based
        // set element or map key leaves it in the wrong bucket.
        return Objects.hash(advertisedKdcEncryptions, aesNetlogonEnabled, encryptDcConnection, kdcEncryption, ldapReferralEnabled, lmCompatibilityLevel, restrictAnonymous, sessionSecurity, smbEncryption, smbSigning, tryLdapChannelBinding, useLdaps, useStartTls);
    }

    @Override
    public String toString() {

        // Builds a multi-line dump with one indented "name: value" line per field; enums print
        // their wire strings, and the list prints as e.g. [des, aes_256].
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsServiceSecurity {\n");

        sb.append("    advertisedKdcEncryptions: ").append(toIndentedString(advertisedKdcEncryptions)).append("\n");
        sb.append("    aesNetlogonEnabled: ").append(toIndentedString(aesNetlogonEnabled)).append("\n");
        sb.append("    encryptDcConnection: ").append(toIndentedString(encryptDcConnection)).append("\n");
        sb.append("    kdcEncryption: ").append(toIndentedString(kdcEncryption)).append("\n");
        sb.append("    ldapReferralEnabled: ").append(toIndentedString(ldapReferralEnabled)).append("\n");
        sb.append("    lmCompatibilityLevel: ").append(toIndentedString(lmCompatibilityLevel)).append("\n");
        sb.append("    restrictAnonymous: ").append(toIndentedString(restrictAnonymous)).append("\n");
        sb.append("    sessionSecurity: ").append(toIndentedString(sessionSecurity)).append("\n");
        sb.append("    smbEncryption: ").append(toIndentedString(smbEncryption)).append("\n");
        sb.append("    smbSigning: ").append(toIndentedString(smbSigning)).append("\n");
        sb.append("    tryLdapChannelBinding: ").append(toIndentedString(tryLdapChannelBinding)).append("\n");
        sb.append("    useLdaps: ").append(toIndentedString(useLdaps)).append("\n");
        sb.append("    useStartTls: ").append(toIndentedString(useStartTls)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the text null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested value whose own toString
        // spans several lines, like "a\nb", becomes "a\n    b" and stays aligned under its field
        // name.
        return o.toString().replace("\n", "\n    ");
    }

}
