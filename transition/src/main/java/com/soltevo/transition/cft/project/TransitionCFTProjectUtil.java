/*
 * Manages the on-disk lifecycle of 7-Mode to clustered transition projects. It builds a project's
 * directory tree and JSON project file, reads and rewrites that file, and moves a deleted project
 * aside. It also renames projects and answers questions about their 7-Mode controllers, cluster,
 * state, status and progress flags. Project file reads and writes go through
 * getJsonTransitionCFTProject and saveJsonTransitionCFTProject, which both hold the shared MAPPER
 * lock, so file access from this class is serialized within the JVM. Methods that also change the
 * in-memory project cache write the file or move the directory first and touch the cache
 * afterwards, so a failing file step throws before the cache changes. Controller and cluster
 * details are fetched live over ZAPI from hostnames that are either passed in or already stored in
 * the project.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.ontap.api.cluster.ClusterIdentityInfo;
import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cache.TransitionCFTProjectCacheUtils;
import com.soltevo.transition.cft.project.dal.JsonTransitionCFTProjectPojo;
import com.soltevo.transition.cft.project.util.ProgressCftUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.container.Controller7ModeInfoContainer;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.job.ProjectPathUtils;
import com.soltevo.transition.common.option.TransitionOptionValueStore;
import com.soltevo.transition.common.shared.ProjectCreatedBy;
import com.soltevo.transition.common.shared.cft.project.ClusterInformation;
import com.soltevo.transition.common.shared.cft.project.Controller7ModeInfo;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectState;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectStatus;
import com.soltevo.transition.common.shared.cft.project.TransitionCFTProjectType;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.StorageSystemVersion;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.common.util.ontap.OnTapGeneric7ModeOps;
import com.soltevo.transition.common.util.ontap.OnTapGenericCModeOps;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;
import com.soltevo.transition.group.TransitionProjectGroupUtil;
import com.soltevo.transition.session.dal.TransitionSessionFlow;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CftVerificationUtil;
import com.soltevo.transition.session.util.CommonVerificationUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Date;
import java.util.UUID;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The 7-mode to C-Mode transition Utility which is responsible to create
 * project.
 * 
 */
public final class TransitionCFTProjectUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionCFTProjectUtil.class);

    /**
     * One mapper serves every project-file read and write and doubles as their lock. INDENT_OUTPUT
     * writes the project file pretty-printed, and ALLOW_COMMENTS lets the parser accept comments
     * in a hand-edited file.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper()
    .configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
    .configure(JsonParser.Feature.ALLOW_COMMENTS, true);
    
    /**
     * Number of attempts deleteProject makes to move a project directory. With 5, attempts run at
     * retryCount 0 through 4, and the IOException from the fifth attempt is rethrown.
     */
    private static final int DELETE_RETRY_COUNT = 5;
    /**
     * Private constructor : Prevent construction
     */
    private TransitionCFTProjectUtil() {
    }

    /**
     * Create the migration session of transition.
     * @param projectName
     *            Name of the project.
     * @param projectType
     *            Type of the project.
     * @param controller1
     *            Hostname or IP address of the 7-Mode controller.
     * @param controller2
     *            Hostname of IP address of the 7-Mode controller.
     * @param groupName
     *            Name of the group in which project is grouped in.
     * @param projectCreatedBy
     *            The created by Transition CFT Project.
     */
    public static void createTransitionProject(final String projectName,
	    final TransitionCFTProjectType projectType,
	    final String controller1, final String controller2,
	    final String groupName, final ProjectCreatedBy projectCreatedBy)
	    throws TransitionException {

	// Delegates with the MIGRATION flow, so the 7-Mode controller reuse check in the overload
	// applies unless the environment property skips it.
	createTransitionProject(projectName, projectType, controller1,
		controller2, groupName, TransitionSessionFlow.MIGRATION, projectCreatedBy);
    }
    
    
    /**
     * Create the migration session of transition.
     * @param projectName
     *            Name of the project.
     * @param projectType
     *            Type of the project.
     * @param controller1
     *            Hostname or IP address of the 7-Mode controller.
     * @param controller2
     *            Hostname of IP address of the 7-Mode controller.
     * @param groupName
     *            Name of the group in which project is grouped in.
     * @param projectFlow
     * 			  Flow of the project
     * @param projectCreatedBy
     *            The created by Transition CFT Project.
     */
    public static void createTransitionProject(final String projectName,
	    final TransitionCFTProjectType projectType,
	    final String controller1, final String controller2,
	    final String groupName, final TransitionSessionFlow projectFlow, final ProjectCreatedBy projectCreatedBy)
	    throws TransitionException {

	// Both controllers are queried over ZAPI before the lock is taken, so slow controller calls do
	// not hold up other creations. A credential or ZAPI failure here ends creation before any
	// directory exists.
	Controller7ModeInfo controller1Info = get7ModeControllerInfo(controller1);
	Controller7ModeInfo controller2Info = get7ModeControllerInfo(controller2);

	// Holding the cache class lock makes the reuse check, the duplicate-name check, directory
	// creation and the cache insert one step for callers that lock the same class. Two requests
	// for the same name or the same controllers therefore cannot both pass the checks.
	synchronized (TransitionCFTProjectCacheUtils.class) {
	    // The HA node restriction check runs only for MIGRATION-flow projects and can be switched
	    // off by an environment property. Projects with other flows may share controllers with
	    // existing projects.
	    if (!TransitionEnvironmentProperties.getInstance()
		    .areCFTProjectHANodeRestrictionChecksSkipped() 
		    && projectFlow == TransitionSessionFlow.MIGRATION) {
		TransitionCFTProjectCacheUtils.verifyIf7ModeControllersAreAlreadyUsed(
			controller1Info, controller2Info);
	    }
	    
	    CommonVerificationUtil.verifyDuplicateProject(projectName);

	    boolean removeProjectDir = false;
	    // mkdirs returns false both when it cannot create the directory and when the directory
	    // already exists, so a leftover directory with this name also fails creation. Every later
	    // subdirectory is made with mkdir and relies on this parent existing.
	    try {
	    	/*
	    	 * Create project directory
	    	 */
	    	if (!CftProjectPathUtils.getTransitionProjectDir(projectName).mkdirs()) {
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    				MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT
	    				.localize(projectName));
	    	}
	    	// From here on, any exception that escapes reaches the finally block with this flag
	    	// set, not only a SecurityException. The partly built project directory is then
	    	// deleted.
	    	removeProjectDir = true;
	    	final JsonTransitionCFTProjectPojo project = new JsonTransitionCFTProjectPojo();
	
	    	/*
	    	 * Project details
	    	 */
	    	project.setType(projectType);
	    	project.setProjectFlow(projectFlow);
	    	project.setForwardState(TransitionCFTProjectState.PLANNING);
	    	// A new project has no forward status, so getProjectStatus returns null until a status
	    	// is set.
	    	project.setForwardStatus(null);
	    	// The random UUID, not the renamable project name, is what the group stores and what
	    	// names the directory in the deleted-projects area.
	    	project.setUuid(UUID.randomUUID());
	    	// Creation time is stored as milliseconds since the epoch.
	    	project.setCreationTime(new Long(new Date().getTime()));
	    	
	
	    	/*
	    	 * Controller specific details.
	    	 */
	    	project.getController7ModeInfoContainer().setController7Mode1Info(
	    			controller1Info);
	    	project.getController7ModeInfoContainer().setController7Mode2Info(
	    			controller2Info);
	
	    	/*
	    	 * Initialize the Node Mapping Information container.
	    	 */
	    	TransitionCftNodeMappingUtil.initializeNodeMappingContainer(project, controller1, controller2);
	    	
	    	
	    	/*
	    	 * Initialize the SVM Information container.
	    	 */
	    	TransitionCftSVMInfoUtil.initializeProjectSVMInfo(projectName);
	    	
	    	/*
	    	 * Initialize the SVM Mapping Information container.
	    	 */
	    	TransitionCftSVMMappingUtil.initilizeSVMMappingContainer(projectName, controller1, controller2);
	
	    	/*
	    	 * Initialize the Project Property Information container.
	    	 */
	    	TransitionCftPropertyUtil.initializeProjectPropertyInfo(projectName);    	
	
	    	/*
	    	 * Initialize the Aggreggate Information container.
	    	 */
	    	TransitionCftAggregateUtil.initializeAggregateInfoConatiner(projectName, controller1, controller2);
	
	    	/*
	    	 * Initialize the Volume Mapping Information container.
	    	 */
	    	TransitionCftVolumeMappingUtil.initializeVolumeMappingInfoConatiner(projectName, controller1, controller2);   	
	
	    	/*
	    	 * Initialize the LIF Mapping Information container.
	    	 */
	    	TransitionCftLifMappingUtil.initializeLifMappingContainer(projectName);
	
	
	    	/*
	    	 * Create the config, cta and others dir
	    	 */
	    	File configObjectsInfoDir = CftProjectPathUtils.getTransitionProjectConfigObjectsInfoDir(projectName);
	    	// Each fixed subdirectory is created directly under the project directory. Any single
	    	// mkdir failure aborts creation with the same internal-error message, and the finally
	    	// block removes everything made so far.
	    	if(!configObjectsInfoDir.mkdir()){
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    				MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT
	    				.localize(projectName));
	    	}
	
	    	File ctaDir = CftProjectPathUtils.getTransitionProjectCtaDir(projectName);
	    	if(!ctaDir.mkdir()){
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    				MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT
	    				.localize(projectName));		
	    	}
	
	    	File othersDirectory = CftProjectPathUtils.getTransitionProjectOthersDir(projectName);
	    	if(!othersDirectory.mkdir()){
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    				MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT
	    				.localize(projectName));
	    	}
	    	File resultEntriesDir = CftProjectPathUtils.getTransitionProjectResultEntriesDir(projectName);
	    	if(!resultEntriesDir.mkdir()){
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    				MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT
	    				.localize(projectName));
	    	}
	
	
	    	// Creates one directory per TransitionOperation constant, named by the constant's
	    	// name(), under the CFT project directory as resolved by ProjectPathUtils.
	    	for (TransitionOperation op : TransitionOperation.values()) {
	    		final File opDirectory = new File(ProjectPathUtils.getTransitionProjectDir(
	    				MigrationType.CFT, projectName), op
	    				.name());
	    		if (!opDirectory.mkdir()) {
	    			throw new TransitionSessionException(
	    					ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    					MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_CREATING_PROJECT
	    					.localize(projectName));
	    		}
	    	}
	
	    	//add the project creator details
	    	project.setProjectCreatedBy(projectCreatedBy);
	    	/*
	    	 * Persist the project info before adding it to group.
	    	 */
	    	saveJsonTransitionCFTProject(projectName, project);
	    	// The cache entry is added only after the JSON file is saved. It records PLANNING and
	    	// a null status, matching what was just written.
	    	TransitionCFTProjectCacheUtils.addInMemoryProjectInformation(
	    			projectName, project.getUuid().toString(), projectType, 
	    			TransitionCFTProjectState.PLANNING, null, controller1Info, controller2Info);
	    	// The flag is cleared before the group step, so a failure while adding to the group
	    	// leaves the saved project and its cache entry in place.
	    	removeProjectDir = false;
	    	
	
	    	/*
	    	 * Add to the group.
	    	 */
	    	final String localGroupName = StringUtils.isBlank(groupName) ? "Default_Group"
	    			: groupName;
	
	    	// A null, empty or whitespace-only group name puts the project in Default_Group. The
	    	// group is given the project's UUID, not its name.
	    	TransitionProjectGroupUtil.addProject(localGroupName, project.getUuid().toString());         	
		} catch (SecurityException e) {
		    // A SecurityException from the file operations is wrapped with its message. The
		    // finally block still removes the directory because the flag is still set.
		    throw new TransitionSessionException(
			    ErrorEnum.E_INTERNAL_ERROR.getCode(),
			    MsgKey.CFT_PROJECT_INTERNAL_SECURITY_ERROR_WHILE_CREATING_PROJECT
				    .localize(projectName, e.getMessage()), e);
		} finally {
		    if (removeProjectDir) {
			// deleteQuietly reports no errors of its own, so a failed cleanup cannot replace the
			// exception already propagating.
			FileUtils.deleteQuietly(CftProjectPathUtils.getTransitionProjectDir(projectName));
		    }
		}
	}

    }
    
    /**
     * Re-queries both 7-Mode controllers using the hostnames already stored in the project file
     * and overwrites their stored details. Only the file is rewritten; the in-memory cache entry
     * is left as it was.
     */
    public static void update7ModeControllersInfo(String projectName) throws CredentialBankException, ZapiExecutionException, TransitionSessionException {
    	
    	JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
	    String controller1 = project.getController7ModeInfoContainer().getController7Mode1Info().getHostName();
	    String controller2 = project.getController7ModeInfoContainer().getController7Mode2Info().getHostName();
	    
	    Controller7ModeInfo controller1Info = get7ModeControllerInfo(controller1);
		Controller7ModeInfo controller2Info = get7ModeControllerInfo(controller2);
	    
		/*
    	 * Update controller info
    	 */
		project.getController7ModeInfoContainer().setController7Mode1Info(controller1Info);
		project.getController7ModeInfoContainer().setController7Mode2Info(controller2Info);
    	
    	saveJsonTransitionCFTProject(projectName, project);
    }
    
    /**
     * Builds a fresh Controller7ModeInfo from live calls to one controller over a single ZAPI
     * runner. The version comes from the runner, and system ID, serial number, system name and
     * model come from the generic ops. Any failing call propagates, so no partly filled object is
     * returned.
     */
    private static Controller7ModeInfo get7ModeControllerInfo(final String controllerHostName)
    throws CredentialBankException, ZapiExecutionException {
    	ZapiRunner7Mode zapi7mRunner = new ZapiRunner7Mode(controllerHostName);
    	OnTapGeneric7ModeOps genericOps = new OnTapGeneric7ModeOps(zapi7mRunner);
    	Controller7ModeInfo controllerInfo = new Controller7ModeInfo(controllerHostName);
    	controllerInfo.setVersion(zapi7mRunner.getStorageSystemVersion());
    	controllerInfo.setSystemId(genericOps.fetchSystemId());
    	controllerInfo.setSerialNumber(genericOps.fetchSerialNumber());
    	controllerInfo.setControllerName(genericOps.fetchStorageSystemInfo()
    			.getSystemName());
    	controllerInfo.setSystemModel(genericOps.getStorageSystemModel());
    	return controllerInfo;
    }

    /**
     * Delete the project and also release its memory and remove from the global
     * groups.
     * 
     * @param projectName
     *            Name of the project to be deleted.
     */
        
    public static void deleteProject(final String projectName)
	    throws TransitionException {

    	TransitionCFTProject cftProject = TransitionCFTProject.getTransitionCFTProject(projectName);
    	CftVerificationUtil.isProjectDeleteAllowed(cftProject.getProjectState());
		// The JSON project is loaded only to obtain the UUID used in the deleted-directory name; a
		// missing or unreadable file fails here as a corrupted-project error.
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		int retryCount = 0;
		
	    	/*
	    	 * Move the project into deleted directory
	    	 */
	    	try{
	    		// The project is moved rather than deleted, into the deleted-projects directory
	    		// under name.uuid. For example, project alpha with UUID u goes to alpha.u, so a
	    		// new project that reuses a name never collides with an old one.
	    		final File deletingProject = new File(
	    				CftProjectPathUtils.getDeletedTransitionProjectsDir(),
	    				projectName + "." + project.getUuid());
	    		while(retryCount < DELETE_RETRY_COUNT){
	    			try{
	    				// A leftover directory with the same name and UUID is removed first,
	    				// because moveDirectory refuses to move onto an existing destination.
	    				if (deletingProject.exists()) {
	    					FileUtils.deleteDirectory(deletingProject);
	    				}
	    				FileUtils.moveDirectory(
	    						CftProjectPathUtils.getTransitionProjectDir(projectName),
	    						deletingProject);

	    				/*
	    				 * Delete from the groups container.
	    				 */
	    				TransitionProjectGroupUtil.deleteProjectFromContainingGroup(projectName);

	    				/*
	    				 * Delete from cache
	    				 */
	    				TransitionCFTProjectCacheUtils.deleteInMemoryProjectInformation(projectName);
	    				// Group and cache entries are removed only after the move has succeeded,
	    				// and this return ends the retry loop.
	    				return;
	    			}catch(IOException ex){
	    				// An IOException from the steps above restarts the whole sequence. Once
	    				// retryCount has reached 4, the fifth failure is rethrown to the outer
	    				// handlers.
	    				if(retryCount < DELETE_RETRY_COUNT - 1)
	    					retryCount++;
	    				else
	    					throw ex; 				
	    			}
	    		}
	    	}catch(FileNotFoundException e){
	    		// FileNotFoundException is a subclass of IOException, so this clause has to come
	    		// before the general one. It reports a missing project as does-not-exist instead
	    		// of as an internal error.
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_SESSION_DOES_NOT_EXIST.getCode(),
	    				com.soltevo.transition.cft.project.util.MsgKey.APIHANDLER_CFT_PROJECT_DOES_NOT_EXIST.localize(projectName), e);
	    	}catch(IOException e){
	    		throw new TransitionSessionException(
	    				ErrorEnum.E_INTERNAL_ERROR.getCode(),
	    				MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_DELETE_PROJECT
	    				.localize(projectName, e.getMessage()),e);
	    	}
	   }
    

	/**
	 * Renames the project to a new name.
	 * 
	 * @param oldProjectName
	 *            old name of the project
	 * @param newProjectName
	 *            new name of the project
	 * @throws TransitionSessionException
	 *             on errors
	 */
    public static void renameProjectTo(final String oldProjectName,
	    final String newProjectName) throws TransitionSessionException {

	/*
	 * Verify the old project exists or not
	 */

	CftVerificationUtil.verifyProjectExists(oldProjectName);

	// The new name is checked on disk before renaming, so an existing project of that name is
	// reported as a duplicate rather than as a failed rename.
	if (CftProjectPathUtils.doesProjectExist(newProjectName)) {
	    throw new TransitionSessionException(
		    ErrorEnum.E_DUPLICATE_ENTRY.getCode(),
		    MsgKey.CFT_PROJECT_DUPLICATE_NAME.localize(newProjectName));
	}
	
	LOGGER.debug("Source file name: " + CftProjectPathUtils.getTransitionProjectDir(oldProjectName));
	LOGGER.debug("Destination path name: " + CftProjectPathUtils.getTransitionProjectDir(newProjectName));

	// File.renameTo only returns false and gives no cause, so the error carries both names but no
	// reason. The cache is renamed only after the directory has moved.
	if (!CftProjectPathUtils.getTransitionProjectDir(oldProjectName).renameTo(
		CftProjectPathUtils.getTransitionProjectDir(newProjectName))) {
	    throw new TransitionSessionException(
		    ErrorEnum.E_INTERNAL_ERROR.getCode(),
		    MsgKey.CFT_PROJECT_INTERNAL_ERROR_WHILE_RENAMING_PROJECT.localize(oldProjectName, newProjectName));
	}

	TransitionCFTProjectCacheUtils.renameProject(oldProjectName,
		newProjectName);
    }

    /**
     * Compares ipOrFqdn exactly and case-sensitively with the stored hostnames, checking
     * controller 1 first. It returns null when neither matches, for example when an IP is passed
     * but the project stored an FQDN, or when the case differs.
     */
    public static Controller7ModeInfo getController7ModeInfo(final JsonTransitionCFTProjectPojo project, final String ipOrFqdn) 
    throws TransitionSessionException {
    	Controller7ModeInfoContainer container = project.getController7ModeInfoContainer();
    	if(StringUtils.equals(container.getController7Mode1Info().getHostName(), ipOrFqdn)){
    		return container.getController7Mode1Info();
    	}
    	if(StringUtils.equals(container.getController7Mode2Info().getHostName(), ipOrFqdn)){
    		return container.getController7Mode2Info();
    	}
    	return null;
    }

	/**
	 * Returns Cluster information for the project
	 * 
	 * @param projectName
	 *            name of the CFT project
	 * @return clustor information
	 * @throws TransitionSessionException 
	 */
    public static ClusterInformation getClusterInfo(final String projectName) throws TransitionSessionException {

	// Reads the project file on every call; the cache is not consulted.
	JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
	return project.getClusterInfoContainer().getClusterInfo();
    }

	/**
	 * Sets Cluster information for the project
	 * 
	 * @param projectName
	 *            name of the CFT project
	 * @param clusterInfo
	 *            cluster information
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 * @throws TransitionSessionException 
	 */
    public static void setClusterInfo(final String projectName,
	    final ClusterInformation clusterInfo)
	    throws CredentialBankException, ZapiExecutionException, TransitionSessionException {

	// Saving before the cache update means a failed save throws before the cache changes. The
	// cache is then given the object just stored in the container.
	JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
	project.getClusterInfoContainer().setClusterInfo(clusterInfo);
		/*
		 * First persist the info in the project file.
		 */
		
		saveJsonTransitionCFTProject(projectName, project);
		
		/*
		 * Push the clusterInfo to the in-memory transition project.
		 */
		TransitionCFTProjectCacheUtils.updateInMemoryProjectClusterInfo(
			projectName, project.getClusterInfoContainer().getClusterInfo());
    }

	/**
	 * Builds a ClusterInformation object for the given cluster host name.
	 * @throws ZapiExecutionException 
	 * @throws CredentialBankException 
	 */
    public static ClusterInformation createClusterInformation(
	    final String clusterHostName) throws CredentialBankException, ZapiExecutionException{
		// Get cluster version

		final OnTapGenericCModeOps cModeOps = new OnTapGenericCModeOps(
			new ZapiRunnerCMode(clusterHostName));

		// Makes two ZAPI calls to the cluster, one for its version and one for its identity, which
		// supplies the UUID, serial number and name. The given hostname is kept as the cluster
		// address.
		final StorageSystemVersion version = cModeOps
			.getStorageSystemVersion();
		final ClusterIdentityInfo info = cModeOps.fetchClusterIdentityInfo();
		final String uuid = info.getClusterUuid();
		final String serial = info.getClusterSerialNumber();
		final String clusterName = info.getClusterName();

		return new ClusterInformation(clusterHostName, version, uuid, serial,
				clusterName);
    }
    
    public static String getAdditionalInfo(final String projectName, String keyName) throws TransitionSessionException {
    	
    	// Values are read from the freshly loaded project file, keyed by keyName.
    	return getJsonTransitionCFTProject(projectName).getAdditionalInfo(keyName);
    } 
    
    public static void setAdditionalInfo(final String projectName, final String keyName, final String value) throws TransitionSessionException {
    	
    	// Read-modify-write of the whole project file: the file is loaded, one key is changed and
    	// everything is written back.
    	JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
    	project.setAdditionalInfo(keyName, value);
    	saveJsonTransitionCFTProject(projectName, project);
    	
    }
    
	public static void setProjectForwardState(String projectName,
			TransitionCFTProjectState state) throws TransitionSessionException {
		
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		project.setForwardState(state);
		saveJsonTransitionCFTProject(projectName, project);
		// After saving, the effective state is derived again from the file. If a revert state is
		// set, the cache keeps showing that revert state even though the forward state changed.
		TransitionCFTProjectCacheUtils.updateInMemoryProjectState(projectName, getProjectState(projectName));
	}
	
	public static void setProjectForwardStatus(String projectName,
			TransitionCFTProjectStatus status) throws TransitionSessionException {
		
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		project.setForwardStatus(status);
		saveJsonTransitionCFTProject(projectName, project);
		// The cache receives the effective status, which ignores the forward status while a revert
		// state is set.
		TransitionCFTProjectCacheUtils.updateInMemoryProjectStatus(projectName, getProjectStatus(projectName));
	}
	
	public static TransitionCFTProjectState getForwardState(String projectName) 
	throws TransitionSessionException {
		
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		return project.getForwardState();
	}
	
	public static void setProjectRevertState(String projectName,
			TransitionCFTProjectState state) throws TransitionSessionException {
		
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		project.setRevertState(state);
		saveJsonTransitionCFTProject(projectName, project);
		// Any non-null revert state becomes the effective state, so the cache switches to it as
		// soon as it is saved.
		TransitionCFTProjectCacheUtils.updateInMemoryProjectState(projectName, getProjectState(projectName));
	}
	
	public static void setProjectRevertStatus(String projectName,
			TransitionCFTProjectStatus status) throws TransitionSessionException {
		
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		project.setRevertStatus(status);
		saveJsonTransitionCFTProject(projectName, project);
		// The revert status reaches the cache only while a revert state is set; otherwise the
		// forward status is pushed.
		TransitionCFTProjectCacheUtils.updateInMemoryProjectStatus(projectName, getProjectStatus(projectName));
	}
	
	public static TransitionCFTProjectState getProjectState(String projectName) 
	throws TransitionSessionException {

		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		TransitionCFTProjectState effectiveState;
	
		// A revert state, when present, takes precedence over the forward state. For example, with
		// no revert state and a forward state of PLANNING the result is PLANNING, and any non-null
		// revert state is returned unchanged.
		effectiveState = project.getRevertState();
		
		if (effectiveState == null) {
			effectiveState = project.getForwardState();
		}
		
		return effectiveState;
		
	}
	
	public static TransitionCFTProjectStatus getProjectStatus(String projectName) 
	throws TransitionSessionException {
		
		JsonTransitionCFTProjectPojo project = getJsonTransitionCFTProject(projectName);
		TransitionCFTProjectState revertState;
		TransitionCFTProjectStatus effectiveStatus;
	
		// The choice of status follows the revert state, not the revert status. With a revert
		// state set and no revert status, the result is null rather than the forward status.
		revertState = project.getRevertState();
		effectiveStatus = project.getRevertStatus();
		
		if (revertState == null) {
			effectiveStatus = project.getForwardStatus();
		}	
		
		return effectiveStatus;		
	}
	
	
	public static boolean are7ModeControllersHalted(String projectName) throws TransitionSessionException {
		return ProgressCftUtils.are7ModeControllersHalted(projectName);
	}

	/**
	 * Sets disk assign ownership as completed
	 * @param projectName name of the project
	 * @throws TransitionSessionException on errors
	 */
	public static void setDiskAssignOwnershipAsCompleted(String projectName) 
			throws TransitionSessionException {
		// Stores the flag under the progress key that isDiskAssignOwnershipAsCompleted reads back.
		ProgressCftUtils.setProgressInfo(projectName, "import-disk-assign-ownership-completed", true);
	}
	
	/**
	 * @param projectName name of the project
	 * @return true if disk assign command has been executed successfully
	 * @throws TransitionSessionException on errors
	 */
	public static boolean isDiskAssignOwnershipAsCompleted(String projectName) 
			throws TransitionSessionException {
		
		Boolean value = ProgressCftUtils.getProgressInfo(projectName, "import-disk-assign-ownership-completed");
		// A flag that was never set reads as null, and BooleanUtils.isTrue maps null to false.
		return BooleanUtils.isTrue(value);
	}
    
	public static JsonTransitionCFTProjectPojo getJsonTransitionCFTProject(
			final String projectName) throws TransitionSessionException {
		// The MAPPER lock keeps this read from interleaving with a write from
		// saveJsonTransitionCFTProject. The lock covers only this single read, not a caller's
		// later save.
		synchronized (MAPPER) {
			JsonTransitionCFTProjectPojo project = null;
			
			try {
				project = MAPPER.readValue(
						CftProjectPathUtils.getTransitionProjectFile(projectName), JsonTransitionCFTProjectPojo.class);
			} catch (Exception e) {
				// handleException always throws, so the method returns only what a successful
				// readValue produced.
				handleException(e, projectName);
			}
			return project;
		}
	}
    
    /**
     * Throws the given exception and catches it again only in order to wrap it. Every failure,
     * whether a missing file, an I/O error or malformed JSON, becomes an E_SESSION_CORRUPTED error
     * naming the project, with the original exception as cause.
     */
    public static void handleException(Exception exception, final String projectName) throws TransitionSessionException {
	  try {
		throw exception;
	} catch (Exception e) {
		throw new TransitionSessionException(
    		ErrorEnum.E_SESSION_CORRUPTED.getCode(),
    		MsgKey.CFT_PROJECT_CORRUPTED.localize(projectName),
    		e);
	}
    }

    public static boolean saveJsonTransitionCFTProject(final String projectName,
			final JsonTransitionCFTProjectPojo project) throws TransitionSessionException {
		synchronized (MAPPER) {
			try {
				MAPPER.writeValue(
						CftProjectPathUtils.getTransitionProjectFile(projectName), project);
			} catch (Exception e) {
				handleException(e, projectName);
			}
		}
		// Returns true whenever it returns at all; a failed write surfaces as the exception from
		// handleException, never as false.
		return true;
		
    
    }

    /**
     * Gets the names of all the available migration projects.
     * 
     * @return Array containing the names of all available migration projects.
     */
    
    public static String[] getProjectNamesList() {
    
    	File projectTopDir = null;
    	
    	// File.list returns the name of every entry in the top directory, whether file or
    	// directory. It returns null if that path is not a directory or cannot be read.
    	projectTopDir =TransitionEnvironmentProperties.TRANSITION_CFT_PROJECTS_TOP_DIR.get(TransitionOptionValueStore.getOptionValueStore());
    	return projectTopDir.list();
    }
}
