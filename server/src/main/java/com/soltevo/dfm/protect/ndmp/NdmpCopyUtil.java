package com.soltevo.dfm.protect.ndmp;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.util.Holder;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.job.TaskNode;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapCLIOverZapiConnectionService;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.task.NdmpConnectTask;
import com.soltevo.ndmp.NdmpDataHaltedException;
import com.soltevo.ndmp.NdmpException;
import com.soltevo.ndmp.NdmpSession;
import com.soltevo.ndmp.rpcgen.ndmp_addr;
import com.soltevo.ndmp.rpcgen.ndmp_data_abort_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_conn_prepare_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_conn_prepare_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_connect_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_connect_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_listen_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_listen_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_backup_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_backup_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_recover_reply;
import com.soltevo.ndmp.rpcgen.ndmp_data_start_recover_request;
import com.soltevo.ndmp.rpcgen.ndmp_data_stop_reply;
import com.soltevo.ndmp.rpcgen.ndmp_log_message_post;
import com.soltevo.ndmp.rpcgen.ndmp_name;
import com.soltevo.ndmp.rpcgen.ndmp_notify_data_halted_post;
import com.soltevo.ndmp.rpcgen.ndmp_notify_data_read_post;
import com.soltevo.ndmp.rpcgen.ndmp_pval;
import com.soltevo.ndmp.rpcgen.ndmp_tcp_addr;
import com.soltevo.ndmp.rpcgen.ndmp_u_quad;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

@Named
@RequestScoped
public class NdmpCopyUtil {

    private static final SystemLogger logger = SystemLogger.getLogger(NdmpCopyUtil.class);

    @Inject
    private transient NdmpSessionManager ndmpSessionManager;

    @Inject
    private transient OntapCLIOverZapiConnectionService ontapCliConnectionService;

    private static final int CONNECTION_TIMEOUT = 30000;

    private static final int READ_TIMEOUT = 0;

    // Error Strings
    // This error string will have the name of the volume in it at the end
    public static final String ONTAP_ERROR_MESSAGE_VOL_NOT_FOUND = "ERROR: VOL NOT FOUND";

    // This error string will have also additional characters at the end
    public static final String ONTAP_ERROR_MESSAGE_DESTINATION_VOL_OUT_OF_SPACE = "EVENT: VOLUME FULL";

    /**
     * NDMP Util Constructor
     */
    private NdmpCopyUtil()
    {
        // Nothing
    }

    /**
     * Ping the NDMP server, connect and close
     */
    public void pingNdmpServer(String ipAddress, String login, String password) throws NdmpException
    {
        NdmpSession session = ndmpConnect(ipAddress, login, password);
        // Close the connection
        session.close();
    }

    /**
     * creates an ndmp session with the specified server
     */
    public NdmpSession ndmpConnect(String ipAddress, String login, String password) throws NdmpException
    {
        NdmpSession session = new NdmpSession(ipAddress, CONNECTION_TIMEOUT, READ_TIMEOUT);

        // Extension 8274 is offered at connect time; ndmpCopyPrepare later sends the conn-prepare
        // message only to sessions whose negotiated version of this extension is non-zero.
        session.connect(login, password, ImmutableSet.of((short) 8274));
        return session;
    }

    /**
     * This method is responsible for establishing a tcp connection between source and destination storage system.
     */
    public void ndmpCopyPrepare(NdmpSession srcSession, String sourcePath, NdmpSession destSession,
            String destinationPath) throws NdmpException
    {
        // The prepare step must come before listen/connect, because the FILESYSTEM value has to
        // reach each side before the data socket between them is set up.
        if (srcSession.getExtensionVersion((short) 8274) != 0) {
            sendDataConnPrepare(srcSession, sourcePath);
        }

        if (destSession.getExtensionVersion((short) 8274) != 0) {
            sendDataConnPrepare(destSession, destinationPath);
        }

        ndmp_data_listen_request dataListenRequest = new ndmp_data_listen_request();
        dataListenRequest.addr_type = 1;
        ndmp_data_listen_reply dataListenReply = new ndmp_data_listen_reply();

        // The destination listens and the source connects to the first address it reports, so the
        // data stream always flows from source to destination.
        destSession.sendMessage(1033, dataListenRequest, dataListenReply);

        // An empty address list is rejected here, since the request below reads tcp_addr[0]
        // unconditionally.
        if (dataListenReply.connect_addr.tcp_addr.length < 1) {
            // no addr in data_listen_reply
            throw new NdmpException(MsgKey.NDMP_NO_ADDR_IN_DATA_LISTEN_REPLY.localize());
        }

        ndmp_data_connect_reply dataConnectReply = new ndmp_data_connect_reply();
        ndmp_data_connect_request dataConnectRequest = new ndmp_data_connect_request();

        dataConnectRequest.addr = new ndmp_addr();
        dataConnectRequest.addr.addr_type = dataListenReply.connect_addr.addr_type;
        // Only the first listen address is forwarded, even if the destination reports several.
        dataConnectRequest.addr.tcp_addr = new ndmp_tcp_addr[1];
        dataConnectRequest.addr.tcp_addr[0] = new ndmp_tcp_addr();
        dataConnectRequest.addr.tcp_addr[0].ip_addr = dataListenReply.connect_addr.tcp_addr[0].ip_addr;
        dataConnectRequest.addr.tcp_addr[0].port = dataListenReply.connect_addr.tcp_addr[0].port;

        // ndmp_data_connect_request.addr.tcp_addr.addr_env is an optional param; none is sent.
        dataConnectRequest.addr.tcp_addr[0].addr_env = new ndmp_pval[0];

        srcSession.sendMessage(1034, dataConnectRequest, dataConnectReply);
    }

    /**
     * Builds the data name given to the source and destination of a transfer. This name doesn't play any
     * significance in actual data transfer but is just a label.
     */
    public String getDumpName(String sourceIpAddress, String sourcePath, String destinationIpAddress,
            String destinationPath)
    {
        return sourceIpAddress + ":" + sourcePath + " " + destinationIpAddress + ":" + destinationPath;
    }

    /**
     * This method will send NDMP_DATA_START_RECOVER request to destination and wait until the destination reports
     * that it is reading data, logging any server messages received meanwhile.
     * @throws {@link RuntimeException} if the destination volume is not writable or goes offline
     */
    public void startDestinationRestore(NdmpSession destinationSession, String destinationPath, String sourcePath,
            String dumpName, String destinationVolumeName, TaskMessageLogger messageLogger) throws NdmpException

    {
        ndmp_data_start_recover_reply dataRecoverReply = new ndmp_data_start_recover_reply();
        ndmp_data_start_recover_request dataRecoverRequest = new ndmp_data_start_recover_request();

        dataRecoverRequest.butype_name = "dump";

        dataRecoverRequest.env = new ndmp_pval[6];
        dataRecoverRequest.env[0] = new ndmp_pval();
        dataRecoverRequest.env[0].name = "DMP_NAME";
        // Following value needs to be same as the value given while the ndmp_data_start_backup_request is made to source.
        dataRecoverRequest.env[0].value = dumpName;

        // The following settings will control how the destination will be overwritten. For ONTAP, we always set it to only update.

        dataRecoverRequest.env[1] = new ndmp_pval();
        dataRecoverRequest.env[1].name = "UPDATE";
        dataRecoverRequest.env[1].value = "Y";

        dataRecoverRequest.env[2] = new ndmp_pval();
        dataRecoverRequest.env[2].name = "BASE_DATE";
        dataRecoverRequest.env[2].value = "0";

        dataRecoverRequest.env[3] = new ndmp_pval();
        dataRecoverRequest.env[3].name = "LEVEL";
        dataRecoverRequest.env[3].value = "0";

        dataRecoverRequest.env[4] = new ndmp_pval();
        dataRecoverRequest.env[4].name = "FILESYSTEM";
        dataRecoverRequest.env[4].value = sourcePath;

        // Enable fabric pool for destination volume.
        dataRecoverRequest.env[5] = new ndmp_pval();
        dataRecoverRequest.env[5].name = "ENABLE_FABRIC_POOL";
        dataRecoverRequest.env[5].value = "Y";

        dataRecoverRequest.nlist = new ndmp_name[1];
        // Create nlist object
        dataRecoverRequest.nlist[0] = new ndmp_name();
        // Restore the whole dump into the destination path
        dataRecoverRequest.nlist[0].original_path = "/";
        // Example: a destination path "/vs1/vol2" becomes "/vs1/vol2/", and the whole dump, from
        // root "/", is restored under it.
        dataRecoverRequest.nlist[0].destination_dir = destinationPath + "/";
        // Following fields in ndmp_name are not applicable for dump. They should be empty string
        dataRecoverRequest.nlist[0].name = "";
        dataRecoverRequest.nlist[0].other_name = "";
        // Following fields in ndmp_name are not used
        dataRecoverRequest.nlist[0].node = new ndmp_u_quad();
        dataRecoverRequest.nlist[0].node.high = 0;
        dataRecoverRequest.nlist[0].node.low = 0;
        dataRecoverRequest.nlist[0].fh_info = new ndmp_u_quad();
        dataRecoverRequest.nlist[0].fh_info.high = 0;
        dataRecoverRequest.nlist[0].fh_info.low = 0;

        boolean destVolumeOffline = false;
        ndmp_notify_data_read_post dataReadNotification;
        try {
            // The notification holder is cleared only after the start request succeeds, so the
            // wait loop below always begins from null.
            destinationSession.sendMessage(1026, dataRecoverRequest, dataRecoverReply);
            dataReadNotification = null;
        } catch (NdmpException e) {

            // if the destination volume was never available in the Node, then the error type will be
            // NDMP_ILLEGAL_ARGS_ERR
            if (e.getMessage() != null && e.getMessage().contains("NDMP_ILLEGAL_ARGS_ERR")) {
                throw new RuntimeException(
                        MsgKey.NDMP_DESTINATION_VOLUME_NOT_WRITABLE_ERROR.localize(destinationVolumeName), e);
            }
            throw e;
        }

        // Log messages can arrive before the data-read notification, so this loop keeps waiting
        // until a non-null notification comes back; each log message is stored and checked for the
        // volume-not-found text before waiting again.
        do {
            // we are re-entering this loop, so set up for message explicitly
            ndmp_log_message_post logMsg = new ndmp_log_message_post();
            try {
                // NDMP_DATA_INTERFACE_NOTIFY_DATA_READ can exception when an error occurs on the
                // destination
                // volume (offline for example)
                dataReadNotification = destinationSession.waitForAndProcessNotification(
                        1285, ndmp_notify_data_read_post.class, logMsg);
            } catch (NdmpDataHaltedException e) {
                // The offline error is reported only when an earlier log message carried the
                // volume-not-found text and the halt reason is 3; any other halt is rethrown
                // unchanged so its own reason code reaches the caller.
                if (destVolumeOffline /* and the reason is internal error */ && e.getReasonCode() == 3) {
                    throw new RuntimeException(
                            MsgKey.NDMP_DATA_HALT_DESTINATION_VOLUME_OFFLINE_ERROR.localize(destinationVolumeName), e);
                }
                // otherwise rethrow
                throw e;
            }
            // A null value means a log message was received instead of the data read notification
            if (dataReadNotification == null) {
                // This means this is actually a log message from the server. log it and try again.
                storeNdmpLogMessage(messageLogger, logMsg);

                // try to see if we have errors starting the transfer; this error doesn't cause
                // an exception when starting up the restore, so it is handled here
                if (logMsg.entry != null && logMsg.entry.contains(ONTAP_ERROR_MESSAGE_VOL_NOT_FOUND)) {
                    // This flag only shapes the error raised if the data later halts with reason
                    // 3; on its own it never ends the loop or throws.
                    destVolumeOffline = true;
                }
            }

        } while (dataReadNotification == null);
    }

    /**
     * This method will send NDMP_DATA_START_RECOVER request to destination and wait until the destination reports
     * that it is reading data.
     */
    public void startDestinationRestore(NdmpSession destinationSession, String destinationPath, String sourcePath,
            String dumpName) throws NdmpException
    {
        // Passing a null volume name means error messages built from it will carry no volume name.
        startDestinationRestore(destinationSession, destinationPath, sourcePath, dumpName, null,
                TaskMessageLogger.NULL_LOGGER);
    }

    /**
     * This method will send NDMP_DATA_START_BACKUP request to source
     */
    public void startSourceDump(NdmpSession sourceSession, String sourcePath, String dumpName) throws NdmpException
    {
        ndmp_data_start_backup_request dataBackupRequest = new ndmp_data_start_backup_request();
        ndmp_data_start_backup_reply dataBackupReply = new ndmp_data_start_backup_reply();

        dataBackupRequest.butype_name = "dump";

        // Apart from DMP_NAME, these six entries must stay matched with the recover request, and
        // both sides must receive the same dumpName.
        dataBackupRequest.env = new ndmp_pval[6];
        dataBackupRequest.env[0] = new ndmp_pval();
        dataBackupRequest.env[0].name = "DMP_NAME";
        // Following value needs to be same as the value given while the ndmp_data_start_recover_request is made to destination.
        dataBackupRequest.env[0].value = dumpName;

        dataBackupRequest.env[1] = new ndmp_pval();
        dataBackupRequest.env[1].name = "UPDATE";
        dataBackupRequest.env[1].value = "Y";

        dataBackupRequest.env[2] = new ndmp_pval();
        dataBackupRequest.env[2].name = "BASE_DATE";
        dataBackupRequest.env[2].value = "0";

        dataBackupRequest.env[3] = new ndmp_pval();
        dataBackupRequest.env[3].name = "LEVEL";
        dataBackupRequest.env[3].value = "0";

        dataBackupRequest.env[4] = new ndmp_pval();
        dataBackupRequest.env[4].name = "FILESYSTEM";
        dataBackupRequest.env[4].value = sourcePath;

        dataBackupRequest.env[5] = new ndmp_pval();
        dataBackupRequest.env[5].name = "ENABLE_FABRIC_POOL";
        dataBackupRequest.env[5].value = "Y";

        sourceSession.sendMessage(1025, dataBackupRequest, dataBackupReply);
    }

    /**
     * This method waits for NDMP_DATA_INTERFACE_NOTIFY_DATA_HALTED message, indicating that a dump or restore is done.
     */
    public void waitForDataHaltedNotification(NdmpSession session, String ipAddress, String sourceVolumeName,
            String destinationVolumeName, TaskMessageLogger messageLogger) throws NdmpException
    {
        ndmp_notify_data_halted_post dataHaltedNotification = null;
        boolean noSpaceLeftError = false;
        // Log messages can arrive ahead of the halted notification, so this loop runs until a
        // non-null halted notification comes back. Reason 1 leaves the loop normally and every
        // other reason throws.
        do {
            // we are re-entering this loop, so set up for message explicitly
            ndmp_log_message_post logMsg = new ndmp_log_message_post();
            dataHaltedNotification = session.waitForAndProcessNotification(
                    1281, ndmp_notify_data_halted_post.class, logMsg);
            if (dataHaltedNotification == null) {
                // This means this is actually a log message from the server. log it and try again.
                storeNdmpLogMessage(messageLogger, logMsg);

                // if the destination volume has no space to complete the transfer, note it so
                if (logMsg.entry != null && (logMsg.log_type == 2)
                        && logMsg.entry.contains(ONTAP_ERROR_MESSAGE_DESTINATION_VOL_OUT_OF_SPACE)) {
                    // The out-of-space text counts only on log type 2, which storeNdmpLogMessage
                    // logs as an error. It is kept so that a later halt with reason 3 can be
                    // reported as "no space left" instead of a generic dump/restore error.
                    noSpaceLeftError = true;
                }
            } else {
                // Check the reason
                // If halted successfully exit normally
                if (1 == dataHaltedNotification.reason) {
                    // do nothing here - this is what we want
                }
                // Internal error; see if it was caused by no space left on device
                else if (dataHaltedNotification.reason == 3) {
                    // Unlike most failures here, this one is a RuntimeException rather than an
                    // NdmpException, so callers that catch only NdmpException will not catch it.
                    if (noSpaceLeftError) {
                        throw new RuntimeException(
                                MsgKey.NDMP_DATA_HALT_NO_SPACE_LEFT_ERROR.localize(destinationVolumeName));
                    }
                    throw new NdmpException(
                            MsgKey.NDMP_DATA_HALT_DUMP_RESTORE_ERROR.localize(sourceVolumeName, destinationVolumeName));
                }
                // Other error reason
                else {
                    throw new NdmpException(getNdmpDataHaltReasonMessage(ipAddress, dataHaltedNotification.reason));
                }
            }
        } while (dataHaltedNotification == null);
    }

    /**
     * This method waits for NDMP_DATA_INTERFACE_NOTIFY_DATA_HALTED message, indicating that a dump or restore is done.
     */
    public void waitForDataHaltedNotification(NdmpSession session, String ipAddress, String sourceVolumeName,
            String destinationVolumeName) throws NdmpException
    {
        waitForDataHaltedNotification(session, ipAddress, sourceVolumeName, destinationVolumeName,
                TaskMessageLogger.NULL_LOGGER);
    }

    private static class DataHaltedNotificationCallback implements NdmpAsyncCallback<ndmp_notify_data_halted_post>
    {
        private NdmpAsyncSession session;
        private String ipAddress;
        private String sourceVolumeName;
        private String destinationVolumeName;
        private TaskMessageLogger messageLogger;
        private NdmpAsyncCallback<Void> callback;
        private boolean noSpaceLeftError;
        private Holder<ndmp_log_message_post> logMsgHolder;

        DataHaltedNotificationCallback(final NdmpAsyncSession session, final String ipAddress,
                final String sourceVolumeName, final String destinationVolumeName,
                final TaskMessageLogger messageLogger, final NdmpAsyncCallback<Void> callback,
                Holder<ndmp_log_message_post> logMsgHolder)
        {
            this.session = session;
            this.ipAddress = ipAddress;
            this.sourceVolumeName = sourceVolumeName;
            this.destinationVolumeName = destinationVolumeName;
            this.messageLogger = messageLogger;
            this.callback = callback;
            this.logMsgHolder = logMsgHolder;
            noSpaceLeftError = false;
        }

        @Override
        public void onSuccess(ndmp_notify_data_halted_post haltedPost)
        {

            // A null post means a log message was delivered into logMsgHolder.value instead of the
            // halted notification. The callback re-arms itself until a real halted post arrives,
            // and the caller's callback is invoked exactly once at that point.
            if (haltedPost == null) {
                // This was not a halted post, just log message

                // This means this is actually a log message from the server. log it and try again.
                storeNdmpLogMessage(messageLogger, logMsgHolder.value);

                // if the destination volume has no space to complete the transfer, note it so
                if (logMsgHolder.value.entry != null && logMsgHolder.value.entry
                        .contains(ONTAP_ERROR_MESSAGE_DESTINATION_VOL_OUT_OF_SPACE)) {
                    noSpaceLeftError = true;
                }
                // use a fresh log message for the next notification
                logMsgHolder.value = new ndmp_log_message_post();

                session.waitForAndProcessNotification(1281,
                        ndmp_notify_data_halted_post.class, logMsgHolder.value, this/* callback */);

            } else {
                // else it could be a success or an error
                // Check the reason
                if (haltedPost.reason == 1) {
                    // If halted successfully exit normally
                    callback.onSuccess(null);

                } else if (haltedPost.reason == 3) {
                    // Internal error; see if it was caused by no space left on device
                    if (noSpaceLeftError) {
                        // On the asynchronous path the no-space condition is delivered as an
                        // NdmpException, whereas the synchronous wait throws a RuntimeException
                        // for the same condition.
                        callback.onFailure(
                                new NdmpException(
                                        MsgKey.NDMP_DATA_HALT_NO_SPACE_LEFT_ERROR.localize(destinationVolumeName)));
                    } else {
                        callback.onFailure(new NdmpException(MsgKey.NDMP_DATA_HALT_DUMP_RESTORE_ERROR
                                .localize(sourceVolumeName, destinationVolumeName)));
                    }
                } else {
                    // Other error reason, treat as failure
                    callback.onFailure(new NdmpException(getNdmpDataHaltReasonMessage(ipAddress, haltedPost.reason)));
                }
            }
        }

        @Override
        public void onFailure(Exception e)
        {
            callback.onFailure(e);
        }

    }

    /**
     * This method waits asynchronously for an NDMP_DATA_INTERFACE_NOTIFY_DATA_HALTED message, indicating that a dump or restore is done.
     */
    public void asyncWaitForDataHaltedNotification(final NdmpAsyncSession session, final String ipAddress,
            final String sourceVolumeName, final String destinationVolumeName, final TaskMessageLogger messageLogger,
            final NdmpAsyncCallback<Void> callback)
    {

        // The holder is shared with the callback so that each re-arm can swap in a new log
        // message, while the first wait uses the initial one.
        Holder<ndmp_log_message_post> logMessageHolder = Holder.create(new ndmp_log_message_post());

        NdmpAsyncCallback<ndmp_notify_data_halted_post> haltedCallback = new DataHaltedNotificationCallback(session,
                ipAddress, sourceVolumeName, destinationVolumeName, messageLogger, callback, logMessageHolder);
        session.waitForAndProcessNotification(1281,
                ndmp_notify_data_halted_post.class, logMessageHolder.value, haltedCallback);
    }

    /**
     * This method waits asynchronously for an NDMP_DATA_INTERFACE_NOTIFY_DATA_HALTED message, indicating that a dump or restore is done.
     */
    public void asyncWaitForDataHaltedNotification(NdmpAsyncSession session, String ipAddress, String sourceVolumeName,
            String destinationVolumeName, NdmpAsyncCallback<Void> callback)
    {
        asyncWaitForDataHaltedNotification(session, ipAddress, sourceVolumeName, destinationVolumeName,
                TaskMessageLogger.NULL_LOGGER, callback);
    }

    /**
     * Cleans up the data used by ndmp and closes the connection to source and destination.
     */
    public void cleanup(NdmpSession session) throws NdmpException
    {
        if (session != null) {
            ndmp_data_stop_reply dataStopReply = new ndmp_data_stop_reply();
            // Data stop is sent before the session is closed. If it throws, the session is still
            // closed and the exception goes to the caller.
            try {
                session.sendMessage(1031, null, dataStopReply);
            } finally {
                session.close();
            }
        }
    }

    /**
     * Aborts the ndmp data transfer in progress
     */
    public void abortSession(NdmpSession session) throws NdmpException
    {
        if (session != null) {
            ndmp_data_abort_reply dataAbortReply = new ndmp_data_abort_reply();
            // Abort leaves the session open; cleanup is what closes it.
            session.sendMessage(1027, null, dataAbortReply);
        }
    }

    /**
     * Returns the NDMP source path for a given backed up snapshot.
     */
    public String getNdmpSourcePath(OntapVolumeSnapshot snapshot, String srcPath)
    {
        // if there are more than one OntapVserver participating with the primary, then we
        // have to use the actual name assigned to the OntapVserver on the filer to form the ndmp path
        return String.format("/%s/%s/.snapshot/%s%s", snapshot.getVolume().getVserver().getProtectionName(),
                snapshot.getVolume().getName(), snapshot.getName(), getFilePath(srcPath));
    }

    /**
     * Returns the NDMP destination path for a given primary volume without directory hierarchy.
     */
    public String getNdmpDestinationPathWithoutDirectoryHierarchy(ManagedVolume volume, String destPath)
    {
        // if there are more than one OntapVserver participating with the primary, then we
        // have to use the actual name assigned to the OntapVserver on the filer to form the ndmp path
        return String.format("/%s/%s%s", volume.getVserver().getProtectionName(), volume.getName(),
                getFilePath(destPath));
    }

    /**
     * Returns the NDMP destination path for a given primary volume with directory hierarchy.
     */
    public String getNdmpDestinationPathWithDirectoryHierarchy(ManagedVolume volume, String destPath, String srcPath)
    {
        // if there are more than one OntapVserver participating with the primary, then we
        // have to use the actual name assigned to the OntapVserver on the filer to form the ndmp path
        return String.format("/%s/%s%s", volume.getVserver().getProtectionName(), volume.getName(),
                getFilePath(destPath).concat(getFilePath(srcPath)));
    }

    /**
     * Find the storage system address of the cluster on which this volume is located.
     */
    public String getStorageSystemIpAddressFromVolume(ManagedVolume volume)
    {
        // The managed primary volume is guaranteed never to be spanned across clusters.
        return getClusterMgmtIpAddress(volume.getCluster());
    }

    /**
     * Get the node management ip address of the given cluster node
     * @param node - The {@link ClusterNode} for which this method should return the management ip address.
     */
    public String getClusterNodeMgmtIpAddress(ClusterNode node)
    {
        // The first node-management interface found is used. If the node has none, an exception is
        // raised rather than returning null.
        for (EthernetLogicalInterface lif : node.getEthernetLogicalInterfaces()) {
            if (lif.getRoleEnum() == LogicalInterfaceRole.NODE_MGMT) {
                return lif.getNetworkAddress().getAddress().getHostAddress();
            }
        }
        // We should always find a node management lif with the above criteria
        throw new RuntimeException(MsgKey.NDMP_COULD_NOT_FIND_NODE_MGMT_IP.localize(node.getFullName()));
    }

    /**
     * This method sends FILESYSTEM param for Filter based filesystem authentication. When a source and destination socket is established via
     * data listen and data connect, we pass a filesystem path as ndmp_pval. This method sends this pval to source/destination.
     */
    public void sendDataConnPrepare(NdmpSession session, String fileSystem) throws NdmpException
    {
        ndmp_data_conn_prepare_request dataConnPrepareRequest = new ndmp_data_conn_prepare_request();
        ndmp_data_conn_prepare_reply dataConnPrepareReply = new ndmp_data_conn_prepare_reply();

        dataConnPrepareRequest.addr_type = 1;
        dataConnPrepareRequest.butype_name = "dump";
        dataConnPrepareRequest.env = new ndmp_pval[1];
        dataConnPrepareRequest.env[0] = new ndmp_pval();
        dataConnPrepareRequest.env[0].name = "FILESYSTEM";
        dataConnPrepareRequest.env[0].value = fileSystem;

        try {
            // The failure is mapped the same way as in startDestinationRestore:
            // NDMP_ILLEGAL_ARGS_ERR becomes an unchecked "path not found" error and anything else
            // is rethrown.
            session.sendMessage(542244865, dataConnPrepareRequest,
                    dataConnPrepareReply);
        } catch (NdmpException e) {
            // if the destination volume was never available in the Node, then the error type will be
            // NDMP_ILLEGAL_ARGS_ERR
            if (e.getMessage() != null && e.getMessage().contains("NDMP_ILLEGAL_ARGS_ERR")) {
                // We cannot find the specified path in the filer.
                throw new RuntimeException(MsgKey.NDMP_COULD_NOT_FIND_VOLUME_FOR_THE_PATH
                        .localize(fileSystem, BrandApplicationConstants.getApplicationFullName()), e);
            }
            throw e;
        }
    }

    /**
     * Check if NDMP is enabled on cluster Admin vserver.
     */
    public boolean isNdmpEnabledOnClusterAdminVserver(Cluster cluster)
    {
        return runOntapCliCommandAndCheckEnable(cluster, "vserver services ndmp show", "-vserver", cluster.getName(),
                "-fields enable");
    }

    /**
     * Check if NDMP is enabled on a cluster node.
     */
    public boolean isNdmpEnabledOnClusterNode(Cluster cluster, ClusterNode node)
    {
        return runOntapCliCommandAndCheckEnable(cluster, "system services ndmp show", "-node", node.getName(),
                "-fields enable");
    }

    /**
     * Enable NDMP on cluster Admin vserver.
     */
    public void enableNdmpOnClusterAdminVerver(Cluster cluster)
    {
        // The vserver name is quoted so that a name with spaces stays a single CLI argument; the
        // show commands pass it unquoted.
        runOntapCliCommand(
                cluster, "vserver services ndmp on", "-vserver", "\"" + cluster.getName() + "\"");
    }

    private boolean runOntapCliCommandAndCheckEnable(Cluster cluster, String... commandAndArguments)
    {
        List<String> ndmpEnabledOutput = runOntapCliCommand(cluster, commandAndArguments);
        // the third output line is expected to hold the name and the enable flag
        if (ndmpEnabledOutput.size() >= 3) {
            String[] tokens = ndmpEnabledOutput.get(2).split("[ ]+");
            if (tokens.length == 2) {
                if ("true".equals(tokens[1])) {
                    return true;
                } else if ("false".equals(tokens[1])) {
                    return false;
                }
            }
        }

        // If the command did not work, we expect the output to be like
        /*
         * Error: command failed: NDMP service is not enabled on "vs-example" (entry doesn't exist) The status was not found
         */
        throw new RuntimeException(MsgKey.NDMP_STATUS_SHOW_INVALID_OUTPUT.localize(cluster.getName(), cluster.getName(),
                Joiner.on("; ").skipNulls().join(ndmpEnabledOutput)));
    }

    private List<String> runOntapCliCommand(Cluster cluster, String... commandAndArguments)
    {
        return ontapCliConnectionService.executeCLI(cluster, commandAndArguments);
    }

    /**
     * Returns the primary host name of the cluster management interface for a given {@link Cluster} object.
     */
    private String getClusterMgmtIpAddress(Cluster cluster)
    {
        // there's only one per cluster
        return cluster.getPrimaryHostName();
    }

    private static String getFilePath(String path)
    {
        // A null or empty path becomes "/" and a missing leading slash is added, so "x" becomes
        // "/x" while "/x" is left as is.
        return Strings.isNullOrEmpty(path) ? "/" : path.charAt(0) == '/' ? path : "/" + path;
    }

    private static void storeNdmpLogMessage(TaskMessageLogger messageLogger, ndmp_log_message_post logMsg)
    {
        // Log types other than 0, 2 and 3 are dropped without being recorded.
        if (logMsg.log_type == 0) {
            messageLogger.info("%s", logMsg.entry);
        } else if (logMsg.log_type == 2) {
            messageLogger.error("%s", logMsg.entry);
        } else if (logMsg.log_type == 3) {
            messageLogger.warning("%s", logMsg.entry);
        }
    }

    /**
     * formats the ndmp data halt reason into a reasonable exception message with error code.
     * @param reasonCode
     *            error code
     * @return Exception message string
     */
    static String getNdmpDataHaltReasonMessage(String ipAddress, int reasonCode)
    {
        // Reasons 1 to 4 each map to their own message, and any other code falls back to a generic
        // one. Every message carries the host address and the raw code.
        if (reasonCode == 1) {
            return MsgKey.NDMP_DATA_HALT_SUCCESSFUL.localize(ipAddress, reasonCode);
        } else if (reasonCode == 4) {
            return MsgKey.NDMP_DATA_HALT_CONNECT_ERROR.localize(ipAddress, reasonCode);
        } else if (reasonCode == 2) {
            return MsgKey.NDMP_DATA_HALT_ABORTED.localize(ipAddress, reasonCode);
        } else if (reasonCode == 3) {
            return MsgKey.NDMP_DATA_HALT_INTERNAL_ERROR.localize(ipAddress, reasonCode);
        }
        return MsgKey.NDMP_DATA_HALT_ERROR.localize(ipAddress, reasonCode);
    }

    /**
     * Find and return {@link NdmpConnectTask} for a given {@link Job}.
     */
    public NdmpConnectTask findNdmpConnectTask(Job job)
    {
        TaskGraph taskGraph = job.getTaskGraph();
        for (TaskNode taskNode : taskGraph.getTaskNodes()) {
            Task task = taskNode.getTask();
            if (task instanceof NdmpConnectTask) {
                return (NdmpConnectTask) task;
            }
        }
        // Returns null when the job's graph holds no NdmpConnectTask, so callers must check for it
        // before use.
        return null;
    }

    /**
     * Abort {@link NdmpSession}s referenced by a given {@link NdmpConnectTask} if any.
     * @param ndmpConnectTask
     *            =>An instance of {@link NdmpConnectTask}.
     */
    public void abortNdmpSessions(NdmpConnectTask ndmpConnectTask)
    {

        // Each side is aborted in its own try block, so an NDMP failure on the source still lets
        // the destination be aborted. Unchecked exceptions are not caught here.
        try {
            logger.debug("aborting sourceNdmpSession");
            if (ndmpConnectTask.getSourceNdmpSessionReference() != null) {
                abortSession(ndmpSessionManager.getSession(ndmpConnectTask.getSourceNdmpSessionReference()));
            }
        } catch (NdmpException e) {
            // Ignore for now
        }

        try {
            logger.debug("aborting destinationNdmpSession");
            if (ndmpConnectTask.getDestinationNdmpSessionReference() != null) {
                abortSession(ndmpSessionManager.getSession(ndmpConnectTask.getDestinationNdmpSessionReference()));
            }
        } catch (NdmpException e) {
            // Ignore for now
        }
    }

    /**
     * Cleanup {@link NdmpSession}s referenced by a given {@link NdmpConnectTask} if any.
     * @param ndmpConnectTask
     *            =>An instance of {@link NdmpConnectTask}.
     */
    public void cleanupNdmpSessions(NdmpConnectTask ndmpConnectTask)
    {
        // The source and destination are cleaned up independently, so a failure on one still lets
        // the other be stopped and closed.
        try {
            if (ndmpConnectTask.getSourceNdmpSessionReference() != null) {
                cleanup(ndmpSessionManager.getSession(ndmpConnectTask.getSourceNdmpSessionReference()));
            }
        } catch (NdmpException e) {
            // ignore
        }

        try {
            if (ndmpConnectTask.getDestinationNdmpSessionReference() != null) {
                cleanup(ndmpSessionManager.getSession(ndmpConnectTask.getDestinationNdmpSessionReference()));
            }
        } catch (NdmpException e) {
            // ignore
        }
    }

    /**
     * Cleanup {@link NdmpSession}s references referenced by a given {@link NdmpConnectTask}. This does not tear down the respective
     * {@link NdmpSession}s.
     * @param ndmpConnectTask
     *            =>An instance of {@link NdmpConnectTask}.
     */
    public void cleanupNdmpSessionReferences(NdmpConnectTask ndmpConnectTask)
    {
        // These references are removed without a null check, unlike in the abort and cleanup
        // methods; only the references are dropped, and the sessions themselves stay open.
        ndmpSessionManager.removeSessionReference(ndmpConnectTask.getSourceNdmpSessionReference());
        ndmpSessionManager.removeSessionReference(ndmpConnectTask.getDestinationNdmpSessionReference());
    }
}
