package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Onboards the cluster to the Onboard Key Manager. In PATCH, change the existing passphrase by using the \"existing_passphrase\" field along with the \"passphrase\" and \"synchronize\" fields.
 */

public class SecurityKeyManagerOnboard  implements Serializable
{
    public static Class naSchema = SecurityKeyManagerOnboard.class;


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

    protected List<String> getGettableField(){
        // These lists name Java fields, not JSON names, so keyBackup appears here although it is
        // sent as key_backup. enabled and keyBackup are only read from responses and appear in
        // neither the postable nor the patchable list.
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("enabled");
        gettableFields.add("keyBackup");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("passphrase");
        postableFields.add("synchronize");
        return postableFields;
    }

    protected List<String> getPatchableField(){
        // existingPassphrase is patchable only; a POST sets passphrase and synchronize without it.
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("existingPassphrase");
        patchableFields.add("passphrase");
        patchableFields.add("synchronize");
        return patchableFields;
    }

    /**
     * set enabled
     <p>Onboard Key Manager configured: enabled</p>
     * @param enabled set enabled 
     */


    public SecurityKeyManagerOnboard withEnabled(Boolean enabled){
        this.enabled = enabled;
        return this;
    }


    /**
    * Get enabled <p>Onboard Key Manager configured: enabled</p>
    *
    * @return enabled     *     */
    public Boolean isEnabled(){
        return enabled;
    }

    /**
        * Sets the enabled
        *
        * @param enabled
        */
    public void setEnabled(Boolean enabled){
        this.enabled = enabled;
    
    }


    /**
     * set existingPassphrase
     <p>Current cluster-wide passphrase. This is required for both \"synchronize\" only workflow and \"change passphrase\" workflow.</p>
     * @param existingPassphrase set existingPassphrase 
     */


    public SecurityKeyManagerOnboard withExistingPassphrase(String existingPassphrase){
        this.existingPassphrase = existingPassphrase;
        return this;
    }


    /**
    * Get existingPassphrase <p>Current cluster-wide passphrase. This is required for both \"synchronize\" only workflow and \"change passphrase\" workflow.</p>
    *
    * @return existingPassphrase     *     */
    public String getExistingPassphrase(){
        return existingPassphrase;
    }

    /**
        * Sets the existingPassphrase
        *
        * @param existingPassphrase
        */
    public void setExistingPassphrase(String existingPassphrase){
        this.existingPassphrase = existingPassphrase;
    
    }


    /**
     * set keyBackup
     <p>Backup details for all onboard keys.</p>
     * @param keyBackup set keyBackup 
     */


    public SecurityKeyManagerOnboard withKeyBackup(String keyBackup){
        this.keyBackup = keyBackup;
        return this;
    }


    /**
    * Get keyBackup <p>Backup details for all onboard keys.</p>
    *
    * @return keyBackup     *     */
    public String getKeyBackup(){
        return keyBackup;
    }

    /**
        * Sets the keyBackup
        *
        * @param keyBackup
        */
    public void setKeyBackup(String keyBackup){
        this.keyBackup = keyBackup;
    
    }


    /**
     * set passphrase
     <p>Cluster-wide passphrase. This is the secure key used for configuring and managing Onboard Key Manager in ONTAP.</p>
     * @param passphrase set passphrase 
     */


    public SecurityKeyManagerOnboard withPassphrase(String passphrase){
        this.passphrase = passphrase;
        return this;
    }


    /**
    * Get passphrase <p>Cluster-wide passphrase. This is the secure key used for configuring and managing Onboard Key Manager in ONTAP.</p>
    *
    * @return passphrase     *     */
    public String getPassphrase(){
        return passphrase;
    }

    /**
        * Sets the passphrase
        *
        * @param passphrase
        */
    public void setPassphrase(String passphrase){
        this.passphrase = passphrase;
    
    }


    /**
     * set synchronize
     <p>Synchronizes the configuration data across the cluster for the passphrase.</p>
     * @param synchronize set synchronize 
     */


    public SecurityKeyManagerOnboard withSynchronize(Boolean synchronize){
        this.synchronize = synchronize;
        return this;
    }


    /**
    * Get synchronize <p>Synchronizes the configuration data across the cluster for the passphrase.</p>
    *
    * @return synchronize     *     */
    public Boolean isSynchronize(){
        return synchronize;
    }

    /**
        * Sets the synchronize
        *
        * @param synchronize
        */
    public void setSynchronize(Boolean synchronize){
        this.synchronize = synchronize;
    
    }

    /**
     * This will copy the fields from one object to another
     * @param resourceA Resource
     * @param resourceB Resource
     */
    public static void copyFields(SecurityKeyManagerOnboard resourceA, SecurityKeyManagerOnboard resourceB){
        if(resourceA == null){
            resourceA = new SecurityKeyManagerOnboard();
        }
        // The instanceof test is false when resourceB is null, so a null source leaves the target
        // unchanged.
        if((resourceA instanceof SecurityKeyManagerOnboard) && (resourceB instanceof SecurityKeyManagerOnboard)){
            SecurityKeyManagerOnboard SecurityKeyManagerOnboardA = resourceA;
            SecurityKeyManagerOnboard SecurityKeyManagerOnboardB = resourceB;
            // Every field is overwritten, including with null, so this replaces the target's state
            // rather than merging into it.
            SecurityKeyManagerOnboardA.setEnabled(SecurityKeyManagerOnboardB.isEnabled());
            SecurityKeyManagerOnboardA.setExistingPassphrase(SecurityKeyManagerOnboardB.getExistingPassphrase());
            SecurityKeyManagerOnboardA.setKeyBackup(SecurityKeyManagerOnboardB.getKeyBackup());
            SecurityKeyManagerOnboardA.setPassphrase(SecurityKeyManagerOnboardB.getPassphrase());
            SecurityKeyManagerOnboardA.setSynchronize(SecurityKeyManagerOnboardB.isSynchronize());
        }
    }


    /**
     * This will compare all the fields in two objects
     * @param o  resource b
     * @return boolean true if resources are equal.
     */
    @Override
    public boolean equals(Object o){
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance never equals an
        // instance of a subclass.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SecurityKeyManagerOnboard securityKeyManagerOnboard = (SecurityKeyManagerOnboard) o;
        return Objects.equals(this.enabled, securityKeyManagerOnboard.enabled) &&
            Objects.equals(this.existingPassphrase, securityKeyManagerOnboard.existingPassphrase) &&
            Objects.equals(this.keyBackup, securityKeyManagerOnboard.keyBackup) &&
            Objects.equals(this.passphrase, securityKeyManagerOnboard.passphrase) &&
            Objects.equals(this.synchronize, securityKeyManagerOnboard.synchronize);
    }

    /**
     *
     * @return int
     */
    @Override
    public int hashCode(){
        // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(enabled, 
        existingPassphrase, 
        keyBackup, 
        passphrase, 
        synchronize);
    }

    /**
     *
     * This will get a string representation of the object
     * @return string
     */
    @Override
    public String toString(){
        StringBuilder sb = new StringBuilder();
        sb.append("class SecurityKeyManagerOnboard {\n");
        
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    existingPassphrase: ").append(toIndentedString(existingPassphrase)).append("\n");
        sb.append("    keyBackup: ").append(toIndentedString(keyBackup)).append("\n");
        sb.append("    passphrase: ").append(toIndentedString(passphrase)).append("\n");
        sb.append("    synchronize: ").append(toIndentedString(synchronize)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o){
        // A null value prints as the text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines so nested blocks line up under their label; "a\nb" becomes
        // "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


}
