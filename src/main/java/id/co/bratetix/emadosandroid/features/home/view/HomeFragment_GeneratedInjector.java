/*
 * Declares one method that takes a HomeFragment and injects its dependencies.
 */
package id.co.bratetix.emadosandroid.features.home.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
