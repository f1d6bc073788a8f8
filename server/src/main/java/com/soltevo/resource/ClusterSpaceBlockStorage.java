/*
 * Holds a cluster's block storage figures as nullable byte counts plus a list of per-media
 * entries, mapped to snake_case JSON keys through Gson's Expose and SerializedName annotations.
 * Values arrive through the chained with* methods, the plain setters, or copyFields, which
 * overwrites one instance with another's values. The three field-name lists, copyFields, equals,
 * hashCode and toString each name the same six fields, so a field added to the class must be added
 * to all of them to stay consistent.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 *    Block storage space usage <p>
 **/
public class ClusterSpaceBlockStorage implements Serializable {

    public static Class naSchema = ClusterSpaceBlockStorage.class;

    /**
     * A Gson built with excludeFieldsWithoutExposeAnnotation reads and writes only annotated
     * fields, and the Long wrapper lets a key missing from the JSON stay null instead of becoming
     * 0.
     */
    @Expose

    @SerializedName("available") 
    private Long available;

    @Expose

    @SerializedName("inactive_data") 
    private Long inactiveData;

    /**
     * Stays null until setMedias, withMedias or the first addMediasItem call supplies a list.
     */
    @Expose

    @SerializedName("medias") 
    private List<ClusterSpaceBlockStorageMedias> medias;

    @Expose

    @SerializedName("physical_used") 
    private Long physicalUsed;

    @Expose

    @SerializedName("size") 
    private Long size;

    @Expose

    @SerializedName("used") 
    private Long used;

    /*
     * Instantiate List 
     */
    protected List<String> getGettableField()
    {
        // Each call builds a new list holding Java field names rather than JSON keys, so a caller
        // can change the result without affecting later calls.
        ArrayList<String> gettableObjects = new ArrayList<String>();
        gettableObjects.add("available");
        gettableObjects.add("inactiveData");
        gettableObjects.add("medias");
        gettableObjects.add("physicalUsed");
        gettableObjects.add("size");
        gettableObjects.add("used");
        return gettableObjects;
    }
  

    /*
     * Instantiate List 
     */
    protected List<String> getPostableField()
    {
        // The postable and patchable lists name exactly the same six fields as the gettable list.
        ArrayList<String> postableObjects = new ArrayList<String>();
        postableObjects.add("available");
        postableObjects.add("inactiveData");
        postableObjects.add("medias");
        postableObjects.add("physicalUsed");
        postableObjects.add("size");
        postableObjects.add("used");
        return postableObjects;
    }
  

    /*
     * Instantiate List 
     */
    protected List<String> getPatchableField()
    {
        ArrayList<String> patchableObjects = new ArrayList<String>();
        patchableObjects.add("available");
        patchableObjects.add("inactiveData");
        patchableObjects.add("medias");
        patchableObjects.add("physicalUsed");
        patchableObjects.add("size");
        patchableObjects.add("used");
        return patchableObjects;
    }
    
    
/**
 ** The available space, in bytes.
**/
    public ClusterSpaceBlockStorage withAvailable(Long available) {
        this.available = available;
        return this;
    } 
    

/**
 ** The available space, in bytes.
**/
    public Long getAvailable() {
        return this.available;
    }


/**
 ** The available space, in bytes.
**/
    public void setAvailable(Long available) {
        this.available = available;
    }

    

/**
 ** Physical space occupied by inactive data blocks, in bytes.
**/
    public ClusterSpaceBlockStorage withInactiveData(Long inactiveData) {
        this.inactiveData = inactiveData;
        return this;
    } 
    

/**
 ** Physical space occupied by inactive data blocks, in bytes.
**/
    public Long getInactiveData() {
        return this.inactiveData;
    }


/**
 ** Physical space occupied by inactive data blocks, in bytes.
**/
    public void setInactiveData(Long inactiveData) {
        this.inactiveData = inactiveData;
    }

    
    /**
     * The list is created lazily on the first call, so items can be appended without first calling
     * setMedias; a null item is appended as given.
     */
    public ClusterSpaceBlockStorage addMediasItem(ClusterSpaceBlockStorageMedias mediasItem) {
        // If a caller passed an unmodifiable list through setMedias or withMedias, the add below
        // throws UnsupportedOperationException.
        if (this.medias == null) {
            this.medias = new ArrayList<ClusterSpaceBlockStorageMedias>();
        }
        this.medias.add(mediasItem);
        return this;
    }


    /**
     ** Disk type
    **/
    public ClusterSpaceBlockStorage withMedias(List<ClusterSpaceBlockStorageMedias> medias) {
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // up here and in equals and hashCode.
        this.medias = medias;
        return this;
    }

    /**
     ** Disk type
    **/
    public List<ClusterSpaceBlockStorageMedias> getMedias() {
        return this.medias;
    }


    /**
     ** Disk type
    **/
    public void setMedias(List<ClusterSpaceBlockStorageMedias> medias) {
        this.medias = medias;
    }

    
    

/**
 ** Total physical used size, in bytes.
**/
    public ClusterSpaceBlockStorage withPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
        return this;
    } 
    

/**
 ** Total physical used size, in bytes.
**/
    public Long getPhysicalUsed() {
        return this.physicalUsed;
    }


/**
 ** Total physical used size, in bytes.
**/
    public void setPhysicalUsed(Long physicalUsed) {
        this.physicalUsed = physicalUsed;
    }

    

/**
 ** The size, in bytes.
**/
    public ClusterSpaceBlockStorage withSize(Long size) {
        this.size = size;
        return this;
    } 
    

/**
 ** The size, in bytes.
**/
    public Long getSize() {
        return this.size;
    }


/**
 ** The size, in bytes.
**/
    public void setSize(Long size) {
        this.size = size;
    }

    

/**
 ** Space used, in bytes.
**/
    public ClusterSpaceBlockStorage withUsed(Long used) {
        this.used = used;
        return this;
    } 
    

/**
 ** Space used, in bytes.
**/
    public Long getUsed() {
        return this.used;
    }


/**
 ** Space used, in bytes.
**/
    public void setUsed(Long used) {
        this.used = used;
    }

    

    /**
     * Copy non-read only fields
     *
     * @param resourceA:A ClusterSpaceBlockStorage object
     * @param resourceB:Another ClusterSpaceBlockStorage object
     */
    public static void copyFields (ClusterSpaceBlockStorage resourceA, ClusterSpaceBlockStorage resourceB) {

        // Java passes the reference by value, so this fresh instance is visible only inside the
        // method and a null target leaves the caller's state unchanged.
        if (resourceA == null) {
            resourceA = new ClusterSpaceBlockStorage();
        }

        // Also false when resourceB is null, so a null source leaves the target's fields as they
        // were.
        if ((resourceA instanceof ClusterSpaceBlockStorage) && (resourceB instanceof ClusterSpaceBlockStorage)) {

            ClusterSpaceBlockStorage clusterSpaceBlockStorageA = resourceA;
            ClusterSpaceBlockStorage clusterSpaceBlockStorageB = resourceB;
            clusterSpaceBlockStorageA.setAvailable(clusterSpaceBlockStorageB.getAvailable());
            clusterSpaceBlockStorageA.setInactiveData(clusterSpaceBlockStorageB.getInactiveData());
            // The list is copied so that adding or removing entries on one object does not change
            // the other, but the entries themselves stay shared; a null list stays null.
            clusterSpaceBlockStorageA.setMedias(clusterSpaceBlockStorageB.getMedias() != null ? new ArrayList<>(clusterSpaceBlockStorageB.getMedias()) : null);
            clusterSpaceBlockStorageA.setPhysicalUsed(clusterSpaceBlockStorageB.getPhysicalUsed());
            clusterSpaceBlockStorageA.setSize(clusterSpaceBlockStorageB.getSize());
            clusterSpaceBlockStorageA.setUsed(clusterSpaceBlockStorageB.getUsed());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
       if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
          return false;
        }
        ClusterSpaceBlockStorage clusterSpaceBlockStorage = (ClusterSpaceBlockStorage) o;
        // Objects.equals counts two nulls as equal, and medias is compared by List.equals, so the
        // same entries in a different order make the objects unequal.
        return Objects.equals(this.available, clusterSpaceBlockStorage.available) &&
            Objects.equals(this.inactiveData, clusterSpaceBlockStorage.inactiveData) &&
            Objects.equals(this.medias, clusterSpaceBlockStorage.medias) &&
            Objects.equals(this.physicalUsed, clusterSpaceBlockStorage.physicalUsed) &&
            Objects.equals(this.size, clusterSpaceBlockStorage.size) &&
            Objects.equals(this.used, clusterSpaceBlockStorage.used);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects always produce equal
        // hash codes.
        return Objects.hash(available, inactiveData, medias, physicalUsed, size, used);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces one labelled line per field, with nested objects indented beneath their label
        // by toIndentedString.
        sb.append("class ClusterSpaceBlockStorage {\n");
        sb.append("    available: ").append(toIndentedString(available)).append("\n");
        sb.append("    inactiveData: ").append(toIndentedString(inactiveData)).append("\n");
        sb.append("    medias: ").append(toIndentedString(medias)).append("\n");
        sb.append("    physicalUsed: ").append(toIndentedString(physicalUsed)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    used: ").append(toIndentedString(used)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Prints a missing value as the word null instead of throwing on the toString call.
        if (o == null) {
          return "null";
        }
        // Indents every continuation line of a nested value so it sits under its field label, for
        // example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

}
