/*
 * Translates between Solaris raw (/dev/rdsk/) and block (/dev/dsk/) device paths and handles the
 * trailing slice suffix "sN", treating slice s2 as the whole disk. Every method works only on the
 * absolute path string and never opens the device.
 */
package com.soltevo.common.platform.sunos;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.DeviceAnalyzer;
import com.soltevo.common.platform.DeviceType;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.platform.RawDeviceMapping;

import java.io.File;

class SolarisDeviceAnalyzer
implements DeviceAnalyzer {
   private static final NALogger logger = NALogger.getLogger(SolarisDeviceAnalyzer.class);
   private static final String RAW_PREFIX = "/dev/rdsk/";
   private static final String BLOCK_PREFIX = "/dev/dsk/";
   private static final String WHOLE_DISK_SLICE = "s2";

   public SolarisDeviceAnalyzer() {
   }

   @Override
   public RawDeviceMapping lookupMappingByRawDevice(File rawDevice) {
      String rawDevicePath = rawDevice.getAbsolutePath();
      if (rawDevicePath.startsWith(RAW_PREFIX)) {
         // For example, /dev/rdsk/c0t0d0s3 maps to block disk /dev/dsk/c0t0d0s3. A path outside
         // the raw prefix is logged and rejected with a PlatformException.
         File disk = new File(rawDevicePath.replaceFirst(RAW_PREFIX, BLOCK_PREFIX));
         return new RawDeviceMapping(rawDevice, disk);
      }
      logger.internal("Raw Device %s is not a valid path for this platform.", rawDevicePath);
      String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION, new Object[0]);
      throw new PlatformException(error);
   }

   @Override
   public RawDeviceMapping lookupMappingByDisk(File disk) {
      String diskPath = disk.getAbsolutePath();
      if (diskPath.startsWith(BLOCK_PREFIX)) {
         // This is the reverse of lookupMappingByRawDevice: /dev/dsk/c0t0d0s3 pairs with raw
         // device /dev/rdsk/c0t0d0s3.
         File rawDevice = new File(diskPath.replaceFirst(BLOCK_PREFIX, RAW_PREFIX));
         return new RawDeviceMapping(rawDevice, disk);
      }
      logger.internal("Disk %s is not a valid path for this platform", diskPath);
      String error = logger.error(MsgKey.PLATFORM_RAW_DEVICE_MAPPER_UNSUPPORTED_OPERATION, new Object[0]);
      throw new PlatformException(error);
   }

   @Override
   public int extractPartitionNumber(File file) {
      String path = file.getAbsolutePath();
      // Only the final character is parsed, so /dev/dsk/c0t0d0s5 gives 5. A path ending in a
      // non-digit makes parseInt throw NumberFormatException.
      return Integer.parseInt(path.substring(path.length() - 1));
   }

   @Override
   public String extractPartitionPathElement(File file) {
      String path = file.getAbsolutePath();
      // 115 is the character 's' that introduces the slice suffix
      return path.substring(path.lastIndexOf(115));
   }

   @Override
   public String extractFullDiskPathElement(File file) {
      String path = file.getAbsolutePath();
      // The last 's' is used, so the earlier 's' in "dsk" is ignored. For example,
      // /dev/dsk/c0t0d0s5 becomes /dev/dsk/c0t0d0s2.
      return path.substring(0, path.lastIndexOf(115)) + WHOLE_DISK_SLICE;
   }

   @Override
   public File deviceForPartition(File disk, int partitionNumber) {
      // For example, partition number 4 becomes "s4".
      String partition = String.format("s%s", partitionNumber);
      return this.deviceForPartition(disk, partition);
   }

   @Override
   public File deviceForPartition(File device, String partition) {
      // Only a trailing "s2" is replaced, so /dev/dsk/c0t0d0s2 with "s4" gives /dev/dsk/c0t0d0s4.
      // A path not ending in s2 comes back unchanged.
      return new File(device.getAbsolutePath().replaceFirst("s2$", partition));
   }

   @Override
   public DeviceType determineDeviceType(File file) {
      String absolutePath = file.getAbsolutePath();
      // The raw prefix is checked first. Under /dev/dsk/, a path ending in s2 is the base device,
      // and any other path, such as .../c0t0d0s0, is a partition.
      if (absolutePath.startsWith(RAW_PREFIX)) {
         return DeviceType.RAW_DEVICE;
      }
      if (absolutePath.startsWith(BLOCK_PREFIX)) {
         return absolutePath.endsWith(WHOLE_DISK_SLICE) ? DeviceType.BASE_DEVICE : DeviceType.PARTITION;
      }
      return DeviceType.NON_DEVICE;
   }
}
