/*
 * Declares one method that takes a LoginActivity and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.login.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
