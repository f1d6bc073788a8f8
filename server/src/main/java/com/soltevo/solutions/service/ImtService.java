/*
 * Accepts conformance requests, hands each one to a background job, and keeps finished responses
 * in a shared in-memory map for lookup by id. validateConformance transforms the input in place
 * and submits a job carrying a ConformanceCheck. checkConformance calls the cloud service and
 * stores the timestamped result, and getConformance reads it back. Each instance starts a thread
 * that sweeps the map every 18 seconds and drops responses older than one day.
 */
package com.soltevo.solutions.service;

import com.soltevo.solutions.common.ConformanceCheck;
import com.soltevo.solutions.common.ConformanceData;
import com.soltevo.solutions.common.exception.ImtServiceException;
import com.soltevo.solutions.common.job.Job;
import com.soltevo.solutions.rest.data.AcceptedResponse;
import com.soltevo.solutions.rest.data.ConformanceResponse;
import com.soltevo.solutions.service.job.JobService;
import com.soltevo.solutions.service.task.ImtComplianceJobTask;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.simple.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ImtService {
  private static final Logger LOG = LoggerFactory.getLogger(ImtService.class);

  /**
   * Each pass sweeps the map once, then sleeps outside the lock, so request threads are not
   * blocked during the wait.
   */
  private static class ResponsePurgeThread extends Thread {

    @Override
    public void run() {
      while (true) {
        // The cache is a synchronized map written by request threads, so this iteration holds its
        // lock to keep those writes out until the sweep is done.
        synchronized (conformanceCache) {
          Set<Map.Entry<String, ConformanceResponse>> crEntries = conformanceCache.entrySet();
          Iterator<Map.Entry<String, ConformanceResponse>> iterator = crEntries.iterator();
          while (iterator.hasNext()) {
            Map.Entry<String, ConformanceResponse> entry = iterator.next();
            ConformanceResponse cr = entry.getValue();
            if (isResponseOld(cr.getResponseTime())) {
              LOG.info("Removing Conformance Response: {}", cr.getId());
              iterator.remove();
            }
          }
        }
        try {
          Thread.sleep(18000L);
        } catch (InterruptedException ie) {
          // An interrupt is the only way out of the loop; the thread then ends and no further
          // sweeps happen.
          LOG.error("Interrupted, exiting...");
          return;
        }
      }
    }

    /**
     * Adds one calendar day to the response time and compares the result with now. A response
     * stored at 10:00 counts as old just after 10:00 the next day and goes on the first sweep
     * after that.
     */
    private boolean isResponseOld(Date responseTime) {
      Calendar cal = Calendar.getInstance();
      cal.setTime(responseTime);
      cal.add(Calendar.DATE,1);
      if ( cal.getTime().compareTo(new Date()) < 0 ) {
        return true;
      }
      return false;
    }
  }



  /**
   * Static, so every instance and thread shares this one map, keyed by the ConformanceCheck id.
   * Entries are added by checkConformance and removed by the purge thread.
   */
  public static Map<String, ConformanceResponse> conformanceCache =
      Collections.synchronizedMap(new HashMap<>());
  private Long numberOfConformanceRequests = 0L;

  @Autowired
  private TransformService transformService;

  @Autowired
  private ImtCloudService imtCloudService;

  @Autowired
  private JobService jobService;

  private ResponsePurgeThread purgeThread;

  /**
   * Each construction starts its own purge thread, and all of them sweep the same static map.
   */
  public ImtService() {
    purgeThread = new ResponsePurgeThread();
    purgeThread.start();
  }

  /**
   * Returns null for an id with no stored response yet, or whose response has already been purged.
   */
  public ConformanceResponse getConformance(String uuid) {

    return conformanceCache.get(uuid);
  }

  public AcceptedResponse validateConformance(ConformanceData inConformanceData) throws ImtServiceException {
    if (inConformanceData == null) {
      LOG.error("Conformance Data required to validate");
      return null;
    }

    Long numberOfConformanceRequests = this.numberOfConformanceRequests;
    this.numberOfConformanceRequests++;

    // The input is transformed after the check is built. The transform fills translated values on
    // the input and throws for an unsupported vendor or format; in that case no job is submitted.
    ConformanceCheck conformanceCheck = new ConformanceCheck(inConformanceData);

    // transform data into IMT standard
    transformService.transformToImtData(inConformanceData);

    Job imtJob = new Job();
    ImtComplianceJobTask icjt = new ImtComplianceJobTask(conformanceCheck);
    imtJob.setTask(icjt);
    JSONObject data = new JSONObject();
    // The job data holds the vendor, name and original dataset, not the translated values.
    data.put("vendor", inConformanceData.getVendor().getValue());
    data.put("name", inConformanceData.getName());
    data.put("configurations", inConformanceData.getOriginalDataSet());
    imtJob.setData(data);

    LOG.info("Submitting conformance job to the service: {}", imtJob.getId());
    this.jobService.submit(imtJob);

    // The resource id is the check id, which is the key a later getConformance lookup uses.
    AcceptedResponse ack = new AcceptedResponse();
    ack.setJobId(imtJob.getId());
    ack.setResourceId(conformanceCheck.getId());

    return ack;
  }

  public ConformanceResponse checkConformance(ConformanceCheck conformanceCheck) throws ImtServiceException {
    ConformanceResponse response = null;
    if (imtCloudService.isImtReachable()) {

      response = imtCloudService.validateConformance(conformanceCheck);

      response.setId(conformanceCheck.getId());
      // This timestamp is what the purge thread ages. A repeat check with the same id replaces the
      // earlier entry and restarts its one-day life.
      response.setResponseTime(new Date());
      conformanceCache.put(response.getId(),response);
      LOG.info(response.toString());
      return response;
    } else {
      // Nothing is cached on this path.
      throw new ImtServiceException("NetApp's IMT SaaS cannot be reached: "+imtCloudService.getImtUrl());
    }
  }

  public Long getNumberOfConformanceRequests() {
    return numberOfConformanceRequests;
  }
  public void setNumberOfConformanceRequests(Long numberOfConformanceRequests) {
    this.numberOfConformanceRequests = numberOfConformanceRequests;
  }
}
