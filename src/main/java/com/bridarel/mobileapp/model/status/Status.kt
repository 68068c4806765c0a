/*
 * Holds a status with two fixed names and a checked flag that, unlike the names, can be changed in
 * place.
 */
package com.bridarel.mobileapp.model.status

data class Status (
    val rusName: String,
    val engName: String,
    var isChecked: Boolean // переключатель
)
