/*
 * Defines a ViewModel subclass that adds no state or behavior of its own.
 */
package id.co.quanonor.ui.user

import androidx.lifecycle.ViewModel

class ProfileViewModel : ViewModel() {

}
