/*
 * Stand-in for com.soltevo.oci.netapp.performance.nfs.interfaces.data.Nfsv42Measurements of the acquisition engine: the measurements of one
 * sample (or summary) of the object type, as the performance database holds them.
 */
package com.soltevo.oci.netapp.performance.nfs.interfaces.data;

public class Nfsv42Measurements {
}
