/*
 * Pairs a StorageSwitchPeerPort with a StorageSwitchSourcePort, which Gson reads and writes as
 * "peer_port" and "source_port". Both fields appear in all three field lists. copyFields first
 * hands each nested pair to that type's own copyFields and then points the target at the source's
 * objects. equals, hashCode and toString each defer to the nested objects' own methods.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSwitchConnections implements Serializable {

    /**
     * Static, so Gson ignores it.
     */
    public static Class naSchema = StorageSwitchConnections.class;
      
    /**
     * Null when the JSON has no "peer_port" object.
     */
    @Expose
    @SerializedName("peer_port")
    private StorageSwitchPeerPort peerPort;

    @Expose
    @SerializedName("source_port")
    private StorageSwitchSourcePort sourcePort;

    /**
     * Each field list is rebuilt per call and uses Java field names.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
            gettableFields.add("peerPort");
            gettableFields.add("sourcePort");
        return  gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
            postableFields.add("peerPort");
            postableFields.add("sourcePort");
        return  postableFields;
    }

    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<String>();
            patchableFields.add("peerPort");
            patchableFields.add("sourcePort");
        return  patchableFields;
    }

    //
    // The peerPort property.
    // Sets the peerPort
    //
    public StorageSwitchConnections withPeerPort(StorageSwitchPeerPort peerPort) {
        // Stores the reference, so the caller's later changes to that port object show up here.
        this.peerPort = peerPort;
        return this;
    }

    //
    // The peerPort property.
    // Returns the peerPort
    //
    public StorageSwitchPeerPort getPeerPort() {
        return peerPort;
    }

    //
    // The peerPort property.
    // Sets the peerPort
    //
    public void setPeerPort(StorageSwitchPeerPort peerPort) {
        this.peerPort = peerPort;
    }

    //
    // The sourcePort property.
    // Sets the sourcePort
    //
    public StorageSwitchConnections withSourcePort(StorageSwitchSourcePort sourcePort) {
        this.sourcePort = sourcePort;
        return this;
    }

    //
    // The sourcePort property.
    // Returns the sourcePort
    //
    public StorageSwitchSourcePort getSourcePort() {
        return sourcePort;
    }

    //
    // The sourcePort property.
    // Sets the sourcePort
    //
    public void setSourcePort(StorageSwitchSourcePort sourcePort) {
        this.sourcePort = sourcePort;
    }

    public static void copyFields(StorageSwitchConnections resourceA, StorageSwitchConnections resourceB) {
        if (resourceA == null) {
            resourceA = new StorageSwitchConnections();
        }

        // A null resourceB fails instanceof, so nothing is copied.
        if (resourceA instanceof StorageSwitchConnections && resourceB instanceof StorageSwitchConnections) {
            StorageSwitchConnections _iA = resourceA;
            StorageSwitchConnections _iB = resourceB;

            // Runs StorageSwitchPeerPort.copyFields on A's current peer port and B's; the next
            // line then makes A share B's object.
            StorageSwitchPeerPort.copyFields(_iA.getPeerPort(), _iB.getPeerPort());
            _iA.setPeerPort(_iB.getPeerPort());
            // Handles the source port in the same two steps as the peer port.
            StorageSwitchSourcePort.copyFields(_iA.getSourcePort(), _iB.getSourcePort());
            _iA.setSourcePort(_iB.getSourcePort());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
          return false;
        }
        StorageSwitchConnections _storageSwitchConnections = (StorageSwitchConnections) o;
        // Result depends on the nested types' equals; Objects.equals treats two nulls as equal.
        return Objects.equals(this.peerPort, _storageSwitchConnections.peerPort) &&
	        Objects.equals(this.sourcePort, _storageSwitchConnections.sourcePort);
    }

    @Override
    public int hashCode() {
        // With both ports null, Objects.hash gives 31*(31*1+0)+0 = 961.
        return Objects.hash(peerPort, sourcePort);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StorageSwitchConnections {\n");

        // A multi-line nested toString is indented so its lines sit under the key.
        sb.append("    peerPort: ").append(toIndentedString(peerPort)).append("\n");
        sb.append("    sourcePort: ").append(toIndentedString(sourcePort)).append("\n");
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
        // Indents lines after the first, e.g. "p\nq" becomes "p\n    q".
        return o.toString().replace("\n", "\n    ");
    }

}
