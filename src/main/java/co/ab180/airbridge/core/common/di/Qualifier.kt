/*
 * Tells apart several beans of one type; beans match by comparing value strings.
 */
package co.ab180.airbridge.core.common.di

data class Qualifier(val value: String)
