/*
 * Holds the two link references of an initiator entry, one for connectivity tracking and one for
 * the entry itself, each as an Href that Gson maps to the JSON keys connectivity_tracking and
 * self. Fluent with-methods, getters and setters reach both fields. The three protected field
 * lists mark both fields as readable and neither as creatable nor modifiable. copyFields, equals,
 * hashCode and toString all cover the same two fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 
 * Links
 * 
 */
public class IgroupInitiatorListItemLinks  implements Serializable {
    /**
     * Public, static and not final; it holds this class's Class object and is not read anywhere in
     * this class.
     */
    public static Class naSchema = IgroupInitiatorListItemLinks.class;

    @SerializedName("connectivity_tracking")
    @Expose
    private Href connectivityTracking;
    @SerializedName("self")
    @Expose
    private Href self;

    /**
     * Builds a new list on each call; its entries are the Java field names.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("connectivityTracking");
        gettableFields.add("self");
        return gettableFields;
    }
    /**
     * Returns a new empty list, so no field of this object is listed for creating;
     * getPatchableField below does the same for modifying.
     */
    protected List<String> getPostableField(){
        return new ArrayList<String>();
    }
    protected List<String> getPatchableField(){
        return new ArrayList<String>();
    }
    
    /**
     * 
     * @param connectivityTracking
     * @return
     *     Return the IgroupInitiatorListItemLinks Object 
     */
    public IgroupInitiatorListItemLinks withConnectivityTracking(Href connectivityTracking) {
        // Keeps the given Href reference as is; passing null clears the link.
        this.connectivityTracking = connectivityTracking;
        return this;
    }

    /**
     * 
     * @return
     *     The ConnectivityTracking Object
     */
    public Href getConnectivityTracking() {
        return connectivityTracking;
    }

    /**
     * 
     * @param connectivityTracking
     *     The ConnectivityTracking Object
     */
    public void setConnectivityTracking(Href connectivityTracking) {
        this.connectivityTracking = connectivityTracking;
    }

    /**
     * 
     * @param self
     * @return
     *     Return the IgroupInitiatorListItemLinks Object 
     */
    public IgroupInitiatorListItemLinks withSelf(Href self) {
        this.self = self;
        return this;
    }

    /**
     * 
     * @return
     *     The Self Object
     */
    public Href getSelf() {
        return self;
    }

    /**
     * 
     * @param self
     *     The Self Object
     */
    public void setSelf(Href self) {
        this.self = self;
    }

    /**
     * 
     * This method copies fields from 
     * {@code resourceB } to {@code resourceA }
     * 
     * @param resourceA - {@code IgroupInitiatorListItemLinks } object
     * @param resourceB - {@code IgroupInitiatorListItemLinks } object
     */
    public static void copyFields(IgroupInitiatorListItemLinks resourceA, IgroupInitiatorListItemLinks resourceB) {

        if (resourceA == null) {
            resourceA = new IgroupInitiatorListItemLinks();
        } 

        // A null resourceB fails the instanceof test and leaves the target untouched.
        if (resourceA instanceof IgroupInitiatorListItemLinks && resourceB instanceof IgroupInitiatorListItemLinks){
            IgroupInitiatorListItemLinks igroupInitiatorListItemLinksA =  resourceA;
            IgroupInitiatorListItemLinks igroupInitiatorListItemLinksB =  resourceB;

            // Copy the Object fields (if they exist)
            Href.copyFields(igroupInitiatorListItemLinksA.getConnectivityTracking(), igroupInitiatorListItemLinksB.getConnectivityTracking());
            // After Href.copyFields runs on the pair, A is pointed at B's own Href instance, so
            // both objects share it afterwards; self is handled in the same order just below.
            igroupInitiatorListItemLinksA.setConnectivityTracking(igroupInitiatorListItemLinksB.getConnectivityTracking());    
            Href.copyFields(igroupInitiatorListItemLinksA.getSelf(), igroupInitiatorListItemLinksB.getSelf());
            igroupInitiatorListItemLinksA.setSelf(igroupInitiatorListItemLinksB.getSelf());    
        }
    }
    
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance is never equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        IgroupInitiatorListItemLinks igroupInitiatorListItemLinks = (IgroupInitiatorListItemLinks) o;
        return Objects.equals(connectivityTracking, igroupInitiatorListItemLinks.connectivityTracking) &&
               Objects.equals(self, igroupInitiatorListItemLinks.self);
    }
    
    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal objects get equal hash
        // codes.
        return Objects.hash(connectivityTracking, self);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorListItemLinks {\n");
        // A null link prints as null; a non-null Href's own text is indented four spaces on each
        // line after its first.
        sb.append("    connectivityTracking: ").append(toIndentedString(connectivityTracking)).append("\n");
        sb.append("    self: ").append(toIndentedString(self)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
