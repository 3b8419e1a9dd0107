/*
 * Declares one callback, onSessionExpired, for an implementer to handle.
 */
package id.co.bratetix.emadosandroid.utils

interface SessionListener {
    fun onSessionExpired()
}
