/*
 * Models the device on the far side of a switch port as a Gson-mapped pair of a node and a shelf.
 * Builders and setters write the same two fields. copyFields merges a source into a target by
 * recursing into Node.copyFields and SwitchPortRemotePortDeviceShelf.copyFields before adopting
 * the source's references. The three field lists name the keys that may be read, posted or
 * patched, with node entries given as dotted sub-paths. equals, hashCode and toString all cover
 * both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SwitchPortRemotePortDevice implements Serializable {

    public static Class naSchema = SwitchPortRemotePortDevice.class;

    @Expose
    @SerializedName("node")
    private Node node;

    @Expose
    @SerializedName("shelf")
    private SwitchPortRemotePortDeviceShelf shelf;


    /**
     * Node keys are dotted paths into the nested node. node.links appears only in this list, so it
     * is readable but absent from the postable and patchable lists.
     */
    @SuppressWarnings("unused")
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("node.links");
        gettableFields.add("node.name");
        gettableFields.add("node.uuid");
        gettableFields.add("shelf");
        return gettableFields;
    }
    @SuppressWarnings("unused")
    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("node.name");
        postableFields.add("node.uuid");
        postableFields.add("shelf");
        return postableFields;
    }
    @SuppressWarnings("unused")
    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("node.name");
        patchableFields.add("node.uuid");
        patchableFields.add("shelf");
        return patchableFields;
    }
    /**
     * Returns SwitchPortRemotePortDevice
     */
    public SwitchPortRemotePortDevice withNode(Node node) {
        this.node = node;
        return this;

    }

    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    /**
     * Returns SwitchPortRemotePortDevice
     */
    public SwitchPortRemotePortDevice withShelf(SwitchPortRemotePortDeviceShelf shelf) {
        this.shelf = shelf;
        return this;

    }

    public SwitchPortRemotePortDeviceShelf getShelf() {
        return shelf;
    }

    public void setShelf(SwitchPortRemotePortDeviceShelf shelf) {
        this.shelf = shelf;
    }

    /**
     * Copies all the fields present in the SwitchPortRemotePortDevice resourceB to resourceA.
     */
    public static void copyFields( SwitchPortRemotePortDevice resourceA, SwitchPortRemotePortDevice resourceB ){
        // A null target is replaced by a fresh instance local to this call, so the merge steps
        // below run without a NullPointerException.
        if(resourceA == null){
            resourceA = new SwitchPortRemotePortDevice(); 
        }
        // resourceA cannot be null at this point, so this test passes only when resourceB is
        // non-null; a null source changes nothing.
        if (resourceA instanceof SwitchPortRemotePortDevice && resourceB instanceof SwitchPortRemotePortDevice){
            SwitchPortRemotePortDevice resA = resourceA;
            SwitchPortRemotePortDevice resB = resourceB;
            // The merge into the target's current node has to run before the next line replaces
            // that node with the source's reference. If the lines were swapped, the nested copy
            // would be handed the same object twice.
            Node.copyFields(resA.getNode(), resB.getNode());
            resA.setNode(resB.getNode());
            // The shelf follows the same merge-then-adopt order, so afterwards resA and resB share
            // both the node object and the shelf object.
            SwitchPortRemotePortDeviceShelf.copyFields(resA.getShelf(), resB.getShelf());
            resA.setShelf(resB.getShelf());
        } 
    }    

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SwitchPortRemotePortDevice switchPortRemotePortDevice = (SwitchPortRemotePortDevice) o;
        return Objects.equals(node, switchPortRemotePortDevice.node) &&
            Objects.equals(shelf, switchPortRemotePortDevice.shelf);
    }

    @Override
    public int hashCode() {
        return Objects.hash(node, shelf);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SwitchPortRemotePortDevice {\n");

        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    shelf: ").append(toIndentedString(shelf)).append("\n");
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
