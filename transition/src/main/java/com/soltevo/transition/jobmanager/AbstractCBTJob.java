/*
 * Base for CBT-type jobs. One constructor starts a new job with migration type CBT; the other
 * reloads an existing job by ID. The class holds the transition session, which subclasses set
 * through setSession, and reports job results. The three public logging entry points call
 * logJobResult with different audit, EMS and AutoSupport flags. logJobResult builds an
 * error/warning summary, a session-detail record and volume DSID records split to fit the
 * 600-character budget. It sends them to the cluster admin Vserver, then to the 7-Mode system.
 * Each target has its own try, and failures are logged rather than thrown. The session field must
 * be set before logging, since every request builder reads it.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.ontap.api.ems.EmsAutosupportLogRequest;
import com.soltevo.ontap.api.volume.VolumeAttributes;
import com.soltevo.ontap.api.volume.VolumeInfo;
import com.soltevo.ontap.api.vserver.VserverInfo;
import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionMessagesException;
import com.soltevo.transition.common.job.JobManagerException;
import com.soltevo.transition.common.job.ResultEntry;
import com.soltevo.transition.common.logging.AuditLabel;
import com.soltevo.transition.common.logging.AuditLogger;
import com.soltevo.transition.common.logging.AuditPriority;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.PrecutoverMode;
import com.soltevo.transition.common.util.SimpleDataConverter;
import com.soltevo.transition.common.util.TransitionWorkflow;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.session.TransitionSession;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.streammanager.StreamManager;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract job class to be extended and used for all CBT based jobs.
 */
public abstract class AbstractCBTJob extends AbstractJob
{
	private TransitionSession session ;
	/**
	 * Character budget for a volume EMS description. The fixed prefix length is subtracted from it
	 * to get the chunk size for the DSID list.
	 */
	private int maxEMSdescriptionLength = 600 ;
	private final static AuditLogger AUDIT_LOGGER = AuditLogger.getAuditLogger();
	private static final Logger LOGGER = LoggerFactory.getLogger(AbstractCBTJob.class);

    /**
     * @param tranSessionName
     * @param tranOperation
     * @throws TransitionSessionException
     * @throws TransitionMessagesException
     */
    public AbstractCBTJob(String tranSessionName, TransitionOperation tranOperation)
            throws TransitionSessionException, TransitionMessagesException
    {
        // Fixes the migration type to CBT for every job created through this constructor.
        super(tranSessionName, tranOperation, MigrationType.CBT);

        return;
    }

    /**
     * @param jobId
     * @throws JobManagerException 
     * @throws TransitionMessagesException 
     */
    public AbstractCBTJob(String jobId) throws JobManagerException, TransitionMessagesException
    {
        super(jobId.toString());

        return;
    }

    public JobInfo.PrecheckFlags getPrecheckFlags()
    {
        return jobInfo.getPrecheckFlags();
    }

    public PrecutoverMode getPrecutoverMode()
    {
        return jobInfo.getPrecutoverMode();
    }
    
	/**
	 * CBT jobs do no extra work after execution; the override is intentionally empty.
	 */
	@Override
	public void doPostProcessing() {
		
	}
   
    @Override
    public void logJobResultToAuditLogAndEms() {

    	// Flags are passed in order audit, EMS, AutoSupport. Here audit and EMS are on and the
    	// AutoSupport flag on the requests is off.
    	logJobResult(true, true,false, getTransitionOperation());
    }
    
    @Override
    public void logJobResultToAuditLog() {
    	logJobResult(true, false,false, getTransitionOperation());
    }
    
    @Override
    public void logJobResultToAuditEmsAndAsup() {
    	logJobResult(true, true,true, getTransitionOperation());
    }
    
    /**
     * logJobResult - audit logs and EMS's post the job result
     */
    private void logJobResult(boolean audit, boolean ems,boolean asup, TransitionOperation transitionOperation) {
    	// Every shown caller passes audit as true, so the body runs on each of their calls.
    	if(audit || ems || asup) {
    		try {
    			// Get the EMS descriptions
    			EmsAutosupportLogRequest emsAsupErrorWarning = 
    					getEmsRequestForErrorsWarning(transitionOperation,asup,audit);
    			EmsAutosupportLogRequest emsAsupSessionDetails =
    					getEmsSessionDetailsRequest(transitionOperation,asup,ems);


 			// Holds requests only for START, PRECUTOVER and CUTOVER; for other operations the set
 			// is empty, never null, so the loops below simply do nothing.
 			LinkedHashSet<EmsAutosupportLogRequest> emsVolumeDSIDs = 
 					getEmsVolumeDSIDsRequest(transitionOperation,asup,ems);
    			try {
    				// Post the ems on the cluster
    				if (operation.isClusterInfoAdded()) {
    					OnTapGenericCModeOps genericCmodeOps = new OnTapGenericCModeOps(new ZapiRunnerCMode(
    							session.getHostNameCMode()));
    					VserverInfo clusterAdminVserverInfo = genericCmodeOps.getClusterAdminVserverInfo();

    					if (clusterAdminVserverInfo != null) {
    						ZapiRunnerCMode zapiRunner = new ZapiRunnerCMode(
    								session.getHostNameCMode(),clusterAdminVserverInfo.getVserverName());
    						if (emsAsupErrorWarning != null) {
    							zapiRunner.executeVserverizedZapi(emsAsupErrorWarning);
    						}
    						if (emsAsupSessionDetails != null) {
    							zapiRunner.executeVserverizedZapi(emsAsupSessionDetails);
    						}
    						if (!emsVolumeDSIDs.isEmpty()) {
    						for (EmsAutosupportLogRequest req :emsVolumeDSIDs ) {
        						zapiRunner.executeVserverizedZapi(req);
        					    }
    						}
    					} else {
    						LOGGER.info("logJobResult: Cannot post ems to the cluster as cluster admin Vserver information is not available.");
    					}
    				} else {
    					LOGGER.info("logJobResult: Cannot post ems to the cluster as cluster informaiton is not yet added to the project.");
    				}
    			} catch (Exception e) {
    				LOGGER.error("logJobResult: Failed to post ems event to cluster. Reason: "
    						+ e.getMessage());
    			}

    			// Tried even when the cluster post was skipped or failed, because the cluster
    			// attempt sits in its own try block.
    			try {
    				// Post the ems on the 7 mode filer
    				ZapiRunner7Mode zapiRunner7Mode = new ZapiRunner7Mode(
    						session.getHostName7Mode(), session.getVfiler());
    				if (emsAsupErrorWarning != null) {
    					zapiRunner7Mode.executeZapi(emsAsupErrorWarning);
    				}

    				if (emsAsupSessionDetails != null) {
    					zapiRunner7Mode.executeZapi(emsAsupSessionDetails);
    				}

    				if (!emsVolumeDSIDs.isEmpty()) {
						for (EmsAutosupportLogRequest req :emsVolumeDSIDs ) {
    						zapiRunner7Mode.executeZapi(req);
    					    }
						}
    			} catch (Exception e) {
    				LOGGER.error("logJobResult: Failed to post ems event to 7-Mode system. Reason: "
    						+ e.getMessage());
    			}
    		} catch (Exception e) {
    			LOGGER.error("logJobResult: Failed to ems post event. Reason: "
    					+ e.getMessage());
    		}
    	}
    }

     /**
     * splitByLength - to split String by length 
     * @param s - target String 
     * @param chunkSize  -  size to split into Strings
     * @return 
     */
     private static String[] splitByLength(String s, int chunkSize) {
          // Initial capacity is one beyond the ceiling; the list grows if cutting at commas
          // produces more chunks than that. Example: length 25, chunk 10 gives ceil 3, so 4.
          int arraySize = (int) Math.ceil((double)s.length() / chunkSize);
          List<String> returnArray = new ArrayList<String>(arraySize+1); 
          int length =s.length() ;
          int lastindex =  0;
          int index =0;
          if ( chunkSize < length ) {
            // Each pass cuts a window of chunkSize characters at its last comma, so a DSID is not
            // split across chunks. The next window starts just after that comma. Example:
            // "11,22,33,44" with chunk 6: window "11,22," keeps all 6 characters and i becomes 6.
            // The remaining 5 characters are under 6, so "33,44" is added whole. The result is
            // ["11,22,", "33,44"].
            for (int i =0 ; i < length ; i=i+lastindex+1 ) {
                if ( ( length - i ) < chunkSize ) {
                  returnArray.add(s.substring(i)) ;
                  index++;
                  break;
                } else {
                 String window = s.substring(i,i+chunkSize);
                 lastindex =  window.lastIndexOf(',');
                 returnArray.add(window.substring(0,lastindex+1)) ;
                 index++;
                }
            }
          } else {
              // A string no longer than chunkSize is returned as a single chunk.
              returnArray.add(s) ; 
              index++;
          }
         return returnArray.toArray(new String[returnArray.size()]);
    }


    /**
     * getEmsVolumeDSIDsRequest - return DSids for Volume as Set 
     * @param transitionOperation 
     * @param asup  - to set on autoSupport
     * @param ems - to post ems 
     * @return volume level DSIDs
     * @throws TransitionSessionException
     * @throws ZapiExecutionException
     * @throws CredentialBankException 
     */
    private LinkedHashSet<EmsAutosupportLogRequest> getEmsVolumeDSIDsRequest( TransitionOperation transitionOperation, boolean asup, boolean ems)
            throws TransitionSessionException, ZapiExecutionException,
            CredentialBankException  {
        // A LinkedHashSet keeps the chunks in split order, so the requests are posted in the order
        // of the DSID list.
        LinkedHashSet<EmsAutosupportLogRequest> getEmsVolumeDSIDs = new LinkedHashSet<EmsAutosupportLogRequest>();

		if (transitionOperation == TransitionOperation.START
				|| transitionOperation == TransitionOperation.PRECUTOVER
				|| transitionOperation == TransitionOperation.CUTOVER) {
				String vserverName = operation.getVserverName();
				StringBuffer desBuffr = new StringBuffer();
				// This prefix starts every volume description. Its length is taken from the
				// 600-character budget. For example, a 100-character prefix leaves 500 characters
				// for DSIDs per request.
				desBuffr.append("Project:").append(session.getSessionName()).append(":")
						.append(session.getUuid()).append(";");
				desBuffr.append("7M:").append(operation.getFilerInfo().getSystemId()).append(":")
						.append(operation.getVfiler()).append(";");
				if (operation.isClusterInfoAdded()) {
					desBuffr.append("CM:").append(operation.getClusterInfo().getClusterUuid()).append(":");
					desBuffr.append("SVM:").append(vserverName).append(";");
				}
				int sessionLength = desBuffr.toString().length();
				// allow maximum 600 character description
				int availableLength = maxEMSdescriptionLength - sessionLength;
				
				Set<String> targetCmodeVolumes = session.getCModeVolumes();
				List<String> dsid = new ArrayList<String>();
				VolumeAttributes volumeAttributes = new VolumeAttributes();
				Map<String, VolumeAttributes> vserverMap = operation
						.getSessionVserverVolsInfoMap();
				String dsidToString = null;
				
				try {
					// DSIDs are collected only when the operation has a Vserver volume map. A
					// target volume missing from the map throws inside this try, which ends the
					// method with no volume requests.
					if (MapUtils.isNotEmpty(vserverMap)) {
						Iterator<String> it = targetCmodeVolumes.iterator();
						while (it.hasNext()) {
							String targetCmodeVolume = it.next();
							volumeAttributes = vserverMap.get(targetCmodeVolume);
							dsidToString = volumeAttributes.getVolumeIdAttributes().getDsid().toString();
							if (StringUtils.isNotBlank(dsidToString)) {
								dsid.add(dsidToString);
							} else {
								LOGGER.debug("Volume cannot be Created");
							}
						}
					}
			        if (CollectionUtils.isNotEmpty(dsid))  {
						// All DSIDs are joined with commas before splitting, so each chunk is a
						// comma-separated run that fits beside the prefix.
						String dsidString = StringUtils.join(dsid, ',');
						String[] splitedStrings = splitByLength(dsidString, availableLength);
						for (String splitedString : splitedStrings ) {
							if (splitedString != null) {
								getEmsVolumeDSIDs.add(getEmsVolumeRequest(transitionOperation,splitedString,desBuffr,asup));
							}
						}
					}
				} catch (Exception e) {
					LOGGER.error("logJobResult: Failure Reason: " + e.getMessage());
				}
			}
		return getEmsVolumeDSIDs;
	}
              
    /**
     * @param transitionOperation - operation
     * @param volDes - volumes list in String to set EMS description
     * @param desBuffer - basic session details
     * @param asup -  to set on autoSupport
     * @return EmsAutosupportLogRequest 
     */
    private EmsAutosupportLogRequest getEmsVolumeRequest(
            TransitionOperation transitionOperation,String volDes,
            StringBuffer desBuffer, boolean asup) {
         // The category is "<workflow>:<session type>:vols" and the event id is always 8010. The
         // description is the shared prefix plus "Vols:<chunk>;". If anything throws, the return
         // value may be null or partly built.
         EmsAutosupportLogRequest getEmsVolumeDSIDs = null;
         // A fresh buffer is used so the caller's prefix is not modified and can be reused for
         // every chunk.
         StringBuffer desBuffr = new StringBuffer();
        try {
            String newCategory = getCategory(
                    session,
                    transitionOperation, "vols");
            getEmsVolumeDSIDs = createEmsAutosupportLogRequest(asup, newCategory);
            getEmsVolumeDSIDs.withEventId(8010L);
            desBuffr.append(desBuffer.toString());
            desBuffr.append("Vols:").append(volDes).append(";");
             getEmsVolumeDSIDs.withEventDescription(desBuffr.toString());
        } catch (Exception e) {
            LOGGER.error("logJobResult: Failed to ems post event. Reason: "
                    + e.getMessage());
        }
        return getEmsVolumeDSIDs;
    }

    /**
     * getEmsSessionDetailsRequest - get ems request for project details
     * @param transitionOperation
     * @param asup - to set on AutoSupport  
     * @param ems - post ems flag
     * @return session level details
     */
    private EmsAutosupportLogRequest getEmsSessionDetailsRequest(
            TransitionOperation transitionOperation, boolean asup,
            boolean ems)  {
        EmsAutosupportLogRequest emsAsupSessionDetailsRequest = null ;
        
        try {
        // A session-detail request is built only when EMS or AutoSupport is requested and the
        // operation is START, PRECUTOVER or CUTOVER; otherwise null is returned and logJobResult
        // skips it.
        if (ems || asup) {
            String category = getCategory(
                    session,
                    transitionOperation,transitionOperation.getOperationString());
                
            if (transitionOperation== TransitionOperation.START 
            		|| transitionOperation == TransitionOperation.PRECUTOVER
            				|| transitionOperation == TransitionOperation.CUTOVER ) {
                emsAsupSessionDetailsRequest = createEmsAutosupportLogRequest(asup, category);
                // The request returned by emsSessionHighLevelDetails is the one kept; it carries
                // the session description and the base event id plus 2.
                emsAsupSessionDetailsRequest = emsSessionHighLevelDetails(asup, category,
                        transitionOperation);
            }
        } } catch (Exception e) {
            LOGGER.error("logJobResult: Failed to ems post event. Reason: "
                    + e.getMessage());

        }
        return emsAsupSessionDetailsRequest ; 
    }
    /**
     * createEmsAutosupportLogRequest - creat basic EmsAutosupportLogRequest 
     * @param asup - to set on AutoSupport 
     * @param category - based on phase 
     * @return EmsAutosupportLogRequest
     */
    private EmsAutosupportLogRequest createEmsAutosupportLogRequest(boolean asup, String category) {
        EmsAutosupportLogRequest emsAsupRequest = new EmsAutosupportLogRequest();
        // Used as the computer name when the local host cannot be resolved.
        String hostName = "unknown";
        try {
            hostName = InetAddress.getLocalHost().getCanonicalHostName();
        } catch (UnknownHostException e) {
            LOGGER.error("logJobResult: Failed to get the local host name. Reason: "
                    + e.getMessage());
        }
        // Every request gets the AutoSupport flag, the product name and version, the category, the
        // host name and INFO log level. Callers then add the event id and description.
        emsAsupRequest.withAutoSupport(asup);
        emsAsupRequest.withEventSource(VersionProperties.getProductName());
        emsAsupRequest.withAppVersion(VersionProperties.getVersionNumber());
        emsAsupRequest.withCategory(category);
        emsAsupRequest.withComputerName(hostName);
        emsAsupRequest.withLogLevel(AuditPriority.INFO.getEmsLogLevel());
        return emsAsupRequest ;
    }
    
    /**
     * getEmsRequestForErrorsWarning - ems request for errors and warnings details
     * @param transitionOperation
     * @param asup
     * @param audit 
     * @return
     */
    private EmsAutosupportLogRequest getEmsRequestForErrorsWarning(
            TransitionOperation transitionOperation, boolean asup, boolean audit) {
        EmsAutosupportLogRequest emsAsupRequest = null ;
        try {
            String category = getCategory(
                    session,
                    transitionOperation,transitionOperation.getOperationString());
            emsAsupRequest = createEmsAutosupportLogRequest(asup, category);
            // Preparing the error and warning details
            AuditLabel auditLabel = AuditLabel.ACTION;
            Collection<String> errors = new HashSet<String>();
            Collection<String> warnings = new HashSet<String>();
            Integer errorsCount = 0;
            Integer warningsCount = 0;
            // Only BLOCKING_ERROR and SERIOUS_WARNING entries count. Codes go into sets, so a
            // repeated code is listed once in EC or WC while the counts include every entry. For
            // example, two errors with the same code give "E:2;" and "EC:<code>;".
            for (ResultEntry entry : getJobResultList()) {
                if (entry.getResult().getType() == ResultEntry.Type.BLOCKING_ERROR) {
                    errors.add(entry.getResult().getCode());
                    errorsCount++;
                } else if (entry.getResult().getType() == ResultEntry.Type.SERIOUS_WARNING) {
                    warnings.add(entry.getResult().getCode());
                    warningsCount++;
                }
            }

            // Preparing the session details
            StringBuffer desBuffer = new StringBuffer();
            desBuffer.append("Project:" + session.getSessionName() + ":"
                    + session.getUuid() + ";");
            // Only CUTOVER adds the volume count and the total used size of the 7-Mode transition
            // candidate volumes.
            if(transitionOperation == TransitionOperation.CUTOVER) {
                desBuffer.append("VC:" + session.getNumberOfVolumes() + ";");
                // preparing the size of all transferred volumes
                desBuffer.append("SZ:" + getOverAllTransferedVolumeSize() + ";");
            }
            if (jobInfo.getDuration()>0) {
            	// Minutes are not wrapped at 60. For example, 125000 ms gives "02:05", and 3700000
            	// ms gives "61:40".
            	String elapsedTime= String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(jobInfo.getDuration()),
            			TimeUnit.MILLISECONDS.toSeconds(jobInfo.getDuration()) % 60);
                desBuffer.append("T=" + elapsedTime + ";");
            }
            
            if (transitionOperation == TransitionOperation.PRECUTOVER ) {
                desBuffer.append("M:");
                desBuffer.append(getPrecutoverMode().getModeId());
                desBuffer.append(";");
            }
 
            if (errorsCount > 0) {
                auditLabel = AuditLabel.ERR;
                emsAsupRequest.withEventId(1001L);
                auditLabel = AuditLabel.ERR;
                auditLabel = AuditLabel.ERR;
                desBuffer.append("E:" + errorsCount.toString() +";");
            }else{
            	 emsAsupRequest.withEventId(1000L);
            }
            // This id replaces the one set just above. It is the operation's base id plus 1 when
            // there are errors, so a CUTOVER with errors gets 3001.
            long eventId = determineEventId(errorsCount, transitionOperation);
            emsAsupRequest.withEventId(eventId);

            if (warningsCount > 0) {
                desBuffer.append("W:" + warningsCount.toString() +";");
            }

            if (errorsCount > 0) {
                desBuffer.append("EC:"
                        + StringUtils.join(errors, ",") + ";");
            }

            if (warningsCount > 0) {
                desBuffer.append("WC:"
                        + StringUtils.join(warnings, ",") + ";");
                 
            }

            // set EMS description
            emsAsupRequest.withEventDescription(desBuffer.toString());
            // The audit entry uses label ERR when there were errors and ACTION otherwise, with
            // text "<category>:<description>".
            if (audit) {
                AUDIT_LOGGER.log(auditLabel, AuditPriority.INFO, category + ":"
                        + desBuffer.toString());
            }
        } catch (Exception e) {
            LOGGER.error("logJobResult: Failed to ems post event. Reason: "
                    + e.getMessage());

        }
        return emsAsupRequest ;
    }

    /**
     * The description is "<session name>:<session uuid>;7M:<system id>:<vfiler>;". When cluster
     * info is added, "CM:<cluster uuid>:<Vserver name>;" follows.
     */
    private EmsAutosupportLogRequest emsSessionHighLevelDetails(boolean asup, String category,
            TransitionOperation transitionOperation)
            throws TransitionSessionException {
        StringBuffer desBuffer = new StringBuffer();
        desBuffer.append(session.getSessionName());
        desBuffer.append(":");
        desBuffer.append(operation.getSessionInfoCache().getSessionUuid());
        desBuffer.append(";7M:");
        desBuffer.append(operation.getFilerInfo().getSystemId());
        desBuffer.append(":");
        desBuffer.append(operation.getVfiler());
        desBuffer.append(";");

        if (operation.isClusterInfoAdded()) {
            desBuffer.append("CM:");
            desBuffer.append(operation.getClusterInfo().getClusterUuid());
            desBuffer.append(":");
            desBuffer.append(operation.getVserverName());
            desBuffer.append(";");
        }
        EmsAutosupportLogRequest emsAsupRequest = createEmsAutosupportLogRequest(asup, category);
        // Base id plus 2 separates this session-detail event from the error/warning event of the
        // same operation. For example, START gives 2002.
        emsAsupRequest.withEventId(determineEventBaseId(transitionOperation) + 2L);
        emsAsupRequest.withEventDescription(desBuffer.toString());
        return emsAsupRequest ;
    }

    private String getOverAllTransferedVolumeSize() {
        BigInteger overAllVolumeSize = BigInteger.ZERO;
        // With no current operation the total stays zero. Otherwise the used size of every 7-Mode
        // transition candidate volume is summed before formatting.
        if (getOperation() != null) {
            Map<String, VolumeInfo> transCandidate7ModeVolsInfoMap = getOperation()
                    .getOperationsInfoCache()
                    .getSessionOnTapInfoCache()
                    .getTransCandidate7ModeVolsInfoMap();
            for (VolumeInfo volumeInfo : transCandidate7ModeVolsInfoMap.values()) {
                overAllVolumeSize = overAllVolumeSize.add(volumeInfo.getSizeUsed());
            }
        }
        return new SimpleDataConverter(overAllVolumeSize).convertToPrintableFormat();
    }

    private Long determineEventId(Integer errorsCount, TransitionOperation operation) {
    	Long eventId = determineEventBaseId(operation);
        if (errorsCount > 0) {
            eventId = eventId+1;
        }
        
        return eventId;
    }

    /**
     * Returns 1000, 2000, 3000, 4000 or 5000 for PRECHECK, START, CUTOVER, ABORT and PRECUTOVER.
     * Any other operation gives 0, so its error/warning event id is 0 or 1.
     */
    private Long determineEventBaseId(TransitionOperation operation) {
        Long eventId = 0L;
        if(operation == TransitionOperation.PRECHECK) {
            eventId = 1000L;
        }
        if(operation == TransitionOperation.START) {
            eventId = 2000L;
        }
        if(operation == TransitionOperation.CUTOVER) {
            eventId = 3000L;
        }
        if(operation == TransitionOperation.ABORT) {
            eventId = 4000L;
        }
        if (operation == TransitionOperation.PRECUTOVER) {
        	eventId = 5000L;
        }
        return eventId;
    }

    private String getCategory(TransitionSession session, TransitionOperation transitionOperation,String categoryType) throws TransitionSessionException {
        // The category has the form "<CBT workflow description>:<session type of the current
        // operation>:<categoryType>". categoryType is either the operation string or "vols".
        StringBuffer category = 
        		new StringBuffer(TransitionWorkflow.CBT.getWorflowDescription())
                .append(":").append(operation.getType().getSessionTypeString())
                .append(":").append(categoryType);
        return category.toString();
    }

    /**
     * Enable the stream manager for this project
     */
    public void enableStreamManager() {
        // The session must have been set first, since its name selects the project whose stream
        // manager is enabled.
        StreamManager.enableStreamManager(session.getSessionName());
    }

    /**
     * @return the session
     */
    public TransitionSession getSession() {
        return session;
    }

    /**
     * @param session the session to set
     */
    public void setSession(TransitionSession session) {
        this.session = session;
    }
    
}
