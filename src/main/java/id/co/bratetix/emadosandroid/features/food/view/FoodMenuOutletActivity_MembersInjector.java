/*
 * Supplies a FoodMenuOutletActivity with its SharedPreferenceManager via Dagger's MembersInjector
 * interface. The constructor or the static create factory only keeps the Provider. Each
 * injectMembers call fetches a value from it and hands that to the static setter, which writes it
 * straight into the activity's field.
 */
package id.co.bratetix.emadosandroid.features.food.view;

import dagger.MembersInjector;

import id.co.bratetix.emadosandroid.library.sharedpreferences.SharedPreferenceManager;

import javax.inject.Provider;

public final class FoodMenuOutletActivity_MembersInjector implements MembersInjector<FoodMenuOutletActivity> {
  private final Provider<SharedPreferenceManager> sharedPreferenceManagerProvider;

  public FoodMenuOutletActivity_MembersInjector(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    this.sharedPreferenceManagerProvider = sharedPreferenceManagerProvider;
  }

  public static MembersInjector<FoodMenuOutletActivity> create(
      Provider<SharedPreferenceManager> sharedPreferenceManagerProvider) {
    // Same result as the public constructor; nothing is fetched from the Provider yet.
    return new FoodMenuOutletActivity_MembersInjector(sharedPreferenceManagerProvider);
  }

  @Override
  public void injectMembers(FoodMenuOutletActivity instance) {
    injectSharedPreferenceManager(instance, sharedPreferenceManagerProvider.get());
  }

  public static void injectSharedPreferenceManager(FoodMenuOutletActivity instance,
      SharedPreferenceManager sharedPreferenceManager) {
    // Direct assignment needs the field to be non-private and reachable from this package; no null
    // check is made.
    instance.sharedPreferenceManager = sharedPreferenceManager;
  }
}
