/*
 * Gathers the NFS protocol settings for one resource: per-version enable flags, 64-bit identifier
 * switches for NFSv3 and NFSv4, an NFSv4 ID domain string, and four nested feature objects of
 * separate classes. Each field is optional and maps to a snake_case JSON key through Gson
 * annotations. Each field has a fluent with-method and a plain setter. copyFields first runs each
 * nested class's own copyFields against the target's current feature object, then replaces that
 * reference with the source's object. equals, hashCode and toString walk all ten fields in the
 * same order, so a field added to one must be added to the others and to the three field-name
 * lists.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NFS protocol settings: which NFS versions are enabled, the per-version features,
 * 64-bit file identifier support for NFSv3 and NFSv4, and the NFSv4 ID domain.
 * 
 */
public class NfsServiceProtocol
    implements Serializable
{

    /**
     * Static reference to this class's own Class object, readable without an instance.
     */
    public static Class naSchema = NfsServiceProtocol.class;
    /**
     * The Java name joins "v3" and "64bit" with no separator, while the JSON key is
     * v3_64bit_identifiers_enabled. Code that looks up fields by Java name has to use this exact
     * spelling.
     */
    @Expose
    @SerializedName("v3_64bit_identifiers_enabled")
    private Boolean v364bitIdentifiersEnabled;
    @Expose
    @SerializedName("v3_enabled")
    private Boolean v3Enabled;
    /**
     * A nested object rather than a scalar, so it is compared, hashed and printed through its own
     * class's methods.
     */
    @Expose
    @SerializedName("v3_features")
    private NfsServiceProtocolV3Features v3Features;
    @Expose
    @SerializedName("v40_enabled")
    private Boolean v40Enabled;
    @Expose
    @SerializedName("v40_features")
    private NfsServiceProtocolV40Features v40Features;
    /**
     * There is an enable flag for v3, v40 and v41, but v42 has only a features object and no
     * enable flag in this class.
     */
    @Expose
    @SerializedName("v41_enabled")
    private Boolean v41Enabled;
    @Expose
    @SerializedName("v41_features")
    private NfsServiceProtocolV41Features v41Features;
    @Expose
    @SerializedName("v42_features")
    private NfsServiceProtocolV42Features v42Features;
    @Expose
    @SerializedName("v4_64bit_identifiers_enabled")
    private Boolean v464bitIdentifiersEnabled;
    /**
     * A plain String that stays null until set; a null value is printed as "null" by toString.
     */
    @Expose
    @SerializedName("v4_id_domain")
    private String v4IdDomain;

    /**
     * Returns a new list on each call. The ten entries are Java field names in declaration order,
     * and the create and update lists below repeat the same ten names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("v364bitIdentifiersEnabled");
        gettableFields.add("v3Enabled");
        gettableFields.add("v3Features");
        gettableFields.add("v40Enabled");
        gettableFields.add("v40Features");
        gettableFields.add("v41Enabled");
        gettableFields.add("v41Features");
        gettableFields.add("v42Features");
        gettableFields.add("v464bitIdentifiersEnabled");
        gettableFields.add("v4IdDomain");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("v364bitIdentifiersEnabled");
        postableFields.add("v3Enabled");
        postableFields.add("v3Features");
        postableFields.add("v40Enabled");
        postableFields.add("v40Features");
        postableFields.add("v41Enabled");
        postableFields.add("v41Features");
        postableFields.add("v42Features");
        postableFields.add("v464bitIdentifiersEnabled");
        postableFields.add("v4IdDomain");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("v364bitIdentifiersEnabled");
        patchableFields.add("v3Enabled");
        patchableFields.add("v3Features");
        patchableFields.add("v40Enabled");
        patchableFields.add("v40Features");
        patchableFields.add("v41Enabled");
        patchableFields.add("v41Features");
        patchableFields.add("v42Features");
        patchableFields.add("v464bitIdentifiersEnabled");
        patchableFields.add("v4IdDomain");
        return patchableFields;
    }

    /**
     * set attribute V364bitIdentifiersEnabled
     * 
     * @param v364bitIdentifiersEnabled
     */
    public NfsServiceProtocol withV364bitIdentifiersEnabled(Boolean v364bitIdentifiersEnabled) {
        this.v364bitIdentifiersEnabled = v364bitIdentifiersEnabled;
        // Returning this lets calls chain across several settings, as in new
        // NfsServiceProtocol().withV3Enabled(true).withV41Enabled(false).
        return this;
    }

    /**
     * get attribute V364bitIdentifiersEnabled
     * 
     */
    public Boolean isV364bitIdentifiersEnabled() {
        // Returns the boxed value, which is null when it was never set, so unboxing it needs a
        // null check.
        return v364bitIdentifiersEnabled;
    }

    /**
     * set attribute V364bitIdentifiersEnabled
     * 
     * @param v364bitIdentifiersEnabled
     */
    public void setV364bitIdentifiersEnabled(Boolean v364bitIdentifiersEnabled) {
        this.v364bitIdentifiersEnabled = v364bitIdentifiersEnabled;
    }

    /**
     * set attribute V3Enabled
     * 
     * @param v3Enabled
     */
    public NfsServiceProtocol withV3Enabled(Boolean v3Enabled) {
        this.v3Enabled = v3Enabled;
        return this;
    }

    /**
     * get attribute V3Enabled
     * 
     */
    public Boolean isV3Enabled() {
        return v3Enabled;
    }

    /**
     * set attribute V3Enabled
     * 
     * @param v3Enabled
     */
    public void setV3Enabled(Boolean v3Enabled) {
        this.v3Enabled = v3Enabled;
    }

    /**
     * set attribute V3Features
     * 
     * @param v3Features
     */
    public NfsServiceProtocol withV3Features(NfsServiceProtocolV3Features v3Features) {
        // Stores the caller's object itself, so later changes the caller makes to that object show
        // up here.
        this.v3Features = v3Features;
        return this;
    }

    /**
     * get attribute V3Features
     * 
     */
    public NfsServiceProtocolV3Features getV3Features() {
        return v3Features;
    }

    /**
     * set attribute V3Features
     * 
     * @param v3Features
     */
    public void setV3Features(NfsServiceProtocolV3Features v3Features) {
        this.v3Features = v3Features;
    }

    /**
     * set attribute V40Enabled
     * 
     * @param v40Enabled
     */
    public NfsServiceProtocol withV40Enabled(Boolean v40Enabled) {
        this.v40Enabled = v40Enabled;
        return this;
    }

    /**
     * get attribute V40Enabled
     * 
     */
    public Boolean isV40Enabled() {
        return v40Enabled;
    }

    /**
     * set attribute V40Enabled
     * 
     * @param v40Enabled
     */
    public void setV40Enabled(Boolean v40Enabled) {
        this.v40Enabled = v40Enabled;
    }

    /**
     * set attribute V40Features
     * 
     * @param v40Features
     */
    public NfsServiceProtocol withV40Features(NfsServiceProtocolV40Features v40Features) {
        this.v40Features = v40Features;
        return this;
    }

    /**
     * get attribute V40Features
     * 
     */
    public NfsServiceProtocolV40Features getV40Features() {
        return v40Features;
    }

    /**
     * set attribute V40Features
     * 
     * @param v40Features
     */
    public void setV40Features(NfsServiceProtocolV40Features v40Features) {
        this.v40Features = v40Features;
    }

    /**
     * set attribute V41Enabled
     * 
     * @param v41Enabled
     */
    public NfsServiceProtocol withV41Enabled(Boolean v41Enabled) {
        this.v41Enabled = v41Enabled;
        return this;
    }

    /**
     * get attribute V41Enabled
     * 
     */
    public Boolean isV41Enabled() {
        return v41Enabled;
    }

    /**
     * set attribute V41Enabled
     * 
     * @param v41Enabled
     */
    public void setV41Enabled(Boolean v41Enabled) {
        this.v41Enabled = v41Enabled;
    }

    /**
     * set attribute V41Features
     * 
     * @param v41Features
     */
    public NfsServiceProtocol withV41Features(NfsServiceProtocolV41Features v41Features) {
        this.v41Features = v41Features;
        return this;
    }

    /**
     * get attribute V41Features
     * 
     */
    public NfsServiceProtocolV41Features getV41Features() {
        return v41Features;
    }

    /**
     * set attribute V41Features
     * 
     * @param v41Features
     */
    public void setV41Features(NfsServiceProtocolV41Features v41Features) {
        this.v41Features = v41Features;
    }

    /**
     * set attribute V42Features
     * 
     * @param v42Features
     */
    public NfsServiceProtocol withV42Features(NfsServiceProtocolV42Features v42Features) {
        this.v42Features = v42Features;
        return this;
    }

    /**
     * get attribute V42Features
     * 
     */
    public NfsServiceProtocolV42Features getV42Features() {
        return v42Features;
    }

    /**
     * set attribute V42Features
     * 
     * @param v42Features
     */
    public void setV42Features(NfsServiceProtocolV42Features v42Features) {
        this.v42Features = v42Features;
    }

    /**
     * set attribute V464bitIdentifiersEnabled
     * 
     * @param v464bitIdentifiersEnabled
     */
    public NfsServiceProtocol withV464bitIdentifiersEnabled(Boolean v464bitIdentifiersEnabled) {
        this.v464bitIdentifiersEnabled = v464bitIdentifiersEnabled;
        return this;
    }

    /**
     * get attribute V464bitIdentifiersEnabled
     * 
     */
    public Boolean isV464bitIdentifiersEnabled() {
        return v464bitIdentifiersEnabled;
    }

    /**
     * set attribute V464bitIdentifiersEnabled
     * 
     * @param v464bitIdentifiersEnabled
     */
    public void setV464bitIdentifiersEnabled(Boolean v464bitIdentifiersEnabled) {
        this.v464bitIdentifiersEnabled = v464bitIdentifiersEnabled;
    }

    /**
     * set attribute V4IdDomain
     * 
     * @param v4IdDomain
     */
    public NfsServiceProtocol withV4IdDomain(String v4IdDomain) {
        this.v4IdDomain = v4IdDomain;
        return this;
    }

    /**
     * get attribute V4IdDomain
     * 
     */
    public String getV4IdDomain() {
        return v4IdDomain;
    }

    /**
     * set attribute V4IdDomain
     * 
     * @param v4IdDomain
     */
    public void setV4IdDomain(String v4IdDomain) {
        this.v4IdDomain = v4IdDomain;
    }

    /**
     * Copies every field of resourceB into resourceA. Scalars are assigned directly, and each
     * nested feature object goes through a two-step copy in which A ends up holding B's own
     * instance.
     */
    public static void copyFields(NfsServiceProtocol resourceA, NfsServiceProtocol resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceProtocol();
        }
        // instanceof is false for a null resourceB, so nothing is copied and resourceA keeps its
        // values.
        if ((resourceA instanceof NfsServiceProtocol)&&(resourceB instanceof NfsServiceProtocol)) {
            NfsServiceProtocol nfsServiceProtocolA = resourceA;
            NfsServiceProtocol nfsServiceProtocolB = resourceB;
            // A null flag in B is written into A as null, so there is no merge that keeps A's
            // value.
            nfsServiceProtocolA.setV364bitIdentifiersEnabled(nfsServiceProtocolB.isV364bitIdentifiersEnabled());
            nfsServiceProtocolA.setV3Enabled(nfsServiceProtocolB.isV3Enabled());
            // Runs before the setter on the next line, so this nested copy works on A's previous
            // feature object. That object may be null if A had none.
            NfsServiceProtocolV3Features.copyFields(nfsServiceProtocolA.getV3Features(), nfsServiceProtocolB.getV3Features());
            // After this assignment A and B share one V3 feature instance, and a change made
            // through either parent is seen by both. The same holds for the v40, v41 and v42
            // features below.
            nfsServiceProtocolA.setV3Features(nfsServiceProtocolB.getV3Features());
            nfsServiceProtocolA.setV40Enabled(nfsServiceProtocolB.isV40Enabled());
            NfsServiceProtocolV40Features.copyFields(nfsServiceProtocolA.getV40Features(), nfsServiceProtocolB.getV40Features());
            nfsServiceProtocolA.setV40Features(nfsServiceProtocolB.getV40Features());
            nfsServiceProtocolA.setV41Enabled(nfsServiceProtocolB.isV41Enabled());
            NfsServiceProtocolV41Features.copyFields(nfsServiceProtocolA.getV41Features(), nfsServiceProtocolB.getV41Features());
            nfsServiceProtocolA.setV41Features(nfsServiceProtocolB.getV41Features());
            // The v42 features are copied without a matching enable flag, since this class has
            // none for v42.
            NfsServiceProtocolV42Features.copyFields(nfsServiceProtocolA.getV42Features(), nfsServiceProtocolB.getV42Features());
            nfsServiceProtocolA.setV42Features(nfsServiceProtocolB.getV42Features());
            nfsServiceProtocolA.setV464bitIdentifiersEnabled(nfsServiceProtocolB.isV464bitIdentifiersEnabled());
            // The String reference is assigned as is; Strings are immutable, so sharing it is
            // harmless.
            nfsServiceProtocolA.setV4IdDomain(nfsServiceProtocolB.getV4IdDomain());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() check keeps subclass instances unequal to instances of this class.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        NfsServiceProtocol nfsServiceProtocol = ((NfsServiceProtocol) o);
        // Chains ten Objects.equals calls, stopping at the first mismatch. The four nested feature
        // fields are compared with their own classes' equals, and two nulls in the same field
        // count as equal.
        return ((((((((Objects.equals(v364bitIdentifiersEnabled, nfsServiceProtocol.v364bitIdentifiersEnabled)&&Objects.equals(v3Enabled, nfsServiceProtocol.v3Enabled))&&Objects.equals(v3Features, nfsServiceProtocol.v3Features))&&Objects.equals(v40Enabled, nfsServiceProtocol.v40Enabled))&&Objects.equals(v40Features, nfsServiceProtocol.v40Features))&&Objects.equals(v41Enabled, nfsServiceProtocol.v41Enabled))&&Objects.equals(v41Features, nfsServiceProtocol.v41Features))&&Objects.equals(v42Features, nfsServiceProtocol.v42Features))&&Objects.equals(v464bitIdentifiersEnabled, nfsServiceProtocol.v464bitIdentifiersEnabled))&&Objects.equals(v4IdDomain, nfsServiceProtocol.v4IdDomain);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields in the same order as equals, so equal protocols always share
        // a hash code.
        return Objects.hash(v364bitIdentifiersEnabled, v3Enabled, v3Features, v40Enabled, v40Features, v41Enabled, v41Features, v42Features, v464bitIdentifiersEnabled, v4IdDomain);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceProtocol {\n");
        sb.append("    v364bitIdentifiersEnabled: ").append(toIndentedString(v364bitIdentifiersEnabled)).append("\n");
        sb.append("    v3Enabled: ").append(toIndentedString(v3Enabled)).append("\n");
        // A nested feature object may print over several lines, and toIndentedString pushes its
        // inner lines four spaces right so they sit beneath the v3Features label.
        sb.append("    v3Features: ").append(toIndentedString(v3Features)).append("\n");
        sb.append("    v40Enabled: ").append(toIndentedString(v40Enabled)).append("\n");
        sb.append("    v40Features: ").append(toIndentedString(v40Features)).append("\n");
        sb.append("    v41Enabled: ").append(toIndentedString(v41Enabled)).append("\n");
        sb.append("    v41Features: ").append(toIndentedString(v41Features)).append("\n");
        sb.append("    v42Features: ").append(toIndentedString(v42Features)).append("\n");
        sb.append("    v464bitIdentifiersEnabled: ").append(toIndentedString(v464bitIdentifiersEnabled)).append("\n");
        // The last field line is followed by the closing brace, so the output always opens with
        // the class header and ends with "}".
        sb.append("    v4IdDomain: ").append(toIndentedString(v4IdDomain)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which
        // puts the nested block one level deeper than its parent.
        return o.toString().replace("\n", "\n    ");
    }

}
