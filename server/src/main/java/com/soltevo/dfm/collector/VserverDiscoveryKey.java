/*
 * Identifies a vserver by combining a cluster key with a vserver name joined by ":", for example
 * "c1:vs1". fromCanonicalString reads from the right: it takes the vserver name first and passes
 * the rest of the tokenizer to ClusterDiscoveryKey. Volume keys reuse the tokenizer overload.
 * lookup finds the Vserver by cluster name and vserver name.
 */
package com.soltevo.dfm.collector;

import com.soltevo.dfm.common.util.ReverseStringTokenizer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;

public class VserverDiscoveryKey implements DiscoveryKey<Vserver> {
    private static final String SEPARATOR = ":";
    private ClusterDiscoveryKey clusterDiscoveryKey;
    private String vserverName;

    /**
     * Package-private, so code outside the package builds instances through fromCanonicalString.
     */
    VserverDiscoveryKey(ClusterDiscoveryKey clusterDiscoveryKey, String vserverName) {
        this.clusterDiscoveryKey = clusterDiscoveryKey;
        this.vserverName = vserverName;
    }

    public ClusterDiscoveryKey getClusterDiscoveryKey() {
        return clusterDiscoveryKey;
    }

    public String getVserverName() {
        return vserverName;
    }

    @Override
    public String toCanonicalString() {
        return clusterDiscoveryKey.toCanonicalString() + SEPARATOR + vserverName;
    }

    @Override
    public String toString() {
        return toCanonicalString();
    }

    public static VserverDiscoveryKey fromCanonicalString(String canonicalString) {
        try {
            return fromCanonicalString(new ReverseStringTokenizer(canonicalString));
        } catch (IllegalStateException ex) {
            // Tokenizer failures are reported as MalformedDiscoveryKeyException, together with the
            // expected "${cluster}:${vserver}" shape and the original string.
            throw new MalformedDiscoveryKeyException("Vserver", "${cluster}" + SEPARATOR + "${vserver}", canonicalString, ex);
        }
    }

    /**
     * With "c1:vs1", the text after the last ":" becomes the vserver name, and the tokenizer, now
     * holding "c1", goes to the cluster parser.
     */
    static VserverDiscoveryKey fromCanonicalString(ReverseStringTokenizer tokenizer) {
        // Parsing the OntapApiCanonicalString in right to left
        String vserverName = tokenizer.previousToken(SEPARATOR);
        return new VserverDiscoveryKey(ClusterDiscoveryKey.fromCanonicalString(tokenizer), vserverName);
    }

    public Vserver lookup(VserverEntityManager vserverEntityManager) {
        // Unlike the volume lookup, this passes the cluster name too, so same-named vservers on
        // different clusters stay distinct.
        return vserverEntityManager.findVserverByClusterAndName(clusterDiscoveryKey.getClusterName(), vserverName);
    }
}
