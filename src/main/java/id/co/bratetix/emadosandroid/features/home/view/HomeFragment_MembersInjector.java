/*
 * Sets the sharedPreferenceManager field of a HomeFragment through Dagger's MembersInjector
 * interface. A Provider is held from construction, and each injectMembers call obtains a value
 * from it and passes it to the static setter. The setter can also be used on its own with a value
 * obtained elsewhere.
 */
package id.co.bratetix.emadosandroid.features.home.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public HomeFragment_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new HomeFragment_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The Provider is queried here on every call, not cached by this injector.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(HomeFragment instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Requires the field to be visible from this package; a null argument is assigned as is.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
