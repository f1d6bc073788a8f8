/*
 * Describes new igroups to be created as a bean that Gson reads and writes, exposing each field
 * under the snake_case JSON key named in its annotation. Callers can fill it with the fluent with*
 * methods or grow its lists one element at a time with the add*Item methods. The three protected
 * field-name lists record which properties may appear when reading, creating or patching.
 * copyFields moves state between instances, and equals, hashCode and toString all cover the same
 * six fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VsiOnSanNewIgroups implements Serializable {

    public static Class naSchema = VsiOnSanNewIgroups.class;

    /**
     * Allowed values for this field:
     *		fcp, iscsi, mixed;
     */
     public enum ProtocolEnum {
        /**
         * Gson writes the lowercase value, but on reading it also accepts the uppercase alternate,
         * so both "fcp" and "FCP" deserialize to FCP.
         */
        @SerializedName(value="fcp", alternate={"FCP"})
        FCP("fcp"), 
        @SerializedName(value="iscsi", alternate={"ISCSI"})
        ISCSI("iscsi"), 
        @SerializedName(value="mixed", alternate={"MIXED"})
        MIXED("mixed");

        private String value;
        private ProtocolEnum (String value) {
            this.value = value;
        }
        public String getValue(){
            return this.value;
        }
        /**
         * Returns the wire value rather than the constant name, so MIXED prints as "mixed".
         */
        public String toString(){
            return String.valueOf(value);
        }
        /**
         * Scans the constants and compares exact, case-sensitive strings, so fromValue("iscsi")
         * gives ISCSI but fromValue("ISCSI") gives null, unlike Gson's alternate names. A null or
         * unknown argument also returns null, because equals(null) is false for every constant.
         */
        public static ProtocolEnum fromValue(String value) {
            for (ProtocolEnum protocol : ProtocolEnum.values()) {
                if (String.valueOf(protocol.value).equals(value)) {
                    return protocol;
                }
            }
            return null;
        }
    }

    @Expose
    @SerializedName("comment")
    private String comment;
    @Expose
    @SerializedName("igroups")
    private List<MongoDbOnSanNewIgroupsIgroups> igroups;
    @Expose
    @SerializedName("initiator_objects")
    private List<MongoDbOnSanNewIgroupsInitiatorObjects> initiatorObjects;
    @Expose
    @SerializedName("initiators")
    private List<String> initiators;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("protocol")
    private ProtocolEnum protocol;

    /**
     * These lists hold Java field names, not JSON keys ("initiatorObjects", not
     * "initiator_objects"). Only initiators is listed as gettable, while the postable and
     * patchable lists both contain all six fields.
     */
    protected List<String> getGettableField() {
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.add("initiators");
        return returnList;
    }

    protected List<String> getPostableField() {
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.add("comment");
        returnList.add("igroups");
        returnList.add("initiatorObjects");
        returnList.add("initiators");
        returnList.add("name");
        returnList.add("protocol");
        return returnList;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> returnList = new ArrayList<String>();
        returnList.add("comment");
        returnList.add("igroups");
        returnList.add("initiatorObjects");
        returnList.add("initiators");
        returnList.add("name");
        returnList.add("protocol");
        return returnList;
    }

    /**
     * Optional igroup comment.
     */
    public VsiOnSanNewIgroups withComment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Optional igroup comment.
     */
    public String getComment() {
        return comment;
    }

    /**
     * Optional igroup comment.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Creates the list on first use, so items can be chained onto a fresh object. If withIgroups
     * or setIgroups stored a caller's list earlier, the item is appended to that same list object.
     */
    public VsiOnSanNewIgroups addIgroupsItem(MongoDbOnSanNewIgroupsIgroups igroupsItem) {
        if (this.igroups == null) {
            this.igroups = new ArrayList<MongoDbOnSanNewIgroupsIgroups>();
        }
        this.igroups.add(igroupsItem);
        return this;
    }

    /**
     * List of igroup object to be created.
     */
    public VsiOnSanNewIgroups withIgroups(List<MongoDbOnSanNewIgroupsIgroups> igroups) {
        // Keeps the caller's list reference, not a copy, so later changes on either side show
        // through both.
        this.igroups = igroups;
        return this;
    }

    /**
     * List of igroup object to be created.
     */
    public List<MongoDbOnSanNewIgroupsIgroups> getIgroups() {
        return igroups;
    }

    /**
     * List of igroup object to be created.
     */
    public void setIgroups(List<MongoDbOnSanNewIgroupsIgroups> igroups) {
        this.igroups = igroups;
    }

    /**
     * Same lazy creation as addIgroupsItem: the list is made only when the field is null, then the
     * element is appended.
     */
    public VsiOnSanNewIgroups addInitiatorObjectsItem(MongoDbOnSanNewIgroupsInitiatorObjects initiatorObjectsItem) {
        if (this.initiatorObjects == null) {
            this.initiatorObjects = new ArrayList<MongoDbOnSanNewIgroupsInitiatorObjects>();
        }
        this.initiatorObjects.add(initiatorObjectsItem);
        return this;
    }

    /**
     * Objects containing additional igroup initiator parameters.
     */
    public VsiOnSanNewIgroups withInitiatorObjects(List<MongoDbOnSanNewIgroupsInitiatorObjects> initiatorObjects) {
        this.initiatorObjects = initiatorObjects;
        return this;
    }

    /**
     * Objects containing additional igroup initiator parameters.
     */
    public List<MongoDbOnSanNewIgroupsInitiatorObjects> getInitiatorObjects() {
        return initiatorObjects;
    }

    /**
     * Objects containing additional igroup initiator parameters.
     */
    public void setInitiatorObjects(List<MongoDbOnSanNewIgroupsInitiatorObjects> initiatorObjects) {
        this.initiatorObjects = initiatorObjects;
    }

    /**
     * Lazily creates the initiator name list; repeated names are appended again, since a List
     * allows duplicates.
     */
    public VsiOnSanNewIgroups addInitiatorsItem(String initiatorsItem) {
        if (this.initiators == null) {
            this.initiators = new ArrayList<String>();
        }
        this.initiators.add(initiatorsItem);
        return this;
    }

    /**
     * Array of names of initiator.
     */
    public VsiOnSanNewIgroups withInitiators(List<String> initiators) {
        this.initiators = initiators;
        return this;
    }

    /**
     * Array of names of initiator.
     */
    public List<String> getInitiators() {
        return initiators;
    }

    /**
     * Array of names of initiator.
     */
    public void setInitiators(List<String> initiators) {
        this.initiators = initiators;
    }

    /**
     * The name of the igroup.
     */
    public VsiOnSanNewIgroups withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * The name of the igroup.
     */
    public String getName() {
        return name;
    }

    /**
     * The name of the igroup.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * The protocol of the igroup.
     * Allowed values for this field:
     *		fcp, iscsi, mixed;
     */
    public VsiOnSanNewIgroups withProtocol(ProtocolEnum protocol) {
        // Accepts only the three enum constants or null; a null protocol is serialized by Gson
        // only when nulls are enabled on the serializer.
        this.protocol = protocol;
        return this;
    }

    /**
     * The protocol of the igroup.
     * Allowed values for this field:
     *		fcp, iscsi, mixed;
     */
    public ProtocolEnum getProtocol() {
        return protocol;
    }

    /**
     * The protocol of the igroup.
     * Allowed values for this field:
     *		fcp, iscsi, mixed;
     */
    public void setProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    /**
     * Copy fields from Source Resource to Target Resource.
     * 
     */
     public static void copyFields(VsiOnSanNewIgroups target, VsiOnSanNewIgroups source) {
        if (target == null) {
            target = new VsiOnSanNewIgroups();
        }
        // instanceof is false for null, so a null source leaves the target untouched.
        if ((target instanceof VsiOnSanNewIgroups)&&(source instanceof VsiOnSanNewIgroups)) {
            target.setComment(source.getComment());
            // Each list is copied into a new ArrayList, so adding to or removing from the target's
            // list does not change the source's list. The copy is shallow: the igroup and
            // initiator objects inside are shared by both instances.
            target.setIgroups(source.getIgroups()!=null?new ArrayList<com.soltevo.resource.MongoDbOnSanNewIgroupsIgroups>(source.getIgroups()):null);
            target.setInitiatorObjects(source.getInitiatorObjects()!=null?new ArrayList<com.soltevo.resource.MongoDbOnSanNewIgroupsInitiatorObjects>(source.getInitiatorObjects()):null);
            target.setInitiators(source.getInitiators()!=null?new ArrayList<String>(source.getInitiators()):null);
            // Strings and enum constants cannot be changed, so assigning them directly shares no
            // mutable state.
            target.setName(source.getName());
            target.setProtocol(source.getProtocol());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VsiOnSanNewIgroups vsiOnSanNewIgroups = (VsiOnSanNewIgroups) o;
        // Lists are compared with List.equals, which depends on order, so initiators ["a","b"] and
        // ["b","a"] make two objects unequal. A null list also differs from an empty one.
        return Objects.equals(comment, vsiOnSanNewIgroups.comment) &&
                Objects.equals(igroups, vsiOnSanNewIgroups.igroups) &&
                Objects.equals(initiatorObjects, vsiOnSanNewIgroups.initiatorObjects) &&
                Objects.equals(initiators, vsiOnSanNewIgroups.initiators) &&
                Objects.equals(name, vsiOnSanNewIgroups.name) &&
                Objects.equals(protocol, vsiOnSanNewIgroups.protocol);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, which keeps equal objects at equal hash
        // codes for use in hash-based collections.
        return Objects.hash(comment, igroups, initiatorObjects, initiators, name, protocol);
    }

    /**
     * Converts the given {@link Object} to a string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Renders an unset field as the text null rather than throwing.
        if (o == null) {
            return "null";
        }
        // Indents each continuation line of a nested value by four spaces, so a nested toString of
        // "class X {\n    a: 1\n}" lines up beneath its field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VsiOnSanNewIgroups {\n");
        
        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    igroups: ").append(toIndentedString(igroups)).append("\n");
        sb.append("    initiatorObjects: ").append(toIndentedString(initiatorObjects)).append("\n");
        sb.append("    initiators: ").append(toIndentedString(initiators)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // The protocol prints through ProtocolEnum.toString, so the output shows the wire value,
        // for example "iscsi", rather than the constant name.
        sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
        sb.append("}");
        return sb.toString();
    }

}
