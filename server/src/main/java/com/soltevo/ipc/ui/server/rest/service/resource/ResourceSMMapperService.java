/*
 * Builds browser links to a cluster's web management pages for a resource, picking a URL pattern
 * from the element's type and the cluster's version generation and major numbers. The two-argument
 * entry point takes the management address from the Cluster (bracketed if needed) and the uuid
 * from the element's resource key. It then delegates to the six-argument overload.
 * createSMLinkIfAvailable wraps that result in a HATEOAS Link, while separate helpers build a
 * volume link and a certificate-page link gated on the Cluster's own version checks. A null result
 * means no link is offered.
 */
package com.soltevo.ipc.ui.server.rest.service.resource;

import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Volume;

import java.text.MessageFormat;

import org.springframework.hateoas.Link;
import org.springframework.stereotype.Service;

@Service
public class ResourceSMMapperService {

    /**
     * Relation name given to every Link built by createSMLinkIfAvailable.
     */
    private static final String SM_HATEOS_TAG = "SM";
    /**
     * V1 patterns serve versions that pass the first gate in the overload but fail
     * isVersionEqualOrGreater97; {0} takes the bracketed management address and {1}, where
     * present, the uuid.
     */
    private static final String NAMESPACE_SM_V1_URL = "https://{0}/sysmgr/#/nvmeNamespace/{1}/overview";
    private static final String VOLUME_SM_V1_URL = "https://{0}/sysmgr/volume/{1}/overview";
    private static final String SVM_SM_V1_URL = "https://{0}/sysmgr/svmdashboard";
    private static final String AGGREGATE_SM_V1_URL = "https://{0}/sysmgr/clusteraggregate";
    private static final String NODE_SM_V1_URL = "https://{0}/sysmgr/controllerdashboard";
    private static final String SNAPMIRROR_SM_V1_URL = "https://{0}/sysmgr/protection";

    /**
     * V2 patterns serve versions where isVersionEqualOrGreater97 holds; the cluster pattern is
     * used for CLUSTER at every version.
     */
    private static final String NAMESPACE_SM_V2_URL = "https://{0}/sysmgr/v4/storage/nvmeNamespaces/{1}";
    private static final String VOLUME_SM_V2_URL = "https://{0}/sysmgr/v4/storage/volumes/{1}";
    private static final String SVM_SM_V2_URL = "https://{0}/sysmgr/v4/storage/svms/{1}";
    private static final String AGGREGATE_SM_V2_URL = "https://{0}/sysmgr/v4/storage/tiers/{1}";
    private static final String NODE_SM_V2_URL = "https://{0}/sysmgr/v4/cluster/overview";
    private static final String CLUSTER_SM_V2_URL = "https://{0}";
    private static final String SNAPMIRROR_SM_V2_URL = "https://{0}/sysmgr/v4/protection/relationships/{1}/overview";

    private static final String CLUSTER_CERTIFICATE_SM_V2_URL = "https://{0}/sysmgr/v4/cluster/settings/certificates/keystore";


    /**
     * The resource key needs at least two '=' signs, and the uuid is the text after the second
     * one, e.g. "a=b=c1" gives "c1"; fewer signs throw ArrayIndexOutOfBoundsException. Version
     * fields go through Integer.valueOf, so non-numeric text throws NumberFormatException.
     */
    public String createSMUrlIfAvailable(final IElement element, final Cluster cluster) {

        final String clusterIp = getClusterIp(cluster);
        final String uuid = element.getResourceKey().split("=")[2];
        final ElementType type = element.getElementType();
        return createSMUrlIfAvailable(element, type, clusterIp, uuid,
                Integer.valueOf(cluster.getVersionGeneration()), Integer.valueOf(cluster.getVersionMajor()));
    }

    /**
     * Returns null for three cases: a non-CLUSTER type where isVersionUpto93 holds, a constituent
     * volume, and any type outside the switch. A null version Integer throws NullPointerException
     * when unboxed for the helper calls.
     */
    public String createSMUrlIfAvailable(final IElement element, final ElementType type, final String clusterIp, final String uuid,
            final Integer versionGen, final Integer versionMajor) {

        String url = null;

        // CLUSTER is let through so the plain cluster address is offered even at versions that get
        // no other links.
        if(isVersionUpto93(versionGen, versionMajor) && type != ElementType.CLUSTER){
            return url;
        }

        switch (type) {
            case NAMESPACE:
                if (isVersionEqualOrGreater97(versionGen, versionMajor)) {
                    url = MessageFormat.format(NAMESPACE_SM_V2_URL, clusterIp, uuid);
                } else {
                    url = MessageFormat.format(NAMESPACE_SM_V1_URL, clusterIp, uuid);
                }
                break;
            case VOLUME:
                // The element is cast to Volume, so a VOLUME-typed element of another class throws
                // ClassCastException.
                final Volume vol = (Volume) element;
                // Constituent volumes get no link; equals is called on the style itself, so a null
                // style throws NullPointerException.
                if (!vol.getVolumeStyle().equals(Volume.DerivedVolumeStyle.CONSTITUENT)) {
                    if (isVersionEqualOrGreater97(versionGen, versionMajor)) {
                        url = MessageFormat.format(VOLUME_SM_V2_URL, clusterIp, uuid);
                    } else {
                        url = MessageFormat.format(VOLUME_SM_V1_URL, clusterIp, uuid);
                    }
                }
                break;
            case VSERVER:
                if (isVersionEqualOrGreater97(versionGen, versionMajor)) {
                    url = MessageFormat.format(SVM_SM_V2_URL, clusterIp, uuid);
                } else {
                    // The V1 SVM, aggregate, node and SnapMirror patterns take only the address,
                    // so the uuid is dropped for them.
                    url = MessageFormat.format(SVM_SM_V1_URL, clusterIp);
                }
                break;
            case CLUSTER:
                url = MessageFormat.format(CLUSTER_SM_V2_URL, clusterIp);
                break;
            case AGGREGATE:
                if (isVersionEqualOrGreater97(versionGen, versionMajor)) {
                    url = MessageFormat.format(AGGREGATE_SM_V2_URL, clusterIp, uuid);
                } else {
                    url = MessageFormat.format(AGGREGATE_SM_V1_URL, clusterIp);
                }
                break;
            case CLUSTER_NODE:
                if (isVersionEqualOrGreater97(versionGen, versionMajor)) {
                    url = MessageFormat.format(NODE_SM_V2_URL, clusterIp);
                } else {
                    url = MessageFormat.format(NODE_SM_V1_URL, clusterIp);
                }
                break;
            case SNAP_MIRROR:
                if (isVersionEqualOrGreater97(versionGen, versionMajor)) {
                    url = MessageFormat.format(SNAPMIRROR_SM_V2_URL, clusterIp, uuid);
                } else {
                    url = MessageFormat.format(SNAPMIRROR_SM_V1_URL, clusterIp);
                }
                break;
            default:
                break;
        }
        return url;
    }

    /**
     * Both bounds must hold: generation 9 with major 3 gives true, generation 9 with major 4 gives
     * false.
     */
    public Boolean isVersionUpto93(int versionGeneration, int versionMajor){
        return versionGeneration <= 9 && versionMajor <= 3;
    }

    /**
     * Both bounds must hold: generation 9 with major 7 gives true, generation 9 with major 6 gives
     * false.
     */
    public Boolean isVersionEqualOrGreater97(int versionGeneration, int versionMajor){
        return versionGeneration >= 9 && versionMajor >= 7;
    }

    public Link createSMLinkIfAvailable(final IElement element, final Cluster cluster) {

        Link smLink = null;
        final String url = createSMUrlIfAvailable(element, cluster);
        if (url != null) {
            smLink = Link.of(url, SM_HATEOS_TAG);
        }

        return smLink;
    }

    /**
     * Always uses the V1 volume pattern, and only when cluster.is95orGreater() holds; otherwise
     * null. The uuid is taken from the key as in the two-argument createSMUrlIfAvailable.
     */
    public String createSMUrlForVolume(final String resourceKey, final Cluster cluster) {

        final String uuid = resourceKey.split("=")[2];
        String url = null;
        final String clusterIp = getClusterIp(cluster);

        if (cluster.is95orGreater()) {
            url = MessageFormat.format(VOLUME_SM_V1_URL, clusterIp, uuid);
        }
        return url;
    }

    /**
     * An address containing ':' is an IPv6 literal and is wrapped in brackets so it can sit in the
     * host part of an https URL, e.g. "fe80::1" becomes "[fe80::1]"; other addresses pass
     * unchanged, and a null address throws.
     */
    public String getClusterIp(final Cluster cluster) {
        String clusterIp = cluster.getManagementIp();
        if (clusterIp.contains(":")) {
            clusterIp = "[" + clusterIp + "]";
        }

        return clusterIp;
    }

    /**
     * Returns null unless isStormKing1orGreater holds on the cluster.
     */
    public String createClusterCertificateUrlIfAvailable(final Cluster cluster){
        final String clusterIp = getClusterIp(cluster);
        if(cluster.isStormKing1orGreater()){
            return MessageFormat.format(CLUSTER_CERTIFICATE_SM_V2_URL, clusterIp);
        }
        return null;
    }
}
