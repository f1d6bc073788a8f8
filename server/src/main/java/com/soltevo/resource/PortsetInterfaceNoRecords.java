/*
 * Models a single portset interface as it appears inside the records list of PortsetInterface: the
 * same links, fc, ip and uuid fields, without the portset reference or a records list, and with no
 * request logic. Gson reads and writes the @Expose fields under their serialized names, copyFields
 * moves values from one instance to another, and equals, hashCode and toString all cover the same
 * four fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* PortsetInterfaceNoRecords is a model of a portset interface
**/

public class PortsetInterfaceNoRecords implements Serializable {

public static Class naSchema = PortsetInterfaceNoRecords.class;

/**
* returns list of gettable field
**/
protected List<String> getGettableField() {
// Same readable names as PortsetInterface minus portset, dotted for members of nested objects.
List<String> gettableFields = new ArrayList<String>();
gettableFields.add("links");
gettableFields.add("fc.links");
gettableFields.add("fc.name");
gettableFields.add("fc.uuid");
gettableFields.add("fc.wwpn");
gettableFields.add("ip.links");
gettableFields.add("ip.ip");
gettableFields.add("ip.name");
gettableFields.add("ip.uuid");
gettableFields.add("uuid"); return gettableFields;
}

/**
* returns list of postable field
**/
protected List<String> getPostableField() {
// Only interface identifiers can be supplied, as fc or ip name and uuid; links and wwpn appear
// only in the gettable list.
List<String> postableFields = new ArrayList<String>();
postableFields.add("fc.name");
postableFields.add("fc.uuid");
postableFields.add("ip.ip");
postableFields.add("ip.name");
postableFields.add("ip.uuid"); return postableFields;
}

/**
* returns list of patchable field
**/
protected List<String> getPatchableField() {
// Empty: no field of an item is listed as changeable.
List<String> patchableFields = new ArrayList<String>();
return patchableFields;
}

    /**
     * Mapped to the JSON member _links.
     */
    @Expose
    @SerializedName("_links")
    private SelfLink links;
    public PortsetInterfaceNoRecords withLinks(SelfLink links){
        this.links = links;
        return this;
    }
    public SelfLink getLinks(){
        return links;
    }
    public void setLinks(SelfLink links){
        this.links = links;
    }

    @Expose
    @SerializedName("fc")
    private FcInterface fc;
    public PortsetInterfaceNoRecords withFc(FcInterface fc){
        this.fc = fc;
        return this;
    }
    public FcInterface getFc(){
        return fc;
    }
    public void setFc(FcInterface fc){
        this.fc = fc;
    }

    @Expose
    @SerializedName("ip")
    private IpInterface ip;
    public PortsetInterfaceNoRecords withIp(IpInterface ip){
        this.ip = ip;
        return this;
    }
    public IpInterface getIp(){
        return ip;
    }
    public void setIp(IpInterface ip){
        this.ip = ip;
    }

    @Expose
    @SerializedName("uuid")
    private String uuid;
    public PortsetInterfaceNoRecords withUuid(String uuid){
        this.uuid = uuid;
        return this;
    }
    public String getUuid(){
        return uuid;
    }
    public void setUuid(String uuid){
        this.uuid = uuid;
    }

/**
* copy the fields of portsetInterfaceNoRecords B into portsetInterfaceNoRecords A
**/
public static void copyFields(PortsetInterfaceNoRecords resourceA, PortsetInterfaceNoRecords resourceB) {
if (resourceA == null) {
resourceA = new PortsetInterfaceNoRecords();
}
if (resourceA instanceof PortsetInterfaceNoRecords && resourceB instanceof PortsetInterfaceNoRecords) {
PortsetInterfaceNoRecords portsetInterfaceNoRecordsA = resourceA;
PortsetInterfaceNoRecords portsetInterfaceNoRecordsB = resourceB;
// Nested copies run first, then A's field is set to B's object, so afterwards A shares B's links,
// fc and ip objects.
SelfLink.copyFields(portsetInterfaceNoRecordsA.getLinks(),portsetInterfaceNoRecordsB.getLinks());
portsetInterfaceNoRecordsA.setLinks(portsetInterfaceNoRecordsB.getLinks());
FcInterface.copyFields(portsetInterfaceNoRecordsA.getFc(),portsetInterfaceNoRecordsB.getFc());
portsetInterfaceNoRecordsA.setFc(portsetInterfaceNoRecordsB.getFc());
IpInterface.copyFields(portsetInterfaceNoRecordsA.getIp(),portsetInterfaceNoRecordsB.getIp());
portsetInterfaceNoRecordsA.setIp(portsetInterfaceNoRecordsB.getIp());
portsetInterfaceNoRecordsA.setUuid(portsetInterfaceNoRecordsB.getUuid());
}
}

/**
 * Compares links, fc, ip and uuid; the getClass check keeps subclass instances from being equal.
 */
@Override
public boolean equals(Object o) {
if (this == o) {
return true;
}
if (o == null || getClass() != o.getClass()) {
return false;
}
PortsetInterfaceNoRecords portsetInterfaceNoRecords = (PortsetInterfaceNoRecords) o;
return Objects.equals(links, portsetInterfaceNoRecords.links) &&
Objects.equals(fc, portsetInterfaceNoRecords.fc) &&
Objects.equals(ip, portsetInterfaceNoRecords.ip) &&
Objects.equals(uuid, portsetInterfaceNoRecords.uuid);
}

@Override
public int hashCode() {
// Hashes the same four fields as equals.
return Objects.hash(links, fc, ip, uuid);
}

@Override
public String toString() {

StringBuilder sb = new StringBuilder();
sb.append("class PortsetInterfaceNoRecords {\n");
sb.append("    links: ").append(toIndentedString(links)).append("\n");
sb.append("    fc: ").append(toIndentedString(fc)).append("\n");
sb.append("    ip: ").append(toIndentedString(ip)).append("\n");
sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
sb.append("}");
return sb.toString();
}

/**
* Convert the given object to string with each line indented by 4 spaces
* (except the first line).
*/
private String toIndentedString(Object o) {
// A null value prints as the word null; for other values every line break is followed by four
// spaces.
if (o == null) {
return "null";
}
return o.toString().replace("\n", "\n    ");
}

}
