/*
 * With this handler, aborting a job triggers no further action.
 */
package com.soltevo.dfm.job;

public class DefaultJobAbortionHandler implements JobAbortionHandler {

    @Override
    public void handleAbortion(Job job) {
    }

}
