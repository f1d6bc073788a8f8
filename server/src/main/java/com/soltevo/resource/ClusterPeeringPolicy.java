package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *    Cluster-level policy that is to be used in establishing cluster peering relationships. <p>
 **/
public class ClusterPeeringPolicy implements Serializable {

    /**
     * Gson reads and writes this class through this Class value rather than a literal, so the
     * generated code looks the same in every resource.
     */
    public static Class naSchema = ClusterPeeringPolicy.class;

    @Expose

    @SerializedName("authentication_required") 
    private Boolean authenticationRequired;

    @Expose

    @SerializedName("encryption_required") 
    private Boolean encryptionRequired;

    @Expose

    @SerializedName("minimum_passphrase_length") 
    private Long minimumPassphraseLength;

    /*
     * Instantiate List 
     */
    protected List<String> getGettableField()
    {
        // The entries are Java field names, not JSON keys. Renaming a field means updating this
        // list to match.
        ArrayList<String> gettableObjects = new ArrayList<String>();
        gettableObjects.add("authenticationRequired");
        gettableObjects.add("encryptionRequired");
        gettableObjects.add("minimumPassphraseLength");
        return gettableObjects;
    }
  

    /*
     * Instantiate List 
     */
    protected List<String> getPostableField()
    {
        // The list is always empty, so none of these fields are offered for POST.
        return new ArrayList<String>();
    }
  

    /*
     * Instantiate List 
     */
    protected List<String> getPatchableField()
    {
        // The list is always empty, so none of these fields are offered for PATCH.
        return new ArrayList<String>();
    }
    
    
/**
 ** Indicates whether or not authentication is required for cluster peering relationships.
**/
    public ClusterPeeringPolicy withAuthenticationRequired(Boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
        return this;
    } 
    

/**
 ** Indicates whether or not authentication is required for cluster peering relationships.
**/
    public Boolean isAuthenticationRequired() {
        // This returns the boxed value, which can be null. Unboxing it into a boolean without a
        // null check throws NullPointerException.
        return this.authenticationRequired;
    }


/**
 ** Indicates whether or not authentication is required for cluster peering relationships.
**/
    public void setAuthenticationRequired(Boolean authenticationRequired) {
        this.authenticationRequired = authenticationRequired;
    }

    

/**
 ** Indicates whether or not encryption is required for cluster peering relationships.
**/
    public ClusterPeeringPolicy withEncryptionRequired(Boolean encryptionRequired) {
        this.encryptionRequired = encryptionRequired;
        return this;
    } 
    

/**
 ** Indicates whether or not encryption is required for cluster peering relationships.
**/
    public Boolean isEncryptionRequired() {
        return this.encryptionRequired;
    }


/**
 ** Indicates whether or not encryption is required for cluster peering relationships.
**/
    public void setEncryptionRequired(Boolean encryptionRequired) {
        this.encryptionRequired = encryptionRequired;
    }

    

/**
 ** Specifies the minimum passphrase length for cluster peering.
**/
    public ClusterPeeringPolicy withMinimumPassphraseLength(Long minimumPassphraseLength) {
        this.minimumPassphraseLength = minimumPassphraseLength;
        return this;
    } 
    

/**
 ** Specifies the minimum passphrase length for cluster peering.
**/
    public Long getMinimumPassphraseLength() {
        return this.minimumPassphraseLength;
    }


/**
 ** Specifies the minimum passphrase length for cluster peering.
**/
    public void setMinimumPassphraseLength(Long minimumPassphraseLength) {
        this.minimumPassphraseLength = minimumPassphraseLength;
    }

    

    /**
     * Copy non-read only fields
     *
     * @param resourceA:A ClusterPeeringPolicy object
     * @param resourceB:Another ClusterPeeringPolicy object
     */
    public static void copyFields (ClusterPeeringPolicy resourceA, ClusterPeeringPolicy resourceB) {

        // Nothing is copied when resourceB is null, because instanceof is false for null.
        if (resourceA == null) {
            resourceA = new ClusterPeeringPolicy();
        }

        if ((resourceA instanceof ClusterPeeringPolicy) && (resourceB instanceof ClusterPeeringPolicy)) {

            ClusterPeeringPolicy clusterPeeringPolicyA = resourceA;
            ClusterPeeringPolicy clusterPeeringPolicyB = resourceB;
            // Each value is copied as is, so nulls from resourceB overwrite the values already set
            // on resourceA.
            clusterPeeringPolicyA.setAuthenticationRequired(clusterPeeringPolicyB.isAuthenticationRequired());
            clusterPeeringPolicyA.setEncryptionRequired(clusterPeeringPolicyB.isEncryptionRequired());
            clusterPeeringPolicyA.setMinimumPassphraseLength(clusterPeeringPolicyB.getMinimumPassphraseLength());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
       if (this == o) {
            return true;
        }
        // The comparison uses getClass rather than instanceof, so a subclass instance never equals
        // a ClusterPeeringPolicy.
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
        ClusterPeeringPolicy clusterPeeringPolicy = (ClusterPeeringPolicy) o;
        return Objects.equals(this.authenticationRequired, clusterPeeringPolicy.authenticationRequired) &&
            Objects.equals(this.encryptionRequired, clusterPeeringPolicy.encryptionRequired) &&
            Objects.equals(this.minimumPassphraseLength, clusterPeeringPolicy.minimumPassphraseLength);
    }

    @Override
    public int hashCode() {
        // This hashes the same three fields that equals compares, which keeps equal objects at
        // equal hash codes.
        return Objects.hash(authenticationRequired, encryptionRequired, minimumPassphraseLength);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ClusterPeeringPolicy {\n");
        sb.append("    authenticationRequired: ").append(toIndentedString(authenticationRequired)).append("\n");
        sb.append("    encryptionRequired: ").append(toIndentedString(encryptionRequired)).append("\n");
        sb.append("    minimumPassphraseLength: ").append(toIndentedString(minimumPassphraseLength)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
          return "null";
        }
        // Nested multi-line values stay aligned under their field name. For example, "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
