/*
 * Declares the one method that fills a ProfileFragment's injected fields.
 */
package id.co.bratetix.emadosandroid.features.user;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
