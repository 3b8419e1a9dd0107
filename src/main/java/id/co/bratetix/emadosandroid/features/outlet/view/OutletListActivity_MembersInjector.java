/*
 * Supplies an OutletListActivity with its sharedPreferenceManager via Dagger's MembersInjector
 * interface. A Provider is captured when the injector is built. Each injectMembers call reads one
 * value from it and routes that value through the static setter, which other code may also call
 * with a value it already has.
 */
package id.co.bratetix.emadosandroid.features.outlet.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class OutletListActivity_MembersInjector implements MembersInjector<OutletListActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public OutletListActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<OutletListActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    return new OutletListActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(OutletListActivity instance) {
    // The value is fetched at call time, so a repeated injection replaces the field with the
    // provider's current result.
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(OutletListActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // A direct field write: renaming the field or making it private breaks this line, and a null
    // instance raises NullPointerException.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
