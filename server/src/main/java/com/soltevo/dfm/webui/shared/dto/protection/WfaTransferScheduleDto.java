package com.soltevo.dfm.webui.shared.dto.protection;

import com.soltevo.dfm.webui.shared.dto.fas.OntapCronScheduleInfo;

public class WfaTransferScheduleDto extends WfaNamedObject {

  private OntapCronScheduleInfo scheduleInfo;

  /**
   * Default constructor
   */
  public WfaTransferScheduleDto() {
    // Created eagerly so every delegating getter and setter can rely on scheduleInfo being
    // non-null.
    this.scheduleInfo = new OntapCronScheduleInfo();
  }

  /**
   * @return the Name
   */
  @Override
  public String getName() {
    // Reads from scheduleInfo, not the parent, so the two names only agree while every change goes
    // through setName.
    return scheduleInfo.getName();
  }

  /**
   * @param name
   *          the Name to set
   */
  @Override
  public void setName(final String name) {
    // Sets both copies of the name so the parent and scheduleInfo stay in step.
    super.setName(name);
    scheduleInfo.setName(name);
  }

  /**
   * @return the CronDaysOfWeek
   */
  public String getCronDaysOfWeek() {
    return this.scheduleInfo.getDaysOfWeek();
  }

  /**
   * @param cronDaysOfWeek
   *          the CronDaysOfWeek to set
   */
  public void setCronDaysOfWeek(final String cronDaysOfWeek) {
    // The cron fields live only in scheduleInfo; this object keeps no copies of them.
    this.scheduleInfo.setDaysOfWeek(cronDaysOfWeek);
  }

  /**
   * @return the CronDaysOfMonth
   */
  public String getCronDaysOfMonth() {
    return this.scheduleInfo.getDaysOfMonth();
  }

  /**
   * @param cronDaysOfMonth
   *          the CronDaysOfMonth to set
   */
  public void setCronDaysOfMonth(final String cronDaysOfMonth) {
    this.scheduleInfo.setDaysOfMonth(cronDaysOfMonth);
  }

  /**
   * @return the CronHours
   */
  public String getCronHours() {
    return this.scheduleInfo.getHours();
  }

  /**
   * @param cronHours
   *          the CronHours to set
   */
  public void setCronHours(final String cronHours) {
    this.scheduleInfo.setHours(cronHours);
  }

  /**
   * @return the CronMinutes
   */
  public String getCronMinutes() {
    return this.scheduleInfo.getMinutes();
  }

  /**
   * @param cronMinutes
   *          the CronMinutes to set
   */
  public void setCronMinutes(final String cronMinutes) {
    this.scheduleInfo.setMinutes(cronMinutes);
  }

  /**
   * @return the CronMonths
   */
  public String getCronMonths() {
    return this.scheduleInfo.getMonths();
  }

  /**
   * @param cronMonths
   *          the CronMonths to set
   */
  public void setCronMonths(final String cronMonths) {
    this.scheduleInfo.setMonths(cronMonths);
  }

  /**
   * @return the Description
   */
  public String getDescription() {
    return this.scheduleInfo.getDescription();
  }

  /**
   * @param description
   *          the Description to set
   */
  public void setDescription(final String description) {
    this.scheduleInfo.setDescription(description);
  }

  public OntapCronScheduleInfo getScheduleInfo() {
    // Returns the live schedule object; changes made through it are seen by this DTO, but a name
    // set on it directly does not reach the parent's name.
    return scheduleInfo;
  }

}
