/*
 * Declares one method that takes an OtpChooseMethodFragment and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.login.view;

public interface OtpChooseMethodFragment_GeneratedInjector {
  void injectOtpChooseMethodFragment(OtpChooseMethodFragment otpChooseMethodFragment);
}
