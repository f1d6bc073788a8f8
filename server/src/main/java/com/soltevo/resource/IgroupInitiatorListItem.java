/*
 * Holds one initiator entry as a data record that Gson maps to and from JSON through the
 * serialized names on its five fields: a comment, a name, and nested links, connectivity-tracking
 * and igroup objects. Each field has a fluent with-method that sets it and returns the same
 * instance for chaining, plus a plain getter and setter. Three protected methods list which field
 * paths apply to reading, creating and modifying. copyFields pulls every field from a second
 * instance, calling the nested types' own copyFields first. Equality, hashing and the text form
 * all cover the same five fields.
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
 * Initiator attributes
 * 
 */
public class IgroupInitiatorListItem  implements Serializable {
    /**
     * Public, static and not final, so any code can reassign it; it holds this class's Class
     * object, and nothing in this class reads it.
     */
    public static Class naSchema = IgroupInitiatorListItem.class;

    @SerializedName("_links")
    @Expose
    private IgroupInitiatorListItemLinks links;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("connectivity_tracking")
    @Expose
    private IgroupInitiatorListItemConnectivityTracking connectivityTracking;
    /**
     * Only the links, name and uuid paths of this nested object appear in the field lists below.
     */
    @SerializedName("igroup")
    @Expose
    private Igroup igroup;
    /**
     * 
     * The initiator name.
     * 
     */
    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Builds a fresh list on every call, so a caller may change the returned list without
     * affecting later results. Entries are Java field names, not JSON keys (connectivityTracking,
     * not connectivity_tracking), and nested igroup members appear as dotted paths.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("comment");
        gettableFields.add("connectivityTracking");
        gettableFields.add("igroup.links");
        gettableFields.add("igroup.name");
        gettableFields.add("igroup.uuid");
        gettableFields.add("name");
        return gettableFields;
    }
    /**
     * Same as the readable list except that igroup.links is left out.
     */
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>(); 
        postableFields.add("links");
        postableFields.add("comment");
        postableFields.add("connectivityTracking");
        postableFields.add("igroup.name");
        postableFields.add("igroup.uuid");
        postableFields.add("name");
        return postableFields;
    }
    /**
     * Drops name as well as igroup.links, so the initiator name is the one top-level field listed
     * for reading and creating but not for modifying.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("links");
        patchableFields.add("comment");
        patchableFields.add("connectivityTracking");
        patchableFields.add("igroup.name");
        patchableFields.add("igroup.uuid");
        return patchableFields;
    }
    
    /**
     * 
     * @param links
     * @return
     *     Return the IgroupInitiatorListItem Object 
     */
    public IgroupInitiatorListItem withLinks(IgroupInitiatorListItemLinks links) {
        // Stores the reference as given, with no copy and no null check; every with-method and
        // setter here works the same way.
        this.links = links;
        return this;
    }

    /**
     * 
     * @return
     *     The Links Object
     */
    public IgroupInitiatorListItemLinks getLinks() {
        return links;
    }

    /**
     * 
     * @param links
     *     The Links Object
     */
    public void setLinks(IgroupInitiatorListItemLinks links) {
        this.links = links;
    }

    /**
     * 
     * @param comment
     * @return
     *     Return the IgroupInitiatorListItem Object 
     */
    public IgroupInitiatorListItem withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * 
     * An optional comment.
     * 
     * @return
     *     The Comment
     */
    public String getComment() {
        return comment;
    }

    /**
     * 
     * An optional comment.
     * 
     * @param comment
     *     The Comment
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 
     * @param connectivityTracking
     * @return
     *     Return the IgroupInitiatorListItem Object 
     */
    public IgroupInitiatorListItem withConnectivityTracking(IgroupInitiatorListItemConnectivityTracking connectivityTracking) {
        this.connectivityTracking = connectivityTracking;
        return this;
    }

    /**
     * 
     * @return
     *     The ConnectivityTracking Object
     */
    public IgroupInitiatorListItemConnectivityTracking getConnectivityTracking() {
        return connectivityTracking;
    }

    /**
     * 
     * @param connectivityTracking
     *     The ConnectivityTracking Object
     */
    public void setConnectivityTracking(IgroupInitiatorListItemConnectivityTracking connectivityTracking) {
        this.connectivityTracking = connectivityTracking;
    }

    /**
     * 
     * @param igroup
     * @return
     *     Return the IgroupInitiatorListItem Object 
     */
    public IgroupInitiatorListItem withIgroup(Igroup igroup) {
        this.igroup = igroup;
        return this;
    }

    /**
     * 
     * Associated igroup.
     * 
     * @return
     *     The Igroup Object
     */
    public Igroup getIgroup() {
        return igroup;
    }

    /**
     * 
     * Associated igroup.
     * 
     * @param igroup
     *     The Igroup Object
     */
    public void setIgroup(Igroup igroup) {
        this.igroup = igroup;
    }

    /**
     * 
     * @param name
     * @return
     *     Return the IgroupInitiatorListItem Object 
     */
    public IgroupInitiatorListItem withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * 
     * The initiator name.
     * 
     * @return
     *     The Name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * The initiator name.
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * This method copies fields from 
     * {@code resourceB } to {@code resourceA }
     * 
     * @param resourceA - {@code IgroupInitiatorListItem } object
     * @param resourceB - {@code IgroupInitiatorListItem } object
     */
    public static void copyFields(IgroupInitiatorListItem resourceA, IgroupInitiatorListItem resourceB) {

        if (resourceA == null) {
            resourceA = new IgroupInitiatorListItem();
        } 

        // Both instanceof tests are false for null, so a null resourceB makes the whole copy do
        // nothing.
        if (resourceA instanceof IgroupInitiatorListItem && resourceB instanceof IgroupInitiatorListItem){
            IgroupInitiatorListItem igroupInitiatorListItemA =  resourceA;
            IgroupInitiatorListItem igroupInitiatorListItemB =  resourceB;

            // Copy the Object fields (if they exist)
            IgroupInitiatorListItemLinks.copyFields(igroupInitiatorListItemA.getLinks(), igroupInitiatorListItemB.getLinks());
            // The nested copyFields call runs first on A's and B's links objects. This setter then
            // points A at B's own links instance, so after the copy A and B share that object
            // rather than holding separate ones. Connectivity tracking and igroup follow the same
            // two-step order.
            igroupInitiatorListItemA.setLinks(igroupInitiatorListItemB.getLinks());    
            // Plain values such as comment and name are assigned directly, including a null from
            // B.
            igroupInitiatorListItemA.setComment(igroupInitiatorListItemB.getComment());
            IgroupInitiatorListItemConnectivityTracking.copyFields(igroupInitiatorListItemA.getConnectivityTracking(), igroupInitiatorListItemB.getConnectivityTracking());
            igroupInitiatorListItemA.setConnectivityTracking(igroupInitiatorListItemB.getConnectivityTracking());    
            Igroup.copyFields(igroupInitiatorListItemA.getIgroup(), igroupInitiatorListItemB.getIgroup());
            igroupInitiatorListItemA.setIgroup(igroupInitiatorListItemB.getIgroup());    
            igroupInitiatorListItemA.setName(igroupInitiatorListItemB.getName());
        }
    }
    
    
    /**
     * Comparing getClass rather than using instanceof means a subclass instance never equals an
     * instance of this class, even with identical fields; Objects.equals treats two null fields as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IgroupInitiatorListItem igroupInitiatorListItem = (IgroupInitiatorListItem) o;
        return Objects.equals(links, igroupInitiatorListItem.links) &&
               Objects.equals(comment, igroupInitiatorListItem.comment) &&
               Objects.equals(connectivityTracking, igroupInitiatorListItem.connectivityTracking) &&
               Objects.equals(igroup, igroupInitiatorListItem.igroup) &&
               Objects.equals(name, igroupInitiatorListItem.name);
    }
    
    /**
     * Hashes the same five fields that equals compares, so equal instances give equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(links, comment, connectivityTracking, igroup, name);
    }


    /**
     * Each value goes through toIndentedString so that a nested object's multi-line text sits four
     * spaces deeper than this object's field labels.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class IgroupInitiatorListItem {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    connectivityTracking: ").append(toIndentedString(connectivityTracking)).append("\n");
        sb.append("    igroup: ").append(toIndentedString(igroup)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first, for example "a\nb" becomes "a\n    b", which lines
        // nested text up under the outer label.
        return o.toString().replace("\n", "\n    ");
    }

}
