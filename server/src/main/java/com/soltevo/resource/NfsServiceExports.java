/*
 * Models NFS export settings as two optional values: a lookup protocol, held as a nested enum that
 * Gson reads from either lower- or upper-case JSON, and a boxed Boolean flag. The fluent
 * with-methods and the plain setters both write the same fields, and copyFields moves both values
 * from a source instance into a target through the getter and setter pair. equals, hashCode and
 * toString cover both fields. The enum's toString yields its lower-case wire value, so printed
 * output shows "tcp" or "udp" rather than the constant name.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * NFS exports settings: the protocol used for name service netgroup lookups and whether
 * the name service netgroup is trusted when no match is found.
 * 
 */
public class NfsServiceExports
    implements Serializable
{

    /**
     * Static reference to this class's own Class object, readable without an instance.
     */
    public static Class naSchema = NfsServiceExports.class;
    @Expose
    @SerializedName("name_service_lookup_protocol")
    private NfsServiceExports.NameServiceLookupProtocolEnum nameServiceLookupProtocol;
    /**
     * A boxed Boolean, so this flag has three states: true, false, or null when it was never set.
     */
    @Expose
    @SerializedName("netgroup_trust_any_nsswitch_no_match")
    private Boolean netgroupTrustAnyNsswitchNoMatch;

    /**
     * Returns a new list each call, holding Java field names rather than JSON keys. The create and
     * update lists below hold the same two names.
     */
    protected List<String> getGettableField() {
        ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("nameServiceLookupProtocol");
        gettableFields.add("netgroupTrustAnyNsswitchNoMatch");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("nameServiceLookupProtocol");
        postableFields.add("netgroupTrustAnyNsswitchNoMatch");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("nameServiceLookupProtocol");
        patchableFields.add("netgroupTrustAnyNsswitchNoMatch");
        return patchableFields;
    }

    /**
     * set attribute NameServiceLookupProtocol
     * 
     * @param nameServiceLookupProtocol
     */
    public NfsServiceExports withNameServiceLookupProtocol(NfsServiceExports.NameServiceLookupProtocolEnum nameServiceLookupProtocol) {
        this.nameServiceLookupProtocol = nameServiceLookupProtocol;
        // Returning this lets calls chain, as in new
        // NfsServiceExports().withNameServiceLookupProtocol(NameServiceLookupProtocolEnum.TCP).withNetgroupTrustAnyNsswitchNoMatch(true).
        return this;
    }

    /**
     * get attribute NameServiceLookupProtocol
     * 
     */
    public NfsServiceExports.NameServiceLookupProtocolEnum getNameServiceLookupProtocol() {
        return nameServiceLookupProtocol;
    }

    /**
     * set attribute NameServiceLookupProtocol
     * 
     * @param nameServiceLookupProtocol
     */
    public void setNameServiceLookupProtocol(NfsServiceExports.NameServiceLookupProtocolEnum nameServiceLookupProtocol) {
        this.nameServiceLookupProtocol = nameServiceLookupProtocol;
    }

    /**
     * set attribute NetgroupTrustAnyNsswitchNoMatch
     * 
     * @param netgroupTrustAnyNsswitchNoMatch
     */
    public NfsServiceExports withNetgroupTrustAnyNsswitchNoMatch(Boolean netgroupTrustAnyNsswitchNoMatch) {
        this.netgroupTrustAnyNsswitchNoMatch = netgroupTrustAnyNsswitchNoMatch;
        return this;
    }

    /**
     * get attribute NetgroupTrustAnyNsswitchNoMatch
     * 
     */
    public Boolean isNetgroupTrustAnyNsswitchNoMatch() {
        // Returns the boxed value, which may be null, so code that unboxes it into a boolean must
        // check for null first.
        return netgroupTrustAnyNsswitchNoMatch;
    }

    /**
     * set attribute NetgroupTrustAnyNsswitchNoMatch
     * 
     * @param netgroupTrustAnyNsswitchNoMatch
     */
    public void setNetgroupTrustAnyNsswitchNoMatch(Boolean netgroupTrustAnyNsswitchNoMatch) {
        this.netgroupTrustAnyNsswitchNoMatch = netgroupTrustAnyNsswitchNoMatch;
    }

    /**
     * Copies both values of resourceB into resourceA by assignment, so nulls in B overwrite what A
     * held.
     */
    public static void copyFields(NfsServiceExports resourceA, NfsServiceExports resourceB) {
        if (resourceA == null) {
            resourceA = new NfsServiceExports();
        }
        // instanceof is false for null, so a null resourceB leaves the target as it was.
        if ((resourceA instanceof NfsServiceExports)&&(resourceB instanceof NfsServiceExports)) {
            NfsServiceExports nfsServiceExportsA = resourceA;
            NfsServiceExports nfsServiceExportsB = resourceB;
            nfsServiceExportsA.setNameServiceLookupProtocol(nfsServiceExportsB.getNameServiceLookupProtocol());
            // Uses the is-prefixed getter, because that is the only reader this class declares for
            // the Boolean flag.
            nfsServiceExportsA.setNetgroupTrustAnyNsswitchNoMatch(nfsServiceExportsB.isNetgroupTrustAnyNsswitchNoMatch());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() comparison makes instances of any subclass unequal to instances of this
        // class.
        if ((o == null)||(getClass()!= o.getClass())) {
            return false;
        }
        NfsServiceExports nfsServiceExports = ((NfsServiceExports) o);
        // Enum constants compare by identity through Objects.equals, and two nulls count as equal.
        return Objects.equals(nameServiceLookupProtocol, nfsServiceExports.nameServiceLookupProtocol)&&Objects.equals(netgroupTrustAnyNsswitchNoMatch, nfsServiceExports.netgroupTrustAnyNsswitchNoMatch);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances always hash alike.
        return Objects.hash(nameServiceLookupProtocol, netgroupTrustAnyNsswitchNoMatch);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NfsServiceExports {\n");
        // The enum prints through its own toString, so TCP shows as "tcp"; an unset protocol
        // prints as null.
        sb.append("    nameServiceLookupProtocol: ").append(toIndentedString(nameServiceLookupProtocol)).append("\n");
        sb.append("    netgroupTrustAnyNsswitchNoMatch: ").append(toIndentedString(netgroupTrustAnyNsswitchNoMatch)).append("\n");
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
        // Adds four spaces after each newline so nested multi-line text stays indented;
        // single-line values pass through unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Network protocol used to query the name service's netgroup database.
     * 
     */
    public enum NameServiceLookupProtocolEnum {

        /**
         * Gson writes this constant as "tcp" and also accepts "TCP" on input, so either spelling
         * from the server maps to TCP.
         */
        @SerializedName(value = "tcp", alternate = {
            "TCP"
        })
        TCP("tcp"),
        /**
         * Same rule as above: "udp" is written, and "udp" or "UDP" is read.
         */
        @SerializedName(value = "udp", alternate = {
            "UDP"
        })
        UDP("udp");
        /**
         * The lower-case wire string passed in by each constant's constructor.
         */
        private String value;

        NameServiceLookupProtocolEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire form, for example "udp" for UDP, rather than the constant name that
         * name() would give.
         */
        public String getValue() {
            return this.value;
        }

        @Override
        public String toString() {
            // Both constants pass a literal, so this yields "tcp" or "udp", never the text "null".
            return String.valueOf(value);
        }

        /**
         * Looks up a constant by its wire value with a linear scan over values().
         */
        public static NfsServiceExports.NameServiceLookupProtocolEnum fromValue(String text) {
            for (NfsServiceExports.NameServiceLookupProtocolEnum b: values()) {
                // The match is exact and case-sensitive: "tcp" finds TCP, but "TCP" does not,
                // unlike Gson's alternate names.
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            // Unknown text, a different case, or null text all fall through to null rather than an
            // exception, so callers must check the result.
            return null;
        }

    }

}
