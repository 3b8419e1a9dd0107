/*
 * Declares an empty class with no fields or members.
 */
package id.co.bratetix.emadosandroid.local.model

class Cart
