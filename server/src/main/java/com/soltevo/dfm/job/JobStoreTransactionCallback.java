package com.soltevo.dfm.job;

/**
 * Work on a job read from the {@link JobStore} inside a transaction; the store writes the job back
 * when the callback returns.
 */
public interface JobStoreTransactionCallback {

    void doInTransaction(Job job);
}
