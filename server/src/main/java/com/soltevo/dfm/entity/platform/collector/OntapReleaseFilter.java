package com.soltevo.dfm.entity.platform.collector;

import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;

/**
 * Allows a service to opt into modules to be called during the collection specified by ontap releases by returning the release
 * range that the service wants to listen on.  <code>minSupported</code> will provide the minimum supported release that the
 * service wants called during a collection.  This release is inclusive if ontap release value is
 * present.  <code>minUnsupported</code> will provide the minimum unsupported release that the service wants called during a
 * collection.  This release is exclusive if the ontap release value is present.
 */
public interface OntapReleaseFilter {

    /**
     * The minimum supported Ontap release for which this service wants notification during a callback
     *
     * @return minimum supported Ontap release. Null means this minimum filter is not specified by the implementation.
     */
    public OntapVersion.Release getMinSupported();

    /**
     * The minimum unsupported Ontap release for which service doesn't want notification during a callback
     *
     * @return minimum unsupported Ontap release. Null means this minimum filter is not specified by the implementation.
     */
    public OntapVersion.Release getMinUnsupported();
}
