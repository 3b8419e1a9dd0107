/*
 * Injects ProfileDetailActivity's fields once its context is available, building on BaseActivity
 * instead of AppCompatActivity. The constructor registers the listener that calls inject; inject
 * reaches the injector through generatedComponent, backed by a manager that componentManager
 * builds once under a lock.
 */
package id.co.bratetix.emadosandroid.features.user;

import android.content.Context;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import id.co.bratetix.emadosandroid.BaseActivity;

/**
 * The base that Hilt generates for ProfileDetailActivity: its fields are injected as soon as the activity has a
 * context, before onCreate.
 */
public abstract class Hilt_ProfileDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile for the unlocked first read in componentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ProfileDetailActivity() {
    // BaseActivity's constructor runs here, before the listener is registered.
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached by the first caller to take the lock while the field is still null.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Set before injecting, so repeated calls or a retry after a thrown exception do nothing.
    if (!injected) {
      injected = true;
      ((ProfileDetailActivity_GeneratedInjector) this.generatedComponent()).injectProfileDetailActivity(UnsafeCasts.<ProfileDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the one from BaseActivity's chain and falls back to it for other view
    // models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
