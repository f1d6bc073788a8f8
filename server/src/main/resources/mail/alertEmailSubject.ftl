${product} alert ${alert.name}: ${event.value.prettyName} on ${event.sourceFullName}
