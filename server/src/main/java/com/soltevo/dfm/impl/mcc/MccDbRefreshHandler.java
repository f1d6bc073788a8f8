package com.soltevo.dfm.impl.mcc;

/*
 * This class handles the storage level refresh logics required in different
 * MetroCluster topology
 */
public interface MccDbRefreshHandler {
}
