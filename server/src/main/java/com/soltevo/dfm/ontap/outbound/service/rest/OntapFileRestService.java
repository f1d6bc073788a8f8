/*
 * Reads, lists, creates and deletes files and directories on a cluster volume through the REST
 * interface, overriding the ZAPI-based parent and reporting ClientType.REST. Each operation that
 * contacts the cluster gets a connection provider for the volume's cluster from the injected
 * factory, scopes the REST connection to the volume's vserver, and builds a FileInfo resource
 * keyed by the volume UUID and a URL-encoded path before calling get, post or delete on it. The
 * snapshot and volume entry points first turn the caller's path into a volume-relative path with
 * createFullSnapshotPath or createFullVolumePath. They then share getFileInfo or getDirectoryList,
 * and the file-type methods reuse the info lookups.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.model.FileModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapFileZapiService;
import com.soltevo.resource.FileInfo;
import com.soltevo.resource.Volume;

import jakarta.inject.Inject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service("file-rest")
public class OntapFileRestService extends OntapFileZapiService
{

	private static final SystemLogger logger = SystemLogger.getLogger(OntapFileRestService.class);

	/**
	 * Injected; supplies the per-cluster connection provider from which each method that calls the
	 * cluster takes its REST connection.
	 */
	@Inject
	private OntapConnectionProviderFactory ontapConnectionProviderFactory;

	@Override
	public ClientType getClientType()
	{
		return ClientType.REST;
	}

	@Override
	public FileModel getSnapshotFileInfo(OntapVolumeSnapshot snapshot, String path)
	{
		// The snapshot path is relative to the volume root, so the lookup runs against the
		// snapshot's parent volume rather than the snapshot itself.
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
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
		// Scoping to the vserver is needed because volume-level file endpoints are addressed
		// within an SVM.
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(volume.getVserver().getName());
		FileInfo fileInfo = new FileInfo();
		try {
			fileInfo.setConnection(restConnection.getHostConnection());
			fileInfo.setVolume(new Volume().withUuid(volume.getInstanceUuid()));
			// The whole path is URL-encoded as one segment, so separators are escaped as well: "a
			// b/c" becomes "a+b%2Fc". UTF-8 is always supported by the JVM, so the encoding catch
			// below is not reached in practice.
			fileInfo.setPath(URLEncoder.encode(fullPath, StandardCharsets.UTF_8.toString()));
			HashMap<String, String> queryMap = new HashMap<>();
			queryMap.put("fields", "*");
			// Unlike getDirectoryList, which omits this flag and treats every record as a child
			// entry, this request takes the first record as the path's own entry.
			queryMap.put("return_metadata", "true");
			OntapRestResponse response = fileInfo.get(queryMap);
			// Only the first record is used; an empty records array makes JsonArray.get(0) throw
			// IndexOutOfBoundsException, which is not caught here.
			JsonElement fileJson = response.getRootElement().getAsJsonObject().get("records").getAsJsonArray().get(0);
			fileInfo.fromJsonElement(fileJson);
		} catch (OntapRestException e) {
			throw e;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new FileModel().fromRestModel(fileInfo);
	}

	@Override
	public List<FileModel> getSnapshotDirectoryList(OntapVolumeSnapshot snapshot, String path, int maxRecords)
	{
		String fullPath = createFullSnapshotPath(snapshot, path);
		return getDirectoryList(snapshot.getVolume(), fullPath, maxRecords, false);
	}

	@Override
	public List<FileModel> getVolumeDirectoryListDirectoryOnly(ManagedVolume volume, String path, int maxRecords)
	{
		return getVolumeDirectoryList(volume, path, maxRecords, true);
	}

	@Override
	public List<FileModel> getVolumeDirectoryList(ManagedVolume volume, String path, int maxRecords)
	{
		String fullPath = createFullVolumePath(volume, path);
		return getDirectoryList(volume, fullPath, maxRecords, false);
	}

	@Override
	public List<FileModel> getVolumeDirectoryList(ManagedVolume volume, String path, int maxRecords, boolean directoryOnly)
	{
		String fullPath = createFullVolumePath(volume, path);
		return getDirectoryList(volume, fullPath, maxRecords, directoryOnly);
	}

	@Override
	public List<FileModel> getDirectoryList(ManagedVolume volume, String fullPath, int maxRecords, boolean directoryOnly)
	{
		// Three extra records are requested because ".", ".." and ".snapshot" may be removed
		// below. For maxRecords 10, 13 are requested, and if all three special entries come back,
		// 10 real entries remain.
		int maxOntapRecords = maxRecords+3;
		List<FileInfo> fileInfoList = new ArrayList<FileInfo>();
		try {
			OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
			OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(volume.getVserver().getName());

			FileInfo fileInfo = new FileInfo();
			fileInfo.setConnection(restConnection.getHostConnection());
			fileInfo.setVolume(new Volume().withUuid(volume.getInstanceUuid()));
			fileInfo.setPath(URLEncoder.encode(fullPath, StandardCharsets.UTF_8.toString()));
			HashMap<String, String> queryMap = new HashMap<>();
			queryMap.put("fields", "*");
			if (directoryOnly)
				queryMap.put("type","directory");
			queryMap.put("max_records", String.valueOf(maxOntapRecords));
			OntapRestResponse response = fileInfo.get(queryMap);
			JsonArray fileJson = response.getRootElement().getAsJsonObject().get("records").getAsJsonArray();
			// Each JSON record becomes its own FileInfo, which keeps the list in the server's
			// order until the sort below.
			fileJson.forEach(jsonElement -> {
				FileInfo fileToAdd = new FileInfo();
				fileToAdd.fromJsonElement(jsonElement);
				fileInfoList.add(fileToAdd);
			});
		} catch (OntapRestException e) {
			logger.trace("Data ONTAP reported error (%s) when listing directory '%s' in volume '%s'", e.getMessage(), fullPath, volume.getName());
			// REST errors are only traced here and then propagate unchanged to the caller.
			throw e;
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		logger.trace("the dirLists size is %d and maxRecord is %d", fileInfoList.size(), maxRecords);
		// Orders by the type's string form followed by the name, so entries group by type and then
		// sort by name within each group. This sort is required because rmDirectoryFromList uses a
		// binary search with the same comparator.
		Comparator<FileInfo> comparator = new Comparator<FileInfo>(){
			@Override
			public int compare(FileInfo f1, FileInfo f2)
			{
				return (String.valueOf(f1.getType()) + f1.getName()).compareTo(String.valueOf(f2.getType())+f2.getName());
			}
		};
		Collections.sort(fileInfoList, comparator);
		// Each removal re-searches the already sorted list, so the order stays valid for the next
		// binary search.
		rmDirectoryFromList(fileInfoList, comparator, ".");
		rmDirectoryFromList(fileInfoList, comparator, "..");
		rmDirectoryFromList(fileInfoList, comparator, ".snapshot");
		// subList returns a view of the first maxRecords entries. For example, 13 returned and 1
		// removed leaves 12, which is cut to 10.
		List<FileInfo> returnList = fileInfoList.size() <= maxRecords ? fileInfoList : fileInfoList.subList(0, maxRecords);
		return returnList.stream().map(fileInfo-> {
			return new FileModel().fromRestModel(fileInfo);
		}).collect(Collectors.toList());
	}

	//dirname should be "." or ".." or ".snapshot"
	public void rmDirectoryFromList(List<FileInfo> dirLists, Comparator<FileInfo> comparator, String dirName) {
		// Collections.binarySearch is only correct on a list sorted by this same comparator; the
		// probe carries the name and the DIRECTORY type, so only a directory entry with exactly
		// that name matches.
		int index = Collections.binarySearch(dirLists, new FileInfo().withName(dirName).withType(FileInfo.TypeEnum.DIRECTORY), comparator);
		// A negative index means the name is absent and the list is left unchanged; at most one
		// entry is removed per call.
		if (index >= 0) {
			dirLists.remove(index);
			logger.trace("%s is removed from dirLists", dirName);
		}
	}

	@Override
	public String createFullSnapshotPath(OntapVolumeSnapshot snapshot, String path)
	{
		// A leading slash is added only when missing: for snapshot "daily", both "dir/f" and
		// "/dir/f" give ".snapshot/daily/dir/f". An empty path throws
		// StringIndexOutOfBoundsException from charAt.
		String prefix = (path.charAt(0) == '/') ? "" : "/";
		return ".snapshot/" + snapshot.getName() + prefix + path;
	}

	@Override
	public String createFullVolumePath(ManagedVolume volume, String path)
	{
		String fullPath = path;
		// Strips one leading slash so the path is volume-relative, e.g. "/a/b" becomes "a/b", but
		// a lone "/" is kept as the root. An empty path throws from charAt, and the volume
		// argument is not consulted.
		if ((path.charAt(0) == '/') && (path.length() > 1)) {
			fullPath = path.substring(1);
		}
		return fullPath;
	}

	@Override
	public FileType getSnapshotFileType(OntapVolumeSnapshot snapshot, String path)
	{
		// Reuses the full info lookup and maps the type's string form through
		// FileType.fromOntapValue.
		return IOntapFileService.FileType.fromOntapValue(getSnapshotFileInfo(snapshot, path).getType().toString());
	}

	@Override
	public FileType getVolumeFileType(ManagedVolume volume, String path)
	{
		return IOntapFileService.FileType.fromOntapValue(getVolumeFileInfo(volume, path).getType().toString());
	}

	@Override
	public void createDirectory(ManagedVolume destinationVolume, String path, String permissions)
	{
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster());
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(destinationVolume.getVserver()
				.getName());

		StringBuilder dirPrefix = new StringBuilder();
		// Each path component is created in turn so parents exist before their children: "a/b"
		// produces the requests "/a" and then "/a/b".
		List<String> pathList = Arrays.asList(path.split("/"));
		for (String directory : pathList) {
			dirPrefix.append('/');
			dirPrefix.append(directory);

			try {
				FileInfo fileInfo = new FileInfo(destinationVolume.getInstanceUuid(),
												   URLEncoder.encode(dirPrefix.toString(),
														   StandardCharsets.UTF_8.toString()));
				fileInfo.setConnection(restConnection.getHostConnection());
				// Permissions are parsed as a base-10 long, so "755" is sent as the number 755;
				// non-numeric text throws NumberFormatException before any post for that level.
				fileInfo.setUnixPermissions(Long.valueOf(permissions));
				fileInfo.setType(FileInfo.TypeEnum.DIRECTORY);
				fileInfo.post();
			} catch (OntapRestException e) {
				// Check if directory already exists on volume, if so we
				// continue
				if (6684689 == e.getErrorCodeFromOntap().intValue()) {
					// The "already exists" case is logged and the loop continues to the next
					// deeper level. Any other code is logged and rethrown, so deeper levels are
					// not attempted.
					logger.info("Directory '%s' already exists on volume '%s'", dirPrefix.toString(), destinationVolume
							.getFullName());
				} else {
					logger.error(
							"Data ONTAP reported error code: %d (%s) when creating directory '%s' on volume '%s'",
							e.getErrorCodeFromOntap(), e.getMessage(), dirPrefix.toString(), destinationVolume
									.getFullName());
					throw e;
				}

			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void deleteDataONTAPFile(ManagedVolume destinationVolume, String path)
	{
		OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster());
		OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(destinationVolume.getVserver()
				.getName());

		FileInfo fileInfo = new FileInfo();
		try {
			fileInfo.setConnection(restConnection.getHostConnection());
			fileInfo.setVolume(new Volume().withUuid(destinationVolume.getInstanceUuid()));
			// Removes the first "/vol/<unique name>" prefix to get a volume-relative path, e.g.
			// "/vol/vs1_vol1/dir/f" becomes "/dir/f". replaceFirst treats the prefix as a regular
			// expression, and a path without it is left unchanged.
			String trimmedPath = path.replaceFirst("/vol/" + destinationVolume.getUniqueNameForCluster(), "");
			fileInfo.setPath(URLEncoder.encode(trimmedPath, StandardCharsets.UTF_8.toString()));
			fileInfo.delete();
		} catch (OntapRestException e) {
			// a file that is already absent is not an error
			if (!e.getHttpStatusCode().equals(404)) {
				throw e;
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

}
