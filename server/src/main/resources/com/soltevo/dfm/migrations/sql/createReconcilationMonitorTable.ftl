<#-- The reconciliation monitor's table (ipc.services.reconcilemonitor.dao.ReconcilationMonitorDao): the daily timings of
     the collector's inventory change and collection completion listeners of each data source, as JSON, that
     dfm.impl.resource.ReconcilationMonitor writes at 23:45 and deletes after 30 days (createTime in epoch milliseconds). -->
create table if not exists ReconcilationMonitor (
    id bigint not null auto_increment primary key,
    createTime bigint not null,
    datasourceId bigint not null,
    category varchar(64) not null,
    data longtext,
    index (createTime)
);
