/*
 * Contract for pruning stored data by cutoff time or by cluster id.
 */
package com.soltevo.ipc.services.prune.service;

import java.util.Date;

public interface IPruningService {
    Object pruneOpmDb(Date pruneTime);

    void pruneOpmDb(Long id);

    void pruneOpmDbForRetentionPolicy(Date time);
}
