/*
 * A Gson-mapped value object holding a link object, an IP interface and a port, each tied to its
 * JSON key. Three protected methods list dotted field paths that are readable, settable on create
 * and settable on update. Fluent with-methods and plain setters write the same three fields.
 * copyFields assigns one instance's fields from another, passing nested objects to their own
 * copyFields first. equals, hashCode and toString all use those same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationSanAccessIscsiEndpoint implements Serializable {

    public static Class naSchema = ApplicationSanAccessIscsiEndpoint.class;

    /**
     * Dotted paths reach into the nested interface object, while "links" names the whole link
     * object; port is listed here but in neither the postable nor the patchable list.
     */
    protected List<String> getGettableField(){
        ArrayList<String> gettableFields = new ArrayList<>();
        gettableFields.add("links");
        gettableFields.add("naInterface.links");
        gettableFields.add("naInterface.ip");
        gettableFields.add("naInterface.name");
        gettableFields.add("naInterface.uuid");
        gettableFields.add("port");
        return gettableFields;
    }

    protected List<String> getPostableField(){
        ArrayList<String> postableFields = new ArrayList<>();
        postableFields.add("naInterface.ip");
        postableFields.add("naInterface.name");
        postableFields.add("naInterface.uuid");
        return postableFields;
    }

    /**
     * Holds the same three interface paths as the postable list, so create and update accept the
     * same fields.
     */
    protected List<String> getPatchableField(){
        ArrayList<String> patchableFields = new ArrayList<>();
        patchableFields.add("naInterface.ip");
        patchableFields.add("naInterface.name");
        patchableFields.add("naInterface.uuid");
        return patchableFields;
    }
    @SerializedName("_links")
    @Expose
    private SelfLink links;
    /**
     * Java reserves the word interface, so the field is named naInterface and SerializedName maps
     * it back to the JSON key "interface".
     */
    @SerializedName("interface")
    @Expose
    private IpInterface naInterface;
    @SerializedName("port")
    @Expose
    private Long port;

    /**
     * Returns this so several with-calls can be chained on one instance.
     */
    public ApplicationSanAccessIscsiEndpoint withLinks(SelfLink links) {
        this.links = links;
        return this;
    }

    /**
     * Get links
     * @return links
     */
    public SelfLink getLinks() {
        return links;
    }

    /**
     * Set links
     */
    public void setLinks(SelfLink links) {
        this.links = links;
    }

    public ApplicationSanAccessIscsiEndpoint withInterface(IpInterface naInterface) {
        this.naInterface = naInterface;
        return this;
    }

    /**
     * Get naInterface
     * @return naInterface
     */
    public IpInterface getInterface() {
        return naInterface;
    }

    /**
     * Set naInterface
     */
    public void setInterface(IpInterface naInterface) {
        this.naInterface = naInterface;
    }

    public ApplicationSanAccessIscsiEndpoint withPort(Long port) {
        this.port = port;
        return this;
    }

    /**
     * Get port
     * @return port
     */
    public Long getPort() {
        return port;
    }

    /**
     * Set port
     */
    public void setPort(Long port) {
        this.port = port;
    }


    /**
     * Fields of serializableB are written into serializableA; a null serializableA is swapped for
     * a new instance held only in the local parameter.
     */
    public static void copyFields(ApplicationSanAccessIscsiEndpoint serializableA, ApplicationSanAccessIscsiEndpoint serializableB){
        if(serializableA==null)
            serializableA = new ApplicationSanAccessIscsiEndpoint();
        if(serializableA instanceof ApplicationSanAccessIscsiEndpoint && serializableB instanceof ApplicationSanAccessIscsiEndpoint){
            ApplicationSanAccessIscsiEndpoint tA = serializableA;
            ApplicationSanAccessIscsiEndpoint tB = serializableB;
        
            // The nested copyFields runs on A's current child before A's reference is replaced, so
            // afterwards A and B share the same link and interface objects.
            SelfLink.copyFields(tA.getLinks(), tB.getLinks());
            tA.setLinks(tB.getLinks());
            IpInterface.copyFields(tA.getInterface(), tB.getInterface());
            tA.setInterface(tB.getInterface());
            tA.setPort(tB.getPort());
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplicationSanAccessIscsiEndpoint applicationSanAccessIscsiEndpoint = (ApplicationSanAccessIscsiEndpoint) o;
        return Objects.equals(this.links, applicationSanAccessIscsiEndpoint.links) &&
                Objects.equals(this.naInterface, applicationSanAccessIscsiEndpoint.naInterface) &&
                Objects.equals(this.port, applicationSanAccessIscsiEndpoint.port);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal objects give equal hashes, and
        // Objects.hash accepts null fields.
        return Objects.hash(links, naInterface, port);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationSanAccessIscsiEndpoint {\n");
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    naInterface: ").append(toIndentedString(naInterface)).append("\n");
        sb.append("    port: ").append(toIndentedString(port)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents nested output, so a value printing "a\nb" becomes "a\n    b" under its label.
        return o.toString().replace("\n", "\n    ");
    }


}
