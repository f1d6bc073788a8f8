/*
 * Describes one host of a subsystem: an nqn string and a nested links object, which Gson maps from
 * the JSON keys nqn and _links. The field lists refer to the links by the Java name links rather
 * than by its key. They list links as readable, postable and patchable, while nqn is only
 * readable. copyFields, equals, hashCode and toString each cover both fields, handing the links
 * object to its own type's methods.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApplicationSubsystemMapObjectSubsystemHosts implements Serializable {
    static public Class naSchema = ApplicationSubsystemMapObjectSubsystemHosts.class;

    /**
     * The field is named links in Java but _links in JSON, and the field lists below use the Java
     * name.
     */
    @SerializedName("_links")
    @Expose
    private ApplicationSubsystemMapObjectSubsystemLinks links;
    @SerializedName("nqn")
    @Expose
    private String nqn;

    /**
     * A new list on each call; nqn appears here but in neither the postable nor the patchable
     * list.
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("nqn");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("links");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("links");
        return patchableFields;
    }

    /**
     * Stores the given links reference as is and returns this for chaining, as in new
     * ApplicationSubsystemMapObjectSubsystemHosts().withNqn(n).withLinks(l).
     */
    public ApplicationSubsystemMapObjectSubsystemHosts withLinks(ApplicationSubsystemMapObjectSubsystemLinks links) {
        this.links = links;
        return this;
    }

    public ApplicationSubsystemMapObjectSubsystemLinks getLinks() {
        return links;
    }

    public void setLinks(ApplicationSubsystemMapObjectSubsystemLinks links) {
        this.links = links;
    }

    public ApplicationSubsystemMapObjectSubsystemHosts withNqn(String nqn) {
        this.nqn = nqn;
        return this;
    }

    public String getNqn() {
        return nqn;
    }

    public void setNqn(String nqn) {
        this.nqn = nqn;
    }

    /**
     * The links type's own copyFields is called with both hosts' current links, then A is pointed
     * at B's links object, so afterwards both hosts share it; nqn is copied as an immutable
     * String. Nothing is copied when resourceB is null, because instanceof is false for null.
     */
    static public void copyFields(ApplicationSubsystemMapObjectSubsystemHosts resourceA, ApplicationSubsystemMapObjectSubsystemHosts resourceB) {
        if (resourceA == null) {
            resourceA = new ApplicationSubsystemMapObjectSubsystemHosts();
        }
        if (resourceA instanceof ApplicationSubsystemMapObjectSubsystemHosts && resourceB instanceof ApplicationSubsystemMapObjectSubsystemHosts) {
            ApplicationSubsystemMapObjectSubsystemHosts applicationSubsystemMapObjectSubsystemHostsA = resourceA;
            ApplicationSubsystemMapObjectSubsystemHosts applicationSubsystemMapObjectSubsystemHostsB = resourceB;
            ApplicationSubsystemMapObjectSubsystemLinks.copyFields(applicationSubsystemMapObjectSubsystemHostsA.getLinks(), applicationSubsystemMapObjectSubsystemHostsB.getLinks());
            applicationSubsystemMapObjectSubsystemHostsA.setLinks(applicationSubsystemMapObjectSubsystemHostsB.getLinks());
            applicationSubsystemMapObjectSubsystemHostsA.setNqn(applicationSubsystemMapObjectSubsystemHostsB.getNqn());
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
        ApplicationSubsystemMapObjectSubsystemHosts applicationSubsystemMapObjectSubsystemHosts = (ApplicationSubsystemMapObjectSubsystemHosts) o;
        // Requires an exact class match and compares links through their own equals, so two hosts
        // with the same nqn but different links are not equal.
        return Objects.equals(links, applicationSubsystemMapObjectSubsystemHosts.links) && Objects.equals(nqn, applicationSubsystemMapObjectSubsystemHosts.nqn);
    }

    @Override
    public int hashCode() {
        return Objects.hash(links, nqn);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplicationSubsystemMapObjectSubsystemHosts {\n");
        // Links print through their own toString, with each following line indented four spaces by
        // toIndentedString.
        sb.append("    links: ").append(toIndentedString(links)).append("\n");
        sb.append("    nqn: ").append(toIndentedString(nqn)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
