/*
 * Builds SharedPreferenceManager objects for Dagger from a Context supplied through a Provider.
 * get fetches a Context on every call and passes it to newInstance, which constructs the manager.
 */
package id.co.bratetix.emadosandroid.library.sharedpreferences;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferenceManager_Factory implements Factory<SharedPreferenceManager> {
  private final Provider<Context> contextProvider;

  public SharedPreferenceManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferenceManager get() {
    // Nothing is cached here, so every get call produces a separate manager.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferenceManager_Factory create(Provider<Context> contextProvider) {
    return new SharedPreferenceManager_Factory(contextProvider);
  }

  public static SharedPreferenceManager newInstance(Context context) {
    // Constructs the manager from whatever Context it is given, without touching any provider.
    return new SharedPreferenceManager(context);
  }
}
