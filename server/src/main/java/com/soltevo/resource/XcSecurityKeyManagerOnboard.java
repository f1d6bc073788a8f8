package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/*
 *  Resource <code>xc_security_key_manager_onboard</code>.
 */


public class XcSecurityKeyManagerOnboard implements Serializable {
	 /**
	  * Exposes this class as a Class value, so callers can refer to the resource type through a
	  * static field rather than a literal.
	  */
	 public static Class naSchema = XcSecurityKeyManagerOnboard.class;		 
	/**
	 * JSON key is "enabled". Only fields marked with Expose are read or written when Gson is
	 * configured to honor that annotation.
	 */
	@Expose
    @SerializedName("enabled")
    private Boolean enabled;

    @Expose
    @SerializedName("existing_passphrase")
    private String existingPassphrase;

    @Expose
    @SerializedName("key_backup")
    private String keyBackup;

    @Expose
    @SerializedName("passphrase")
    private String passphrase;

    @Expose
    @SerializedName("synchronize")
    private Boolean synchronize;

    /**
     * Lists the Java field names, not the JSON keys, that a read returns. Only enabled and
     * keyBackup appear, so neither passphrase field is part of a read.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("enabled");
        gettableFields.add("keyBackup");
        
        return gettableFields;
    }

    /**
     * Fields accepted when creating the resource. existingPassphrase is absent here and appears
     * only in the patchable list, so it is used only when changing the passphrase.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("passphrase");
        postableFields.add("synchronize");
        
        return postableFields;
    }

    /**
     * Fields accepted on update. Names must match the Java field names exactly (for example
     * "existingPassphrase", not "existing_passphrase"), or a lookup by name will miss them.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("existingPassphrase");
        patchableFields.add("passphrase");
        patchableFields.add("synchronize");
        
        return patchableFields;
    }

    /**
     * Enables onboarding.
     *
     * @param enabled
     *            Xc Security Key Manager Onboard enabled
     */
    public XcSecurityKeyManagerOnboard withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Enables onboarding.
     */
    public Boolean isEnabled() {
        // Returns the boxed value, which is null when the field was never set or was absent from
        // the JSON. Unboxing it without a check throws NullPointerException.
        return this.enabled;
    }
    
    /**
     * Enables onboarding.
     *
     * @param enabled
     *            Xc Security Key Manager Onboard enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Existing Cluster-wide passphrase.
     *
     * @param existingPassphrase
     *            Xc Security Key Manager Onboard existing_passphrase
     */
    public XcSecurityKeyManagerOnboard withExistingPassphrase(String existingPassphrase) {
        this.existingPassphrase = existingPassphrase;
        return this;
    }

    /**
     * Existing Cluster-wide passphrase.
     */
    public String getExistingPassphrase() {
        return this.existingPassphrase;
    }
    
    /**
     * Existing Cluster-wide passphrase.
     *
     * @param existingPassphrase
     *            Xc Security Key Manager Onboard existing_passphrase
     */
    public void setExistingPassphrase(String existingPassphrase) {
        this.existingPassphrase = existingPassphrase;
    }

    /**
     * Key Backup Material.
     *
     * @param keyBackup
     *            Xc Security Key Manager Onboard key_backup
     */
    public XcSecurityKeyManagerOnboard withKeyBackup(String keyBackup) {
        this.keyBackup = keyBackup;
        return this;
    }

    /**
     * Key Backup Material.
     */
    public String getKeyBackup() {
        return this.keyBackup;
    }
    
    /**
     * Key Backup Material.
     *
     * @param keyBackup
     *            Xc Security Key Manager Onboard key_backup
     */
    public void setKeyBackup(String keyBackup) {
        this.keyBackup = keyBackup;
    }

    /**
     * Passphrase.
     *
     * @param passphrase
     *            Xc Security Key Manager Onboard passphrase
     */
    public XcSecurityKeyManagerOnboard withPassphrase(String passphrase) {
        this.passphrase = passphrase;
        return this;
    }

    /**
     * Passphrase.
     */
    public String getPassphrase() {
        return this.passphrase;
    }
    
    /**
     * Passphrase.
     *
     * @param passphrase
     *            Xc Security Key Manager Onboard passphrase
     */
    public void setPassphrase(String passphrase) {
        this.passphrase = passphrase;
    }

    /**
     * Synchronize flag.
     *
     * @param synchronize
     *            Xc Security Key Manager Onboard synchronize
     */
    public XcSecurityKeyManagerOnboard withSynchronize(Boolean synchronize) {
        this.synchronize = synchronize;
        return this;
    }

    /**
     * Synchronize flag.
     */
    public Boolean isSynchronize() {
        // May be null as well as true or false. Null means the flag was not supplied.
        return this.synchronize;
    }
    
    /**
     * Synchronize flag.
     *
     * @param synchronize
     *            Xc Security Key Manager Onboard synchronize
     */
    public void setSynchronize(Boolean synchronize) {
        this.synchronize = synchronize;
    }

    /**
     * Copy properties from a resource to another resource
     * @param resourceA destination resource.
     * @param resourceB source resource to be copied.
     */
    public static void copyFields(XcSecurityKeyManagerOnboard resourceA, XcSecurityKeyManagerOnboard resourceB) {
        // Reassigns only the local parameter. The caller's reference is not changed, so a null
        // destination receives none of the copied values.
        if (resourceA == null) {
            resourceA = new XcSecurityKeyManagerOnboard();
        }
        // When resourceB is null this test fails and the destination keeps all of its current
        // values. A non-null resourceA always passes the first half.
        if ((resourceA instanceof XcSecurityKeyManagerOnboard) && (resourceB instanceof XcSecurityKeyManagerOnboard)) {
            XcSecurityKeyManagerOnboard resA = resourceA;
            XcSecurityKeyManagerOnboard resB = resourceB;
            
            // Copies references, not copies of the values. Boolean and String are immutable, so
            // the two objects stay independent after the copy.
            resA.setEnabled(resB.isEnabled());
            resA.setExistingPassphrase(resB.getExistingPassphrase());
            resA.setKeyBackup(resB.getKeyBackup());
            resA.setPassphrase(resB.getPassphrase());
            resA.setSynchronize(resB.isSynchronize());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        XcSecurityKeyManagerOnboard xcSecurityKeyManagerOnboard = (XcSecurityKeyManagerOnboard) o;
        // Compares all five fields, including the write-only passphrases. Two objects that read
        // back the same enabled and keyBackup can still be unequal.
        return Objects.equals(enabled, xcSecurityKeyManagerOnboard.enabled) 
&& Objects.equals(existingPassphrase, xcSecurityKeyManagerOnboard.existingPassphrase) 
&& Objects.equals(keyBackup, xcSecurityKeyManagerOnboard.keyBackup) 
&& Objects.equals(passphrase, xcSecurityKeyManagerOnboard.passphrase) 
&& Objects.equals(synchronize, xcSecurityKeyManagerOnboard.synchronize); 
    }

    @Override
    public int hashCode() {
    	 // Uses the same five fields as equals, which keeps the two consistent for hash-based
    	 // collections.
    	 return Objects.hash(enabled, existingPassphrase, keyBackup, passphrase, synchronize); 
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class XcSecurityKeyManagerOnboard {\n");
        
        // Each value goes through toIndentedString, so nested multi-line output stays indented
        // under this block.
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
         
        sb.append("    existingPassphrase: ").append(toIndentedString(existingPassphrase)).append("\n");
         
        sb.append("    keyBackup: ").append(toIndentedString(keyBackup)).append("\n");
         
        sb.append("    passphrase: ").append(toIndentedString(passphrase)).append("\n");
         
        sb.append("    synchronize: ").append(toIndentedString(synchronize)).append("\n");
         
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text "null" rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces. For example "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

   
}
