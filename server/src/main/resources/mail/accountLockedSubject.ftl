${product}: account locked
