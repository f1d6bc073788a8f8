package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Holds the NFS root-access settings. Both fields are boxed Booleans, so null means "not set" and
 * is kept apart from an explicit false.
 */
public class NfsServiceRoot implements Serializable {
    
    /**
    * @member naSchema [Class]
    * The class type of this resource.
    */    
    public static Class naSchema = NfsServiceRoot.class;

    @Expose
    @SerializedName("ignore_nt_acl")
    private Boolean ignoreNtAcl;
    @Expose
    @SerializedName("skip_write_permission_check")
    private Boolean skipWritePermissionCheck;

    /**
     * This method is used to retrieve the gettable fields in this resource. 
     * 
     * @return the list of gettable fields.
     */
    protected List<String> getGettableField() {
        // Each call builds a new list, so callers may change it without touching later results.
        // The entries must match the field names exactly, or a rename here drifts out of sync.
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("ignoreNtAcl");
        gettableFields.add("skipWritePermissionCheck");
        return gettableFields;
    }
    
    /**
     * This method is used to retrieve the postable fields in this resource. 
     * 
     * @return the list of postable fields.
     */
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("ignoreNtAcl");
        postableFields.add("skipWritePermissionCheck");
        return postableFields;
    }
    
    /**
     * This method is used to retrieve the patchable fields in this resource. 
     * 
     * @return the list of patchable fields.
     */
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("ignoreNtAcl");
        patchableFields.add("skipWritePermissionCheck");
        return patchableFields;
    }
    

    /**
     * Setter method for ignoreNtAcl [Boolean] field.
     *
     */
    public NfsServiceRoot withIgnoreNtAcl(Boolean ignoreNtAcl) {
        this.ignoreNtAcl = ignoreNtAcl;
        return this;
    }



    /**
     * Getter method for ignoreNtAcl [Boolean] field.
     *
     */
    public Boolean isIgnoreNtAcl() {
        return ignoreNtAcl;
    }


    /**
     * Setter method for ignoreNtAcl [Boolean] field.
     *
     */
    public void setIgnoreNtAcl(Boolean ignoreNtAcl) {
        this.ignoreNtAcl = ignoreNtAcl;
    }

    /**
     * Setter method for skipWritePermissionCheck [Boolean] field.
     *
     */
    public NfsServiceRoot withSkipWritePermissionCheck(Boolean skipWritePermissionCheck) {
        this.skipWritePermissionCheck = skipWritePermissionCheck;
        return this;
    }



    /**
     * Getter method for skipWritePermissionCheck [Boolean] field.
     *
     */
    public Boolean isSkipWritePermissionCheck() {
        return skipWritePermissionCheck;
    }


    /**
     * Setter method for skipWritePermissionCheck [Boolean] field.
     *
     */
    public void setSkipWritePermissionCheck(Boolean skipWritePermissionCheck) {
        this.skipWritePermissionCheck = skipWritePermissionCheck;
    }

    /**
     * This method is used to update a Resource object from existing Resource object.  
     *
     */ 
    public static void copyFields(NfsServiceRoot resourceA, NfsServiceRoot resourceB) {

        // Only the local parameter is replaced here. The caller's reference is never updated.
        if( resourceA == null ) {
            resourceA = new NfsServiceRoot();
        }

        // A null resourceB fails instanceof, so the call copies nothing and returns quietly.
        if( resourceA instanceof NfsServiceRoot && resourceB instanceof NfsServiceRoot ) {
            NfsServiceRoot nfsServiceRootA = resourceA;
            NfsServiceRoot nfsServiceRootB = resourceB;
             // Values are copied from B into A, overwriting A even where B holds null.
             nfsServiceRootA.setIgnoreNtAcl(nfsServiceRootB.isIgnoreNtAcl());
             nfsServiceRootA.setSkipWritePermissionCheck(nfsServiceRootB.isSkipWritePermissionCheck());
        }
    }

    /**
      * A method to return true if all fields of current object equal to other object.
      * 
      * @param  Object obj - Object which needs to compare for equal check.
      *
      * @return Boolean flag if object is matching or not.
      */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // this class.
        if (obj == null || getClass() != obj.getClass())  return false;
        NfsServiceRoot current = (NfsServiceRoot)obj;
        return (Objects.equals(this.ignoreNtAcl, current.ignoreNtAcl)
            && Objects.equals(this.skipWritePermissionCheck, current.skipWritePermissionCheck));
    }

    /**
     * @return hash code computed from all fields
     */
    @Override
    public int hashCode() {
        // This hashes exactly the fields compared in equals, so equal objects always get equal
        // hashes.
        return Objects.hash(ignoreNtAcl, skipWritePermissionCheck);
    }

    /**
      * A method to return string representation of the current object values.
      * 
      * @return String which consists of values of this objects.
      */ 
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceRoot {\n");
        sb.append("    ignoreNtAcl: ").append(toIndentedString(ignoreNtAcl)).append("\n");
        sb.append("    skipWritePermissionCheck: ").append(toIndentedString(skipWritePermissionCheck)).append("\n");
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
        // Indents every line after the first by four spaces so nested values line up, for example
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
