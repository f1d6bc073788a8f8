package com.soltevo.ipc.services.provision.util;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.provision.WorkloadProvisionMapping;
import com.soltevo.ipc.domain.provision.WorkloadSSL;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.narwhal.util.MathUtils;
import com.soltevo.narwhal.util.Unit;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility methods related to provisioning
 */
public final class ProvisionUtils {

  private static final Logger LOG = LoggerFactory.getLogger(ProvisionUtils.class);

  private static final String PRIME_SSL_NAME = "prime";

  /* 2^40 fits exactly in a double, so Math.pow returns the exact value here. */
  public static final double BYTES_PER_TB = Math.pow(2, 40);

  /**
   * Minimum allowed over-provisioning factor. With a factor of 1 the budgeted Iops is the same as
   * the configured Iops per TB.
   */
  public static final int DEFAULT_OVERPROVISION_FACTOR = 1;

  /**
   * Set of volume styles that are supported for move analysis.
   */
  private static final Set<Volume.DerivedVolumeStyle> MOVE_ANALYSIS_SUPPORTED_VOLUME_STYLE =
      Collections.unmodifiableSet(Sets.newHashSet(
          Volume.DerivedVolumeStyle.FLEXVOL
      ));

  /**
   * Set of volume styles that are supported for analysis: all styles except FlexGroup and
   * constituent volumes.
   */
  private static final Set<Volume.DerivedVolumeStyle> ANALYSIS_SUPPORTED_VOLUME_STYLE;

  static {
    // All enum constants are included before removal, so any new style is supported for analysis
    // automatically unless it is removed here.
    Set<Volume.DerivedVolumeStyle> provisionSet = Sets.newHashSet(
        Volume.DerivedVolumeStyle.values());
    provisionSet.remove(Volume.DerivedVolumeStyle.FLEXGROUP);
    provisionSet.remove(Volume.DerivedVolumeStyle.CONSTITUENT);
    ANALYSIS_SUPPORTED_VOLUME_STYLE = Collections.unmodifiableSet(provisionSet);
  }

  private ProvisionUtils() {
  }

  /**
   * Determines if the SSL is the Prime SSL
   *
   * @param ssl The storage service level to determine if it's Prime or not
   * @return True if the SSL is the Prime SSL, otherwise false
   */
  public static boolean isPrime(StorageServiceLevel ssl) {
    // Matching is a case-insensitive substring test, so any system-defined level whose name
    // contains "prime" counts, not only one named exactly "prime".
    return ssl != null && ssl.isSystemDefined() == Boolean.TRUE && ssl.getName().toLowerCase()
        .contains(PRIME_SSL_NAME);
  }

  /**
   * Calculates the configured expected IOPS for the SSL. The computed value is never less than the
   * minimum IOPS for the SSL.
   *
   * @param expectedIopsPerTb The Iops/TB value of the SSL
   * @param capacityAllocatedInBytes The capacity including the snapshot blocks
   * @param absoluteMinIops The smallest of the minimum IOPS associated with the SSL
   * @return Calculated configured expected IOPS expressed as a decimal
   */
  public static double calculateExpectedIops(long expectedIopsPerTb,
      long capacityAllocatedInBytes, long absoluteMinIops) {
    // Example: 1000 IOPS/TB on 2 TB allocated gives 2000. With a minimum of 2500 the result is
    // 2500, so small volumes never fall below the floor.
    return Math.max(
        (double) (expectedIopsPerTb * capacityAllocatedInBytes)
            / Unit.TERABYTE.convertTo(1, Unit.BYTE),
        absoluteMinIops);
  }

  /**
   * Calculates the maximum IOPS that can be generated for the SSL. The computed value is never
   * less than the expected IOPS.
   *
   * @param peakIopsPerTb The Iops/TB value of the SSL
   * @param capacityUsedInBytes The capacity excluding the snapshot blocks
   * @param expectedIops The computed expected Iops value
   * @return Calculated maximum IOPS value
   */
  public static double calculateMaxIops(long peakIopsPerTb, double capacityUsedInBytes,
      double expectedIops) {
    // This uses used capacity, not allocated, so max IOPS can come out below expected. The max()
    // clamps it up to expected, which keeps max >= expected for every level.
    return Math
        .max((peakIopsPerTb * capacityUsedInBytes) / Unit.TERABYTE.convertTo(1, Unit.BYTE),
            expectedIops);
  }

  /**
   * Sort the given SSL's in ascending order of the max IOPs and then the expected IOPs
   *
   * @param ssls The list of SSLs to sort
   */
  public static void sortSslsByIops(List<WorkloadSSL> ssls) {
    if (ssls == null || ssls.isEmpty()) {
      return;
    }

    // Ties on max IOPS are broken by expected IOPS. Callers such as doesSslHaveFewestOps and
    // chooseEquivalentSsls rely on the first entry having the lowest pair.
    Collections.sort(ssls, new Comparator<WorkloadSSL>() {
      @Override
      public int compare(WorkloadSSL o1, WorkloadSSL o2) {
        int result = MathUtils.compareFloat(o1.getMaxIops(), o2.getMaxIops());
        if (result == 0) {
          result = MathUtils.compareFloat(o1.getExpectedIops(), o2.getExpectedIops());
        }

        return result;
      }
    });
  }

  /**
   * Calculates the IOPS for the list of SSL's and returns them sorted in ascending order of IOPS.
   *
   * @param ssls The storage service levels to determine the calculated IOPS and sort
   * @param capacityAllocatedInBytes The capacity including the snapshot blocks
   * @param capacityUsedInBytes The capacity excluding the snapshot blocks
   *
   * @return Sorted list of storage service levels
   */
  public static List<WorkloadSSL> getSortedSslsByIops(
      List<StorageServiceLevel> ssls, long capacityAllocatedInBytes, double capacityUsedInBytes) {
    if (ssls == null || ssls.isEmpty()) {
      return Collections.emptyList();
    }

    // The capacities are shared across all levels, so the ordering reflects this one workload's
    // size.
    List<WorkloadSSL> workloadSSLs = ssls.stream().map(s -> {
      double expectedIops = calculateExpectedIops(s.getExpectedIopsPerTb(),
          capacityAllocatedInBytes, s.getAbsoluteMinIops());
      double maxIops = calculateMaxIops(s.getPeakIopsPerTb(), capacityUsedInBytes, expectedIops);
      return new WorkloadSSL()
          .setSsl(s)
          .setCapacityAllocatedInBytes(capacityAllocatedInBytes)
          .setCapacityUsedInBytes(capacityUsedInBytes)
          .setExpectedIops((float) expectedIops)
          .setMaxIops((float) maxIops);
    }).collect(Collectors.toList());
    // Sorting runs on the float values stored in the WorkloadSSL, so ordering matches what later
    // float comparisons against these objects see.
    sortSslsByIops(workloadSSLs);
    return workloadSSLs;
  }

  /**
   * Returns the IDs of the SSLs whose expected latency is greater than or equal to the preferred
   * SSL of the aggregate
   */
  public static List<Long> filterSslsByAggrLatency(
      long aggrPreferredSslId, Map<Long, StorageServiceLevel> sslMap) {
    if (sslMap == null || sslMap.isEmpty()) {
      LOG.error("Null/empty SSL Map");
      return Collections.emptyList();
    }

    StorageServiceLevel aggrSsl = sslMap.get(aggrPreferredSslId);
    if (aggrSsl == null) {
      LOG.error("Couldn't find aggregate preferred PSL for PSL ID " + aggrPreferredSslId);
      return Collections.emptyList();
    }

    if (aggrSsl.getExpectedLatency() == null) {
      LOG.error("The expected latency of aggregate preferred PSL ID " + aggrPreferredSslId
          + " is null");
      return Collections.emptyList();
    }

    // Latencies within MathUtils.floatEquals tolerance of the aggregate's count as equal and are
    // kept. Levels with a null latency are always dropped. The aggregate's own level is included
    // when its latency is non-null.
    return sslMap.values().stream()
        .filter(s -> s.getExpectedLatency() != null &&
            (s.getExpectedLatency() > aggrSsl.getExpectedLatency()
                || MathUtils.floatEquals(s.getExpectedLatency(), aggrSsl.getExpectedLatency())))
        .map(s -> s.getId())
        .collect(Collectors.toList());
  }

  /**
   * Finds out if the given SSL has the fewest ops among SSLs on an aggregate or not
   */
  public static boolean doesSslHaveFewestOps(StorageServiceLevel ssl,
      long capacityAllocatedInBytes, double capacityUsedInBytes,
      List<WorkloadSSL> allSortedSsls) {
    if (ssl == null) {
      LOG.error("No performance service level given");
      return false;
    }

    if (allSortedSsls == null || allSortedSsls.isEmpty()) {
      LOG.error("No sorted performance service levels given");
      return false;
    }

    // Get the exp and max ops of this SSL
    float[] iops = getExpectedAndMaxIops(
        ssl, capacityAllocatedInBytes, capacityUsedInBytes, allSortedSsls);

    // The list is sorted in ascending order, so compare against its first entry
    WorkloadSSL smallestSsl = allSortedSsls.get(0);
    // iops[0] is expected and iops[1] is max. Both must match the first sorted entry, so a level
    // tied with the smallest one also counts as having the fewest ops.
    return MathUtils.floatEquals((Float) iops[1], smallestSsl.getMaxIops())
        && MathUtils.floatEquals((Float) iops[0], smallestSsl.getExpectedIops());
  }

  /**
   * Compare the two SSLs based on the effective IOPS that is achieved on the given workload
   */
  public static int compareSslsByOps(
      StorageServiceLevel ssl1, StorageServiceLevel ssl2,
      long capacityAllocatedInBytes, double capacityUsedInBytes) {
    if (ssl1 == null && ssl2 == null) {
      return 0;
    }

    // A null level sorts before any non-null one.
    if (ssl1 == null) {
      return -1;
    }

    if (ssl2 == null) {
      return 1;
    }

    // Get the exp and max ops of the two SSLs
    float[] iops1 = getExpectedAndMaxIops(ssl1, capacityAllocatedInBytes, capacityUsedInBytes, null);
    float[] iops2 = getExpectedAndMaxIops(ssl2, capacityAllocatedInBytes, capacityUsedInBytes, null);

    int maxIopsResult = MathUtils.compareFloat(iops1[1], iops2[1]);
    if (maxIopsResult == 0) {
      return MathUtils.compareFloat(iops1[0], iops2[0]);
    }

    return maxIopsResult;
  }

  /**
   * Returns the expected and max IOPS values for the given SSL
   */
  private static float[] getExpectedAndMaxIops(StorageServiceLevel ssl,
      long capacityAllocatedInBytes, double capacityUsedInBytes,
      List<WorkloadSSL> allSsls) {
    // Get the exp and max ops of this SSL
    WorkloadSSL workloadSsl = allSsls == null ? null
        : allSsls.stream()
            .filter(s -> s.getSsl().getId() == ssl.getId())
            .findFirst()
            .orElse(null);

    float expectedIops;
    float maxIops;
    if (workloadSsl == null) {
      expectedIops = (float) calculateExpectedIops(
          ssl.getExpectedIopsPerTb(), capacityAllocatedInBytes, ssl.getAbsoluteMinIops());
      // The float-rounded expected value is passed here. Max is therefore clamped against the same
      // value that is returned.
      maxIops = (float) calculateMaxIops(ssl.getPeakIopsPerTb(), capacityUsedInBytes, expectedIops);
    } else {
      expectedIops = workloadSsl.getExpectedIops();
      maxIops = workloadSsl.getMaxIops();
    }

    return new float[]{expectedIops, maxIops};
  }

  /**
   * Computes the actual budgeted IOPS for the selected SSL type using the overprovisioning factor.
   *
   * @param ssl The SSL for which the budgeted IOPS need be computed for.
   * @param capacityAllocatedInBytes The capacity including the snapshot blocks
   * @param expOverprovisionFactor Over-provisioning factor for expected IOPS
   * @param maxOverprovisionFactor Over-provisioning factor for max IOPS
   * @return Array containing budgeted expected IOPS with and without overprovisioning and budgeted
   * max IOPS with and without overprovisioning
   */
  public static Float[] calculateBudgetedIops(StorageServiceLevel ssl,
      long capacityAllocatedInBytes,
      int expOverprovisionFactor,
      int maxOverprovisionFactor) {
    Float budgetedOverprovIops = null;
    Float maxBudgetedOverprovIops = null;
    Float budgetedNonOverprovIops = null;
    Float maxBudgetedNonOverprovIops = null;

    // This only logs. The divisions below use max(factor, 1), so a factor of 0 or less behaves as
    // 1 and the results are still produced.
    if (expOverprovisionFactor < DEFAULT_OVERPROVISION_FACTOR
        || maxOverprovisionFactor < DEFAULT_OVERPROVISION_FACTOR) {
      LOG.warn("Configured overprovision factor(exp={}, peak={}) is less than the allowed min {}",
          expOverprovisionFactor, maxOverprovisionFactor, DEFAULT_OVERPROVISION_FACTOR);
    }

    // A null per-TB rate leaves both expected entries null instead of applying the minimum IOPS
    // alone.
    if (ssl.getExpectedIopsPerTb() != null) {
      // BYTES_PER_TB is 2^40. Example: 2^41 bytes at 500 IOPS/TB gives 1000, or the absolute
      // minimum if that is larger. With factor 4, the non-overprovisioned value is 250.
      budgetedOverprovIops = (float) Math.max(
          capacityAllocatedInBytes * ssl.getExpectedIopsPerTb() / BYTES_PER_TB,
          ssl.getAbsoluteMinIops());
      budgetedNonOverprovIops =
          MathUtils.quotient(budgetedOverprovIops, (float) Math.max(expOverprovisionFactor, 1));
    }

    if (ssl.getPeakIopsPerTb() != null) {
      // The peak is floored by the same absolute minimum IOPS as the expected value, not by the
      // expected result.
      maxBudgetedOverprovIops = (float) Math.max(
          capacityAllocatedInBytes * ssl.getPeakIopsPerTb() / BYTES_PER_TB,
          ssl.getAbsoluteMinIops());
      maxBudgetedNonOverprovIops =
          MathUtils.quotient(maxBudgetedOverprovIops, (float) Math.max(maxOverprovisionFactor, 1));
    }

    // Order is exp-overprov, max-overprov, exp-nonoverprov, max-nonoverprov. Delta calculations
    // read indexes 0 and 1 only.
    return new Float[] {
        budgetedOverprovIops,
        maxBudgetedOverprovIops,
        budgetedNonOverprovIops,
        maxBudgetedNonOverprovIops
    };
  }

  /**
   * Returns the allocated capacity of the workload. This represents the total space allocated for
   * the workload including both the data and snap capacity.
   */
  public static long getWorkloadAllocatedCapacity(IElement workload) {
    // Anything that is not a Volume is cast to Lun, so any other IElement type throws
    // ClassCastException.
    return (workload instanceof Volume)
        ? ((Volume) workload).getSizeTotal()
        : ((Lun) workload).getAllocatedSizeInBytes();
  }

  /**
   * Returns the used capacity of the workload. This represents the allocated space for the workload
   * excluding snap capacity.
   */
  public static long getWorkloadUsedCapacity(IElement workload) {
    return (workload instanceof Volume)
        ? ((Volume) workload).getLogicalSpaceUsedInBytes()
        : ((Lun) workload).getLogicalSpaceUsedInBytes();
  }

  /**
   * Returns delta of the budgeted IOPS by calculating the difference of the budgeted IOPS of the
   * new SSL and current SSL to which the workload has been provisioned to. The unassign SSL use
   * case is not supported, hence the condition is not handled.
   */
  public static Float[] calculateBudgetedOverprovisionIopsDelta(WorkloadProvisionMapping mapping,
      Float[] currSslBudgetedIops, Float[] newSslBudgetedIops, Long newSslId) {
    if (currSslBudgetedIops == null && newSslBudgetedIops == null) {
      return null;
    }

    Float expectedIopsDelta;
    Float maxIopsDelta;

    // With no level assigned, the baseline is the workload's own custom and max IOPS rather than a
    // current level's budget.
    if (mapping.getStorageServiceLevelId() == null) {
      expectedIopsDelta = MathUtils.diff(newSslBudgetedIops[0], mapping.getIopsCustom());
      maxIopsDelta = MathUtils.diff(newSslBudgetedIops[1], mapping.getIopsMax());
      LOG.info("Assign SSL {} to unassigned workload {}", newSslId, mapping.getWorkloadId());

      // A negative delta is only logged. The delta is still returned.
      if (expectedIopsDelta < 0 || maxIopsDelta < 0) {
        LOG.error("Assigning SSL {} to unassigned workload {} should result in increased budgeted "
                + "IOPS.newSslExpBudgetedIops={}, wkldIopsCust={}, newSslMaxBudgetedIops={}, "
                + "wkldIopsMax={}", newSslId, mapping.getWorkloadId(), newSslBudgetedIops[0],
            mapping.getIopsCustom(), newSslBudgetedIops[1], mapping.getIopsMax());
      }
    } else {
      // A null new id with an existing assignment means unassign. That case returns null rather
      // than a delta.
      if (newSslId == null) {
        LOG.error(
            "Change in IOPS by SSL unassign use-case is not supported. workloadKey={}, currSslId={}",
            mapping.getWorkloadKey(), mapping.getStorageServiceLevelId());
        return null;
      }
      expectedIopsDelta = MathUtils.diff(newSslBudgetedIops[0], currSslBudgetedIops[0]);
      maxIopsDelta = MathUtils.diff(newSslBudgetedIops[1], currSslBudgetedIops[1]);
      LOG.info("Change of currSSL {} to newSSL {} for workload {} ",
          mapping.getStorageServiceLevelId(), newSslId, mapping.getWorkloadId());
    }

    // Order is expected delta, then max delta.
    return new Float[] {expectedIopsDelta, maxIopsDelta};
  }

  /**
   * Determine how many stats during a numOfHours time period will be provided given a
   * statTimePeriodInMins and how frequently roll-up appears
   *
   * @param numOfHours Consider statistics during this number of hours
   * @param statTimePeriodInMins The time period in minutes for which metric data is polled from the
   * underlying systems
   * @return Computed from numOfHours to the equivalent count of minutes using equation (numOfHours *
   * 60) / statTimePeriodInMins, or 0 if statTimePeriodInMins is 0
   */
  public static int getNumOfStats(int numOfHours, long statTimePeriodInMins) {
    // A zero period returns 0 rather than dividing by zero.
    if (statTimePeriodInMins == 0L) {
      return 0;
    }

    // Ignoring the remainder. This is the number of aggregated stats we calculate that exist
    // in numOfHours at the required rollup frequency.
    return (int) (TimeUnit.HOURS.toMinutes(numOfHours) / statTimePeriodInMins);
  }

  /**
   * Choose a single SSL from a list of equivalent SSLs. If there are no equivalent SSLs, then we
   * return the first SSL in the list.
   *
   * @param sortedSsls The list of SSLs sorted in ascending order of their MAX IOPs and EXPECTED
   * IOPs, from which we choose the SSL which has the lowest IOPs
   * @param workloadId The workload Id of the mapping whose provisioned/suggested SSL is a choice
   * @param currentMapping If a provisioned/suggested SSL is already in the list, we choose one of
   * these ssls
   * @return If we have a single SSL with the lowest IOPS, then we return that one, else all the
   * SSLs with lowest IOPS and the same expected latency are equivalent, so if one of those is
   * provisioned/suggested we return that. If not we randomly return one of the equivalent SSLs.
   * Returns null if no SSLs are given
   */
  public static StorageServiceLevel chooseEquivalentSsls(List<WorkloadSSL> sortedSsls,
      long workloadId, WorkloadProvisionMapping currentMapping) {
    if (sortedSsls == null || sortedSsls.isEmpty()) {
      return null;
    }

    if (sortedSsls.size() == 1) {
      return sortedSsls.get(0).getSsl();
    }

    // Get the list of equivalent SSLs
    List<StorageServiceLevel> equivalentSsls = Lists.newArrayList();
    WorkloadSSL firstSsl = sortedSsls.get(0);
    equivalentSsls.add(firstSsl.getSsl());
    // Each entry is compared only with the first, because the list is sorted and the first holds
    // the lowest IOPS. Levels must also share expected latency to be interchangeable.
    for (int i = 1; i < sortedSsls.size(); i++) {
      WorkloadSSL curSsl = sortedSsls.get(i);
      if (MathUtils.floatEquals(firstSsl.getSsl().getExpectedLatency(),
          curSsl.getSsl().getExpectedLatency())
          && MathUtils.doubleEquals(firstSsl.getExpectedIops(), curSsl.getExpectedIops())
          && MathUtils.doubleEquals(firstSsl.getMaxIops(), curSsl.getMaxIops())) {
        equivalentSsls.add(curSsl.getSsl());
      }
    }

    if (equivalentSsls.size() == 1) {
      return equivalentSsls.get(0);
    }

    // Convert the ssls to a map for quick lookup by id
    Map<Long, StorageServiceLevel> idToSslMap = equivalentSsls.stream()
        .collect(Collectors.toMap(StorageServiceLevel::getId, Function.identity()));

    // Prefer the SSL that is already provisioned, then the one that was suggested
    Long assignedSslId;
    Long suggestedSslId;
    if (currentMapping == null) {
      assignedSslId = null;
      suggestedSslId = null;
    } else {
      assignedSslId = currentMapping.getStorageServiceLevelId();
      suggestedSslId = currentMapping.getSuggestedStorageServiceLevelId();
    }

    // The provisioned level takes precedence over the suggested one, so an existing assignment is
    // kept stable when alternatives are equal.
    if (assignedSslId != null && idToSslMap.containsKey(assignedSslId)) {
      return idToSslMap.get(assignedSslId);
    }

    if (suggestedSslId != null && idToSslMap.containsKey(suggestedSslId)) {
      return idToSslMap.get(suggestedSslId);
    }

    // No preference known, so pick one of the equivalent SSLs at random
    return equivalentSsls.get(
        (int) Math.round(Math.random() * (equivalentSsls.size() - 1)));
  }

  public static boolean isVolumeSupportedForMoveAnalysis(Volume vol, boolean doesVolumeHaveLun,
      Vserver vs) {
    // Move analysis accepts only FlexVol styles and only online volumes.
    return isVolumeSupportedForAnalysis(vol, MOVE_ANALYSIS_SUPPORTED_VOLUME_STYLE,
        doesVolumeHaveLun, vs, true);
  }

  public static boolean isVolumeSupportedForAnalysis(Volume vol,
      boolean doesVolumeHaveLun, Vserver vs) {
    // General analysis accepts every style except FlexGroup and constituent, and does not check
    // volume state.
    return isVolumeSupportedForAnalysis(vol, ANALYSIS_SUPPORTED_VOLUME_STYLE, doesVolumeHaveLun, vs,
        false);
  }

  public static boolean isVolumeSupportedForAnalysis(Volume vol,
      Set<Volume.DerivedVolumeStyle> supportedVolStyles, boolean doesVolumeHaveLun,
      Vserver vs, boolean onlineVolumeOnly) {
    // The null check comes first, so the later calls never see a null volume. Volumes holding
    // LUNs, root volumes, the listed system-named volumes, and node-type vservers are always
    // excluded.
    return vol != null
        && !vol.isVserverRoot()
        && (!onlineVolumeOnly || vol.getVolumeState() == Volume.VolumeState.ONLINE)
        && supportedVolStyles.contains(vol.getVolumeStyle())
        && !vol.getName().startsWith("MDV_aud_")
        && !vol.getName().startsWith("MDV_CRS_")
        && !vol.getName().equals("vol0")
        && !doesVolumeHaveLun
        && vs != null
        && vs.getType() != Vserver.Type.NODE;
  }
}
