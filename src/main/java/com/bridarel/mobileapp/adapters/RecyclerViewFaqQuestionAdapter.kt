package com.bridarel.mobileapp.adapters

/**
 * The questions of a FAQ section. The section screen that declares it builds no list yet, so it
 * has no members.
 */
class RecyclerViewFaqQuestionAdapter
