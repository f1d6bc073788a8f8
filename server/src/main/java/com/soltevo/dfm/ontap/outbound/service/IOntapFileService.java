/*
 * Declares the file and directory operations that callers use on a managed volume or on a volume
 * snapshot: single-entry info, paged directory listings, full path building, type lookup,
 * directory creation and deletion. Paths are relative strings paired with a volume or snapshot
 * entity. FileType maps ONTAP file type strings to constants and back, and the get...FileType
 * methods return it. Implementations supply the client type, while the service type is fixed here.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.OntapEnumUtils;
import com.soltevo.dfm.ontap.outbound.service.model.FileModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

public interface IOntapFileService extends IOntapOutboundClientService {

	/**
	 * Enum representation of Snapshot file types.
	 */
	public enum FileType implements OntapEnum<String> {
		/**
		 * Each constant carries the ONTAP type string, except BARD_UNMAPPED, which carries null.
		 */
		FILE("file"), DIRECTORY("directory"), BLOCKDEV("blockdev"), CHARDEV(
				"chardev"), SYMLINK("symlink"), SOCKET("socket"), FIFO("fifo"), STREAM(
				"stream"), LUN("lun"), JUNCTION("junction"), BARD_UNMAPPED(null);

		private String ontapValue;

		private FileType(final String ontapValue) {
			this.ontapValue = ontapValue;
		}

		@Override
		public String toOntapValue() {
			return ontapValue;
		}

		@Override
		public String toZapiValue() {
			// The ZAPI form reuses the ONTAP string, so both APIs share one spelling per constant.
			return toOntapValue();
		}

		/**
		 * The lookup goes through OntapEnumUtils over all FileType constants, with BARD_UNMAPPED
		 * passed as the fallback constant.
		 */
		public static FileType fromOntapValue(final String ontapValue) {
			return OntapEnumUtils.fromOntapValue(FileType.class,
					BARD_UNMAPPED, ontapValue);
		}
	}

	/**
	 * This is redeclared without a default, so every implementation must state its own client
	 * type.
	 */
	@Override
	ClientType getClientType();

	/**
	 * Every file service implementation reports FILE_SERVICE unless it overrides this method.
	 */
	@Override
	default ServiceType getServiceType() {
		return ServiceType.FILE_SERVICE;
	}

	
	public FileModel getSnapshotFileInfo(final OntapVolumeSnapshot ontapSnapshot,
            final String filePath) ;

    public FileModel getVolumeFileInfo(final ManagedVolume managedVolume,
            final String filePath) ;

    public FileModel getFileInfo(final ManagedVolume managedVolume,
            final String filePath);

	public List<FileModel> getSnapshotDirectoryList(final OntapVolumeSnapshot ontapSnapshot,
            final String directoryPath, final int pageSize);

	public List<FileModel> getVolumeDirectoryList(final ManagedVolume managedVolume,
            final String directoryPath, final int pageSize);

	
	public List<FileModel> getVolumeDirectoryListDirectoryOnly(
			final ManagedVolume managedVolume, final String directoryPath,
			final int pageSize);

	/**
	 * This overload adds a filesOnly flag to the paged volume listing that takes a directory path.
	 */
	List<FileModel> getVolumeDirectoryList(ManagedVolume managedVolume,
			String directoryPath, int noOfFiles, boolean filesOnly);

	/**
	 * This variant takes a volume UUID next to the managed volume instead of a directory path.
	 */
	List<FileModel> getDirectoryList(ManagedVolume managedVolume, String volumeUuid, int noOfFiles,
            boolean filesOnly);

    String createFullSnapshotPath(OntapVolumeSnapshot ontapSnapshot, String filePath);

    String createFullVolumePath(ManagedVolume managedVolume, String filePath);

    FileType getSnapshotFileType(OntapVolumeSnapshot ontapSnapshot, String filePath);

    FileType getVolumeFileType(ManagedVolume managedVolume, String filePath);

    void createDirectory(ManagedVolume managedvolume, String vserverName, String directoryName);

    public void deleteDataONTAPFile(ManagedVolume managedVolume, String path);
}
