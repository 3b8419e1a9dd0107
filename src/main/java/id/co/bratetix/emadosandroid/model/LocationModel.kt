/*
 * Holds lat and long as two strings, with no JSON key mapping.
 */
package id.co.bratetix.emadosandroid.model

data class LocationModel(
    val lat: String,
    val long: String
)
