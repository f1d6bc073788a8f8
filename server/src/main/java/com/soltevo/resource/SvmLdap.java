package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The Class SvmLdap for SVM LDAP operations.
 * This class represents a SvmLdap data model designed to deal with NetApp's
 * Ontap API.
 */

public class SvmLdap implements Serializable {
    /** naSchema holds the class type of SvmLdap */
    public static Class naSchema = SvmLdap.class;

    @Expose
    @SerializedName("ad_domain")
    private String adDomain;
    @Expose
    @SerializedName("base_dn")
    private String baseDn;
    @Expose
    @SerializedName("bind_dn")
    private String bindDn;
    /**
     * Boolean wrappers rather than primitives let null stand for "not set", so an unset flag is
     * not sent as false.
     */
    @Expose
    @SerializedName("enabled")
    private Boolean enabled;
    @Expose
    @SerializedName("restrict_discovery_to_site")
    private Boolean restrictDiscoveryToSite;
    @Expose
    @SerializedName("servers")
    private List<String> servers;

    /**
     * Retrieves the gettable fields of the SvmLdap resource.
     * 
     * @return - The list of gettable fields.
     */
    protected List<String> getGettableField() {
        // The field lists use Java field names, not the JSON keys, so "adDomain" here corresponds
        // to "ad_domain" on the wire. Each call builds a new list, so callers may change it
        // freely.
        List<String> gettable = new ArrayList<String>();
        gettable.add("adDomain");
        gettable.add("baseDn");
        gettable.add("bindDn");
        gettable.add("enabled");
        gettable.add("restrictDiscoveryToSite");
        gettable.add("servers");
        return gettable;
    }

    /**
     * Retrieves the postable fields of the SvmLdap resource.
     * 
     * @return - The list of postable fields.
     */
    protected List<String> getPostableField() {
        // All six fields are postable, so a create request may carry any of them.
        List<String> postable = new ArrayList<String>();
        postable.add("adDomain");
        postable.add("baseDn");
        postable.add("bindDn");
        postable.add("enabled");
        postable.add("restrictDiscoveryToSite");
        postable.add("servers");
        return postable;
    }

    /**
     * Retrieves the patchable fields of the SvmLdap resource.
     * 
     * @return - The list of patchable fields.
     */
    protected List<String> getPatchableField() {
        // The patchable list matches the postable one, so every field can also be changed after
        // creation.
        List<String> patchable = new ArrayList<String>();
        patchable.add("adDomain");
        patchable.add("baseDn");
        patchable.add("bindDn");
        patchable.add("enabled");
        patchable.add("restrictDiscoveryToSite");
        patchable.add("servers");
        return patchable;

    }

    // Getters and Setters

    /**
     * Modifies the adDomain property.
     * Active Directory domain used to gather information.
     *
     * @param adDomain the adDomain property for SvmLdap
     * @return This SvmLdap instance
     */
    public SvmLdap withAdDomain(String adDomain) {
        this.adDomain = adDomain;
        return this;
    }

    /**
     * Retrieves the adDomain property.
     * Active Directory domain used to gather information.
     *
     * @return The adDomain as String
     */
    public String getAdDomain() {
        return adDomain;
    }

    /**
     * Sets the adDomain property.
     * Active Directory domain used to gather information.
     * 
     * @param adDomain
     */
    public void setAdDomain(String adDomain) {
        this.adDomain = adDomain;
    }

    /**
     * Modifies the baseDn property.
     * Specifies the default base DN for all searches.
     *
     * @param baseDn the baseDn property for SvmLdap
     * @return This SvmLdap instance
     */
    public SvmLdap withBaseDn(String baseDn) {
        this.baseDn = baseDn;
        return this;
    }

    /**
     * Retrieves the baseDn property.
     * Specifies the default base DN for all searches.
     *
     * @return The baseDn as String
     */
    public String getBaseDn() {
        return baseDn;
    }

    /**
     * Sets the baseDn property.
     * Specifies the default base DN for all searches.
     * 
     * @param baseDn
     */
    public void setBaseDn(String baseDn) {
        this.baseDn = baseDn;
    }

    /**
     * Modifies the bindDn property.
     * Specifies the user that binds to the LDAP servers.
     *
     * @param bindDn the bindDn property for SvmLdap
     * @return This SvmLdap instance
     */
    public SvmLdap withBindDn(String bindDn) {
        this.bindDn = bindDn;
        return this;
    }

    /**
     * Retrieves the bindDn property.
     * Specifies the user that binds to the LDAP servers.
     *
     * @return The bindDn as String
     */
    public String getBindDn() {
        return bindDn;
    }

    /**
     * Sets the bindDn property.
     * Specifies the user that binds to the LDAP servers.
     * 
     * @param bindDn
     */
    public void setBindDn(String bindDn) {
        this.bindDn = bindDn;
    }

    /**
     * Modifies the enabled property.
     * Indicates whether or not the LDAP client is enabled for the SVM.
     *
     * @param enabled the enabled property for SvmLdap
     * @return This SvmLdap instance
     */
    public SvmLdap withEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Retrieves the enabled property.
     * Indicates whether or not the LDAP client is enabled for the SVM.
     *
     * @return The enabled as Boolean
     */
    public Boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the enabled property.
     * Indicates whether or not the LDAP client is enabled for the SVM.
     * 
     * @param enabled
     */
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Modifies the restrictDiscoveryToSite property.
     * When restricted discovery is enabled, servers are discovered only for the
     * local site.
     *
     * @param restrictDiscoveryToSite the restrictDiscoveryToSite property for
     *                                SvmLdap
     * @return This SvmLdap instance
     */
    public SvmLdap withRestrictDiscoveryToSite(Boolean restrictDiscoveryToSite) {
        this.restrictDiscoveryToSite = restrictDiscoveryToSite;
        return this;
    }

    /**
     * Retrieves the restrictDiscoveryToSite property.
     * When restricted discovery is enabled, servers are discovered only for the
     * local site.
     *
     * @return The restrictDiscoveryToSite as Boolean
     */
    public Boolean isRestrictDiscoveryToSite() {
        return restrictDiscoveryToSite;
    }

    /**
     * Sets the restrictDiscoveryToSite property.
     * When restricted discovery is enabled, servers are discovered only for the
     * local site.
     * 
     * @param restrictDiscoveryToSite
     */
    public void setRestrictDiscoveryToSite(Boolean restrictDiscoveryToSite) {
        this.restrictDiscoveryToSite = restrictDiscoveryToSite;
    }

    /**
     * Adds a servers item.
     *
     * @param serversItem
     *                    - The inner servers item to be added.
     * @return This SvmLdap instance.
     */
    public SvmLdap addServersItem(String serversItem) {
        // The list is created lazily, so a resource that never had servers added keeps null and
        // stays distinguishable from an empty list.
        if (servers == null) {
            servers = new ArrayList<>();
        }
        servers.add(serversItem);
        return this;
    }

    /**
     * Sets the servers to be used in an API call.
     * 
     * @param servers
     *                - A list of servers to be set.
     * @return - This SvmLdap instance.
     */
    public SvmLdap withServers(List<String> servers) {
        // The given list is stored as is, so later changes the caller makes to it show up in this
        // object.
        this.servers = servers;
        return this;
    }

    /**
     * Returns the servers present in an API call.
     * Specifies the LDAP servers to which the SVM can connect to.
     * 
     * @return - A list of servers.
     */
    public List<String> getServers() {
        // Returns the live list, or null if none was ever set or added.
        return servers;
    }

    /**
     * Sets the servers property.
     * Specifies the LDAP servers to which the SVM can connect to.
     *
     * @param servers
     *                - A list of servers.
     */
    public void setServers(List<String> servers) {
        this.servers = servers;
    }

    /**
     * Copies fields from one SvmLdap object to another.
     *
     * @param resourceA
     *
     *                  the first SvmLdap object (default if null)
     * @param resourceB
     *
     *                  the second SvmLdap object to copy fields from
     */
    public static void copyFields(SvmLdap resourceA, SvmLdap resourceB) {
        // A null target is replaced by a local new instance, which the caller never sees.
        if (resourceA == null)
            resourceA = new SvmLdap();
        // The instanceof checks also reject a null source, so copyFields returns early without
        // copying when resourceB is null.
        if (!(resourceA instanceof SvmLdap) || !(resourceB instanceof SvmLdap)) {
            return;
        }
        SvmLdap a = resourceA;
        SvmLdap b = resourceB;
        a.setAdDomain(b.getAdDomain());
        a.setBaseDn(b.getBaseDn());
        a.setBindDn(b.getBindDn());
        a.setEnabled(b.isEnabled());
        a.setRestrictDiscoveryToSite(b.isRestrictDiscoveryToSite());
        // The servers list is assigned by reference, so after the copy both objects share one list
        // and a change through either is seen by both.
        a.setServers(b.getServers());
    }

    /**
     * Compares this SvmLdap object with another object for equality.
     *
     * @param o the object to be compared with this one
     * @return true if this object is the same as the obj argument; false otherwise
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // getClass comparison means an instance of a subclass is never equal to a plain SvmLdap.
        if (o == null || getClass() != o.getClass())
            return false;
        SvmLdap svmLdap = (SvmLdap) o;
        return Objects.equals(adDomain, svmLdap.adDomain) &&
                Objects.equals(baseDn, svmLdap.baseDn) &&
                Objects.equals(bindDn, svmLdap.bindDn) &&
                Objects.equals(enabled, svmLdap.enabled) &&
                Objects.equals(restrictDiscoveryToSite, svmLdap.restrictDiscoveryToSite) &&
                Objects.equals(servers, svmLdap.servers);
    }

    /**
     * Returns a hash code value for the SvmLdap object.
     * 
     * @return a hash code value for this SvmLdap object
     */
    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, keeping equal objects' hash codes
        // equal.
        return Objects.hash(adDomain, baseDn, bindDn, enabled, restrictDiscoveryToSite, servers);
    }

    /**
     * Returns a string representation of the SvmLdap object.
     * 
     * @return a string representation of this SvmLdap object
     */
    @Override
    public String toString() {
        // Output is one field per line inside "class SvmLdap { ... }", with null fields printed as
        // the word null.
        StringBuilder sb = new StringBuilder();
        sb.append("class SvmLdap {\n");
        sb.append("    adDomain: ").append(toIndentedString(adDomain)).append("\n");
        sb.append("    baseDn: ").append(toIndentedString(baseDn)).append("\n");
        sb.append("    bindDn: ").append(toIndentedString(bindDn)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    restrictDiscoveryToSite: ").append(toIndentedString(restrictDiscoveryToSite)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns an indented string representation of the given object.
     * 
     * @param o the object to be converted to an indented string
     * @return an indented string representation if the input object; "null" if the
     *         input object is null
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Nested multi-line values are indented to sit under their field; for example "a\nb"
        // becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }
}
