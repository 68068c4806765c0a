package com.bridarel.mobileapp.model.contracts
