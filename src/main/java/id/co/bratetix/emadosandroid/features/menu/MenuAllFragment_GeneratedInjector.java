/*
 * One-method contract that accepts a MenuAllFragment so its members can be injected.
 */
package id.co.bratetix.emadosandroid.features.menu;

public interface MenuAllFragment_GeneratedInjector {
  void injectMenuAllFragment(MenuAllFragment menuAllFragment);
}
