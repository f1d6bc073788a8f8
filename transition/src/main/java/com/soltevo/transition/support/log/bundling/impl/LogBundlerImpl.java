package com.soltevo.transition.support.log.bundling.impl;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.cache.TransitionProjectCacheUtils;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.VersionProperties;
import com.soltevo.transition.common.exception.TransitionException;
import com.soltevo.transition.common.job.CbtProjectPathUtils;
import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.common.job.ProjectPathUtils;
import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.support.log.bundling.LogBundler;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveOutputStream;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.StringUtils;

public class LogBundlerImpl implements LogBundler {		

	private static final String CONF_DIR = "conf";
	private static final String TMC_DIR = "tmc";
	private static final String DATA = "data";
	private static final String CFT_PROJECT_DIR_PATH = DATA + File.separator + "cft" + File.separator + "transition-projects";
	private static final String CBT_PROJECT_DIR_PATH = DATA + File.separator + "cbt" + File.separator + "transition-projects";
	private static final int MAX_NUM_LOG_FOLDER = 100;

	@Override
	public String createLogBundle()	throws TransitionException {
	
		String transitionVersion = VersionProperties.getVersionNumber();
		StringBuffer destinationPathBuffer= new StringBuffer();
		destinationPathBuffer.append("7MTT");		
		destinationPathBuffer.append(transitionVersion);
		destinationPathBuffer.append("-");
		// Milliseconds in the timestamp keep names from clashing when two bundles are made in the
		// same second, e.g. "7MTT<version>-20240101120000123.zip".
		destinationPathBuffer.append(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
		destinationPathBuffer.append(".zip");		
		return createLogBundle(destinationPathBuffer.toString());
	}


	@Override
	public String createLogBundle(String zipFileName) throws TransitionException {
		return createLogBundle(zipFileName, null);
	}

	public String createLogBundle(String zipFileName, String sessionName) throws TransitionException
	{
		// The name is checked before any path is built; a null name fails here instead of
		// producing the path ".../null".
		boolean isZipNameValid = validateZipFileName(zipFileName);				
		String destinationFilePath = null;
		try {			
			if(!isZipNameValid)
				throw new TransitionException(ErrorEnum.E_INVALID_FILE_NAME,
						"File name is invalid. Provide a file name in the format <file-name>.zip");
		
			File asupDir =	new File(TransitionEnvironmentProperties.getInstance().getAsupDir().getAbsolutePath());
			destinationFilePath = asupDir + File.separator + zipFileName;
			// Canonical paths resolve "..", so a name like "../x.zip" that passes the ".zip" check
			// is still rejected when it lands outside the asup directory.
			if (!isInsideDirectory(asupDir, new File(destinationFilePath))) {
				throw new TransitionException(ErrorEnum.E_INVALID_FILE_NAME,
						"File name is invalid. Provide a file name in the format <file-name>.zip");
			}
			// An existing file with the same name is never overwritten.
			boolean isValidFolder = validateDestinationFilePath(destinationFilePath);
			if(!isValidFolder){				
				throw new TransitionException(ErrorEnum.E_FILE_ALREADY_EXISTS,
						"File already exists. Provide a different name for the zipped log files.");
			}
			// Old archives are pruned before the new one is written, so the new bundle itself is
			// never deleted.
			if (asupDir.exists()) {
				checkNumOfLogFiles(asupDir);
			} else {
				// Only the last directory level is created; a missing parent leaves asupDir
				// absent, and writing the archive then fails with an IOException.
				asupDir.mkdir();
			}
			
			// Keys are the folder paths used inside the zip, and values are absolute paths on
			// disk. A HashMap does not keep insertion order, so the order of folders in the
			// archive is not fixed.
			Map<String, List<String>> zipFolderToContentMap = new HashMap<String, List<String>>();
			populateDataDirectoryFilesAndPath(sessionName, zipFolderToContentMap);
			populateLogDirectoryFilesAndPath(sessionName, zipFolderToContentMap);

			File confDir = new File(TransitionEnvironmentProperties.getInstance().getConfigDir(), CONF_DIR);
			zipFolderToContentMap.put(CONF_DIR, getFileNamesList(confDir.listFiles()));

			// TMC directory is required only when taking complete log bundle, do not add this directory in case of session log bundling
			if (StringUtils.isBlank(sessionName)) {
				File tmcDir = TransitionEnvironmentProperties.getInstance().getTmcDir();
				zipFolderToContentMap.put(TMC_DIR, getFileNamesList(tmcDir.listFiles()));
			}

			createZippedFolder(zipFolderToContentMap, destinationFilePath);

		} catch (IOException e) {
			// Only the message is passed on, so the cause and stack trace of the IOException are
			// not kept.
			throw new TransitionException( e.getMessage());
		} 
		return destinationFilePath;
	}


	/**
	 * This is responsible for creating content of the zip file.
	 * This method populates the files from "data" directory (based on filter) and the relative folder path to be used inside the zip.
	 *  
	 * @param projectName
	 * @param zipFolderToContentMap
	 * @throws TransitionException
	 */
	private void populateDataDirectoryFilesAndPath(String projectName, Map<String, List<String>> zipFolderToContentMap)
			throws TransitionException {
		// Consolidating all the projects into "data" directory, so get the base data directory path
		File projectsBaseDir =	 TransitionEnvironmentProperties.getInstance().getDataDir();

		// In case of session log, fetch only the corresponding project files, else fetch entire data directory
		if (StringUtils.isNotBlank(projectName)) {
			MigrationType migrationType = TransitionProjectCacheUtils.getMigrationTypeForProject(projectName);
			File projectDir = ProjectPathUtils.getTransitionProjectDir(projectName);
			File groupFile = new File(projectsBaseDir, "project-group.json");
			File projectUUIDFile = new File(projectsBaseDir, "projectUuidMapping.json");

			// groupFile is never null here, so only projectDir decides whether project data is
			// added.
			if (projectDir != null && groupFile != null) {
		
				// A migration type other than CBT or CFT adds no data entries, and the bundle then
				// holds only logs and conf.
				if (MigrationType.CBT == migrationType) {
					File cbtPrimarySecondaryInfoFile = new File(projectsBaseDir, "cbt_primary_secondary_info.json");
					zipFolderToContentMap.put(DATA,
							Arrays.asList(groupFile.getAbsolutePath(), projectUUIDFile.getAbsolutePath(), cbtPrimarySecondaryInfoFile.getAbsolutePath()));
					// The project folder goes under the CBT projects path in the zip, keeping the
					// same layout as the data directory.
					zipFolderToContentMap.put(CBT_PROJECT_DIR_PATH, Arrays.asList(projectDir.getAbsolutePath()));
				} else if (MigrationType.CFT == migrationType) {
					zipFolderToContentMap.put(DATA,
							Arrays.asList(groupFile.getAbsolutePath(), projectUUIDFile.getAbsolutePath()));
					zipFolderToContentMap.put(CFT_PROJECT_DIR_PATH, Arrays.asList(projectDir.getAbsolutePath()));
				}
			}
		} else {
			zipFolderToContentMap.put(DATA, getFileNamesList(projectsBaseDir.listFiles()));
		}
		
	}
	
	/**
	 * This is responsible for creating content of the zip file.
	 * This method populates the files from "logs" directory (based on filter).
	 * 
	 * @param projectName - The project whose log files are bundled; blank for all log files.
	 * @param zipFolderToContentMap - The map to which the log files are added.
	 */
	private void populateLogDirectoryFilesAndPath(String projectName, Map<String, List<String>> zipFolderToContentMap) {
		List<String>logDirFiles = null;
		File logsDirBasePath = TransitionEnvironmentProperties.getInstance().getLogDir();
		File[] files = null;
		if (StringUtils.isNotBlank(projectName)) {
			// If project name is populated (i.e session log bundle is requested) then add filter to list project specific log files
			// Please note "default" needs to be added into the filter or nothing will be selected.
			FilenameFilter filter = new FilenameFilter() {
				@Override
				public boolean accept(File fileDir, String name) {

					boolean retValue = false;

					// A name is accepted if it matches any one rule: the project name, "default",
					// or an ending of ".log" or ".zip".
					if (name.equals(projectName)) {
						retValue = true;
					}

					// Read default.log file to filter fabric management
					// ONTAP API related messages return appSession name as
					// "default"
					if (name.equals("default")) {
						retValue = true;
					}

					if (name.endsWith(".log")) {
						retValue = true;
					}

					if (name.endsWith(".zip")) {
						retValue = true;
					}
					return retValue;
				}
			};
			// listFiles returns null when the directory cannot be read; getFileNamesList turns
			// that into an empty list.
			files = logsDirBasePath.listFiles(filter);
		} else {
			files = logsDirBasePath.listFiles();
		}
		logDirFiles = getFileNamesList(files);
		zipFolderToContentMap.put("logs", logDirFiles);
	}

	

	/**
	 * Converts an array of File objects into a List of String type, consisting of the file names.
	 * 
	 * @param files
	 * @return
	 */
	private static List<String> getFileNamesList(File files[]) {
		List<String> fileNames = new ArrayList<String>();
		// A null array, which listFiles returns for a missing or unreadable directory, yields an
		// empty list rather than an exception.
		if (files != null) {
			for (File file : files) {
				fileNames.add(file.getAbsolutePath());
			}
		}
		return fileNames;
	}

	/**
	 * This function is used to create a zipped file with given folders and
	 * their respective contents.
	 * 
	 * @param zipFolderToContentMap
	 *            - Map with key as root folder path and value as List of the
	 *            Files of those folder.
	 * @param destinationFolder
	 *            - The name/path of the destination file.
	 * @throws IOException
	 */
	private static void createZippedFolder(Map<String, List<String>> zipFolderToContentMap, String destinationFolder)
			throws IOException {
		FileOutputStream fileOutStream = null;
		BufferedOutputStream bufferOutStream = null;
		ZipArchiveOutputStream zipOutStream = null;
		try {			
			fileOutStream = new FileOutputStream(new File(destinationFolder));
			bufferOutStream = new BufferedOutputStream(fileOutStream);
			zipOutStream = new ZipArchiveOutputStream(bufferOutStream);
			for(Map.Entry<String, List<String>> foldersEntry : zipFolderToContentMap.entrySet())
			{				
				for(String folderPath : foldersEntry.getValue()) {
					addFileToZip(zipOutStream, folderPath, (foldersEntry.getKey() + File.separator));
				}
			}
		} catch (IOException err) {
			// An IOException whose message contains "duplicate entry:" ends bundling quietly; the
			// finally block still finishes the archive, so entries written up to that point are
			// kept and the path is returned as normal.
			if(err.getMessage() == null || !(err.getMessage().contains("duplicate entry:"))) {
				throw err;
			} else {
				return;
			}
		} finally {			
			// The zip stream is finished and closed before the streams it wraps, so the central
			// directory is flushed through the buffer to the file.
			if (zipOutStream != null) {
				zipOutStream.finish();
				zipOutStream.close();
			}
			if (bufferOutStream != null){
				bufferOutStream.close() ;				
			}
			if (fileOutStream != null){
				fileOutStream.close();				
			}
		}
	}

	/**
	 * This is responsible for converting files into zip archives.
	 * 
	 * @param zipOutStream
	 *            - The output stream to the zip file.
	 * @param path
	 *            - The root path, rest inside loop are the children of this
	 *            path.
	 * @param basePath
	 *            - The base path inside the zip folder to which files will be
	 *            be copied.
	 * @throws IOException
	 */
	private static void addFileToZip(ZipArchiveOutputStream zipOutStream, String path, String basePath)
			throws IOException {
		File fileToZip = new File(path);
		// Paths that do not exist are skipped, so optional files such as the CBT info file are
		// left out of the archive without an error.
		if (fileToZip.exists()) {
			// Every entry is placed under its map key, e.g. "logs" + separator + "app.log".
			String relativePath = basePath + fileToZip.getName();
			ZipArchiveEntry zipEntry = new ZipArchiveEntry(fileToZip, relativePath);
			zipOutStream.putArchiveEntry(zipEntry);
			if (fileToZip.isFile()) {
				FileInputStream fInputStream = null;
				try {
					fInputStream = new FileInputStream(fileToZip);
					IOUtils.copy(fInputStream, zipOutStream);
					zipOutStream.closeArchiveEntry();
				} finally {
					if (fInputStream != null) {
						fInputStream.close();
					}
				}
			} else {
				// A directory entry is closed at once, before its children are added, because only
				// one archive entry can be open at a time.
				zipOutStream.closeArchiveEntry();
				File[] children = fileToZip.listFiles();
				if(children != null && children.length > 0) {
					for (File child : children) {
						// Each child's zip path is extended with the parent's name, so the folder
						// tree is kept inside the archive.
						addFileToZip(zipOutStream, child.getAbsolutePath(), relativePath + File.separator);
					}
				}
			}
		}
	}


	@Override
	public String createSessionLogBundle(String sessionName) throws TransitionException {
				
		String transitionVersion = VersionProperties.getVersionNumber();
		StringBuffer destinationPathBuffer= new StringBuffer();
		destinationPathBuffer.append("7MTT");		
		destinationPathBuffer.append(transitionVersion);
		destinationPathBuffer.append("-");
		destinationPathBuffer.append(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()));
		// The session name is appended as it is, so a session name containing path characters is
		// then caught by the directory check.
		destinationPathBuffer.append("-");
		destinationPathBuffer.append(sessionName);
		destinationPathBuffer.append(".zip");		
		return createLogBundle(destinationPathBuffer.toString(), sessionName);		
						
	}


	@Override
	public String createSessionLogBundle(String sessionName,String fileName) throws TransitionException {
		// Unlike the one-argument variant, this checks that the project exists before bundling,
		// since the caller supplies the file name.
		validateProjectExistence(sessionName);
		return createLogBundle(fileName, sessionName);
	}

	/**
	 * Get the files matching zip and check the count, delete oldest ones if
	 * they exceed max limit
	 */
	private static void checkNumOfLogFiles(File logFolder) {
		FilenameFilter fileNameFilter = new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name.endsWith(".zip")) {
					return true;
				}
				return false;
			}
		};
		File[] compressedFolders = logFolder.listFiles(fileNameFilter);
		// Only archives ending in ".zip" are counted, and nothing is deleted until the count
		// reaches MAX_NUM_LOG_FOLDER.
		if (compressedFolders.length >= MAX_NUM_LOG_FOLDER) {
			File[] sortedFolders = sortLogFilesOnTimeStamp(compressedFolders);
			// Deletes every archive from the 100th newest onward, so 99 remain and the new bundle
			// makes 100; with 120 archives, indexes 99 to 119 are removed, 21 files in all.
			for (int folderCount = MAX_NUM_LOG_FOLDER; folderCount <= sortedFolders.length; folderCount++) {
				sortedFolders[folderCount - 1].delete();
			}
		}

	}

	/**
	 * Sort the files on timestamp and sort in the descending order/decreasing
	 * order
	 * 
	 * @param logFolders
	 */
	private static File[] sortLogFilesOnTimeStamp(File[] logFolders) {
		Arrays.sort(logFolders, new Comparator<File>() {
			@Override
			public int compare(File file1, File file2) {
				// Arguments are swapped so that the newest file comes first, which the deletion
				// loop relies on.
				return Long.valueOf(file2.lastModified()).compareTo(Long.valueOf(file1.lastModified()));
			}
		});
		return logFolders;
	}
	
	/**
	 * This method is used to validate if the input FileName is valid or invalid
	 * @param fileName
	 * @return boolean
	 */
	private static boolean validateZipFileName(String fileName){		
		// Only the suffix is checked; path separators in the name are handled by
		// isInsideDirectory.
		return fileName!=null && fileName.endsWith(".zip");		
	}

	/**
	 * Checks whether the given file resolves to a location below the given directory.
	 */
	private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
		String basePath = baseDir.getCanonicalPath();
		// The trailing separator keeps a sibling such as "asup2" from matching the prefix "asup".
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return file.getCanonicalPath().startsWith(basePath);
	}
	
	/**
	 * This method is used to validate if folder with input FileName already exists or not
	 * @param folderName
	 * @return boolean
	 */
	private static boolean validateDestinationFilePath(String folderName){	
		boolean result = true; 		
		File destFile = new File(folderName);
		// Returns false when anything, file or directory, already exists at the path.
		if(destFile.exists()){
			result = false;
		}		
		return result;
	}
	/**
	 * This method is used to validate if given user project name exists or not
	 * @param projectName
	 * @throws TransitionException 
	 */
	private static void validateProjectExistence(String projectName) throws TransitionException{	
		
		// The project is rejected only when neither the CFT nor the CBT lookup finds it.
		if(!CftProjectPathUtils.doesProjectExist(projectName)&&(!(CbtProjectPathUtils.doesProjectExists(projectName)))){
			throw new TransitionException(ErrorEnum.E_SESSION_DOES_NOT_EXIST,
					String.format("The given transition project %s does not exist.", projectName));
		}
	}
}
