/*
 * Holds the local end of a BGP peer group connection, made of an interface, an IP object and a
 * port, and is embedded in BgpPeerGroup as its "local" field. Gson fills and writes it through the
 * @Expose fields. BgpPeerGroup.copyFields calls the copyFields here, which in turn goes on to the
 * interface, IP and port classes in the same way.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BgpPeerGroupLocal  implements Serializable {
    /**
     * Schema class for this nested type, kept alongside the one on BgpPeerGroup.
     */
    public static Class naSchema = BgpPeerGroupLocal.class;

    /**
     * The JSON name is "interface", a Java keyword, so the field is named naInterface and the
     * gettable and postable lists below use that Java name.
     */
    @Expose
    @SerializedName("interface")
    private IpInterface naInterface;

    @Expose
    @SerializedName("ip")
    private BgpPeerGroupLocalIp ip;

    @Expose
    @SerializedName("port")
    private Port port;

    /**
     * Lists only interface and port sub-fields; ip is missing here but present in the postable
     * list.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("naInterface.links");
        gettableFields.add("naInterface.ip");
        gettableFields.add("naInterface.name");
        gettableFields.add("naInterface.uuid");
        gettableFields.add("port.links");
        gettableFields.add("port.name");
        gettableFields.add("port.node");
        gettableFields.add("port.uuid");
        return gettableFields;
    }


    /**
     * The interface, IP and port can each be given when a peer group is created.
     */
    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("naInterface.ip");
        postableFields.add("naInterface.name");
        postableFields.add("naInterface.uuid");
        postableFields.add("ip");
        postableFields.add("port.name");
        postableFields.add("port.node");
        postableFields.add("port.uuid");
        return postableFields;
    }

    protected List<String> getPatchableField(){
        // An empty list: none of the local connection details can be changed by a patch.
        return new ArrayList<String>();
    }




    /**
     * IP address or logical interface of the local peer.
     **/
    public BgpPeerGroupLocal withInterface(IpInterface naInterface) {
        this.naInterface = naInterface;
        return this;
    }

     /**
     * IP address or logical interface of the local peer.
     * @return naInterface
     **/
    public IpInterface getInterface() {
        return naInterface;
    }

    public void setInterface(IpInterface naInterface) {
        this.naInterface = naInterface;
    }

    /**
     * Local BGP connection IP address configuration object.
     **/
    public BgpPeerGroupLocal withIp(BgpPeerGroupLocalIp ip) {
        this.ip = ip;
        return this;
    }

     /**
     * Local BGP connection IP address configuration object.
     * @return ip
     **/
    public BgpPeerGroupLocalIp getIp() {
        return ip;
    }

    public void setIp(BgpPeerGroupLocalIp ip) {
        this.ip = ip;
    }

    /**
     * Port of the local peer.
     **/
    public BgpPeerGroupLocal withPort(Port port) {
        this.port = port;
        return this;
    }

     /**
     * Port of the local peer.
     * @return port
     **/
    public Port getPort() {
        return port;
    }

    public void setPort(Port port) {
        this.port = port;
    }

    /**
     * Works like BgpPeerGroup.copyFields: each nested object is passed to its own copyFields, then
     * A's field is set to B's nested object, so A ends up holding B's instances.
     */
    public static void copyFields(BgpPeerGroupLocal resourceA, BgpPeerGroupLocal resourceB){
        if (resourceA==null) {
            resourceA=new BgpPeerGroupLocal();
        }
        if (resourceA instanceof BgpPeerGroupLocal && resourceB instanceof BgpPeerGroupLocal) {
            BgpPeerGroupLocal bgpPeerGroupLocalA = resourceA;
            BgpPeerGroupLocal bgpPeerGroupLocalB = resourceB;
            IpInterface.copyFields(bgpPeerGroupLocalA.getInterface(), bgpPeerGroupLocalB.getInterface());
            bgpPeerGroupLocalA.setInterface(bgpPeerGroupLocalB.getInterface());
            BgpPeerGroupLocalIp.copyFields(bgpPeerGroupLocalA.getIp(), bgpPeerGroupLocalB.getIp());
            bgpPeerGroupLocalA.setIp(bgpPeerGroupLocalB.getIp());
            Port.copyFields(bgpPeerGroupLocalA.getPort(), bgpPeerGroupLocalB.getPort());
            bgpPeerGroupLocalA.setPort(bgpPeerGroupLocalB.getPort());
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

        BgpPeerGroupLocal bgpPeerGroupLocal = (BgpPeerGroupLocal) o;
        // Equality and the hash below both use the same three fields, so equal objects share a
        // hash code.
        return Objects.equals(this.naInterface, bgpPeerGroupLocal.naInterface) &&
                Objects.equals(this.ip, bgpPeerGroupLocal.ip) &&
                Objects.equals(this.port, bgpPeerGroupLocal.port);
    }

    @Override
    public int hashCode() {
        return Objects.hash(naInterface, ip, port);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BgpPeerGroupLocal {\n");
        sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
        sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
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
        // Pushes each line after the first of a nested toString four spaces to the right.
        return o.toString().replace("\n", "\n    ");
    }

}
