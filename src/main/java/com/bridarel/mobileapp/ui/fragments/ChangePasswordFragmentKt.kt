/*
 * Declares a TAG string constant that only this file can see.
 */
package com.bridarel.mobileapp.ui.fragments

private const val TAG = "ChangePasswordFragment"
