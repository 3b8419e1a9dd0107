/*
 * Declares the one method that fills a ProfileDetailActivity's injected fields.
 */
package id.co.bratetix.emadosandroid.features.user;

public interface ProfileDetailActivity_GeneratedInjector {
  void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity);
}
