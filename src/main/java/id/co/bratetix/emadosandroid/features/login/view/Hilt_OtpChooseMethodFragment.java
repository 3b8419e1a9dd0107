/*
 * Gives OtpChooseMethodFragment, a dialog fragment, its dependency injection and a context that
 * can reach its component. On attach, onAttach wraps the host context in componentContext and then
 * calls inject, which runs once and injects the subclass's fields from the component of a lazily
 * built FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers tied to
 * this fragment. The default view model factory is passed through Hilt's fragment factory.
 */
package id.co.bratetix.emadosandroid.features.login.view;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The base that Hilt generates for OtpChooseMethodFragment: its fields are injected in onAttach, and its context
 * and layout inflater are wrapped so that views can reach the fragment's component.
 */
public abstract class Hilt_OtpChooseMethodFragment extends DialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context that also carries this fragment; it is built at most once and
   * reused on every later read.
   */
  private ContextWrapper componentContext;

  /**
   * Read from the host context together with componentContext; while false, getContext returns
   * null once the fragment is detached instead of the old wrapper.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the unlocked read in componentManager sees a fully built manager from any thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject to a single run even if the fragment is attached again later.
   */
  private boolean injected = false;

  Hilt_OtpChooseMethodFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so that super.getContext is non-null when the wrapper is built
    // and the host's component can be reached for injection.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no host context, so null is returned rather than building a wrapper
    // around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context from which Hilt can find this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The lock is taken only while the manager is still null; the second check keeps two racing
    // threads from each creating one.
    if (componentManager == null) {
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
      // Set before the component is asked, so a second call during injection does nothing.
      injected = true;
      ((OtpChooseMethodFragment_GeneratedInjector) this.generatedComponent()).injectOtpChooseMethodFragment(UnsafeCasts.<OtpChooseMethodFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are resolved through the component, and any other class falls back to the
    // default factory passed in.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
