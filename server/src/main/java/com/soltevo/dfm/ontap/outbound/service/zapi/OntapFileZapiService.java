/*
 * Wraps the ONTAP file API calls (file info, directory listing, directory creation and file
 * deletion) for volumes and snapshots through a vserver-scoped connection. Relative paths are
 * turned into absolute "/vol/..." paths by the two path builders before they reach the shared
 * getFileInfo and getDirectoryList. Those two methods fall back to a cluster-level connection
 * carrying the vserver name when a DP volume without a junction path reports an internal error.
 * Directory listings are sorted, stripped of ".", ".." and ".snapshot", trimmed to the caller's
 * limit and converted to FileModel.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.model.FileModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.file.FileCreateDirectoryRequest;
import com.soltevo.ontap.api.file.FileDeleteFileRequest;
import com.soltevo.ontap.api.file.FileGetFileInfoRequest;
import com.soltevo.ontap.api.file.FileGetFileInfoResponse;
import com.soltevo.ontap.api.file.FileInfo;
import com.soltevo.ontap.api.file.FileListDirectoryIterRequest;
import com.soltevo.ontap.api.file.FileListDirectoryIterResponse;

import jakarta.inject.Inject;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("file-zapi")
public class OntapFileZapiService implements IOntapFileService
{

	private static final SystemLogger	logger							= SystemLogger.getLogger(OntapFileZapiService.class);

	@VisibleForTesting
	private static final FileInfo		DESIRED_FILE_INFO_ATTRIBUTES	= new FileInfo().withName("").withFileSize(0L).withFileType("file");

	@VisibleForTesting
	private static final FileInfo		DIRECTORY_ONLY_QUERY			= new FileInfo().withFileType("directory").withJunction(false);

	@VisibleForTesting
	private static final FileInfo		ALL_ITEMS_QUERY					= new FileInfo().withJunction(false);

	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Override
	public ClientType getClientType()
	{
		return ClientType.ZAPI;
	}

	@Override
	public FileModel getSnapshotFileInfo(OntapVolumeSnapshot snapshot, String path)
	{
		// The snapshot path is resolved against the snapshot's own volume, which is also the
		// volume whose cluster and vserver supply the connection.
		String fullPath = createFullSnapshotPath(snapshot, path);
		return getFileInfo(snapshot.getVolume(), fullPath);
	}

	@Override
	public FileModel getVolumeFileInfo(ManagedVolume volume, String path)
	{
		String fullPath = createFullVolumePath(volume, path);
		return getFileInfo(volume, fullPath);
	}

	@Override
	public FileModel getFileInfo(ManagedVolume volume, String fullPath)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster()).getZAPIConnection(volume.getVserver());
		FileGetFileInfoResponse response;
		try
		{
			response = zapiConnection.run(new FileGetFileInfoRequest().withPath(fullPath));
		}
		catch (ApiExecutionException e)
		{
			// Anything other than an internal error on a DP volume with a null junction path is
			// rethrown unchanged; only that one case is retried, and an exception from the retry
			// propagates uncaught.
			if (!ErrorEnum.EINTERNALERROR.isCode(e.getErrorCode()) || !volume.getVolTypeEnum().equals(VolumeType.DP) || volume.getJunctionPath() != null)
			{
				throw e;
			}
			// There can a case when the API is called on a SVM's DP volume that has
			// no junction path and when the API is called it internally points to cluster
			// Vserver on Ontap. We will execute the API on Cluster Vserver manually here.
			ZAPIConnection clusterNodeZapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster()).getZAPIConnection()
					.withVserverName(volume.getVserver().getName());
			response = clusterNodeZapiConnection.run(new FileGetFileInfoRequest().withPath(fullPath));
		}
		return new FileModel().fromFileInfoZAPI(response.getFileInfo());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FileModel> getSnapshotDirectoryList(OntapVolumeSnapshot snapshot, String path, int maxRecords)
	{
		String fullPath = createFullSnapshotPath(snapshot, path);
		return getDirectoryList(snapshot.getVolume(), fullPath, maxRecords, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FileModel> getVolumeDirectoryListDirectoryOnly(ManagedVolume volume, String path, int maxRecords)
	{
		// Same as the four-argument overload with directoryOnly set to true.
		return getVolumeDirectoryList(volume, path, maxRecords, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FileModel> getVolumeDirectoryList(ManagedVolume volume, String path, int maxRecords)
	{
		String fullPath = createFullVolumePath(volume, path);
		return getDirectoryList(volume, fullPath, maxRecords, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FileModel> getVolumeDirectoryList(ManagedVolume volume, String path, int maxRecords, boolean directoryOnly)
	{
		String fullPath = createFullVolumePath(volume, path);
		return getDirectoryList(volume, fullPath, maxRecords, directoryOnly);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<FileModel> getDirectoryList(ManagedVolume volume, String fullPath, int maxRecords, boolean directoryOnly)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster()).getZAPIConnection(volume.getVserver());
		// Request extra records to make up for ".", ".." and ".snapshot" being removed below.
		int maxOntapRecords = maxRecords + 3;
		FileListDirectoryIterResponse response;
		try
		{
			// Getting the Xml response from ONTAP which contains the file:file-list-entry
			// and filer:file-type fields too
			response = getOntapDirectoryIterResponse(zapiConnection, fullPath, maxOntapRecords, directoryOnly, DESIRED_FILE_INFO_ATTRIBUTES);
		}
		catch (ApiExecutionException e)
		{
			// DP volumes with no junction-path always cause an internal error.
			if (!ErrorEnum.EINTERNALERROR.isCode(e.getErrorCode()) || !volume.getVolTypeEnum().equals(VolumeType.DP) || volume.getJunctionPath() != null)
			{
				// Logged only at trace level before rethrowing, so a failed listing leaves no
				// visible log unless tracing is on.
				logger.trace("Data ONTAP reported error code: %d (%s) when listing directory '%s' in volume '%s'", e.getErrorCode(), e.getMessage(), fullPath, volume.getName());
				throw e;
			}
			// There can a case when the API is called on a SVM's DP volume that has
			// no junction path and when the API is called it internally points to cluster
			// Vserver on Ontap. We will execute the API on Cluster Vserver manually here.
			ZAPIConnection clusterNodeZapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster()).getZAPIConnection()
					.withVserverName(volume.getVserver().getName());
			// Getting the Xml response from ONTAP which contains the file:file-list-entry
			// and filer:file-type fields too
			response = getOntapDirectoryIterResponse(clusterNodeZapiConnection, fullPath, maxOntapRecords, directoryOnly, DESIRED_FILE_INFO_ATTRIBUTES);
		}
		List<FileInfo> dirLists = response.getAttributesList();
		logger.trace("the dirLists size is %d and maxRecord is %d", dirLists.size(), maxRecords);

		Comparator<FileInfo> comparator = new Comparator<FileInfo>()
		{
			@Override
			public int compare(FileInfo f1, FileInfo f2)
			{
				// Orders by type then name, so all entries of one type sort together;
				// removeDirectoryFromList relies on this same order for its binary search.
				return (f1.getFileType() + f1.getName()).compareTo(f2.getFileType() + f2.getName());
			}
		};
		// Must run before the removals, because Collections.binarySearch gives undefined results
		// on a list that is not sorted by the comparator.
		Collections.sort(dirLists, comparator);

		// These removals must happen before trimming; otherwise a special entry could use up one
		// of the maxRecords slots. Only entries of type "directory" with these names match, so a
		// plain file named ".snapshot" is kept.
		removeDirectoryFromList(dirLists, comparator, ".");
		removeDirectoryFromList(dirLists, comparator, "..");
		removeDirectoryFromList(dirLists, comparator, ".snapshot");
		// Trim the result to the requested number of records.
		List<FileInfo> returnList = dirLists.size() <= maxRecords ? dirLists : dirLists.subList(0, maxRecords);
		return returnList.stream().map(fileInfo -> new FileModel().fromFileInfoZAPI(fileInfo)).collect(Collectors.toList());
	}

	/**
	 * Removes at most one entry whose type and name equal "directory" plus dirName. The list must
	 * already be sorted with the same comparator and must support removal.
	 */
	public void removeDirectoryFromList(List<FileInfo> dirLists, Comparator<FileInfo> comparator, String dirName)
	{
		int index = Collections.binarySearch(dirLists, new FileInfo().withName(dirName).withFileType("directory"), comparator);
		if (index >= 0)
		{
			dirLists.remove(index);
			logger.trace("%s is removed from dirLists", dirName);
		}
	}

	/**
	 * Issues a single listing request capped at maxRecords, choosing the directory-only query or
	 * the all-items query; errors from the connection propagate to the caller.
	 */
	public FileListDirectoryIterResponse getOntapDirectoryIterResponse(ZAPIConnection zapiConnection, String fullPath, int maxRecords, boolean directoryOnly,
			FileInfo... desiredAttributes)
	{
		FileListDirectoryIterResponse response;
		if (!directoryOnly)
		{
			// we retrieve the directory content by querying it without discrimination between files
			// and directories. Then we will apply our filters (.. . .snapshot)
			response = zapiConnection.run(
					new FileListDirectoryIterRequest().withPath(fullPath).withMaxRecords(maxRecords).withQuery(ALL_ITEMS_QUERY).withDesiredAttributes(desiredAttributes));
		}
		else
		{
			response = zapiConnection.run(new FileListDirectoryIterRequest().withPath(fullPath).withMaxRecords(maxRecords).withQuery(DIRECTORY_ONLY_QUERY)
					.withDesiredAttributes(desiredAttributes));
		}
		return response;
	}

	@Override
	public String createFullSnapshotPath(OntapVolumeSnapshot snapshot, String path)
	{
		// Adds a separator only when the path lacks a leading slash. Example: volume "vol1",
		// snapshot "s1", path "a/b" gives "/vol/vol1/.snapshot/s1/a/b", and "/a/b" gives the same.
		// An empty path throws StringIndexOutOfBoundsException from charAt.
		String prefix = path.charAt(0) == '/' ? "" : "/";
		return "/vol/" + snapshot.getVolume().getName() + "/.snapshot/" + snapshot.getName() + prefix + path;
	}

	@Override
	public String createFullVolumePath(ManagedVolume volume, String path)
	{
		// Example: volume "vol1" with "a" or "/a" gives "/vol/vol1/a"; the path must not be empty.
		String prefix = path.charAt(0) == '/' ? "" : "/";
		return "/vol/" + volume.getName() + prefix + path;
	}

	@Override
	public FileType getSnapshotFileType(OntapVolumeSnapshot snapshot, String path)
	{
		// Fetches the full file info and converts its type's string form through
		// FileType.fromOntapValue, so any error from getFileInfo propagates.
		return FileType.fromOntapValue(getSnapshotFileInfo(snapshot, path).getType().toString());
	}

	@Override
	public FileType getVolumeFileType(ManagedVolume volume, String path)
	{
		return FileType.fromOntapValue(getVolumeFileInfo(volume, path).getType().toString());
	}

	@Override
	public void createDirectory(ManagedVolume destinationVolume, String path, String permissions)
	{
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster()).getZAPIConnection(destinationVolume.getVserver());
		// Creates each ancestor in turn, e.g. "a/b" on volume "v" creates "/vol/v/a" and then
		// "/vol/v/a/b", since a parent must exist before its child.
		StringBuilder dirPrefix = new StringBuilder(String.format("/vol/%s", destinationVolume.getName()));
		List<String> pathList = Arrays.asList(path.split("/"));
		for (String directory : pathList)
		{
			dirPrefix.append('/');
			dirPrefix.append(directory);
			try
			{
				zapiConnection.run(new FileCreateDirectoryRequest().withPath(dirPrefix.toString()).withPerm(permissions));
			}
			catch (ApiExecutionException e)
			{
				// An already-existing level is logged and skipped, so the call can be repeated;
				// any other error stops the loop and leaves the levels created so far in place.
				if (ErrorEnum.EONTAPI_EEXIST.isCode(e.getErrorCode()))
				{
					logger.info("Directory '%s' already exists on volume '%s'", dirPrefix.toString(), destinationVolume.getFullName());
				}
				else
				{
					logger.error("Data ONTAP reported error code: %d (%s) when creating directory '%s' on volume '%s'", e.getErrorCode(), e.getMessage(), dirPrefix.toString(),
							destinationVolume.getFullName());
					throw e;
				}
			}
		}
	}

	@Override
	public void deleteDataONTAPFile(ManagedVolume destinationVolume, String path)
	{
		// The path is sent exactly as given, without the "/vol/" prefix that the other methods
		// add.
		ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster()).getZAPIConnection(destinationVolume.getVserver());
		try
		{
			zapiConnection.run(new FileDeleteFileRequest().withPath(path));
		}
		catch (ApiExecutionException e)
		{
			// A missing file is ignored, so deleting an absent path is a no-op; every other error
			// is rethrown.
			if (!ErrorEnum.EONTAPI_ENOENT.isCode(e.getErrorCode()))
			{
				throw e;
			}
		}
	}
}
