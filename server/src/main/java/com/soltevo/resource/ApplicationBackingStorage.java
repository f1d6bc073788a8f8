package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * PATCH/POST-able fields <volumes>, <luns>, or <namespaces> of <application_backing_storage> object
 * GET-able fields <volumes>, <luns>, or <namespaces> of <application_backing_storage> object
 */
public class ApplicationBackingStorage implements Serializable {

    public static Class naSchema = ApplicationBackingStorage.class;

    /**
     * Null and empty are distinct states: null means not set, while an empty list is still
     * serialized as an empty array.
     */
    @Expose
    @SerializedName("luns")
    private List<ApplicationLunObject> luns = null;

    @Expose
    @SerializedName("namespaces")
    private List<ApplicationNamespaceObject> namespaces = null;

    @Expose
    @SerializedName("volumes")
    private List<ApplicationVolumeObject> volumes = null;


    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("luns");
        gettableFields.add("namespaces");
        gettableFields.add("volumes");

        return gettableFields;
    }

    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        // All three lists are accepted on POST and on PATCH, as well as returned on GET.
        postableFields.add("luns");
        postableFields.add("namespaces");
        postableFields.add("volumes");

        return postableFields;
    }

    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("luns");
        patchableFields.add("namespaces");
        patchableFields.add("volumes");

        return patchableFields;
    }
    /**
     * Adds an item to the <code>luns</code> field and returns this instance of {@link ApplicationBackingStorage}
     *
     * @param lunsItem item to add to luns
     * @return this instance of {@link ApplicationBackingStorage}
     */
    public ApplicationBackingStorage addLunsItem(ApplicationLunObject lunsItem) {
        // The list starts as null so that an unset field is left out of the JSON. It is created
        // only on the first add, so one add gives a list of size 1.
        if(this.luns == null){
            this.luns = new ArrayList<>();
        }
        // Duplicates and null items are accepted, since no check is made before adding.
        this.luns.add(lunsItem);
        return this;
    }


    /**
     * Sets the <code>luns</code> field and returns this instance of {@link ApplicationBackingStorage}
     *
     * @param luns list of application LUNs
     * @return this instance of {@link ApplicationBackingStorage}
     */
    public ApplicationBackingStorage withLuns(List<ApplicationLunObject> luns) {
        // Stores the caller's list itself, not a copy. Later changes to that list show through
        // this object, and a later addLunsItem will add to the caller's list.
        this.luns = luns;
        return this;
    }
    /**
     * <p>Get the <b><code>luns</code></b> field of this <code>application_backing_storage</code> object.</p> 
     * a list of applications LUNs<br/> 
     *
     * @return List&lt;ApplicationLunObject&gt;
     */
    public List<ApplicationLunObject> getLuns() {
        return luns;
        }
    /**
     * <p>Set the <b><code>luns</code></b> field of this <code>application_backing_storage</code> object.</p>
     * a list of applications LUNs   <br/> 
     *
     * @param luns 
     *        Object value to be assigned to luns
     */
    public void setLuns(List<ApplicationLunObject> luns) {
            // Like withLuns, this keeps the given reference, and null is accepted and clears the
            // field.
            this.luns = luns;
        }
    /**
     * Adds an item to the <code>namespaces</code> field and returns this instance of {@link ApplicationBackingStorage}
     *
     * @param namespacesItem item to add to namespaces
     * @return this instance of {@link ApplicationBackingStorage}
     */
    public ApplicationBackingStorage addNamespacesItem(ApplicationNamespaceObject namespacesItem) {
        if(this.namespaces == null){
            this.namespaces = new ArrayList<>();
        }
        this.namespaces.add(namespacesItem);
        return this;
    }


    /**
     * Sets the <code>namespaces</code> field and returns this instance of {@link ApplicationBackingStorage}
     *
     * @param namespaces list of application namespaces
     * @return this instance of {@link ApplicationBackingStorage}
     */
    public ApplicationBackingStorage withNamespaces(List<ApplicationNamespaceObject> namespaces) {
        this.namespaces = namespaces;
        return this;
    }
    /**
     * <p>Get the <b><code>namespaces</code></b> field of this <code>application_backing_storage</code> object.</p> 
     * a list of applications namespaces<br/> 
     *
     * @return List&lt;ApplicationNamespaceObject&gt;
     */
    public List<ApplicationNamespaceObject> getNamespaces() {
        return namespaces;
        }
    /**
     * <p>Set the <b><code>namespaces</code></b> field of this <code>application_backing_storage</code> object.</p>
     * a list of applications namespaces   <br/> 
     *
     * @param namespaces 
     *        Object value to be assigned to namespaces
     */
    public void setNamespaces(List<ApplicationNamespaceObject> namespaces) {
            this.namespaces = namespaces;
        }
    /**
     * Adds an item to the <code>volumes</code> field and returns this instance of {@link ApplicationBackingStorage}
     *
     * @param volumesItem item to add to volumes
     * @return this instance of {@link ApplicationBackingStorage}
     */
    public ApplicationBackingStorage addVolumesItem(ApplicationVolumeObject volumesItem) {
        if(this.volumes == null){
            this.volumes = new ArrayList<>();
        }
        this.volumes.add(volumesItem);
        return this;
    }


    /**
     * Sets the <code>volumes</code> field and returns this instance of {@link ApplicationBackingStorage}
     *
     * @param volumes list of application volumes
     * @return this instance of {@link ApplicationBackingStorage}
     */
    public ApplicationBackingStorage withVolumes(List<ApplicationVolumeObject> volumes) {
        this.volumes = volumes;
        return this;
    }
    /**
     * <p>Get the <b><code>volumes</code></b> field of this <code>application_backing_storage</code> object.</p> 
     * a list of application volumes<br/> 
     *
     * @return List&lt;ApplicationVolumeObject&gt;
     */
    public List<ApplicationVolumeObject> getVolumes() {
        return volumes;
        }
    /**
     * <p>Set the <b><code>volumes</code></b> field of this <code>application_backing_storage</code> object.</p>
     * a list of application volumes   <br/> 
     *
     * @param volumes 
     *        Object value to be assigned to volumes
     */
    public void setVolumes(List<ApplicationVolumeObject> volumes) {
            this.volumes = volumes;
        }

    /**
     * Static method to copy ApplicationBackingStorage's field values into another ApplicationBackingStorage object.
     *
     * @param resourceA Destination to copy the field into
     * @param resourceB Resource to copy the field from
     */
    public static void copyFields(ApplicationBackingStorage resourceA, ApplicationBackingStorage resourceB){
        if(resourceA == null){
            resourceA = new ApplicationBackingStorage();
        }

        // Both checks pass for any non-null argument, so the copy is skipped only when resourceB
        // is null.
        if(resourceA instanceof ApplicationBackingStorage && resourceB instanceof ApplicationBackingStorage){
            final ApplicationBackingStorage applicationBackingStorageA = resourceA;
            final ApplicationBackingStorage applicationBackingStorageB = resourceB;
            // A fresh ArrayList is made for each non-null list, so later adds or removes on one
            // object do not change the other. The elements themselves are shared, not copied. A
            // null list stays null rather than becoming empty.
            applicationBackingStorageA.setLuns(applicationBackingStorageB.getLuns() != null ? new ArrayList<>(applicationBackingStorageB.getLuns()) : null);
            applicationBackingStorageA.setNamespaces(applicationBackingStorageB.getNamespaces() != null ? new ArrayList<>(applicationBackingStorageB.getNamespaces()) : null);
            applicationBackingStorageA.setVolumes(applicationBackingStorageB.getVolumes() != null ? new ArrayList<>(applicationBackingStorageB.getVolumes()) : null);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ApplicationBackingStorage other = (ApplicationBackingStorage) o;
        // Lists are compared element by element in order, so the same items in a different order
        // make the objects unequal. A null list never equals an empty one.
        return
            Objects.equals(this.luns, other.luns) &&        Objects.equals(this.namespaces, other.namespaces) &&        Objects.equals(this.volumes, other.volumes);
    }

    @Override
    public int hashCode() {
        // The hash is built from the list contents, so changing a list after the object is put in
        // a HashSet or used as a map key breaks lookups.
        return Objects.hash(luns,namespaces,volumes);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationBackingStorage {\n");
            // The list's own toString is used; any line breaks inside the element strings are
            // indented by four spaces.
            sb.append("    luns: ").append(toIndentedString(luns)).append("\n");
            
            sb.append("    namespaces: ").append(toIndentedString(namespaces)).append("\n");
            
            sb.append("    volumes: ").append(toIndentedString(volumes)).append("\n");
            
        sb.append("}");
    return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null list prints as "null", while an empty list prints as "[]", so the two states stay
        // distinguishable.
        if (o == null) {
            return "null";
        }
    return o.toString().replace("\n", "\n    ");
    }

}
