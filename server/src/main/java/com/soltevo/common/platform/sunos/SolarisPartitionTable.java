/*
 * Reads the 512-byte Sun disk label from the whole-disk slice of a device. It decodes the geometry
 * and the eight-slot partition map, plus the VTOC tags and flags when the VTOC sanity word and
 * slot count check out. It then registers one Partition per slot with a byte offset and size. The
 * constructor does all the work and rejects the label with PlatformException unless the 16-bit XOR
 * checksum is zero and the magic matches. print renders the decoded fields for the debug log, and
 * findPartition indexes the list the constructor filled.
 */
package com.soltevo.common.platform.sunos;

import com.soltevo.common.logging.NALogger;
import com.soltevo.common.platform.MsgKey;
import com.soltevo.common.platform.Partition;
import com.soltevo.common.platform.PartitionTable;
import com.soltevo.common.platform.PlatformException;
import com.soltevo.common.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

@edu.umd.cs.findbugs.annotations.SuppressWarnings("UuF")
class SolarisPartitionTable
extends PartitionTable {
   private static final NALogger logger = NALogger.getLogger(SolarisPartitionTable.class);
   private static final String UTF8 = "UTF-8";
   private static final int SUN_NPART = 8;
   private static final int SUN_SIZE = 512;
   private static final int SUN_VTOC_SANE = 1611521774;
   private static final int SUN_VOLNAME_LEN = 8;
   private static final int SUN_DKMAGIC = 55998;
   private static final int VTOC_UNASSIGNED = 0;
   private static final int VTOC_BOOT = 1;
   private static final int VTOC_ROOT = 2;
   private static final int VTOC_SWAP = 3;
   private static final int VTOC_USR = 4;
   private static final int VTOC_BACKUP = 5;
   private static final int VTOC_STAND = 6;
   private static final int VTOC_VAR = 7;
   private static final int VTOC_HOME = 8;
   private static final int VTOC_ALTSCTR = 9;
   private static final int VTOC_CACHE = 10;
   private static final int VTOC_VXVM_PUB = 14;
   private static final int VTOC_VXVM_PRIV = 15;
   /**
    * Indexed by tag value: tags 0 to 10 have names here, and any larger tag, such as 14 or 15,
    * prints as "unkwn".
    */
   private static final String[] VTOC_TAG_NAMES = new String[]{"unassigned", "boot", "root", "swap", "usr", "backup", "stand", "var", "home", "altsctr", "cache"};
   private static final int VTOC_UNMNT = 1;
   private static final int VTOC_RDONLY = 16;
   /**
    * The SL_ values are byte offsets into the label buffer. The SDKP_ and SVTOC_ values are
    * offsets and sizes within each slot's record.
    */
   private static final int SL_TEXT = 0;
   private static final int SL_TEXT_SIZEOF = 128;
   private static final int SL_VTOC_VERS = 128;
   private static final int SL_VTOC_VOLNAME = 132;
   private static final int SL_VTOC_NPART = 140;
   private static final int SL_VTOC_MAP = 142;
   private static final int SL_VTOC_SANITY = 188;
   private static final int SL_RPM = 420;
   private static final int SL_PCYLINDERS = 422;
   private static final int SL_SPARESPECYL = 424;
   private static final int SL_INTERLEAVE = 430;
   private static final int SL_NCYLINDERS = 432;
   private static final int SL_ACYLINDERS = 434;
   private static final int SL_NTRACKS = 436;
   private static final int SL_NSECTORS = 438;
   private static final int SL_PART = 444;
   private static final int SL_MAGIC = 508;
   private static final int SL_CKSUM = 510;
   private static final int SDKP_CYLOFFSET = 0;
   private static final int SDKP_NSECTORS = 4;
   private static final int SDKP_SIZEOF = 8;
   private static final int SVTOC_TAG = 0;
   private static final int SVTOC_FLAG = 2;
   private static final int SVTOC_SIZEOF = 4;
   private String text;
   private int rpm;
   private int pcylinders;
   private int sparespercyl;
   private int interleave;
   private int ncylinders;
   private int acylinders;
   private int ntracks;
   private int nsectors;
   private int magic;
   private long vtocSane;
   private long vtocVers;
   private String vtocVolName;
   /**
    * Stays null when the VTOC check fails, and print then leaves tag and flag blank.
    */
   private VTocInfo[] vtoc;
   private DKPart[] part;

   public SolarisPartitionTable(File device)
   throws IOException {
      String basePath = device.getAbsolutePath();
      // Strips the slice suffix so that any slice of the disk can be passed in. For example,
      // /dev/rdsk/c0t0d0s5 gives base /dev/rdsk/c0t0d0, and the label is read from .../c0t0d0s2. A
      // path with no single-digit slice suffix gets "s2" appended as is.
      if (basePath.matches("(.*)s[0-9]$")) {
         // 115 is the character 's' that introduces the slice suffix
         basePath = basePath.substring(0, basePath.lastIndexOf(115));
      }
      File readableDevice = new File(basePath + "s2");
      byte[] buf = new byte[SUN_SIZE];
      try (RandomAccessFile file = new RandomAccessFile(readableDevice, "r")) {
         FileChannel channel = file.getChannel();
         ByteBuffer byteBuffer = ByteBuffer.wrap(buf);
         channel.read(byteBuffer);
      }
      this.text = new String(buf, SL_TEXT, SL_TEXT_SIZEOF, UTF8);
      // Every field is read as an unsigned big-endian value at a fixed offset.
      this.rpm = Utils.unsigned16BE(buf, SL_RPM);
      this.pcylinders = Utils.unsigned16BE(buf, SL_PCYLINDERS);
      this.sparespercyl = Utils.unsigned16BE(buf, SL_SPARESPECYL);
      this.interleave = Utils.unsigned16BE(buf, SL_INTERLEAVE);
      this.ncylinders = Utils.unsigned16BE(buf, SL_NCYLINDERS);
      this.acylinders = Utils.unsigned16BE(buf, SL_ACYLINDERS);
      this.ntracks = Utils.unsigned16BE(buf, SL_NTRACKS);
      this.nsectors = Utils.unsigned16BE(buf, SL_NSECTORS);
      this.part = new DKPart[SUN_NPART];
      for (int i = 0; i < SUN_NPART; ++i) {
         this.part[i] = new DKPart();
         // Each slot record is 8 bytes starting at SL_PART. For slot 3, the cylinder offset is at
         // 444+24=468 and the sector count is at 472.
         this.part[i].cyloffset = Utils.unsigned32BE(buf, SL_PART + i * SDKP_SIZEOF + SDKP_CYLOFFSET);
         this.part[i].nsectors = Utils.unsigned32BE(buf, SL_PART + i * SDKP_SIZEOF + SDKP_NSECTORS);
      }
      this.magic = Utils.unsigned16BE(buf, SL_MAGIC);
      long vtocsane = Utils.unsigned32BE(buf, SL_VTOC_SANITY);
      int npart = Utils.unsigned16BE(buf, SL_VTOC_NPART);
      // The VTOC is decoded only when the sanity word equals the constant and the count is 8.
      // Otherwise vtocSane, vtocVers and vtocVolName keep their defaults and vtoc stays null.
      if (vtocsane == SUN_VTOC_SANE && npart == SUN_NPART) {
         this.vtocSane = vtocsane;
         this.vtocVers = Utils.unsigned32BE(buf, SL_VTOC_VERS);
         this.vtocVolName = new String(buf, SL_VTOC_VOLNAME, SUN_VOLNAME_LEN, UTF8);
         this.vtoc = new VTocInfo[SUN_NPART];
         for (int i = 0; i < SUN_NPART; ++i) {
            this.vtoc[i] = new VTocInfo();
            // Slot i has its tag at 142+4i and its flag at 144+4i, so slot 2 reads offsets 150 and
            // 152.
            this.vtoc[i].tag = Utils.unsigned16BE(buf, SL_VTOC_MAP + i * SVTOC_SIZEOF + SVTOC_TAG);
            this.vtoc[i].flag = Utils.unsigned16BE(buf, SL_VTOC_MAP + i * SVTOC_SIZEOF + SVTOC_FLAG);
         }
      }
      // XORs all 256 big-endian words, including the stored checksum at SL_CKSUM, so a consistent
      // label yields zero.
      int chksum = 0;
      for (int i = 0; i < SUN_SIZE; i += 2) {
         chksum ^= Utils.unsigned16BE(buf, i);
      }
      if (chksum == 0 && this.magic == SUN_DKMAGIC) {
         // Offsets are in 512-byte blocks. With 16 tracks and 128 sectors, a cylinder is 2048
         // blocks, so cylinder offset 10 starts at 10*2048*512 = 10485760 bytes, and size is the
         // sector count times 512.
         long blocksPerCylinder = this.ntracks * this.nsectors;
         for (int i = 0; i < this.part.length; ++i) {
            // All eight slots are added, including empty ones, with paths such as base+"s4" for
            // slot 4.
            File devicePartition = new File(String.format("%ss%d", basePath, i));
            long start = this.part[i].cyloffset * blocksPerCylinder * 512;
            long size = this.part[i].nsectors * 512;
            this.addPartition(new Partition(devicePartition, start, size));
         }
         ByteArrayOutputStream stringOutputStream = new ByteArrayOutputStream();
         // The table is printed into a buffer only to include it in the debug log entry.
         this.print(new PrintStream(stringOutputStream));
         logger.debug(MsgKey.PLATFORM_PARTITION_TABLE, new Object[]{device, stringOutputStream});
      } else {
         // On x86 the same failed check is reported as an unsupported label format rather than a
         // bad checksum.
         if ("x86".equalsIgnoreCase(System.getProperty("os.arch"))) {
            throw new PlatformException(logger.error(MsgKey.PLATFORM_UNSUPPORTED_PARTITION_TABLE_FORMAT, new Object[]{device}));
         }
         throw new PlatformException(logger.error(MsgKey.PLATFORM_INVALID_DISK_LABEL_CHECKSUM, new Object[]{device}));
      }
   }

   public void print(PrintStream out) {
      out.println(this.text);
      out.printf("Physical Cylinders: %d + %d (reserved cylinders)%n", this.ncylinders, this.acylinders);
      out.println("ncyl " + this.ncylinders);
      out.println("acyl " + this.acylinders);
      out.println("ntrk " + this.ntracks);
      out.println("nsec " + this.nsectors);
      long bpc = this.ntracks * this.nsectors;
      for (int i = 0; i < this.part.length; ++i) {
         // Size is in MiB (sectors*512/1048576), and cyls is the sector count divided by sectors
         // per cylinder. With 4194304 sectors and 2048 per cylinder, that gives 2048 MB and 2048
         // cylinders, so an offset of 10 ends at cylinder 2057. An empty slot shows end 0.
         long size = this.part[i].nsectors * 512 / 0x100000;
         long cyls = this.part[i].nsectors / bpc;
         String tag = "";
         String flag = "";
         if (this.vtoc != null) {
            tag = VTOC_TAG_NAMES.length > this.vtoc[i].tag ? VTOC_TAG_NAMES[this.vtoc[i].tag] : "unkwn";
            // Two letters: r or w from the read-only bit, then u or m from the unmountable bit.
            // For example, flag 17 prints "ru".
            flag = (this.vtoc[i].flag & VTOC_RDONLY) != 0 ? "r" : "w";
            flag = flag + ((this.vtoc[i].flag & VTOC_UNMNT) != 0 ? "u" : "m");
         }
         long end = cyls > 0 ? this.part[i].cyloffset + cyls - 1 : 0;
         out.printf("%3d %8s %2s %5d  - %5d %5dMB %10d%n", i, tag, flag, this.part[i].cyloffset, end, size, this.part[i].nsectors);
      }
   }

   @Override
   public Partition findPartition(int partitionNumber) {
      // Partitions were added in slot order, so the partition number equals the slot number, 0 to
      // 7.
      return this.getPartitions().get(partitionNumber);
   }

   /**
    * Tag and flag of one VTOC slot.
    */
   static class VTocInfo {
      int tag;
      int flag;
   }

   /**
    * Start cylinder and sector count of one label slot.
    */
   static class DKPart {
      long cyloffset;
      long nsectors;
   }
}
