/*
 * Declares one method that takes a ResetPinFragment and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.login.view;

public interface ResetPinFragment_GeneratedInjector {
  void injectResetPinFragment(ResetPinFragment resetPinFragment);
}
