/*
 * Interface for turning one statistic data point into export text.
 */
package com.soltevo.ipc.services.dataexport;

public interface IDataFormatter {
    String format(OPMStatData metric);
}
