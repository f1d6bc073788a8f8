/*
 * Stand-in for com.soltevo.oci.netapp.performance.objectstore.interfaces.data.AggregateObjectStoreMeasurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them.
 */
package com.soltevo.oci.netapp.performance.objectstore.interfaces.data;

public class AggregateObjectStoreMeasurements {
}
