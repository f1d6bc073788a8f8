${product}: failed logins to your account
