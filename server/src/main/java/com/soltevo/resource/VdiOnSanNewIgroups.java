package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This is the base resource for VDI for SAN resource.
 */
public class VdiOnSanNewIgroups implements Serializable {
    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * The list fields start as null rather than empty. With Gson's default settings a null field
     * is left out of the JSON, so an unset list is never sent as an empty array.
     */
    @Expose
    @SerializedName("igroups")
    private List<MongoDbOnSanNewIgroupsIgroups> igroups = null;

    @Expose
    @SerializedName("initiator_objects")
    private List<MongoDbOnSanNewIgroupsInitiatorObjects> initiatorObjects = null;

    @Expose
    @SerializedName("initiators")
    private List<String> initiators = null;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("protocol")
    private ProtocolEnum protocol;

    public enum ProtocolEnum {
        /**
         * Each constant is written to JSON in lowercase. On read, Gson also accepts the uppercase
         * form given as the alternate, so "fcp" and "FCP" both map to FCP.
         */
        @SerializedName(value = "fcp", alternate = "FCP") FCP("fcp"), @SerializedName(value = "iscsi", alternate = "ISCSI") ISCSI("iscsi"), @SerializedName(value = "mixed", alternate = "MIXED") MIXED("mixed");

        private String value;

        ProtocolEnum(String value) {
            this.value = value;
        }
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Only an exact, case-sensitive match on the lowercase value succeeds. "FCP" returns null
         * here even though Gson accepts it, and a null or unknown text also returns null rather
         * than throwing.
         */
        public static ProtocolEnum fromValue(String text) {
            for (ProtocolEnum b : VdiOnSanNewIgroups.ProtocolEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    public static Class naSchema = VdiOnSanNewIgroups.class;

    /**
     * Only initiators is listed as gettable. The other fields appear only in the postable and
     * patchable lists.
     */
    protected List<String> getGettableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("initiators");
        return names;
    }

    protected List<String> getPostableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("comment");
        names.add("igroups");
        names.add("initiatorObjects");
        names.add("initiators");
        names.add("name");
        names.add("protocol");
        return names;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> names = new ArrayList<String>();
        names.add("comment");
        names.add("igroups");
        names.add("initiatorObjects");
        names.add("initiators");
        names.add("name");
        names.add("protocol");
        return names;
    }

    public VdiOnSanNewIgroups withComment(String comment) {
        this.comment = comment;
        return this;
    }
    /**
     * An optional comment that applies to each newly created initiator group.
     * required: false
     */
    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The list is created on first use. If a list was supplied through withIgroups or setIgroups,
     * the item is added to that same list object, so the caller sees the change. An unmodifiable
     * list would throw here.
     */
    public VdiOnSanNewIgroups addIgroupsItem(MongoDbOnSanNewIgroupsIgroups igroupsItem) {
        if (igroups == null) {
            this.igroups = new ArrayList<MongoDbOnSanNewIgroupsIgroups>();
        }
        igroups.add(igroupsItem);
        return this;
    }

    public VdiOnSanNewIgroups withIgroups(List<MongoDbOnSanNewIgroupsIgroups> igroups) {
        this.igroups = igroups;
        return this;
    }
    /**
     * The initiator groups to be automatically generated and used for stamp creation. Stamps using initiator group pair names at the time of creation stay registered to the same pairs even if the entry is modified later.
     * required: false
     */
    public List<MongoDbOnSanNewIgroupsIgroups> getIgroups() {
        return this.igroups;
    }

    public void setIgroups(List<MongoDbOnSanNewIgroupsIgroups> igroups) {
        this.igroups = igroups;
    }

    /**
     * Same lazy creation as addIgroupsItem. An item added here lands in whatever list was last
     * set.
     */
    public VdiOnSanNewIgroups addInitiatorObjectsItem(MongoDbOnSanNewIgroupsInitiatorObjects initiatorObjectsItem) {
        if (initiatorObjects == null) {
            this.initiatorObjects = new ArrayList<MongoDbOnSanNewIgroupsInitiatorObjects>();
        }
        initiatorObjects.add(initiatorObjectsItem);
        return this;
    }

    public VdiOnSanNewIgroups withInitiatorObjects(List<MongoDbOnSanNewIgroupsInitiatorObjects> initiatorObjects) {
        this.initiatorObjects = initiatorObjects;
        return this;
    }
    /**
     * Get initiatorObjects from the response
     * required: false
     */
    public List<MongoDbOnSanNewIgroupsInitiatorObjects> getInitiatorObjects() {
        return this.initiatorObjects;
    }

    public void setInitiatorObjects(List<MongoDbOnSanNewIgroupsInitiatorObjects> initiatorObjects) {
        this.initiatorObjects = initiatorObjects;
    }

    /**
     * Same lazy creation as addIgroupsItem. An item added here lands in whatever list was last
     * set.
     */
    public VdiOnSanNewIgroups addInitiatorsItem(String initiatorsItem) {
        if (initiators == null) {
            this.initiators = new ArrayList<String>();
        }
        initiators.add(initiatorsItem);
        return this;
    }

    public VdiOnSanNewIgroups withInitiators(List<String> initiators) {
        this.initiators = initiators;
        return this;
    }
    /**
     * Automatically used by the system to create new, uniquely named initiator groups for each stamp, using a naming convention based on a common prefix. Automatically generated initiator groups might be assigned to the same initiator, since the system permits this assignment for initiator groups when only the protocol field differs. As a result, LUNs might temporarily appear to be mapped to the same initiator more than once. For each LUN at each stamp, only one initiator is ever mapped to the corresponding LUN, therefore there are no permission issues when attempting to access data.
     * required: false
     */
    public List<String> getInitiators() {
        return this.initiators;
    }

    public void setInitiators(List<String> initiators) {
        this.initiators = initiators;
    }

    public VdiOnSanNewIgroups withName(String name) {
        this.name = name;
        return this;
    }
    /**
     * The common name prefix used for all newly created initiator groups and to replace multiple initiator groups used to replace the nonexistent mixed protocol type initiator group. This is required only when automatically creating initiator groups or replacing a mixed protocol type initiator group.
     * required: false
     */
    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VdiOnSanNewIgroups withProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
        return this;
    }
    /**
     * The protocol for the initiator groups. This is required when automatically creating initiator groups. Allowed values are "fcp" and "iscsi". An initiator group protocol type of "mixed" is used to replace two initiator group names for FC and iSCSI if an existing stamp contains the same initiator group for both protocols.
     * required: false
     */
    public ProtocolEnum getProtocol() {
        return this.protocol;
    }

    public void setProtocol(ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    /**
     * Compare original object resourceA with object resourceB and copy all modified fields from the resourceB to resourceA
     * @param resourceA the original object
     * @param resourceB the target object
     */
    public static void copyFields(VdiOnSanNewIgroups resourceA, VdiOnSanNewIgroups resourceB) {
        if (resourceA == null) {
            resourceA = new VdiOnSanNewIgroups();
        }
        if ((resourceA instanceof VdiOnSanNewIgroups) && (resourceB instanceof VdiOnSanNewIgroups)) {
            VdiOnSanNewIgroups vdiOnSanNewIgroupsA = resourceA;
            VdiOnSanNewIgroups vdiOnSanNewIgroupsB = resourceB;
            vdiOnSanNewIgroupsA.setComment(vdiOnSanNewIgroupsB.getComment());
            // The list is copied into a new ArrayList, so adding to or removing from A's list
            // later leaves B's list unchanged. The elements themselves are still shared by both.
            vdiOnSanNewIgroupsA.setIgroups(vdiOnSanNewIgroupsB.getIgroups() != null?new ArrayList<>(vdiOnSanNewIgroupsB.getIgroups()):null);
            vdiOnSanNewIgroupsA.setInitiatorObjects(vdiOnSanNewIgroupsB.getInitiatorObjects() != null?new ArrayList<>(vdiOnSanNewIgroupsB.getInitiatorObjects()):null);
            // The list reference is assigned directly, so after this call A and B hold the same
            // list object.
            vdiOnSanNewIgroupsA.setInitiators(vdiOnSanNewIgroupsB.getInitiators());
            vdiOnSanNewIgroupsA.setName(vdiOnSanNewIgroupsB.getName());
            // Enum constants are shared singletons, so assigning the reference is enough.
            vdiOnSanNewIgroupsA.setProtocol(vdiOnSanNewIgroupsB.getProtocol());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiOnSanNewIgroups vdiOnSanNewIgroups = (VdiOnSanNewIgroups)o;
        return Objects.equals(comment, vdiOnSanNewIgroups.comment) &&
               Objects.equals(igroups, vdiOnSanNewIgroups.igroups) &&
               Objects.equals(initiatorObjects, vdiOnSanNewIgroups.initiatorObjects) &&
               Objects.equals(initiators, vdiOnSanNewIgroups.initiators) &&
               Objects.equals(name, vdiOnSanNewIgroups.name) &&
               Objects.equals(protocol, vdiOnSanNewIgroups.protocol);
    }

    @Override
    public int hashCode() {
        // The hash is built from the same six fields that equals compares. Changing any field or
        // list contents changes the hash, so an instance should not be mutated while it sits in a
        // hash-based collection.
        return Objects.hash(comment, igroups, initiatorObjects, initiators, name, protocol);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiOnSanNewIgroups {\n");

        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    igroups: ").append(toIndentedString(igroups)).append("\n");
        sb.append("    initiatorObjects: ").append(toIndentedString(initiatorObjects)).append("\n");
        sb.append("    initiators: ").append(toIndentedString(initiators)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    protocol: ").append(toIndentedString(protocol)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Every newline inside a nested value's text gets four extra spaces, so multi-line nested
        // objects line up under their field name.
        return o.toString().replace("\n", "\n    ");
    }
}
