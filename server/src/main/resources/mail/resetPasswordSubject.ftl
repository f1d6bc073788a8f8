${product}: password reset
