/*
 * Lists the three states that ResultApi carries: SUCCESS, ERROR and LOADING.
 */
package id.co.bratetix.emadosandroid.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
