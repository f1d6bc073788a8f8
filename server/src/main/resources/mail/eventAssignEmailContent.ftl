The event ${event.value.prettyName} on ${event.sourceFullName} was assigned to ${event.assignedUser} by ${assignor}.

Severity: ${event.value.severity}
State: ${event.state}
Cluster: ${clusterName!""} ${clusterFQDN!""}
Triggered: ${eventTriggeredTime}
Details: ${eventDetailsURL}
