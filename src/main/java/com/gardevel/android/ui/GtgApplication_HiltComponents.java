/*
 * Declares the abstract components and builders of a Hilt dependency tree. SingletonC yields
 * builders for the activity-retained and service components, and ActivityRetainedC yields activity
 * builders. ActivityC yields fragment, view and ViewModel builders, and FragmentC yields builders
 * for views inside fragments. Every builder except the activity-retained one takes the Android
 * object or state for its scope before build(). The ...CBuilderModule interfaces map each nested
 * Builder to the library builder type, so the tree can request builders by that type.
 */
package com.gardevel.android.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.gardevel.android.components.exchangeRequest.ExchangeRequestFragment_GeneratedInjector;
import com.gardevel.android.ui.glide.GlideModule;
import com.gardevel.android.ui.global.base.AbstractActivity_GeneratedInjector;
import com.gardevel.android.ui.global.base.BaseBottomSheetFragment_GeneratedInjector;
import com.gardevel.android.ui.global.base.BaseDialogFragment_GeneratedInjector;
import com.gardevel.android.ui.global.base.BaseFragment_GeneratedInjector;
import com.gardevel.android.ui.notifications.GtgGcmListenerService;
import com.gardevel.android.ui.notifications.NotificationIntentService;
import com.gardevel.android.ui.utils.ThemeUtils;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Component and builder declarations of the application's Hilt component tree.
 */
public final class GtgApplication_HiltComponents {
  /**
   * Private and empty, so the class serves only as a namespace for the nested types.
   */
  private GtgApplication_HiltComponents() {
  }

  /**
   * Component for a view that lives inside a fragment; its builder comes from
   * FragmentC.viewWithFragmentComponentBuilder().
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    interface Builder extends ViewWithFragmentComponentBuilder {
      ViewWithFragmentComponent build();

      /**
       * Takes the View for this component and returns the builder, so build() can follow in the
       * same chain.
       */
      ViewWithFragmentComponentBuilder view(View view);
    }
  }

  /**
   * Fragment component: each *_GeneratedInjector it implements lets it inject one of the listed
   * classes, and FragmentEntryPoint lets fragment code reach its ViewModel factory support.
   */
  public abstract static class FragmentC implements ExchangeRequestFragment_GeneratedInjector, BaseBottomSheetFragment_GeneratedInjector, BaseDialogFragment_GeneratedInjector, BaseFragment_GeneratedInjector, com.gardevel.android.ui.search.request.guests.SearchGuestsFragment_GeneratedInjector, com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateAsGuestFragment_GeneratedInjector, com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateAsHostFragment_GeneratedInjector, com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRateCommentary_GeneratedInjector, com.gardevel.android.ui.exchange.details.rate.viewpager.ExchangeRatePlatformCommentary_GeneratedInjector, com.gardevel.android.ui.exchange.actions.report.ReportConversationFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    interface Builder extends FragmentComponentBuilder {
      @Override
      FragmentComponent build();

      /**
       * fragment(...) supplies the Fragment this component is built for.
       */
      @Override
      FragmentComponentBuilder fragment(Fragment fragment);
    }

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Builds child components for views created within this fragment; in this tree
     * ViewWithFragmentC is reached only through this method.
     */
    public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();
  }

  /**
   * Component for a view outside any fragment; ActivityC.viewComponentBuilder() creates its
   * builder.
   */
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    interface Builder extends ViewComponentBuilder {
      ViewComponent build();

      ViewComponentBuilder view(View view);
    }
  }

  /**
   * ViewModel component: its builder takes a SavedStateHandle and a ViewModelLifecycle.
   * ViewModelFactoriesEntryPoint exposes the map that HiltViewModelFactory reads to find ViewModel
   * providers.
   */
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    interface Builder extends ViewModelComponentBuilder {
      @Override
      ViewModelComponent build();

      @Override
      ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

      @Override
      ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
    }

    /**
     * Raw Map, so keys and values come back untyped and callers must cast them.
     */
    @Override
    public abstract Map getHiltViewModelMap();
  }

  /**
   * Activity component: it injects through AbstractActivity_GeneratedInjector and is where
   * fragment, view and ViewModel builders are obtained, along with the factory-factory used by
   * DefaultViewModelFactories.
   */
  public abstract static class ActivityC implements AbstractActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
    interface Builder extends ActivityComponentBuilder {
      @Override
      ActivityComponentBuilder activity(Activity activity);

      @Override
      ActivityComponent build();
    }

    public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

    public abstract ViewComponentBuilder viewComponentBuilder();

    @Override
    public abstract FragmentComponentBuilder fragmentComponentBuilder();

    @Override
    public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

    /**
     * Raw Map of ViewModel keys; callers cast the entries.
     */
    public abstract Map getViewModelKeys();
  }

  /**
   * Activity-retained component, which in Hilt outlives activity recreation on a configuration
   * change. It creates ActivityC builders and exposes the lifecycle object tied to that retained
   * scope.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * The only builder here with no setter, so build() needs no Android instance.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
      @Override
      ActivityRetainedComponent build();
    }

    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
  }

  /**
   * Service component; SingletonC.serviceComponentBuilder() provides its builder, and service(...)
   * supplies the Service instance.
   */
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    interface Builder extends ServiceComponentBuilder {
      ServiceComponent build();

      ServiceComponentBuilder service(Service service);
    }
  }

  /**
   * Root component: it injects the application via GtgApplication_GeneratedInjector. It also
   * implements the entry-point interfaces declared by GlideModule, the two notification services
   * and ThemeUtils, so those classes can fetch their dependencies from it directly.
   */
  public abstract static class SingletonC implements GtgApplication_GeneratedInjector, GlideModule.GlideModuleEntryPoint, GtgGcmListenerService.GtgGcmListenerServiceEntryPoint, NotificationIntentService.NotificationIntentServiceEntryPoint, ThemeUtils.ThemeUtilsEntryPoint, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Raw Set read through the FragmentGetContextFix entry point; callers must cast its elements.
     */
    @Override
    public abstract Set getDisableFragmentGetContextFix();

    /**
     * Start of the chain to activity components: singleton, then activity-retained, then activity.
     */
    @Override
    public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

    public abstract ServiceComponentBuilder serviceComponentBuilder();
  }

  /**
   * Each bind method below maps a nested Builder to the library builder type; for example, a
   * request for FragmentComponentBuilder is met by FragmentC.Builder.
   */
  interface ViewWithFragmentCBuilderModule {
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  interface FragmentCBuilderModule {
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  interface ViewCBuilderModule {
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  interface ViewModelCBuilderModule {
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  interface ActivityCBuilderModule {
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  interface ActivityRetainedCBuilderModule {
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  interface ServiceCBuilderModule {
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
