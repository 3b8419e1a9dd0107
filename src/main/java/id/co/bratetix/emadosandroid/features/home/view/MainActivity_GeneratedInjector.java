/*
 * Declares one method that takes a MainActivity and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.home.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
