${event.value.prettyName} on ${event.sourceFullName} assigned to ${event.assignedUser} by ${assignor}
