/*
 * Resolves connection details for a cluster, either from its entity or from a credential job id.
 */
package com.soltevo.dfm.ontap.outbound;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

public interface OntapConnectionInfoProvider {
    OntapConnectionInfo provide(Cluster cluster);

    OntapConnectionInfo provide(Long credentialJobId);

}
