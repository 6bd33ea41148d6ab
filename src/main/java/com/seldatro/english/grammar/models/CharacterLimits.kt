/*
 * Holds ten integer character limits, one free and one premium value for each of correct,
 * translate, write, para and summ.
 */
package com.seldatro.english.grammar.models

import androidx.annotation.Keep

@Keep
data class CharacterLimits(
    val character_free_correct: Int,
    val character_free_translate: Int,
    val character_free_write: Int,
    val character_premium_correct: Int,
    val character_premium_translate: Int,
    val character_premium_write: Int,
    val character_free_para: Int,
    val character_free_summ: Int,
    val character_premium_para: Int,
    val character_premium_summ: Int
)
