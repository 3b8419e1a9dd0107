/*
 * Fills the sharedPreferenceManager field of a MenuAllFragment through Dagger's MembersInjector
 * contract. A Provider is stored at construction. Each injectMembers call pulls one value from it
 * and passes it to the static setter, which callers holding a ready value can also use directly.
 */
package id.co.bratetix.emadosandroid.features.menu;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class MenuAllFragment_MembersInjector implements MembersInjector<MenuAllFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public MenuAllFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<MenuAllFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new MenuAllFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(MenuAllFragment instance) {
    // get() runs on every call, so injecting the same fragment twice overwrites the field with
    // whatever the provider returns the second time.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(MenuAllFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // This is a plain field write, so the field must stay non-private in this package; a null
    // instance throws NullPointerException.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
