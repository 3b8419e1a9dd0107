/*
 * Declares the one method that fills a SplashActivity's injected fields.
 */
package id.co.bratetix.emadosandroid.features.splashscreen.view;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
