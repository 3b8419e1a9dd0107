/*
 * Defines the Dagger component tree for the app. SingletonC is the root @Component, and each
 * nested @Subcomponent is attached to its parent through a small builder module listed in that
 * parent's modules. Following those modules, SingletonC owns ActivityRetainedC and ServiceC,
 * ActivityRetainedC owns ActivityC and ViewModelC, ActivityC owns FragmentC and ViewC, and
 * FragmentC owns ViewWithFragmentC. Each builder module binds a Hilt builder interface to the
 * matching subcomponent Builder, and each parent exposes that builder through an entry-point
 * interface, which is how Hilt's component managers create children. The app's injector interfaces
 * are spread over the components by lifetime, so each Android class is injected from the component
 * whose scope matches it.
 */
package id.co.bratetix.emadosandroid;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import id.co.bratetix.emadosandroid.features.food.view.FoodDetailActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.food.view.FoodMenuOutletActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.historytransaction.view.HistoryTransactionFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.home.view.HomeFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.home.view.MainActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.login.view.LoginActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.login.view.OtpChooseMethodFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.login.view.PinLoginFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.login.view.ResetPinFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.menu.MenuAllFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.onboarding.view.OnboardingActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.order.view.CheckoutActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.order.view.OrderDetailActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.outlet.view.OutletListActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.payment.view.PaymentMethodActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.payment.view.PaymentValidationWithUrlPaymentActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.splashscreen.view.SplashActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.user.ProfileDetailActivity_GeneratedInjector;
import id.co.bratetix.emadosandroid.features.user.ProfileFragment_GeneratedInjector;
import id.co.bratetix.emadosandroid.notification.FirebasePushNotification_GeneratedInjector;

import javax.inject.Singleton;

public final class BaseApp_HiltComponents {
  /**
   * Private, so no code outside this class can create an instance of the holder.
   */
  private BaseApp_HiltComponents() {
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewWithFragmentCBuilderModule binds this Builder to ViewWithFragmentComponentBuilder, the
     * generic type FragmentC hands out through its entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component created from ActivityC's FragmentCBuilderModule. It extends each
   * fragment injector interface listed here, so a fragment whose injector is not among these
   * supertypes cannot be injected from this component. It also exposes the ViewWithFragment
   * builder entry point so views inside fragments can obtain ViewWithFragmentC.
   */
  @Subcomponent(
    modules = {
        ViewWithFragmentCBuilderModule.class
    }
  )
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, HistoryTransactionFragment_GeneratedInjector, HomeFragment_GeneratedInjector, OtpChooseMethodFragment_GeneratedInjector, PinLoginFragment_GeneratedInjector, ResetPinFragment_GeneratedInjector, MenuAllFragment_GeneratedInjector, ProfileFragment_GeneratedInjector {
    // FragmentComponentManager reaches this Builder as FragmentComponentBuilder through
    // ActivityC's FragmentComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
    modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class
    }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent(
    modules = {
        FragmentCBuilderModule.class,
        ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class
    }
  )
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, FoodDetailActivity_GeneratedInjector, FoodMenuOutletActivity_GeneratedInjector, MainActivity_GeneratedInjector, LoginActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, CheckoutActivity_GeneratedInjector, OrderDetailActivity_GeneratedInjector, OutletListActivity_GeneratedInjector, PaymentMethodActivity_GeneratedInjector, PaymentValidationActivity_GeneratedInjector, PaymentValidationWithUrlPaymentActivity_GeneratedInjector, SplashActivity_GeneratedInjector, ProfileDetailActivity_GeneratedInjector {
    // Reached as ActivityComponentBuilder through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint once ActivityCBuilderModule binds it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
    modules = {
        ActivityCBuilderModule.class,
        ViewModelCBuilderModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
    }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component, child of SingletonC via ServiceCBuilderModule. Its only injector is the one
   * for FirebasePushNotification, so that is the only service this tree can inject.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, FirebasePushNotification_GeneratedInjector {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
    modules = {
        ApplicationContextModule.class,
        ActivityRetainedCBuilderModule.class,
        ServiceCBuilderModule.class,
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
    }
  )
  @Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, BaseApp_GeneratedInjector {
  }

  @dagger.Module(
    subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @dagger.Module(
    subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
    subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
    subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC rather than SingletonC, so an ActivityC can only be built from
   * an ActivityRetainedC instance.
   */
  @dagger.Module(
    subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
    subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by SingletonC, which returns this binding through ServiceComponentBuilderEntryPoint.
   */
  @dagger.Module(
    subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
