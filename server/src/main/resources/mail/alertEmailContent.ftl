The alert ${alert.name} of ${product} was triggered.

Event: ${event.value.prettyName}
Severity: ${event.value.severity}
State: ${event.state}
Source: ${event.sourceFullName}
Cluster: ${sourceContextInfo.clusterFullName!""}
Time: ${eventTimestamp}
