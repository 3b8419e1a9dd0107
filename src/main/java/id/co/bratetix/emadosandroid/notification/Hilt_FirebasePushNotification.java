/*
 * Injects the push-message service's fields when it is created: onCreate calls inject before the
 * base FirebaseMessagingService starts. inject asks generatedComponent for the service component,
 * casts it to the injector interface and passes this service in. componentManager creates the
 * ServiceComponentManager lazily, and both lookups go through it.
 */
package id.co.bratetix.emadosandroid.notification;

import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for FirebasePushNotification: its fields are injected in onCreate.
 */
public abstract class Hilt_FirebasePushNotification extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so any later inject call does nothing.
   */
  private boolean injected = false;

  Hilt_FirebasePushNotification() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      // The second null check inside the lock stops two threads from each creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebasePushNotification_GeneratedInjector) this.generatedComponent()).injectFirebasePushNotification(UnsafeCasts.<FirebasePushNotification>unsafeCast(this));
    }
  }
}
