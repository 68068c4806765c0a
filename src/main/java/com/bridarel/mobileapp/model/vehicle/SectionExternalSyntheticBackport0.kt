package com.bridarel.mobileapp.model.vehicle
