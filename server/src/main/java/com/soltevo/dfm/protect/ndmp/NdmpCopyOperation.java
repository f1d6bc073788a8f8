package com.soltevo.dfm.protect.ndmp;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.ndmp.NdmpException;
import com.soltevo.ndmp.NdmpSession;

import jakarta.inject.Inject;

import net.jcip.annotations.NotThreadSafe;

/**
 * Class representing the copy operation on filer feature
 *
 */
@NotThreadSafe
public class NdmpCopyOperation {
    
    /**
     * Injected by the container; when built through the Builder it is not injected, so it must be
     * supplied through setNdmpCopyUtil before startCopyOperation.
     */
    @Inject
    private NdmpCopyUtil ndmpCopyUtil;
    private NdmpSession srcSession;
    private NdmpSession destSession;
    private String dumpName;
    private String srcIpAddress;
    private String srcLogin;
    private String srcPassword;
    private String srcPathInfo;
    private String destIpAddress;
    private String destLogin;
    private String destPassword;
    private String destPathInfo;
    
    /**
     * Session fields and dumpName stay null until startCopyOperation fills them.
     */
    private NdmpCopyOperation(Builder builder) {
        this.srcIpAddress = builder.srcIpAddress;
        this.srcLogin = builder.srcLogin;
        this.srcPassword = builder.srcPassword;
        this.srcPathInfo = builder.srcPathInfo;
        this.destIpAddress = builder.destIpAddress;
        this.destLogin = builder.destLogin;
        this.destPassword = builder.destPassword;
        this.destPathInfo = builder.destPathInfo;
    }

    /**
     * A builder interface to create NdmpCopyOperation
     *
     */
    public static class Builder {
        private String srcIpAddress;
        private String srcLogin;
        private String srcPassword;
        private String srcPathInfo;
        private String destIpAddress;
        private String destLogin;
        private String destPassword;
        private String destPathInfo;
        
        public Builder withSourceIpAddress(String value) {
            this.srcIpAddress = value;
            return this;
        }
        
        public Builder withSourceLogin(String value) {
            this.srcLogin = value;
            return this;
        }
        
        public Builder withSourcePassword(String value) {
            this.srcPassword = value;
            return this;
        }
        
        public Builder withSourcePathInfo(String value) {
            this.srcPathInfo = value;
            return this;
        } 
        
        public Builder withDestinationIpAddress(String value) {
            this.destIpAddress = value;
            return this;
        }
        
        public Builder withDestinationLogin(String value) {
            this.destLogin = value;
            return this;
        }
        
        public Builder withDestinationPassword(String value) {
            this.destPassword = value;
            return this;
        }
        
        public Builder withDestinationPathInfo(String value) {
            this.destPathInfo = value;
            return this;
        }
        
        /**
         * Performs no validation; missing values surface only when the copy connects or prepares.
         */
        public NdmpCopyOperation build() {
            return new NdmpCopyOperation(this);
        }
    }
    
    /**
     * Begins the copy operation by connecting to source and destination.
     * @throws NdmpException 
     */
    public void startCopyOperation() throws NdmpException {

        // The order matters: both sessions must be connected and prepared before the restore and
        // dump are started. Any failure is wrapped in NdmpException, and the sessions opened so
        // far are always cleaned up.
        try {
            // Connect to source
            srcSession = ndmpCopyUtil.ndmpConnect(srcIpAddress, srcLogin, srcPassword);
          
            // Connect to destination
            destSession = ndmpCopyUtil.ndmpConnect(destIpAddress, destLogin, destPassword);

            //Generate the filename where dumped files will be stored
            dumpName = ndmpCopyUtil.getDumpName(srcIpAddress, srcPathInfo, destIpAddress, destPathInfo);
            
            // Prepare both sessions for copying files from source volume to destination volume.
            ndmpCopyUtil.ndmpCopyPrepare(srcSession, srcPathInfo, destSession, destPathInfo);

            // Start the restore and dump, then wait for both to finish
            performFileCopy();
            
        } catch (Exception e) {
            // Also rewraps an NdmpException thrown from inside, so callers see one level of
            // wrapping.
            throw new NdmpException(e);
        } finally {
            // An exception from cleanup replaces the exception being thrown from the catch block.
            cleanup();
        }
    }

    /**
     * Process the messages at both source and destination
     * @throws NdmpException 
     */
    private void processMessages() throws NdmpException {
        // Waits on the source first and then the destination; the destination's halt notification
        // is read only after the source has halted.
        ndmpCopyUtil.waitForDataHaltedNotification(srcSession, srcIpAddress, srcPathInfo, destPathInfo);
        ndmpCopyUtil.waitForDataHaltedNotification(destSession, destIpAddress, srcPathInfo, destPathInfo);
    }


    /**
     * Starts the restore and dump operations and waits until both have halted
     * @throws NdmpException 
     */
    private void performFileCopy() throws NdmpException {
        // Start the restore on the destination and the dump on the source
        ndmpCopyUtil.startDestinationRestore(destSession, destPathInfo, srcPathInfo, dumpName);
        // The restore on the destination is started before the dump on the source, so the
        // destination is ready to receive data when the source begins sending.
        ndmpCopyUtil.startSourceDump(srcSession, srcPathInfo, dumpName);
        
        processMessages();
    }

    /**
     * Fields are nulled so a second cleanup call does nothing. If cleaning the source throws, the
     * destination session is left uncleaned.
     */
    private void cleanup() throws NdmpException {
        if (srcSession != null) {
            ndmpCopyUtil.cleanup(srcSession);
            srcSession = null;
        }
        
        if (destSession != null) {
            ndmpCopyUtil.cleanup(destSession);
            destSession = null;
        }
    }
    
    /**
     * Set NdmpCopyUtil used for the test
     * 
     * @param ndmpCopyUtil
     */
    @VisibleForTesting
    void setNdmpCopyUtil(NdmpCopyUtil ndmpCopyUtil) {
        this.ndmpCopyUtil = ndmpCopyUtil;
    }
}
