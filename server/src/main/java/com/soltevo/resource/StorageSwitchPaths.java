/*
 * Groups three Gson-mapped parts, an adapter, a node and a storage switch port, into one record.
 * Instances are filled through the fluent with* methods or the setters. copyFields moves each part
 * from one instance onto another by first delegating to that part's own copyFields. The protected
 * lists give the JSON property names allowed for reading, creating and updating, with node
 * narrowed to dotted subfields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSwitchPaths implements Serializable {
    public static Class naSchema = StorageSwitchPaths.class;

    @SerializedName("adapter")
    @Expose
    private StorageSwitchAdapter adapter;

    @SerializedName("node")
    @Expose
    private Node node;

    @SerializedName("port")
    @Expose
    private StorageSwitchPort port;

    /**
     * node appears only as the dotted subfields links, name and uuid rather than as a whole.
     * node.links is in this readable list but in neither the postable nor the patchable list.
     */
    protected List<String> getGettableField() {
        List<String> gettable = new ArrayList<String>();
        gettable.add("adapter");
        gettable.add("node.links");
        gettable.add("node.name");
        gettable.add("node.uuid");
        gettable.add("port");
        return gettable;
    }

    protected List<String> getPostableField() {
        List<String> postable = new ArrayList<String>();
        postable.add("adapter");
        postable.add("node.name");
        postable.add("node.uuid");
        postable.add("port");
        return postable;
    }

    /**
     * Has the same entries as getPostableField, but each call builds a separate new list.
     */
    protected List<String> getPatchableField() {
        List<String> patchable = new ArrayList<String>();
        patchable.add("adapter");
        patchable.add("node.name");
        patchable.add("node.uuid");
        patchable.add("port");
        return patchable;
    }

    public StorageSwitchPaths withAdapter(StorageSwitchAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public StorageSwitchAdapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(StorageSwitchAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The node field of the storage_switch_paths.
     * @param node
     * @return StorageSwitchPaths
     */
    public StorageSwitchPaths withNode(Node node) {
        this.node = node;
        return this;
    }

    public Node getNode() {
        return this.node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public StorageSwitchPaths withPort(StorageSwitchPort port) {
        this.port = port;
        return this;
    }

    public StorageSwitchPort getPort() {
        return this.port;
    }

    public void setPort(StorageSwitchPort port) {
        this.port = port;
    }

    /**
     * Copy fields from one StorageSwitchPaths into another
     *
     * @param to
     * @param from
     */
    public static void copyFields(StorageSwitchPaths to, StorageSwitchPaths from) {
        if (to == null) {
            to = new StorageSwitchPaths();
        }
        // instanceof is false for null, so a null from makes the method return without copying
        // anything.
        if (!(to instanceof StorageSwitchPaths) || !(from instanceof StorageSwitchPaths)) {
            return;
        }
        StorageSwitchPaths toStorageSwitchPaths = to;
        StorageSwitchPaths fromStorageSwitchPaths = from;

        // For each part, the nested copyFields runs first with to's current value and from's
        // value, and then the setter replaces to's reference. As a result, to ends up sharing
        // from's adapter, node and port objects.
        StorageSwitchAdapter.copyFields(toStorageSwitchPaths.getAdapter(), fromStorageSwitchPaths.getAdapter());
        toStorageSwitchPaths.setAdapter(fromStorageSwitchPaths.getAdapter());
        Node.copyFields(toStorageSwitchPaths.getNode(), fromStorageSwitchPaths.getNode());
        toStorageSwitchPaths.setNode(fromStorageSwitchPaths.getNode());
        StorageSwitchPort.copyFields(toStorageSwitchPaths.getPort(), fromStorageSwitchPaths.getPort());
        toStorageSwitchPaths.setPort(fromStorageSwitchPaths.getPort());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class match means a subclass instance never compares equal to this type.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageSwitchPaths storageSwitchPaths = (StorageSwitchPaths) o;
        return Objects.equals(adapter, storageSwitchPaths.adapter)
                && Objects.equals(node, storageSwitchPaths.node)
                && Objects.equals(port, storageSwitchPaths.port);
    }

    @Override
    public int hashCode() {
        // Must stay in step with equals, since both use adapter, node and port. Changing a part of
        // an instance stored in a hash-based collection would leave it filed under a stale hash.
        return Objects.hash(adapter, node, port);
    }

    @Override
    public String toString() {
        // Writes each field on its own line, so an empty instance prints adapter: null, node: null
        // and port: null between "class StorageSwitchPaths {" and "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageSwitchPaths {\n");
        sb.append("    adapter: ").append(toIndentedString(adapter)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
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
        // Indents every continuation line of a nested part's text by four spaces so it sits under
        // its field label.
        return o.toString().replace("\n", "\n    ");
    }

}
