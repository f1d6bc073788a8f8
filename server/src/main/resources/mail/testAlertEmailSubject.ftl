${product}: test of the alert ${alert.name}
