package com.soltevo.ipc.ui.server.rest.resource;

/**
 * ResourceStatisticScratchPad holds a resource statistic type and its sample timestamp.
 */
public class ResourceStatisticScratchPad<E> {

    private Class<E> resourceStatisticType;
    private long sampleTimestamp;

    /**
     * Instantiates a new resource statistic scratch pad.
     *
     * @param sampleTimestamp the sample timestamp
     * @param resourceStatisticType the resourceStatisticType
     */
    public ResourceStatisticScratchPad(final Class<E> resourceStatisticType, final long sampleTimestamp) {
        // Goes through the setter, so an override of the setter also applies during construction.
        this.setResourceStatisticType(resourceStatisticType);
        this.sampleTimestamp = sampleTimestamp;
    }

    /**
     * Gets the sampling time stamp.
     *
     * @return the sampling time stamp
     */
    public long getSampleTimestamp() {
        return sampleTimestamp;
    }


    /**
     * @return the resourceStatisticType
     */
    public Class<E> getResourceStatisticType() {
        return resourceStatisticType;
    }

    /**
     * @param resourceStatisticType the resourceStatisticType to set
     */
    public void setResourceStatisticType(Class<E> resourceStatisticType) {
        this.resourceStatisticType = resourceStatisticType;
    }
}
