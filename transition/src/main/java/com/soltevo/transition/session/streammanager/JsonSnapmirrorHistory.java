/*
 * Keeps one session's snapmirror history per volume, plus a session-level error code, message and
 * corrective action, in an in-memory pojo and stores it as indented JSON under the session's
 * stream-management directory. The add, delete, clear and error-detail methods change only the
 * in-memory pojo; nothing reaches disk until saveSnapmirrorHistoryPojo is called.
 * loadSnapmirrorHistoryPojo swaps in the pojo read from the file, so unsaved in-memory changes are
 * lost when the file already exists. Every read and write of the file locks the one static mapper.
 */
package com.soltevo.transition.session.streammanager;

import com.soltevo.transition.common.util.ontap.dpg.SnapmirrorOperationStatus;
import com.soltevo.transition.common.util.ontap.dpg.VolumeSnapmirrorOperation;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CbtProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is used to store information related to snapmirror. It contains
 * information like volume Name, current snapmirror operations, last operation
 * name and status.
 */
public class JsonSnapmirrorHistory {

    private static final Logger LOGGER = LoggerFactory.getLogger(JsonSnapmirrorHistory.class);
    /**
     * The mapper is shared by all instances, so the load and save methods synchronize on it.
     * INDENT_OUTPUT writes a readable multi-line file, and ALLOW_COMMENTS lets the parser accept
     * comments in a hand-edited file.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationConfig.Feature.INDENT_OUTPUT,
            true).configure(JsonParser.Feature.ALLOW_COMMENTS, true);
    private static final String SNAPMIRROR_HISTORY_FILE_NAME = "snapmirror-history.json";

    /**
     * This pojo is replaced wholesale on each load, so a map taken from it earlier no longer
     * belongs to the current pojo after loadSnapmirrorHistoryPojo runs.
     */
    private transient JsonSnapmirrorHistoryPojo snapmirrorHistoryPojo;
    private final transient String sessionName;

    /**
     * Constructor
     *
     * @param session
     * @throws TransitionSessionException
     */
    public JsonSnapmirrorHistory(final TransitionSession session) throws TransitionSessionException {
        // The constructor starts from an empty pojo and does not read the file; callers must call
        // loadSnapmirrorHistoryPojo to see persisted history.
        createSnapmirrorHistoryPojo();
        this.sessionName = session.getSessionName();
    }

    /**
     * Used for Setting Session Level Error Message Code, Code.
     *
     * @param errorMessage
     * @param errorCode
     * @param correctiveAction
     */
    public void setSessionLevelErrorDetails(final String errorMessage, final String errorCode,
            final String correctiveAction) {
        snapmirrorHistoryPojo.setErrorCode(errorCode);
        snapmirrorHistoryPojo.setErrorMessage(errorMessage);
        snapmirrorHistoryPojo.setCorrectiveAction(correctiveAction);
    }

    /**
     * Used for clearing Session Level Error Message Code, Code.
     *
     */
    public void clearSessionLevelErrorDetails() {
        // Clearing sets empty strings rather than null, so the session-level getters return ""
        // after a clear.
        snapmirrorHistoryPojo.setErrorCode("");
        snapmirrorHistoryPojo.setErrorMessage("");
        snapmirrorHistoryPojo.setCorrectiveAction("");
    }

    private void createSnapmirrorHistoryPojo() {
        this.snapmirrorHistoryPojo = new JsonSnapmirrorHistoryPojo();
    }

    /**
     * Returns various snapmirror history related infomration
     *
     * @return
     */
    public Map<String, SnapmirrorHistoryEntry> getVolumeSnapmirrorHistoryMap() {
        return snapmirrorHistoryPojo.getVolumeSnapmirrorHistoryMap();
    }

    /**
     * Used to clear the snapmirror history
     */
    public void clearVolumeSnapmirrorHistoryMap() {
        // Installs a new empty HashMap instead of emptying the current one; the change stays in
        // memory until the next save.
        snapmirrorHistoryPojo.setVolumeSnapmirrorHistoryMap(new HashMap<String, SnapmirrorHistoryEntry>());
    }

    /**
     * Used to add snapmirror info
     *
     * @param volumeName
     * @param currentOperationName
     * @param currentStatus
     * @param lastOperationName
     * @param lastStatus
     * @param reasonCode
     * @param reasonMessage
     * @param correctiveAction
     */
    public void addSnapmirrorHistory(final String volumeName, final VolumeSnapmirrorOperation currentOperationName,
            final SnapmirrorOperationStatus.Status currentStatus, final VolumeSnapmirrorOperation lastOperationName,
            final SnapmirrorOperationStatus.Status lastStatus,
            final String reasonCode, final String reasonMessage, final String correctiveAction) {
        // Builds a complete entry stamped with the current time. The put below replaces any
        // existing entry for the volume, so fields that are not passed in here are not carried
        // over.
        final SnapmirrorHistoryEntry historyEntry = new SnapmirrorHistoryEntry().withVolumeNameCMode(volumeName)
                .withTimeStampMillis(System.currentTimeMillis()).withCurrentOperationName(currentOperationName)
                .withCurrentStatus(currentStatus).withReasonCode(reasonCode).withReasonMessage(reasonMessage)
                .withCorrectiveAction(correctiveAction).withLastOperationName(lastOperationName)
                .withLastStatus(lastStatus);

        snapmirrorHistoryPojo.getVolumeSnapmirrorHistoryMap().put(volumeName, historyEntry);
    }

    /**
     * Used to add snapmirror current info
     *
     * @param volumeName
     * @param operationName
     * @param status
     */
    public void addCurrentSnapmirrorHistory(final String volumeName, final VolumeSnapmirrorOperation operationName,
            final SnapmirrorOperationStatus.Status status) {
        final Map<String, SnapmirrorHistoryEntry> volumeSnapmirrorHistoryMap = snapmirrorHistoryPojo
                .getVolumeSnapmirrorHistoryMap();
        // For a known volume, only the current operation, current status and time stamp change,
        // and the last-operation and reason fields are kept. An unknown volume gets a new entry
        // with just the current fields set.
        if (volumeSnapmirrorHistoryMap.containsKey(volumeName)) {
            final SnapmirrorHistoryEntry existingInfo = volumeSnapmirrorHistoryMap.get(volumeName);
            existingInfo.withCurrentOperationName(operationName).withCurrentStatus(status)
                    .withTimeStampMillis(System.currentTimeMillis());
        } else {
            volumeSnapmirrorHistoryMap.put(
                    volumeName,
                    new SnapmirrorHistoryEntry().withTimeStampMillis(System.currentTimeMillis())
                            .withVolumeNameCMode(volumeName).withCurrentOperationName(operationName)
                            .withCurrentStatus(status));
        }
    }

    /**
     * Used to add last snapmirror info
     *
     * @param volumeName
     * @param lastOperationName
     * @param lastStatus
     * @param reasonCode
     * @param reasonMessage
     * @param correctiveAction
     */
    public void addLastSnapmirrorHistory(final String volumeName, final VolumeSnapmirrorOperation lastOperationName,
            final SnapmirrorOperationStatus.Status lastStatus, final String reasonCode, final String reasonMessage,
            final String correctiveAction) {
        final Map<String, SnapmirrorHistoryEntry> volumeSnapmirrorHistoryMap = snapmirrorHistoryPojo
                .getVolumeSnapmirrorHistoryMap();
        // If the volume has no entry yet, nothing is recorded. A call to
        // addCurrentSnapmirrorHistory or addSnapmirrorHistory must come first for that volume. The
        // time stamp is left unchanged here.
        if (volumeSnapmirrorHistoryMap.containsKey(volumeName)) {
            final SnapmirrorHistoryEntry existingInfo = volumeSnapmirrorHistoryMap.get(volumeName);
            existingInfo.withLastOperationName(lastOperationName);
            existingInfo.withLastStatus(lastStatus);
            existingInfo.withReasonCode(reasonCode);
            existingInfo.withReasonMessage(reasonMessage);
            existingInfo.withCorrectiveAction(correctiveAction);
        }
    }

    /**
     * Used to delete snapmirror info for perticular volume
     *
     * @param volumeName
     */
    public void deleteSnapmirrorHistory(final String volumeName) {
        // Removing a volume that has no entry leaves the map unchanged.
        snapmirrorHistoryPojo.getVolumeSnapmirrorHistoryMap().remove(volumeName);
    }

    /**
     * Used to load snapmirror history pojo
     *
     * @return
     * @throws TransitionSessionException
     */
    public JsonSnapmirrorHistoryPojo loadSnapmirrorHistoryPojo() throws TransitionSessionException {
        try {
            // If the stream-management directory does not exist, no file is touched and the
            // current in-memory pojo is returned as it is.
            if (CbtProjectPathUtils.getStreamManagementDir(getSessionName()).isDirectory()) {
                // A missing file is first written from the in-memory pojo, so the read below
                // always has a file to parse. For a new session this writes empty history and
                // reads it back.
                if (!getSnapmirrorHistoryFile().isFile()) {
                    saveSnapmirrorHistoryPojo();
                }

                // The lock on the shared mapper keeps one instance from reading while another in
                // the same JVM is writing.
                synchronized (MAPPER) {
                    snapmirrorHistoryPojo = MAPPER.readValue(getSnapmirrorHistoryFile(),
                            JsonSnapmirrorHistoryPojo.class);
                }
            }
            return snapmirrorHistoryPojo;
        } catch (final IOException e) {
            LOGGER.error("Error while loading pojo", e);
            // The IOException is wrapped using the default error code and the IOException's own
            // message.
            throw new TransitionSessionException(e);
        }
    }

    /**
     * Used to save snapmirror history pojo
     *
     * @throws TransitionSessionException
     */
    public void saveSnapmirrorHistoryPojo() throws TransitionSessionException {
        try {
            synchronized (MAPPER) {
                // The whole file is overwritten with the current pojo. The directory is not
                // created here, so a missing stream-management directory ends in an IOException
                // that is rethrown below.
                MAPPER.writeValue(getSnapmirrorHistoryFile(), snapmirrorHistoryPojo);
            }
        } catch (final IOException e) {
            LOGGER.error("Error while saving pojo", e);
            throw new TransitionSessionException(e);
        }
    }

    /**
     * Returns the snapmirror history file
     *
     * @return
     * @throws TransitionSessionException
     */
    private File getSnapmirrorHistoryFile() throws TransitionSessionException {
        // Resolves to the sessions top directory, then the session name, then STREAM_MANAGEMENT,
        // then snapmirror-history.json. The path is rebuilt from the option store on each call.
        return new File(CbtProjectPathUtils.getStreamManagementDir(getSessionName()), SNAPMIRROR_HISTORY_FILE_NAME);
    }

    /**
     * The session-level getters read whichever pojo is current, so their values reflect the last
     * set, clear or load.
     */
    public String getSessionLevelErrorCode() {
        return this.snapmirrorHistoryPojo.getErrorCode();
    }

    public String getSessionLevelErrorMessage() {
        return this.snapmirrorHistoryPojo.getErrorMessage();
    }

    public String getSessionLevelCorrectiveAction() {
        return this.snapmirrorHistoryPojo.getCorrectiveAction();
    }

    public String getSessionName() {
        return sessionName;
    }

}
