/*
 * Declares one method that takes a PinLoginFragment and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.login.view;

public interface PinLoginFragment_GeneratedInjector {
  void injectPinLoginFragment(PinLoginFragment pinLoginFragment);
}
