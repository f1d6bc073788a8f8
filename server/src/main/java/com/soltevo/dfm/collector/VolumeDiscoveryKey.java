/*
 * Identifies a volume by combining a vserver key with a volume name, written as the vserver key's
 * string, then ":/", then the volume name. Parsing works from the right: the volume name is taken
 * off the end first, and the same tokenizer is passed to VserverDiscoveryKey to read the vserver
 * and cluster parts. Tokenizer failures become MalformedDiscoveryKeyException. lookup resolves the
 * key to a stored Volume.
 */
package com.soltevo.dfm.collector;

import com.soltevo.dfm.common.util.ReverseStringTokenizer;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;

public class VolumeDiscoveryKey implements DiscoveryKey<ManagedVolume> {
    /**
     * Two-character separator between the vserver part and the volume name, unlike the single ":"
     * used inside the vserver key.
     */
    private static final String SEPARATOR = ":/";
    private VserverDiscoveryKey vserverDiscoveryKey;
    private String volumeName;

    public VolumeDiscoveryKey(VserverDiscoveryKey vserverDiscoveryKey, String volumeName) {
        this.vserverDiscoveryKey = vserverDiscoveryKey;
        this.volumeName = volumeName;
    }

    public VserverDiscoveryKey getVserverDiscoveryKey() {
        return vserverDiscoveryKey;
    }

    public String getVolumeName() {
        return volumeName;
    }

    @Override
    public String toCanonicalString() {
        return vserverDiscoveryKey.toCanonicalString() + SEPARATOR + volumeName;
    }

    @Override
    public String toString() {
        return toCanonicalString();
    }

    public static VolumeDiscoveryKey fromCanonicalString(String canonicalString) {
        try {
            // An IllegalStateException from the tokenizer is turned into a
            // MalformedDiscoveryKeyException that reports the expected pattern and the rejected
            // input.
            return fromCanonicalString(new ReverseStringTokenizer(canonicalString));
        } catch (IllegalStateException ex) {
            throw new MalformedDiscoveryKeyException("Volume", "${cluster}:${vserver}" + SEPARATOR +
                    "${volume}", canonicalString, ex);
        }
    }

    /**
     * Package-private, so keys that contain a volume key can keep parsing with the same tokenizer.
     * For "c1:vs1:/vol1", "vol1" is read first and the rest is left to the vserver parser.
     */
    static VolumeDiscoveryKey fromCanonicalString(ReverseStringTokenizer tokenizer) {
        // Parsing the ontap api canonical string in right to left
        String volumeName = tokenizer.previousToken(SEPARATOR);
        return new VolumeDiscoveryKey(VserverDiscoveryKey.fromCanonicalString(tokenizer), volumeName);
    }

    public Volume lookup(VolumeEntityManager volumeEntityManager) {
        // Matches by volume name and vserver name; the cluster name in the key is not passed to
        // the lookup.
        return volumeEntityManager.findVolumeByNameOnVserver(volumeName, vserverDiscoveryKey.getVserverName());

    }
}
