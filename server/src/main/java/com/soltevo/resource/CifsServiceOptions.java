/*
 * Holds a set of optional CIFS/SMB service settings as a data object that Gson maps to and from
 * JSON. Each Java field is bound to a snake_case key through @SerializedName. Every field is a
 * boxed type or a list, so null stands for an option that is absent. The fluent with-methods,
 * plain setters and getters all read or write the same fields directly with no checks. Three
 * protected methods list the field names per request kind, copyFields overwrites one instance from
 * another, and equals, hashCode and toString each walk the same fifteen fields in declaration
 * order.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressWarnings("DefaultAnnotationParam")

public class CifsServiceOptions implements Serializable {
    /**
     * Public static handle on this class's own Class object, shared by every instance rather than
     * stored per object.
     */
    public static Class naSchema = CifsServiceOptions.class;

    @SerializedName("admin_to_root_mapping")
    @Expose
    private Boolean adminToRootMapping;

    @SerializedName("advanced_sparse_file")
    @Expose
    private Boolean advancedSparseFile;

    @SerializedName("copy_offload")
    @Expose
    private Boolean copyOffload;

    @SerializedName("fake_open")
    @Expose
    private Boolean fakeOpen;

    @SerializedName("fsctl_trim")
    @Expose
    private Boolean fsctlTrim;

    @SerializedName("junction_reparse")
    @Expose
    private Boolean junctionReparse;

    @SerializedName("large_mtu")
    @Expose
    private Boolean largeMtu;

    @SerializedName("multichannel")
    @Expose
    private Boolean multichannel;

    /**
     * The only String-valued option; setting it does no trimming, length or format check, so an
     * empty string is stored as given.
     */
    @SerializedName("null_user_windows_name")
    @Expose
    private String nullUserWindowsName;

    @SerializedName("path_component_cache")
    @Expose
    private Boolean pathComponentCache;

    @SerializedName("referral")
    @Expose
    private Boolean referral;

    @SerializedName("shadowcopy")
    @Expose
    private Boolean shadowcopy;

    /**
     * Nullable Long with no range check on assignment, so zero or negative depths are stored
     * exactly as supplied.
     */
    @SerializedName("shadowcopy_dir_depth")
    @Expose
    private Long shadowcopyDirDepth;

    /**
     * Nullable Long like the depth above; the value is kept as given with no bounds applied here.
     */
    @SerializedName("smb_credits")
    @Expose
    private Long smbCredits;

    /**
     * Serialized as a JSON array of the enum's lowercase tokens. A null list and an empty list are
     * distinct states, and order and duplicates are kept as supplied.
     */
    @SerializedName("widelink_reparse_versions")
    @Expose
    private List<WidelinkReparseVersionsEnum> widelinkReparseVersions;

    /**
     * Closed set of version tokens allowed in the widelink list, each constant pairing its Java
     * name with the lowercase token used on the wire.
     */
    @SuppressWarnings("DefaultAnnotationParam")

    public enum WidelinkReparseVersionsEnum
    {

        /**
         * Output uses the lowercase value, while input also accepts the uppercase alternate, so
         * "smb1" and "SMB1" both read as SMB1. Any other spelling matches no constant, and Gson
         * yields null for that element.
         */
        @SerializedName(value = "smb1",
                alternate = "SMB1")
        SMB1( "smb1" ),

        @SerializedName(value = "smb2",
                alternate = "SMB2")
        SMB2( "smb2" ),

        @SerializedName(value = "smb2_1",
                alternate = "SMB2_1")
        SMB2_1( "smb2_1" ),

        @SerializedName(value = "smb3",
                alternate = "SMB3")
        SMB3( "smb3" ),

        @SerializedName(value = "smb3_1",
                alternate = "SMB3_1")
        SMB3_1( "smb3_1" ),
        ;

        private String value;

        WidelinkReparseVersionsEnum( String value )
        {
            this.value = value;
        }

        public String getValue()
        {
            return value;
        }

        @Override
        public String toString()
        {
            // Returns the token rather than the constant name, so SMB2_1 prints as smb2_1. That
            // token is what appears in the outer class's toString output.
            return String.valueOf( value );
        }

        /**
         * Factory method to get the enum value from given parameter value
         *
         * @param text Enum value in String format
         * @return Enum value representation, or null if none matches
         */
        public static WidelinkReparseVersionsEnum fromValue( String text )
        {
            // Linear scan over the five constants with case-sensitive equals. fromValue("smb3")
            // gives SMB3, but fromValue("SMB3") and fromValue(null) both return null, unlike
            // Gson's alternate names.
            for( WidelinkReparseVersionsEnum b : WidelinkReparseVersionsEnum.values()) {
                if( String.valueOf( b.value ).equals( text )) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Builds a new list on every call, so callers may modify it without affecting later calls. It
     * holds Java field names, not JSON keys, in declaration order, and names all fifteen fields.
     */
    protected java.util.List<String> getGettableField()
    {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add( "adminToRootMapping" );
        gettableFields.add( "advancedSparseFile" );
        gettableFields.add( "copyOffload" );
        gettableFields.add( "fakeOpen" );
        gettableFields.add( "fsctlTrim" );
        gettableFields.add( "junctionReparse" );
        gettableFields.add( "largeMtu" );
        gettableFields.add( "multichannel" );
        gettableFields.add( "nullUserWindowsName" );
        gettableFields.add( "pathComponentCache" );
        gettableFields.add( "referral" );
        gettableFields.add( "shadowcopy" );
        gettableFields.add( "shadowcopyDirDepth" );
        gettableFields.add( "smbCredits" );
        gettableFields.add( "widelinkReparseVersions" );
        return gettableFields;
    }

    /**
     * Same fifteen names as the gettable list; a field added to or removed from the class has to
     * be reflected in all three lists by hand.
     */
    protected java.util.List<String> getPostableField()
    {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add( "adminToRootMapping" );
        postableFields.add( "advancedSparseFile" );
        postableFields.add( "copyOffload" );
        postableFields.add( "fakeOpen" );
        postableFields.add( "fsctlTrim" );
        postableFields.add( "junctionReparse" );
        postableFields.add( "largeMtu" );
        postableFields.add( "multichannel" );
        postableFields.add( "nullUserWindowsName" );
        postableFields.add( "pathComponentCache" );
        postableFields.add( "referral" );
        postableFields.add( "shadowcopy" );
        postableFields.add( "shadowcopyDirDepth" );
        postableFields.add( "smbCredits" );
        postableFields.add( "widelinkReparseVersions" );
        return postableFields;
    }

    /**
     * The patch set also names every field, so no option here is restricted to creation or to
     * reading only.
     */
    protected java.util.List<String> getPatchableField()
    {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add( "adminToRootMapping" );
        patchableFields.add( "advancedSparseFile" );
        patchableFields.add( "copyOffload" );
        patchableFields.add( "fakeOpen" );
        patchableFields.add( "fsctlTrim" );
        patchableFields.add( "junctionReparse" );
        patchableFields.add( "largeMtu" );
        patchableFields.add( "multichannel" );
        patchableFields.add( "nullUserWindowsName" );
        patchableFields.add( "pathComponentCache" );
        patchableFields.add( "referral" );
        patchableFields.add( "shadowcopy" );
        patchableFields.add( "shadowcopyDirDepth" );
        patchableFields.add( "smbCredits" );
        patchableFields.add( "widelinkReparseVersions" );
        return patchableFields;
    }



    /**
     * Assigns and returns this so calls chain, e.g. new
     * CifsServiceOptions().withLargeMtu(true).withSmbCredits(128L) sets two options in one
     * expression.
     */
    public CifsServiceOptions withAdminToRootMapping( Boolean adminToRootMapping )
    {
        this.adminToRootMapping = adminToRootMapping;
        return this;
    }
    /**
     * Returns the boxed value, which is null when unset; writing if (opts.isAdminToRootMapping())
     * unboxes it and throws NullPointerException in that case.
     */
    public Boolean isAdminToRootMapping()
    {
       return adminToRootMapping;
    }

    public void setAdminToRootMapping( Boolean adminToRootMapping )
    {
        this.adminToRootMapping = adminToRootMapping;
    }

    public CifsServiceOptions withAdvancedSparseFile( Boolean advancedSparseFile )
    {
        this.advancedSparseFile = advancedSparseFile;
        return this;
    }
    public Boolean isAdvancedSparseFile()
    {
       return advancedSparseFile;
    }

    public void setAdvancedSparseFile( Boolean advancedSparseFile )
    {
        this.advancedSparseFile = advancedSparseFile;
    }

    public CifsServiceOptions withCopyOffload( Boolean copyOffload )
    {
        this.copyOffload = copyOffload;
        return this;
    }
    public Boolean isCopyOffload()
    {
       return copyOffload;
    }

    public void setCopyOffload( Boolean copyOffload )
    {
        this.copyOffload = copyOffload;
    }

    public CifsServiceOptions withFakeOpen( Boolean fakeOpen )
    {
        this.fakeOpen = fakeOpen;
        return this;
    }
    public Boolean isFakeOpen()
    {
       return fakeOpen;
    }

    public void setFakeOpen( Boolean fakeOpen )
    {
        this.fakeOpen = fakeOpen;
    }

    public CifsServiceOptions withFsctlTrim( Boolean fsctlTrim )
    {
        this.fsctlTrim = fsctlTrim;
        return this;
    }
    public Boolean isFsctlTrim()
    {
       return fsctlTrim;
    }

    public void setFsctlTrim( Boolean fsctlTrim )
    {
        this.fsctlTrim = fsctlTrim;
    }

    public CifsServiceOptions withJunctionReparse( Boolean junctionReparse )
    {
        this.junctionReparse = junctionReparse;
        return this;
    }
    public Boolean isJunctionReparse()
    {
       return junctionReparse;
    }

    public void setJunctionReparse( Boolean junctionReparse )
    {
        this.junctionReparse = junctionReparse;
    }

    public CifsServiceOptions withLargeMtu( Boolean largeMtu )
    {
        this.largeMtu = largeMtu;
        return this;
    }
    public Boolean isLargeMtu()
    {
       return largeMtu;
    }

    public void setLargeMtu( Boolean largeMtu )
    {
        this.largeMtu = largeMtu;
    }

    public CifsServiceOptions withMultichannel( Boolean multichannel )
    {
        this.multichannel = multichannel;
        return this;
    }
    public Boolean isMultichannel()
    {
       return multichannel;
    }

    public void setMultichannel( Boolean multichannel )
    {
        this.multichannel = multichannel;
    }

    public CifsServiceOptions withNullUserWindowsName( String nullUserWindowsName )
    {
        this.nullUserWindowsName = nullUserWindowsName;
        return this;
    }
    public String getNullUserWindowsName()
    {
       return nullUserWindowsName;
    }

    public void setNullUserWindowsName( String nullUserWindowsName )
    {
        this.nullUserWindowsName = nullUserWindowsName;
    }

    public CifsServiceOptions withPathComponentCache( Boolean pathComponentCache )
    {
        this.pathComponentCache = pathComponentCache;
        return this;
    }
    public Boolean isPathComponentCache()
    {
       return pathComponentCache;
    }

    public void setPathComponentCache( Boolean pathComponentCache )
    {
        this.pathComponentCache = pathComponentCache;
    }

    public CifsServiceOptions withReferral( Boolean referral )
    {
        this.referral = referral;
        return this;
    }
    public Boolean isReferral()
    {
       return referral;
    }

    public void setReferral( Boolean referral )
    {
        this.referral = referral;
    }

    public CifsServiceOptions withShadowcopy( Boolean shadowcopy )
    {
        this.shadowcopy = shadowcopy;
        return this;
    }
    public Boolean isShadowcopy()
    {
       return shadowcopy;
    }

    public void setShadowcopy( Boolean shadowcopy )
    {
        this.shadowcopy = shadowcopy;
    }

    public CifsServiceOptions withShadowcopyDirDepth( Long shadowcopyDirDepth )
    {
        this.shadowcopyDirDepth = shadowcopyDirDepth;
        return this;
    }
    public Long getShadowcopyDirDepth()
    {
       return shadowcopyDirDepth;
    }

    public void setShadowcopyDirDepth( Long shadowcopyDirDepth )
    {
        this.shadowcopyDirDepth = shadowcopyDirDepth;
    }

    public CifsServiceOptions withSmbCredits( Long smbCredits )
    {
        this.smbCredits = smbCredits;
        return this;
    }
    public Long getSmbCredits()
    {
       return smbCredits;
    }

    public void setSmbCredits( Long smbCredits )
    {
        this.smbCredits = smbCredits;
    }

    /**
     * Appends one version to the list, creating the list if it is not set yet.
     **/
    public CifsServiceOptions addWidelinkReparseVersionsItem( WidelinkReparseVersionsEnum widelinkReparseVersionsItem ) {
        // The list is only created lazily here. The with and set methods store the caller's own
        // list, so adding after one of them changes that caller's list. It throws
        // UnsupportedOperationException if that list is unmodifiable.
        if (widelinkReparseVersions  == null) {
            widelinkReparseVersions  = new ArrayList<>();
        }
        // Null items and duplicates are appended as given; nothing checks the list for an existing
        // entry.
        widelinkReparseVersions.add( widelinkReparseVersionsItem );
        return this;
    }
    /**
     * Stores the reference without copying, so later changes to the passed list show through this
     * object and through equals and hashCode.
     */
    public CifsServiceOptions withWidelinkReparseVersions( List<WidelinkReparseVersionsEnum> widelinkReparseVersions )
    {
        this.widelinkReparseVersions = widelinkReparseVersions;
        return this;
    }
    public List<WidelinkReparseVersionsEnum> getWidelinkReparseVersions()
    {
       return widelinkReparseVersions;
    }

    public void setWidelinkReparseVersions( List<WidelinkReparseVersionsEnum> widelinkReparseVersions )
    {
        this.widelinkReparseVersions = widelinkReparseVersions;
    }

    /**
     * Overwrites every field of resourceA with resourceB's value, nulls included, so an option
     * unset in B is cleared in A. The list is assigned by reference, leaving both instances
     * sharing one list.
     */
    public static void copyFields(CifsServiceOptions resourceA, CifsServiceOptions resourceB) {
        if (resourceA == null) {
            resourceA = new CifsServiceOptions();
        }

        // Both parameters are already typed CifsServiceOptions, so this test only fails when one
        // of them is null; a null resourceB leaves resourceA untouched.
        if (resourceA instanceof CifsServiceOptions && resourceB instanceof CifsServiceOptions) {
            CifsServiceOptions cifsServiceOptionsA = resourceA;
            CifsServiceOptions cifsServiceOptionsB = resourceB;
            
            // Each setter only assigns its own field, so the order of these fifteen calls has no
            // effect on the result.
            cifsServiceOptionsA.setAdminToRootMapping(cifsServiceOptionsB.isAdminToRootMapping() );
            cifsServiceOptionsA.setAdvancedSparseFile(cifsServiceOptionsB.isAdvancedSparseFile() );
            cifsServiceOptionsA.setCopyOffload(cifsServiceOptionsB.isCopyOffload() );
            cifsServiceOptionsA.setFakeOpen(cifsServiceOptionsB.isFakeOpen() );
            cifsServiceOptionsA.setFsctlTrim(cifsServiceOptionsB.isFsctlTrim() );
            cifsServiceOptionsA.setJunctionReparse(cifsServiceOptionsB.isJunctionReparse() );
            cifsServiceOptionsA.setLargeMtu(cifsServiceOptionsB.isLargeMtu() );
            cifsServiceOptionsA.setMultichannel(cifsServiceOptionsB.isMultichannel() );
            cifsServiceOptionsA.setNullUserWindowsName(cifsServiceOptionsB.getNullUserWindowsName() );
            cifsServiceOptionsA.setPathComponentCache(cifsServiceOptionsB.isPathComponentCache() );
            cifsServiceOptionsA.setReferral(cifsServiceOptionsB.isReferral() );
            cifsServiceOptionsA.setShadowcopy(cifsServiceOptionsB.isShadowcopy() );
            cifsServiceOptionsA.setShadowcopyDirDepth(cifsServiceOptionsB.getShadowcopyDirDepth() );
            cifsServiceOptionsA.setSmbCredits(cifsServiceOptionsB.getSmbCredits() );
            cifsServiceOptionsA.setWidelinkReparseVersions(cifsServiceOptionsB.getWidelinkReparseVersions() );
        }
    }



    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain CifsServiceOptions, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
CifsServiceOptions cifsServiceOptions = (CifsServiceOptions) o;
        // Each comparison is null-safe, so two instances with all fields null are equal. The list
        // comparison is order-sensitive, so [smb1, smb2] differs from [smb2, smb1].
        return Objects.equals( adminToRootMapping, cifsServiceOptions.adminToRootMapping ) &&
        Objects.equals( advancedSparseFile, cifsServiceOptions.advancedSparseFile ) &&
        Objects.equals( copyOffload, cifsServiceOptions.copyOffload ) &&
        Objects.equals( fakeOpen, cifsServiceOptions.fakeOpen ) && 
        Objects.equals( fsctlTrim, cifsServiceOptions.fsctlTrim ) && 
        Objects.equals( junctionReparse, cifsServiceOptions.junctionReparse ) && 
        Objects.equals( largeMtu, cifsServiceOptions.largeMtu ) && 
        Objects.equals( multichannel, cifsServiceOptions.multichannel ) && 
        Objects.equals( nullUserWindowsName, cifsServiceOptions.nullUserWindowsName ) && 
        Objects.equals( pathComponentCache, cifsServiceOptions.pathComponentCache ) && 
        Objects.equals( referral, cifsServiceOptions.referral ) && 
        Objects.equals( shadowcopy, cifsServiceOptions.shadowcopy ) && 
        Objects.equals( shadowcopyDirDepth, cifsServiceOptions.shadowcopyDirDepth ) && 
        Objects.equals( smbCredits, cifsServiceOptions.smbCredits ) && 
        Objects.equals( widelinkReparseVersions, cifsServiceOptions.widelinkReparseVersions);
    }

    @Override
    public int hashCode() {
        // Hashes the same fifteen fields that equals compares, which keeps the two consistent.
        // Since every field is mutable, changing one after storing the object in a HashSet or as a
        // HashMap key changes its hash.
        return Objects.hash(adminToRootMapping, advancedSparseFile, copyOffload, fakeOpen, fsctlTrim, junctionReparse, largeMtu, multichannel, nullUserWindowsName, pathComponentCache, referral, shadowcopy, shadowcopyDirDepth, smbCredits, widelinkReparseVersions);
    }

    @Override
    public String toString() {
        // Produces one indented line per field between a header and a closing brace. With the list
        // set to [SMB1, SMB3] its line reads "    widelinkReparseVersions: [smb1, smb3]" because
        // each constant prints its token.
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsServiceOptions {\n");
        
        sb.append("    adminToRootMapping: ").append(toIndentedString(adminToRootMapping)).append("\n");
        sb.append("    advancedSparseFile: ").append(toIndentedString(advancedSparseFile)).append("\n");
        sb.append("    copyOffload: ").append(toIndentedString(copyOffload)).append("\n");
        sb.append("    fakeOpen: ").append(toIndentedString(fakeOpen)).append("\n");
        sb.append("    fsctlTrim: ").append(toIndentedString(fsctlTrim)).append("\n");
        sb.append("    junctionReparse: ").append(toIndentedString(junctionReparse)).append("\n");
        sb.append("    largeMtu: ").append(toIndentedString(largeMtu)).append("\n");
        sb.append("    multichannel: ").append(toIndentedString(multichannel)).append("\n");
        sb.append("    nullUserWindowsName: ").append(toIndentedString(nullUserWindowsName)).append("\n");
        sb.append("    pathComponentCache: ").append(toIndentedString(pathComponentCache)).append("\n");
        sb.append("    referral: ").append(toIndentedString(referral)).append("\n");
        sb.append("    shadowcopy: ").append(toIndentedString(shadowcopy)).append("\n");
        sb.append("    shadowcopyDirDepth: ").append(toIndentedString(shadowcopyDirDepth)).append("\n");
        sb.append("    smbCredits: ").append(toIndentedString(smbCredits)).append("\n");
        sb.append("    widelinkReparseVersions: ").append(toIndentedString(widelinkReparseVersions)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field renders as the literal text null instead of throwing, so toString works on
        // a freshly constructed, empty instance.
        if (o == null) {
        return "null";
        }
        // Indents continuation lines by four spaces so a multi-line value nests under its field:
        // "a\nb" becomes "a\n    b", while single-line values pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }
}
