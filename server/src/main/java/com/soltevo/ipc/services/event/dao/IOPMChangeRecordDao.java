/*
 * Declares reading and adding change records. Records are filtered by changed object id and
 * ElementType, a time window and a change type. getLastChangeRecordBeforeTime returns one record
 * rather than a list. addChangeRecords reports its outcome as a boolean.
 */
package com.soltevo.ipc.services.event.dao;

import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;

public interface IOPMChangeRecordDao {

  public List<ChangeRecord> getChangeRecords();

  public List<ChangeRecord> getChangeRecords(long startTime, long endTime);

  public List<ChangeRecord> getWLChangeRecord(Long changeObjectId,
                                              ElementType changeObjectType, long startTime, long endTime);

  List<ChangeRecord> getWLChangeRecord(Long changeObjectId,
                                       ElementType changeObjectType);

  List<ChangeRecord> getChangeRecord(Long changeObjectId,
                                     ElementType changeObjectType, long startTime, long endTime);

  /**
   * This overload takes a primitive id, so unlike the Long variants it cannot be passed null.
   */
  List<ChangeRecord> getChangeRecord(long changeObjectId,ElementType changeObjectType,long startTime,long endTime,String changeType);

  ChangeRecord getLastChangeRecordBeforeTime(long changeObjectId,
                                             ElementType changeObjectType, long time, String changeType);

  List<ChangeRecord> getChangeRecord(Long changeObjectId,
                                     ElementType changeObjectType);

  boolean addChangeRecords(List<ChangeRecord> changeRecords);

  List<ChangeRecord> getChangeRecordsForCluster(long changeObjectId, long millis, long currentTimeMillis);

}
