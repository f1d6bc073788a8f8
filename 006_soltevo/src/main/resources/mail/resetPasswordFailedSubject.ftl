${product}: password reset failed
