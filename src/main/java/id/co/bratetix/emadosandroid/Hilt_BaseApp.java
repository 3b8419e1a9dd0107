/*
 * Injects BaseApp through the Dagger component before any other startup work runs. The component
 * manager holds the supplier and asks it for the component when the component is first requested.
 * generatedComponent is the only path to that component, and hiltInternalInject casts the result
 * to the BaseApp injector. The injected flag, set before the injector runs, keeps injection to one
 * pass per instance.
 */
package id.co.bratetix.emadosandroid;

import android.app.Application;
import androidx.annotation.CallSuper;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for BaseApp: it builds the SingletonC component on first use and
 * injects the application in onCreate.
 */
public abstract class Hilt_BaseApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * Guards hiltInternalInject so a second call on the same instance, from a subclass or from
   * onCreate, does nothing.
   */
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // Hands this Application to ApplicationContextModule, so application-context bindings in the
      // component resolve to this very instance.
      return DaggerBaseApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_BaseApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes before super.onCreate, so a subclass that calls super.onCreate() first finds
    // its injected fields already set when that call returns.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag is set before the injector runs, so a call that re-enters during injection does not
    // inject a second time.
    if (!injected) {
      injected = true;
      ((BaseApp_GeneratedInjector) generatedComponent()).injectBaseApp(UnsafeCasts.<BaseApp>unsafeCast(this));
    }
  }
}
