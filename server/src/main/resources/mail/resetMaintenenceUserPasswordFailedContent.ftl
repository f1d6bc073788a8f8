The password of your ${product} maintenance user can not be reset by mail on this system. Ask your administrator to reset it.
